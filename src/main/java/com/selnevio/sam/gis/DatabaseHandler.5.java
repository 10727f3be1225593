package com.selnevio.sam.gis;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Every reader here maps columns by position from SELECT *, so the indices follow the column order
 * of each table as created. Adding, removing or reordering a column shifts every later index and
 * silently puts values into the wrong setters.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Returns every PPLocal row in table order, one ADDsqlite per row. An empty table gives an
     * empty list, never null.
     */
    public List<ADDsqlite> getAllPPLocalAll() {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT * FROM PPLocal";

        // getWritableDatabase opens the database, creating it or running onCreate/onUpgrade on
        // first use, even though this method only reads.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                // Column 0 is read as text and parsed, so a NULL or non-numeric id throws
                // NumberFormatException and no list is returned.
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setapplication_no(cursor.getString(1));
                adDsqlite.setconsumer_name(cursor.getString(2));
                adDsqlite.setaadhar_no(cursor.getString(3));
                adDsqlite.setload_demand(cursor.getString(4));
                adDsqlite.setconsumer_load(cursor.getString(5));
                adDsqlite.setconsumer_number(cursor.getString(6));

                adDsqlite.setmeter_number(cursor.getString(7));
                adDsqlite.setLatitude(cursor.getString(8));
                adDsqlite.setLongitude(cursor.getString(9));
                adDsqlite.setregion(cursor.getString(10));
                adDsqlite.setzone(cursor.getString(11));
                adDsqlite.setcircle(cursor.getString(12));
                adDsqlite.setdivision(cursor.getString(13));
                adDsqlite.setsub_division(cursor.getString(14));
                adDsqlite.setvillage(cursor.getString(15));



                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Returns the AGLocal rows whose village equals myVillage exactly. SQLite compares text
     * case-sensitively by default, so a different spelling or case matches nothing.
     */
    public List<ADDsqlite> getAllAGLocal(String myVillage) {
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT * FROM AGLocal WHERE village = ?";

        // Opening writable can fail with an SQLiteException if the storage cannot be written.
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null argument into the text "null", so a null village matches
        // only rows that hold that literal text. It never matches rows where village is NULL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(myVillage)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                // The AG tables put consumer_number at column 1 and have no application_no, so
                // these indices differ from the PPLocal readers above.
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setconsumer_numberAG(cursor.getString(1));
                adDsqlite.setconsumer_nameAG(cursor.getString(2));
                adDsqlite.setaadharAG(cursor.getString(3));
                adDsqlite.setconsumer_loadAG(cursor.getString(4));
                adDsqlite.setmeter_numberAG(cursor.getString(5));
                adDsqlite.setLatitude(cursor.getString(6));
                adDsqlite.setLongitude(cursor.getString(7));
                adDsqlite.setConnectedtoPoleAG(cursor.getString(8));
                adDsqlite.setregionAG(cursor.getString(9));
                adDsqlite.setzoneAG(cursor.getString(10));
                adDsqlite.setcircleAG(cursor.getString(11));
                adDsqlite.setdivisionAG(cursor.getString(12));
                adDsqlite.setsub_divisionAG(cursor.getString(13));
                adDsqlite.setvillageAG(cursor.getString(14));



                // Adding to list
                AGDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return AGDATA;
    }

    /**
     * Same column mapping as the village-filtered overload, but returns every AGLocal row.
     */
    public List<ADDsqlite> getAllAGLocal() {
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT * FROM AGLocal";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setconsumer_numberAG(cursor.getString(1));
                adDsqlite.setconsumer_nameAG(cursor.getString(2));
                adDsqlite.setaadharAG(cursor.getString(3));
                adDsqlite.setconsumer_loadAG(cursor.getString(4));
                adDsqlite.setmeter_numberAG(cursor.getString(5));
                adDsqlite.setLatitude(cursor.getString(6));
                adDsqlite.setLongitude(cursor.getString(7));
                adDsqlite.setConnectedtoPoleAG(cursor.getString(8));
                adDsqlite.setregionAG(cursor.getString(9));
                adDsqlite.setzoneAG(cursor.getString(10));
                adDsqlite.setcircleAG(cursor.getString(11));
                adDsqlite.setdivisionAG(cursor.getString(12));
                adDsqlite.setsub_divisionAG(cursor.getString(13));
                adDsqlite.setvillageAG(cursor.getString(14));



                // Adding to list
                AGDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return AGDATA;
    }

    /**
     * Returns the PPLocal rows whose application_no equals the argument. The result is a list
     * because the query does not limit it to one row.
     */
    public List<ADDsqlite> getAllPPForm(String application) {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT * FROM PPLocal WHERE application_no = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // A null application becomes the text "null" here, not a NULL match.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(application)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setapplication_no(cursor.getString(1));
                adDsqlite.setconsumer_name(cursor.getString(2));
                adDsqlite.setaadhar_no(cursor.getString(3));
                adDsqlite.setload_demand(cursor.getString(4));
                adDsqlite.setconsumer_load(cursor.getString(5));
                adDsqlite.setconsumer_number(cursor.getString(6));



                adDsqlite.setmeter_number(cursor.getString(7));
                adDsqlite.setLatitude(cursor.getString(8));
                adDsqlite.setLongitude(cursor.getString(9));
                adDsqlite.setregion(cursor.getString(10));
                adDsqlite.setzone(cursor.getString(11));
                adDsqlite.setcircle(cursor.getString(12));
                adDsqlite.setdivision(cursor.getString(13));
                adDsqlite.setsub_division(cursor.getString(14));
                adDsqlite.setvillage(cursor.getString(15));


                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Same mapping as getAllPPForm, filtered on consumer_number instead. Duplicate consumer
     * numbers each produce their own entry.
     */
    public List<ADDsqlite> getAllPPForm1(String consumer_number) {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT * FROM PPLocal WHERE consumer_number = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(consumer_number)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setapplication_no(cursor.getString(1));
                adDsqlite.setconsumer_name(cursor.getString(2));
                adDsqlite.setaadhar_no(cursor.getString(3));
                adDsqlite.setload_demand(cursor.getString(4));
                adDsqlite.setconsumer_load(cursor.getString(5));
                adDsqlite.setconsumer_number(cursor.getString(6));



                adDsqlite.setmeter_number(cursor.getString(7));
                adDsqlite.setLatitude(cursor.getString(8));
                adDsqlite.setLongitude(cursor.getString(9));
                adDsqlite.setregion(cursor.getString(10));
                adDsqlite.setzone(cursor.getString(11));
                adDsqlite.setcircle(cursor.getString(12));
                adDsqlite.setdivision(cursor.getString(13));
                adDsqlite.setsub_division(cursor.getString(14));
                adDsqlite.setvillage(cursor.getString(15));
                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Reads AGLocal with the AG column layout, even though the local list is named PPDATA.
     */
    public List<ADDsqlite> getAllAGForm1(String consumer_number) {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT * FROM AGLocal WHERE consumer_number = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(consumer_number)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setconsumer_numberAG(cursor.getString(1));
                adDsqlite.setconsumer_nameAG(cursor.getString(2));
                adDsqlite.setaadharAG(cursor.getString(3));
                adDsqlite.setconsumer_loadAG(cursor.getString(4));
                adDsqlite.setmeter_numberAG(cursor.getString(5));
                adDsqlite.setLatitude(cursor.getString(6));
                adDsqlite.setLongitude(cursor.getString(7));
                adDsqlite.setConnectedtoPoleAG(cursor.getString(8));
                adDsqlite.setregionAG(cursor.getString(9));
                adDsqlite.setzoneAG(cursor.getString(10));
                adDsqlite.setcircleAG(cursor.getString(11));
                adDsqlite.setdivisionAG(cursor.getString(12));
                adDsqlite.setsub_divisionAG(cursor.getString(13));
                adDsqlite.setvillageAG(cursor.getString(14));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Returns one entry per distinct PPLocal village, with only the village field set. Without
     * ORDER BY the order is whatever SQLite produces. Rows with a NULL village collapse into a
     * single entry whose village is null.
     */
    public List<ADDsqlite> getAllPPsubDivision() {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT DISTINCT (village) FROM PPLocal";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();

                // The DISTINCT query has one result column, so index 0 is the village.
                adDsqlite.setvillage(cursor.getString(0));


                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Same as getAllPPsubDivision for AGLocal, but sorted by village. The value goes into the
     * AG-specific village setter.
     */
    public List<ADDsqlite> getAllAGsubDivision() {
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        // ASC ordering uses SQLite's default binary collation, so uppercase names sort before
        // lowercase ones.
        String selectQuery = "SELECT DISTINCT (village) FROM AGLocal ORDER BY village ASC";


        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();

                adDsqlite.setvillageAG(cursor.getString(0));


                // Adding to list
                AGDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return AGDATA;
    }

    /**
     * Reads the full PP table, 33 columns (0 to 32), with all columns mapped.
     */
    public List<ADDsqlite> getAllPP() {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM PP";
        // The single row loop starts only after moveToFirst succeeds, so an empty table yields an
        // empty list instead of reading a row that does not exist.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setagP(cursor.getString(1));
                adDsqlite.setApplicationP(cursor.getString(2));
                adDsqlite.setConsumerNameP(cursor.getString(3));
                adDsqlite.setAadharNumberP(cursor.getString(4));
                adDsqlite.setloadDemandP(cursor.getString(5));
                adDsqlite.setfConnectedP(cursor.getString(6));
                adDsqlite.setConnectionRequiredP(cursor.getString(7));
                adDsqlite.setinfraP(cursor.getString(8));
                adDsqlite.setLatitude(cursor.getString(9));
                adDsqlite.setLongitude(cursor.getString(10));
                adDsqlite.setstatusP(cursor.getString(11));
                adDsqlite.setImageP(cursor.getString(12));

                adDsqlite.setConsumerNumberP(cursor.getString(13));
                adDsqlite.setmeterP(cursor.getString(14));
                adDsqlite.setmeterboxstatusP(cursor.getString(15));
                adDsqlite.setmeterNumberP(cursor.getString(16));
                adDsqlite.setCapecitorPresentP(cursor.getString(17));
                adDsqlite.setCapecitorWorkingStatusP(cursor.getString(18));
                adDsqlite.setConsumerLoadP(cursor.getString(19));
                adDsqlite.set_uname(cursor.getString(20));
                adDsqlite.setremark(cursor.getString(21));
                adDsqlite.setgetID(cursor.getString(22));
                adDsqlite.setzone(cursor.getString(23));

                adDsqlite.setcircle(cursor.getString(24));
                adDsqlite.setdivision(cursor.getString(25));
                adDsqlite.setsubDivision(cursor.getString(26));
                adDsqlite.setvillage(cursor.getString(27));
                adDsqlite.setstatus(cursor.getString(28));



                adDsqlite.setDate(cursor.getString(29));
                // Columns 30 and 31 hold integer flags. Only the value 1 becomes true; 0, NULL and
                // any other number become false.
                adDsqlite.setEnd(cursor.getInt(30) == 1);

                adDsqlite.setJunction(cursor.getInt(31) == 1);
                // Column 32 is kept as text exactly as stored.
                adDsqlite.set_timestamp(cursor.getString(32));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * PPOther has its own shorter layout (columns 0 to 10), so its indices do not line up with PP
     * even where the setters are the same.
     */
    public List<ADDsqlite> getAllPPOther() {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM PPOther";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setagP(cursor.getString(1));
                adDsqlite.setApplicationP(cursor.getString(2));
                adDsqlite.setConsumerNameP(cursor.getString(3));
                adDsqlite.setLatitude(cursor.getString(4));
                adDsqlite.setLongitude(cursor.getString(5));
                adDsqlite.setstatusP(cursor.getString(6));
                adDsqlite.setConsumerNumberP(cursor.getString(7));
                adDsqlite.set_uname(cursor.getString(8));
                adDsqlite.setgetID(cursor.getString(9));
                adDsqlite.setDate(cursor.getString(10));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Returns the PP rows whose status text is '0'. The surrounding comment treats these as rows
     * not yet uploaded.
     */
    public List<ADDsqlite> getAllPPUp() {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Rows not yet uploaded
        String selectQuery = "SELECT  * FROM PP WHERE status= '0'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setagP(cursor.getString(1));
                adDsqlite.setApplicationP(cursor.getString(2));
                adDsqlite.setConsumerNameP(cursor.getString(3));
                adDsqlite.setAadharNumberP(cursor.getString(4));
                adDsqlite.setloadDemandP(cursor.getString(5));
                adDsqlite.setfConnectedP(cursor.getString(6));
                adDsqlite.setConnectionRequiredP(cursor.getString(7));
                adDsqlite.setinfraP(cursor.getString(8));
                adDsqlite.setLatitude(cursor.getString(9));
                adDsqlite.setLongitude(cursor.getString(10));
                adDsqlite.setstatusP(cursor.getString(11));
                adDsqlite.setImageP(cursor.getString(12));

                adDsqlite.setConsumerNumberP(cursor.getString(13));
                adDsqlite.setmeterP(cursor.getString(14));
                adDsqlite.setmeterboxstatusP(cursor.getString(15));
                adDsqlite.setmeterNumberP(cursor.getString(16));
                adDsqlite.setCapecitorPresentP(cursor.getString(17));
                adDsqlite.setCapecitorWorkingStatusP(cursor.getString(18));
                adDsqlite.setConsumerLoadP(cursor.getString(19));
                adDsqlite.set_uname(cursor.getString(20));
                adDsqlite.setremark(cursor.getString(21));
                adDsqlite.setgetID(cursor.getString(22));
                adDsqlite.setzone(cursor.getString(23));

                adDsqlite.setcircle(cursor.getString(24));
                adDsqlite.setdivision(cursor.getString(25));
                adDsqlite.setsubDivision(cursor.getString(26));
                adDsqlite.setvillage(cursor.getString(27));



                adDsqlite.setDate(cursor.getString(29));
                // Same flag rule as in getAllPP: only a stored 1 is true.
                adDsqlite.setEnd(cursor.getInt(30) == 1);

                adDsqlite.setJunction(cursor.getInt(31) == 1);
                adDsqlite.set_timestamp(cursor.getString(32));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Despite the method name, this reads the PLOT table, with columns 0 to 12.
     */
    public List<ADDsqlite> getAllPPPole() {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM PLOT";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                // Columns 1, 2 and 5 are stored as text and passed through unchanged.
                adDsqlite.setsrPP(cursor.getString(1));
                adDsqlite.setPPID(cursor.getString(2));
                adDsqlite.setLatitude(cursor.getString(3));
                adDsqlite.setLongitude(cursor.getString(4));
                adDsqlite.setprePole(cursor.getString(5));
                adDsqlite.setgetID(cursor.getString(6));
                adDsqlite.setzone(cursor.getString(7));
                adDsqlite.setcircle(cursor.getString(8));
                adDsqlite.setdivision(cursor.getString(9));
                adDsqlite.setsubDivision(cursor.getString(10));
                adDsqlite.setvillage(cursor.getString(11));
                adDsqlite.setDate(cursor.getString(12));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Returns the PP rows whose ConsumerNumber matches. Only columns 0 to 21 are read here.
     */
    public List<ADDsqlite> getAllPP1(String ConsumerNo1) {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM PP WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // A null ConsumerNo1 becomes the text "null" before binding.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setagP(cursor.getString(1));
                adDsqlite.setApplicationP(cursor.getString(2));
                adDsqlite.setConsumerNameP(cursor.getString(3));
                adDsqlite.setAadharNumberP(cursor.getString(4));
                adDsqlite.setloadDemandP(cursor.getString(5));
                adDsqlite.setfConnectedP(cursor.getString(6));
                adDsqlite.setConnectionRequiredP(cursor.getString(7));
                adDsqlite.setinfraP(cursor.getString(8));
                adDsqlite.setLatitude(cursor.getString(9));
                adDsqlite.setLongitude(cursor.getString(10));
                adDsqlite.setstatusP(cursor.getString(11));
                adDsqlite.setImageP(cursor.getString(12));

                adDsqlite.setConsumerNumberP(cursor.getString(13));
                adDsqlite.setmeterP(cursor.getString(14));
                adDsqlite.setmeterboxstatusP(cursor.getString(15));
                adDsqlite.setmeterNumberP(cursor.getString(16));
                adDsqlite.setCapecitorPresentP(cursor.getString(17));
                adDsqlite.setCapecitorWorkingStatusP(cursor.getString(18));
                adDsqlite.setConsumerLoadP(cursor.getString(19));
                adDsqlite.set_uname(cursor.getString(20));
                adDsqlite.setremark(cursor.getString(21));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return PPDATA;
    }

    /**
     * Reads the GIS table by ConsumerNumber. Its layout differs from both PP and AGLocal, with
     * ConsumerNumber at column 6.
     */
    public List<ADDsqlite> getAllAG1(String ConsumerNo1) {
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM GIS WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // As with the other filtered readers, String.valueOf turns a null argument into the text
        // "null".
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setID(Integer.parseInt(cursor.getString(0)));
                adDsqlite.setAG(cursor.getString(1));
                adDsqlite.setMetered(cursor.getString(2));
                adDsqlite.setMeterboxstatus(cursor.getString(3));
                adDsqlite.setCapacitorpresent(cursor.getString(4));
                adDsqlite.setCapacitorWorkingstatus(cursor.getString(5));
                adDsqlite.setConsumerNumber(cursor.getString(6));
                adDsqlite.setConsumerName(cursor.getString(7));
                adDsqlite.setAadharNumber(cursor.getString(8));
                adDsqlite.setConsumerLoad(cursor.getString(9));
                adDsqlite.setMeterNumber(cursor.getString(10));
                adDsqlite.setConnectedtoPole(cursor.getString(11));
                adDsqlite.setFeederID(cursor.getString(12));
                adDsqlite.setBUCode(cursor.getString(13));
                adDsqlite.setLatitude(cursor.getString(14));
                adDsqlite.setLongitude(cursor.getString(15));
                adDsqlite.set_uname(cursor.getString(16));
                adDsqlite.setstatusAG(cursor.getString(17));
                adDsqlite.setGetImageNameFromEditText(cursor.getString(18));
                adDsqlite.setpowerU(cursor.getString(19));
                adDsqlite.setremark(cursor.getString(20));
                adDsqlite.setLatitudeC(cursor.getString(21));
                adDsqlite.setLongitude(cursor.getString(22));
                // Adding to list
                AGDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        return AGDATA;
    }

}
