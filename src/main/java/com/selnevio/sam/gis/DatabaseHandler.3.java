package com.selnevio.sam.gis;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Stores one PP record in PPLocal using the plain (unsuffixed) getters. Unlike the other PP
     * inserts, no status or date is added.
     */
    void addPPLocal(ADDsqlite addsqlite) {
        // Every add method opens the writable database itself and closes it after a single insert.
        // Each call stands alone, and the next call reopens the database through
        // getWritableDatabase().
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("application_no", addsqlite.getapplication_no());
        values.put("consumer_name", addsqlite.getconsumer_name());
        values.put("aadhar", addsqlite.getaadhar());
        values.put("load_demand", addsqlite.getload_demand());
        values.put("consumer_load", addsqlite.getconsumer_load());
        values.put("consumer_number", addsqlite.getconsumer_number());
        values.put("meter_number", addsqlite.getmeter_number());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("region", addsqlite.getregion());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("sub_division", addsqlite.getsub_division());
        values.put("village", addsqlite.getvillage());


        // Inserting Row
        db.insert("PPLocal", null, values);
        // Closing here means the db reference must not be used after this line. Any further work
        // in this method would need a new getWritableDatabase() call.
        db.close(); // Closing database connection
    }
    /**
     * Only the SS-suffixed getters are used here, and no coordinates, status or date are written.
     * An SSLocal row holds just the administrative hierarchy and the substation/feeder codes.
     */
    void addSSLocal(ADDsqlite addsqlite) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("zone", addsqlite.getzoneSS());
        values.put("circle", addsqlite.getcircleSS());
        values.put("division", addsqlite.getdivisionSS());
        values.put("sub_division", addsqlite.getsub_divisionSS());
        values.put("substation", addsqlite.getsubstationSS());
        values.put("ss_code", addsqlite.getss_codeSS());
        values.put("feeder", addsqlite.getfeederSS());
        values.put("feeder_code", addsqlite.getfeeder_codeSS());


        // Inserting Row
        db.insert("SSLocal", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores an AG consumer in AGLocal. ConnectedtoPole ties the consumer to a pole. Like the
     * other Local tables, no status or date is written.
     */
    void addAGLocal(ADDsqlite addsqlite) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // The AG-suffixed getters supply the consumer and place fields, but Latitude and Longitude
        // below come from the shared getLatitude()/getLongitude(). The same ADDsqlite object
        // therefore has to carry the current position too.
        values.put("consumer_number", addsqlite.getconsumer_numberAG());
        values.put("consumer_name", addsqlite.getconsumer_nameAG());
        values.put("aadhar", addsqlite.getaadharAG());
        values.put("consumer_load", addsqlite.getconsumer_loadAG());
        values.put("meter_number", addsqlite.getmeter_numberAG());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("ConnectedtoPole", addsqlite.getConnectedtoPoleAG());
        values.put("region", addsqlite.getregionAG());
        values.put("zone", addsqlite.getzoneAG());
        values.put("circle", addsqlite.getcircleAG());
        values.put("division", addsqlite.getdivisionAG());
        values.put("sub_division", addsqlite.getsub_divisionAG());
        values.put("village", addsqlite.getvillageAG());

        // Inserting Row
        db.insert("AGLocal", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores a PP point in PLOT. The PP-suffixed getsrPP() supplies sr, while the hierarchy fields
     * use the shared getters, including getsubDivision() for the camel-case subDivision column.
     */
    void addPLOT(ADDsqlite addsqlite) {
        // The date is formatted with the device's default locale and time zone, as day/month/year
        // with zero padding. For example, day 5 of month 3 gives text starting "05/03/". Because
        // it is stored as text in this order, sorting the column as strings does not sort it by
        // time.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("sr", addsqlite.getsrPP());
        values.put("PPID", addsqlite.getPPID());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("prePole", addsqlite.getprePole());
        values.put("getID", addsqlite.getgetID());
        // The column names here use subDivision, while the Local tables use sub_division. Keep
        // each spelling matched to its own table when adding fields.
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        // New PLOT rows always start with status "0". The same literal is written by every dated
        // insert in this class, so code that reads rows by status depends on this shared value.
        values.put("status", "0");
        values.put("date", myDate);
        // Inserting Row
        db.insert("PLOT", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Identical to addPLOT except that the row goes into PLOTOthers. A column change made in one
     * method has to be made in the other as well, or the two tables will get different columns.
     */
    void addPLOTOthers(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("sr", addsqlite.getsrPP());
        values.put("PPID", addsqlite.getPPID());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("prePole", addsqlite.getprePole());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", "0");
        values.put("date", myDate);
        // Inserting Row
        db.insert("PLOTOthers", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores a substation record in SS. The row identity comes from getCurrentID() and goes into
     * SSID, while getGID() goes into GID1, separate from the lowercase gid column.
     */
    void addSS(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gid", addsqlite.getgid());
        values.put("tos", addsqlite.gettos());
        values.put("vpkv", addsqlite.getvpkv());
        values.put("vskv", addsqlite.getvskv());
        values.put("nof", addsqlite.getnof());
        values.put("noif", addsqlite.getnoif());
        values.put("naof", addsqlite.getnaof());
        values.put("mva", addsqlite.getmva());
        values.put("npt", addsqlite.getnpt());
        values.put("sr", addsqlite.getsr());
        values.put("naif", addsqlite.getnaif());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("GID1", addsqlite.getGID());
        values.put("uname", addsqlite.getunam());
        values.put("ssCode", addsqlite.getsubCode());
        values.put("SSName", addsqlite.getSSName());
        values.put("SSID", addsqlite.getCurrentID());
        values.put("remark", addsqlite.getremark());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", "0");
        values.put("date", myDate);
        // isEnd() and isJunction() are passed straight to ContentValues, so SQLite stores whatever
        // type they return. If they are booleans, SQLite keeps them as 1/0.
        values.put("is_end", addsqlite.isEnd());
        values.put("is_junction", addsqlite.isJunction());


        // Inserting Row
        db.insert("SS", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores a meter record in the Meter table. It links to the element before it through
     * PreviousID and PreviousCode. Note that the column name "serianNo" must match the table
     * schema exactly as written.
     */
    void addMR(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("type", addsqlite.gettype());
        values.put("serianNo", addsqlite.getserianNoM());
        values.put("make", addsqlite.getMakeM());
        values.put("location", addsqlite.getlocationM());
        values.put("dth", addsqlite.getdth());
        values.put("gis", addsqlite.getgis());
        values.put("uname", addsqlite.getunam());
        values.put("CurrentID", addsqlite.getCurrentID());
        values.put("mType", addsqlite.getmType());
        values.put("meterCode", addsqlite.getmeterCode());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("remark", addsqlite.getremark());
        values.put("PreviousCode", addsqlite.getPreviousCode());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", "0");
        values.put("date", myDate);
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("Meter", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores a line segment in Line. Like the meter, pole, RMU and feeder inserts, it records
     * PreviousID/PreviousCode so that network elements can be chained one after another.
     */
    void addLINE(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("FeederID", addsqlite.getFeederIDL());
        values.put("NetworkElement", addsqlite.getNetworkElement());
        values.put("NetworkType", addsqlite.getNetworkType());
        values.put("Voltage", addsqlite.getVoltage());
        values.put("Phase", addsqlite.getPhaseL());
        values.put("Subtype", addsqlite.getSubtype());
        values.put("NumberOfCircuits", addsqlite.getNumberOfCircuits());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("gisID", addsqlite.getgisIDL());
        values.put("LineID", addsqlite.getLineID());
        values.put("uname", addsqlite.getunam());
        values.put("remark", addsqlite.getremark());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("PreviousCode", addsqlite.getPreviousCode());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", "0");
        values.put("date", myDate);
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("Line", null, values);
        db.close(); // Closing database connection
    }


    /**
     * Stores a PT record. Its own identifier comes from getCurrentID() and is written to ptID;
     * other tables put this value in CurrentID or SSID instead.
     */
    void addPT(ADDsqlite addsqlite) {

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("TypeofCore", addsqlite.getTypeofCore());
        values.put("CapacityinMVA", addsqlite.getCapacityinMVA());
        values.put("CoolingType", addsqlite.getCoolingType());
        values.put("Earthing", addsqlite.getEarthing());
        values.put("gisID", addsqlite.getgisIDPT());
        values.put("ptID", addsqlite.getCurrentID());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("uname", addsqlite.getunam());
        values.put("ptCode", addsqlite.getptCode());
        values.put("remark", addsqlite.getremark());
        values.put("PreviousCode", addsqlite.getPreviousCode());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", "0");
        values.put("date", myDate);


        // Inserting Row
        db.insert("PT", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores an RMU record. Besides the previous element, it also records the previous pole
     * through PreviousID_Pole and PreviousCode_Pole, as addPOLE and addFEEDER do.
     */
    void addRMU(ADDsqlite addsqlite) {

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gisID", addsqlite.getgisRMU());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("RMUName", addsqlite.getRMUName());
        values.put("Voltage", addsqlite.getVoltageRM());
        values.put("Phase", addsqlite.getPhaseRM());
        values.put("Type", addsqlite.getTypeRM());
        values.put("Make", addsqlite.getMakeRM());
        values.put("SerialNumber", addsqlite.getSerialNumber());
        values.put("Ratedcurrent", addsqlite.getRatedcurrent());
        values.put("AssetType", addsqlite.getAssetType());
        values.put("DTCCodedetails", addsqlite.getDTCCodedetails());
        values.put("CurrentID", addsqlite.getCurrentID());
        values.put("rmuCode", addsqlite.getrmuCode());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("uname", addsqlite.getunam());
        values.put("remark", addsqlite.getremark());
        values.put("PreviousCode", addsqlite.getPreviousCode());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", "0");
        values.put("date", myDate);
        values.put("PreviousID_Pole", addsqlite.getPreviousID_Pole());
        values.put("PreviousCode_Pole", addsqlite.getPreviousCode_Pole());
        values.put("fCode", addsqlite.getfCode());

        // Inserting Row
        db.insert("RMU", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores a surveyed pole in POLE. The getter getPoleCode() is written to the column
     * "PoleCodePoleCode", and that name has to match the table definition exactly.
     */
    void addPOLE(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gisID", addsqlite.getgisIDPL());
        values.put("PoleID", addsqlite.getPoleID());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("Shared", addsqlite.getShared());
        values.put("PoleType1", addsqlite.getPoleType1());
        values.put("pt1", addsqlite.getpt1());
        values.put("PoleStructure", addsqlite.getPoleStructure());
        values.put("PoleType", addsqlite.getPoleType());
        values.put("PoleMaterial", addsqlite.getPoleMaterial());
        values.put("PoleStrength", addsqlite.getPoleStrength());
        values.put("NetworkPlacement", addsqlite.getNetworkPlacement());
        values.put("CurrentID", addsqlite.getCurrentID());
        // The same column name is used in addPOLEMaster, so both tables must declare it
        // identically.
        values.put("PoleCodePoleCode", addsqlite.getPoleCode());
        values.put("prePoleID", addsqlite.getprePoleID());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("uname", addsqlite.getunam());
        values.put("remark", addsqlite.getremark());
        values.put("PreviousCode", addsqlite.getPreviousCode());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", addsqlite.getstatus());
        // This second put replaces the value from getstatus() on the line above, so every POLE row
        // is stored with status "0" whatever the caller set.
        values.put("status", "0");
        values.put("date", myDate);
        values.put("PreviousID_Pole", addsqlite.getPreviousID_Pole());
        values.put("PreviousCode_Pole", addsqlite.getPreviousCode_Pole());
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("POLE", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Writes the same pole fields as addPOLE but into POLEMASTER. It writes no status or date
     * column and no PreviousID_Pole, PreviousCode_Pole or fCode, so those stay at the table
     * defaults for rows added here.
     */
    void addPOLEMaster(ADDsqlite addsqlite){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gisID", addsqlite.getgisIDPL());
        values.put("PoleID", addsqlite.getPoleID());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("Shared", addsqlite.getShared());
        values.put("PoleType1", addsqlite.getPoleType1());
        values.put("pt1", addsqlite.getpt1());
        values.put("PoleStructure", addsqlite.getPoleStructure());
        values.put("PoleType", addsqlite.getPoleType());
        values.put("PoleMaterial", addsqlite.getPoleMaterial());
        values.put("PoleStrength", addsqlite.getPoleStrength());
        values.put("NetworkPlacement", addsqlite.getNetworkPlacement());
        values.put("CurrentID", addsqlite.getCurrentID());
        values.put("PoleCodePoleCode", addsqlite.getPoleCode());
        values.put("prePoleID", addsqlite.getprePoleID());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("uname", addsqlite.getunam());
        values.put("remark", addsqlite.getremark());
        values.put("PreviousCode", addsqlite.getPreviousCode());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());


        // Inserting Row
        db.insert("POLEMASTER", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Stores a feeder point in FEEDER. It uses the FP-suffixed getters for gisID, Type and
     * Voltage, and the shared getters for location and hierarchy.
     */
    void addFEEDER(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gisID", addsqlite.getgisFP());
        values.put("Name", addsqlite.getName());
        values.put("Type", addsqlite.getTypeFP());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("Voltage", addsqlite.getVoltageFP());
        values.put("uname", addsqlite.getunam());
        values.put("FPCode", addsqlite.getFPCode());
        values.put("CurrentID", addsqlite.getCurrentID());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("remark", addsqlite.getremark());
        values.put("PreviousCode", addsqlite.getPreviousCode());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("status", "0");
        values.put("date", myDate);
        values.put("PreviousID_Pole", addsqlite.getPreviousID_Pole());
        values.put("PreviousCode_Pole", addsqlite.getPreviousCode_Pole());
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("FEEDER", null, values);
        db.close(); // Closing database connection
    }

}
