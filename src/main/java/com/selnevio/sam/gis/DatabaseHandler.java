/*
 * Keeps the app's survey records in one local SQLite file of 19 tables: one per kind of record
 * (GIS, PP, SS, Meter, Line, PT, RMU, POLE, FEEDER, DT, PLOT and the GISOther, PPOther and
 * PLOTOthers copies) plus the local lists PPLocal, AGLocal, SSLocal, POLEMASTER and ZN. Each add
 * method copies getters of one ADDsqlite into ContentValues and inserts one row. Each getAll
 * method runs a SELECT and copies columns back by position into new ADDsqlite objects, so its read
 * indices depend on the column order fixed in onCreate. A text status column tracks most surveyed
 * rows: most asset inserts write '0', the getters ending in Up or up select only '0' rows, and the
 * update...status methods rewrite status for every row that matches a code column. Nearly every
 * write method closes the database before returning, while the readers close only their cursor and
 * leave the helper's connection open for the next call.
 */
package com.selnevio.sam.gis;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * As an SQLiteOpenHelper subclass, the framework calls onCreate the first time the GISdatabase
 * file is opened and onUpgrade when the version stored in the file is below DATABASE_VERSION. Both
 * run lazily, on the first getWritableDatabase or getReadableDatabase call, not in a constructor.
 * Because onUpgrade drops every table, raising DATABASE_VERSION erases every row on the device,
 * including rows whose status is still '0'.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    public static final String DATABASE_NAME = "GISdatabase";

    private Cursor cursor;
    /**
     * Holds the handle that SelectAllSubData and SelectAllFdrData last opened, and is overwritten
     * by each of their calls. Neither method closes it, so it stays open until some other method
     * closes the helper's connection.
     */
    private SQLiteDatabase dataBase = null;
    public String a = "1", b = "2",c ="3",d="0";


    /**
     * Inside this class the table-name constants are used only by onUpgrade. The CREATE, INSERT,
     * SELECT, UPDATE and DELETE statements spell the names as literals, so renaming a table means
     * changing those strings as well as the constant.
     */
    public static final String TABLE_NAME = "GIS";
    /**
     * GISOther keeps eleven of the GIS columns and has no status column. It is written by
     * addAGOthers, read by getAllGISOthers and getLatLongAGOTHER, and emptied by deleteAGOthers.
     */
    public static final String TABLE_NAMEOthers = "GISOther";

    /**
     * SS rows get status '0' from addSS and then move to '1' or '3' through updateSSstatus and
     * updateSSstatusRepeat, which match on the ssCode column.
     */
    public static final String TABLE_NAMESS = "SS";
    public static final String TABLE_NAME_POLE = "POLE";
    public static final String TABLE_NAME_FEEDER = "FEEDER";
    public static final String TABLE_NAME_PT = "PT";
    public static final String TABLE_NAME_DT = "DT";
    public static final String TABLE_NAME_PP = "PP";
    /**
     * SQLite treats table names case-insensitively, so "Line" here and the literal Line in the
     * queries name the same table whatever the case.
     */
    public static final String TABLE_NAME_LINE = "Line";
    /**
     * The text "Meter" names this table and also, through MeterDT, a column inside DT. The two
     * never collide because one appears only after FROM or INTO and the other only as a column
     * key.
     */
    public static final String TABLE_NAME_MR = "Meter";
    public static final String TABLE_NAME_PLOT = "PLOT";
    /**
     * PLOTOthers has exactly the PLOT column list, so addPLOTOthers and getAllPLOTOther reuse the
     * PLOT column positions unchanged.
     */
    public static final String TABLE_NAME_PLOTOthers = "PLOTOthers";
    /**
     * AGLocal, PPLocal and SSLocal carry no status or date column. They are filled row by row by
     * addAGLocal, addPPLocal and addSSLocal and emptied as a whole by deleteDataAGMaster,
     * deleteDataMaster and deleteDataSSMaster.
     */
    public static final String TABLE_NAME_AGLOCAL = "AGLocal";
    public static final String TABLE_NAME_PPLOCAL = "PPLocal";
    public static final String TABLE_NAME_SSLOCAL = "SSLocal";
    /**
     * PPOther keeps eleven PP columns, including status1 but not status, so none of the
     * status-based counts and filters reach its rows.
     */
    public static final String TABLE_NAME_PPOther = "PPOther";



    /**
     * POLEMASTER repeats the POLE columns up to status but has no date, fCode, PreviousID_Pole or
     * PreviousCode_Pole column. That shifts is_end, is_junction and created_at to positions 27, 28
     * and 29.
     */
    public static final String TABLE_NAME_POLE_MASTER = "POLEMASTER";
    public static final String TABLE_NAME_RMU = "RMU";
    /**
     * ZN holds only id and subStation. No method in this class inserts into it; getAllZNData reads
     * it and deleteSubStation empties it.
     */
    public static final String TABLE_NAME_ZN = "ZN";
    // Column names
    public static final String KEY_ID = "id"; //SERIAL NO Column NAME
    /**
     * Every KEY_ID constant has the same text, "id". That is the INTEGER PRIMARY KEY of each
     * table, which SQLite fills with the rowid whenever an insert leaves it out, as every add
     * method here does.
     */
    public static final String KEY_ID_PT = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_POLE = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_DT = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_FEEDER = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_PP = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_LINE = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_MR = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_PLOT = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_AG = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_RMU = "id"; //SERIAL NO Column NAME
    public static final String KEY_ID_SS = "id"; //SERIAL NO Column NAME
    private static final String KEY_IDSS = "id"; //SERIAL NO Column NAME
    private static final String KEY_ID_ZN = "id"; //SERIAL NO Column NAME
    public static final String ApplicationP = "Application";
    public static final String MakeRM = "Make";
    public static final String ImageP = "Image";
    public static final String ConsumerNameP = "ConsumerName";
    public static final String ConsumerNumberP = "ConsumerNumber";
    /**
     * The "Capecitor" spelling is the real PP column name in onCreate. GIS spells its own columns
     * Capacitorpresent and CapacitorWorkingstatus, so the two tables cannot share keys for these
     * fields.
     */
    public static final String CapecitorPresentP = "CapecitorPresent";
    public static final String AG1 = "AG";


    public static final String meterCode = "meterCode";
    public static final String ConsumerLoadP = "ConsumerLoad";
    public static final String CapecitorWorkingStatusP = "CapecitorWorkingStatus";
    /**
     * statusP names PP's separate status1 column, which addPP fills from getstatusPP. status names
     * the general column that the upload filters and counts compare against '0', '1' and '2'.
     */
    public static final String statusP = "status1",status="status",statusAG="statusAG";
    public static final String AadharNumberP = "AadharNumber";
    public static final String ConnectionRequiredP = "ConnectionRequired";
    public static final String meterNumberP = "meterNumber";
    public static final String infraP = "infra";
    /**
     * agP is the lowercase PP column ag, which the PP status updates use as their key. AG1 names
     * the GIS column AG, and SQLite would treat the two spellings as the same column name within
     * one table.
     */
    public static final String agP = "ag";
    public static final String meterP = "meter";
    public static final String powerU = "powerU";
    public static final String meterboxstatusP = "meterboxstatus";
    public static final String loadDemandP = "loadDemand";
    public static final String fConnectedP = "fConnected";
    /**
     * These short names are SS column names exactly as spelled in onCreate; addSS and getAllSS use
     * the same spellings, in the order gid, tos, vpkv, vskv, noif, nof, naof, mva, npt, sr, naif.
     */
    public static final String npt = "npt";
    public static final String dth = "dth";
    public static final String tos = "tos";
    public static final String vpkv = "vpkv";
    public static final String vskv = "vskv";
    public static final String noif = "noif";
    public static final String naif = "naif";
    public static final String nof = "nof";
    public static final String naof = "naof";
    public static final String Voltage = "Voltage";
    public static final String Subtype = "Subtype";
    public static final String Ratedcurrent = "Ratedcurrent";
    public static final String TypeofCore = "TypeofCore";
    /**
     * FeederIDL and FeederID1 both name the column FeederID. In Line it is the key that
     * updateLINEstatus and updateLINEstatusRepeat match, so one call can change many Line rows.
     */
    public static final String FeederIDL = "FeederID";
    public static final String DTCCode = "DTCCode";
    public static final String DTCCodedetails = "DTCCodedetails";
    /**
     * Several constants share one text: ConsumerLoadP and ConsumerLoad1 are both "ConsumerLoad",
     * and the PhaseL, PhaseDT and PhaseRM texts are all "Phase". That works because each table
     * defines the column only once.
     */
    public static final String ConsumerLoad1 = "ConsumerLoad";

    public static final String AssetType = "AssetType";
    public static final String NetworkType = "NetworkType";
    public static final String NetworkPlacement = "NetworkPlacement";
    public static final String ABOperating = "ABOperating";
    public static final String PhaseL = "Phase";
    public static final String ABContact = "ABContact";
    public static final String Transformer = "Transformer";
    public static final String Fuse = "Fuse";
    public static final String Cable = "Cable";
    public static final String CoolingType = "CoolingType";
    public static final String SerialNumber = "SerialNumber";
    public static final String DTCType = "DTCType";
    public static final String CapacityinMVA = "CapacityinMVA";
    public static final String LowVoltage = "LowVoltage";
    public static final String HighVoltage = "HighVoltage";
    public static final String PoleStructure = "PoleStructure";
    public static final String NetworkElement = "NetworkElement";
    /**
     * VoltageFP, Voltage and VoltageRM all name a column called Voltage, which exists in Line, RMU
     * and FEEDER. Which table is meant depends on the insert or query the key is used with.
     */
    public static final String VoltageFP = "Voltage";
    public static final String SerialID = "SerialID";
    public static final String TypeFP = "Type";
    public static final String FPCode = "FPCode";
    public static final String Distance = "Distance";
    public static final String SSID = "SSID";
    public static final String SSName = "SSName";

    public static final String Proper  ="Proper";
    public static final String HTBushing  ="HTBushing";
    public static final String LTBushing  ="LTBushing";
    public static final String EarthingDT  ="Earthing";
    public static final String LA  ="LA";
    public static final String HG  ="HG";
    public static final String MeterDT  ="Meter";
    public static final String PhaseDT  ="Phase";
    /**
     * dtID does not appear in any CREATE TABLE here. DT's identifier columns are dID, which addDT
     * fills from getCurrentID, and dIDFD.
     */
    public static final String dtID  ="dtID";

    public static final String RMUName  ="RMUName";
    /**
     * Names the GIS column that addGIS fills from getGetImageNameFromEditText and that updateAGAll
     * rewrites. In PP the matching value goes into the Image column instead.
     */
    public static final String GetImageNameFromEditText ="GetImageNameFromEditText" ;

    public static final String DTCSrNo = "DTCSrNo";

    public static final String PoleID = "PoleID";
    public static final String PoleType1 = "PoleType1";
    public static final String PoleMaterial = "PoleMaterial";
    public static final String PoleStrength = "PoleStrength";
    public static final String ConnectedtoPoleAG = "ConnectedtoPole";
    public static final String PhaseRM = "Phase";
    public static final String TypeRM = "Type";
    public static final String VoltageRM = "Voltage";

    /**
     * All *_IS_END constants resolve to is_end, all *_IS_JUNCTION ones to is_junction and all
     * *_CREATED_AT ones to created_at. The gisRMU, gisIDDT, gisIDPL and gisIDPT constants resolve
     * to gisID, while gis names Meter's own separate gis column.
     */
    public static final String sr = "sr", srPP = "sr", ptCode = "ptCode", ptID = "ptID", rmuCode = "rmuCode",
                                rmuID ="rmuID",  gisRMU ="gisID" ,
                                gis ="gis", gisIDDT ="gisID", gisIDPL="gisID" , gisIDPT ="gisID" ,
                                LatitudeC ="LatitudeC",
                                LongitudeC = "LongitudeC",
                                MeterNumber1 = "MeterNumber", AadharNumber1 = "AadharNumber", BUCode1 = "BUCode", FeederID1 = "FeederID",
                                ConnectedtoPole1 = "ConnectedtoPole", ConsumerName1 = "ConsumerName",
                                Metered1 = "Metered", ConsumerNumber1 = "ConsumerNumber",  Earthing = "Earthing", CurrentID = "CurrentID",
                                Capacitorpresent1 = "Capacitorpresent", Meterboxstatus1 = "Meterboxstatus", CapacitorWorkingstatus1 = "CapacitorWorkingstatus",
                                LINE_IS_END="is_end", LINE_IS_JUNCTIONS="is_junction",
                                PT_IS_END="is_end", PT_IS_JUNCTIONS="is_junction",
                                PP_IS_END="is_end", PP_IS_JUNCTIONS="is_junction",
                                RM_IS_END="is_end", RM_IS_JUNCTIONS="is_junction",
                                PLOT_IS_END="is_end", PLOT_IS_JUNCTIONS="is_junction",
                                DT_IS_END="is_end", DT_IS_JUNCTIONS="is_junction",
                                MR_IS_END="is_end", MR_IS_JUNCTIONS="is_junction",
                                FP_IS_END="is_end", FP_IS_JUNCTIONS="is_junction",
                                POLE_IS_END="is_end", POLE_IS_JUNCTIONS="is_junction",
                                SS_IS_END="is_end", SS_IS_JUNCTIONS="is_junction",
                                LINE_CREATED_AT="created_at",
                                PT_CREATED_AT="created_at",
                                PP_CREATED_AT="created_at",
                                RM_CREATED_AT="created_at",
                                DT_CREATED_AT="created_at",
                                PLOT_CREATED_AT="created_at",
                                MR_CREATED_AT="created_at",
                                FP_CREATED_AT="created_at",
                                POLE_CREATED_AT="created_at",
                                SS_CREATED_AT="created_at"
                                ;

    public static final String Approach = "Approach";
    public static final String Customer = "Customer";
    public static final String Shared = "Shared";
    public static final String NumberOfCircuits = "NumberOfCircuits";
    public static final String LineID = "LineID";
    public static final String DB= "DB";

    /**
     * The text doubled as "PoleCodePoleCode" is the real POLE and POLEMASTER column name in
     * onCreate. addPOLE stores getPoleCode there, and updatePOLEstatus matches on it.
     */
    public static final String PoleCode = "PoleCodePoleCode";
    public static final String DTCName = "DTCName";

    public static final String PreviousCode = "PreviousCode";
    public static final String PreviousID = "PreviousID";

    /**
     * The _Pole columns exist only in RMU, POLE, FEEDER and DT. The add methods for those four
     * tables fill them from getPreviousID_Pole and getPreviousCode_Pole.
     */
    public static final String PreviousCode_Pole = "PreviousCode_Pole";
    public static final String PreviousID_Pole = "PreviousID_Pole";

    public static final String PPID = "PPID";

    public static final String Longitude = "Longitude";
    public static final String Latitude = "Latitude";
    public static final String PoleType = "PoleType";
    public static final String Name = "Name";
    public static final String Capacity = "Capacity";
    /**
     * GID and gid are different SS columns, GID1 and gid. addSS fills them from getGID and getgid,
     * and getAllSS reads them back from positions 14 and 1.
     */
    public static final String GID = "GID1";

    /**
     * The date column is written as dd/MM/yyyy text formatted at insert time on the device. The
     * count-by-date queries compare it as plain text, so callers must pass a date formatted the
     * same way.
     */
    public static final String date = "date";

    /**
     * ss_codeSS names the SSLocal column ss_code, while ssCode is a different column in SS.
     * SelectAllSubData reads the first of these; updateSSstatus matches on the second.
     */
    public static final String ss_codeSS = "ss_code", ssCode = "ssCode", feeder_codeSS = "feeder_code";
    public static final String remark = "remark", application_no = "application_no", uname = "uname";

    public static final String consumer_name = "consumer_name", consumer_nameAG = "consumer_name";
    public static final String consumer_load = "consumer_load" , consumer_loadAG = "consumer_load";
    public static final String meter_number = "meter_number" , meter_numberAG = "meter_number";
    /**
     * region exists only in PPLocal and AGLocal; the survey tables carry zone, circle, division,
     * subDivision and village instead.
     */
    public static final String region = "region" , regionAG = "region" , zone = "zone" , zoneAG = "zone";

    /**
     * The local tables use the underscore form sub_division, while the survey tables use
     * subDivision. Copying a value between the two layouts means mapping one key to the other.
     */
    public static final String circle = "circle" , circleAG = "circle",
                            circleSS = "circle",
                            division = "division" , divisionAG = "division" , divisionss = "division" , sub_division = "sub_division",
                            sub_divisionAG = "sub_division",sub_divisionSS = "sub_division";

    public static final String consumer_number = "consumer_number", consumer_numberAG = "consumer_number";
    public static final String load_demand = "load_demand" ;
    public static final String gid = "gid";
    public static final String dIDFD = "dIDFD";
    public static final String mType = "mType";

    public static final String getID = "getID";

    public static final String feederSS = "feeder";
    public static final String substationSS = "substation";
    public static final String fCode = "fCode";
    public static final String pt1 = "pt1";

    public static final String newConsumer = "newConsumer";
    public static final String prePole = "prePole";
    public static final String prePoleID = "prePoleID";

    /**
     * subStation is the ZN column read by getAllZNData. substationSS names the SSLocal column
     * substation, and zoneSS names the zone column used by SSLocal and the survey tables.
     */
    public static final String subStation = "subStation";
    public static final String subDivision = "subDivision";
    public static final String townName = "townName";
    public static final String zoneSS = "zone";
    public static final String gisIDL = "gisID";

    public static final String locationM = "location";
    /**
     * The spelling serianNo matches the Meter column created in onCreate, and addMR fills it from
     * getserianNoM.
     */
    public static final String serianNoM = "serianNo";
    public static final String typeM = "type";
    public static final String makeM = "make";

    public static final String mva = "mva";

    public static final String aadhar = "aadhar";
    public static final String aadharAG = "aadhar";
    public static final String village = "village";
    public static final String villageAG = "village";

    public static final String dID = "dID";

    public static final String gisFP = "gisID";

    /**
     * Only stores the context, name and version. No file is opened and no table is created until
     * the first getWritableDatabase or getReadableDatabase call.
     */
    public DatabaseHandler(Context context) {
        // Raising the version makes SQLiteOpenHelper run onUpgrade on the existing file.
        // Lowering it runs onDowngrade, which throws by default.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // name and version are ignored; the fixed database name and version are always used
    public DatabaseHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is passed through, so a non-null factory decides which Cursor class
        // rawQuery returns in every query method of this helper.
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    /**
     * The listener argument is neither stored nor used; the helper is built exactly as the
     * one-argument constructor builds it.
     */
    public DatabaseHandler(View.OnClickListener onClickListener, Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * onCreate runs inside the transaction that SQLiteOpenHelper opens for creation. If any CREATE
     * statement throws, the whole creation is rolled back, and the next open tries again from an
     * empty file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the positions the GIS readers use with cursor.getString(n): id
        // 0, AG 1, ConsumerNumber 6, Latitude 14, Longitude 15, getID 21, village 26, LatitudeC
        // 27, LongitudeC 28, status 29, date 30, newConsumer 31. A column added anywhere but the
        // end would shift every later index.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE GIS(id INTEGER PRIMARY KEY,AG TEXT,Metered TEXT,Meterboxstatus TEXT,Capacitorpresent TEXT,CapacitorWorkingstatus TEXT,ConsumerNumber TEXT,ConsumerName TEXT,AadharNumber TEXT,ConsumerLoad TEXT,MeterNumber TEXT,ConnectedtoPole TEXT,FeederID TEXT,BUCode TEXT,Latitude TEXT,Longitude TEXT,uname TEXT,statusAG TEXT,GetImageNameFromEditText TEXT,powerU TEXT, remark TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,LatitudeC TEXT,LongitudeC TEXT,status TEXT,date TEXT,newConsumer TEXT)";
        db.execSQL(CREATE_CONTACTS_TABLE);

        // GISOther positions are id 0, AG 1, ConsumerNumber 2, ConsumerName 3, ConnectedtoPole 4,
        // Latitude 5, Longitude 6, uname 7, statusAG 8, getID 9 and date 10, the exact indices
        // getAllGISOthers reads.
        String CREATE_AGOthers_TABLE = "CREATE TABLE GISOther(id INTEGER PRIMARY KEY,AG TEXT,ConsumerNumber TEXT,ConsumerName TEXT,ConnectedtoPole TEXT,Latitude TEXT,Longitude TEXT,uname TEXT,statusAG TEXT,getID TEXT,date TEXT)";
        db.execSQL(CREATE_AGOthers_TABLE);

        // In SS, status is at 26, date at 27, is_end at 28, is_junction at 29 and created_at at
        // 30. created_at gets CURRENT_TIMESTAMP, a UTC text of the form YYYY-MM-DD HH:MM:SS,
        // whenever an insert omits it, as addSS does; the date column holds the device-local
        // dd/MM/yyyy text instead.
        String CREATE_SS_TABLE = "CREATE TABLE SS(id INTEGER PRIMARY KEY,gid TEXT,tos TEXT,vpkv TEXT,vskv TEXT,noif TEXT,nof TEXT,naof TEXT,mva TEXT,npt TEXT,sr TEXT,naif TEXT,Latitude TEXT,Longitude TEXT,GID1 TEXT,uname TEXT,ssCode TEXT,SSName TEXT,SSID TEXT,remark TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_SS_TABLE);

        // In Meter, meterCode at 12 is the key for the status updates. fCode sits after date at
        // 24, ahead of is_end 25, is_junction 26 and created_at 27, and getAllMR reads it in that
        // order.
        String CREATE_METER_TABLE = "CREATE TABLE Meter(id INTEGER PRIMARY KEY,Latitude TEXT,Longitude TEXT,type TEXT,serianNo TEXT,make TEXT,location TEXT,dth TEXT,gis TEXT,uname TEXT,CurrentID TEXT,mType TEXT,meterCode TEXT,PreviousID TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_METER_TABLE);

        // In Line, LineID at 11 is the key for updategetAllLINE and FeederID at 1 the key for
        // updateLINEstatus. status is at 22, date 23, fCode 24, is_end 25, is_junction 26 and
        // created_at 27.
        String CREATE_LINE_TABLE = "CREATE TABLE Line(id INTEGER PRIMARY KEY,FeederID TEXT,NetworkElement TEXT,NetworkType TEXT,Voltage TEXT,Phase TEXT,Subtype TEXT,NumberOfCircuits TEXT,Latitude TEXT,Longitude TEXT,gisID TEXT,LineID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_LINE_TABLE);

        // In PT, ptID at 8 holds what addPT takes from getCurrentID, and ptCode at 12 is the key
        // for updatePTstatus. PT has no fCode, so status is at 20, date 21 and is_end 22.
        String CREATE_PT_TABLE = "CREATE TABLE PT(id INTEGER PRIMARY KEY,Latitude TEXT,Longitude TEXT,TypeofCore TEXT,CapacityinMVA TEXT,CoolingType TEXT,Earthing TEXT,gisID TEXT,ptID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,ptCode TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PT_TABLE);

        // In RMU, rmuCode at 14 is the status-update key. fCode 27 and the two _Pole columns at 28
        // and 29 come after date 26, which puts is_end at 30, is_junction 31 and created_at 32.
        String CREATE_RMU_TABLE = "CREATE TABLE RMU(id INTEGER PRIMARY KEY,gisID TEXT,Latitude TEXT,Longitude TEXT,RMUName TEXT,Voltage TEXT,Phase TEXT,Type TEXT,Make TEXT,SerialNumber TEXT,Ratedcurrent TEXT,AssetType TEXT,DTCCodedetails TEXT,CurrentID TEXT,rmuCode TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_RMU_TABLE);

        // POLE has 34 columns: PoleCodePoleCode 13 and CurrentID 15 are both used as update keys,
        // status is at 26, date 27, fCode 28, the _Pole pair 29 and 30, then is_end 31,
        // is_junction 32 and created_at 33.
        String CREATE_POLE_TABLE = "CREATE TABLE POLE(id INTEGER PRIMARY KEY,gisID TEXT,PoleID TEXT,Latitude TEXT,Longitude TEXT,Shared TEXT,PoleType1 TEXT,pt1 TEXT,PoleStructure TEXT,PoleType TEXT,PoleMaterial TEXT,PoleStrength TEXT,NetworkPlacement TEXT,PoleCodePoleCode TEXT,prePoleID TEXT,CurrentID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_POLE_TABLE);

        // In FEEDER, FPCode at 8 is the status-update key. The layout ends with date 20, fCode 21,
        // PreviousID_Pole 22, PreviousCode_Pole 23, is_end 24, is_junction 25 and created_at 26.
        String CREATE_FEEDER_TABLE = "CREATE TABLE FEEDER(id INTEGER PRIMARY KEY,gisID TEXT,Name TEXT,Type TEXT,Latitude TEXT,Longitude TEXT,Voltage TEXT,uname TEXT,FPCode TEXT,CurrentID TEXT,PreviousID TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_FEEDER_TABLE);

        // Unlike the other survey tables, DT puts status at 37, right after getID and before zone,
        // circle, division, subDivision and village at 38 to 42. That is why the DT readers jump
        // from index 36 to 38 and read status separately from index 37.
        String CREATE_DT_TABLE = "CREATE TABLE DT(id INTEGER PRIMARY KEY,gisID TEXT,townName TEXT,DTCName TEXT,Latitude TEXT,Longitude TEXT,DTCCode TEXT,DTCSrNo TEXT,Distance TEXT,Capacity TEXT,HighVoltage TEXT,LowVoltage TEXT,Phase TEXT,LTBushing TEXT,HTBushing TEXT,Earthing TEXT,Fuse TEXT,Cable TEXT,ABOperating TEXT,ABContact TEXT,Proper TEXT,HG TEXT,LA TEXT,Customer TEXT,Approach TEXT,Transformer TEXT,DB TEXT,Meter TEXT,DTCType TEXT,SerialID TEXT,dID TEXT,dIDFD TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,status TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,date TEXT,fCode TEXT,PreviousID_Pole TEXT,PreviousCode_Pole TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_DT_TABLE);

        // PP keeps two status columns: status1 at 11, filled from getstatusPP, and status at 28,
        // which the PP status updates and the PP counts use. date follows at 29, then is_end 30,
        // is_junction 31 and created_at 32.
        String CREATE_PP_TABLE = "CREATE TABLE PP(id INTEGER PRIMARY KEY,ag TEXT,Application TEXT,ConsumerName TEXT,AadharNumber TEXT,loadDemand TEXT,fConnected TEXT,ConnectionRequired TEXT,infra TEXT,Latitude TEXT,Longitude TEXT,status1 TEXT,Image TEXT,ConsumerNumber TEXT,meter TEXT,meterboxstatus TEXT,meterNumber TEXT,CapecitorPresent TEXT,CapecitorWorkingStatus TEXT,ConsumerLoad TEXT,uname TEXT,remark TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PP_TABLE);

        // ZN has only two columns, so getAllZNData reads index 1 and nothing else.
        String CREATE_ZN_TABLE = "CREATE TABLE ZN(id INTEGER PRIMARY KEY,subStation TEXT)";
        db.execSQL(CREATE_ZN_TABLE);

        // PLOT positions are id 0, sr 1, PPID 2, Latitude 3, Longitude 4, prePole 5, getID 6, zone
        // to village 7 to 11, status 12, date 13, is_end 14, is_junction 15 and created_at 16.
        // deletePLOT matches on sr together with PPID.
        String CREATE_PLOT_TABLE = "CREATE TABLE PLOT(id INTEGER PRIMARY KEY,sr TEXT,PPID TEXT,Latitude TEXT,Longitude TEXT,prePole TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PLOT_TABLE);
        String CREATE_PLOTOTHER_TABLE = "CREATE TABLE PLOTOthers(id INTEGER PRIMARY KEY,sr TEXT,PPID TEXT,Latitude TEXT,Longitude TEXT,prePole TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,date TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_PLOTOTHER_TABLE);

        // PPLocal has no status, date or flag columns; its sixteen columns run from application_no
        // at 1 to village at 15.
        String CREATE_PP_LOCAL_TABLE = "CREATE TABLE PPLocal(id INTEGER PRIMARY KEY,application_no TEXT,consumer_name TEXT,aadhar TEXT,load_demand TEXT,consumer_load TEXT,consumer_number TEXT,meter_number TEXT,Latitude TEXT,Longitude TEXT,region TEXT,zone TEXT,circle TEXT,division TEXT,sub_division TEXT,village TEXT)";
        db.execSQL(CREATE_PP_LOCAL_TABLE);

        // AGLocal puts consumer_number first at 1 and adds ConnectedtoPole at 8 before region. Its
        // fifteen columns end with village at 14, one short of PPLocal.
        String CREATE_AG_LOCAL_TABLE = "CREATE TABLE AGLocal(id INTEGER PRIMARY KEY,consumer_number TEXT,consumer_name TEXT,aadhar TEXT,consumer_load TEXT,meter_number TEXT,Latitude TEXT,Longitude TEXT,ConnectedtoPole TEXT,region TEXT,zone TEXT,circle TEXT,division TEXT,sub_division TEXT,village TEXT)";
        db.execSQL(CREATE_AG_LOCAL_TABLE);

        // SSLocal is the source for SelectAllSubData, which reads distinct ss_code values, and
        // SelectAllFdrData, which reads distinct feeder_code values for one ss_code.
        String CREATE_SS_LOCAL_TABLE = "CREATE TABLE SSLocal(id INTEGER PRIMARY KEY,zone TEXT,circle TEXT,division TEXT,sub_division TEXT,substation TEXT,ss_code TEXT,feeder TEXT,feeder_code TEXT)";
        db.execSQL(CREATE_SS_LOCAL_TABLE);

        // POLEMASTER has no date column, so after status at 26 come is_end at 27, is_junction at
        // 28 and created_at at 29.
        String CREATE_POLE_MASTER_TABLE = "CREATE TABLE POLEMASTER(id INTEGER PRIMARY KEY,gisID TEXT,PoleID TEXT,Latitude TEXT,Longitude TEXT,Shared TEXT,PoleType1 TEXT,pt1 TEXT,PoleStructure TEXT,PoleType TEXT,PoleMaterial TEXT,PoleStrength TEXT,NetworkPlacement TEXT,PoleCodePoleCode TEXT,prePoleID TEXT,CurrentID TEXT,PreviousID TEXT,uname TEXT,remark TEXT,PreviousCode TEXT,getID TEXT,zone TEXT,circle TEXT,division TEXT,subDivision TEXT,village TEXT,status TEXT,is_end INTEGER,is_junction INTEGER,created_at DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_POLE_MASTER_TABLE);

        // PPOther keeps status1 at 6 and ends with date at 10; it has no general status column.
        String CREATE_PPOther_TABLE = "CREATE TABLE PPOther(id INTEGER PRIMARY KEY,ag TEXT,Application TEXT,ConsumerName TEXT,Latitude TEXT,Longitude TEXT,status1 TEXT,ConsumerNumber TEXT,uname TEXT,getID TEXT,date TEXT)";
        db.execSQL(CREATE_PPOther_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // DROP TABLE IF EXISTS tolerates tables an older schema never had. Each table that
        // onCreate makes must be dropped here first, because its plain CREATE TABLE, without IF
        // NOT EXISTS, fails on a table that is still present.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAMESS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_MR);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_LINE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_RMU);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_POLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FEEDER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_ZN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PLOT);

        // The three local lists are dropped as well, so after an upgrade they are empty until the
        // add...Local methods fill them again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PPLOCAL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_AGLOCAL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_SSLOCAL);

        // A table added to onCreate but left out of this drop list would make the onCreate call
        // below fail on the table that survived the upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAMEOthers);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PPOther);

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PLOTOthers);

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_POLE_MASTER);
        // Create tables again
        onCreate(db);
    }
    /**
     * Inserts one row into GIS from the fields of addsqlite and stamps it with today's date. The
     * database is opened and closed within this call.
     */
    void addGIS(ADDsqlite addsqlite) {
        // SimpleDateFormat uses the device's default locale and time zone, so the text is the
        // local calendar day in day/month/four-digit-year order. getAGCountDate finds the row only
        // when callers pass the same form.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(new Date());

        // If this is the first open in the process, getWritableDatabase may run onCreate or
        // onUpgrade before returning the handle.
        SQLiteDatabase db = this.getWritableDatabase();

        // Each key must equal a GIS column name as spelled in onCreate; a key with no matching
        // column makes the insert fail. id and created_at are left for SQLite to fill.
        ContentValues values = new ContentValues();
        values.put("AG", addsqlite.getAG());
        values.put("Metered", addsqlite.getMetered());
        values.put("Meterboxstatus", addsqlite.getMeterboxstatus());
        values.put("Capacitorpresent", addsqlite.getCapacitorpresent());
        values.put("CapacitorWorkingstatus", addsqlite.getCapacitorWorkingstatus());
        values.put("ConsumerNumber", addsqlite.getConsumerNumber());
        values.put("ConsumerName", addsqlite.getConsumerName());
        values.put("AadharNumber", addsqlite.getAadharNumber());
        values.put("ConsumerLoad", addsqlite.getConsumerLoad());
        values.put("MeterNumber", addsqlite.getMeterNumber());
        values.put("ConnectedtoPole", addsqlite.getConnectedtoPole());
        values.put("FeederID", addsqlite.getFeederID());
        values.put("BUCode", addsqlite.getBUCode());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("uname", addsqlite.getunam());
        values.put("statusAG", addsqlite.getstatusAG());
        values.put("GetImageNameFromEditText", addsqlite.getGetImageNameFromEditText());
        values.put("powerU", addsqlite.getpowerU());
        values.put("remark", addsqlite.getremark());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        values.put("LatitudeC", addsqlite.getLatitudeC());
        values.put("LongitudeC", addsqlite.getLongitudeC());
        // The status text comes from addsqlite, not a fixed literal. Only a stored '0' makes the
        // row appear in getAllGISdataUp and getAGPending, and only '0', '1' or '2' counts in
        // getAGCount.
        values.put("status", addsqlite.getstatus());
        // The stored date is always the time of insertion, never a value taken from addsqlite.
        values.put("date",myDate);
        // newConsumer goes to the last GIS column, position 31, which getAllGISdata and
        // getAllGISdataUp read but getAllAGByConsumer does not.
        values.put("newConsumer",addsqlite.getnewConsumer());


        // Inserting Row
        db.insert("GIS", null, values);
        // Closing releases the helper's cached connection; the next getWritableDatabase call from
        // any method opens it again.
        db.close(); // Closing database connection
    }
    /**
     * Writes only ten of the GISOther columns, dated with today's device-local day.
     */
    void addAGOthers(ADDsqlite addsqlite) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(new Date());
        // The write runs on the same helper connection as addGIS. Its own close at the end means a
        // reader running at the same moment on another thread could find the handle closed.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("AG", addsqlite.getAG());
        values.put("ConsumerNumber", addsqlite.getConsumerNumber());
        values.put("ConsumerName", addsqlite.getConsumerName());
        values.put("ConnectedtoPole", addsqlite.getConnectedtoPole());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("uname", addsqlite.getunam());
        values.put("statusAG", addsqlite.getstatusAG());
        // getID is fixed to "AG1" for every GISOther row, whatever addsqlite holds.
        values.put("getID", "AG1");
        // date is the insert day in dd/MM/yyyy form, the same as in addGIS. GISOther has no status
        // column, so its rows never enter the status-based counts.
        values.put("date",myDate);
        // Inserting Row
        db.insert("GISOther", null, values);
        db.close(); // Closing database connection
    }
    /**
     * Copies one PP record, including both status values and the two flags, into PP.
     */
    void addPP(ADDsqlite addsqlite) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(new Date());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The PP identifier goes into the lowercase column ag. updatePPstatus,
        // updatePPstatusRepeat and updatePPstatusPhoto match on this column.
        values.put("ag", addsqlite.getagP());
        values.put("Application", addsqlite.getApplicationP());
        values.put("ConsumerName", addsqlite.getConsumerNameP());
        values.put("AadharNumber", addsqlite.getAadharNumberP());
        values.put("loadDemand", addsqlite.getloadDemandP());
        values.put("fConnected", addsqlite.getfConnectedP());
        values.put("ConnectionRequired", addsqlite.getConnectionRequiredP());
        values.put("infra", addsqlite.getinfraP());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        // status1 takes addsqlite's PP-specific status, while status below takes the general one. Both
        // are stored.
        values.put("status1", addsqlite.getstatusPP());
        values.put("Image", addsqlite.getImageP());
        // ConsumerNumber is what updatePP, updatePPAll, getAllPP1, getLatLong and PPhasObject
        // match on. Several PP rows may share one value, and each of those methods then touches
        // all of them.
        values.put("ConsumerNumber", addsqlite.getConsumerNumberP());
        values.put("meter", addsqlite.getmeterP());
        values.put("meterboxstatus", addsqlite.getmeterboxstatusP());
        values.put("meterNumber", addsqlite.getmeterNumberP());
        values.put("CapecitorPresent", addsqlite.getCapecitorPresentP());
        values.put("CapecitorWorkingStatus", addsqlite.getCapecitorWorkingStatusP());
        values.put("ConsumerLoad", addsqlite.getConsumerLoadP());
        values.put("uname", addsqlite.getunam());
        values.put("remark", addsqlite.getremark());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        // The general status comes from addsqlite here rather than being fixed to '0', so whether
        // the row counts as pending depends on what the caller set.
        values.put("status", addsqlite.getstatus());
        values.put("date",myDate);
        // is_end and is_junction are written from addsqlite; getAllPP turns them back into
        // booleans by testing the stored value against 1.
        values.put("is_end", addsqlite.isEnd());
        values.put("is_junction", addsqlite.isJunction());

        // Inserting Row
        db.insert("PP", null, values);
        db.close(); // Closing database connection
    }
    /**
     * Inserts a reduced PP record into PPOther. Unlike addAGOthers, getID here comes from addsqlite.
     */
    void addPPOthers(ADDsqlite addsqlite) {
        // Writes eleven PPOther columns, dated with today's device-local day in dd/MM/yyyy form.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(new Date());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ag", addsqlite.getagP());
        values.put("Application", addsqlite.getApplicationP());
        values.put("ConsumerName", addsqlite.getConsumerNameP());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("status1", addsqlite.getstatusPP());
        values.put("ConsumerNumber", addsqlite.getConsumerNumberP());
        values.put("uname", addsqlite.getunam());
        // getID comes from addsqlite, so PPOther rows carry whatever the caller set, while
        // addAGOthers stores a fixed value.
        values.put("getID", addsqlite.getgetID());
        values.put("date",myDate);
        // Inserting Row
        db.insert("PPOther", null, values);
        db.close(); // Closing database connection
    }


    void addPPLocal(ADDsqlite addsqlite) {
        // The local lists carry no date or status, so this insert neither formats a date nor fixes
        // status.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // application_no is the key getAllPPForm filters on, and consumer_number is the key for
        // getAllPPForm1.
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
        // village is the filter of getAllPPLocal(String) and the value that getAllPPsubDivision
        // collects as distinct names.
        values.put("village", addsqlite.getvillage());


        // Inserting Row
        db.insert("PPLocal", null, values);
        db.close(); // Closing database connection
    }
    void addSSLocal(ADDsqlite addsqlite) {
        // Each call inserts a new row even when the same ss_code and feeder_code are already
        // stored. SelectAllSubData and SelectAllFdrData use DISTINCT, so repeats collapse into one
        // entry there.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // Every value uses the SS-suffixed getters, which keep these eight fields apart from the
        // zone, circle and division the survey inserts read.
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

    void addAGLocal(ADDsqlite addsqlite) {
        // Uses the AG-suffixed getters for nearly every field, but the shared getLatitude and
        // getLongitude for the coordinates.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("consumer_number", addsqlite.getconsumer_numberAG());
        values.put("consumer_name", addsqlite.getconsumer_nameAG());
        values.put("aadhar", addsqlite.getaadharAG());
        values.put("consumer_load", addsqlite.getconsumer_loadAG());
        values.put("meter_number", addsqlite.getmeter_numberAG());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        // ConnectedtoPole is at position 8 of AGLocal, between Longitude and region, which is
        // where getAllAGLocal reads it back.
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

    void addPLOT(ADDsqlite addsqlite) {
        // Declaring the formatter as DateFormat instead of SimpleDateFormat changes nothing: the
        // text is the same dd/MM/yyyy local date as in addGIS.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // sr and PPID together identify one row for deletePLOT. PPID alone is the key for
        // updatePPpolestatus and updatePPpolestatusRepeat, which touch every PLOT row with that
        // PPID.
        values.put("sr", addsqlite.getsrPP());
        values.put("PPID", addsqlite.getPPID());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        // prePole is the column getAllPLOT1 filters on, so rows inserted here can be looked up by
        // the value passed as prePole.
        values.put("prePole", addsqlite.getprePole());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        // status is fixed to '0' whatever addsqlite holds. updatePPpolestatus later moves the row
        // to '1' and updatePPpolestatusRepeat to '3'.
        values.put("status", "0");
        values.put("date", myDate);
        // Inserting Row
        db.insert("PLOT", null, values);
        db.close(); // Closing database connection
    }

    /**
     * Same body as addPLOT, only the target table differs. Rows also start at status '0', but no
     * update method here changes PLOTOthers status.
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

    void addSS(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        // SS rows take is_end and is_junction from addsqlite, as PP does; most of the other asset
        // inserts leave both columns unset.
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
        // ssCode is filled from getsubCode, and updateSSstatus and updateSSstatusRepeat match on
        // this column.
        values.put("ssCode", addsqlite.getsubCode());
        values.put("SSName", addsqlite.getSSName());
        // SSID takes getCurrentID, and getAllSS reads position 18 back through setCurrentID, so
        // CurrentID passes through SSID without a column of its own.
        values.put("SSID", addsqlite.getCurrentID());
        values.put("remark", addsqlite.getremark());
        values.put("getID", addsqlite.getgetID());
        values.put("zone", addsqlite.getzone());
        values.put("circle", addsqlite.getcircle());
        values.put("division", addsqlite.getdivision());
        values.put("subDivision", addsqlite.getsubDivision());
        values.put("village", addsqlite.getvillage());
        // Fixed to '0', so each new SS row is returned by getAllSSup until updateSSstatus or
        // updateSSstatusRepeat changes it.
        values.put("status", "0");
        values.put("date", myDate);
        values.put("is_end", addsqlite.isEnd());
        values.put("is_junction", addsqlite.isJunction());


        // Inserting Row
        db.insert("SS", null, values);
        db.close(); // Closing database connection
    }

    void addMR(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        // Meter inserts do not write is_end or is_junction, so those columns stay NULL for rows
        // added here, while getAllMR still reads positions 25 and 26.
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
        // meterCode is the key updateMRstatus and updateMRstatusRepeat match, so it must be set
        // for a Meter row to leave the '0' state.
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
        // New Meter rows always start at '0' and therefore show up in getAllMRup until a status
        // update matches their meterCode.
        values.put("status", "0");
        values.put("date", myDate);
        // fCode is written after status and date in the values, but column order in ContentValues
        // does not matter; only the key names must match the schema.
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("Meter", null, values);
        db.close(); // Closing database connection
    }

    void addLINE(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);

        // Line inserts also leave is_end and is_junction unset, as addMR does, so only rows given
        // those flags elsewhere carry them.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // FeederID is the key of updateLINEstatus. Every Line row saved with the same feeder id
        // changes status together, for example all the segments of one feeder in one call.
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
        // LineID is the key of updategetAllLINE, a second way to set a Line row's status to '1'.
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
        // status starts at '0', so getAllLINEUp returns the row until one of the Line updates
        // matches it.
        values.put("status", "0");
        values.put("date", myDate);
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("Line", null, values);
        db.close(); // Closing database connection
    }


    void addPT(ADDsqlite addsqlite) {

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        // PT has no fCode or _Pole columns, so this insert writes fewer keys than addRMU or
        // addPOLE.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("TypeofCore", addsqlite.getTypeofCore());
        values.put("CapacityinMVA", addsqlite.getCapacityinMVA());
        values.put("CoolingType", addsqlite.getCoolingType());
        values.put("Earthing", addsqlite.getEarthing());
        values.put("gisID", addsqlite.getgisIDPT());
        // ptID stores getCurrentID, and getAllPT reads position 8 back into setCurrentID, so the
        // current id round-trips through this column.
        values.put("ptID", addsqlite.getCurrentID());
        values.put("PreviousID", addsqlite.getPreviousID());
        values.put("uname", addsqlite.getunam());
        // ptCode is the key updatePTstatus and updatePTstatusRepeat match on.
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

    void addRMU(ADDsqlite addsqlite) {

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        // RMU rows get the two _Pole values and fCode in addition to the shared fields, and no
        // is_end or is_junction.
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
        // rmuCode is the key updateRMUstatus and updateRMUstatusRepeat match on.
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
        // PreviousID_Pole and PreviousCode_Pole are separate from PreviousID and PreviousCode, and
        // getAllRMU reads them from positions 28 and 29.
        values.put("PreviousID_Pole", addsqlite.getPreviousID_Pole());
        values.put("PreviousCode_Pole", addsqlite.getPreviousCode_Pole());
        values.put("fCode", addsqlite.getfCode());

        // Inserting Row
        db.insert("RMU", null, values);
        db.close(); // Closing database connection
    }

    void addPOLE(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        // POLE rows are keyed two ways for status changes: by PoleCodePoleCode in updatePOLEstatus
        // and updatePOLEstatusRepeat, and by CurrentID in updategetAllPOLE.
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
        // getPoleCode is stored in the column spelled PoleCodePoleCode, and getAllPOLE reads
        // position 13 back through setPoleCode.
        values.put("PoleCodePoleCode", addsqlite.getPoleCode());
        // prePoleID is a separate POLE column from PreviousID and PreviousID_Pole; all three are
        // written from different getters.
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
        values.put("status", "0");
        // date lets getPoleCountDate count this row only on the insert day's text.
        values.put("date", myDate);
        values.put("PreviousID_Pole", addsqlite.getPreviousID_Pole());
        values.put("PreviousCode_Pole", addsqlite.getPreviousCode_Pole());
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("POLE", null, values);
        db.close(); // Closing database connection
    }

    void addPOLEMaster(ADDsqlite addsqlite){
        // POLEMASTER has no date column, so no date is formatted here; status is not written, so
        // it stays NULL.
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
        // CurrentID and PoleCodePoleCode are copied as in addPOLE, but no update method here
        // matches on them in POLEMASTER, which is only read in full or cleared.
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

    void addFEEDER(ADDsqlite addsqlite) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String myDate = dateFormat.format(date);
        // FEEDER takes its gisID from getgisFP and its Type and Voltage from the FP-suffixed
        // getters, keeping them apart from the RMU and Line fields of the same names.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("gisID", addsqlite.getgisFP());
        values.put("Name", addsqlite.getName());
        values.put("Type", addsqlite.getTypeFP());
        values.put("Latitude", addsqlite.getLatitude());
        values.put("Longitude", addsqlite.getLongitude());
        values.put("Voltage", addsqlite.getVoltageFP());
        values.put("uname", addsqlite.getunam());
        // FPCode is the key of updateFPstatus and updateFPstatusRepeat.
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
        // Fixed to '0', so getAllFEEDERup returns the row until an FPCode update changes it.
        values.put("status", "0");
        values.put("date", myDate);
        values.put("PreviousID_Pole", addsqlite.getPreviousID_Pole());
        values.put("PreviousCode_Pole", addsqlite.getPreviousCode_Pole());
        values.put("fCode", addsqlite.getfCode());


        // Inserting Row
        db.insert("FEEDER", null, values);
        db.close(); // Closing database connection
    }


	// Insert Data of DT
	void addDT(ADDsqlite addsqlite) {
		// Same local dd/MM/yyyy formatting as the other survey inserts; addDT writes no is_end or
		// is_junction.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		String myDate = sdf.format(new Date());
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// Key names decide where each value lands, so DT's out-of-order status column at 37 needs
		// nothing special here; only the readers depend on position.
		values.put("gisID", addsqlite.getgisIDDT());
		values.put("townName", addsqlite.gettownName());
		values.put("DTCName", addsqlite.getDTCName());
		values.put("Latitude", addsqlite.getLatitude());
		values.put("Longitude", addsqlite.getLongitude());
		values.put("DTCCode", addsqlite.getDTCCode());
		values.put("DTCSrNo", addsqlite.getDTCSrNo());
		values.put("Distance", addsqlite.getDistance());
		values.put("Capacity", addsqlite.getCapacity());
		values.put("HighVoltage", addsqlite.getHighVoltage());
		values.put("LowVoltage", addsqlite.getLowVoltage());
		values.put("Phase", addsqlite.getPhaseDT());
		values.put("LTBushing", addsqlite.getLTBushing());
		values.put("HTBushing", addsqlite.getHTBushing());
		values.put("Earthing", addsqlite.getEarthingDT());
		values.put("Fuse", addsqlite.getFuse());
		values.put("Cable", addsqlite.getCable());
		values.put("ABOperating", addsqlite.getABOperating());
		values.put("ABContact", addsqlite.getABContact());
		values.put("Proper", addsqlite.getProper());
		values.put("HG", addsqlite.getHG());
		values.put("LA", addsqlite.getLA());
		values.put("Customer", addsqlite.getCustomer());
		values.put("Approach", addsqlite.getApproach());
		values.put("Transformer", addsqlite.getTransformer());
		values.put("DB", addsqlite.getDB());
		// Meter here is a DT column, not the Meter table; the value comes from getMeterDT.
		values.put("Meter", addsqlite.getMeterDT());
		values.put("DTCType", addsqlite.getDTCType());
		values.put("SerialID", addsqlite.getSerialID());
		// dID takes getCurrentID, and getAllDTdata reads position 30 back through setCurrentID.
		values.put("dID", addsqlite.getCurrentID());
		// dIDFD is the key updateDTstatus and updateDTstatusRepeat match on.
		values.put("dIDFD", addsqlite.getdIDFD());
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
		db.insert("DT", null, values);
		db.close();

	}


	// updating the coordinates of PP by comparing consumer number
	void updatePP(String lat,String lon,String ConsumerNo1) {
		// execSQL with an Object[] binds the three values as parameters. Every PP row with that
		// ConsumerNumber gets the new coordinates, and if none match nothing changes and no error
		// is raised.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PP SET Latitude = ?, Longitude = ? WHERE ConsumerNumber = ?";
		db.execSQL(strSQL, new Object[]{lat, lon, ConsumerNo1});
		db.close();
	}

	// updating the coordinates of AG by comparing AG
	void updateAG(String lat,String lon,String getAG) {
		// Matches on the AG column, so every GIS row with that AG value is moved to the given
		// Latitude and Longitude.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE GIS SET Latitude = ?, Longitude = ? WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{lat, lon, getAG});
		db.close();
	}

	void updateAGstatus(String getAG) {
		// Sets status '1' for all GIS rows with that AG. Those rows leave getAllGISdataUp and
		// getAGPending but still count in getAGCount and getAGCountDate.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE GIS SET status = '1' WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{getAG});
		db.close();
	}

	// Updating Repeats status of AG
	void updateAGstatusRepeat(String getAG) {
		// Status '3' removes the rows from getAllGISdataUp, from getAGPending and also from
		// getAGCount, which counts only '0', '1' and '2'.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE GIS SET status = '3' WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{getAG});
		db.close();
	}

	// Updating status of AG Photo
	void updateAGstatusPhoto(String ConsumerNumber1) {
		// Unlike the other two GIS status updates, this one matches on ConsumerNumber, not AG.
		// Status '2' still counts in getAGCount.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE GIS SET status = '2' WHERE ConsumerNumber = ?";
		db.execSQL(strSQL, new Object[]{ConsumerNumber1});
		db.close();
	}

	// Updating Status of PP
	void updatePPstatus(String getPP) {
		// Matches on the lowercase ag column of PP; the status1 column is left untouched.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PP SET status = '1' WHERE ag = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}

	// Updating Repeats Status of PP
	void updatePPstatusRepeat(String getPP) {
		// PP rows at '3' drop out of getPPCount and getPPCountDate as well as out of the '0'
		// filters.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PP SET status = '3' WHERE ag = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Repeats Status of Plot of PP
	void updatePPpolestatusRepeat(String getPP) {
		// Matches on PPID, so every PLOT row with that PPID moves to '3', for example every pole
		// row recorded for one PP.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PLOT SET status = '3' WHERE PPID = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Status of Plot or Pole of PP
	void updatePPpolestatus(String getPP) {
		// Same PPID match as the method above, setting status '1' instead.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PLOT SET status = '1' WHERE PPID = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Photo Status of PP
	void updatePPstatusPhoto(String getPP) {
		// Status '2' for every PP row with that ag; getPPCount still counts such rows.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PP SET status = '2' WHERE ag = ?";
		db.execSQL(strSQL, new Object[]{getPP});
		db.close();
	}
	// Updating Status of Substation
	void updateSSstatus(String subCode) {
		// Matches on ssCode, the column addSS fills from getsubCode.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE SS SET status = '1' WHERE ssCode = ?";
		db.execSQL(strSQL, new Object[]{subCode});
		db.close();
	}
	// Updating Repeats Status of Substation
	void updateSSstatusRepeat(String subCode) {
		// Status '3' takes the SS rows with that ssCode out of getAllSSup.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE SS SET status = '3' WHERE ssCode = ?";
		db.execSQL(strSQL, new Object[]{subCode});
		db.close();
	}
	// Updating Status of Meter
	void updateMRstatus(String meterCode1) {
		// Matches on meterCode; rows at '1' are no longer returned by getAllMRup.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Meter SET status = '1' WHERE meterCode = ?";
		db.execSQL(strSQL, new Object[]{meterCode1});
		db.close();
	}
	// Updating Repeats Status of Meter
	void updateMRstatusRepeat(String meterCode1) {
		// Writes status '13' to every Meter row with that meterCode, which takes them out of
		// getAllMRup because it selects only '0'.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Meter SET status = '13' WHERE meterCode = ?";
		db.execSQL(strSQL, new Object[]{meterCode1});
		db.close();
	}
	// Updating Status of Line
	void updateLINEstatus(String FeederID) {
		// Matches on FeederID, so every Line row of that feeder changes together.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Line SET status = '1' WHERE FeederID = ?";
		db.execSQL(strSQL, new Object[]{FeederID});
		db.close();
	}
	// Updating Repeats Status of Line
	void updateLINEstatusRepeat(String FeederID) {
		// Same FeederID match, setting '3'.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Line SET status = '3' WHERE FeederID = ?";
		db.execSQL(strSQL, new Object[]{FeederID});
		db.close();
	}
	// Updating Status of PT
	void updatePTstatus(String CurrentCode) {
		// Matches on ptCode; rows at '1' leave getAllPTup.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PT SET status = '1' WHERE ptCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of PT
	void updatePTstatusRepeat(String CurrentCode) {
		// Same ptCode match, setting '3'.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE PT SET status = '3' WHERE ptCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of RMU
	void updateRMUstatus(String CurrentCode) {
		// Matches on rmuCode; rows at '1' leave getAllRMUup.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE RMU SET status = '1' WHERE rmuCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of RMU
	void updateRMUstatusRepeat(String CurrentCode) {
		// Same rmuCode match, setting '3'.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE RMU SET status = '3' WHERE rmuCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of Pole
	void updatePOLEstatus(String CurrentCode) {
		// Matches on PoleCodePoleCode. Status '1' keeps the row counted in getPoleCount but
		// removes it from getPolePending and getAllPOLEUp.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE POLE SET status = '1' WHERE PoleCodePoleCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of Pole
	void updatePOLEstatusRepeat(String CurrentCode) {
		// Status '3' also removes the matched POLE rows from getPoleCount and getPoleCountDate.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE POLE SET status = '3' WHERE PoleCodePoleCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of FP
	void updateFPstatus(String CurrentCode) {
		// Matches on FPCode; rows at '1' leave getAllFEEDERup.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE FEEDER SET status = '1' WHERE FPCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of FP
	void updateFPstatusRepeat(String CurrentCode) {
		// Same FPCode match, setting '3'.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE FEEDER SET status = '3' WHERE FPCode = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Status of DT
	void updateDTstatus(String CurrentCode) {
		// Matches on dIDFD, the column addDT fills from getdIDFD, not on dID.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE DT SET status = '1' WHERE dIDFD = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}
	// Updating Repeats Status of DT
	void updateDTstatusRepeat(String CurrentCode) {
		// Same dIDFD match, setting '3'.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE DT SET status = '3' WHERE dIDFD = ?";
		db.execSQL(strSQL, new Object[]{CurrentCode});
		db.close();
	}

	void updateAGC(String lat,String lon,String get_ID) {
		// Writes LatitudeC and LongitudeC, a second coordinate pair separate from Latitude and
		// Longitude. It matches on the AG column whatever the argument is called.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE GIS SET LatitudeC = ?, LongitudeC = ? WHERE AG = ?";
		db.execSQL(strSQL, new Object[]{lat, lon, get_ID});
		db.close();
	}
	// updating the Pole by comparing current ID
	void updategetAllPOLE(String CurrentID) {
		// A second key for the same POLE status: this matches CurrentID, while updatePOLEstatus
		// matches PoleCodePoleCode.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE POLE SET status = '1' WHERE CurrentID = ?";
		db.execSQL(strSQL, new Object[]{CurrentID});
		db.close();
	}
	// updating the Line by comparing line id
	void updategetAllLINE(String LineID) {
		// Matches on LineID rather than FeederID, so it can mark a single Line row where
		// updateLINEstatus marks a whole feeder.
		SQLiteDatabase db = this.getWritableDatabase();
		String strSQL = "UPDATE Line SET status = '1' WHERE LineID = ?";
		db.execSQL(strSQL, new Object[]{LineID});
		db.close();
	}

	// Getting All Contacts GIS Table
	public List<ADDsqlite> getAllGISdata() {
		// With no ORDER BY the rows come in whatever order SQLite scans GIS, usually rowid order
		// but not guaranteed.
		List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
		// Select All Query
		String selectQuery = "SELECT  * FROM GIS";
		// A writable handle is used for a read; it is the same cached connection the write methods
		// use, and it is left open here.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				// id is read as text and parsed; an INTEGER PRIMARY KEY is never NULL, so for
				// example "7" becomes 7. A rowid above Integer.MAX_VALUE would make parseInt
				// throw.
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setMetered(cursor.getString(2));
				contact.setMeterboxstatus(cursor.getString(3));
				contact.setCapacitorpresent(cursor.getString(4));
				contact.setCapacitorWorkingstatus(cursor.getString(5));
				contact.setConsumerNumber(cursor.getString(6));
				contact.setConsumerName(cursor.getString(7));
				contact.setAadharNumber(cursor.getString(8));
				contact.setConsumerLoad(cursor.getString(9));
				contact.setMeterNumber(cursor.getString(10));
				contact.setConnectedtoPole(cursor.getString(11));
				contact.setFeederID(cursor.getString(12));
				contact.setBUCode(cursor.getString(13));
				contact.setLatitude(cursor.getString(14));
				contact.setLongitude(cursor.getString(15));
				contact.set_uname(cursor.getString(16));
				contact.setstatusAG(cursor.getString(17));
				contact.setGetImageNameFromEditText(cursor.getString(18));
				contact.setpowerU(cursor.getString(19));
				contact.setremark(cursor.getString(20));
				contact.setgetID(cursor.getString(21));
				contact.setzone(cursor.getString(22));
				contact.setcircle(cursor.getString(23));
				contact.setdivision(cursor.getString(24));
				contact.setsubDivision(cursor.getString(25));
				contact.setvillage(cursor.getString(26));
				contact.setLatitudeC(cursor.getString(27));
				contact.setLongitudeC(cursor.getString(28));
				contact.setstatus(cursor.getString(29));
				// date at 30 is the dd/MM/yyyy insert-day text, not created_at; GIS has no
				// created_at column, so no timestamp is set.
				contact.setDate(cursor.getString(30));
				contact.setnewConsumer(cursor.getString(31));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		// Only the cursor is closed; the database stays open for later calls on the helper.
		cursor.close();
		return contactList;
	}
	// Getting All Contacts GIS Others Table
	public List<ADDsqlite> getAllGISOthers() {
		// Reads all eleven GISOther columns in table order; an empty table gives an empty list,
		// because the do loop runs only after moveToFirst succeeds.
		List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
		// Select All Query
		String selectQuery = "SELECT  * FROM GISOther";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setConsumerNumber(cursor.getString(2));
				contact.setConsumerName(cursor.getString(3));
				contact.setConnectedtoPole(cursor.getString(4));
				contact.setLatitude(cursor.getString(5));
				contact.setLongitude(cursor.getString(6));
				contact.set_uname(cursor.getString(7));
				contact.setstatusAG(cursor.getString(8));
				// getID is read back as stored, which for rows from addAGOthers is the fixed value
				// it writes.
				contact.setgetID(cursor.getString(9));
				contact.setDate(cursor.getString(10));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactList;
	}
	// Getting All Contacts GIS Table for uploading
	public List<ADDsqlite> getAllGISdataUp() {
		List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
		// Select All Query
		String selectQuery = "SELECT  * FROM GIS WHERE status= '0'";
		// Same mapping as getAllGISdata, applied only to rows whose status text is '0', the rows
		// that have not moved to '1', '2' or '3'.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setMetered(cursor.getString(2));
				contact.setMeterboxstatus(cursor.getString(3));
				contact.setCapacitorpresent(cursor.getString(4));
				contact.setCapacitorWorkingstatus(cursor.getString(5));
				contact.setConsumerNumber(cursor.getString(6));
				contact.setConsumerName(cursor.getString(7));
				contact.setAadharNumber(cursor.getString(8));
				contact.setConsumerLoad(cursor.getString(9));
				contact.setMeterNumber(cursor.getString(10));
				contact.setConnectedtoPole(cursor.getString(11));
				contact.setFeederID(cursor.getString(12));
				contact.setBUCode(cursor.getString(13));
				contact.setLatitude(cursor.getString(14));
				contact.setLongitude(cursor.getString(15));
				contact.set_uname(cursor.getString(16));
				contact.setstatusAG(cursor.getString(17));
				contact.setGetImageNameFromEditText(cursor.getString(18));
				contact.setpowerU(cursor.getString(19));
				contact.setremark(cursor.getString(20));
				contact.setgetID(cursor.getString(21));
				contact.setzone(cursor.getString(22));
				contact.setcircle(cursor.getString(23));
				contact.setdivision(cursor.getString(24));
				contact.setsubDivision(cursor.getString(25));
				contact.setvillage(cursor.getString(26));
				contact.setLatitudeC(cursor.getString(27));
				contact.setLongitudeC(cursor.getString(28));
				contact.setstatus(cursor.getString(29));
				contact.setDate(cursor.getString(30));
				contact.setnewConsumer(cursor.getString(31));
				// Adding contact to list
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactList;
	}

	public List<ADDsqlite> getAllAGByConsumer(String ConsumerNo1) {

		// Reads GIS rows for one ConsumerNumber and copies positions 0 to 28. status, date and
		// newConsumer are not read, so those fields keep ADDsqlite's defaults.
		List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
		// Select All values
		String selectQuery = "SELECT  * FROM GIS WHERE ConsumerNumber= ?";
		SQLiteDatabase db = this.getWritableDatabase();
		// The consumer number is passed as a selection argument, so it is compared as a bound
		// value; more than one GIS row can share it, and each one becomes a list item.
		Cursor cursor = db.rawQuery(selectQuery, new String[]{ConsumerNo1});
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setAG(cursor.getString(1));
				contact.setMetered(cursor.getString(2));
				contact.setMeterboxstatus(cursor.getString(3));
				contact.setCapacitorpresent(cursor.getString(4));
				contact.setCapacitorWorkingstatus(cursor.getString(5));
				contact.setConsumerNumber(cursor.getString(6));
				contact.setConsumerName(cursor.getString(7));
				contact.setAadharNumber(cursor.getString(8));
				contact.setConsumerLoad(cursor.getString(9));
				contact.setMeterNumber(cursor.getString(10));
				contact.setConnectedtoPole(cursor.getString(11));
				contact.setFeederID(cursor.getString(12));
				contact.setBUCode(cursor.getString(13));
				contact.setLatitude(cursor.getString(14));
				contact.setLongitude(cursor.getString(15));
				contact.set_uname(cursor.getString(16));
				contact.setstatusAG(cursor.getString(17));
				contact.setGetImageNameFromEditText(cursor.getString(18));
				contact.setpowerU(cursor.getString(19));
				contact.setremark(cursor.getString(20));
				contact.setgetID(cursor.getString(21));
				contact.setzone(cursor.getString(22));
				contact.setcircle(cursor.getString(23));
				contact.setdivision(cursor.getString(24));
				contact.setsubDivision(cursor.getString(25));
				contact.setvillage(cursor.getString(26));
				contact.setLatitudeC(cursor.getString(27));
				contact.setLongitudeC(cursor.getString(28));

				AGDATA.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return AGDATA;
	}
	public List<ADDsqlite> getAllPPLocal(String myVillage1) {
		// Reads PPLocal rows whose village equals the argument, passed straight through as the
		// selection argument, and copies all sixteen columns.
		List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
		// Select All values
		String selectQuery = "SELECT * FROM PPLocal WHERE village = ?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{myVillage1});
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ADDsqlite contact = new ADDsqlite();
				contact.setID(Integer.parseInt(cursor.getString(0)));
				contact.setapplication_no(cursor.getString(1));
				contact.setconsumer_name(cursor.getString(2));
				contact.setaadhar_no(cursor.getString(3));
				contact.setload_demand(cursor.getString(4));
				contact.setconsumer_load(cursor.getString(5));
				contact.setconsumer_number(cursor.getString(6));
				contact.setmeter_number(cursor.getString(7));
				contact.setLatitude(cursor.getString(8));
				contact.setLongitude(cursor.getString(9));
				contact.setregion(cursor.getString(10));
				contact.setzone(cursor.getString(11));
				contact.setcircle(cursor.getString(12));
				contact.setdivision(cursor.getString(13));
				contact.setsub_division(cursor.getString(14));
				contact.setvillage(cursor.getString(15));
				PPDATA.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return PPDATA;
	}


    public List<ADDsqlite> getAllPPLocalAll() {
        // Same sixteen-column mapping as getAllPPLocal(String) but with no filter, so the list
        // holds every PPLocal row.
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT * FROM PPLocal";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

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
        cursor.close();
        return PPDATA;
    }

    public List<ADDsqlite> getAllAGLocal(String myVillage) {
        // The AG variant of the village filter, reading fifteen AGLocal columns into the
        // AG-suffixed setters.
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT * FROM AGLocal WHERE village = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null village into the text "null", so the query then matches only
        // rows stored with that text instead of binding a null.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(myVillage)});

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
                // ConnectedtoPole comes from position 8, between Longitude and region, matching
                // addAGLocal's layout.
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
        cursor.close();
        return AGDATA;
    }

    public List<ADDsqlite> getAllAGLocal() {
        // Unfiltered overload of getAllAGLocal, with the same fifteen-column mapping and every
        // AGLocal row in the list.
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
        cursor.close();
        return AGDATA;
    }

    public List<ADDsqlite> getAllPPForm(String application) {
        // Filters PPLocal by application_no; several rows can share one value, and each becomes an
        // item.
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT * FROM PPLocal WHERE application_no = ?";

        SQLiteDatabase db = this.getWritableDatabase();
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
        cursor.close();
        return PPDATA;
    }

    public List<ADDsqlite> getAllPPForm1(String consumer_number) {
        // Filters PPLocal by consumer_number and maps the same sixteen columns as getAllPPForm.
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
        cursor.close();
        return PPDATA;
    }

    /**
     * Reads AGLocal with the AG column layout.
     */
    public List<ADDsqlite> getAllAGForm1(String consumer_number) {
        // Filters AGLocal by consumer_number, the first data column of that table, and fills the
        // AG-suffixed fields.
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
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
                AGDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return AGDATA;
    }

    public List<ADDsqlite> getAllPPsubDivision() {
        // DISTINCT collapses repeated village names to one item per name, for example four rows
        // spread over two villages give two items. With no ORDER BY the order is whatever SQLite
        // produces.
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT DISTINCT (village) FROM PPLocal";


        // Each item carries only village; its id and every other field keep ADDsqlite's defaults.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();

                adDsqlite.setvillage(cursor.getString(0));


                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return PPDATA;
    }

    public List<ADDsqlite> getAllAGsubDivision() {
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        // Same distinct-village list as getAllPPsubDivision but from AGLocal and sorted ascending,
        // with text compared by SQLite's default binary collation.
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
        cursor.close();
        return AGDATA;
    }

    public List<ADDsqlite> getAllPP() {
        // Reads every PP column, both status fields and the two flags included, into one ADDsqlite
        // per row.
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM PP";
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
                // Position 11 is status1, read through setstatusP; the general status at 28 goes
                // through setstatus further down.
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
                // Only a stored 1 sets the flag; 0 or any other integer reads as false.
                adDsqlite.setEnd(cursor.getInt(30) == 1);

                adDsqlite.setJunction(cursor.getInt(31) == 1);
                // created_at at 32 is the UTC CURRENT_TIMESTAMP text SQLite filled at insert,
                // unlike date at 29, which is device-local dd/MM/yyyy.
                adDsqlite.set_timestamp(cursor.getString(32));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return PPDATA;
    }

    public List<ADDsqlite> getAllPPOther() {
        // PPOther is read in full; its eleven positions differ from PP's, so Latitude comes from 4
        // here, not 9.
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
                // date is at 10, the last PPOther column; PPOther has no created_at, so no
                // timestamp is set.
                adDsqlite.setDate(cursor.getString(10));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return PPDATA;
    }

    /**
     * Returns the PP rows whose status text is '0', the rows not yet uploaded.
     */
    public List<ADDsqlite> getAllPPUp() {
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        // Rows not yet uploaded
        String selectQuery = "SELECT  * FROM PP WHERE status= '0'";
        // The mapping matches getAllPP except at position 28: status is not copied, although every
        // row selected here has status '0' by the WHERE clause.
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
                adDsqlite.setEnd(cursor.getInt(30) == 1);

                adDsqlite.setJunction(cursor.getInt(31) == 1);
                adDsqlite.set_timestamp(cursor.getString(32));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return PPDATA;
    }

    /**
     * Despite the method name, this reads the PLOT table, with columns 0 to 13.
     */
    public List<ADDsqlite> getAllPPPole() {
        // PLOT positions 0 to 11 and date at 13 are copied; status at 12 and the flags are not.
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
                // Index 13 skips status at 12 and lands on date.
                adDsqlite.setDate(cursor.getString(13));

                // Adding to list
                PPDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return PPDATA;
    }

    public List<ADDsqlite> getAllPP1(String ConsumerNo1) {
        // Filters PP by ConsumerNumber and copies positions 0 to 21 only, ending with remark, so
        // getID, the area fields, status and date keep their defaults.
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM PP WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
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
        cursor.close();
        return PPDATA;
    }

    public List<ADDsqlite> getAllAG1(String ConsumerNo1) {
        // Filters GIS by ConsumerNumber and copies 0 to 20 plus 27 and 28. getID and the area
        // fields at 21 to 26 are skipped, and the second coordinate pair LatitudeC and LongitudeC
        // is read.
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM GIS WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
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
                adDsqlite.setLatitudeC(cursor.getString(27));
                adDsqlite.setLongitudeC(cursor.getString(28));
                // Adding to list
                AGDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return AGDATA;
    }

    // Reads rows from the local SQLite tables (PLOT, PLOTOthers, SS, Meter, Line, PT) and maps
    // each row onto an ADDsqlite object, returning the results as lists.

    public List<ADDsqlite> getAllPLOT() {
        // Reads every PLOT row, including date at 13, the two flags at 14 and 15 and created_at at
        // 16; status at 12 is not copied.
        List<ADDsqlite> PLOTList = new ArrayList<ADDsqlite>();


        String selectQuery = "SELECT  * FROM PLOT";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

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
                contact.setDate(cursor.getString(13));
                // is_end and is_junction are compared with 1, so only rows that stored 1 report
                // true.
                contact.setEnd(cursor.getInt(14) == 1);
                contact.setJunction(cursor.getInt(15) == 1);
                contact.set_timestamp(cursor.getString(16));
                // Adding contact to list
                PLOTList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return PLOTList;
    }

    public List<ADDsqlite> getAllPLOTOther() {
        // Same mapping as getAllPLOT, applied to PLOTOthers, whose columns are identical.
        List<ADDsqlite> PLOTList = new ArrayList<ADDsqlite>();


        String selectQuery = "SELECT  * FROM PLOTOthers";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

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
                contact.setDate(cursor.getString(13));
                contact.setEnd(cursor.getInt(14) == 1);
                contact.setJunction(cursor.getInt(15) == 1);
                contact.set_timestamp(cursor.getString(16));
                // Adding contact to list
                PLOTList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return PLOTList;
    }

    public List<ADDsqlite> getAllPLOT1(String ConsumerNo1) {
        List<ADDsqlite> PLOTList = new ArrayList<ADDsqlite>();


        // Matches on prePole, whatever the argument is called, and copies only positions 0 to 5.
        String selectQuery = "SELECT  * FROM PLOT WHERE prePole= ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});

        if (cursor.moveToFirst()) {
            do {
                ADDsqlite contact = new ADDsqlite();

                contact.setID(Integer.parseInt(cursor.getString(0)));
                contact.setsrPP(cursor.getString(1));
                contact.setPPID(cursor.getString(2));
                contact.setLatitude(cursor.getString(3));
                contact.setLongitude(cursor.getString(4));
                contact.setprePole(cursor.getString(5));


                // Adding contact to list
                PLOTList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return PLOTList;
    }

    public List<ADDsqlite> getAllSS() {
        // Copies all 31 SS columns; SSID at 18 goes to setCurrentID and ssCode at 16 to
        // setsubCode.
        List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT * FROM SS";
        SQLiteDatabase db = this.getWritableDatabase();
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
                // Only a stored 1 makes the flag true; rows whose flags were never written read as
                // false here.
                contact.setEnd(cursor.getInt(28) == 1);
                contact.setJunction(cursor.getInt(29) == 1);
                contact.set_timestamp(cursor.getString(30));



                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return contactList;
    }

    public List<ADDsqlite> getAllSSup() {
        List<ADDsqlite> contactList = new ArrayList<ADDsqlite>();
        // Only rows still at '0'; the mapping stops at date, position 27, so the flags and
        // created_at are not set.
        String selectQuery = "SELECT * FROM SS WHERE status= '0'";
        SQLiteDatabase db = this.getWritableDatabase();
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
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return contactList;
    }

    public List<ADDsqlite> getAllMR() {
        // Reads every Meter column; location at 6 goes through setlocation and make at 5 through
        // setmakeM.
        List<ADDsqlite> meterData = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT * FROM Meter";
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
                // fCode at 24 comes before the flags, matching Meter's column order, where fCode
                // follows date.
                contact.setfCode(cursor.getString(24));
                contact.setEnd(cursor.getInt(25) == 1);
                contact.setJunction(cursor.getInt(26) == 1);
                contact.set_timestamp(cursor.getString(27));

                // Adding contact to list
                meterData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return meterData;
    }
    public List<ADDsqlite> getAllMRup() {
        List<ADDsqlite> meterData = new ArrayList<ADDsqlite>();
        // Rows at '0' only, so rows updateMRstatus has moved to '1' and rows set to '13' by
        // updateMRstatusRepeat are excluded.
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
                // The read ends at fCode; the flags and created_at of these rows are not copied.
                contact.setfCode(cursor.getString(24));
                // Adding contact to list
                meterData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return meterData;
    }

    public List<ADDsqlite> getAllLINE() {
        // Copies all 28 Line columns; gisID at 10 goes through setgisIDL and FeederID at 1 through
        // setFeederIDL.
        List<ADDsqlite> lineData = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM Line";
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
                contact.setEnd(cursor.getInt(25) == 1);
                contact.setJunction(cursor.getInt(26) == 1);
                contact.set_timestamp(cursor.getString(27));


                // Adding contact to list
                lineData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return lineData;
    }

    public List<ADDsqlite> getAllLINEUp() {
        List<ADDsqlite> lineData = new ArrayList<ADDsqlite>();
        // Rows at '0' only, so each row stays in this list until updateLINEstatus,
        // updateLINEstatusRepeat or updategetAllLINE changes its status.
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

                // This variant reads the flags and timestamp too, so its objects are fully populated.
                contact.setEnd(cursor.getInt(25) == 1);
                contact.setJunction(cursor.getInt(26) == 1);
                contact.set_timestamp(cursor.getString(27));

                // Adding contact to list
                lineData.add(contact);
            } while (cursor.moveToNext());
        }
        // return contact list
        cursor.close();
        return lineData;
    }
    public List<ADDsqlite> getAllPT() {
        // Copies all 25 PT columns; ptID at 8 becomes CurrentID and ptCode at 12 stays ptCode.
        List<ADDsqlite> ptData = new ArrayList<ADDsqlite>();
        // Select All Query
        String selectQuery = "SELECT  * FROM PT";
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
                contact.setDate(cursor.getString(21));
                // PT's flags sit at 22 and 23 because PT has no fCode or _Pole columns, three
                // positions earlier than in Line or Meter.
                contact.setEnd(cursor.getInt(22) == 1);
                contact.setJunction(cursor.getInt(23) == 1);
                contact.set_timestamp(cursor.getString(24));
                // Adding contact to list
                ptData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return ptData;
    }

    public List<ADDsqlite> getAllPTup() {
        List<ADDsqlite> ptData = new ArrayList<ADDsqlite>();
        // Rows at '0' only; the mapping stops at date, position 21.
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
                contact.setDate(cursor.getString(21));
                // Adding contact to list
                ptData.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        cursor.close();
        return ptData;
    }

    // Query methods that read rows from the RMU, POLE, FEEDER, POLEMASTER, PP, GIS and GISOther
    // tables and return them as ADDsqlite lists.

    // All RMU
    public List<ADDsqlite> getAllRMU() {
        // Copies all 33 RMU columns in table order into the RM-suffixed setters and the shared
        // ones.
        List<ADDsqlite> rmuData = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM RMU";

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
                s.setPreviousCode_Pole(cursor.getString(29));
                // RMU's flags are at 30 and 31, after the _Pole pair, and only a stored 1 reads as
                // true.
                s.setEnd(cursor.getInt(30) == 1);
                s.setJunction(cursor.getInt(31) == 1);
                s.set_timestamp(cursor.getString(32));

                rmuData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return rmuData;
    }





    // RMU rows with status '0'
    public List<ADDsqlite> getAllRMUup() {
        List<ADDsqlite> rmuData = new ArrayList<ADDsqlite>();
        // Rows at '0' only; the mapping stops at PreviousCode_Pole, position 29, leaving the flags
        // and created_at unset.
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
                s.setPreviousCode_Pole(cursor.getString(29));

                rmuData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return rmuData;
    }


    // All Pole
    public List<ADDsqlite> getAllPOLE() {
        // Copies all 34 POLE columns; PoleCodePoleCode at 13 goes to setPoleCode and CurrentID at
        // 15 to setCurrentID.
        List<ADDsqlite> poleData = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM POLE";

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
                s.setPreviousCode_Pole(cursor.getString(30));
                // POLE's flags sit at 31 and 32, the highest positions of any reader here except
                // DT.
                s.setEnd(cursor.getInt(31) == 1);
                s.setJunction(cursor.getInt(32) == 1);
                s.set_timestamp(cursor.getString(33));

                poleData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return poleData;
    }




    // Pole rows with status '0'
    public List<ADDsqlite> getAllPOLEUp() {
        List<ADDsqlite> poleData = new ArrayList<ADDsqlite>();
        // Rows at '0' only, the same set getPolePending counts; the mapping stops at position 30.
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
                s.setPreviousCode_Pole(cursor.getString(30));

                poleData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return poleData;
    }




    // All Feeder
    public List<ADDsqlite> getAllFEEDER() {
        // Copies all 27 FEEDER columns; gisID at 1 goes to setgisFP and Type and Voltage to the
        // FP-suffixed setters.
        List<ADDsqlite> feederData = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM FEEDER";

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
                s.setPreviousCode_Pole(cursor.getString(23));
                s.setEnd(cursor.getInt(24) == 1);
                s.setJunction(cursor.getInt(25) == 1);
                s.set_timestamp(cursor.getString(26));

                feederData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return feederData;
    }

    // Feeder rows with status '0'
    public List<ADDsqlite> getAllFEEDERup() {
        List<ADDsqlite> feederData = new ArrayList<ADDsqlite>();
        // Rows at '0' only; the mapping stops at PreviousCode_Pole, position 23.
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
                s.setPreviousCode_Pole(cursor.getString(23));

                feederData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return feederData;
    }




    // All master poles
    public List<ADDsqlite> getAllPOLEMaster() {
        List<ADDsqlite> poleData = new ArrayList<ADDsqlite>();
        // Reads POLEMASTER with the POLE indices up to status at 26, then reads position 27
        // through setDate.
        String selectQuery = "SELECT  * FROM POLEMASTER";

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

                poleData.add(s);
            } while (cursor.moveToNext());
        }

        // return list
        cursor.close();
        return poleData;
    }

    // PP rows for one consumer number
    public List<ADDsqlite> getLatLong(String ConsumerNo1) {

        // Filters PP by ConsumerNumber and copies positions 0 to 28, ending with the general
        // status, so date, the flags and created_at are not set.
        List<ADDsqlite> PPDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM PP WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null consumer number into the text "null" before binding, so such
        // a call looks for rows stored with that text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite a = new ADDsqlite();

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
                a.setstatus(cursor.getString(28));

                PPDATA.add(a);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return PPDATA;
    }

    // GIS rows for one consumer number
    public List<ADDsqlite> getLatLongAG(String ConsumerNo1) {

        // Filters GIS by ConsumerNumber and copies 0 to 28, ending with the second coordinate
        // pair; status, date and newConsumer are not read.
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM GIS WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite a = new ADDsqlite();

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

                AGDATA.add(a);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return AGDATA;
    }

    // GISOther rows for one consumer number; only the consumer number is read
    public List<ADDsqlite> getLatLongAGOTHER(String ConsumerNo1) {

        // GISOther is filtered by the same ConsumerNumber column as GIS, so a caller can check
        // both tables for one number.
        List<ADDsqlite> AGDATA = new ArrayList<ADDsqlite>();
        String selectQuery = "SELECT  * FROM GISOther WHERE ConsumerNumber= ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ConsumerNo1)});
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite a = new ADDsqlite();

                // Only ConsumerNumber (GISOther column 2) is read, so every other field of each
                // returned item keeps whatever default ADDsqlite gives it, including the ID.
                a.setConsumerNumber(cursor.getString(2));

                AGDATA.add(a);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // The list size equals the number of matching GISOther rows, so an empty list means no row
        // has that ConsumerNumber.
        return AGDATA;
    }

    /** @noinspection FieldCanBeLocal*/
    public String defaultGetId = "1";

    public List<ADDsqlite> getAllDTdata() {
        // Copies all 50 DT columns. DT is the only table with status ahead of the area columns,
        // which changes the read order below.
        List<ADDsqlite> dtDATA = new ArrayList<>();
        String selectQuery = "SELECT  * FROM DT";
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
                // Indices 38 to 42 hold zone, circle, division, subDivision and village, because
                // status occupies 37 in DT.
                adDsqlite.setzone(cursor.getString(38));
                adDsqlite.setcircle(cursor.getString(39));
                adDsqlite.setdivision(cursor.getString(40));
                adDsqlite.setsubDivision(cursor.getString(41));
                adDsqlite.setvillage(cursor.getString(42));
                // status is read from 37, its position in DT's layout, after the area fields have
                // been read from 38 to 42.
                adDsqlite.setstatus(cursor.getString(37));
                adDsqlite.setDate(cursor.getString(43));
                adDsqlite.setfCode(cursor.getString(44));
                adDsqlite.setPreviousID_Pole(cursor.getString(45));
                adDsqlite.setPreviousCode_Pole(cursor.getString(46));
                // DT's flags are at 47 and 48 and created_at at 49, the last three of its 50
                // columns.
                adDsqlite.setEnd(cursor.getInt(47) == 1);
                adDsqlite.setJunction(cursor.getInt(48) == 1);
                adDsqlite.set_timestamp(cursor.getString(49));
                dtDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dtDATA;
    }

    public List<ADDsqlite> getAllDTdataup() {
        List<ADDsqlite> dtDATA = new ArrayList<>();
        // Rows at '0' only, with the same out-of-order status and area indices as getAllDTdata;
        // the mapping stops at position 46.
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
                adDsqlite.setzone(cursor.getString(38));
                adDsqlite.setcircle(cursor.getString(39));
                adDsqlite.setdivision(cursor.getString(40));
                adDsqlite.setsubDivision(cursor.getString(41));
                adDsqlite.setvillage(cursor.getString(42));
                adDsqlite.setstatus(cursor.getString(37));
                adDsqlite.setDate(cursor.getString(43));
                adDsqlite.setfCode(cursor.getString(44));
                adDsqlite.setPreviousID_Pole(cursor.getString(45));
                adDsqlite.setPreviousCode_Pole(cursor.getString(46));

                dtDATA.add(adDsqlite);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dtDATA;
    }

    public List<ADDsqlite> getAllZNData() {
        // Each item carries only subStation from position 1; the id is not set.
        List<ADDsqlite> subList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM ZN";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ADDsqlite adDsqlite = new ADDsqlite();
                adDsqlite.setsubStation(cursor.getString(1));
                subList.add(adDsqlite);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return subList;
    }

    public int updateContact(ADDsqlite contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        return db.update("GIS", values, "id = ?",
                new String[]{String.valueOf(contact.getID())});
    }

    /**
     * Deletes every GIS row whose AG equals the object's AG, so duplicates sharing that AG are all
     * removed.
     */
    public void deleteContact(ADDsqlite adDsqlite) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("GIS", "AG = ?", new String[]{String.valueOf(adDsqlite.getAG())});
        db.close();
    }

    public void deleteData() {
        // A delete with a null where clause removes all rows but keeps the table, and SQLite may
        // reuse rowids afterwards.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("GIS", null, null);
        db.close();
    }

    /**
     * Empties PP completely, whatever each row's status, including rows still at '0'.
     */
    public void deleteDataPP() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PP", null, null);
        db.close();
    }

    /**
     * Empties PLOT; deletePLOT below removes a single sr and PPID pair instead.
     */
    public void deleteDataPLOT() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PLOT", null, null);
        db.close();
    }

    // Deleting the PLOT row of one pole of a route
    public void deletePLOT(String sr, String PPID) {
        // Both values must match, so one call removes the PLOT rows of one sr within one PPID;
        // rows with the same sr under another PPID stay.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("PLOT", "sr = ? AND PPID = ?", new String[]{sr, PPID});
        db.close();
    }

    /**
     * Despite its name this clears PPLocal; deleteDataAGMaster and deleteDataSSMaster clear the AG
     * and SS lists.
     */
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

    /**
     * Clears POLEMASTER only; POLE rows are untouched.
     */
    public void deleteDataPOLEMaster() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("POLEMASTER", null, null);
        db.close();
    }


    /**
     * Empties SS regardless of status, so rows still at '0' are lost as well.
     */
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

    /**
     * Clears ZN, the only table getAllZNData reads.
     */
    public void deleteSubStation() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("ZN", null, null);
        db.close();
    }


    /**
     * Clears PPOther; deleteAGOthers and deletePlotOthers clear the other two Others tables.
     */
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
        // Counts every GIS row whatever its status, by stepping a cursor over a full select and
        // reading getCount.
        String countQuery = "SELECT  * FROM GIS";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public String[] SelectAllSubData() {
        // Stores the handle in the dataBase field rather than a local variable, and leaves it open
        // when the method returns.
        dataBase = this.getWritableDatabase();
        String[] ss;
        try {
            // If the query returns no rows, this initial one-element array is what the caller
            // receives.
            ss = new String[]{"123"};
            String strSQL = "SELECT DISTINCT (ss_code) FROM SSLocal";
            Cursor cursor = dataBase.rawQuery(strSQL, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The array is sized to the number of distinct codes; for three distinct ss_code
                // values it gets length 3 and the loop fills indexes 0 to 2.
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
            // Any exception while querying or reading makes the method return null, so callers
            // must handle null as well as the one-element default.
            ss = null;
        }
        return ss;
    }

    public String[] SelectAllFdrData(String myssCode) {
        dataBase = this.getWritableDatabase();
        String[] ss;
        try {
            // Same pattern as SelectAllSubData: the initial one-element array comes back when the
            // ss_code has no rows in SSLocal.
            ss = new String[]{"123"};
            String strSQL = "SELECT DISTINCT (feeder_code) FROM SSLocal WHERE ss_code = ?";
            // Distinct feeder_code values for the given ss_code, for example two SSLocal rows with
            // the same feeder_code give one entry.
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
        // Counts GIS rows whose status is '0', '1' or '2'; rows at '3' or any other text, and rows
        // with NULL status, are not counted.
        String countQuery = "SELECT  * FROM GIS WHERE status= '0' OR status = '1' OR status = '2'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPPCount() {
        // Same three-status count for PP, using the general status column rather than status1.
        String countQuery = "SELECT  * FROM PP WHERE status= '0' OR status = '1' OR status = '2'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPoleCount() {
        // Same three-status count for POLE; POLEMASTER rows are not included.
        String countQuery = "SELECT  * FROM POLE WHERE status= '0' OR status = '1' OR status = '2'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getAGCountDate(String date) {
        // The same date string is bound three times, once per placeholder, so the query is
        // equivalent to date equals the argument and status in '0', '1', '2'.
        String countQuery = "SELECT  * FROM GIS WHERE (date= ? AND status= '0') OR (date= ? AND status = '1') OR (date= ? AND status = '2')";
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null date into the text "null", which then matches no dd/MM/yyyy
        // value.
        String dateArg = String.valueOf(date);
        Cursor cursor = db.rawQuery(countQuery, new String[]{dateArg, dateArg, dateArg});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPPCountDate(String date) {
        // PP version of the dated count, comparing the PP date column as text with the same three
        // bindings.
        String countQuery = "SELECT  * FROM PP WHERE (date= ? AND status= '0') OR (date= ? AND status = '1') OR (date= ? AND status = '2')";
        SQLiteDatabase db = this.getReadableDatabase();
        String dateArg = String.valueOf(date);
        Cursor cursor = db.rawQuery(countQuery, new String[]{dateArg, dateArg, dateArg});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPoleCountDate(String date) {
        // POLE version; the date text must match the dd/MM/yyyy form that addPOLE wrote.
        String countQuery = "SELECT  * FROM POLE WHERE (date= ? AND status= '0') OR (date= ? AND status = '1') OR (date= ? AND status = '2')";
        SQLiteDatabase db = this.getReadableDatabase();
        String dateArg = String.valueOf(date);
        Cursor cursor = db.rawQuery(countQuery, new String[]{dateArg, dateArg, dateArg});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getAGPending() {
        // Pending means status '0'.
        String countQuery = "SELECT  * FROM GIS WHERE status= '0'";
        // Counts only rows at '0', the rows getAllGISdataUp would return.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPPPending() {
        // PP rows at '0', the same set getAllPPUp returns.
        String countQuery = "SELECT  * FROM PP WHERE status= '0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public int getPolePending() {
        // POLE rows at '0', the same set getAllPOLEUp returns.
        String countQuery = "SELECT  * FROM POLE WHERE status= '0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public boolean AGhasObject(String consumerNumber) {
        // Unlike the getAll readers, this method closes the database itself before returning.
        SQLiteDatabase db = getWritableDatabase();
        String selectString = "SELECT * FROM GIS WHERE ConsumerNumber =?";
        Cursor cursor = db.rawQuery(selectString, new String[]{consumerNumber});
        boolean hasObject = false;
        // moveToFirst is true when at least one GIS row has that ConsumerNumber, so a single match
        // is enough for true and an empty result gives false.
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

    public boolean PPhasObject(String consumerNumber) {
        // PP counterpart of AGhasObject, matching PP's ConsumerNumber column and closing the
        // database afterwards.
        SQLiteDatabase db = getWritableDatabase();
        String selectString = "SELECT * FROM PP WHERE ConsumerNumber =?";
        Cursor cursor = db.rawQuery(selectString, new String[]{consumerNumber});
        boolean hasObject = false;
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
        // AG, getID, village, date and LatitudeC and LongitudeC are not in the SET list, so they
        // keep their stored values. The ConsumerNumber argument is used only in the WHERE clause.
        String strSQL = "UPDATE GIS SET Metered = ?, Meterboxstatus = ?, Capacitorpresent = ?, CapacitorWorkingstatus = ?, ConsumerName = ?, AadharNumber = ?, ConsumerLoad = ?, MeterNumber = ?, ConnectedtoPole = ?, Latitude = ?, Longitude = ?, uname = ?, statusAG = ?, GetImageNameFromEditText = ?, powerU = ?, remark = ?, zone = ?, circle = ?, division = ?, subDivision = ?, status = ?, newConsumer = ? WHERE ConsumerNumber = ?";
        // Values bind by position: the 23 entries follow the 23 placeholders, with ConnectedToPole
        // in ninth place for ConnectedtoPole and ConsumerNumber last for the WHERE clause.
        db.execSQL(strSQL, new Object[]{Metered, Meterboxstatus, Capacitorpresent, CapacitorWorkingstatus, ConsumerName, AadharNumber, ConsumerLoad, MeterNumber, ConnectedToPole, Latitude, Longitude, uname, statusAG, GetImageNameFromEditText, powerU, remark, zone1, circle1, division1, subdivision1, status, newConsumer, ConsumerNumber});
        db.close();
    }

    void updatePPAll(String PP, String Application, String ConsumerName, String AadharNumber, String loadDemand, String fConnected, String ConnectionRequired, String infra, String Latitude, String Longitude, String uname, String statusPP, String GetImageNameFromEditText, String ConsumerNumber, String meter, String meterboxstatus, String meterNumber, String CapecitorPresent, String CapecitorWorkingStatus, String ConsumerLoad, String remark, String zone3, String circle3, String division3, String subdivision3) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ConsumerNumber is both set and matched with the same value, so it stays as it was. getID
        // is set from the defaultGetId field, not from a parameter, and the general status, zone
        // and date columns are left alone.
        String strSQL = "UPDATE PP SET ag = ?, Application = ?, ConsumerName = ?, AadharNumber = ?, loadDemand = ?, fConnected = ?, ConnectionRequired = ?, infra = ?, Latitude = ?, Longitude = ?, status1 = ?, Image = ?, ConsumerNumber = ?, meter = ?, meterboxstatus = ?, meterNumber = ?, CapecitorPresent = ?, CapecitorWorkingStatus = ?, ConsumerLoad = ?, uname = ?, remark = ?, getID = ? WHERE ConsumerNumber = ?";
        // The 23 values line up with the placeholders in order; GetImageNameFromEditText goes into
        // Image, statusPP into status1, and defaultGetId fills the getID slot before the final
        // ConsumerNumber.
        db.execSQL(strSQL, new Object[]{PP, Application, ConsumerName, AadharNumber, loadDemand, fConnected, ConnectionRequired, infra, Latitude, Longitude, statusPP, GetImageNameFromEditText, ConsumerNumber, meter, meterboxstatus, meterNumber, CapecitorPresent, CapecitorWorkingStatus, ConsumerLoad, uname, remark, defaultGetId, ConsumerNumber});
        db.close();
    }
}
