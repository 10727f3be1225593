/*
 * Seeds a three-level chain and checks that GetMapData returns it as one tree: a sub station, a
 * feeder whose PreviousID is the sub station's SSID, and a line whose PreviousID is the feeder's
 * CurrentID. Each parent's CurrentID matches its child's PreviousID, and that link nests the rows.
 */
package com.selnevio.sam.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selnevio.sam.gis.Model.MapData;
import com.selnevio.sam.gis.utility.GetMapData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The hub's tree: surveyed rows linked by PreviousID, read through DbFetch and built by GetMapData. */
@RunWith(RobolectricTestRunner.class)
public class GetMapDataTest {

    @Test
    public void subStationIsRootWithFeederAndLineBelowIt() {
        // Every row is written through DatabaseHandler on the Robolectric application context, the
        // same context GetMapData reads, so all of them land in one database.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addSS(DatabaseHandlerTest.ss("SSC1"));                      // SSID SSSSC1
        db.addFEEDER(DatabaseHandlerTest.feeder("FPC1", "SSSSC1"));    // CurrentID FPFPC1
        db.addLINE(DatabaseHandlerTest.line("FDR1", "FPFPC1"));        // LineID LIFDR1

        List<MapData> tree = new GetMapData(RuntimeEnvironment.getApplication()).getMapData();

        assertEquals(1, tree.size());
        MapData root = tree.get(0);
        // On the root, getId holds the type label and getCurrentId holds the SSID. Joining the
        // four values with "|" lets one assertion cover them all.
        assertEquals("SUB STATION|19.1|73.1|SSSSC1", String.join("|", root.getId(), root.getLat(), root.getLng(), root.getCurrentId()));
        assertEquals(1, root.getChildren().size());
        MapData feeder = root.getChildren().get(0);
        assertEquals("Feeder|19.2|FPFPC1|SSSSC1", String.join("|", feeder.getId(), feeder.getLat(), feeder.getCurrentId(), feeder.getPreviousId()));
        assertEquals(1, feeder.getChildren().size());
        MapData line = feeder.getChildren().get(0);
        assertEquals("19.4|73.4|LIFDR1|FPFPC1", String.join("|", line.getLat(), line.getLng(), line.getCurrentId(), line.getPreviousId()));
        // A leaf reports null children, not an empty list.
        assertNull(line.getChildren());
    }
}
