// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A response. The app's envelope (milkVertical ApiResponse, APIResponse, SimpleAPIResponse) is
 * {"status": bool, "message": string, "data": ...}; error bodies are read by NetworkErrorResponse,
 * which takes "message" (or "msg").
 */
public final class Reply {
    public final int code;
    public final JsonElement body;
    final List<String> setCookies = new ArrayList<>();
    /** Set for a body that is not JSON (a web page): its content type; the body is then a string. */
    String contentType;
    /** A file's bytes, sent as they are (with contentType). */
    byte[] bytes;

    private Reply(int code, JsonElement body) {
        this.code = code;
        this.body = body;
    }

    /** {status:true, data} */
    public static Reply ok(JsonElement data) {
        return envelope(200, true, null, data);
    }

    /** {status:true, message, data} */
    public static Reply ok(String message, JsonElement data) {
        return envelope(200, true, message, data);
    }

    /** {status:true, message} */
    public static Reply message(String message) {
        return envelope(200, true, message, null);
    }

    /** {status:false, message} with the given HTTP code. */
    public static Reply fail(int code, String message) {
        return envelope(code, false, message, null);
    }

    public static Reply envelope(int code, boolean status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (message != null) o.addProperty("message", message);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return new Reply(code, o);
    }

    /** A body without the envelope, for endpoints whose response type is the bare model. */
    public static Reply raw(int code, JsonElement body) {
        return new Reply(code, body == null ? JsonNull.INSTANCE : body);
    }

    /** A web page (HTML) that the app opens in its web view. */
    public static Reply page(String html) {
        Reply r = new Reply(200, new com.google.gson.JsonPrimitive(html));
        r.contentType = "text/html; charset=utf-8";
        return r;
    }

    /** A stored file (an uploaded image), sent as it was uploaded. */
    public static Reply file(String contentType, byte[] bytes) {
        Reply r = new Reply(200, JsonNull.INSTANCE);
        r.contentType = contentType;
        r.bytes = bytes;
        return r;
    }

    /** Adds a Set-Cookie header line, e.g. "basket_id=42; Path=/". */
    public Reply cookie(String line) {
        setCookies.add(line);
        return this;
    }
}
