/*
 * Each builder makes one ADDsqlite with the positional constructor of one form, driven by a key k
 * that the status updates later match on. The read-back tests add rows, then compare one joined
 * string of chosen getters with the expected values through f, so a mismatch shows in one line.
 * checkUpload runs the stored and repeat status updates for each table in turn and checks both the
 * full and the pending list. The tests assume each starts with empty tables.
 */
package com.selnevio.sam.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The local store through DatabaseHandler: rows built as the forms build them, written with the
 * add method each form uses and read back with the getter the app reads them with.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    /**
     * Rows are dated when they are added, in dd/MM/yyyy, the format compared below and the one the
     * date counts take.
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    private DatabaseHandler db;

    @Before
    public void open() {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    // ---- rows with the constructor and arguments of each form; k is the code the status updates use

    static ADDsqlite ss(String k) { // MainActivity
        // The current id is "SS"+k, so ss("SSC1") reads back with subCode SSC1 and CurrentID
        // SSSSC1. Status and date are not arguments; the add method stores "0" and today.
        return new ADDsqlite("G" + k, "Outdoor", "33", "11", "2", "4", "1", "10", "2", "5", "3", "19.1", "73.1",
                "G" + k, "surveyor", k, "Station " + k, "SS" + k, "new", "Z", "C", "D", "SD", "SUB STATION", true, true);
    }

    static ADDsqlite feeder(String k, String prev) { // Form8
        // The FP code is k, the current id "FP"+k and the previous id prev, so feeder("FPC1",
        // "SSSSC1") links to the sub-station built by ss("SSC1").
        return new ADDsqlite("G" + k, "Market road", "19.2", "73.2", "Overhead", "11", "surveyor", "7", k,
                "FP" + k, prev, "S1/F1", "new", "PC", "Z", "C", "D", "SD", "Feeder", "PIP", "PCP");
    }

    static ADDsqlite dt(String k) { // Form2
        // k is the DT's own code, read back by getdIDFD, and the current id is "DT"+k; the
        // previous id is always "FPx".
        return new ADDsqlite("G" + k, "Town", "DTC " + k, "19.3", "73.3", "DC", "SRN", "40", "100", "11", "0.433", "3",
                "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "ok", "Pole mounted",
                "surveyor", "7", "DT" + k, k, "FPx", "new", "PC", "Z", "C", "D", "SD", "DISTRIBUTION TRANSFORMER",
                "PIP", "PCP", "S1/F1");
    }

    static ADDsqlite line(String k, String prev) { // Form3
        // k is the feeder id and the line id is "LI"+k; line("FDR1", "FPFPC1") follows feeder
        // FPC1. The two nulls are fields the compared getters do not read.
        return new ADDsqlite("G" + k, k, "19.4", "73.4", "HT", "Overhead", "11", "3", "ACSR", "1", null, null,
                "lineFdr", "surveyor", "LI" + k, "new", prev, "PC", "Z", "C", "D", "SD", "S1/F1");
    }

    static ADDsqlite pt(String k) { // Form4
        // The current id is "PT"+k and the previous id is "SSx".
        return new ADDsqlite("G" + k, "19.5", "73.5", "Core", "10", "ONAN", "Yes", "surveyor", k, "PT" + k,
                "SSx", "new", "Z", "C", "D", "SD", "PT", "PC", "", "");
    }

    static ADDsqlite rmu(String k) { // Form5
        // The current id is "RM"+k, k is the RMU code and the previous id is "FPx".
        return new ADDsqlite("G" + k, "19.6", "73.6", "RMU " + k, "ABB", "SN1", "630", "DTC", "11", "3", "Indoor",
                "Own", "surveyor", "RM" + k, k, "FPx", "new", "PC", "Z", "C", "D", "SD", "RMU", "PIP", "PCP", "S1/F1");
    }

    static ADDsqlite pole(String k) { // Form6
        // The current id is "PO"+k, k is the pole code and the previous id is "LIx".
        return new ADDsqlite("G" + k, "P-" + k, "19.7", "73.7", "No", "PCC", "No", "Single", "Steel", "8m", "HT",
                "7", "PPx", "surveyor", "PO" + k, k, "LIx", "new", "Z", "C", "D", "SD", "Pole", "0", "PIP", "PCP",
                "S1/F1");
    }

    static ADDsqlite meter(String k) { // Form7
        // The current id is "MR"+k, k is the meter code and the previous id is "DTx".
        return new ADDsqlite("G" + k, "19.8", "73.8", "Static", "M-" + k, "L&T", "Yard", "DTC", "surveyor",
                "MR" + k, "Primary", k, "DTx", "new", "PC", "Z", "C", "D", "SD", "Meter", "S1/F1",
                "Meter", "Meter", "Meter", "Meter", "Meter", "Meter", "Meter");
    }

    static ADDsqlite ag(String k) { // AG survey (the arguments updateAGAll takes)
        // k is the AG id and the consumer number is "C"+k, so ag("AG1") is looked up by CAG1.
        return new ADDsqlite(k, "Yes", "Ok", "Yes", "Working", "C" + k, "Farmer " + k, "1234", "5", "MN1",
                "19.9", "73.9", "surveyor", "1", "img.jpg", "3", "new", "Z", "C", "D", "SD", "AG", "0", "No", "P-7");
    }

    static ADDsqlite pp(String k) { // PaidPending
        // k is the AG id and the consumer number is "CN"+k. The image URL ends in k.
        return new ADDsqlite(k, "APP" + k, "Owner " + k, "5678", "2", "No", "Yes", "Pole", "18.1", "72.1",
                "surveyor", "0", "http://images.example/gis/image07092018/" + k, "CN" + k, "Yes", "Ok", "MN2",
                "No", "NA", "3", "new", "Z", "C", "D", "SD", "PP", "0", true, true);
    }

    /**
     * Joins with "|" through String.valueOf, so null prints as "null" and booleans and ints as
     * text; f("a", 1, true) gives "a|1|true".
     */
    private static String f(Object... values) {
        List<String> s = new ArrayList<>();
        for (Object v : values) s.add(String.valueOf(v));
        return String.join("|", s);
    }

    /**
     * Sorts a copy, so the assert does not depend on the order the handler returns codes in.
     */
    private static List<String> sorted(String[] a) {
        List<String> l = new ArrayList<>(Arrays.asList(a));
        l.sort(null);
        return l;
    }

    @Test
    public void networkSurveyRowsReadBackInTheirFields() {
        db.addSS(ss("SSC1"));
        // Each element's previous id is the current id of the one before: the feeder points at
        // SSSSC1 and the line at FPFPC1.
        db.addFEEDER(feeder("FPC1", "SSSSC1"));
        db.addDT(dt("DFD1"));
        db.addLINE(line("FDR1", "FPFPC1"));
        db.addPT(pt("PTC1"));
        db.addRMU(rmu("RMC1"));
        db.addPOLE(pole("POC1"));
        db.addMR(meter("MRC1"));

        ADDsqlite s = db.getAllSS().get(0);
        // getgetID returns the element type passed last in the builder, and status "0" with
        // today's date comes from the add method.
        assertEquals(f("Outdoor", "3", "19.1", "73.1", "SSC1", "Station SSC1", "SSSSC1", "SUB STATION", "Z", "SD", "0", today, true),
                f(s.gettos(), s.getnaif(), s.getLatitude(), s.getLongitude(), s.getsubCode(), s.getSSName(),
                        s.getCurrentID(), s.getgetID(), s.getzone(), s.getsubDivision(), s.getstatus(), s.getDate(), s.isEnd()));
        ADDsqlite fp = db.getAllFEEDER().get(0);
        assertEquals(f("Market road", "19.2", "73.2", "FPC1", "FPFPC1", "SSSSC1", "Feeder", "SD", "0", today, "S1/F1", "PCP"),
                f(fp.getName(), fp.getLatitude(), fp.getLongitude(), fp.getFPCode(), fp.getCurrentID(), fp.getPreviousID(),
                        fp.getgetID(), fp.getsubDivision(), fp.getstatus(), fp.getDate(), fp.getfCode(), fp.getPreviousCode_Pole()));
        ADDsqlite d = db.getAllDTdata().get(0);
        // getdIDFD gives the DT's own code DFD1, and the previous id is the fixed "FPx".
        assertEquals(f("DTC DFD1", "19.3", "73.3", "Pole mounted", "DTDFD1", "DFD1", "FPx", "DISTRIBUTION TRANSFORMER", "Z", "C", "D", "SD", "0", today, "S1/F1", "PCP"),
                f(d.getDTCName(), d.getLatitude(), d.getLongitude(), d.getDTCType(), d.getCurrentID(), d.getdIDFD(), d.getPreviousID(),
                        d.getgetID(), d.getzone(), d.getcircle(), d.getdivision(), d.getsubDivision(), d.getstatus(), d.getDate(),
                        d.getfCode(), d.getPreviousCode_Pole()));
        ADDsqlite l = db.getAllLINE().get(0);
        // getFeederIDL returns the k given to line(), and the line id is "LI" plus that k.
        assertEquals(f("FDR1", "19.4", "73.4", "ACSR", "LIFDR1", "FPFPC1", "Z", "SD", "0", today, "S1/F1"),
                f(l.getFeederIDL(), l.getLatitude(), l.getLongitude(), l.getSubtype(), l.getLineID(), l.getPreviousID(),
                        l.getzone(), l.getsubDivision(), l.getstatus(), l.getDate(), l.getfCode()));
        ADDsqlite p = db.getAllPT().get(0);
        assertEquals(f("19.5", "73.5", "ONAN", "PTPTC1", "SSx", "PTC1", "PT", "SD", "0", today),
                f(p.getLatitude(), p.getLongitude(), p.getCoolingType(), p.getCurrentID(), p.getPreviousID(), p.getptCode(),
                        p.getgetID(), p.getsubDivision(), p.getstatus(), p.getDate()));
        ADDsqlite r = db.getAllRMU().get(0);
        assertEquals(f("RMU RMC1", "19.6", "73.6", "Own", "RMRMC1", "RMC1", "RMU", "SD", "0", today, "S1/F1", "PCP"),
                f(r.getRMUName(), r.getLatitude(), r.getLongitude(), r.getAssetType(), r.getCurrentID(), r.getrmuCode(),
                        r.getgetID(), r.getsubDivision(), r.getstatus(), r.getDate(), r.getfCode(), r.getPreviousCode_Pole()));
        ADDsqlite po = db.getAllPOLE().get(0);
        assertEquals(f("P-POC1", "19.7", "73.7", "HT", "POC1", "POPOC1", "LIx", "Pole", "SD", "0", today, "S1/F1", "PCP"),
                f(po.getPoleID(), po.getLatitude(), po.getLongitude(), po.getNetworkPlacement(), po.getPoleCode(), po.getCurrentID(),
                        po.getPreviousID(), po.getgetID(), po.getsubDivision(), po.getstatus(), po.getDate(), po.getfCode(),
                        po.getPreviousCode_Pole()));
        ADDsqlite m = db.getAllMR().get(0);
        assertEquals(f("19.8", "73.8", "M-MRC1", "MRMRC1", "Primary", "MRC1", "DTx", "Meter", "SD", "0", today, "S1/F1"),
                f(m.getLatitude(), m.getLongitude(), m.getserianNoM(), m.getCurrentID(), m.getmType(), m.getmeterCode(),
                        m.getPreviousID(), m.getgetID(), m.getsubDivision(), m.getstatus(), m.getDate(), m.getfCode()));
    }

    @Test
    public void consumerSurveyRowsReadBackInTheirFields() {
        db.addGIS(ag("AG1"));
        db.addPP(pp("PP1"));
        // Two plot rows numbered 2 and 3, both tied to PP1; the second goes to the separate
        // "others" table.
        db.addPLOT(new ADDsqlite("2", "PP1", "18.2", "72.2", "PP1", "PLOT", "Z", "C", "D", "SD"));
        db.addPLOTOthers(new ADDsqlite("3", "PP1", "18.3", "72.3", "P-1", "PLOT", "Z", "C", "D", "SD"));

        ADDsqlite g = db.getAllGISdata().get(0);
        assertEquals(f("AG1", "CAG1", "Farmer AG1", "P-7", "19.9", "73.9", "1", "3", "AG", "Z", "SD", "0", today, "No"),
                f(g.getAG(), g.getConsumerNumber(), g.getConsumerName(), g.getConnectedtoPole(), g.getLatitude(), g.getLongitude(),
                        g.getstatusAG(), g.getpowerU(), g.getgetID(), g.getzone(), g.getsubDivision(), g.getstatus(), g.getDate(),
                        g.getnewConsumer()));
        // getLatLongAG looks the row up by consumer number, not by AG id.
        g = db.getLatLongAG("CAG1").get(0);
        assertEquals(f("19.9", "73.9", "SD"), f(g.getLatitude(), g.getLongitude(), g.getsubDivision()));
        // updateAGC finds the row by AG id and writes the corrected position into the separate C
        // fields, leaving the original latitude and longitude as saved.
        db.updateAGC("20.1", "74.1", "AG1");
        g = db.getAllAG1("CAG1").get(0);
        assertEquals(f("19.9", "73.9", "20.1", "74.1"), f(g.getLatitude(), g.getLongitude(), g.getLatitudeC(), g.getLongitudeC()));

        ADDsqlite p = db.getAllPP().get(0);
        assertEquals(f("PP1", "APPPP1", "Owner PP1", "18.1", "72.1", "0", "http://images.example/gis/image07092018/PP1",
                        "CNPP1", "3", "PP", "Z", "SD", "0", today, true),
                f(p.getagP(), p.getApplicationP(), p.getConsumerNameP(), p.getLatitude(), p.getLongitude(), p.getstatusPP(),
                        p.getImageP(), p.getConsumerNumberP(), p.getConsumerLoadP(), p.getgetID(), p.getzone(), p.getsubDivision(),
                        p.getstatus(), p.getDate(), p.isJunction()));
        // getLatLong finds a PP row by its consumer number CNPP1.
        p = db.getLatLong("CNPP1").get(0);
        assertEquals(f("18.1", "72.1", "0"), f(p.getLatitude(), p.getLongitude(), p.getstatus()));

        ADDsqlite pl = db.getAllPLOT().get(0);
        assertEquals(f("2", "PP1", "18.2", "72.2", "PP1", "PLOT", "SD", today),
                f(pl.getsrPP(), pl.getPPID(), pl.getLatitude(), pl.getLongitude(), pl.getprePole(), pl.getgetID(),
                        pl.getsubDivision(), pl.getDate()));
        // getAllPLOT1 filters plots by PP id.
        assertEquals("18.2", db.getAllPLOT1("PP1").get(0).getLatitude());
        assertEquals(today, db.getAllPPPole().get(0).getDate());
        pl = db.getAllPLOTOther().get(0);
        assertEquals(f("3", "18.3", today), f(pl.getsrPP(), pl.getLatitude(), pl.getDate()));
    }

    @Test
    public void mastersReadBackAndSubStationFeederCodeLists() {
        // With no sub-stations stored, both lookups still return the single entry "123" rather
        // than an empty array.
        assertEquals(Arrays.asList("123"), Arrays.asList(db.SelectAllSubData()));
        assertEquals(Arrays.asList("123"), Arrays.asList(db.SelectAllFdrData("S1")));

        db.addSSLocal(new ADDsqlite("Z", "C", "D", "SD", "North", "S1", "Feeder A", "F1"));
        db.addSSLocal(new ADDsqlite("Z", "C", "D", "SD", "North", "S1", "Feeder B", "F2"));
        // A duplicate of the S1/F1 row; the lookups below still list each code once.
        db.addSSLocal(new ADDsqlite("Z", "C", "D", "SD", "North", "S1", "Feeder A", "F1"));
        db.addSSLocal(new ADDsqlite("Z", "C", "D", "SD", "South", "S2", "Feeder C", "F3"));
        assertEquals(Arrays.asList("S1", "S2"), sorted(db.SelectAllSubData()));
        // Feeder codes are filtered by sub-station: S1 gives F1 and F2, but not S2's F3.
        assertEquals(Arrays.asList("F1", "F2"), sorted(db.SelectAllFdrData("S1")));

        db.addPPLocal(new ADDsqlite("APP1", "Owner", "5678", "2", "1", "CN1", "MN1", "18.1", "72.1", "R", "Z", "C", "D",
                "SD", "Village A", null));
        db.addPPLocal(new ADDsqlite("APP2", "Other", "5679", "2", "1", "CN2", "MN2", "18.2", "72.2", "R", "Z", "C", "D",
                "SD", "Village B", null));
        // getAllPPLocal filters by village, so only APP1 comes back for Village A.
        ADDsqlite p = db.getAllPPLocal("Village A").get(0);
        assertEquals(f("APP1", "Owner", "5678", "2", "1", "CN1", "MN1", "18.1", "72.1", "R", "Z", "C", "D", "SD", "Village A"),
                f(p.getapplication_no(), p.getconsumer_name(), p.getaadhar(), p.getload_demand(), p.getconsumer_load(),
                        p.getconsumer_number(), p.getmeter_number(), p.getLatitude(), p.getLongitude(), p.getregion(), p.getzone(),
                        p.getcircle(), p.getdivision(), p.getsub_division(), p.getvillage()));
        assertEquals(2, db.getAllPPLocalAll().size());
        // The PP master can be looked up both ways: by application number (getAllPPForm) and by
        // consumer number (getAllPPForm1).
        assertEquals("CN2", db.getAllPPForm("APP2").get(0).getconsumer_number());
        assertEquals("APP2", db.getAllPPForm1("CN2").get(0).getapplication_no());
        assertEquals(2, db.getAllPPsubDivision().size());

        db.addAGLocal(new ADDsqlite("C1", "Farmer", "1234", "5", "MN3", "19.1", "73.1", "P-7", "R", "Z", "C", "D", "SD",
                "Village B", null, null, null));
        db.addAGLocal(new ADDsqlite("C2", "Farmer 2", "1235", "5", "MN4", "19.2", "73.2", "P-8", "R", "Z", "C", "D", "SD",
                "Village A", null, null, null));
        // The AG master is filtered by village; C1 is the only consumer in Village B.
        ADDsqlite a = db.getAllAGLocal("Village B").get(0);
        assertEquals(f("C1", "Farmer", "1234", "5", "MN3", "19.1", "73.1", "P-7", "R", "Z", "C", "D", "SD", "Village B"),
                f(a.getconsumer_numberAG(), a.getconsumer_nameAG(), a.getaadharAG(), a.getconsumer_loadAG(), a.getmeter_numberAG(),
                        a.getLatitude(), a.getLongitude(), a.getConnectedtoPoleAG(), a.getregionAG(), a.getzoneAG(), a.getcircleAG(),
                        a.getdivisionAG(), a.getsub_divisionAG(), a.getvillageAG()));
        assertEquals(2, db.getAllAGLocal().size());
        // Village A, added second, is expected as the first row.
        assertEquals("Village A", db.getAllAGsubDivision().get(0).getvillageAG());
    }

    /** Server reply "1" marks the row stored, "2" (stored before) marks it repeat; pending lists hold status 0. */
    @Test
    public void uploadRepliesSetStoredAndRepeatStatus() {
        // Two rows per table, k1 and k2, so one can be marked stored and the other repeat.
        for (String k : new String[]{"k1", "k2"}) {
            db.addSS(ss(k));
            db.addFEEDER(feeder(k, "SSx"));
            db.addDT(dt(k));
            db.addLINE(line(k, "FPx"));
            db.addPT(pt(k));
            db.addRMU(rmu(k));
            db.addPOLE(pole(k));
            db.addMR(meter(k));
            db.addGIS(ag(k));
            db.addPP(pp(k));
        }
        // Each call gives the table name for the assert messages. It also passes that table's
        // stored and repeat updaters, its full and pending getters, and the getter of the key the
        // updaters match on.
        checkUpload("SS", db::updateSSstatus, db::updateSSstatusRepeat, db::getAllSS, db::getAllSSup, ADDsqlite::getsubCode);
        checkUpload("FEEDER", db::updateFPstatus, db::updateFPstatusRepeat, db::getAllFEEDER, db::getAllFEEDERup, ADDsqlite::getFPCode);
        checkUpload("DT", db::updateDTstatus, db::updateDTstatusRepeat, db::getAllDTdata, db::getAllDTdataup, ADDsqlite::getdIDFD);
        checkUpload("Line", db::updateLINEstatus, db::updateLINEstatusRepeat, db::getAllLINE, db::getAllLINEUp, ADDsqlite::getFeederIDL);
        checkUpload("PT", db::updatePTstatus, db::updatePTstatusRepeat, db::getAllPT, db::getAllPTup, ADDsqlite::getptCode);
        checkUpload("RMU", db::updateRMUstatus, db::updateRMUstatusRepeat, db::getAllRMU, db::getAllRMUup, ADDsqlite::getrmuCode);
        checkUpload("POLE", db::updatePOLEstatus, db::updatePOLEstatusRepeat, db::getAllPOLE, db::getAllPOLEUp, ADDsqlite::getPoleCode);
        checkUpload("Meter", db::updateMRstatus, db::updateMRstatusRepeat, db::getAllMR, db::getAllMRup, ADDsqlite::getmeterCode);
        checkUpload("GIS", db::updateAGstatus, db::updateAGstatusRepeat, db::getAllGISdata, db::getAllGISdataUp, ADDsqlite::getAG);
        checkUpload("PP", db::updatePPstatus, db::updatePPstatusRepeat, db::getAllPP, db::getAllPPUp, ADDsqlite::getagP);
    }

    private void checkUpload(String table, Consumer<String> stored, Consumer<String> repeat, Supplier<List<ADDsqlite>> all,
                             Supplier<List<ADDsqlite>> pending, Function<ADDsqlite, String> key) {
        // Once k1 is marked stored, only k2 is still pending.
        stored.accept("k1");
        assertEquals(table, "[k2]", rows(pending.get(), key, false));
        repeat.accept("k2");
        // The full list shows stored as status 1 and repeat as 3, except the Meter table, whose
        // repeat status reads 13. With both rows marked, nothing is pending.
        assertEquals(table, "[k1=1, k2=" + (table.equals("Meter") ? "13" : "3") + "]", rows(all.get(), key, true));
        assertTrue(table, pending.get().isEmpty());
    }

    private static String rows(List<ADDsqlite> list, Function<ADDsqlite, String> key, boolean withStatus) {
        List<String> out = new ArrayList<>();
        // Prints each row as its key, or as key=status, giving for example "[k1=1, k2=3]".
        for (ADDsqlite r : list) out.add(key.apply(r) + (withStatus ? "=" + r.getstatus() : ""));
        return out.toString();
    }

    /** The counts Status shows: all (pending, stored, photo; not repeat), pending, and by the picked dd/MM/yyyy date. */
    @Test
    public void statusCountsAllPendingAndByDate() {
        // a stays pending, b is marked stored and c repeat, for each of AG, PP and pole.
        for (String k : new String[]{"a", "b", "c"}) {
            db.addGIS(ag(k));
            db.addPP(pp(k));
            db.addPOLE(pole(k));
        }
        db.updateAGstatus("b");
        db.updatePPstatus("b");
        db.updatePOLEstatus("b");
        db.updateAGstatusRepeat("c");
        db.updatePPstatusRepeat("c");
        db.updatePOLEstatusRepeat("c");
        // Totals count a and b but not the repeat c (2); pending counts only a (1); today counts
        // 2; a date with no rows counts 0.
        assertEquals(f(2, 2, 2, 1, 1, 1, 2, 2, 2, 0, 0, 0),
                f(db.getAGCount(), db.getPPCount(), db.getPoleCount(), db.getAGPending(), db.getPPPending(), db.getPolePending(),
                        db.getAGCountDate(today), db.getPPCountDate(today), db.getPoleCountDate(today),
                        db.getAGCountDate("01/01/2000"), db.getPPCountDate("01/01/2000"), db.getPoleCountDate("01/01/2000")));
    }
}
