/*
 * Holds one record as a flat set of mostly String fields, with an int _id, a String _timestamp and
 * two boolean flags (isEnd, isJunction). Several record kinds share the class: consumer rows, the
 * P, AG and SS sets, and groups named for poles, lines, RMUs, DTCs and similar elements. Java
 * picks a constructor by argument count and types alone, and each constructor fills only its own
 * subset. Many constructors send a differently named argument into a shared field such as
 * _CurrentID, _getID, _Latitude, _zone or _remark. Fields that a constructor skips keep their
 * initializer, so a getter can return a literal placeholder rather than null. Accessors read or
 * write one field with no checks and need no call order.
 */
package com.selnevio.sam.gis;

public class ADDsqlite {

    /**
     * Numeric key, 0 until written. Only the (int, String, String) constructor, the
     * int-plus-22-Strings constructor and setID set it. getID() returns this int, which has
     * nothing to do with the String _getID read by getgetID().
     */
    int _id;
    /**
     * This field has no initializer, so it stays null until set_timestamp is called. No
     * constructor writes it.
     */
    String _timestamp;
    /**
     * Every String field from here down starts as a literal, usually its own column-style name,
     * and keeps it when the chosen constructor does not assign it. Example: new ADDsqlite("a",
     * "b") sets only _AG1 and _Metered1, so getConsumerName() then returns "ConsumerName" and not
     * null.
     */
    String _AG1 = "AG";
    String _Metered1 = "Metered";
    String _Meterboxstatus1 = "Meterboxstatus";
    String _Capacitorpresent1 = "Capacitorpresent";
    String _CapacitorWorkingstatus1 = "CapacitorWorkingstatus";
    String _ConsumerNumber1 = "ConsumerNumber";
    String _ConsumerName1 = "ConsumerName";
    String _AadharNumber1 = "AadharNumber";
    String _ConsumerLoad1 = "ConsumerLoad";
    String _MeterNumber1 = "MeterNumber";
    String _ConnectedtoPole1 = "ConnectedtoPole";
    /**
     * _FeederID1 and _BUCode1 are written only by the int-plus-22-Strings constructor and by
     * setFeederID and setBUCode. The 9- and 25-String consumer constructors leave them at their
     * literals.
     */
    String _FeederID1 = "FeederID";
    String _BUCode1 = "BUCode";
    /**
     * Shared by nearly every constructor across record kinds, from the 9-String one up to the
     * 43-String and boolean-flag ones. Which constructor built the record decides what these
     * coordinates belong to. The values are stored as given text and never parsed.
     */
    String _Latitude = "Latitude";
    String _Longitude = "Longitude";
    /**
     * Read through getunam and written by set_uname. The 10-, 16- and 17-String constructors do
     * not set it.
     */
    String _uname = "uname";
    /**
     * Set by the int-plus-22, 9- and 25-String constructors. The 9-String constructor also copies
     * the same argument into _status, so for those records getstatusAG() and getstatus() agree.
     */
    String _statusAG = "statusAG";
    String _GetImageNameFromEditText = "GetImageNameFromEditText";
    /**
     * Written only by the 25-String constructor or by setpowerU.
     */
    String _powerU = "powerU";
    /**
     * String identifier shared by most constructors through a getID argument. The 23-String
     * constructor ignores its arguments here and stores the literal "Line", so getgetID() returns
     * "Line" for every record built that way.
     */
    String _getID = "getID";

    /**
     * The administrative fields _zone through _subDivision are filled by most long constructors.
     * The 16-String constructor writes its sub_division argument into _sub_division, not
     * _subDivision, so getsubDivision() still returns "subDivision" for such a record. _village is
     * filled only by that 16-String constructor.
     */
    String _zone = "zone";
    String _circle = "circle";
    String _division = "division";
    String _subDivision = "subDivision";
    String _village = "village";

    /**
     * No constructor writes _LatitudeC, _LongitudeC or _Date. They change only through their
     * setters, so on a freshly built record their getters return "LatitudeC", "LongitudeC" and
     * "date".
     */
    String _LatitudeC = "LatitudeC";
    String _LongitudeC = "LongitudeC";
    String _Date = "date";
    /**
     * Written by the 9-, 25- and 27-String constructors and by the 27-Strings-plus-two-booleans
     * constructor. The first of these passes its statusAG argument, the others a separate status
     * argument.
     */
    String _status = "status";
    String _newConsumer = "newConsumer";
    /**
     * Filled by the 21-, 23-, 26-, 27-, 28- and 43-String constructors, in each case from a
     * trailing fCode argument. The consumer and boolean-flag constructors leave it at "fCode".
     */
    String _fCode = "fCode";


    /**
     * This group is filled only by the 10-String constructor. _srPP and _sr both start as "sr" but
     * are separate fields, so setsrPP does not change getsr() and setsr does not change getsrPP().
     */
    String _srPP = "sr";
    String _PPID = "PPID";
    String _prePole = "prePole";

    /**
     * _gid through _naif are filled by the 24-Strings-plus-two-booleans constructor. It maps its
     * nop argument into _npt and its noai argument into _naif, so the parameter names do not match
     * the field names one to one.
     */
    String _gid = "gid";
    String _tos = "tos";
    String _vpkv = "vpkv";
    String _vskv = "vskv";
    String _noif = "noif";
    String _nof = "nof";
    String _naof = "naof";
    String _mva = "mva";
    String _npt = "npt";
    String _sr = "sr";
    String _naif = "naif";

    String _ss = "ss";
    /**
     * _GID and _gid differ only in case and are two separate fields, read by getGID() and
     * getgid(). The boolean-flag constructor fills both from its GID and gid arguments.
     */
    String _GID = "GID";
    String _subCode = "subCode";
    String _SSName = "SSName";
    /**
     * No constructor writes _SSID. The SSID argument of the 24-Strings-plus-two-booleans
     * constructor goes into _CurrentID, so getSSID() returns "SSID" unless setSSID has been
     * called.
     */
    String _SSID = "SSID";

    /**
     * Shared remark text. It is written by every constructor from 20 Strings upward and by the
     * 25-String consumer constructor, each from its own remark argument.
     */
    String _remark = "remark";

    /**
     * The fields from _typeM to _meterCode belong to the 28-String constructor. It sends gisID2
     * into _gis, DTC_HTC2 into _dth and its radioButton argument into _mType.
     */
    String _typeM = "type";
    String _serianNoM = "serianNo";
    String _makeM = "make";
    String _locationM = "location";
    String _dth = "dth";
    String _gis = "gis";
    /**
     * Shared by many constructors, each routing a differently named argument here: ptID1 (20
     * Strings), CurrentID2 (21 and 26), CurrentID1 (27 and 28), dID1 (43), and SSID (24 plus
     * booleans). The 23-String constructor sends its CurrentID1 into _LineID instead, so
     * getCurrentID() keeps "CurrentID" there.
     */
    String _CurrentID = "CurrentID";
    String _mType = "mType";
    String _meterCode = "meterCode";
    /**
     * Filled by the 20-, 21-, 23-, 26-, 28- and 43-String constructors. The 27-String constructor
     * takes a PreviousID but no PreviousCode, so this field keeps "PreviousCode" for records built
     * that way.
     */
    String _PreviousCode = "PreviousCode";


    /**
     * This group is filled by the 23-String constructor. _FeederIDL starts with the same literal
     * "FeederID" as _FeederID1, but the two are independent: getFeederIDL() and getFeederID() read
     * different fields.
     */
    String _FeederIDL = "FeederID";
    String _NetworkElement = "NetworkElement";
    String _NetworkType = "NetworkType";
    String _Voltage = "Voltage";
    String _Phase = "Phase";
    String _Subtype = "Subtype";
    String _NumberOfCircuits = "NumberOfCircuits";
    /**
     * _gisIDL, _gisIDPT, _gisRMU, _gisIDPL, _gisFP and _gisIDDT all start as "gisID". Each
     * constructor writes its gisID2 argument into only its own one, and the others keep that
     * literal.
     */
    String _gisIDL = "gisID";
    String _LineID = "LineID";

    /**
     * This group is filled by the 20-String constructor, which stores Core2, MVA2, Cooling2 and
     * Earthing2 here and gisID2 in _gisIDPT.
     */
    String _TypeofCore = "TypeofCore";
    String _CapacityinMVA = "CapacityinMVA";
    String _CoolingType = "CoolingType";
    String _Earthing = "Earthing";
    String _gisIDPT = "gisID";
    /**
     * No constructor writes _ptID. The ptID1 argument of the 20-String constructor lands in
     * _CurrentID, so getptID() returns "ptID" until setptID is called. ptCode1 does reach _ptCode.
     */
    String _ptID = "ptID";
    String _ptCode = "ptCode";

    /**
     * This group is filled by the 26-String constructor. It stores Voltage2 and Phase2 in
     * _VoltageRM and _PhaseRM, so getVoltage() and getPhaseL() are not affected by it.
     */
    String _gisRMU = "gisID";
    String _RMUName = "RMUName";
    String _VoltageRM = "VoltageRM";
    String _PhaseRM = "PhaseRM";
    String _TypeRM = "TypeRM";
    String _MakeRM = "MakeRM";
    String _SerialNumber = "SerialNumber";
    String _Ratedcurrent = "Ratedcurrent";
    String _AssetType = "AssetType";
    String _DTCCodedetails = "DTCCodedetails";
    String _rmuCode = "rmuCode";

    /**
     * This group is filled by the 27-String constructor, which stores PoleNumber2 in _PoleID and
     * puts its single PoleType2 argument into both _PoleType1 and _PoleType.
     */
    String _gisIDPL = "gisID";
    String _PoleID = "PoleID";
    String _Shared = "Shared";
    String _PoleType1 = "PoleType1";
    String _pt1 = "pt1";
    String _PoleStructure = "PoleStructure";
    String _PoleType = "PoleType";
    String _PoleMaterial = "PoleMaterial";
    String _PoleStrength = "PoleStrength";
    String _NetworkPlacement = "NetworkPlacement";

    String _CurrentID1 = "CurrentID";
    String _prePoleID = "prePoleID";
    /**
     * The starting literal here is "PoleCode1", not "PoleCode", so an unset getPoleCode() returns
     * "PoleCode1".
     */
    String _PoleCode = "PoleCode1";
    /**
     * Filled by the 21-, 26-, 27- and 43-String constructors from their trailing PreviousID_Pole
     * and PreviousCode_Pole arguments.
     */
    String _PreviousID_Pole = "PreviousID_Pole";
    String _PreviousCode_Pole = "PreviousCode_Pole";

    /**
     * This group is filled by the 21-String constructor. Its Location2 argument is stored in
     * _Name, and Type2 and Voltage2 go into _TypeFP and _VoltageFP.
     */
    String _gisFP = "gisID";
    String _Name = "Name";
    String _TypeFP = "Type";
    String _VoltageFP = "Voltage";
    String _FPCode = "FPCode";


    String _FEEDERID = "FEEDERID";

    String _KEY_ID_DT = "id";
    /**
     * The fields from here to _DTCType are filled by the 43-String constructor, which stores
     * Phase2 and Earthing2 in _PhaseDT and _EarthingDT rather than the shared _Phase and
     * _Earthing.
     */
    String _gisIDDT = "gisID";
    String _townName = "townName";
    String _DTCName = "DTCName";
    String _DTCCode = "DTCCode";
    String _DTCSrNo = "DTCSrNo";
    String _Distance = "Distance";
    /**
     * No constructor writes _Substation or _Augmentation. They hold "Substation" and
     * "Augmentation" until their setters run.
     */
    String _Substation = "Substation";
    String _Augmentation = "Augmentation";
    String _Capacity = "Capacity";
    String _HighVoltage = "HighVoltage";
    String _LowVoltage = "LowVoltage";
    String _PhaseDT = "Phase";
    String _LTBushing = "LTBushing";
    String _HTBushing = "HTBushing";
    String _EarthingDT = "Earthing";
    String _Fuse = "Fuse";
    String _Cable = "Cable";
    String _ABOperating = "ABOperating";
    String _ABContact = "ABContact";
    String _Proper = "Proper";
    String _HG = "HG";
    String _LA = "LA";
    String _Customer = "Customer";
    String _Approach = "Approach";
    String _Transformer = "Transformer";
    String _DB = "DB";
    String _MeterDT = "Meter";
    String _DTCType = "DTCType";
    /**
     * Shared by the 21-, 27- and 43-String constructors. The 26- and 28-String constructors send
     * their serial arguments into _SerialNumber and _serianNoM instead.
     */
    String _SerialID = "SerialID";
    /**
     * Written only by the single-String constructor and by setsubStation. It is separate from
     * _Substation and _substationSS even though the names are close.
     */
    String _subStation = "subStation";
    /**
     * The 43-String constructor does not fill _dID: it puts dID1 in _CurrentID and dIDFD1 in
     * _dIDFD, so getdID() needs setdID.
     */
    String _dID = "dID";
    String _dIDFD = "dIDFD";
    /**
     * Written by the 20-, 21-, 23-, 26-, 27-, 28- and 43-String constructors.
     */
    String _PreviousID = "PreviousID";


    String _KEY_ID_PP = "id";

    /**
     * This P-suffixed group is filled in full by the 27-Strings-plus-two-booleans constructor. The
     * 11-String constructor fills _agP, _ApplicationP, _ConsumerNameP, _statusP and
     * _ConsumerNumberP.
     */
    String _agP = "ag";
    String _ApplicationP = "Application";
    String _ConsumerNameP = "ConsumerName";
    String _AadharNumberP = "AadharNumber";
    String _loadDemandP = "loadDemand";
    String _fConnectedP = "fConnected";
    String _ConnectionRequiredP = "ConnectionRequired";
    String _infraP = "infra";
    /**
     * _getIDP is separate from _getID. No constructor writes it, and only setgetgetIDP changes it.
     */
    String _getIDP = "getID";
    String _statusP = "status";
    String _ImageP = "Image";
    String _ConsumerNumberP = "ConsumerNumber";
    String _meterP = "meter";
    String _meterboxstatusP = "meterboxstatus";
    String _meterNumberP = "meterNumber";
    String _CapecitorPresentP = "CapecitorPresent";
    String _CapecitorWorkingStatusP = "CapecitorWorkingStatus";
    String _ConsumerLoadP = "ConsumerLoad";


    /**
     * The fields from here to _region are filled only by the 16-String constructor, together with
     * the shared _Latitude, _Longitude, _zone, _circle, _division and _village.
     */
    String _application_no = "application_no";

    String _consumer_name = "consumer_name";

    String _aadhar_no = "aadhar_no";

    String _load_demand = "load_demand";

    String _consumer_load = "consumer_load";

    String _consumer_number = "consumer_number";

    String _meter_number = "meter_number";

    String _region = "region";


    String _sub_division = "sub_division";

    /**
     * The AG-suffixed fields are filled only by the 17-String constructor, which also writes the
     * shared _Latitude and _Longitude.
     */
    String _consumer_numberAG = "consumer_number";

    String _consumer_nameAG = "consumer_name";

    String _aadharAG = "aadhar";

    String _consumer_loadAG = "consumer_load";

    String _meter_numberAG = "meter_number";

    String _ConnectedtoPoleAG = "ConnectedtoPole";

    String _regionAG = "region";

    String _zoneAG = "zone";

    String _circleAG = "circle";

    String _divisionAG = "division";

    String _sub_divisionAG = "sub_division";

    String _villageAG = "village";


    //table for SS
    String _zoneSS = "zone";

    /**
     * The SS-suffixed fields, from _zoneSS down, are filled only by the 8-String constructor. They
     * are separate from _zone, _circle and _division, so an SS record leaves getzone() at "zone".
     */
    String _circleSS = "circle";

    String _divisionSS = "division";

    String _sub_divisionSS = "sub_division";

    String _substationSS = "substation";

    String _ss_codeSS = "ss_code";

    String _feederSS = "feeder";

    String _feeder_codeSS = "feeder_code";

  /**
   * Set from an argument only by the two constructors that take booleans, and by setEnd. Every
   * other constructor leaves it at false.
   */
  boolean isEnd = false;
  public boolean isEnd() {
    return isEnd;
  };
  public void setEnd(boolean end) {
    isEnd = end;
  }

  /**
   * Same rules as isEnd: only the two boolean-taking constructors and setJunction change it from
   * false.
   */
  boolean isJunction = false;

  public boolean isJunction() {
    return isJunction;
  }

  public void setJunction(boolean junction) {
    isJunction = junction;
  }
  /**
   * Leaves every field at its initializer: _id 0, _timestamp null, both flags false, and each
   * other String at its literal.
   */
  public ADDsqlite() {

    }

    /**
     * Sets only _id, _AG1 and _Metered1. The int first argument is what separates it from the
     * two-String constructor below.
     */
    public ADDsqlite(int id, String ag, String Metered) {

        _id = id;
        _AG1 = ag;
        _Metered1 = Metered;

    }

    /**
     * The only constructor that takes an int plus 22 Strings and the only one besides the (int,
     * String, String) one that sets _id. It is also the only constructor that writes _FeederID1
     * and _BUCode1.
     */
    public ADDsqlite(int id, String AG, String Metered, String Meterboxstatus, String Capacitorpresent,
                     String CapacitorWorkingstatus, String ConsumerNumber, String ConsumerName, String AadharNumber,
                     String ConsumerLoad, String MeterNumber, String ConnectedtoPole, String FeederID, String BUCode,
                     String Latitude, String Longitude, String uname, String statusAG,
                     String GetImageNameFromEditText, String zone, String circle, String division, String subdivision

    ) {

        _id = id;
        _AG1 = AG;
        _Metered1 = Metered;
        _Meterboxstatus1 = Meterboxstatus;
        _Capacitorpresent1 = Capacitorpresent;
        _CapacitorWorkingstatus1 = CapacitorWorkingstatus;

        _ConsumerNumber1 = ConsumerNumber;
        _ConsumerName1 = ConsumerName;
        _AadharNumber1 = AadharNumber;
        _ConsumerLoad1 = ConsumerLoad;
        _MeterNumber1 = MeterNumber;
        _ConnectedtoPole1 = ConnectedtoPole;
        _FeederID1 = FeederID;
        _BUCode1 = BUCode;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _uname = uname;
        _statusAG = statusAG;
        _GetImageNameFromEditText = GetImageNameFromEditText;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;


    }

    /**
     * With a single argument, only _subStation is written.
     */
    public ADDsqlite(String sub) {
        _subStation = sub;
    }

    /**
     * Two Strings and no int, so _id stays 0.
     */
    public ADDsqlite(String ag, String Metered) {

        _AG1 = ag;
        _Metered1 = Metered;

    }

    /**
     * Eight Strings select this overload, and all eight go into the SS-suffixed fields. No shared
     * location field is touched.
     */
    public ADDsqlite(String zone, String circle, String division, String sub_division, String substation,
                     String ss_code, String feeder, String feeder_code

    ) {

        _zoneSS = zone;
        _circleSS = circle;
        _divisionSS = division;
        _sub_divisionSS = sub_division;
        _substationSS = substation;

        _ss_codeSS = ss_code;
        _feederSS = feeder;
        _feeder_codeSS = feeder_code;


    }

    /**
     * Nine Strings select this overload. It fills the consumer fields that end in 1, plus _uname,
     * _getID and the shared coordinates.
     */
    public ADDsqlite(String AG, String ConsumerNumber1, String ConsumerName1, String Latitude1, String Longitude1,
                     String uname, String statusAG, String connectedToPole1, String getID

    ) {

        _AG1 = AG;
        _ConsumerNumber1 = ConsumerNumber1;
        _ConsumerName1 = ConsumerName1;
        _Latitude = Latitude1;
        _Longitude = Longitude1;
        _uname = uname;
        _statusAG = statusAG;
        _getID = getID;
        // The statusAG argument is stored a second time here, so _status and _statusAG hold the
        // same value.
        _status = statusAG;
        _ConnectedtoPole1 = connectedToPole1;


    }

    /**
     * Ten Strings select this overload. It does not take or set _uname.
     */
    public ADDsqlite(String sr, String PPID, String Latitude, String Longitude, String prePole, String getID, String zone, String circle, String division, String subdivision

    ) {

        _srPP = sr;
        _PPID = PPID;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _prePole = prePole;

        _getID = getID;

        this.isEnd = isEnd;
        this.isJunction = isJunction;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;
        this.isEnd = isEnd;
        this.isJunction = isJunction;

    }

    /**
     * The argument getID is stored as _getID. The remaining trailing arguments are not stored
     * anywhere. The constructor takes 11 Strings, while the SS constructor above takes 8, and
     * overloads here are told apart only by argument count.
     */
    public ADDsqlite(String PP1, String Application1, String ConsumerName1, String Latitude, String Longitude,
                     String uname, String statusPP, String ConsumerNumber1, String getID, String b, String d) {

        _agP = PP1;
        _ApplicationP = Application1;
        _ConsumerNameP = ConsumerName1;
        _Latitude = Latitude;
        _Longitude = Longitude;

        // statusPP goes into _statusP, read through getstatusPP(), and not into the shared
        // _status.
        _statusP = statusPP;
        _ConsumerNumberP = ConsumerNumber1;
        _uname = uname;
        _getID = getID;

    }

    /**
     * Sixteen Strings select this overload. The 17-String AG constructor differs from it by one
     * argument, so a caller with one too many or too few arguments silently gets the other record
     * shape.
     */
    public ADDsqlite(String application_no, String consumer_name, String aadhar_no,
                     String load_demand, String consumer_load, String consumer_number,
                     String meter_number, String Latitude, String Longitude, String region,
                     String zone, String circle, String division, String sub_division, String village,
                     String a

    ) {

        _application_no = application_no;
        _consumer_name = consumer_name;
        _aadhar_no = aadhar_no;
        _load_demand = load_demand;
        _consumer_load = consumer_load;
        _consumer_number = consumer_number;
        _meter_number = meter_number;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _region = region;
        _zone = zone;
        _circle = circle;
        _division = division;
        // This writes _sub_division. getsubDivision() reads the different field _subDivision, so
        // the value is visible through getsub_division().
        _sub_division = sub_division;
        _village = village;


    }

    /**
     * Seventeen Strings select this overload. Apart from the shared coordinates, every value goes
     * into an AG-suffixed field.
     */
    public ADDsqlite(String consumer_numberAG, String consumer_nameAG,
                     String aadharAG, String consumer_loadAG, String meter_numberAG,
                     String Latitude, String Longitude, String ConnectedtoPoleAG,
                     String regionAG, String zoneAG, String circleAG, String divisionAG,
                     String sub_divisionAG, String villageAG, String a,
                     String b, String c

    ) {

        _consumer_numberAG = consumer_numberAG;
        _consumer_nameAG = consumer_nameAG;
        _aadharAG = aadharAG;
        _consumer_loadAG = consumer_loadAG;
        _meter_numberAG = meter_numberAG;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _ConnectedtoPoleAG = ConnectedtoPoleAG;
        _regionAG = regionAG;
        _zoneAG = zoneAG;
        _circleAG = circleAG;
        _divisionAG = divisionAG;
        _sub_divisionAG = sub_divisionAG;
        _villageAG = villageAG;


    }

    /**
     * Twenty Strings select this overload. Example: the 10th argument (ptID1) ends up in
     * getCurrentID() and the 9th (ptCode1) in getptCode().
     */
    public ADDsqlite(  String gisID2, String Latitude, String Longitude,
                    String Core2, String MVA2, String Cooling2, String Earthing2,
                     String uname, String ptCode1, String ptID1,
                    String PreviousID1, String remark, String zone, String circle,
                      String division, String subdivision, String getID, String PreviousCode, String c,
                     String d) {

        _Latitude = Latitude;
        _Longitude = Longitude;
        _TypeofCore = Core2;
        _CapacityinMVA = MVA2;
        _CoolingType = Cooling2;
        _Earthing = Earthing2;
        _gisIDPT = gisID2;
        _uname = uname;
        // ptID1 is stored here in the shared _CurrentID, not in _ptID.
        _CurrentID = ptID1;
        _PreviousID = PreviousID1;
        _remark = remark;

        _ptCode = ptCode1;

        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = getID;
        _PreviousCode = PreviousCode;
        this.isEnd = isEnd;
        this.isJunction = isJunction;


    }

    /**
     * Twenty-one Strings select this overload. gisID2 goes to _gisFP, SerialID2 to _SerialID and
     * CurrentID2 to _CurrentID.
     */
    public ADDsqlite(String gisID2, String Location2, String Latitude, String Longitude,
                     String Type2, String Voltage2, String uname, String SerialID2,
                     String FPCode2, String CurrentID2, String PreviousID, String fCode, String remark1,
                     String PreviousCode, String zone, String circle,
                     String division, String subdivision, String getID,
                     String PreviousID_Pole, String PreviousCode_Pole) {
        _gisFP = gisID2;

        // The Location2 argument is kept as the record's _Name, which getName() returns.
        _Name = Location2;
        _TypeFP = Type2;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _VoltageFP = Voltage2;
        _uname = uname;
        _CurrentID = CurrentID2;
        _SerialID = SerialID2;
        _FPCode = FPCode2;
        _PreviousID = PreviousID;

        _remark = remark1;
        _PreviousCode = PreviousCode;

        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = getID;
        _PreviousID_Pole = PreviousID_Pole;
        _PreviousCode_Pole = PreviousCode_Pole;

        _fCode = fCode;
        this.isEnd = isEnd;
        this.isJunction = isJunction;

    }

    /**
     * Twenty-three Strings select this overload. Feeder2 goes to _FeederIDL, and the element,
     * type, voltage, phase, subtype and circuit arguments fill the line group.
     */
    public ADDsqlite(String gisID2, String Feeder2, String Latitude, String Longitude,
                     String Element2, String Type2, String Voltage2, String Phase2, String Subtype2,
                     String Circuits2, String linePole, String lineRmu, String lineFdr, String uname, String CurrentID1, String remark1, String PreviousID, String PreviousCode, String zone, String circle, String division, String subdivision, String fCode) {
        _FeederIDL = Feeder2;
        _NetworkElement = Element2;
        _NetworkType = Type2;
        _Voltage = Voltage2;
        _Phase = Phase2;
        _Subtype = Subtype2;
        _NumberOfCircuits = Circuits2;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _uname = uname;
        _gisIDL = gisID2;
        // CurrentID1 is stored as _LineID here, so getLineID() returns it and getCurrentID() stays
        // "CurrentID".
        _LineID = CurrentID1;
        _remark = remark1;
        _PreviousID = PreviousID;
        _PreviousCode = PreviousCode;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;
        _fCode = fCode;
        // A fixed literal, not an argument: every record built through this constructor reports
        // "Line" from getgetID().
        _getID = "Line";
        this.isEnd = isEnd;
        this.isJunction = isJunction;
    }

    /**
     * Twenty-five Strings select this overload. It is the only constructor that writes _powerU and
     * _newConsumer, and it sets _status and _statusAG from separate arguments. It leaves _id at 0.
     */
    public ADDsqlite(String AG, String Metered, String Meterboxstatus,
                     String Capacitorpresent, String CapacitorWorkingstatus, String ConsumerNumber,
                     String ConsumerName, String AadharNumber, String ConsumerLoad, String MeterNumber,
                     String Latitude, String Longitude,
                     String uname,
                     String statusAG, String GetImageNameFromEditText, String powerU, String remark,
                     String zone, String circle, String division, String subdivision, String getID,
                     String status, String newConsumer, String connectedToPole1

    ) {

        _AG1 = AG;
        _Metered1 = Metered;
        _Meterboxstatus1 = Meterboxstatus;
        _Capacitorpresent1 = Capacitorpresent;
        _CapacitorWorkingstatus1 = CapacitorWorkingstatus;

        _ConsumerNumber1 = ConsumerNumber;
        _ConsumerName1 = ConsumerName;
        _AadharNumber1 = AadharNumber;
        _ConsumerLoad1 = ConsumerLoad;
        _MeterNumber1 = MeterNumber;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _uname = uname;
        _statusAG = statusAG;
        _GetImageNameFromEditText = GetImageNameFromEditText;
        _powerU = powerU;
        _remark = remark;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;
        _getID = getID;
        _status = status;
        _newConsumer = newConsumer;
        _ConnectedtoPole1 = connectedToPole1;

    }

    /**
     * Twenty-six Strings select this overload. gisID2 goes to _gisRMU, Serial2 to _SerialNumber
     * and DTC2 to _DTCCodedetails.
     */
    public ADDsqlite(String gisID2, String Latitude, String Longitude,
                     String RMUName2, String Make2, String Serial2, String Rated2,
                     String DTC2, String Voltage2, String Phase2, String Type2,
                     String Asset2, String uname, String CurrentID2, String rmuCode, String PreviousID, String remark, String PreviousCode, String zone, String circle, String division, String subdivision, String getID, String PreviousID_Pole, String PreviousCode_Pole,String fCode) {
        _gisRMU = gisID2;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _RMUName = RMUName2;
        _VoltageRM = Voltage2;
        _PhaseRM = Phase2;
        _TypeRM = Type2;
        _MakeRM = Make2;
        _SerialNumber = Serial2;
        _Ratedcurrent = Rated2;
        _AssetType = Asset2;
        _DTCCodedetails = DTC2;
        _uname = uname;
        _CurrentID = CurrentID2;
        _rmuCode = rmuCode;
        _PreviousID = PreviousID;
        _remark = remark;
        _PreviousCode = PreviousCode;

        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = getID;
        _PreviousID_Pole = PreviousID_Pole;
        _PreviousCode_Pole = PreviousCode_Pole;
        _fCode = fCode;
        this.isEnd = isEnd;
        this.isJunction = isJunction;

    }

    /**
     * Twenty-seven Strings and no booleans select this overload. The 27-Strings-plus-two-booleans
     * constructor differs from it only by those two flags.
     */
    public ADDsqlite(String gisID2, String PoleNumber2, String Latitude, String Longitude, String Shared2, String PoleType2, String pt2,
                     String PoleStructure2, String Material2, String Strength2,
                     String Network2, String SerialID2, String prePoleID, String uname, String CurrentID1, String PoleCode1, String PreviousID, String remark, String zone, String circle, String division, String subdivision, String getID, String status, String PreviousID_Pole, String PreviousCode_Pole,String fCode) {


        _gisIDPL = gisID2;
        _PoleID = PoleNumber2;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _Shared = Shared2;
        _PoleType1 = PoleType2;
        _pt1 = pt2;
        _PoleStructure = PoleStructure2;
        // The same PoleType2 argument was already stored in _PoleType1 above, so after
        // construction getPoleType() and getPoleType1() return the same value.
        _PoleType = PoleType2;
        _PoleMaterial = Material2;
        _PoleStrength = Strength2;
        _NetworkPlacement = Network2;
        _SerialID = SerialID2;
        _CurrentID = CurrentID1;
        _prePoleID = prePoleID;
        _PoleCode = PoleCode1;
        _PreviousID = PreviousID;
        _uname = uname;

        _remark = remark;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = getID;
        _status = status;
        _PreviousID_Pole = PreviousID_Pole;
        _PreviousCode_Pole = PreviousCode_Pole;
        _fCode = fCode;
        this.isEnd = isEnd;
        this.isJunction = isJunction;

    }

    /**
     * 28 String arguments. The seven trailing ones (b to h) are not stored. Without them the count
     * would be 21 and would match the feeder constructor's 21 Strings.
     */
    public ADDsqlite(String gisID2, String Latitude, String Longitude,
                     String Type2, String Serial2, String Make2, String Location2,
                     String DTC_HTC2, String uname, String CurrentID1, String radioButton, String meterCode1, String PreviousID,
                     String remark,
                     String PreviousCode, String zone, String circle, String division, String subdivision, String getID, String fCode,String b,String c,String d,String e,String f,String g,String h) {

        _Latitude = Latitude;
        _Longitude = Longitude;
        _typeM = Type2;
        _serianNoM = Serial2;
        _makeM = Make2;
        _locationM = Location2;
        _dth = DTC_HTC2;
        // gisID2 is stored in _gis, so getgis() returns it here, while the other gis-named getters
        // keep "gisID".
        _gis = gisID2;
        _uname = uname;
        _CurrentID = CurrentID1;
        // The radioButton argument is kept as _mType, read back through getmType().
        _mType = radioButton;
        _meterCode = meterCode1;
        _PreviousID = PreviousID;
        _remark = remark;
        _PreviousCode = PreviousCode;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = getID;
        _fCode = fCode;
        this.isEnd = isEnd;
        this.isJunction = isJunction;
    }

    /**
     * Forty-three Strings select this overload, the longest parameter list in the class. The
     * element values go into the DT-suffixed or DTC-named fields, not the shared _Phase and
     * _Earthing.
     */
    public ADDsqlite(String gisID2, String townName2, String DTCName2, String Latitude,
                     String Longitude, String DTCCode2, String DTCSrNo2, String Distance2,
                     String Capacity2, String HighVoltage2, String LowVoltage2, String Phase2,
                     String LTBushing2, String HTBushing2, String Earthing2,
                     String Fuse2, String Cable2, String ABOperating2,
                     String ABContact2, String Proper2, String HG2, String LA2,
                     String Customer2, String Approach2, String Transformer2,
                     String DB2, String Meter2, String DTCType2, String uname,
                     String SerialID2, String dID1, String dIDFD1, String PreviousID, String remark, String PreviousCode, String zone, String circle, String division, String subdivision, String getID,
                     String PreviousID_Pole,
                     String PreviousCode_Pole,String fCode) {
        _gisIDDT = gisID2;

        _townName = townName2;

        _DTCName = DTCName2;

        _Latitude = Latitude;

        _Longitude = Longitude;

        _DTCCode = DTCCode2;

        _DTCSrNo = DTCSrNo2;
        _Distance = Distance2;
        _Capacity = Capacity2;
        _HighVoltage = HighVoltage2;
        _LowVoltage = LowVoltage2;
        _PhaseDT = Phase2;
        _LTBushing = LTBushing2;
        _HTBushing = HTBushing2;
        _EarthingDT = Earthing2;
        _Fuse = Fuse2;
        _Cable = Cable2;
        _ABOperating = ABOperating2;
        _ABContact = ABContact2;
        _Proper = Proper2;
        _HG = HG2;
        _LA = LA2;
        _Customer = Customer2;
        _Approach = Approach2;
        _Transformer = Transformer2;
        _DB = DB2;
        _MeterDT = Meter2;
        _DTCType = DTCType2;
        _SerialID = SerialID2;
        _uname = uname;
        // dID1 is stored in the shared _CurrentID, so getdID() is unaffected and keeps "dID".
        _CurrentID = dID1;
        _dIDFD = dIDFD1;
        _PreviousID = PreviousID;
        _remark = remark;
        _PreviousCode = PreviousCode;

        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = getID;
        _PreviousID_Pole = PreviousID_Pole;
        _PreviousCode_Pole = PreviousCode_Pole;
        _fCode = fCode;
        this.isEnd = isEnd;
        this.isJunction = isJunction;

    }

    /**
     * Twenty-seven Strings plus two booleans select this overload. The trailing boolean pair is
     * what tells it apart from the 27-String constructor, and it is the only constructor that
     * fills every P-suffixed field.
     */
    public ADDsqlite(String PP1, String Application1, String ConsumerName1, String AadharNumber1,
                     String loadDemand1, String fConnected1, String ConnectionRequired1, String infra1,
                     String Latitude, String Longitude, String uname,
                     String statusPP, String GetImageNameFromEditText, String
                             ConsumerNumber1, String meter1, String meterboxstatus1,
                     String meterNumber1, String CapecitorPresent1, String
                             CapecitorWorkingStatus1, String ConsumerLoad1, String
                             remark, String
                             zone, String circle, String division, String subdivision, String getID, String status,
                     boolean isEnd,
                     boolean isJunction
    ) {

        _agP = PP1;
        _ApplicationP = Application1;
        _ConsumerNameP = ConsumerName1;
        _AadharNumberP = AadharNumber1;
        _loadDemandP = loadDemand1;
        _fConnectedP = fConnected1;
        _ConnectionRequiredP = ConnectionRequired1;
        _infraP = infra1;
        _Latitude = Latitude;
        _Longitude = Longitude;

        _statusP = statusPP;
        _ImageP = GetImageNameFromEditText;
        _ConsumerNumberP = ConsumerNumber1;
        _meterP = meter1;
        _meterboxstatusP = meterboxstatus1;
        _meterNumberP = meterNumber1;
        _CapecitorPresentP = CapecitorPresent1;
        _CapecitorWorkingStatusP = CapecitorWorkingStatus1;
        _uname = uname;
        _ConsumerLoadP = ConsumerLoad1;
        _remark = remark;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = getID;
        _status = status;
        // The isEnd and isJunction parameters shadow the fields, so this.isEnd names the field and
        // the plain name names the argument. That is how the flags take the caller's values here.
        this.isEnd = isEnd;
        this.isJunction = isJunction;

    }

    /**
     * Twenty-four Strings plus two booleans select this overload. It fills _gid through _naif,
     * _GID, _subCode and _SSName, and stores both flags from its arguments.
     */
    public ADDsqlite(String gid, String tos, String vpkv, String vskv, String noif, String
            nof, String naof, String mva, String nop, String sr, String noai, String Latitude,
                     String Longitude, String GID, String uname, String subCodeS, String SSName, String
                             SSID, String remark1, String
                             zone, String circle, String division, String subdivision, String SUB, boolean isEnd,
                     boolean isJunction) {

        _gid = gid;
        _tos = tos;
        _vpkv = vpkv;
        _vskv = vskv;
        _noif = noif;
        _nof = nof;
        _naof = naof;
        _mva = mva;
        _npt = nop;
        _sr = sr;
        _naif = noai;
        _Latitude = Latitude;
        _Longitude = Longitude;
        _GID = GID;
        _uname = uname;
        _subCode = subCodeS;
        _SSName = SSName;
        // The SSID argument is kept in the shared _CurrentID, so getSSID() still returns "SSID".
        _CurrentID = SSID;
        _remark = remark1;
        _zone = zone;
        _circle = circle;
        _division = division;
        _subDivision = subdivision;

        _getID = SUB;
        this.isEnd = isEnd;
        this.isJunction = isJunction;

    }

    /**
     * Returns the int key, 0 unless one of the two int constructors or setID wrote it.
     */
    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    public String getAG() {
        return this._AG1;
    }

    public void setAG(String ag) {
        this._AG1 = ag;
    }

    public String getMetered() {
        return this._Metered1;
    }

    public void setMetered(String Metered) {
        this._Metered1 = Metered;
    }

    public String getMeterboxstatus() {
        return this._Meterboxstatus1;
    }

    public void setMeterboxstatus(String Meterboxstatus) {
        this._Meterboxstatus1 = Meterboxstatus;
    }

    public String getCapacitorpresent() {
        return this._Capacitorpresent1;
    }

    public void setCapacitorpresent(String Capacitorpresent) {
        this._Capacitorpresent1 = Capacitorpresent;
    }

    public String getCapacitorWorkingstatus() {
        return this._CapacitorWorkingstatus1;
    }

    public void setCapacitorWorkingstatus(String CapacitorWorkingstatus) {
        this._CapacitorWorkingstatus1 = CapacitorWorkingstatus;
    }

    public String getConsumerNumber() {
        return this._ConsumerNumber1;
    }

    public void setConsumerNumber(String ConsumerNumber) {
        this._ConsumerNumber1 = ConsumerNumber;
    }

    public String getConsumerName() {
        return this._ConsumerName1;
    }

    public void setConsumerName(String ConsumerName) {
        this._ConsumerName1 = ConsumerName;
    }

    public String getAadharNumber() {
        return this._AadharNumber1;
    }

    public void setAadharNumber(String AadharNumber) {
        this._AadharNumber1 = AadharNumber;
    }

    public String getConsumerLoad() {
        return this._ConsumerLoad1;
    }

    public void setConsumerLoad(String ConsumerLoad) {
        this._ConsumerLoad1 = ConsumerLoad;
    }

    public String getMeterNumber() {
        return this._MeterNumber1;
    }

    public void setMeterNumber(String MeterNumber) {
        this._MeterNumber1 = MeterNumber;
    }

    public String getConnectedtoPole() {
        return this._ConnectedtoPole1;
    }

    public void setConnectedtoPole(String ConnectedtoPole) {
        this._ConnectedtoPole1 = ConnectedtoPole;
    }

    public String getFeederID() {
        return this._FeederID1;
    }

    public void setFeederID(String FeederID) {
        this._FeederID1 = FeederID;
    }

    public String getBUCode() {
        return this._BUCode1;
    }

    public void setBUCode(String BUCode) {
        this._BUCode1 = BUCode;
    }

    public String getLatitude() {
        return this._Latitude;
    }

    public void setLatitude(String Latitude) {
        this._Latitude = Latitude;
    }

    public String getLongitude() {
        return this._Longitude;
    }

    public void setLongitude(String Longitude) {
        this._Longitude = Longitude;
    }

    /**
     * Getter for _uname. Its pair setter is set_uname, not setunam.
     */
    public String getunam() {
        return this._uname;
    }

    public void set_uname(String uname) {
        this._uname = uname;
    }

    public String getstatusAG() {
        return this._statusAG;
    }

    public void setstatusAG(String statusAG) {
        this._statusAG = statusAG;
    }


    public String getGetImageNameFromEditText() {
        return this._GetImageNameFromEditText;
    }

    public void setGetImageNameFromEditText(String GetImageNameFromEditText) {
        this._GetImageNameFromEditText = GetImageNameFromEditText;
    }

    public String getpowerU() {
        return this._powerU;
    }

    public void setpowerU(String powerU) {
        this._powerU = powerU;
    }

//newConsumer

    public void setnewConsumer(String newConsumer) {
        this._newConsumer = newConsumer;
    }

    public String getnewConsumer() {
        return this._newConsumer;
    }


    //for location
    public String getLatitudeC() {
        // No constructor fills this, so it returns "LatitudeC" until setLatitudeC runs. The same
        // holds for getLongitudeC and getDate.
        return this._LatitudeC;
    }

    public void setLatitudeC(String LatitudeC) {
        this._LatitudeC = LatitudeC;
    }

    public String getLongitudeC() {
        return this._LongitudeC;
    }

    public void setLongitudeC(String LongitudeC) {
        this._LongitudeC = LongitudeC;
    }

    public String getDate() {
        return this._Date;
    }

    public void setDate(String Date) {
        this._Date = Date;
    }

    /**
     * Reads the shared _status, filled by the 9-, 25- and 27-String constructors and by the
     * 27-plus-booleans one. It is not the same field as the one read by getstatusPP().
     */
    public String getstatus() {
        return this._status;
    }

    public void setstatus(String status) {
        this._status = status;
    }

//for counter fcode
    public String getfCode() {
        return this._fCode;
    }

    public void setfCode(String fCode) {
        this._fCode = fCode;
    }

    public String gettos() {
        return this._tos;
    }

    public void settos(String tos) {
        this._tos = tos;
    }

    public String getvpkv() {
        return this._vpkv;
    }

    public void setvpkv(String vpkv) {
        this._vpkv = vpkv;
    }

    public String getvskv() {
        return this._vskv;
    }

    public void setvskv(String vskv) {
        this._vskv = vskv;
    }

    public String getnoif() {
        return this._noif;
    }

    public void setnoif(String noif) {
        this._noif = noif;
    }

    public String getnof() {
        return this._nof;
    }

    public void setnof(String nof) {
        this._nof = nof;
    }

    public String getnaof() {
        return this._naof;
    }

    public void setnaof(String naof) {
        this._naof = naof;
    }

    public String getmva() {
        return this._mva;
    }

    public void setmva(String mva) {
        this._mva = mva;
    }

    public String getnpt() {
        return this._npt;
    }

    public void setnpt(String npt) {
        this._npt = npt;
    }

    /**
     * Reads _sr, which starts as "sr" and is filled only by the boolean-flag 24-String
     * constructor. The 10-String constructor writes _srPP instead, which getsrPP() reads.
     */
    public String getsr() {
        return this._sr;
    }

    public void setsr(String sr) {
        this._sr = sr;
    }

    public String getnaif() {
        return this._naif;
    }

    public void setnaif(String naif) {
        this._naif = naif;
    }


    //setter for SubStation
    public String getgid() {
        return this._gid;
    }

    public void setgid(String gid) {
        this._gid = gid;
    }

    public String getGID() {
        return this._GID;
    }

    public void setGID(String GID) {
        this._GID = GID;
    }

    public String getsubCode() {
        return this._subCode;
    }

    public void setsubCode(String subCode) {
        this._subCode = subCode;
    }

    public String getSSName() {
        return this._SSName;
    }

    public void setSSName(String SSName) {
        this._SSName = SSName;
    }

    /**
     * Returns _SSID, which only setSSID writes, so on a record built by the boolean-flag 24-String
     * constructor this gives "SSID".
     */
    public String getSSID() {
        return this._SSID;
    }

    public void setSSID(String SSID) {
        this._SSID = SSID;
    }

    public String getremark() {
        return this._remark;
    }

    public void setremark(String remark) {
        this._remark = remark;
    }

    /**
     * Reads _typeM, filled from Type2 by the 28-String constructor. Other constructors' Type2
     * arguments land in _TypeFP, _TypeRM or _NetworkType.
     */
    public String gettype() {
        return this._typeM;
    }

    public void settype(String type) {
        this._typeM = type;
    }

    public String getserianNoM() {
        return this._serianNoM;
    }

    public void setserianNoM(String serianNoM) {
        this._serianNoM = serianNoM;
    }

    public String getMakeM() {
        return this._makeM;
    }

    public void setmakeM(String makeM) {
        this._makeM = makeM;
    }

    public String getlocationM() {
        return this._locationM;
    }

    /**
     * The setter is named setlocation, but it writes _locationM, the same field getlocationM()
     * reads.
     */
    public void setlocation(String locationM) {
        this._locationM = locationM;
    }

    public String getdth() {
        return this._dth;
    }

    public void setdth(String dth) {
        this._dth = dth;
    }

    public String getgis() {
        return this._gis;
    }

    public void setgis(String gis) {
        this._gis = gis;
    }

    /**
     * One shared field written by seven constructors, so its meaning depends on which constructor
     * built the record. The 23-String constructor bypasses it in favour of _LineID.
     */
    public String getCurrentID() {
        return this._CurrentID;
    }

    public void setCurrentID(String CurrentID) {
        this._CurrentID = CurrentID;
    }

    public String getmType() {
        return this._mType;
    }

    public void setmType(String mType) {
        this._mType = mType;
    }

    public String getmeterCode() {
        return this._meterCode;
    }

    public void setmeterCode(String meterCode) {
        this._meterCode = meterCode;
    }

    public String getPreviousCode() {
        return this._PreviousCode;
    }

    public void setPreviousCode(String PreviousCode) {
        this._PreviousCode = PreviousCode;
    }

    public String getFeederIDL() {
        return this._FeederIDL;
    }

    public void setFeederIDL(String FeederIDL) {
        this._FeederIDL = FeederIDL;
    }

    public String getNetworkElement() {
        return this._NetworkElement;
    }

    public void setNetworkElement(String NetworkElement) {
        this._NetworkElement = NetworkElement;
    }

    public String getNetworkType() {
        return this._NetworkType;
    }

    public void setNetworkType(String NetworkType) {
        this._NetworkType = NetworkType;
    }

    public String getVoltage() {
        return this._Voltage;
    }

    public void setVoltage(String Voltage) {
        this._Voltage = Voltage;
    }


    /**
     * Reads the line group's _Phase, set from Phase2 by the 23-String constructor. The 26- and
     * 43-String constructors write _PhaseRM and _PhaseDT instead.
     */
    public String getPhaseL() {
        return this._Phase;
    }

    public void setPhaseL(String Phase) {
        this._Phase = Phase;
    }

    public String getSubtype() {
        return this._Subtype;
    }

    public void setSubtype(String Subtype) {
        this._Subtype = Subtype;
    }

    public String getNumberOfCircuits() {
        return this._NumberOfCircuits;
    }

    public void setNumberOfCircuits(String NumberOfCircuits) {
        this._NumberOfCircuits = NumberOfCircuits;
    }
    //for gisID

    public String getgisIDL() {
        return this._gisIDL;
    }

    public void setgisIDL(String gisIDL) {
        this._gisIDL = gisIDL;
    }

    /**
     * Returns _LineID, set from the CurrentID1 argument by the 23-String constructor.
     */
    public String getLineID() {
        return this._LineID;
    }

    public void setLineID(String LineID) {
        this._LineID = LineID;
    }

    public String getgisRMU() {
        return this._gisRMU;
    }

    public void setgisRMU(String gisRMU) {
        this._gisRMU = gisRMU;
    }

    public String getRMUName() {
        return this._RMUName;
    }

    public void setRMUName(String RMUName) {
        this._RMUName = RMUName;
    }

    public String getVoltageRM() {
        return this._VoltageRM;
    }

    public void setVoltageRM(String VoltageRM) {
        this._VoltageRM = VoltageRM;
    }


    public String getPhaseRM() {
        return this._PhaseRM;
    }

    public void setPhaseRM(String PhaseRM) {
        this._PhaseRM = PhaseRM;
    }

    public String getTypeRM() {
        return this._TypeRM;
    }

    public void setTypeRM(String TypeRM) {
        this._TypeRM = TypeRM;
    }

    public String getSerialNumber() {
        return this._SerialNumber;
    }

    public void setSerialNumber(String SerialNumber) {
        this._SerialNumber = SerialNumber;
    }

    public String getRatedcurrent() {
        return this._Ratedcurrent;
    }

    public void setRatedcurrent(String Ratedcurrent) {
        this._Ratedcurrent = Ratedcurrent;
    }

    public String getAssetType() {
        return this._AssetType;
    }

    public void setAssetType(String AssetType) {
        this._AssetType = AssetType;
    }

    public String getMakeRM() {
        return this._MakeRM;
    }

    public void setMakeRM(String MakeRM) {
        this._MakeRM = MakeRM;
    }

    public String getDTCCodedetails() {
        return this._DTCCodedetails;
    }

    public void setDTCCodedetails(String DTCCodedetails) {
        this._DTCCodedetails = DTCCodedetails;
    }

    //for distribution RMU
    public String getrmuCode() {
        return this._rmuCode;
    }

    public void setrmuCode(String rmuCode) {
        this._rmuCode = rmuCode;
    }


    //for Primary Transformer
    public String getTypeofCore() {
        return this._TypeofCore;
    }

    public void setTypeofCore(String TypeofCore) {
        this._TypeofCore = TypeofCore;
    }

    public String getCapacityinMVA() {
        return this._CapacityinMVA;
    }

    public void setCapacityinMVA(String CapacityinMVA) {
        this._CapacityinMVA = CapacityinMVA;
    }

    public String getCoolingType() {
        return this._CoolingType;
    }

    public void setCoolingType(String CoolingType) {
        this._CoolingType = CoolingType;
    }

    public String getEarthing() {
        return this._Earthing;
    }

    public void setEarthing(String Earthing) {
        this._Earthing = Earthing;
    }

    public String getgisIDPT() {
        return this._gisIDPT;
    }

    public void setgisIDPT(String gisIDPT) {
        this._gisIDPT = gisIDPT;
    }

    /**
     * _ptID is written only here in setptID and its pair. The 20-String constructor sends ptID1 to
     * _CurrentID.
     */
    public String getptID() {
        return this._ptID;
    }

    public void setptID(String ptID) {
        this._ptID = ptID;
    }

    public String getptCode() {
        return this._ptCode;
    }

    public void setptCode(String ptCode) {
        this._ptCode = ptCode;
    }

    public String getgisIDPL() {
        return this._gisIDPL;
    }

    public void setgisIDPL(String gisIDPL) {
        this._gisIDPL = gisIDPL;
    }

    public String getPoleID() {
        return this._PoleID;
    }

    public void setPoleID(String PoleID) {
        this._PoleID = PoleID;
    }

    public String getShared() {
        return this._Shared;
    }

    public void setShared(String Shared) {
        this._Shared = Shared;
    }

    /**
     * Both this and getPoleType() come from one PoleType2 argument in the 27-String constructor.
     * Changing one with its setter afterwards leaves the other as it was.
     */
    public String getPoleType1() {
        return this._PoleType1;
    }

    public void setPoleType1(String PoleType1) {
        this._PoleType1 = PoleType1;
    }

    public String getpt1() {
        return this._pt1;
    }

    public void setpt1(String pt1) {
        this._pt1 = pt1;
    }

    public String getPoleStructure() {
        return this._PoleStructure;
    }

    public void setPoleStructure(String PoleStructure) {
        this._PoleStructure = PoleStructure;
    }

    public String getPoleType() {
        return this._PoleType;
    }

    public void setPoleType(String PoleType) {
        this._PoleType = PoleType;
    }

    public String getPoleMaterial() {
        return this._PoleMaterial;
    }

    public void setPoleMaterial(String PoleMaterial) {
        this._PoleMaterial = PoleMaterial;
    }

    public String getPoleStrength() {
        return this._PoleStrength;
    }

    public void setPoleStrength(String PoleStrength) {
        this._PoleStrength = PoleStrength;
    }

    public String getNetworkPlacement() {
        return this._NetworkPlacement;
    }

    public void setNetworkPlacement(String NetworkPlacement) {
        this._NetworkPlacement = NetworkPlacement;
    }

    /**
     * Returns "PoleCode1" on a record not built by the 27-String constructor, since that is the
     * field's starting literal.
     */
    public String getPoleCode() {
        return this._PoleCode;
    }

    public void setPoleCode(String PoleCode) {
        this._PoleCode = PoleCode;
    }

    public String getPreviousID_Pole() {
        return this._PreviousID_Pole;
    }

    public void setPreviousID_Pole(String PreviousID_Pole) {
        this._PreviousID_Pole = PreviousID_Pole;
    }

    public String getPreviousCode_Pole() {
        return this._PreviousCode_Pole;
    }

    public void setPreviousCode_Pole(String PreviousCode_Pole) {
        this._PreviousCode_Pole = PreviousCode_Pole;
    }

    public String getprePoleID() {
        return this._prePoleID;
    }

    public void setprePoleID(String prePoleID) {
        this._prePoleID = prePoleID;
    }

    //for feeding point
    public String getgisFP() {
        return this._gisFP;
    }

    public void setgisFP(String gisFP) {
        this._gisFP = gisFP;
    }

    /**
     * Returns _Name, set from the Location2 argument of the 21-String constructor.
     */
    public String getName() {
        return this._Name;
    }

    public void setName(String Name) {
        this._Name = Name;
    }

    public String getTypeFP() {
        return this._TypeFP;
    }

    public void setTypeFP(String TypeFP) {
        this._TypeFP = TypeFP;
    }


    public String getVoltageFP() {
        return this._VoltageFP;
    }

    public void setVoltageFP(String VoltageFP) {
        this._VoltageFP = VoltageFP;
    }


    public String getFPCode() {
        return this._FPCode;
    }

    public void setFPCode(String FPCode) {
        this._FPCode = FPCode;
    }

    public String getgisIDDT() {
        return this._gisIDDT;
    }

    public void setgisIDDT(String gisIDDT) {
        this._gisIDDT = gisIDDT;
    }

    public String gettownName() {
        return this._townName;
    }

    public void settownName(String townName) {
        this._townName = townName;
    }

    public String getDTCName() {
        return this._DTCName;
    }

    public void setDTCName(String DTCName) {
        this._DTCName = DTCName;
    }

    public String getDTCCode() {
        return this._DTCCode;
    }

    public void setDTCCode(String DTCCode) {
        this._DTCCode = DTCCode;
    }

    public String getDTCSrNo() {
        return this._DTCSrNo;
    }

    public void setDTCSrNo(String DTCSrNo) {
        this._DTCSrNo = DTCSrNo;
    }

    public String getDistance() {
        return this._Distance;
    }

    public void setDistance(String Distance) {
        this._Distance = Distance;
    }

    /**
     * Filled only through setSubstation. It is not the same field as _subStation (getsubStation)
     * or _substationSS (getsubstationSS).
     */
    public String getSubstation() {
        return this._Substation;
    }

    public void setSubstation(String Substation) {
        this._Substation = Substation;
    }


    public String getAugmentation() {
        return this._Augmentation;
    }

    public void setAugmentation(String Augmentation) {
        this._Augmentation = Augmentation;
    }


    public String getCapacity() {
        return this._Capacity;
    }

    public void setCapacity(String Capacity) {
        this._Capacity = Capacity;
    }

    public String getHighVoltage() {
        return this._HighVoltage;
    }

    public void setHighVoltage(String HighVoltage) {
        this._HighVoltage = HighVoltage;
    }


    public String getLowVoltage() {
        return this._LowVoltage;
    }

    public void setLowVoltage(String LowVoltage) {
        this._LowVoltage = LowVoltage;
    }

    public String getPhaseDT() {
        return this._PhaseDT;
    }

    public void setPhaseDT(String PhaseDT) {
        this._PhaseDT = PhaseDT;
    }

    public String getLTBushing() {
        return this._LTBushing;
    }

    public void setLTBushing(String LTBushing) {
        this._LTBushing = LTBushing;
    }

    public String getHTBushing() {
        return this._HTBushing;
    }

    public void setHTBushing(String HTBushing) {
        this._HTBushing = HTBushing;
    }

    public String getEarthingDT() {
        return this._EarthingDT;
    }

    public void setEarthingDT(String EarthingDT) {
        this._EarthingDT = EarthingDT;
    }

    public String getFuse() {
        return this._Fuse;
    }

    public void setFuse(String Fuse) {
        this._Fuse = Fuse;
    }


    public String getCable() {
        return this._Cable;
    }

    public void setCable(String Cable) {
        this._Cable = Cable;
    }


    public String getABOperating() {
        return this._ABOperating;
    }

    public void setABOperating(String ABOperating) {
        this._ABOperating = ABOperating;
    }

    public String getABContact() {
        return this._ABContact;
    }

    public void setABContact(String ABContact) {
        this._ABContact = ABContact;
    }

    public String getProper() {
        return this._Proper;
    }

    public void setProper(String Proper) {
        this._Proper = Proper;
    }

    public String getHG() {
        return this._HG;
    }

    public void setHG(String HG) {
        this._HG = HG;
    }

    public String getLA() {
        return this._LA;
    }

    public void setLA(String LA) {
        this._LA = LA;
    }

    public String getCustomer() {
        return this._Customer;
    }

    public void setCustomer(String Customer) {
        this._Customer = Customer;
    }

    public String getApproach() {
        return this._Approach;
    }

    public void setApproach(String Approach) {
        this._Approach = Approach;
    }

    public String getTransformer() {
        return this._Transformer;
    }

    public void setTransformer(String Transformer) {
        this._Transformer = Transformer;
    }

    public String getDB() {
        return this._DB;
    }

    public void setDB(String DB) {
        this._DB = DB;
    }

    public String getMeterDT() {
        return this._MeterDT;
    }

    public void setMeterDT(String MeterDT) {
        this._MeterDT = MeterDT;
    }

    public String getDTCType() {
        return this._DTCType;
    }

    public void setDTCType(String DTCType) {
        this._DTCType = DTCType;
    }

    public String getSerialID() {
        return this._SerialID;
    }

    /**
     * The parameter is named dtID, but the value goes into the shared _SerialID that the 21-, 27-
     * and 43-String constructors also write.
     */
    public void setSerialID(String dtID) {
        this._SerialID = dtID;
    }

    /**
     * No constructor writes _dID, so this returns "dID" until setdID runs.
     */
    public String getdID() {
        return this._dID;
    }

    public void setdID(String dID) {
        this._dID = dID;
    }

    public String getdIDFD() {
        return this._dIDFD;
    }

    public void setdIDFD(String dIDFD) {
        this._dIDFD = dIDFD;
    }

    public String getPreviousID() {
        return this._PreviousID;
    }

    public void setPreviousID(String PreviousID) {
        this._PreviousID = PreviousID;
    }

    /**
     * Reads _subStation, filled by the single-String constructor.
     */
    public String getsubStation() {
        return this._subStation;
    }

    public void setsubStation(String subStation) {
        this._subStation = subStation;
    }


    public String getsrPP() {
        return this._srPP;
    }

    public void setsrPP(String srPP) {
        this._srPP = srPP;
    }

    public String getPPID() {
        return this._PPID;
    }

    public void setPPID(String PPID) {
        this._PPID = PPID;
    }

    public String getprePole() {
        return this._prePole;
    }

    public void setprePole(String prePole) {
        this._prePole = prePole;
    }

    public String getagP() {
        return this._agP;
    }

    public void setagP(String agP) {
        this._agP = agP;
    }

    public String getApplicationP() {
        return this._ApplicationP;
    }

    public void setApplicationP(String ApplicationP) {
        this._ApplicationP = ApplicationP;
    }

    public String getConsumerNameP() {
        return this._ConsumerNameP;
    }

    public void setConsumerNameP(String ConsumerNameP) {
        this._ConsumerNameP = ConsumerNameP;
    }

    public String getAadharNumberP() {
        return this._AadharNumberP;
    }

    public void setAadharNumberP(String AadharNumberP) {
        this._AadharNumberP = AadharNumberP;
    }

    public String getloadDemandP() {
        return this._loadDemandP;
    }

    public void setloadDemandP(String loadDemandP) {
        this._loadDemandP = loadDemandP;
    }

    public String getfConnectedP() {
        return this._fConnectedP;
    }

    public void setfConnectedP(String fConnectedP) {
        this._fConnectedP = fConnectedP;
    }


    public String getConnectionRequiredP() {
        return this._ConnectionRequiredP;
    }

    public void setConnectionRequiredP(String ConnectionRequiredP) {
        this._ConnectionRequiredP = ConnectionRequiredP;
    }

    public String getinfraP() {
        return this._infraP;
    }

    public void setinfraP(String infraP) {
        this._infraP = infraP;
    }

    /**
     * _getIDP is independent of _getID; only setgetgetIDP changes it.
     */
    public String getgetIDP() {
        return this._getIDP;
    }

    public void setgetgetIDP(String getIDP) {
        this._getIDP = getIDP;
    }


    /**
     * Reads _statusP, which setstatusP writes. The 11-String and 27-plus-booleans constructors
     * fill it from their statusPP argument.
     */
    public String getstatusPP() {
        return this._statusP;
    }

    public void setstatusP(String statusPP) {
        this._statusP = statusPP;
    }

    public String getImageP() {
        return this._ImageP;
    }

    public void setImageP(String ImageP) {
        this._ImageP = ImageP;
    }

    public String getConsumerNumberP() {
        return this._ConsumerNumberP;
    }

    public void setConsumerNumberP(String ConsumerNumberP) {
        this._ConsumerNumberP = ConsumerNumberP;
    }

    public String getmeterP() {
        return this._meterP;
    }

    public void setmeterP(String meterP) {
        this._meterP = meterP;
    }

    public String getmeterboxstatusP() {
        return this._meterboxstatusP;
    }

    public void setmeterboxstatusP(String meterboxstatusP) {
        this._meterboxstatusP = meterboxstatusP;
    }

    public String getmeterNumberP() {
        return this._meterNumberP;
    }

    public void setmeterNumberP(String meterNumberP) {
        this._meterNumberP = meterNumberP;
    }

    public String getCapecitorPresentP() {
        return this._CapecitorPresentP;
    }

    public void setCapecitorPresentP(String CapecitorPresentP) {
        this._CapecitorPresentP = CapecitorPresentP;
    }


    public String getCapecitorWorkingStatusP() {
        return this._CapecitorWorkingStatusP;
    }

    public void setCapecitorWorkingStatusP(String CapecitorWorkingStatusP) {
        this._CapecitorWorkingStatusP = CapecitorWorkingStatusP;
    }


    public String getConsumerLoadP() {
        return this._ConsumerLoadP;
    }

    public void setConsumerLoadP(String ConsumerLoad) {
        this._ConsumerLoadP = ConsumerLoad;
    }

    public String getapplication_no() {
        return this._application_no;
    }

    public void setapplication_no(String application_no) {
        this._application_no = application_no;
    }

    public String getconsumer_name() {
        return this._consumer_name;
    }

    public void setconsumer_name(String consumer_name) {
        this._consumer_name = consumer_name;
    }

    /**
     * The getter is named getaadhar, but it reads _aadhar_no, the same field that setaadhar_no
     * writes and that the 16-String constructor fills.
     */
    public String getaadhar() {
        return this._aadhar_no;
    }

    public void setaadhar_no(String aadhar_no) {
        this._aadhar_no = aadhar_no;
    }

    public String getload_demand() {
        return this._load_demand;
    }

    public void setload_demand(String load_demand) {
        this._load_demand = load_demand;
    }

    public String getconsumer_load() {
        return this._consumer_load;
    }

    public void setconsumer_load(String consumer_load) {
        this._consumer_load = consumer_load;
    }

    public String getconsumer_number() {
        return this._consumer_number;
    }

    public void setconsumer_number(String consumer_number) {
        this._consumer_number = consumer_number;
    }

    public String getmeter_number() {
        return this._meter_number;
    }

    public void setmeter_number(String meter_number) {
        this._meter_number = meter_number;
    }

    public String getregion() {
        return this._region;
    }

    public void setregion(String region) {
        this._region = region;
    }

    /**
     * String identifier, independent of the int returned by getID(). The SS constructor fills it
     * from a differently named argument (SUB).
     */
    public String getgetID() {
        return this._getID;
    }

    public void setgetID(String getID) {
        this._getID = getID;
    }

    public String getzone() {
        return this._zone;
    }

    public void setzone(String zone) {
        this._zone = zone;
    }

    public String getcircle() {
        return this._circle;
    }

    public void setcircle(String circle) {
        this._circle = circle;
    }

    public String getdivision() {
        return this._division;
    }

    public void setdivision(String division) {
        this._division = division;
    }


    /**
     * Reads _subDivision, filled by most long constructors. A record from the 16-String
     * constructor needs getsub_division() instead.
     */
    public String getsubDivision() {
        return this._subDivision;
    }

    public void setsubDivision(String subdivision) {
        this._subDivision = subdivision;
    }

    public String getsub_division() {
        return this._sub_division;
    }

    public void setsub_division(String sub_division) {
        this._sub_division = sub_division;
    }


    /**
     * Only the 16-String constructor fills _village. The 17-String constructor writes _villageAG.
     */
    public String getvillage() {
        return this._village;
    }

    public void setvillage(String village) {
        this._village = village;
    }

    /**
     * The AG-suffixed accessors from here to getvillageAG read fields that only the 17-String
     * constructor or these setters write.
     */
    public String getconsumer_numberAG() {
        return this._consumer_numberAG;
    }

    public void setconsumer_numberAG(String consumer_numberAG) {
        this._consumer_numberAG = consumer_numberAG;
    }

    public String getconsumer_nameAG() {
        return this._consumer_nameAG;
    }

    public void setconsumer_nameAG(String consumer_nameAG) {
        this._consumer_nameAG = consumer_nameAG;
    }

    public String getaadharAG() {
        return this._aadharAG;
    }

    public void setaadharAG(String aadharAG) {
        this._aadharAG = aadharAG;
    }

    public String getconsumer_loadAG() {
        return this._consumer_loadAG;
    }

    public void setconsumer_loadAG(String consumer_loadAG) {
        this._consumer_loadAG = consumer_loadAG;
    }

    public String getmeter_numberAG() {
        return this._meter_numberAG;
    }

    public void setmeter_numberAG(String meter_numberAG) {
        this._meter_numberAG = meter_numberAG;
    }

    public String getConnectedtoPoleAG() {
        return this._ConnectedtoPoleAG;
    }

    public void setConnectedtoPoleAG(String ConnectedtoPoleAG) {
        this._ConnectedtoPoleAG = ConnectedtoPoleAG;
    }

    public String getregionAG() {
        return this._regionAG;
    }

    public void setregionAG(String regionAG) {
        this._regionAG = regionAG;
    }

    public String getzoneAG() {
        return this._zoneAG;
    }

    public void setzoneAG(String zoneAG) {
        this._zoneAG = zoneAG;
    }

    public String getcircleAG() {
        return this._circleAG;
    }

    public void setcircleAG(String circleAG) {
        this._circleAG = circleAG;
    }

    public String getdivisionAG() {
        return this._divisionAG;
    }

    public void setdivisionAG(String divisionAG) {
        this._divisionAG = divisionAG;
    }

    public String getsub_divisionAG() {
        return this._sub_divisionAG;
    }

    public void setsub_divisionAG(String sub_divisionAG) {
        this._sub_divisionAG = sub_divisionAG;
    }

    public String getvillageAG() {
        return this._villageAG;
    }

    public void setvillageAG(String villageAG) {
        this._villageAG = villageAG;
    }


    //setters getter for SS
    public String getzoneSS() {
        // The SS-suffixed accessors from here to setfeeder_codeSS read fields that only the
        // 8-String constructor or these setters write.
        return this._zoneSS;
    }

    public void setzoneSS(String zoneSS) {
        this._zoneSS = zoneSS;
    }

    public String getcircleSS() {
        return this._circleSS;
    }

    public void setcircleSS(String circleSS) {
        this._circleSS = circleSS;
    }

    public String getsub_divisionSS() {
        return this._sub_divisionSS;
    }

    public void setsub_divisionSS(String sub_divisionSS) {
        this._sub_divisionSS = sub_divisionSS;
    }


    public String getsubstationSS() {
        return this._substationSS;
    }

    public void setsubstationSS(String substationSS) {
        this._substationSS = substationSS;
    }

    public String getdivisionSS() {
        return this._divisionSS;
    }

    public void setdivisionSS(String divisionSS) {
        this._divisionSS = divisionSS;
    }

    public String getss_codeSS() {
        return this._ss_codeSS;
    }

    public void setss_codeSS(String ss_codeSS) {
        this._ss_codeSS = ss_codeSS;
    }

    public String getfeederSS() {
        return this._feederSS;
    }

    public void setfeederSS(String feederSS) {
        this._feederSS = feederSS;
    }

    public String getfeeder_codeSS() {
        return this._feeder_codeSS;
    }

    public void setfeeder_codeSS(String feeder_codeSS) {
        this._feeder_codeSS = feeder_codeSS;
    }

    /**
     * Returns null until set_timestamp is called, unlike most String getters here, which start
     * with a literal.
     */
    public String get_timestamp() {
        return this._timestamp;
    }

    public void set_timestamp(String _timestamp) {
        this._timestamp = _timestamp;
    }
}
