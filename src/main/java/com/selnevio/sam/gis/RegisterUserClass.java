/*
 * Sends a form-encoded POST and hands back the reply body as one string. A non-200 status or any
 * thrown exception comes back as text starting "Error: ". sendPostRequest opens the connection,
 * writes the body that getPostDataString builds, then reads the reply line by line.
 */
package com.selnevio.sam.gis;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts a form to the server and returns the reply body. On a failure the reply is the error's
 * text, never null, since every caller compares the reply.
 */
public class RegisterUserClass {

    /**
     * Reply lines are joined without separators, so a two-line reply "a" and "b" comes back as
     * "ab".
     */
    public String sendPostRequest(String requestURL, HashMap<String, String> postDataParams) {
        StringBuilder sb = new StringBuilder();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(requestURL).openConnection();
            // Both timeouts are 15000 ms, so a stalled server ends in the catch below after about
            // 15 seconds instead of blocking the calling thread.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            // Output must be enabled before getOutputStream is called, or the body cannot be
            // written.
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postDataParams));
            writer.flush();
            writer.close();
            os.close();

            // Only status 200 counts as success; any other code, such as 404, yields "Error: HTTP
            // 404" and the body is not read.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
            } else {
                sb.append("Error: HTTP ").append(conn.getResponseCode());
            }
        } catch (Exception e) {
            // Clearing first drops any reply text read before the failure, so the result holds
            // only the error.
            sb.setLength(0);
            sb.append("Error: ").append(e);
        }
        return sb.toString();
    }

    private String getPostDataString(HashMap<String, String> params) throws Exception {
        StringBuilder result = new StringBuilder();
        // Pairs come out in HashMap iteration order, not insertion order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            // Keys and values are percent-encoded as UTF-8 with spaces as "+", so "Ram Lal" is
            // sent as "Ram+Lal".
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // A null value is sent as an empty field, "key=", not as the text "null".
            result.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }
}
