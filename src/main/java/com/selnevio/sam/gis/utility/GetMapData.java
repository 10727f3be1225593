/*
 * Builds a forest of MapData entries. Top-level entries come from the parent query of DbFetch.
 * Every other entry is placed beneath the entry whose current id equals its own previous id.
 * getMapData drives the work: it fetches both lists through the DbFetch held by the instance, then
 * calls the recursive buildTree once per top-level entry, and buildTree scans the full child list
 * again at each level. The finished tree is turned into JSON with Gson only so it can be written
 * to the debug log, and the list itself is returned; pData appends a fixed set of substation
 * entries given as coordinate strings and ids.
 */
package com.selnevio.sam.gis.utility;

import android.content.Context;
import android.util.Log;

import com.selnevio.sam.gis.Model.MapData;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Holds no state beyond the DbFetch handle, so one instance can serve repeated getMapData calls;
 * each call asks DbFetch for both lists again rather than reusing an earlier tree.
 */
public class GetMapData {
    /**
     * Created once in the constructor and used by both private fetch helpers; it has package
     * access, so other code in the same package can also reach it.
     */
    DbFetch db;

    /**
     * The Context is passed straight to DbFetch; this class keeps no reference of its own to it.
     */
    public GetMapData(Context ctx) {
        db = new DbFetch(ctx);
    }

    /**
     * Returns the top-level rows as DbFetch hands them back, with no copy or filter added here;
     * getMapData walks this list in order, so its order becomes the order of the roots in the
     * result.
     */
    private ArrayList<MapData> getParentData() {

        ArrayList<MapData> md = new ArrayList<>();
        return db.getParents();
    }

    /**
     * Returns every non-root row in one flat list; buildTree searches this whole list at each
     * level, so the rows need not be sorted or grouped by parent.
     */
    private ArrayList<MapData> getChildData() {
        ArrayList<MapData> md = new ArrayList<>();
        // The list is returned as is; buildTree later sets children on these same row objects.
        return db.getChilds();
    }

    // Recursively collects the entries whose previous id is the given id, attaching their own children.
    private ArrayList<MapData> buildTree(ArrayList<MapData> child, String previousId) {

        // A fresh list per call, so each level of the tree gets its own list even when the same id
        // is searched again.
        ArrayList<MapData> temp = new ArrayList<>();
        // A full scan at every level: for n child rows and k rows matched anywhere below a root,
        // the work is about n times (k + 1) comparisons, so large tables cost roughly quadratic
        // time.
        for (MapData el : child) {
            // Matching is string equality on ids, so every child row needs a non-null previous id
            // or this call throws. A row whose previous id never equals an id reached from a root
            // is placed nowhere. The links must not loop back, because a cycle such as A to B to A
            // would recurse without end.
            if (el.getPreviousId().equals(previousId)) {
                // Depth-first: the whole subtree under this row is built before the loop moves on
                // to the next sibling. Example: rows X (previous A, current B) and Y (previous B,
                // current C); a call for A matches X, recurses for B which matches Y, then
                // recurses for C, which finds nothing and returns an empty list.
                ArrayList<MapData> rs = buildTree(child, el.getCurrentId());
                // Only a non-empty result is stored, so a leaf row keeps whatever children value
                // it already had; in the example, Y is left untouched while X gets the list
                // holding Y.
                if (rs.size() > 0) {
                    el.setChildren(rs);
                }
                // Rows are appended in child-list order. The same object is added again if another
                // call searches for the same previous id, for example when two roots share a
                // current id, and its children are then set a second time.
                temp.add(el);
            }
        }
        // Empty when no row names previousId as its parent, which is what ends the recursion.
        return temp;
    }

    /**
     * Returns the assembled roots; the rows in it are the same objects the fetch helpers returned,
     * now with children set on them.
     */
    public ArrayList<MapData> getMapData() {
        // Marks each call in the log under the TREEDATA tag, before any database access happens.
        Log.i("TREEDATA", "Called");
        // Both lists are fetched before any linking starts, since buildTree needs the complete
        // child list to find descendants at any depth.
        ArrayList<MapData> parent = getParentData();
        ArrayList<MapData> child = getChildData();
        // Collects the roots in the same order as the parent list.
        ArrayList<MapData> treeData = new ArrayList<>();

        // One buildTree call per root, each over the whole child list, so the total work is about
        // the number of roots plus matched rows, times the child count.
        for (MapData el : parent) {
            // The root's current id seeds the search; children whose previous id equals it become
            // the first level beneath the root.
            ArrayList<MapData> rs = buildTree(child, el.getCurrentId());
            // Unlike in buildTree, the result is stored even when empty, so every root gets a
            // children list while nested leaves do not.
            el.setChildren(rs);
            // Each root is added only after its whole subtree is complete.
            treeData.add(el);
        }
        // The JSON string is built only for the log line below and is not returned; serializing
        // walks the entire tree, so its cost grows with the data on every call.
        Gson g = new Gson();
        // Gson leaves out null fields by default, so a nested leaf whose children were never set
        // may show no children key in this output.
        String j = g.toJson(treeData);
        // Uses the same TREEDATA tag as the entry log above, so both lines can be filtered
        // together.
        Log.d("TREEDATA", j);
        // The returned list is empty when the parent query yields no rows, and child rows are then
        // never visited.
        return treeData;
    }

    /**
     * Appends a fixed batch of entries to the list passed in, in the order written, without
     * clearing it first, so calling it twice duplicates every entry. Each call passes the label
     * SUB STATION, then two decimal strings that repeat, in the same order, the comma-separated
     * pair in the comment above it, then an id and an empty final string. Some strings drop
     * trailing zeros shown in the comment, as with 19.25859180 written as 19.2585918, and later
     * pairs carry many more digits; all values stay strings, so nothing is rounded here.
     */
    private void pData(ArrayList<MapData> mapData) {
        //sub station
        //19.25897921,73.13324612
        mapData.add(new MapData("SUB STATION", "19.25897921", "73.13324612", "SS0509013326", ""));
        //19.25911436,73.13318711
        mapData.add(new MapData("SUB STATION", "19.25911436", "73.13318711", "SS0509025211", ""));
        //19.25879247,73.13318074
        mapData.add(new MapData("SUB STATION", "19.25879247", "73.13318074", "SS0509030327", ""));
        //19.25845791,73.13309692
        mapData.add(new MapData("SUB STATION", "19.25845791", "73.13309692", "SS0509034036", ""));
        //19.25856616,73.13327797
        mapData.add(new MapData("SUB STATION", "19.25856616", "73.13327797", "SS0509035115", ""));
        //19.25856679,73.13275862
        mapData.add(new MapData("SUB STATION", "19.25856679", "73.13275862", "SS0509040055", ""));
        //19.25828098,73.13303791
        mapData.add(new MapData("SUB STATION", "19.25828098", "73.13303791", "SS0509040846", ""));
        //19.25859180,73.13319918
        mapData.add(new MapData("SUB STATION", "19.2585918", "73.13319918", "SS0509041415", ""));
        //19.25875607,73.13269459
        mapData.add(new MapData("SUB STATION", "19.25875607", "73.13269459", "SS0509042149", ""));
        //19.25873328,73.13305099
        mapData.add(new MapData("SUB STATION", "19.25873328", "73.13305099", "SS0509043809", ""));
        //19.25908208,73.13316599
        mapData.add(new MapData("SUB STATION", "19.25908208", "73.13316599", "SS0509044147", ""));
        //19.25881336,73.13284378
        mapData.add(new MapData("SUB STATION", "19.25881336", "73.13284378", "SS0509044641", ""));
        //19.25890261,73.13305065
        mapData.add(new MapData("SUB STATION", "19.25890261", "73.13305065", "SS0509045311", ""));
        //19.25890356,73.13332491
        mapData.add(new MapData("SUB STATION", "19.25890356", "73.13332491", "SS0509045533", ""));
        //19.25834745,73.13319582
        mapData.add(new MapData("SUB STATION", "19.25834745", "73.13319582", "SS0509045840", ""));
        //19.25880988,73.13344125
        mapData.add(new MapData("SUB STATION", "19.25880988", "73.13344125", "SS0509050052", ""));
        //19.18425434,72.85867542
        mapData.add(new MapData("SUB STATION", "19.18425434", "72.85867542", "SS0509074928", ""));
        //19.97428245,73.87835439
        mapData.add(new MapData("SUB STATION", "19.97428245", "73.87835439", "SS0509090653", ""));
        //19.97797264,73.90278663
        mapData.add(new MapData("SUB STATION", "19.97797264", "73.90278663", "SS0509105123", ""));
        //19.25869910,73.13282870
        mapData.add(new MapData("SUB STATION", "19.2586991", "73.1328287", "SS0509105919", ""));
        //19.97746879,73.90222035
        mapData.add(new MapData("SUB STATION", "19.97746879", "73.90222035", "SS0509110642", ""));
        //16.40775232,74.14152201
        mapData.add(new MapData("SUB STATION", "16.40775232", "74.14152201", "SS0509111642", ""));
        //16.40783851,74.14174866
        mapData.add(new MapData("SUB STATION", "16.40783851", "74.14174866", "SS0509112713", ""));
        //16.40775328,74.14162528
        mapData.add(new MapData("SUB STATION", "16.40775328", "74.14162528", "SS0509112730", ""));
        //16.40787872,74.14183583
        mapData.add(new MapData("SUB STATION", "16.40787872", "74.14183583", "SS0509113708", ""));
        //19.23035569,73.11365996
        mapData.add(new MapData("SUB STATION", "19.23035569", "73.11365996", "SS0509122551", ""));
        //19.22993877,73.11349098
        mapData.add(new MapData("SUB STATION", "19.22993877", "73.11349098", "SS0509122718", ""));
        //20.98812986,74.78109207
        mapData.add(new MapData("SUB STATION", "20.98812986", "74.78109207", "SS0509125258", ""));
        ///19.23008914,73.11321437
        mapData.add(new MapData("SUB STATION", "19.23008914", "73.11321437", "SS0509130558", ""));
        //19.25902321,73.13287094
        mapData.add(new MapData("SUB STATION", "19.25902321", "73.13287094", "SS0509132602", ""));
        //19.23025407,73.11387721
        mapData.add(new MapData("SUB STATION", "19.23025407", "73.11387721", "SS0509133228", ""));
        //19.11406375,73.01446684
        mapData.add(new MapData("SUB STATION", "19.11406375", "73.01446684", "SS0509153755", ""));
        //19.11423830,73.01444270
        mapData.add(new MapData("SUB STATION", "19.1142383", "73.0144427", "SS0509154213", ""));
        //19.11395097,73.01448159
        mapData.add(new MapData("SUB STATION", "19.11395097", "73.01448159", "SS0509154313", ""));
        //19.11377230,73.01438235
        mapData.add(new MapData("SUB STATION", "19.1137723", "73.01438235", "SS0509155350", ""));
        //19.11414675,73.01425360
        mapData.add(new MapData("SUB STATION", "19.11414675", "73.0142536", "SS0509170202", ""));
        //19.11462478,73.01400214
        mapData.add(new MapData("SUB STATION", "19.11462478", "73.01400214", "SS0509170503", ""));
        //19.11364305,73.01363837
        mapData.add(new MapData("SUB STATION", "19.11364305", "73.01363837", "SS0509174744", ""));
        //19.11376184,73.01419191
        mapData.add(new MapData("SUB STATION", "19.11376184", "73.01419191", "SS0509175721", ""));
        //19.11164439,73.01086027
        mapData.add(new MapData("SUB STATION", "19.11164439", "73.01086027", "SS0509180653", ""));
        //19.11394590,73.01428981
        mapData.add(new MapData("SUB STATION", "19.1139459", "73.01428981", "SS0509183733", ""));
        //19.11395857,73.01448528
        mapData.add(new MapData("SUB STATION", "19.11395857", "73.01448528", "SS0509190321", ""));
        //17.00674079,74.26167056
        mapData.add(new MapData("SUB STATION", "17.00674079", "74.26167056", "SS0510113101", ""));
        //19.11397695,73.01447321
        mapData.add(new MapData("SUB STATION", "19.11397695", "73.01447321", "SS0510113513", ""));
        //19.11383946,73.01427171
        mapData.add(new MapData("SUB STATION", "19.11383946", "73.01427171", "SS0510114000", ""));
        //19.11047477,73.01580593
        mapData.add(new MapData("SUB STATION", "19.11047477", "73.01580593", "SS0510114218", ""));
        //19.11404537,73.01434580
        mapData.add(new MapData("SUB STATION", "19.11404537", "73.0143458", "SS0510115940", ""));
        //19.11405773,73.01425327
        mapData.add(new MapData("SUB STATION", "19.11405773", "73.01425327", "SS0510121308", ""));
        //19.11421771,73.01386837
        mapData.add(new MapData("SUB STATION", "19.11421771", "73.01386837", "SS0510123558", ""));
        //19.97415042,73.87886569
        mapData.add(new MapData("SUB STATION", "19.97415042", "73.87886569", "SS0510124319", ""));
        //16.40994513,73.99870913
        mapData.add(new MapData("SUB STATION", "16.40994513", "73.99870913", "SS0510133747", ""));
        //19.97414286,73.87878556
        mapData.add(new MapData("SUB STATION", "19.97414286", "73.87878556", "SS0510133508", ""));
        //19.11440461,73.01396359
        mapData.add(new MapData("SUB STATION", "19.11440461", "73.01396359", "SS0510135051", ""));
        //16.58012180,74.13304254
        mapData.add(new MapData("SUB STATION", "16.5801218", "74.13304254", "SS0510152051", ""));
        //16.57992032,74.13287122
        mapData.add(new MapData("SUB STATION", "16.57992032", "74.13287122", "SS0510152804", ""));
        //16.57987470,74.13293391
        mapData.add(new MapData("SUB STATION", "16.5798747", "74.13293391", "SS0510153138", ""));
        //19.11410081,73.01387943
        mapData.add(new MapData("SUB STATION", "19.11410081", "73.01387943", "SS0510171558", ""));
        //17.26065161,74.08176407
        mapData.add(new MapData("SUB STATION", "17.26065161", "74.08176407", "SS0511121138", ""));
        //19.25831928,73.13289508
        mapData.add(new MapData("SUB STATION", "19.25831928", "73.13289508", "SS0512013723", ""));
        //19.11407293,73.01422644
        mapData.add(new MapData("SUB STATION", "19.11407293", "73.01422644", "SS0512095833", ""));
        //19.11418825,73.01457178
        mapData.add(new MapData("SUB STATION", "19.11418825", "73.01457178", "SS0512101207", ""));
        //19.11407832,73.01413089
        mapData.add(new MapData("SUB STATION", "19.11407832", "73.01413089", "SS0512102313", ""));
        //19.11389775,73.01448762
        mapData.add(new MapData("SUB STATION", "19.11389775", "73.01448762", "SS0512104252", ""));
        //19.11443851,73.01408194
        mapData.add(new MapData("SUB STATION", "19.11443851", "73.01408194", "SS0512152846", ""));
        //19.11402351,73.01380400
        mapData.add(new MapData("SUB STATION", "19.11402351", "73.013804", "SS0512152851", ""));
        //19.11421929,73.01400416
        mapData.add(new MapData("SUB STATION", "19.11421929", "73.01400416", "SS0512152853", ""));
        //19.11418444,73.01388413
        mapData.add(new MapData("SUB STATION", "19.11418444", "73.01388413", "SS0512152905", ""));
        //19.11408751,73.01401321
        mapData.add(new MapData("SUB STATION", "19.11408751", "73.01401321", "SS0512153436", ""));
        //19.11454654,73.01398069
        mapData.add(new MapData("SUB STATION", "19.11454654", "73.01398069", "SS0512152850", ""));
        //19.11381031,73.01448997
        mapData.add(new MapData("SUB STATION", "19.11381031", "73.01448997", "SS0512184718", ""));
        //19.11406153,73.01420465
        mapData.add(new MapData("SUB STATION", "19.11406153", "73.01420465", "SS0512185238", ""));
        //19.11392974,73.01438536
        mapData.add(new MapData("SUB STATION", "19.11392974", "73.01438536", "SS0512190404", ""));
        //17.00726340,74.25989058
        mapData.add(new MapData("SUB STATION", "17.0072634", "74.25989058", "SS0512200343", ""));
        //17.00726885,74.25989192
        mapData.add(new MapData("SUB STATION", "17.00726885", "74.25989192", "SS0512200546", ""));
        //20.97357379,74.63486340
        mapData.add(new MapData("SUB STATION", "20.97357379", "74.6348634", "SS0513092205", ""));
        //20.98092400,74.62770056
        mapData.add(new MapData("SUB STATION", "20.980924", "74.62770056", "SS0513103730", ""));
        //20.92412802,74.76959646
        mapData.add(new MapData("SUB STATION", "20.92412802", "74.76959646", "SS0513151759", ""));
        //19.97693375,73.85901298
        mapData.add(new MapData("SUB STATION", "19.97693375", "73.85901298", "SS0513203839", ""));
        //20.01610338,73.99035271
        mapData.add(new MapData("SUB STATION", "20.01610338", "73.99035271", "SS0514131029", ""));
        //19.11408751,73.01417481
        mapData.add(new MapData("SUB STATION", "19.11408751", "73.01417481", "SS0514140733", ""));
        //19.11402573,73.01419962
        mapData.add(new MapData("SUB STATION", "19.11402573", "73.01419962", "SS0514141109", ""));
        //16.84197272,74.59717099
        mapData.add(new MapData("SUB STATION", "16.84197272", "74.59717099", "SS0514145956", ""));
        //19.11388571,73.01447254
        mapData.add(new MapData("SUB STATION", "19.11388571", "73.01447254", "SS0514154824", ""));
        //17.05725194,74.28481668
        mapData.add(new MapData("SUB STATION", "17.05725194", "74.28481668", "SS0514213441", ""));
        //17.26058597,74.08020034
        mapData.add(new MapData("SUB STATION", "17.26058597", "74.08020034", "SS0514231003", ""));
        //20.01647039,73.99091296
        mapData.add(new MapData("SUB STATION", "20.01647039", "73.99091296", "SS0515134051", ""));
        //19.11412109,73.01369067
        mapData.add(new MapData("SUB STATION", "19.11412109", "73.01369067", "SS0515151801", ""));
        //19.11404379,73.01368766
        mapData.add(new MapData("SUB STATION", "19.11404379", "73.01368766", "SS0515152736", ""));
        //19.11386670,73.01368564
        mapData.add(new MapData("SUB STATION", "19.1138667", "73.01368564", "SS0515154916", ""));
        //19.11169539,73.01295340
        mapData.add(new MapData("SUB STATION", "19.11169539", "73.0129534", "SS0515155411", ""));
        //17.26051937,74.08026170
        mapData.add(new MapData("SUB STATION", "17.26051937", "74.0802617", "SS0515200414", ""));
        //21.22887979,77.75122281
        mapData.add(new MapData("SUB STATION", "21.22887979", "77.75122281", "SS0515202722", ""));
        //19.05486884,72.84559194
        mapData.add(new MapData("SUB STATION", "19.05486884", "72.84559194", "SS0516182301", ""));
        //16.68927524,74.23167508
        mapData.add(new MapData("SUB STATION", "16.68927524", "74.23167508", "SS0516201033", ""));
        //17.27350466,74.18874364
        mapData.add(new MapData("SUB STATION", "17.27350466", "74.18874364", "SS0516205740", ""));
        //20.97690599,74.62658912
        mapData.add(new MapData("SUB STATION", "20.97690599", "74.62658912", "SS0517093425", ""));
        //16.31579395,74.14525699
        mapData.add(new MapData("SUB STATION", "16.31579395", "74.14525699", "SS0517114308", ""));
        //16.22864241,74.34170701
        mapData.add(new MapData("SUB STATION", "16.22864241", "74.34170701", "SS0517130339", ""));
        //21.37453203,74.26130176
        mapData.add(new MapData("SUB STATION", "21.37453203", "74.26130176", "SS0518081306", ""));
        //19.11382805,73.01370140
        mapData.add(new MapData("SUB STATION", "19.11382805", "73.0137014", "SS0518104301", ""));
        //16.70761092,74.25919857
        mapData.add(new MapData("SUB STATION", "16.70761092", "74.25919857", "SS0518112441", ""));
        //20.98065635,74.62769553
        mapData.add(new MapData("SUB STATION", "20.98065635", "74.62769553", "SS0518113722", ""));
        //17.24233402,74.05936293
        mapData.add(new MapData("SUB STATION", "17.24233402", "74.05936293", "SS0518113803", ""));
        //17.24251237,74.05966099
        mapData.add(new MapData("SUB STATION", "17.24251237", "74.05966099", "SS0518114944", ""));
        //21.34610302,74.28218275
        mapData.add(new MapData("SUB STATION", "21.34610302", "74.28218275", "SS0518141632", ""));
        //20.64414767,74.38578576
        mapData.add(new MapData("SUB STATION", "20.64414767", "74.38578576", "SS0518155630", ""));
        //20.64028319,74.38966792
        mapData.add(new MapData("SUB STATION", "20.64028319", "74.38966792", "SS0518161255", ""));
        //21.34610739,74.28203892
        mapData.add(new MapData("SUB STATION", "21.34610739", "74.28203892", "SS0519085224", ""));
        //20.55543956,74.45002735
        mapData.add(new MapData("SUB STATION", "20.55543956", "74.45002735", "SS0519125646", ""));
        //19.11409162,73.01406853
        mapData.add(new MapData("SUB STATION", "19.11409162", "73.01406853", "SS0519175639", ""));
        //20.88817444,75.11139605
        mapData.add(new MapData("SUB STATION", "20.88817444", "75.11139605", "SS0519121130", ""));
        //20.95493350351103,74.62538447231054
        mapData.add(new MapData("SUB STATION", "20.95493350351103", "74.62538447231054", "SS0521103255", ""));
        //19.909119806327187,73.90332844108343
        mapData.add(new MapData("SUB STATION", "19.909119806327187", "73.90332844108343", "SS0521112109", ""));
        //16.981812312342026,74.1211124137044
        mapData.add(new MapData("SUB STATION", "16.981812312342026", "74.1211124137044", "SS0521144354", ""));
        //20.904172377513426,75.13345152139664
        mapData.add(new MapData("SUB STATION", "20.904172377513426", "75.13345152139664", "SS0521092829", ""));
        //19.974240544344198,73.87848850339651
        mapData.add(new MapData("SUB STATION", "19.974240544344198","73.87848850339651", "SS0522082136", ""));
        //19.97413655866159,73.87843318283558
        mapData.add(new MapData("SUB STATION", "19.97413655866159","73.87843318283558", "SS0522091113", ""));
        //19.974482862229348,73.87832723557949
        mapData.add(new MapData("SUB STATION", "19.974482862229348","73.87832723557949", "SS0522093252", ""));
        //20.98848014622725,74.78101126849653
        mapData.add(new MapData("SUB STATION", "20.98848014622725","74.78101126849653", "SS0522093412", ""));
        //16.780555922799117,74.55743908882141
        mapData.add(new MapData("SUB STATION", "16.780555922799117","74.55743908882141", "SS0522102839", ""));
        //19.97860000358799,73.84269542992116
        mapData.add(new MapData("SUB STATION", "19.97860000358799","73.84269542992116", "SS0522103112", ""));
        //19.114500284704327,73.0136651918292
        mapData.add(new MapData("SUB STATION", "19.114500284704327","73.0136651918292", "SS0522103257", ""));
        //16.78056073778767,74.55752592533827
        mapData.add(new MapData("SUB STATION", "16.78056073778767","74.55752592533827", "SS0522103430", ""));
        //20.984889320092776,74.63107276707888
        mapData.add(new MapData("SUB STATION", "20.984889320092776","74.63107276707888", "SS0522083110", ""));
        //20.98562809008525,74.63108483701944
        mapData.add(new MapData("SUB STATION", "20.98562809008525","74.63108483701944", "SS0522084958", ""));
        //21.00414998789425,74.78287808597088
        mapData.add(new MapData("SUB STATION", "21.00414998789425","74.78287808597088", "SS0522105742", ""));
        //19.113829003135248,73.01454227417707
        mapData.add(new MapData("SUB STATION", "19.113829003135248","73.01454227417707", "SS0522110046", ""));
        //20.64001837949448,74.3898593634367
        mapData.add(new MapData("SUB STATION", "20.64001837949448","74.3898593634367", "SS0522105638", ""));
        //19.114116650314056,73.01457580178976
        mapData.add(new MapData("SUB STATION", "19.114116650314056","73.01457580178976", "SS0522110903", ""));
        //20.99469149874057,74.77860733866692
        mapData.add(new MapData("SUB STATION", "20.99469149874057","74.77860733866692", "SS0522102104", ""));
        //19.113916121001058,73.01384691148996
        mapData.add(new MapData("SUB STATION", "19.113916121001058","73.01384691148996", "SS0522114557", ""));
        //16.76883620016605,74.53306686133146
        mapData.add(new MapData("SUB STATION", "16.76883620016605","74.53306686133146", "SS0522120721", ""));
        //20.48985964040779,74.02905497699976
        mapData.add(new MapData("SUB STATION", "20.48985964040779","74.02905497699976", "SS0522121121", ""));


        //20.97419584141134,74.64101906865835
        mapData.add(new MapData("SUB STATION", "20.97419584141134", "74.64101906865835", "SS0522082332", ""));

        //20.974149821391627,74.64107505977155
        mapData.add(new MapData("SUB STATION", "20.974149821391627", "74.64107505977155", "SS0522083220", ""));

        // 16.717127135989646,74.24384895712137
        mapData.add(new MapData("SUB STATION", "16.717127135989646", "74.24384895712137", "SS0519124834", ""));

        //19.114376736153943,73.01415268331766
        mapData.add(new MapData("SUB STATION", "19.114376736153943", "73.01415268331766", "SS0522150125", ""));

        //19.114047272901544,73.01428008824587
        mapData.add(new MapData("SUB STATION", "19.114047272901544", "73.01428008824587", "SS0522153736", ""));

        //19.113996269397045,73.01424656063317
        mapData.add(new MapData("SUB STATION", "19.113996269397045", "73.01424656063317", "SS0522155925", ""));

        //19.114304824519287,73.0144728720188
        mapData.add(new MapData("SUB STATION", "19.114304824519287", "73.0144728720188", "SS0522161835", ""));

        //19.113876205184596,73.01450002938509
        mapData.add(new MapData("SUB STATION", "19.113876205184596", "73.01450002938509", "SS0522162946", ""));

        //19.114454666788784,73.01431428641081
        mapData.add(new MapData("SUB STATION", "19.114454666788784", "73.01431428641081", "SS0522170648", ""));

        //19.11413534102753,73.0145412683487
        mapData.add(new MapData("SUB STATION", "19.11413534102753", "73.0145412683487", "SS0522170754", ""));

        //19.114217390066727,73.01421772688629
        mapData.add(new MapData("SUB STATION", "19.114217390066727", "73.01421772688629", "SS0522174512", ""));

        //19.114323198420102,73.01395621150732
        mapData.add(new MapData("SUB STATION", "19.114323198420102", "73.01395621150732", "SS0522175600", ""));

        //19.258634526930244,73.13327293843031
        mapData.add(new MapData("SUB STATION", "19.258634526930244", "73.13327293843031", "SS0522235922", ""));

        //19.25937200253897,73.13045125454664
        mapData.add(new MapData("SUB STATION", "19.25937200253897", "73.13045125454664", "SS0523005959", ""));

        //19.258984590873045,73.13323572278023
        mapData.add(new MapData("SUB STATION", "19.258984590873045", "73.13323572278023", "SS0523011403", ""));

        //19.258698779228915,73.13362095504999
        mapData.add(new MapData("SUB STATION", "19.258698779228915", "73.13362095504999", "SS0523013215", ""));

        //19.974180673808046,73.87854315340519
        mapData.add(new MapData("SUB STATION", "19.974180673808046", "73.87854315340519", "SS0523082007", ""));

        //19.97164686885269,73.89131784439087
        mapData.add(new MapData("SUB STATION", "19.97164686885269", "73.89131784439087", "SS0523100626", ""));

        //19.11368612973596,73.01406852900982
        mapData.add(new MapData("SUB STATION", "19.11368612973596", "73.01406852900982", "SS0523101703", ""));

        //19.976093998852015,73.89028586447239
        mapData.add(new MapData("SUB STATION", "19.976093998852015", "73.89028586447239", "SS0523104330", ""));

        //20.97678546213573,74.8529212921858
        mapData.add(new MapData("SUB STATION", "20.97678546213573", "74.8529212921858", "SS0523112401", ""));

        //19.114151180613554,73.0139971151948
        mapData.add(new MapData("SUB STATION", "19.114151180613554", "73.0139971151948", "SS0523120937", ""));

        //16.404433791142665,74.14462499320507
        mapData.add(new MapData("SUB STATION", "16.404433791142665", "74.14462499320507", "SS0523123553", ""));

        //19.97404832833164,73.87842647731304
        mapData.add(new MapData("SUB STATION", "19.97404832833164", "73.87842647731304", "SS0523131515", ""));

        //16.81617386743767,74.85260579735042
        mapData.add(new MapData("SUB STATION", "16.81617386743767", "74.85260579735042", "SS0523142541", ""));

        //16.816017891016898,74.85219810158014
        mapData.add(new MapData("SUB STATION", "16.816017891016898", "74.85219810158014", "SS0523142602", ""));

        //16.79342338354245,74.80321258306503
        mapData.add(new MapData("SUB STATION", "16.79342338354245", "74.80321258306503", "SS0523145417", ""));

        //19.25810942961494,73.13229292631151
        mapData.add(new MapData("SUB STATION", "19.25810942961494", "73.13229292631151", "SS0523233402", ""));

        //19.974164918400017,73.87875705957413
        mapData.add(new MapData("SUB STATION", "19.974164918400017", "73.87875705957413", "SS0524085727", ""));


        //23.492223351975067,75.26322852820158
        mapData.add(new MapData("SUB STATION", "23.492223351975067","75.26322852820158", "SS0523120130", ""));

        //16.84299316286651,74.59877829998732
        mapData.add(new MapData("SUB STATION", "16.84299316286651", "74.59877829998732", "SS0524120925", ""));

        //16.65935524737487,74.19758722186089
        mapData.add(new MapData("SUB STATION", "16.65935524737487", "74.19758722186089", "SS0524122216", ""));


        //21.184983228599343,74.82518389821053
        mapData.add(new MapData("SUB STATION", "21.184983228599343", "74.82518389821053", "SS0524140410", ""));


        //19.11378243465725,73.01513906568289
        mapData.add(new MapData("SUB STATION", "19.11378243465725", "73.01513906568289", "SS0524201721", ""));

        //18.04272475575608,74.94728308171034
        mapData.add(new MapData("SUB STATION", "18.04272475575608", "74.94728308171034", "SS0524172658", ""));

        //21.062868526670815,76.28261715173721
        mapData.add(new MapData("SUB STATION", "21.062868526670815", "76.28261715173721", "SS0524173306", ""));

    }

}
