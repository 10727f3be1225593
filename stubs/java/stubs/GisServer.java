// Stands in for the company's server (the PHP endpoints on the *.example hosts, which can't be had):
// https on port 443 of 127.0.0.1, where stubs/hosts sends every host.
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server's endpoints, routed on the path (the host is ignored). What it stores lives in files
 * under the folder of system property stubs.store, so every loaded copy of this class (Robolectric
 * loads one per sandbox) sees the same data; its own data files are in the folder of stubs.data.
 */
public class GisServer {

    static final String STORE = System.getProperty("stubs.store", "target/stub-data");
    static final String DATA = System.getProperty("stubs.data", "stubs/data");
    static final String KEYSTORE = System.getProperty("stubs.keystore", "target/stub-tls/server.p12");
    static final String KEYSTORE_PASSWORD = "stubpass"; // the same as stubs.tls.pass in pom.xml

    /** Survey uploads: path, the table kept, and the field that identifies the element. */
    static final Map<String, String[]> SURVEYS = new HashMap<>();
    static {
        SURVEYS.put("/gis/insertSS.php", new String[]{"SS", "ssCode"});
        SURVEYS.put("/gis/updateFeeder.php", new String[]{"FEEDER", "FPCode"});
        SURVEYS.put("/gis/uploadDT.php", new String[]{"DT", "dIDFD"});
        SURVEYS.put("/gis/uploadLine.php", new String[]{"Line", "FeederID"});
        SURVEYS.put("/gis/uploadPT.php", new String[]{"PT", "PTCode"});
        SURVEYS.put("/gis/uploadRMU.php", new String[]{"RMU", "rmuCode"});
        SURVEYS.put("/gis/uploadPole.php", new String[]{"POLE", "PoleCode"});
        SURVEYS.put("/gis/uploadMtr.php", new String[]{"Meter", "meterCode"});
    }

    /** The keys UpdatePP reads from retriveDataPP.php; each must be present. */
    static final List<String> PP_KEYS = Arrays.asList("pp", "Application", "ConsumerName", "AadharNumber",
            "loadDemand", "fConnected", "ConnectionRequired", "infra", "NetworkRequired", "Latitude", "Longitude",
            "userName", "getID", "status", "Image", "ConsumerNumber", "meter", "meterboxstatus", "meterNumber",
            "CapecitorPresent", "CapecitorWorkingStatus", "ConsumerLoad");

    private static boolean started;

    /**
     * Starts the server once. A port already bound (by a copy of this class in another class loader)
     * counts as the server running.
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
            https.createContext("/", GisServer::handle);
            https.start();
        } catch (BindException e) {
            // running already
        }
        started = true;
    }

    /** Forgets everything the server stored. */
    public static synchronized void reset() throws IOException {
        delete(new File(STORE));
    }

    private static void delete(File f) throws IOException {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        Files.deleteIfExists(f.toPath());
    }

    // The JDK's TLS, which fails once Conscrypt is the first provider: tests run with
    // -Drobolectric.conscryptMode=OFF (pom.xml).
    private static SSLContext serverContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String reply;
        int code = 200;
        try {
            Map<String, String> post = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
            reply = route(ex.getRequestURI().getPath(), post, query);
            if (reply == null) {
                code = 404;
                reply = "Not Found";
            }
        } catch (Exception e) {
            code = 500;
            reply = e.toString();
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static synchronized String route(String path, Map<String, String> post, Map<String, String> query) throws IOException {
        String[] survey = SURVEYS.get(path);
        if (survey != null) {
            return survey(survey[0], post.get(survey[1]), post);
        }
        switch (path) {
            case "/gis/updateAG.php":
            case "/gis/uploadAG.php":
                return update("AG", post.get("ag"), "ag", post);
            case "/gis/updatePP.php":
                return update("PP", post.get("pp"), "pp", post);
            case "/gis/uploadPLOT.php":
                String ppId = post.get("PPID"), sr = post.get("sr");
                return update("PLOT", isEmpty(ppId) || isEmpty(sr) ? null : ppId + "/" + sr, "PPID and sr", post);
            case "/GIS/retriveData.php":
                return retrieve(record("AG", query.get("agID")), null);
            case "/gis/retriveDataPP.php":
                Map<String, String> pp = record("PP", query.get("ppID"));
                return retrieve(pp != null ? pp : seed("PP", "pp", query.get("ppID")), PP_KEYS);
            case "/gis/login.php":
                return login(post.get("username"), post.get("password"));
            case "/gis/getSSLocal.php":
                return master("SSLocal", post);
            case "/gis/getPPLocal.php":
                return master("PPLocal", post);
            case "/gis/getAGLocal.php":
                return master("AGLocal", post);
            default:
                return null;
        }
    }

    /** "1" stored, "2" that code was stored before, "3" the post lacks its code. */
    private static String survey(String table, String key, Map<String, String> post) throws IOException {
        if (isEmpty(key)) {
            return "3";
        }
        File f = recordFile(table, key);
        if (f.exists()) {
            return "2";
        }
        save(f, post);
        return "1";
    }

    /** Stores or updates the record under key and replies its id. */
    private static String update(String table, String key, String keyName, Map<String, String> post) throws IOException {
        if (isEmpty(key)) {
            return json(Collections.singletonMap("error", keyName + " missing"));
        }
        Map<String, String> rec = record(table, key);
        if (rec == null && table.equals("PP")) {
            rec = seed("PP", "pp", key);
        }
        if (rec == null) {
            rec = new TreeMap<>();
        }
        rec.putAll(post);
        if (post.containsKey("imgPath")) {
            rec.put("Image", post.get("imgPath"));
        }
        if (isEmpty(rec.get("getID"))) {
            rec.put("getID", nextId());
        }
        save(recordFile(table, key), rec);
        return json(Collections.singletonMap("id", rec.get("getID")));
    }

    /** {"result":[record]}, or {"result":[]} when there is none; keys, when given, are all present. */
    private static String retrieve(Map<String, String> rec, List<String> keys) {
        List<Map<String, String>> result = new ArrayList<>();
        if (rec != null) {
            Map<String, String> row = new LinkedHashMap<>();
            if (keys != null) {
                for (String k : keys) {
                    row.put(k, "");
                }
            }
            row.putAll(rec);
            result.add(row);
        }
        return json(Collections.singletonMap("result", result));
    }

    private static String login(String user, String password) throws IOException {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> u : csv("users")) {
            if (u.get("userName").equals(user) && u.get("password").equals(password)) {
                u.remove("password");
                result.add(u);
            }
        }
        return json(Collections.singletonMap("result", result));
    }

    /** The rows of a master table in the posted area. */
    private static String master(String table, Map<String, String> post) throws IOException {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> row : csv(table)) {
            if (row.get("zone").equals(post.get("zone")) && row.get("circle").equals(post.get("circle"))
                    && row.get("division").equals(post.get("division"))
                    && row.get("sub_division").equals(post.get("subdivision"))) {
                result.add(row);
            }
        }
        return json(Collections.singletonMap("result", result));
    }

    private static Map<String, String> seed(String table, String keyColumn, String key) throws IOException {
        for (Map<String, String> row : csv(table)) {
            if (row.get(keyColumn).equals(key)) {
                return row;
            }
        }
        return null;
    }

    /** Rows of stubs/data/NAME.csv: lines starting with # are comments, the first other line names the columns. */
    private static List<Map<String, String>> csv(String name) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] header = null;
        for (String line : Files.readAllLines(new File(DATA, name + ".csv").toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split(",", -1);
            if (header == null) {
                header = cells;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length ? cells[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    private static File recordFile(String table, String key) throws IOException {
        return new File(new File(STORE, table), URLEncoder.encode(key, "UTF-8") + ".properties");
    }

    private static Map<String, String> record(String table, String key) throws IOException {
        if (isEmpty(key)) {
            return null;
        }
        File f = recordFile(table, key);
        if (!f.exists()) {
            return null;
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) {
            p.load(in);
        }
        Map<String, String> rec = new TreeMap<>();
        for (String k : p.stringPropertyNames()) {
            rec.put(k, p.getProperty(k));
        }
        return rec;
    }

    private static void save(File f, Map<String, String> rec) throws IOException {
        f.getParentFile().mkdirs();
        Properties p = new Properties();
        p.putAll(rec);
        try (OutputStream out = new FileOutputStream(f)) {
            p.store(out, "stored by the stand-in for the company's server");
        }
    }

    /** The next record id, counted in a file of the store. */
    private static String nextId() throws IOException {
        File f = new File(STORE, "last-id");
        int id = f.exists() ? Integer.parseInt(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim()) + 1 : 1;
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), String.valueOf(id).getBytes(StandardCharsets.UTF_8));
        return String.valueOf(id);
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return m;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static String json(Object o) {
        return new Gson().toJson(o);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
