// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request: verb, path, path parameters, query, headers, cookies and the body, read as JSON,
 * as a url-encoded form or as multipart/form-data.
 */
public final class Request {

    /** One file of a multipart body. */
    public static final class FilePart {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    final Map<String, List<String>> query;
    final Map<String, List<String>> headers;
    final Map<String, String> cookies;
    public final byte[] body;
    Map<String, String> pathParams = Collections.emptyMap();
    Session session;
    State state;

    private JsonElement json;
    private Map<String, String> form;
    private Map<String, FilePart> files;

    Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = parseUrlEncoded(rawQuery);
        this.headers = new LinkedHashMap<>();
        headers.forEach((k, v) -> this.headers.put(k.toLowerCase(), v));
        this.cookies = parseCookies(header("cookie") == null ? List.of() : this.headers.get("cookie"));
        this.body = body;
    }

    public Session session() { return session; }
    public State state() { return state; }

    public String header(String name) {
        List<String> v = headers.get(name.toLowerCase());
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String cookie(String name) { return cookies.get(name); }

    public String pathParam(String name) { return pathParams.get(name); }

    public long pathLong(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "Not found.");
        }
    }

    /** A query parameter; an absent one is null, and "q=" is the empty string. */
    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> queryAll(String name) {
        return query.getOrDefault(name, List.of());
    }

    public Map<String, String> queryMap() {
        Map<String, String> m = new LinkedHashMap<>();
        query.forEach((k, v) -> m.put(k, v.isEmpty() ? "" : v.get(0)));
        return m;
    }

    /** A query parameter as an integer; absent, empty or "null" gives null. */
    public Integer queryInt(String name) {
        return toInt(query(name));
    }

    public String contentType() {
        String ct = header("content-type");
        return ct == null ? "" : ct.toLowerCase();
    }

    /** The body as JSON (JsonNull when empty, not JSON, or a form). */
    public JsonElement json() {
        if (json == null) {
            json = JsonNull.INSTANCE;
            if (body.length > 0 && !contentType().startsWith("multipart/")
                    && !contentType().startsWith("application/x-www-form-urlencoded")) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException ignored) {
                    // not JSON: left as JsonNull
                }
            }
        }
        return json;
    }

    /** The JSON body as an object; an empty object when the body is no JSON object. */
    public JsonObject jsonObject() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Fields of a url-encoded or multipart body (text parts only). */
    public Map<String, String> form() {
        if (form == null) {
            form = new LinkedHashMap<>();
            files = new LinkedHashMap<>();
            String ct = contentType();
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> form.put(k, v.isEmpty() ? "" : v.get(0)));
            } else if (ct.startsWith("multipart/")) {
                parseMultipart();
            }
        }
        return form;
    }

    public Map<String, FilePart> files() {
        form();
        return files;
    }

    /**
     * A named value from wherever the client put it: the JSON body, then form fields, then the query.
     * JSON null and absent keys give null; numbers and booleans give their text.
     */
    public String param(String name) {
        JsonObject o = jsonObject();
        if (o.has(name)) {
            JsonElement e = o.get(name);
            if (e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String f = form().get(name);
        if (f != null) return f;
        return query(name);
    }

    public Integer paramInt(String name) {
        return toInt(param(name));
    }

    public boolean paramBool(String name) {
        String v = param(name);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    /** A required text parameter; missing or blank answers 400 with the given message. */
    public String require(String name, String message) {
        String v = param(name);
        if (v == null || v.isBlank()) throw new HttpError(400, message);
        return v.trim();
    }

    static Integer toInt(String v) {
        if (v == null || v.isBlank() || v.equals("null")) return null;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Invalid number: " + v);
        }
    }

    private static Map<String, List<String>> parseUrlEncoded(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** "a=1; b=2" from every Cookie header; parts without '=' (the app may send "null") are skipped. */
    private static Map<String, String> parseCookies(List<String> lines) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : lines) {
            for (String part : line.split(";")) {
                int eq = part.indexOf('=');
                if (eq <= 0) continue;
                String k = part.substring(0, eq).trim();
                String v = part.substring(eq + 1).trim();
                out.putIfAbsent(k, v);
            }
        }
        return out;
    }

    private void parseMultipart() {
        // The boundary is case-sensitive, so it comes from the original header, not the lower-cased one.
        String original = header("content-type");
        int bi = original.toLowerCase().indexOf("boundary=");
        if (bi < 0) return;
        String boundary = original.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(end, headerEnd + 4));
            String name = null, filename = null, type = "text/plain";
            for (String h : partHeaders.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(h, "name");
                    filename = attr(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = h.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) files.put(name, new FilePart(name, filename, type, content));
                else form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
