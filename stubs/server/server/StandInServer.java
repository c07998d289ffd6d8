// Stand-in for the app's backend, which cannot be had: a small HTTP server holding its data in
// memory, seeded from data.json beside this file. Each route computes its answer from the request
// and the stored state. Runs are pointed at it through the JVM's proxy settings.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {
    /** Computes the answer to one request from its parameters. */
    public interface Route {
        JsonObject answer(Map<String, String> params);
    }

    /** One request as it arrived: its path and parameters. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    public static final String DATA_FILE = "stubs/server/data.json";

    /** The stored state; routes read and change it. */
    public final JsonObject data;
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private StandInServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port and points the JVM's HTTP proxy at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The parameters of the last request to path, or null. */
    public Map<String, String> lastParams(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i).params;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        params.putAll(type != null && type.startsWith("application/json") ? parseJson(body) : parse(body));
        requests.add(new Request(path, params));
        Route route = routes.get(path);
        JsonObject answer;
        synchronized (this) {
            answer = route == null ? fail("no such path: " + path) : route.answer(params);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String form) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static Map<String, String> parseJson(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return params;
    }

    // ---- answers and helpers for the routes ----

    public static final Gson GSON = new Gson();

    /** Success with the payload under field ("c" or "d"). */
    public static JsonObject ok(String field, Object payload, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("a", 1);
        answer.addProperty("b", message);
        answer.add(field, payload instanceof JsonElement ? (JsonElement) payload : GSON.toJsonTree(payload));
        return answer;
    }

    public static JsonObject fail(String message) {
        return fail(0, message);
    }

    public static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("a", code);
        answer.addProperty("b", message);
        return answer;
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first object of list name whose keys equal their values (key, value, key, value...), or null. */
    public JsonObject find(String name, String... keyValues) {
        JsonArray rows = filter(name, keyValues);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** The objects of list name whose keys equal their values (key, value, key, value...). */
    public JsonArray filter(String name, String... keyValues) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                JsonElement v = e.getAsJsonObject().get(keyValues[i]);
                match &= v != null && !v.isJsonNull() && v.getAsString().equals(keyValues[i + 1]);
            }
            if (match) out.add(e);
        }
        return out;
    }

    /** Stores in list name a row holding the request parameters keys. */
    public void store(String name, Map<String, String> params, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, params.get(key));
        }
        list(name).add(row);
    }

    /** Page pagecode (from 1) of rows, size rows a page. */
    public static JsonArray page(JsonArray rows, String pagecode, int size) {
        int page = pagecode == null || pagecode.isEmpty() ? 1 : Integer.parseInt(pagecode);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    public static int pageCount(JsonArray rows, int size) {
        return (rows.size() + size - 1) / size;
    }

    /** rows as a list payload {lists}. */
    public static JsonObject lists(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("lists", rows);
        return out;
    }

    /** Page pagecode of rows as {lists, total_page}, size rows a page. */
    public static JsonObject lists(JsonArray rows, String pagecode, int size) {
        JsonObject out = lists(page(rows, pagecode, size));
        out.addProperty("total_page", pageCount(rows, size));
        return out;
    }
}
