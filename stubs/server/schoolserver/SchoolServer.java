/*
 * Stand-in for the school's server, which can't be had here: a small HTTP server (the JDK's own)
 * that answers the app's calls from one sample school kept in school.json beside it. Volley calls
 * come as "<name>.php" with form fields; Retrofit calls as "api/<method>" and "smartclass/<method>"
 * with a JSON body or form fields. Every answer is computed from the data and the request; writes
 * are kept in memory and seen by later reads. Each area registers its routes in its own class.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class SchoolServer {

    /** The port base_url names. */
    public static final int PORT = 18080;

    /** The address of a picture path under image_base_url, as the app loads it; "" stays "". */
    public static String picture(String path) {
        return path.isEmpty() ? "" : "http://127.0.0.1:" + PORT + "/images/" + path;
    }

    /** Answers one call. */
    public interface Route {
        JsonObject handle(Call call);
    }

    /** Answers one call with a page of another type (a picture, an HTML page); null is a 404. */
    public interface PageRoute {
        Page handle(Call call);
    }

    /** A page's bytes and content type. */
    public static final class Page {
        final String type;
        final byte[] bytes;

        public Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its form fields, query and JSON body, read by name. */
    public static final class Call {
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public JsonObject body = new JsonObject();

        Call(String path) {
            this.path = path;
        }

        /** A value sent under this name, in the body, the form or the query; "" when absent. */
        public String get(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    private static SchoolServer running;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, PageRoute> pages = new HashMap<>();
    private JsonObject school;

    private SchoolServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on PORT once for this process, and returns it. */
    public static synchronized SchoolServer start() throws IOException {
        if (running == null) {
            running = new SchoolServer(PORT);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("School server stand-in on http://127.0.0.1:" + PORT + "/");
    }

    /** Puts the sample school back as school.json has it. */
    public synchronized void reset() {
        school = read("school.json");
        for (String name : Routes.DATA) {
            for (Map.Entry<String, JsonElement> e : read(name).entrySet()) {
                if (e.getValue().isJsonArray() && school.has(e.getKey())) {
                    school.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    school.add(e.getKey(), e.getValue());
                }
            }
        }
        routes.clear();
        pages.clear();
        Routes.registerAll(this);
    }

    private static JsonObject read(String name) {
        try (InputStream in = SchoolServer.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sample school, as it stands after the writes so far. */
    public JsonObject school() {
        return school;
    }

    /** A list of the sample school by name. */
    public JsonArray list(String name) {
        if (!school.has(name)) {
            school.add(name, new JsonArray());
        }
        return school.getAsJsonArray(name);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Answers every path that starts with this prefix with a page of its own type. */
    public void page(String prefix, PageRoute route) {
        pages.put(prefix, route);
    }

    /** The text of this key of the object; "" when it or the key is absent. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The first object of the list whose key has this value, or null. */
    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonObject answer(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject ok(JsonElement parameters) {
        JsonObject o = answer(true, "Success");
        o.add("parameters", parameters);
        return o;
    }

    public static JsonObject refuse(String message) {
        return answer(false, message);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = new Call(path);
        parseForm(exchange.getRequestURI().getRawQuery(), call.fields);
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !text.trim().isEmpty()) {
            call.body = JsonParser.parseString(text).getAsJsonObject();
        } else {
            parseForm(text, call.fields);
        }
        JsonObject reply;
        int status = 200;
        Page page = null;
        synchronized (this) {
            Route route = routes.get(path);
            for (Map.Entry<String, PageRoute> e : pages.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    page = e.getValue().handle(call);
                    route = null;
                }
            }
            if (page != null) {
                reply = null;
            } else if (route == null) {
                status = 404;
                reply = refuse("No such call: " + path);
            } else {
                reply = route.handle(call);
            }
        }
        byte[] out = page != null ? page.bytes : new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page != null ? page.type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
