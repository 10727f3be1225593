package com.selnevio.sam.gis;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper for the local SQLite store. Every table keeps its values as TEXT except the is_end and
 * is_junction flags and the created_at timestamp. Column names here must match the ContentValues
 * keys used by the add methods exactly, apart from letter case.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is declared INTEGER PRIMARY KEY, so it is an alias for the rowid. Because no add
        // method puts "id", SQLite assigns it on insert. GIS has no is_end, is_junction or
        // created_at columns, unlike most of the tables below.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE GIS(id INTEGER PRIMARY KEY,AG TEXT,Metered TEXT,Meterboxstatus TEXT,Capacitorpresent TEXT,CapacitorWorkingstatus TEXT,ConsumerNumber TEXT,ConsumerName TEXT,AadharNumber TEXT,ConsumerLoad TEXT,MeterNumber TEXT,ConnectedtoPole TEXT,FeederID TEXT,BUCode TEXT,Latitude TEXT,Longitude TEXT,uname TEXT,statusAG TEXT,GetImageNameFromEditText TEXT,powerU TEXT, remark TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,LatitudeC TEXT,LongitudeC TEXT,status TEXT,date TEXT,newConsumer TEXT)";
        db.execSQL(CREATE_CONTACTS_TABLE);

        String CREATE_AGOthers_TABLE = "CREATE TABLE GISOther(id INTEGER PRIMARY KEY,AG TEXT,ConsumerNumber TEXT,ConsumerName TEXT,ConnectedtoPole TEXT,Latitude TEXT,Longitude TEXT,uname TEXT,statusAG TEXT,getID TEXT,date TEXT)";
        db.execSQL(CREATE_AGOthers_TABLE);

        // created_at is filled by SQLite with CURRENT_TIMESTAMP, which is UTC in "yyyy-MM-dd
        // HH:mm:ss" form. The separate date column is written by the app in the device's local
        // zone. So the two columns can fall on different days for rows saved near midnight.
        String CREATE_SS_TABLE = "CREATE TABLE SS(id INTEGER PRIMARY KEY,gid TEXT,tos TEXT,vpkv TEXT,vskv TEXT,noif TEXT,nof TEXT,naof TEXT,mva TEXT,npt TEXT,sr TEXT,naif TEXT,Latitude TEXT,Longitude TEXT,GID1 TEXT,uname TEXT,ssCode TEXT,SSName TEXT,SSID TEXT,remark TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_SS_TABLE);

        String CREATE_METER_TABLE = "CREATE TABLE Meter(id INTEGER PRIMARY KEY,Latitude TEXT,Longitude TEXT,type TEXT,serianNo TEXT,make TEXT,location TEXT,dth TEXT,gis TEXT,uname TEXT,CurrentID TEXT,mType TEXT,meterCode TEXT,PreviousID TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_METER_TABLE);

        String CREATE_LINE_TABLE = "CREATE TABLE Line(id INTEGER PRIMARY KEY,FeederID TEXT,NetworkElement TEXT,NetworkType TEXT,Voltage TEXT,Phase TEXT,Subtype TEXT,NumberOfCircuits TEXT,Latitude TEXT,Longitude TEXT,gisID TEXT,LineID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_LINE_TABLE);

        String CREATE_PT_TABLE = "CREATE TABLE PT(id INTEGER PRIMARY KEY,Latitude TEXT,Longitude TEXT,TypeofCore TEXT,CapacityinMVA TEXT,CoolingType TEXT,Earthing TEXT,gisID TEXT,ptID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,ptCode TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PT_TABLE);

        String CREATE_RMU_TABLE = "CREATE TABLE RMU(id INTEGER PRIMARY KEY,gisID TEXT,Latitude TEXT,Longitude TEXT,RMUName TEXT,Voltage TEXT,Phase TEXT,Type TEXT,Make TEXT,SerialNumber TEXT,Ratedcurrent TEXT,AssetType TEXT,DTCCodedetails TEXT,CurrentID TEXT,rmuCode TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_RMU_TABLE);

        String CREATE_POLE_TABLE = "CREATE TABLE POLE(id INTEGER PRIMARY KEY,gisID TEXT,PoleID TEXT,Latitude TEXT,Longitude TEXT,Shared TEXT,PoleType1 TEXT,pt1 TEXT,PoleStructure TEXT,PoleType TEXT,PoleMaterial TEXT,PoleStrength TEXT,NetworkPlacement TEXT,PoleCodePoleCode TEXT,prePoleID TEXT,CurrentID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_POLE_TABLE);

        String CREATE_FEEDER_TABLE = "CREATE TABLE FEEDER(id INTEGER PRIMARY KEY,gisID TEXT,Name TEXT,Type TEXT,Latitude TEXT,Longitude TEXT,Voltage TEXT,uname TEXT,FPCode TEXT,CurrentID TEXT,PreviousID TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_FEEDER_TABLE);

        String CREATE_DT_TABLE = "CREATE TABLE DT(id INTEGER PRIMARY KEY,gisID TEXT,townName TEXT,DTCName TEXT,Latitude TEXT,Longitude TEXT,DTCCode TEXT,DTCSrNo TEXT,Distance TEXT,Capacity TEXT,HighVoltage TEXT,LowVoltage TEXT,Phase TEXT,LTBushing TEXT,HTBushing TEXT,Earthing TEXT,Fuse TEXT,Cable TEXT,ABOperating TEXT,ABContact TEXT,Proper TEXT,HG TEXT,LA TEXT,Customer TEXT,Approach TEXT,Transformer TEXT,DB TEXT,Meter TEXT,DTCType TEXT,SerialID TEXT,dID TEXT,dIDFD TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,status TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_DT_TABLE);

        String CREATE_PP_TABLE = "CREATE TABLE PP(id INTEGER PRIMARY KEY,ag TEXT,Application TEXT,ConsumerName TEXT,AadharNumber TEXT,loadDemand TEXT,fConnected TEXT,ConnectionRequired TEXT,infra TEXT,Latitude TEXT,Longitude TEXT,status1 TEXT,Image TEXT,ConsumerNumber TEXT,meter TEXT,meterboxstatus TEXT,meterNumber TEXT,CapecitorPresent TEXT,CapecitorWorkingStatus TEXT,ConsumerLoad TEXT,uname TEXT,remark TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PP_TABLE);

        // ZN holds only a subStation name and no location or user columns.
        String CREATE_ZN_TABLE = "CREATE TABLE ZN(id INTEGER PRIMARY KEY,subStation TEXT)";
        db.execSQL(CREATE_ZN_TABLE);

        String CREATE_PLOT_TABLE = "CREATE TABLE PLOT(id INTEGER PRIMARY KEY,sr TEXT,PPID TEXT,Latitude TEXT,Longitude TEXT,prePole TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PLOT_TABLE);
        String CREATE_PLOTOTHER_TABLE = "CREATE TABLE PLOTOthers(id INTEGER PRIMARY KEY,sr TEXT,PPID TEXT,Latitude TEXT,Longitude TEXT,prePole TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PLOTOTHER_TABLE);

        // The *Local tables use snake_case names such as sub_division, while the survey tables use
        // subDivision. Queries that join or copy between them must map the names by hand.
        String CREATE_PP_LOCAL_TABLE = "CREATE TABLE PPLocal(id INTEGER PRIMARY KEY,application_no TEXT,consumer_name TEXT,aadhar TEXT,load_demand TEXT,consumer_load TEXT,consumer_number TEXT,meter_number TEXT,Latitude TEXT,Longitude TEXT,region TEXT,zone TEXT,circle TEXT,division TEXT,sub_division TEXT,village TEXT)";
        db.execSQL(CREATE_PP_LOCAL_TABLE);

        String CREATE_AG_LOCAL_TABLE = "CREATE TABLE AGLocal(id INTEGER PRIMARY KEY,consumer_number TEXT,consumer_name TEXT,aadhar TEXT,consumer_load TEXT,meter_number TEXT,Latitude TEXT,Longitude TEXT,ConnectedtoPole TEXT,region TEXT,zone TEXT,circle TEXT,division TEXT,sub_division TEXT,village TEXT)";
        db.execSQL(CREATE_AG_LOCAL_TABLE);

        String CREATE_SS_LOCAL_TABLE = "CREATE TABLE SSLocal(id INTEGER PRIMARY KEY,zone TEXT,circle TEXT,division TEXT,sub_division TEXT,substation TEXT,ss_code TEXT,feeder TEXT,feeder_code TEXT)";
        db.execSQL(CREATE_SS_LOCAL_TABLE);

        String CREATE_POLE_MASTER_TABLE = "CREATE TABLE POLEMASTER(id INTEGER PRIMARY KEY,gisID TEXT,PoleID TEXT,Latitude TEXT,Longitude TEXT,Shared TEXT,PoleType1 TEXT,pt1 TEXT,PoleStructure TEXT,PoleType TEXT,PoleMaterial TEXT,PoleStrength TEXT,NetworkPlacement TEXT,PoleCodePoleCode TEXT,prePoleID TEXT,CurrentID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_POLE_MASTER_TABLE);

        String CREATE_PPOther_TABLE = "CREATE TABLE PPOther(id INTEGER PRIMARY KEY,ag TEXT,Application TEXT,ConsumerName TEXT,Latitude TEXT,Longitude TEXT,status1 TEXT,ConsumerNumber TEXT,uname TEXT,getID TEXT,date TEXT)";
        db.execSQL(CREATE_PPOther_TABLE);
    }
    /**
     * Any version bump drops every listed table and recreates it through onCreate. All rows saved
     * on the device, unsent surveys included, are lost on upgrade. A table added to onCreate must
     * also be dropped here, or the CREATE TABLE in onCreate fails because the table already
     * exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + "GIS");
        db.execSQL("DROP TABLE IF EXISTS " + "SS");
        db.execSQL("DROP TABLE IF EXISTS " + "Meter");
        db.execSQL("DROP TABLE IF EXISTS " + "Line");
        db.execSQL("DROP TABLE IF EXISTS " + "PT");
        db.execSQL("DROP TABLE IF EXISTS " + "RMU");
        db.execSQL("DROP TABLE IF EXISTS " + "POLE");
        db.execSQL("DROP TABLE IF EXISTS " + "FEEDER");
        db.execSQL("DROP TABLE IF EXISTS " + "DT");
        db.execSQL("DROP TABLE IF EXISTS " + "ZN");
        db.execSQL("DROP TABLE IF EXISTS " + "PP");
        db.execSQL("DROP TABLE IF EXISTS " + "PLOT");

        db.execSQL("DROP TABLE IF EXISTS " + "PPLocal");
        db.execSQL("DROP TABLE IF EXISTS " + "AGLocal");
        db.execSQL("DROP TABLE IF EXISTS " + "SSLocal");

        db.execSQL("DROP TABLE IF EXISTS " + "GISOther");
        db.execSQL("DROP TABLE IF EXISTS " + "PPOther");

        db.execSQL("DROP TABLE IF EXISTS " + "PLOTOthers");

        db.execSQL("DROP TABLE IF EXISTS " + "POLEMASTER");
        // Create tables again
        onCreate(db);
    }
    /**
     * Inserts one row into GIS from the fields of oppo and stamps it with today's date. The
     * database is opened and closed within this call.
     */
    void addGIS(ADDsqlite oppo) {
        // SimpleDateFormat is not thread-safe, so a new instance is made per call rather than
        // shared. It uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // This gives day/month/year text, for example "05/03/2024". Stored as TEXT, such dates do
        // not sort or compare in calendar order: "05/03/2024" sorts after "04/12/2025".
        String myDate = sdf.format(new Date());

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("AG", oppo.getAG());
        values.put("Metered", oppo.getMetered());
        values.put("Meterboxstatus", oppo.getMeterboxstatus());
        values.put("Capacitorpresent", oppo.getCapacitorpresent());
        values.put("CapacitorWorkingstatus", oppo.getCapacitorWorkingstatus());
        values.put("ConsumerNumber", oppo.getConsumerNumber());
        values.put("ConsumerName", oppo.getConsumerName());
        values.put("AadharNumber", oppo.getAadharNumber());
        values.put("ConsumerLoad", oppo.getConsumerLoad());
        values.put("MeterNumber", oppo.getMeterNumber());
        values.put("ConnectedtoPole", oppo.getConnectedtoPole());
        values.put("FeederID", oppo.getFeederID());
        values.put("BUCode", oppo.getBUCode());
        values.put("Latitude", oppo.getLatitude());
        values.put("Longitude", oppo.getLongitude());
        values.put("uname", oppo.getunam());
        values.put("statusAG", oppo.getstatusAG());
        values.put("GetImageNameFromEditText", oppo.getGetImageNameFromEditText());
        values.put("powerU", oppo.getpowerU());
        values.put("remark", oppo.getremark());
        values.put("getID", oppo.getgetID());
        values.put("zone", oppo.getzone());
        values.put("circle", oppo.getcircle());
        values.put("division", oppo.getdivision());
        values.put("subDivision", oppo.getsubDivision());
        values.put("village", oppo.getvillage());
        values.put("LatitudeC", oppo.getLatitudeC());
        values.put("LongitudeC", oppo.getLongitudeC());
        values.put("status", oppo.getstatus());
        // The stored date is always the time of insertion, never a value taken from oppo.
        values.put("date",myDate);
        values.put("newConsumer",oppo.getnewConsumer());


        // Inserting Row
        db.insert("GIS", null, values);
        // Closing here means the next add call reopens the database through getWritableDatabase.
        db.close(); // Closing database connection
    }
    /**
     * Inserts a reduced AG record into GISOther, a table with only the identity, pole and location
     * columns.
     */
    void addAGOthers(ADDsqlite oppo) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(new Date());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("AG", oppo.getAG());
        values.put("ConsumerNumber", oppo.getConsumerNumber());
        values.put("ConsumerName", oppo.getConsumerName());
        values.put("ConnectedtoPole", oppo.getConnectedtoPole());
        values.put("Latitude", oppo.getLatitude());
        values.put("Longitude", oppo.getLongitude());
        values.put("uname", oppo.getunam());
        values.put("statusAG", oppo.getstatusAG());
        // getID is fixed to "AG1" for every GISOther row, whatever oppo holds.
        values.put("getID", "AG1");
        values.put("date",myDate);
        // Inserting Row
        db.insert("GISOther", null, values);
        db.close(); // Closing database connection
    }
    /**
     * Inserts one row into PP. The keys use the table's own spellings, such as "ag", "status1" and
     * "CapecitorPresent". SQLite matches "ag" to the column regardless of case, but a misspelt key
     * makes the insert fail.
     */
    void addPP(ADDsqlite oppo) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(new Date());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ag", oppo.getagP());
        values.put("Application", oppo.getApplicationP());
        values.put("ConsumerName", oppo.getConsumerNameP());
        values.put("AadharNumber", oppo.getAadharNumberP());
        values.put("loadDemand", oppo.getloadDemandP());
        values.put("fConnected", oppo.getfConnectedP());
        values.put("ConnectionRequired", oppo.getConnectionRequiredP());
        values.put("infra", oppo.getinfraP());
        values.put("Latitude", oppo.getLatitude());
        values.put("Longitude", oppo.getLongitude());
        // status1 takes oppo's PP-specific status, while status below takes the general one. Both
        // are stored.
        values.put("status1", oppo.getstatusPP());
        values.put("Image", oppo.getImageP());
        values.put("ConsumerNumber", oppo.getConsumerNumberP());
        values.put("meter", oppo.getmeterP());
        values.put("meterboxstatus", oppo.getmeterboxstatusP());
        values.put("meterNumber", oppo.getmeterNumberP());
        values.put("CapecitorPresent", oppo.getCapecitorPresentP());
        values.put("CapecitorWorkingStatus", oppo.getCapecitorWorkingStatusP());
        values.put("ConsumerLoad", oppo.getConsumerLoadP());
        values.put("uname", oppo.getunam());
        values.put("remark", oppo.getremark());
        values.put("getID", oppo.getgetID());
        values.put("zone", oppo.getzone());
        values.put("circle", oppo.getcircle());
        values.put("division", oppo.getdivision());
        values.put("subDivision", oppo.getsubDivision());
        values.put("village", oppo.getvillage());
        values.put("status", oppo.getstatus());
        values.put("date",myDate);
        // is_end and is_junction go into INTEGER columns. A boolean stored through ContentValues
        // is kept by SQLite as 1 or 0.
        values.put("is_end", oppo.isEnd());
        values.put("is_junction", oppo.isJunction());

        // Inserting Row
        db.insert("PP", null, values);
        db.close(); // Closing database connection
    }
    /**
     * Inserts a reduced PP record into PPOther. Unlike addAGOthers, getID here comes from oppo.
     */
    void addPPOthers(ADDsqlite oppo) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(new Date());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ag", oppo.getagP());
        values.put("Application", oppo.getApplicationP());
        values.put("ConsumerName", oppo.getConsumerNameP());
        values.put("Latitude", oppo.getLatitude());
        values.put("Longitude", oppo.getLongitude());
        values.put("status1", oppo.getstatusPP());
        values.put("ConsumerNumber", oppo.getConsumerNumberP());
        values.put("uname", oppo.getunam());
        values.put("getID", oppo.getgetID());
        values.put("date",myDate);
        // Inserting Row
        db.insert("PPOther", null, values);
        db.close(); // Closing database connection
    }


}
