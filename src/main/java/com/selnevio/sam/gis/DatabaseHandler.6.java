package com.selnevio.sam.gis;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

// Reads rows from the local SQLite tables (PLOT, PLOTOthers, SS, Meter, Line, PT) and maps
// each row onto an ADDsqlite object, returning the results as lists.
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Returns one ADDsqlite per PLOT row, in the order SQLite yields them, since no ORDER BY is
     * given.
     */
    public List<ADDsqlite> getAllPLOT() {
        List<ADDsqlite> PLOTList = new ArrayList<ADDsqlite>();


        String selectQuery = "SELECT  * FROM PLOT";

        // A writable handle is opened even though only a read follows. Opening it can trigger
        // creation or upgrade of the database on first use.
        SQLiteDatabase db = this.getWritableDatabase();
        // Every index below is a position in "SELECT *", so the mapping holds only while the PLOT
        // columns keep this exact order. Adding or reordering a column silently shifts every later
        // field.
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();

                // Column 0 is read as text and parsed, so a NULL or non-numeric id throws
                // NumberFormatException and the whole call fails with no partial list returned.
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setsrPP(cursor.getString(1));
                contact.setPPID(cursor.getString(2));
                contact.setLatitude(cursor.getString(3));
                contact.setLongitude(cursor.getString(4));
                contact.setprePole(cursor.getString(5));

                contact.setgetID(cursor.getString(6));

                contact.setzone(cursor.getString(7));
                contact.setcircle(cursor.getString(8));
                contact.setdivision(cursor.getString(9));
                contact.setsubDivision(cursor.getString(10));
                contact.setvillage(cursor.getString(11));
                contact.setDate(cursor.getString(12));
                // Only a stored value of exactly 1 gives true. 0, 2, -1 and NULL all give false,
                // because getInt returns 0 for NULL.
                contact.setEnd(cursor.getInt(13) == 1);
                contact.setJunction(cursor.getInt(14) == 1);
                contact.set_timestamp(cursor.getString(15));
                // Adding contact to list
                PLOTList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return PLOTList;
    }

    /**
     * Returns every PLOTOthers row, mapped field for field like getAllPLOT.
     */
    public List<ADDsqlite> getAllPLOTOther() {
        List<ADDsqlite> PLOTList = new ArrayList<ADDsqlite>();


        // PLOTOthers is read with the same index layout as PLOT. Both tables must keep identical
        // column order for this mapping to stay correct.
        String selectQuery = "SELECT  * FROM PLOTOthers";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty result, so an empty table yields an empty list,
        // never null.
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();

                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setsrPP(cursor.getString(1));
                contact.setPPID(cursor.getString(2));
                contact.setLatitude(cursor.getString(3));
                contact.setLongitude(cursor.getString(4));
                contact.setprePole(cursor.getString(5));

                contact.setgetID(cursor.getString(6));

                contact.setzone(cursor.getString(7));
                contact.setcircle(cursor.getString(8));
                contact.setdivision(cursor.getString(9));
                contact.setsubDivision(cursor.getString(10));
                contact.setvillage(cursor.getString(11));
                contact.setDate(cursor.getString(12));
                // Same rule as PLOT: only 1 counts as true, and NULL reads as 0.
                contact.setEnd(cursor.getInt(13) == 1);
                contact.setJunction(cursor.getInt(14) == 1);
                contact.set_timestamp(cursor.getString(15));
                // Adding contact to list
                PLOTList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return PLOTList;
    }

    /**
     * Returns the PLOT rows whose prePole equals the given value, with only the first six fields
     * filled.
     */
    public List<ADDsqlite> getAllPLOT1(String ConsumerNo1) {
        List<ADDsqlite> PLOTList = new ArrayList<ADDsqlite>();


        // The filter compares against the prePole column (index 5 in the full mapping). A row
        // matches only when its stored value equals the argument exactly.
        String selectQuery = "SELECT  * FROM PLOT WHERE prePole= ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // The value is passed as a bound argument rather than spliced into the SQL, so quotes in
        // it cannot change the statement. String.valueOf turns a null argument into the text
        // "null", so that literal is what gets matched.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});

        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();

                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setsrPP(cursor.getString(1));
                contact.setPPID(cursor.getString(2));
                contact.setLatitude(cursor.getString(3));
                contact.setLongitude(cursor.getString(4));
                // This method maps only the first six columns. Every other field of each returned
                // object keeps whatever default ADDsqlite gives it, so callers needing zone, date
                // or flags must use getAllPLOT.
                contact.setprePole(cursor.getString(5));


                // Adding contact to list
                PLOTList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return PLOTList;
    }

    /**
     * Returns all SS rows with every column mapped.
     */
    public List<ADDsqlite> getAllSS() {
        List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT * FROM SS";
        SQLiteDatabase db = this.getWritableDatabase();
        // SS has its own 31-column layout, indices 0 to 30. Latitude and longitude sit at 12 and
        // 13 here, unlike the PLOT tables.
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setgid(cursor.getString(1));
                contact.settos(cursor.getString(2));
                contact.setvpkv(cursor.getString(3));
                contact.setvskv(cursor.getString(4));
                contact.setnoif(cursor.getString(5));
                contact.setnof(cursor.getString(6));
                contact.setnaof(cursor.getString(7));
                contact.setmva(cursor.getString(8));
                contact.setnpt(cursor.getString(9));
                contact.setsr(cursor.getString(10));
                contact.setnaif(cursor.getString(11));
                contact.setLatitude(cursor.getString(12));
                contact.setLongitude(cursor.getString(13));
                contact.setGID(cursor.getString(14));
                contact.set_uname(cursor.getString(15));
                contact.setsubCode(cursor.getString(16));
                contact.setSSName(cursor.getString(17));

                contact.setCurrentID(cursor.getString(18));
                contact.setremark(cursor.getString(19));
                contact.setgetID(cursor.getString(20));
                contact.setzone(cursor.getString(21));
                contact.setcircle(cursor.getString(22));
                contact.setdivision(cursor.getString(23));
                contact.setsubDivision(cursor.getString(24));
                contact.setvillage(cursor.getString(25));
                contact.setstatus(cursor.getString(26));
                contact.setDate(cursor.getString(27));
                // Only 1 maps to true. Any other integer or NULL maps to false.
                contact.setEnd(cursor.getInt(28) == 1);
                contact.setJunction(cursor.getInt(29) == 1);
                contact.set_timestamp(cursor.getString(30));



                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return contactList;
    }

    /**
     * Returns the SS rows whose status is '0', without the flags and timestamp.
     */
    public List<ADDsqlite> getAllSSup() {
        List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
        // status is compared as the text '0'. Rows whose status is stored as the integer 0 may
        // compare differently under SQLite type affinity, and rows with NULL status never match.
        String selectQuery = "SELECT * FROM SS WHERE status= '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                // Column 0 must parse as an int or the call throws.
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setgid(cursor.getString(1));
                contact.settos(cursor.getString(2));
                contact.setvpkv(cursor.getString(3));
                contact.setvskv(cursor.getString(4));
                contact.setnoif(cursor.getString(5));
                contact.setnof(cursor.getString(6));
                contact.setnaof(cursor.getString(7));
                contact.setmva(cursor.getString(8));
                contact.setnpt(cursor.getString(9));
                contact.setsr(cursor.getString(10));
                contact.setnaif(cursor.getString(11));
                contact.setLatitude(cursor.getString(12));
                contact.setLongitude(cursor.getString(13));
                contact.setGID(cursor.getString(14));
                contact.set_uname(cursor.getString(15));
                contact.setsubCode(cursor.getString(16));
                contact.setSSName(cursor.getString(17));
                contact.setCurrentID(cursor.getString(18));
                contact.setremark(cursor.getString(19));
                contact.setgetID(cursor.getString(20));
                contact.setzone(cursor.getString(21));
                contact.setcircle(cursor.getString(22));
                contact.setdivision(cursor.getString(23));
                contact.setsubDivision(cursor.getString(24));
                contact.setvillage(cursor.getString(25));
                contact.setstatus(cursor.getString(26));
                // Unlike getAllSS, this stops at column 27. End, Junction and timestamp stay at
                // their ADDsqlite defaults in the returned objects.
                contact.setDate(cursor.getString(27));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return contactList;
    }

    /**
     * Returns all Meter rows with every column mapped.
     */
    public List<ADDsqlite> getAllMR() {
        List<ADDsqlite> meterData = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT * FROM Meter";
        SQLiteDatabase db = this.getWritableDatabase();
        // Meter uses a 28-column layout, indices 0 to 27. The order here must match the table's
        // column order exactly.
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setLatitude(cursor.getString(1));
                contact.setLongitude(cursor.getString(2));
                contact.settype(cursor.getString(3));
                contact.setserianNoM(cursor.getString(4));
                contact.setmakeM(cursor.getString(5));
                contact.setlocation(cursor.getString(6));
                contact.setdth(cursor.getString(7));
                contact.setgis(cursor.getString(8));
                contact.set_uname(cursor.getString(9));
                contact.setCurrentID(cursor.getString(10));
                contact.setmType(cursor.getString(11));
                contact.setmeterCode(cursor.getString(12));
                contact.setPreviousID(cursor.getString(13));
                contact.setremark(cursor.getString(14));
                contact.setPreviousCode(cursor.getString(15));
                contact.setgetID(cursor.getString(16));
                contact.setzone(cursor.getString(17));
                contact.setcircle(cursor.getString(18));
                contact.setdivision(cursor.getString(19));
                contact.setsubDivision(cursor.getString(20));
                contact.setvillage(cursor.getString(21));
                contact.setstatus(cursor.getString(22));
                contact.setDate(cursor.getString(23));
                contact.setfCode(cursor.getString(24));
                // Only a stored 1 is true, and NULL becomes false.
                contact.setEnd(cursor.getInt(25) == 1);
                contact.setJunction(cursor.getInt(26) == 1);
                contact.set_timestamp(cursor.getString(27));

                // Adding contact to list
                meterData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return meterData;
    }
    /**
     * Returns the Meter rows whose status is '0', mapped up to fCode only.
     */
    public List<ADDsqlite> getAllMRup() {
        List<ADDsqlite> meterData = new ArrayList<ADDsqlite>();
        // Only rows whose status equals the text '0' are returned. Rows with NULL status are
        // excluded.
        String selectQuery = "SELECT * FROM Meter WHERE status= '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setLatitude(cursor.getString(1));
                contact.setLongitude(cursor.getString(2));
                contact.settype(cursor.getString(3));
                contact.setserianNoM(cursor.getString(4));
                contact.setmakeM(cursor.getString(5));
                contact.setlocation(cursor.getString(6));
                contact.setdth(cursor.getString(7));
                contact.setgis(cursor.getString(8));
                contact.set_uname(cursor.getString(9));
                contact.setCurrentID(cursor.getString(10));
                contact.setmType(cursor.getString(11));
                contact.setmeterCode(cursor.getString(12));
                contact.setPreviousID(cursor.getString(13));
                contact.setremark(cursor.getString(14));
                contact.setPreviousCode(cursor.getString(15));
                contact.setgetID(cursor.getString(16));
                contact.setzone(cursor.getString(17));
                contact.setcircle(cursor.getString(18));
                contact.setdivision(cursor.getString(19));
                contact.setsubDivision(cursor.getString(20));
                contact.setvillage(cursor.getString(21));
                contact.setstatus(cursor.getString(22));
                contact.setDate(cursor.getString(23));
                // Mapping stops after fCode at index 24, so End, Junction and timestamp are not
                // set on these objects.
                contact.setfCode(cursor.getString(24));
                // Adding contact to list
                meterData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return meterData;
    }

    /**
     * Returns all Line rows with every column mapped.
     */
    public List<ADDsqlite> getAllLINE() {
        List<ADDsqlite> lineData = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM Line";
        SQLiteDatabase db = this.getWritableDatabase();
        // Line rows are mapped by position, indices 0 to 27. Coordinates are at 8 and 9 in this
        // table.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setFeederIDL(cursor.getString(1));
                contact.setNetworkElement(cursor.getString(2));
                contact.setNetworkType(cursor.getString(3));
                contact.setVoltage(cursor.getString(4));
                contact.setPhaseL(cursor.getString(5));
                contact.setSubtype(cursor.getString(6));
                contact.setNumberOfCircuits(cursor.getString(7));
                contact.setLatitude(cursor.getString(8));
                contact.setLongitude(cursor.getString(9));
                contact.setgisIDL(cursor.getString(10));
                contact.setLineID(cursor.getString(11));
                contact.setPreviousID(cursor.getString(12));
                contact.set_uname(cursor.getString(13));
                contact.setremark(cursor.getString(14));
                contact.setPreviousCode(cursor.getString(15));
                contact.setgetID(cursor.getString(16));
                contact.setzone(cursor.getString(17));
                contact.setcircle(cursor.getString(18));
                contact.setdivision(cursor.getString(19));
                contact.setsubDivision(cursor.getString(20));
                contact.setvillage(cursor.getString(21));
                contact.setstatus(cursor.getString(22));
                contact.setDate(cursor.getString(23));
                contact.setfCode(cursor.getString(24));
                // Only 1 maps to true. Other values and NULL map to false.
                contact.setEnd(cursor.getInt(25) == 1);
                contact.setJunction(cursor.getInt(26) == 1);
                contact.set_timestamp(cursor.getString(27));


                // Adding contact to list
                lineData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return lineData;
    }

    /**
     * Returns the Line rows whose status is '0', with all columns mapped.
     */
    public List<ADDsqlite> getAllLINEUp() {
        List<ADDsqlite> lineData = new ArrayList<ADDsqlite>();
        // The filter matches the text '0' only. NULL status rows are not included.
        String selectQuery = "SELECT  * FROM Line WHERE status= '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setFeederIDL(cursor.getString(1));
                contact.setNetworkElement(cursor.getString(2));
                contact.setNetworkType(cursor.getString(3));
                contact.setVoltage(cursor.getString(4));
                contact.setPhaseL(cursor.getString(5));
                contact.setSubtype(cursor.getString(6));
                contact.setNumberOfCircuits(cursor.getString(7));
                contact.setLatitude(cursor.getString(8));
                contact.setLongitude(cursor.getString(9));
                contact.setgisIDL(cursor.getString(10));
                contact.setLineID(cursor.getString(11));
                contact.setPreviousID(cursor.getString(12));
                contact.set_uname(cursor.getString(13));
                contact.setremark(cursor.getString(14));
                contact.setPreviousCode(cursor.getString(15));
                contact.setgetID(cursor.getString(16));

                contact.setzone(cursor.getString(17));
                contact.setcircle(cursor.getString(18));
                contact.setdivision(cursor.getString(19));
                contact.setsubDivision(cursor.getString(20));
                contact.setvillage(cursor.getString(21));
                contact.setstatus(cursor.getString(22));
                contact.setDate(cursor.getString(23));
                contact.setfCode(cursor.getString(24));

                // This variant reads the flags and timestamp too, unlike the other status-filtered
                // readers, so its objects are fully populated.
                contact.setEnd(cursor.getInt(25) == 1);
                contact.setJunction(cursor.getInt(26) == 1);
                contact.set_timestamp(cursor.getString(27));

                // Adding contact to list
                lineData.add(contact);
            } while (cursor.moveToNext());
        }
        // return contact list
        return lineData;
    }
    /**
     * Returns all PT rows with every column mapped.
     */
    public List<ADDsqlite> getAllPT() {
        List<ADDsqlite> ptData = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM PT";
        SQLiteDatabase db = this.getWritableDatabase();
        // PT rows use a 25-column layout, indices 0 to 24. Changing the column order breaks every
        // index after the change.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setLatitude(cursor.getString(1));
                contact.setLongitude(cursor.getString(2));
                contact.setTypeofCore(cursor.getString(3));
                contact.setCapacityinMVA(cursor.getString(4));
                contact.setCoolingType(cursor.getString(5));
                contact.setEarthing(cursor.getString(6));
                contact.setgisIDPT(cursor.getString(7));
                contact.setCurrentID(cursor.getString(8));
                contact.setPreviousID(cursor.getString(9));
                contact.set_uname(cursor.getString(10));
                contact.setremark(cursor.getString(11));
                contact.setptCode(cursor.getString(12));
                contact.setPreviousCode(cursor.getString(13));
                contact.setgetID(cursor.getString(14));
                contact.setzone(cursor.getString(15));
                contact.setcircle(cursor.getString(16));
                contact.setdivision(cursor.getString(17));
                contact.setsubDivision(cursor.getString(18));
                contact.setvillage(cursor.getString(19));
                contact.setstatus(cursor.getString(20));
                contact.setDate(cursor.getString(21));
                // Only 1 maps to true, and NULL reads as 0, giving false.
                contact.setEnd(cursor.getInt(22) == 1);
                contact.setJunction(cursor.getInt(23) == 1);
                contact.set_timestamp(cursor.getString(24));
                // Adding contact to list
                ptData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return ptData;
    }

    /**
     * Returns the PT rows whose status is '0', mapped up to the date column.
     */
    public List<ADDsqlite> getAllPTup() {
        List<ADDsqlite> ptData = new ArrayList<ADDsqlite>();
        // Only rows whose status is the text '0' are selected.
        String selectQuery = "SELECT  * FROM PT WHERE status = '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();
                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setLatitude(cursor.getString(1));
                contact.setLongitude(cursor.getString(2));
                contact.setTypeofCore(cursor.getString(3));
                contact.setCapacityinMVA(cursor.getString(4));
                contact.setCoolingType(cursor.getString(5));
                contact.setEarthing(cursor.getString(6));
                contact.setgisIDPT(cursor.getString(7));
                contact.setCurrentID(cursor.getString(8));
                contact.setPreviousID(cursor.getString(9));
                contact.set_uname(cursor.getString(10));
                contact.setremark(cursor.getString(11));
                contact.setptCode(cursor.getString(12));
                contact.setPreviousCode(cursor.getString(13));
                contact.setgetID(cursor.getString(14));
                contact.setzone(cursor.getString(15));
                contact.setcircle(cursor.getString(16));
                contact.setdivision(cursor.getString(17));
                contact.setsubDivision(cursor.getString(18));
                contact.setvillage(cursor.getString(19));
                contact.setstatus(cursor.getString(20));
                // Mapping stops at the date column, index 21, so End, Junction and timestamp are
                // left unset.
                contact.setDate(cursor.getString(21));
                // Adding contact to list
                ptData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return ptData;
    }

}
