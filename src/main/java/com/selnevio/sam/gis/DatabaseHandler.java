package com.selnevio.sam.gis;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

/**
 * Every constructor opens the same database file at the same version, so all instances share one
 * schema, whichever constructor is used.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    public static final String DATABASE_NAME = "GISdatabase";

    /**
     * These fields belong to each instance, so a cursor or database held by one handler is not
     * seen by another.
     */
    private Cursor cursor;
    private SQLiteDatabase dataBase = null;
    /**
     * These are public, non-final instance fields. Any holder of the handler can reassign them,
     * and each instance starts with these values.
     */
    public String a = "1", b = "2",c ="3",d="0";


    /**
     * SQLite table names are also case-insensitive. A new table name must differ from the existing
     * ones by more than letter case.
     */
    public static final String TABLE_NAME = "GIS";
    public static final String TABLE_NAMEOthers = "GISOther";

    public static final String TABLE_NAMESS = "SS";
    public static final String TABLE_NAME_POLE = "POLE";
    public static final String TABLE_NAME_FEEDER = "FEEDER";
    public static final String TABLE_NAME_PT = "PT";
    public static final String TABLE_NAME_DT = "DT";
    public static final String TABLE_NAME_PP = "PP";
    public static final String TABLE_NAME_LINE = "Line";
    public static final String TABLE_NAME_MR = "Meter";
    public static final String TABLE_NAME_PLOT = "PLOT";
    public static final String TABLE_NAME_PLOTOthers = "PLOTOthers";
    public static final String TABLE_NAME_AGLOCAL = "AGLocal";
    public static final String TABLE_NAME_PPLOCAL = "PPLocal";
    public static final String TABLE_NAME_SSLOCAL = "SSLocal";
    public static final String TABLE_NAME_PPOther = "PPOther";



    public static final String TABLE_NAME_POLE_MASTER = "POLEMASTER";
    public static final String TABLE_NAME_RMU = "RMU";
    public static final String TABLE_NAME_ZN = "ZN";
    // Column names
    public static final String KEY_ID = "id"; //SERIAL NO Column NAME
    /**
     * All the KEY_ID variants below resolve to "id". They are interchangeable in queries, and a
     * table's key column keeps that name whichever constant created it.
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
    public static final String CapecitorPresentP = "CapecitorPresent";
    public static final String AG1 = "AG";


    public static final String meterCode = "meterCode";
    public static final String ConsumerLoadP = "ConsumerLoad";
    public static final String CapecitorWorkingStatusP = "CapecitorWorkingStatus";
    /**
     * Three distinct columns are named here: status1, status and statusAG. statusP does not map to
     * "status".
     */
    public static final String statusP = "status1",status="status",statusAG="statusAG";
    public static final String AadharNumberP = "AadharNumber";
    public static final String ConnectionRequiredP = "ConnectionRequired";
    /**
     * SQLite matches column names without regard to case, so meterNumber here and MeterNumber in
     * MeterNumber1 refer to the same column when used in one table. The same holds for other pairs
     * that differ only in case.
     */
    public static final String meterNumberP = "meterNumber";
    public static final String infraP = "infra";
    public static final String agP = "ag";
    public static final String meterP = "meter";
    public static final String powerU = "powerU";
    public static final String meterboxstatusP = "meterboxstatus";
    public static final String loadDemandP = "loadDemand";
    public static final String fConnectedP = "fConnected";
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
    public static final String FeederIDL = "FeederID";
    public static final String DTCCode = "DTCCode";
    public static final String DTCCodedetails = "DTCCodedetails";
    /**
     * This has the same value as ConsumerLoadP, so both constants address one column.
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
     * VoltageFP, VoltageRM and Voltage all name the column "Voltage". PhaseL, PhaseDT and PhaseRM
     * likewise all name "Phase".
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
    public static final String dtID  ="dtID";

    public static final String RMUName  ="RMUName";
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
     * Many of these aliases share one string, for example every *_IS_END is "is_end" and every
     * *_CREATED_AT is "created_at". Each table gets its own column of that name, but editing one
     * alias renames the column only for the code that uses that alias.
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
     * The stored column name is the string value, not the constant name, so SQL built from this
     * constant reads and writes a column called PoleCodePoleCode. Changing the value breaks access
     * to data already in that column.
     */
    public static final String PoleCode = "PoleCodePoleCode";
    public static final String DTCName = "DTCName";

    public static final String PreviousCode = "PreviousCode";
    public static final String PreviousID = "PreviousID";

    public static final String PreviousCode_Pole = "PreviousCode_Pole";
    public static final String PreviousID_Pole = "PreviousID_Pole";

    public static final String PPID = "PPID";

    public static final String Longitude = "Longitude";
    public static final String Latitude = "Latitude";
    public static final String PoleType = "PoleType";
    public static final String Name = "Name";
    public static final String Capacity = "Capacity";
    /**
     * GID maps to "GID1", a different column from the one named by gid ("gid"). The two are not
     * interchangeable.
     */
    public static final String GID = "GID1";

    public static final String date = "date";

    public static final String ss_codeSS = "ss_code", ssCode = "ssCode", feeder_codeSS = "feeder_code";
    public static final String remark = "remark", application_no = "application_no", uname = "uname";

    public static final String consumer_name = "consumer_name", consumer_nameAG = "consumer_name";
    public static final String consumer_load = "consumer_load" , consumer_loadAG = "consumer_load";
    public static final String meter_number = "meter_number" , meter_numberAG = "meter_number";
    public static final String region = "region" , regionAG = "region" , zone = "zone" , zoneAG = "zone";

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

    public static final String subStation = "subStation";
    public static final String subDivision = "subDivision";
    public static final String townName = "townName";
    public static final String zoneSS = "zone";
    public static final String gisIDL = "gisID";

    public static final String locationM = "location";
    public static final String serianNoM = "serianNo";
    public static final String typeM = "type";
    public static final String makeM = "make";

    public static final String mva = "mva";

    public static final String aadhar = "aadhar";
    public static final String aadharAG = "aadhar";
    public static final String village = "village";
    public static final String villageAG = "village";

    public static final String dID = "dID";

    /**
     * This is another alias for the "gisID" column, shared with gisRMU, gisIDDT, gisIDPL, gisIDPT
     * and gisIDL.
     */
    public static final String gisFP = "gisID";

    public DatabaseHandler(Context context) {
        // The name and version are written as literals instead of DATABASE_NAME and
        // DATABASE_VERSION. Editing those constants alone therefore changes nothing that gets
        // opened. Raising the version makes SQLiteOpenHelper run onUpgrade on the existing file.
        // Lowering it runs onDowngrade, which throws by default.
        super(context, "GISdatabase", null, 2);
    }

    // name and version are ignored; the fixed database name and version are always used
    public DatabaseHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory is passed through unchanged. A null factory gives the default SQLiteCursor
        // objects.
        super(context, "GISdatabase", factory, 2);
    }

    public DatabaseHandler(View.OnClickListener onClickListener, Context context) {
        super(context, "GISdatabase", (SQLiteDatabase.CursorFactory) onClickListener, 2);
    }

}
