// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows, in memory. Seed files (resources seed/NAME.json, written in the
 * shapes of the app's model classes) are read on first use and then changed in place; users and
 * sessions live here too. All request handling runs under this object's lock.
 */
public final class State {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, JsonElement> seeds = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Users in the shape of the app's User model (v2/models/User), by id. */
    public final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** Key for the send-OTP "signature" check; null skips the check. */
    public String otpSigningKey;
    /** The stand-in's own base URL, ending in '/': seeded links given as paths are served on it. */
    public String url;
    /** Free slots for the parts' own tables (e.g. "otp" codes by phone). */
    public final Map<String, Object> tables = new HashMap<>();

    State() {
        for (JsonElement u : seed("users").getAsJsonArray()) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("id").getAsLong(), user);
        }
    }

    /** The seed file seed/NAME.json, parsed once; callers may change it, and the change stays. */
    public JsonElement seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            InputStream in = State.class.getResourceAsStream("/seed/" + n + ".json");
            if (in == null) throw new IllegalStateException("No seed file seed/" + n + ".json");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public JsonArray seedArray(String name) {
        return seed(name).getAsJsonArray();
    }

    public JsonObject seedObject(String name) {
        return seed(name).getAsJsonObject();
    }

    /** A table of the parts' own, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T table(String name, java.util.function.Supplier<T> make) {
        return (T) tables.computeIfAbsent(name, k -> make.get());
    }

    /** The next id of a kind, above every id the seed files use. */
    public long nextId(String kind) {
        long next = counters.getOrDefault(kind, 5000L) + 1;
        counters.put(kind, next);
        return next;
    }

    public JsonObject user(long id) {
        return users.get(id);
    }

    /** The signed-in user of the request; 401 when there is none. */
    public JsonObject currentUser(Request req) {
        Session s = req.session();
        JsonObject u = s == null || s.userId == null ? null : users.get(s.userId);
        if (u == null) throw new HttpError(401, "Authentication credentials were not provided.");
        return u;
    }

    /** The user holding this phone number, or null. Spaces and dashes are ignored. */
    public JsonObject userByPhone(String phone) {
        String wanted = normalizePhone(phone);
        for (JsonObject u : users.values()) {
            if (!u.has("phone_numbers")) continue;
            for (JsonElement p : u.getAsJsonArray("phone_numbers")) {
                if (normalizePhone(p.getAsJsonObject().get("phone_number").getAsString()).equals(wanted)) return u;
            }
        }
        return null;
    }

    public static String normalizePhone(String phone) {
        return phone == null ? "" : phone.replaceAll("[\\s\\-()]", "");
    }

    public static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    Session newSession() {
        Session s = new Session(token(16), token(16));
        sessions.put(s.id, s);
        return s;
    }

    /**
     * Signs the request's session in as this user. Like the web framework the app was written for,
     * sign-in gives the session a new id and CSRF token, sent back as Set-Cookie lines.
     */
    public void signIn(Request req, Reply reply, long userId) {
        Session s = req.session();
        sessions.remove(s.id);
        s.id = token(16);
        s.csrf = token(16);
        s.userId = userId;
        sessions.put(s.id, s);
        reply.cookie("sessionid=" + s.id + "; Path=/; HttpOnly");
        reply.cookie("csrftoken=" + s.csrf + "; Path=/");
    }

    /** Ends the session: it is forgotten, and the next request starts a guest session. */
    public void endSession(Session s) {
        sessions.remove(s.id);
        s.userId = null;
    }

    /** Prints a line to the server's log (standard output) and keeps it for logLines(). */
    public void log(String line) {
        log.add(line);
        System.out.println(line);
        System.out.flush();
    }

    List<String> logLines() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }
}
