/*
 * Stand-in for the app's HTTP API server: a small working server on 127.0.0.1 for the
 * /api_counselor/... paths the app calls. State lives in memory, loaded from seed.json.
 * Every answer is HTTP 200 with the envelope {"code":0,"msg":"","data":...}; see ApiState for codes.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\s;]+)");

    private static HttpServer server;
    private static ApiState state;
    /** Guards state; stop() holds the class lock while it waits for requests in flight, so they can't take that one. */
    private static final Object LOCK = new Object();

    private ApiServer() {
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the seed loaded; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Drops every change, token and upload: the state is the seed again. */
    public static void reset() {
        ApiState seeded = new ApiState(loadSeed());
        synchronized (LOCK) {
            state = seeded;
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("API server stand-in on http://127.0.0.1:" + port);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        Object data = null;
        try {
            Req r = parse(ex);
            synchronized (LOCK) {
                ApiState.Upload file = r.method.equals("GET") ? state.upload(r.path) : null;
                if (file != null) {
                    ex.getResponseHeaders().set("Content-Type", file.type);
                    send(ex, file.bytes);
                    return;
                }
                data = state.route(r);
            }
            env.addProperty("code", 0);
            env.addProperty("msg", "");
        } catch (ApiState.ApiError e) {
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
        } catch (JsonParseException e) {
            env.addProperty("code", 400);
            env.addProperty("msg", "参数错误");
        } catch (RuntimeException e) {
            env.addProperty("code", 500);
            env.addProperty("msg", String.valueOf(e));
        }
        env.add("data", GSON.toJsonTree(data));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query parameters, then form fields, JSON members or multipart parts of the body. */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath();
        r.token = ex.getRequestHeaders().getFirst("token");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return r;
        if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> r.params.add(e.getKey(), e.getValue()));
        } else if (type.startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (b.find()) multipart(new String(body, StandardCharsets.ISO_8859_1), "--" + b.group(1), r);
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.addProperty(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The body is read as ISO-8859-1 so that every byte maps to one char and back. */
    private static void multipart(String body, String boundary, Req r) {
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head), type = PART_TYPE.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.files.put(name.group(1), new ApiState.Upload(type.find() ? type.group(1) : "application/octet-stream", bytes, file.group(1)));
            } else {
                r.params.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** One parsed request. */
    static final class Req {
        String method, path, token, base;
        final JsonObject params = new JsonObject();
        final Map<String, ApiState.Upload> files = new HashMap<>();

        String str(String key) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long num(String key, long def) {
            String v = str(key);
            if (v == null || v.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiState.ApiError(400, "参数错误：" + key);
            }
        }
    }
}
