// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Small helpers for building and reading Gson trees. */
public final class Json {
    private Json() {
    }

    /** obj("id", 1, "name", "x") builds {"id":1,"name":"x"}; null values are left out. */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            JsonElement v = of(keyValues[i + 1]);
            if (!v.isJsonNull()) o.add((String) keyValues[i], v);
        }
        return o;
    }

    public static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    public static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(v.toString());
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static long num(JsonObject o, String key, long fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    public static double dbl(JsonObject o, String key, double fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The element of array whose "id" (or another key) equals value, or null. */
    public static JsonObject find(JsonArray array, String key, long value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsLong() == value) return o;
        }
        return null;
    }

    /**
     * A deep copy without the stand-in's own keys: seed objects may carry keys starting with '_'
     * (e.g. "_area_ids", where a banner shows) that the app never sees.
     */
    public static JsonElement clean(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(clean(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), clean(en.getValue()));
            }
            return o;
        }
        return e;
    }

    /**
     * Whether an object's id list under key (e.g. "_area_ids") lets it show for this id: true when
     * the list is absent, when no id is given (no filter asked) or when the list holds the id.
     */
    public static boolean allows(JsonObject o, String key, Integer id) {
        JsonElement list = o.get(key);
        if (list == null || list.isJsonNull()) return true;
        if (id == null) return true;
        for (JsonElement x : list.getAsJsonArray()) if (x.getAsInt() == id) return true;
        return false;
    }
}
