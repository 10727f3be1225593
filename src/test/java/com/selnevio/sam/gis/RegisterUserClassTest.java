/*
 * Checks that RegisterUserClass.sendPostRequest posts a map as a form and returns the reply body
 * as text. GisServer's survey codes, AG ids and retrieval JSON are the expected answers, and an
 * error text is expected when nothing answers.
 */
package com.selnevio.sam.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.GisServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterUserClassTest {

    private final RegisterUserClass ruc = new RegisterUserClass();

    @Before
    public void setUp() throws Exception {
        // start is safe to repeat, and reset deletes GisServer's stored records along with its id
        // counter, so every test begins with nothing stored.
        GisServer.start();
        GisServer.reset();
    }

    @Test
    public void surveyUploadIsStoredThenRepeatThenWithoutCodeWrong() {
        HashMap<String, String> data = new HashMap<>();
        data.put("PoleCode", "SS1001/FD100101/P1");
        data.put("Latitude", "23.2601");
        String url = "https://gisweb.example/gis/uploadPole.php";

        // uploadPole.php keys on PoleCode: a new code is stored (1), a repeat finds its file (2),
        // and a post without it has an empty key (3).
        assertEquals("1", ruc.sendPostRequest(url, data));
        assertEquals("2", ruc.sendPostRequest(url, data));
        data.remove("PoleCode");
        assertEquals("3", ruc.sendPostRequest(url, data));
    }

    @Test
    public void agUploadedOverHttpsAndUpdatedIsRetrieved() throws Exception {
        HashMap<String, String> data = new HashMap<>();
        data.put("ag", "AG20180907101500");
        data.put("ConsumerName", "Hari Prasad");
        // uploadAG and updateAG share one record keyed by ag, whatever the host, so the update
        // keeps the id the upload assigned.
        String id = new JSONObject(ruc.sendPostRequest("https://upload.example/gis/uploadAG.php", data)).getString("id");
        data.put("ConsumerName", "Hari Prasad Sharma");
        assertEquals(id, new JSONObject(ruc.sendPostRequest(
                "https://gisweb.company.example/gis/updateAG.php", data)).getString("id"));

        JSONArray result = new JSONObject(ruc.sendPostRequest(
                "https://company.example/GIS/retriveData.php?agID=AG20180907101500", new HashMap<>())).getJSONArray("result");
        assertEquals("Hari Prasad Sharma", result.getJSONObject(0).getString("ConsumerName"));
        // An agID with no stored record gives an empty result array.
        assertEquals(0, new JSONObject(ruc.sendPostRequest(
                "https://company.example/GIS/retriveData.php?agID=AG0", new HashMap<>())).getJSONArray("result").length());
    }

    @Test
    public void unreachableServerGivesErrorText() {
        // GisServer listens only on port 443, so this address gets no reply.
        assertTrue(ruc.sendPostRequest("http://127.0.0.1:9/gis/insertSS.php", new HashMap<>()).startsWith("Error: "));
    }
}
