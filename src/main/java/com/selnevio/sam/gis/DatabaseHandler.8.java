package com.selnevio.sam.gis;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite access for the survey tables (DT, ZN, GIS, PP, POLE, SSLocal and the others). Each method
 * opens its own connection through the helper. Methods that close the connection leave the next
 * call to reopen it through getWritableDatabase or getReadableDatabase.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /** @noinspection FieldCanBeLocal*/
    public String defaultGetId = "1";
    private SQLiteDatabase dataBase = null;
    private Cursor cursor;

    /**
     * Columns are read by position, not by name, so this relies on DT keeping its column order
     * from 0 to 49. Adding or reordering a DT column shifts every setter below it. An empty table
     * gives an empty list.
     */
    public List<ADDsqlite> getAllDTdata() {
        List<ADDsqlite> dtDATA = new ArrayList<>();
        String selectQuery = "SELECT  * FROM DT";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                // Column 0 is read as text and parsed. A null or non-numeric id makes
                // Integer.parseInt throw NumberFormatException.
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setgisIDDT(cursor.getString(1));
                adDsqlite.settownName(cursor.getString(2));
                adDsqlite.setDTCName(cursor.getString(3));
                adDsqlite.setLatitude(cursor.getString(4));
                adDsqlite.setLongitude(cursor.getString(5));
                adDsqlite.setDTCCode(cursor.getString(6));
                adDsqlite.setDTCSrNo(cursor.getString(7));
                adDsqlite.setDistance(cursor.getString(8));
                adDsqlite.setCapacity(cursor.getString(9));
                adDsqlite.setHighVoltage(cursor.getString(10));
                adDsqlite.setLowVoltage(cursor.getString(11));
                adDsqlite.setPhaseDT(cursor.getString(12));
                adDsqlite.setLTBushing(cursor.getString(13));
                adDsqlite.setHTBushing(cursor.getString(14));
                adDsqlite.setEarthingDT(cursor.getString(15));
                adDsqlite.setFuse(cursor.getString(16));
                adDsqlite.setCable(cursor.getString(17));
                adDsqlite.setABOperating(cursor.getString(18));
                adDsqlite.setABContact(cursor.getString(19));
                adDsqlite.setProper(cursor.getString(20));
                adDsqlite.setHG(cursor.getString(21));
                adDsqlite.setLA(cursor.getString(22));
                adDsqlite.setCustomer(cursor.getString(23));
                adDsqlite.setApproach(cursor.getString(24));
                adDsqlite.setTransformer(cursor.getString(25));
                adDsqlite.setDB(cursor.getString(26));
                adDsqlite.setMeterDT(cursor.getString(27));
                adDsqlite.setDTCType(cursor.getString(28));
                adDsqlite.setSerialID(cursor.getString(29));
                adDsqlite.setCurrentID(cursor.getString(30));
                adDsqlite.setdIDFD(cursor.getString(31));
                adDsqlite.setPreviousID(cursor.getString(32));
                adDsqlite.set_uname(cursor.getString(33));
                adDsqlite.setremark(cursor.getString(34));
                adDsqlite.setPreviousCode(cursor.getString(35));
                adDsqlite.setgetID(cursor.getString(36));
                adDsqlite.setzone(cursor.getString(37));
                adDsqlite.setcircle(cursor.getString(38));
                adDsqlite.setdivision(cursor.getString(39));
                adDsqlite.setsubDivision(cursor.getString(40));
                adDsqlite.setvillage(cursor.getString(41));
                adDsqlite.setstatus(cursor.getString(42));
                adDsqlite.setDate(cursor.getString(43));
                adDsqlite.setfCode(cursor.getString(44));
                adDsqlite.setPreviousID_Pole(cursor.getString(45));
                adDsqlite.setPreviousCode_Pole(cursor.getString(46));
                // End and Junction are stored as integers. Only a value of exactly 1 maps to true;
                // any other number maps to false.
                adDsqlite.setEnd(cursor.getInt(47) == 1);
                adDsqlite.setJunction(cursor.getInt(48) == 1);
                adDsqlite.set_timestamp(cursor.getString(49));
                dtDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }
        return dtDATA;
    }

    public List<ADDsqlite> getAllDTdataup() {
        List<ADDsqlite> dtDATA = new ArrayList<>();
        // Only rows whose status is the text '0' are returned.
        String selectQuery = "SELECT  * FROM DT WHERE status= '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setgisIDDT(cursor.getString(1));
                adDsqlite.settownName(cursor.getString(2));
                adDsqlite.setDTCName(cursor.getString(3));
                adDsqlite.setLatitude(cursor.getString(4));
                adDsqlite.setLongitude(cursor.getString(5));
                adDsqlite.setDTCCode(cursor.getString(6));
                adDsqlite.setDTCSrNo(cursor.getString(7));
                adDsqlite.setDistance(cursor.getString(8));
                adDsqlite.setCapacity(cursor.getString(9));
                adDsqlite.setHighVoltage(cursor.getString(10));
                adDsqlite.setLowVoltage(cursor.getString(11));
                adDsqlite.setPhaseDT(cursor.getString(12));
                adDsqlite.setLTBushing(cursor.getString(13));
                adDsqlite.setHTBushing(cursor.getString(14));
                adDsqlite.setEarthingDT(cursor.getString(15));
                adDsqlite.setFuse(cursor.getString(16));
                adDsqlite.setCable(cursor.getString(17));
                adDsqlite.setABOperating(cursor.getString(18));
                adDsqlite.setABContact(cursor.getString(19));
                adDsqlite.setProper(cursor.getString(20));
                adDsqlite.setHG(cursor.getString(21));
                adDsqlite.setLA(cursor.getString(22));
                adDsqlite.setCustomer(cursor.getString(23));
                adDsqlite.setApproach(cursor.getString(24));
                adDsqlite.setTransformer(cursor.getString(25));
                adDsqlite.setDB(cursor.getString(26));
                adDsqlite.setMeterDT(cursor.getString(27));
                adDsqlite.setDTCType(cursor.getString(28));
                adDsqlite.setSerialID(cursor.getString(29));
                adDsqlite.setCurrentID(cursor.getString(30));
                adDsqlite.setdIDFD(cursor.getString(31));
                adDsqlite.setPreviousID(cursor.getString(32));
                adDsqlite.set_uname(cursor.getString(33));
                adDsqlite.setremark(cursor.getString(34));
                adDsqlite.setPreviousCode(cursor.getString(35));
                adDsqlite.setgetID(cursor.getString(36));
                adDsqlite.setzone(cursor.getString(37));
                adDsqlite.setcircle(cursor.getString(38));
                adDsqlite.setdivision(cursor.getString(39));
                adDsqlite.setsubDivision(cursor.getString(40));
                adDsqlite.setvillage(cursor.getString(41));
                adDsqlite.setstatus(cursor.getString(42));
                adDsqlite.setDate(cursor.getString(43));
                adDsqlite.setfCode(cursor.getString(44));
                adDsqlite.setPreviousID_Pole(cursor.getString(45));
                adDsqlite.setPreviousCode_Pole(cursor.getString(46));

                // Columns 47 to 49 are not read here, so End, Junction and the timestamp keep
                // whatever defaults ADDsqlite gives them.
                dtDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }
        return dtDATA;
    }

    public List<ADDsqlite> getAllZNData() {
        List<ADDsqlite> subList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM ZN";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                // Only column 1 of ZN is copied, into subStation. Every other field of each item
                // stays at its default.
                adDsqlite.setsubStation(cursor.getString(1));
                subList.add(adDsqlite);
            } while (cursor.moveToNext());
        }
        return subList;
    }

    /**
     * Matches the GIS row whose id equals contact.getID(). The return value is the number of rows
     * the update touched.
     */
    public int updateContact(ADDsqlite contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        return db.update("GIS", values, "id = ?",
                new String[]{String.valueOf(contact.getID())});
    }

    public void deleteContact(ADDsqlite adDsqlite) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every GIS row whose AG column equals the AG of the argument, not just one row.
        db.delete("GIS", "AG = ?", new String[]{String.valueOf(adDsqlite.getAG())});
        db.close();
    }

    public void deleteData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes all rows. The table and its schema stay in place. The delete
        // methods below follow the same pattern, each for its own table.
        db.delete("GIS", null, null);
        db.close();
    }

    public void deleteDataPP() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PP", null, null);
        db.close();
    }

    public void deleteDataPLOT() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PLOT", null, null);
        db.close();
    }

    public void deleteDataMaster() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PPLocal", null, null);
        db.close();
    }

    public void deleteDataAGMaster() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("AGLocal", null, null);
        db.close();
    }

    public void deleteDataSSMaster() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("SSLocal", null, null);
        db.close();
    }

    public void deleteDataPOLEMaster() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("POLEMASTER", null, null);
        db.close();
    }


    public void deleteDataSS() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("SS", null, null);
        db.close();
    }

    public void deleteDataMR() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Meter", null, null);
        db.close();
    }

    public void deleteDataLINE() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Line", null, null);
        db.close();
    }

    public void deleteDataPT() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PT", null, null);
        db.close();
    }

    public void deleteDataRMU() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("RMU", null, null);
        db.close();
    }

    public void deleteDataPOLE() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("POLE", null, null);
        db.close();
    }


    public void deleteDataFEEDER() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("FEEDER", null, null);
        db.close();
    }

    public void deleteDataDT() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("DT", null, null);
        db.close();
    }

    public void deleteSubStation() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("ZN", null, null);
        db.close();
    }


    public void deletePPOthers() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PPOther", null, null);
        db.close();
    }

    public void deleteAGOthers() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("GISOther", null, null);
        db.close();
    }

    public void deletePlotOthers() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PLOTOthers", null, null);
        db.close();
    }

    public int getContactsCount() {
        String countQuery = "SELECT  * FROM GIS";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count is the number of matching rows. Every column is selected only so the cursor
        // can report its row count.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public String[] SelectAllSubData() {
        dataBase = this.getWritableDatabase();
        String[] ss;
        try {
            // This one-element array is what the caller gets when the query returns no rows.
            ss = new String[]{"123"};
            String strSQL = "SELECT DISTINCT (ss_code) FROM SSLocal";
            Cursor cursor = dataBase.rawQuery(strSQL, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The array is sized from the row count, so each row fills exactly one slot in
                // query order. DISTINCT keeps a code from appearing twice.
                ss = new String[cursor.getCount()];
                int i = 0;
                do {
                    ss[i] = cursor.getString(0);
                    i++;
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // Any exception while querying makes the method return null, so callers have to handle
            // both null and the placeholder array.
            ss = null;
        }
        return ss;
    }

    public String[] SelectAllFdrData(String myssCode) {
        dataBase = this.getWritableDatabase();
        String[] ss;
        try {
            ss = new String[]{"123"};
            String strSQL = "SELECT DISTINCT (feeder_code) FROM SSLocal WHERE ss_code = ?";
            // String.valueOf turns a null code into the text "null". That text is then matched
            // literally against ss_code, so a null code returns no feeder codes.
            Cursor cursor = dataBase.rawQuery(strSQL, new String[]{String.valueOf(myssCode)});
            if (cursor != null && cursor.moveToFirst()) {
                ss = new String[cursor.getCount()];
                int i = 0;
                do {
                    ss[i] = cursor.getString(0);
                    i++;
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            ss = null;
        }
        return ss;
    }

    public int getAGCount() {
        // Counts only rows whose status is '0', '1' or '2'. Rows with any other status, or a null
        // status, are left out.
        String countQuery = "SELECT  * FROM GIS WHERE status= '0' OR status = '1' OR status = '2'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPPCount() {
        String countQuery = "SELECT  * FROM PP WHERE status= '0' OR status = '1' OR status = '2'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPoleCount() {
        String countQuery = "SELECT  * FROM POLE WHERE status= '0' OR status = '1' OR status = '2'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getAGCountDate(String date) {
        // The same date is bound to all three placeholders. A row is counted when its date equals
        // the argument and its status is '0', '1' or '2'.
        String countQuery = "SELECT  * FROM GIS WHERE (date= ? AND status= '0') OR (date= ? AND status = '1') OR (date= ? AND status = '2')";
        SQLiteDatabase db = this.getReadableDatabase();
        // A null date becomes the text "null" here, and that text is what gets compared against
        // the date column.
        String dateArg = String.valueOf(date);
        Cursor cursor = db.rawQuery(countQuery, new String[]{dateArg, dateArg, dateArg});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPPCountDate(String date) {
        String countQuery = "SELECT  * FROM PP WHERE (date= ? AND status= '0') OR (date= ? AND status = '1') OR (date= ? AND status = '2')";
        SQLiteDatabase db = this.getReadableDatabase();
        String dateArg = String.valueOf(date);
        Cursor cursor = db.rawQuery(countQuery, new String[]{dateArg, dateArg, dateArg});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPoleCountDate(String date) {
        String countQuery = "SELECT  * FROM POLE WHERE (date= ? AND status= '0') OR (date= ? AND status = '1') OR (date= ? AND status = '2')";
        SQLiteDatabase db = this.getReadableDatabase();
        String dateArg = String.valueOf(date);
        Cursor cursor = db.rawQuery(countQuery, new String[]{dateArg, dateArg, dateArg});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getAGPending() {
        // Pending means status '0'. That is the same set of rows getAllDTdataup selects from DT,
        // but here the table is GIS.
        String countQuery = "SELECT  * FROM GIS WHERE status= '0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPPPending() {
        String countQuery = "SELECT  * FROM PP WHERE status= '0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPolePending() {
        String countQuery = "SELECT  * FROM POLE WHERE status= '0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public boolean AGhasObject(String consumerNumber) {
        SQLiteDatabase db = getWritableDatabase();
        String selectString = "SELECT * FROM GIS WHERE ConsumerNumber =?";
        Cursor cursor = db.rawQuery(selectString, new String[]{consumerNumber});
        boolean hasObject = false;
        // The method returns true as soon as at least one GIS row has this ConsumerNumber. The
        // loop only walks the cursor to its end.
        if (cursor.moveToFirst()) {
            hasObject = true;
            int count = 0;
            while (cursor.moveToNext()) {
                count++;
            }
        }
        cursor.close();          // Dont forget to close your cursor
        // Closing here means the next helper call has to reopen the database.
        db.close();              //AND your Database!
        return hasObject;
    }

    public boolean PPhasObject(String consumerNumber) {
        SQLiteDatabase db = getWritableDatabase();
        String selectString = "SELECT * FROM PP WHERE ConsumerNumber =?";
        Cursor cursor = db.rawQuery(selectString, new String[]{consumerNumber});
        boolean hasObject = false;
        // The result is true when at least one PP row carries this ConsumerNumber.
        if (cursor.moveToFirst()) {
            hasObject = true;
            int count = 0;
            while (cursor.moveToNext()) {
                count++;
            }
        }
        cursor.close();          // Dont forget to close your cursor
        db.close();              //AND your Database!
        return hasObject;
    }

    void updateAGAll(String AG, String Metered, String Meterboxstatus, String Capacitorpresent, String CapacitorWorkingstatus, String ConsumerNumber, String ConsumerName, String AadharNumber, String ConsumerLoad, String MeterNumber, String Latitude, String Longitude, String uname, String statusAG, String GetImageNameFromEditText, String powerU, String remark, String zone1, String circle1, String division1, String subdivision1, String getID, String status, String newConsumer, String ConnectedToPole) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The placeholders are filled by position, so the SET list and the argument array in the
        // next line must stay in the same order. For example, the ninth placeholder,
        // ConnectedtoPole, takes ConnectedToPole, which is the last parameter of the method.
        // ConsumerNumber is used only in the WHERE clause, so every GIS row with that number is
        // updated and the number itself is left unchanged.
        String strSQL = "UPDATE GIS SET Metered = ?, Meterboxstatus = ?, Capacitorpresent = ?, CapacitorWorkingstatus = ?, ConsumerName = ?, AadharNumber = ?, ConsumerLoad = ?, MeterNumber = ?, ConnectedtoPole = ?, Latitude = ?, Longitude = ?, uname = ?, statusAG = ?, GetImageNameFromEditText = ?, powerU = ?, remark = ?, zone = ?, circle = ?, division = ?, subDivision = ?, status = ?, newConsumer = ? WHERE ConsumerNumber = ?";
        db.execSQL(strSQL, new Object[]{Metered, Meterboxstatus, Capacitorpresent, CapacitorWorkingstatus, ConsumerName, AadharNumber, ConsumerLoad, MeterNumber, ConnectedToPole, Latitude, Longitude, uname, statusAG, GetImageNameFromEditText, powerU, remark, zone1, circle1, division1, subdivision1, status, newConsumer, ConsumerNumber});
        db.close();
    }

    void updatePPAll(String PP, String Application, String ConsumerName, String AadharNumber, String loadDemand, String fConnected, String ConnectionRequired, String infra, String Latitude, String Longitude, String uname, String statusPP, String GetImageNameFromEditText, String ConsumerNumber, String meter, String meterboxstatus, String meterNumber, String CapecitorPresent, String CapecitorWorkingStatus, String ConsumerLoad, String remark, String zone3, String circle3, String division3, String subdivision3) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The method parameters do not line up one-to-one with the columns they fill. PP goes into
        // ag, statusPP into status1, and the image name into Image. ConsumerNumber appears twice:
        // once in SET and once in WHERE, so the value is rewritten unchanged. getID takes
        // defaultGetId rather than a parameter.
        String strSQL = "UPDATE PP SET ag = ?, Application = ?, ConsumerName = ?, AadharNumber = ?, loadDemand = ?, fConnected = ?, ConnectionRequired = ?, infra = ?, Latitude = ?, Longitude = ?, status1 = ?, Image = ?, ConsumerNumber = ?, meter = ?, meterboxstatus = ?, meterNumber = ?, CapecitorPresent = ?, CapecitorWorkingStatus = ?, ConsumerLoad = ?, uname = ?, remark = ?, getID = ? WHERE ConsumerNumber = ?";
        // The order of this array must match the placeholder order in strSQL. Inserting a column
        // in one place but not the other shifts every value after it.
        db.execSQL(strSQL, new Object[]{PP, Application, ConsumerName, AadharNumber, loadDemand, fConnected, ConnectionRequired, infra, Latitude, Longitude, statusPP, GetImageNameFromEditText, ConsumerNumber, meter, meterboxstatus, meterNumber, CapecitorPresent, CapecitorWorkingStatus, ConsumerLoad, uname, remark, defaultGetId, ConsumerNumber});
        db.close();
    }

}
