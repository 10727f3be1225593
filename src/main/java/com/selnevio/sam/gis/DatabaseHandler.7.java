package com.selnevio.sam.gis;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

// Query methods that read rows from the RMU, POLE, FEEDER, POLEMASTER, PP, GIS and GISOther
// tables and return them as ADDsqlite lists.
public class DatabaseHandler extends SQLiteOpenHelper {

    // All RMU
    public List<ADDsqlite> getAllRMU() {
        // Columns are read by position from SELECT *, so indexes 0 to 32 follow the RMU table's
        // declared column order. Adding, removing or reordering a column in the schema shifts
        // every index below the change without any error.
        List<ADDsqlite> rmuData = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM RMU";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list,
        // never null, is returned.
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite s = new ADDsqlite();
                // Column 0 is read as text and parsed. A NULL or non-numeric value throws
                // NumberFormatException and aborts the whole list, not just this row.
                s.setID(Integer.parseInt(cursor.getString(0)));
                s.setgisRMU(cursor.getString(1));
                s.setLatitude(cursor.getString(2));
                s.setLongitude(cursor.getString(3));
                s.setRMUName(cursor.getString(4));
                s.setVoltageRM(cursor.getString(5));
                s.setPhaseRM(cursor.getString(6));
                s.setTypeRM(cursor.getString(7));
                s.setMakeRM(cursor.getString(8));
                s.setSerialNumber(cursor.getString(9));
                s.setRatedcurrent(cursor.getString(10));
                s.setAssetType(cursor.getString(11));
                s.setDTCCodedetails(cursor.getString(12));
                s.setCurrentID(cursor.getString(13));
                s.setrmuCode(cursor.getString(14));
                s.setPreviousID(cursor.getString(15));
                s.set_uname(cursor.getString(16));
                s.setremark(cursor.getString(17));
                s.setPreviousCode(cursor.getString(18));
                s.setgetID(cursor.getString(19));
                s.setzone(cursor.getString(20));
                s.setcircle(cursor.getString(21));
                s.setdivision(cursor.getString(22));
                s.setsubDivision(cursor.getString(23));
                s.setvillage(cursor.getString(24));
                s.setstatus(cursor.getString(25));
                s.setDate(cursor.getString(26));
                s.setfCode(cursor.getString(27));
                s.setPreviousID_Pole(cursor.getString(28));
                s.setPreviousCode_Pole(cursor.getString(29));
                // Columns 30 and 31 hold flags where only the integer 1 counts as true. 0, 2 and
                // NULL all become false, because getInt returns 0 for NULL.
                s.setEnd(cursor.getInt(30) == 1);
                s.setJunction(cursor.getInt(31) == 1);
                s.set_timestamp(cursor.getString(32));

                rmuData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        return rmuData;
    }





    // RMU rows with status '0'
    public List<ADDsqlite> getAllRMUup() {
        List<ADDsqlite> rmuData = new ArrayList<ADDsqlite>();
        // Status is compared with the text '0'. Rows whose status is stored as other text, or as
        // NULL, are left out.
        String selectQuery = "SELECT  * FROM RMU WHERE status = '0'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite s = new ADDsqlite();
                s.setID(Integer.parseInt(cursor.getString(0)));
                s.setgisRMU(cursor.getString(1));
                s.setLatitude(cursor.getString(2));
                s.setLongitude(cursor.getString(3));
                s.setRMUName(cursor.getString(4));
                s.setVoltageRM(cursor.getString(5));
                s.setPhaseRM(cursor.getString(6));
                s.setTypeRM(cursor.getString(7));
                s.setMakeRM(cursor.getString(8));
                s.setSerialNumber(cursor.getString(9));
                s.setRatedcurrent(cursor.getString(10));
                s.setAssetType(cursor.getString(11));
                s.setDTCCodedetails(cursor.getString(12));
                s.setCurrentID(cursor.getString(13));
                s.setrmuCode(cursor.getString(14));
                s.setPreviousID(cursor.getString(15));
                s.set_uname(cursor.getString(16));
                s.setremark(cursor.getString(17));
                s.setPreviousCode(cursor.getString(18));
                s.setgetID(cursor.getString(19));
                s.setzone(cursor.getString(20));
                s.setcircle(cursor.getString(21));
                s.setdivision(cursor.getString(22));
                s.setsubDivision(cursor.getString(23));
                s.setvillage(cursor.getString(24));
                s.setstatus(cursor.getString(25));
                s.setDate(cursor.getString(26));
                s.setfCode(cursor.getString(27));
                s.setPreviousID_Pole(cursor.getString(28));
                // This variant stops at column 29, so End, Junction and timestamp are never set on
                // these items. They keep ADDsqlite's defaults, unlike the items from getAllRMU.
                s.setPreviousCode_Pole(cursor.getString(29));

                rmuData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        return rmuData;
    }


    // All Pole
    public List<ADDsqlite> getAllPOLE() {
        List<ADDsqlite> poleData = new ArrayList<ADDsqlite>();
        // The POLE layout has an extra PoleID at index 2, so its indexes differ from RMU's from
        // there on. Latitude is 3 here, not 2, and the layouts cannot share one mapping.
        String selectQuery = "SELECT  * FROM POLE";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite s = new ADDsqlite();
                // Same rule as for RMU: a non-numeric or NULL id in column 0 throws and ends the
                // read.
                s.setID(Integer.parseInt(cursor.getString(0)));
                s.setgisIDPL(cursor.getString(1));
                s.setPoleID(cursor.getString(2));
                s.setLatitude(cursor.getString(3));
                s.setLongitude(cursor.getString(4));
                s.setShared(cursor.getString(5));
                s.setPoleType1(cursor.getString(6));
                s.setpt1(cursor.getString(7));
                s.setPoleStructure(cursor.getString(8));
                s.setPoleType(cursor.getString(9));
                s.setPoleMaterial(cursor.getString(10));
                s.setPoleStrength(cursor.getString(11));
                s.setNetworkPlacement(cursor.getString(12));
                s.setPoleCode(cursor.getString(13));
                s.setprePoleID(cursor.getString(14));
                s.setCurrentID(cursor.getString(15));
                s.setPreviousID(cursor.getString(16));
                s.set_uname(cursor.getString(17));
                s.setremark(cursor.getString(18));
                s.setPreviousCode(cursor.getString(19));
                s.setgetID(cursor.getString(20));
                s.setzone(cursor.getString(21));
                s.setcircle(cursor.getString(22));
                s.setdivision(cursor.getString(23));
                s.setsubDivision(cursor.getString(24));
                s.setvillage(cursor.getString(25));
                s.setstatus(cursor.getString(26));
                s.setDate(cursor.getString(27));
                s.setfCode(cursor.getString(28));
                s.setPreviousID_Pole(cursor.getString(29));
                s.setPreviousCode_Pole(cursor.getString(30));
                // Flags sit at 31 and 32 in POLE, one place later than in RMU. Only the value 1
                // gives true.
                s.setEnd(cursor.getInt(31) == 1);
                s.setJunction(cursor.getInt(32) == 1);
                s.set_timestamp(cursor.getString(33));

                poleData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        return poleData;
    }




    // Pole rows with status '0'
    public List<ADDsqlite> getAllPOLEUp() {
        List<ADDsqlite> poleData = new ArrayList<ADDsqlite>();
        // Only status '0' rows are returned, matched as text.
        String selectQuery = "SELECT  * FROM POLE WHERE status= '0'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite s = new ADDsqlite();
                s.setID(Integer.parseInt(cursor.getString(0)));
                s.setgisIDPL(cursor.getString(1));
                s.setPoleID(cursor.getString(2));
                s.setLatitude(cursor.getString(3));
                s.setLongitude(cursor.getString(4));
                s.setShared(cursor.getString(5));
                s.setPoleType1(cursor.getString(6));
                s.setpt1(cursor.getString(7));
                s.setPoleStructure(cursor.getString(8));
                s.setPoleType(cursor.getString(9));
                s.setPoleMaterial(cursor.getString(10));
                s.setPoleStrength(cursor.getString(11));
                s.setNetworkPlacement(cursor.getString(12));
                s.setPoleCode(cursor.getString(13));
                s.setprePoleID(cursor.getString(14));
                s.setCurrentID(cursor.getString(15));
                s.setPreviousID(cursor.getString(16));
                s.set_uname(cursor.getString(17));
                s.setremark(cursor.getString(18));
                s.setPreviousCode(cursor.getString(19));
                s.setgetID(cursor.getString(20));
                s.setzone(cursor.getString(21));
                s.setcircle(cursor.getString(22));
                s.setdivision(cursor.getString(23));
                s.setsubDivision(cursor.getString(24));
                s.setvillage(cursor.getString(25));
                s.setstatus(cursor.getString(26));
                s.setDate(cursor.getString(27));
                s.setfCode(cursor.getString(28));
                s.setPreviousID_Pole(cursor.getString(29));
                // Reading ends at column 30, so End, Junction and timestamp stay at their defaults
                // for these items.
                s.setPreviousCode_Pole(cursor.getString(30));

                poleData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        return poleData;
    }




    // All Feeder
    public List<ADDsqlite> getAllFEEDER() {
        // FEEDER has its own shorter layout. Name and type come before the coordinates, which sit
        // at 4 and 5.
        List<ADDsqlite> feederData = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM FEEDER";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite s = new ADDsqlite();
                // A non-integer id in column 0 throws NumberFormatException for the whole call.
                s.setID(Integer.parseInt(cursor.getString(0)));
                s.setgisFP(cursor.getString(1));
                s.setName(cursor.getString(2));
                s.setTypeFP(cursor.getString(3));
                s.setLatitude(cursor.getString(4));
                s.setLongitude(cursor.getString(5));
                s.setVoltageFP(cursor.getString(6));
                s.set_uname(cursor.getString(7));
                s.setFPCode(cursor.getString(8));
                s.setCurrentID(cursor.getString(9));
                s.setPreviousID(cursor.getString(10));
                s.setremark(cursor.getString(11));
                s.setPreviousCode(cursor.getString(12));
                s.setgetID(cursor.getString(13));
                s.setzone(cursor.getString(14));
                s.setcircle(cursor.getString(15));
                s.setdivision(cursor.getString(16));
                s.setsubDivision(cursor.getString(17));
                s.setvillage(cursor.getString(18));
                s.setstatus(cursor.getString(19));
                s.setDate(cursor.getString(20));
                s.setfCode(cursor.getString(21));
                s.setPreviousID_Pole(cursor.getString(22));
                s.setPreviousCode_Pole(cursor.getString(23));
                // Columns 24 and 25 are flags where only 1 counts as true. Column 26 is the
                // timestamp.
                s.setEnd(cursor.getInt(24) == 1);
                s.setJunction(cursor.getInt(25) == 1);
                s.set_timestamp(cursor.getString(26));

                feederData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        return feederData;
    }

    // Feeder rows with status '0'
    public List<ADDsqlite> getAllFEEDERup() {
        List<ADDsqlite> feederData = new ArrayList<ADDsqlite>();
        // Filters on status stored as the text '0'.
        String selectQuery = "SELECT  * FROM FEEDER WHERE status= '0'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite s = new ADDsqlite();
                s.setID(Integer.parseInt(cursor.getString(0)));
                s.setgisFP(cursor.getString(1));
                s.setName(cursor.getString(2));
                s.setTypeFP(cursor.getString(3));
                s.setLatitude(cursor.getString(4));
                s.setLongitude(cursor.getString(5));
                s.setVoltageFP(cursor.getString(6));
                s.set_uname(cursor.getString(7));
                s.setFPCode(cursor.getString(8));
                s.setCurrentID(cursor.getString(9));
                s.setPreviousID(cursor.getString(10));
                s.setremark(cursor.getString(11));
                s.setPreviousCode(cursor.getString(12));
                s.setgetID(cursor.getString(13));
                s.setzone(cursor.getString(14));
                s.setcircle(cursor.getString(15));
                s.setdivision(cursor.getString(16));
                s.setsubDivision(cursor.getString(17));
                s.setvillage(cursor.getString(18));
                s.setstatus(cursor.getString(19));
                s.setDate(cursor.getString(20));
                s.setfCode(cursor.getString(21));
                s.setPreviousID_Pole(cursor.getString(22));
                // The last column read is 23, so the flag and timestamp fields are not filled
                // here.
                s.setPreviousCode_Pole(cursor.getString(23));

                feederData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        return feederData;
    }




    // All master poles
    public List<ADDsqlite> getAllPOLEMaster() {
        List<ADDsqlite> poleData = new ArrayList<ADDsqlite>();
        // POLEMASTER shares POLE's positions 0 to 27 but is read only up to the date at 27. Fields
        // from index 28 on, such as fCode and the flags, are never set.
        String selectQuery = "SELECT  * FROM POLEMASTER";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite s = new ADDsqlite();
                // Parsing column 0 throws on a NULL or non-numeric id.
                s.setID(Integer.parseInt(cursor.getString(0)));
                s.setgisIDPL(cursor.getString(1));
                s.setPoleID(cursor.getString(2));
                s.setLatitude(cursor.getString(3));
                s.setLongitude(cursor.getString(4));
                s.setShared(cursor.getString(5));
                s.setPoleType1(cursor.getString(6));
                s.setpt1(cursor.getString(7));
                s.setPoleStructure(cursor.getString(8));
                s.setPoleType(cursor.getString(9));
                s.setPoleMaterial(cursor.getString(10));
                s.setPoleStrength(cursor.getString(11));
                s.setNetworkPlacement(cursor.getString(12));
                s.setPoleCode(cursor.getString(13));
                s.setprePoleID(cursor.getString(14));
                s.setCurrentID(cursor.getString(15));
                s.setPreviousID(cursor.getString(16));
                s.set_uname(cursor.getString(17));
                s.setremark(cursor.getString(18));
                s.setPreviousCode(cursor.getString(19));
                s.setgetID(cursor.getString(20));
                s.setzone(cursor.getString(21));
                s.setcircle(cursor.getString(22));
                s.setdivision(cursor.getString(23));
                s.setsubDivision(cursor.getString(24));
                s.setvillage(cursor.getString(25));
                s.setstatus(cursor.getString(26));
                s.setDate(cursor.getString(27));

                poleData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        return poleData;
    }

    // PP rows for one consumer number
    public List<ADDsqlite> getLatLong(String ConsumerNo1) {

        // Every row with a matching ConsumerNumber is returned. Duplicates in the table give
        // several items, and no match gives an empty list.
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM PP WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // Binding through "?" keeps the consumer number out of the SQL text. String.valueOf on a
        // null String returns the four letters "null", so a null argument searches for that
        // literal text rather than failing or matching SQL NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite a = new ADDsqlite();

                // The PP layout puts coordinates at 9 and 10. Indexes must follow the PP table's
                // column order.
                a.setID(Integer.parseInt(cursor.getString(0)));
                a.setagP(cursor.getString(1));
                a.setApplicationP(cursor.getString(2));
                a.setConsumerNameP(cursor.getString(3));
                a.setAadharNumberP(cursor.getString(4));
                a.setloadDemandP(cursor.getString(5));
                a.setfConnectedP(cursor.getString(6));
                a.setConnectionRequiredP(cursor.getString(7));
                a.setinfraP(cursor.getString(8));
                a.setLatitude(cursor.getString(9));
                a.setLongitude(cursor.getString(10));
                a.setstatusP(cursor.getString(11));
                a.setImageP(cursor.getString(12));
                a.setConsumerNumberP(cursor.getString(13));
                a.setmeterP(cursor.getString(14));
                a.setmeterboxstatusP(cursor.getString(15));
                a.setmeterNumberP(cursor.getString(16));
                a.setCapecitorPresentP(cursor.getString(17));
                a.setCapecitorWorkingStatusP(cursor.getString(18));
                a.setConsumerLoadP(cursor.getString(19));
                a.set_uname(cursor.getString(20));
                a.setremark(cursor.getString(21));
                a.setgetID(cursor.getString(22));
                a.setzone(cursor.getString(23));
                a.setcircle(cursor.getString(24));
                a.setdivision(cursor.getString(25));
                a.setsubDivision(cursor.getString(26));
                a.setvillage(cursor.getString(27));
                // Column 28 is the last column read. Any later PP columns are ignored.
                a.setstatus(cursor.getString(28));

                PPDATA.add(a);
            } while (cursor.moveToNext());
        }

        return PPDATA;
    }

    // GIS rows for one consumer number
    public List<ADDsqlite> getLatLongAG(String ConsumerNo1) {

        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // The GIS table is matched by ConsumerNumber with a bound parameter, and all matches are
        // returned.
        String selectQuery = "SELECT  * FROM GIS WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite a = new ADDsqlite();

                // A non-integer id in column 0 throws and ends the read for all rows.
                a.setID(Integer.parseInt(cursor.getString(0)));
                a.setAG(cursor.getString(1));
                a.setMetered(cursor.getString(2));
                a.setMeterboxstatus(cursor.getString(3));
                a.setCapacitorpresent(cursor.getString(4));
                a.setCapacitorWorkingstatus(cursor.getString(5));
                a.setConsumerNumber(cursor.getString(6));
                a.setConsumerName(cursor.getString(7));
                a.setAadharNumber(cursor.getString(8));
                a.setConsumerLoad(cursor.getString(9));
                a.setMeterNumber(cursor.getString(10));
                a.setConnectedtoPole(cursor.getString(11));
                a.setFeederID(cursor.getString(12));
                a.setBUCode(cursor.getString(13));
                // Columns 14 and 15 fill the main coordinates, while 27 and 28 fill the separate
                // LatitudeC and LongitudeC fields. Swapping these pairs would place the item in
                // the wrong spot.
                a.setLatitude(cursor.getString(14));
                a.setLongitude(cursor.getString(15));
                a.set_uname(cursor.getString(16));
                a.setstatusAG(cursor.getString(17));
                a.setGetImageNameFromEditText(cursor.getString(18));
                a.setpowerU(cursor.getString(19));
                a.setremark(cursor.getString(20));
                a.setgetID(cursor.getString(21));
                a.setzone(cursor.getString(22));
                a.setcircle(cursor.getString(23));
                a.setdivision(cursor.getString(24));
                a.setsubDivision(cursor.getString(25));
                a.setvillage(cursor.getString(26));
                a.setLatitudeC(cursor.getString(27));
                a.setLongitudeC(cursor.getString(28));

                PPDATA.add(a);
            } while (cursor.moveToNext());
        }

        return PPDATA;
    }

    // GISOther rows for one consumer number; only capacitor status and consumer number are read
    public List<ADDsqlite> getLatLongAGOTHER(String ConsumerNo1) {

        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Same null handling as above: a null argument is bound as the text "null".
        String selectQuery = "SELECT  * FROM GISOther WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite a = new ADDsqlite();

                // Only columns 5 and 6 are read, so every other field of each returned item keeps
                // whatever default ADDsqlite gives it, including the ID. Callers must not rely on
                // the ID or coordinates from this method.
                a.setCapacitorWorkingstatus(cursor.getString(5));
                a.setConsumerNumber(cursor.getString(6));

                PPDATA.add(a);
            } while (cursor.moveToNext());
        }

        return PPDATA;
    }

}
