// Stand-in for the app's backend, written for tests and local runs: request/response plumbing.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {
    private Http() {}

    static final Gson GSON = new Gson();

    /** Builds an ordered JSON object from key/value pairs. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static final class Res {
        final int code;
        final Object body;
        Res(int code, Object body) { this.code = code; this.body = body; }
        static Res ok(Object body) { return new Res(200, body); }
        static Res none() { return new Res(204, null); }
    }

    static final class Req {
        final String method, path, auth;
        final String[] seg;
        final Map<String, String> query;
        final Map<String, String> form = new LinkedHashMap<>();
        final JsonObject json;

        /** path is relative to the API root given by prefix, as sent (a doubled slash matches no endpoint). */
        Req(HttpExchange ex, String prefix) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            path = p.startsWith(prefix) ? p.substring(prefix.length()) : p;
            seg = path.split("/", -1);
            auth = ex.getRequestHeaders().getFirst("Authorization");
            query = parseForm(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject j = null;
            if (body.startsWith("{")) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) j = e.getAsJsonObject();
            } else form.putAll(parseForm(body));
            json = j != null ? j : new JsonObject();
        }

        /** Captures the '*' segments when method and pattern match, else null. */
        String[] at(String m, String pattern) {
            if (!method.equals(m)) return null;
            String[] ps = pattern.split("/", -1);
            if (ps.length != seg.length) return null;
            String[] out = new String[ps.length];
            int n = 0;
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) out[n++] = seg[i];
                else if (!ps[i].equals(seg[i])) return null;
            }
            return java.util.Arrays.copyOf(out, n);
        }

        boolean is(String m, String pattern) { return at(m, pattern) != null; }

        String q(String k) { return query.get(k); }

        /** A field from the form body or the JSON body, as a string. */
        String f(String k) {
            if (form.containsKey(k)) return form.get(k);
            return str(json, k);
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, Res r) throws IOException {
        if (r.body == null) {
            ex.sendResponseHeaders(r.code, -1);
        } else {
            byte[] b = GSON.toJson(r.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.code, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        }
        ex.close();
    }
}
