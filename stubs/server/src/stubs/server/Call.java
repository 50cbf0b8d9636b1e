package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the stand-in for the program's servers (wallet API, payment SDK backend, subscription backend,
 * anti-fraud service, strings dictionary): path matching, headers, JSON body, and the replies.
 */
final class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final HttpExchange ex;
    final String method;
    final String path;
    private final Map<String, String> vars = new HashMap<>();
    private Map<String, String> query;
    private JsonObject body;
    boolean sent;

    Call(HttpExchange ex, String path) {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path.startsWith("/") ? path.substring(1) : path;
    }

    /** True when method and path match the pattern; "{name}" parts are kept for {@link #var}. */
    boolean is(String m, String pattern) {
        if (!method.equals(m)) return false;
        String[] p = pattern.split("/");
        String[] s = path.endsWith("/") ? (path.substring(0, path.length() - 1)).split("/") : path.split("/");
        if (p.length != s.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].startsWith("{")) found.put(p[i].substring(1, p[i].length() - 1), decode(s[i]));
            else if (!p[i].equals(s[i])) return false;
        }
        vars.clear();
        vars.putAll(found);
        return true;
    }

    String var(String name) {
        return vars.get(name);
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String query(String name) {
        if (query == null) {
            query = new HashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
        }
        return query.get(name);
    }

    byte[] raw() {
        try {
            return ex.getRequestBody().readAllBytes();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** The JSON body as an object; an array body is kept under "items", no body gives an empty object. */
    JsonObject body() {
        if (body == null) {
            String text = new String(raw(), StandardCharsets.UTF_8).trim();
            body = new JsonObject();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                    else body.add("items", e);
                } catch (RuntimeException e) {
                    throw new Fail("CONSTRAINT_VIOLATIONS", "Тело запроса не является JSON");
                }
            }
        }
        return body;
    }

    String str(String field) {
        return str(body(), field);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    boolean bool(String field) {
        JsonElement e = body().get(field);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** Text that must be present, else a constraint violation naming the field. */
    String need(String field) {
        String v = str(field);
        if (v == null || v.isBlank()) throw Fail.field(field, "Поле обязательно");
        return v.trim();
    }

    /** "http://host:port" as the client addressed this server. */
    String base() {
        String host = header("Host");
        return "http://" + (host == null ? "localhost" : host);
    }

    // ---- replies -----------------------------------------------------------------------------

    void send(int code, String type, byte[] data) {
        if (sent) return;
        sent = true;
        try {
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            if (type != null) ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, data == null || data.length == 0 ? -1 : data.length);
            if (data != null && data.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(data);
                }
            }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    void json(int code, JsonElement e) {
        send(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    /** The envelope shared by the wallet API and the payment SDK backend: {"status":"ok","responseData":...}. */
    void ok(JsonElement data) {
        json(200, o("status", "ok", "responseData", data == null ? new JsonObject() : data));
    }

    void ok() {
        ok(null);
    }

    // ---- JSON building -----------------------------------------------------------------------

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(j(i));
        return a;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object i : (Collection<?>) v) a.add(j(i));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), j(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The wallet's money object: {"amount":"12.50","currencyCode":"RUR"}. */
    static JsonObject money(BigDecimal v) {
        return o("amount", State.money(v), "currencyCode", "RUR");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
