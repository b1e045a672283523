// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by verb and path pattern. Patterns are the Retrofit paths ("v3/oscarapi/address/update/{id}");
 * a leading or trailing slash does not matter, and {name} matches one path segment. When several
 * patterns match, the one with the most literal segments wins.
 */
public final class Router {

    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private static final class Route {
        final String verb;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String verb, String pattern, Handler handler) {
            this.verb = verb;
            this.segments = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String s : segments) if (!isParam(s)) n++;
            this.literals = n;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler h) { return add("GET", pattern, h); }
    public Router post(String pattern, Handler h) { return add("POST", pattern, h); }
    public Router put(String pattern, Handler h) { return add("PUT", pattern, h); }
    public Router patch(String pattern, Handler h) { return add("PATCH", pattern, h); }
    public Router delete(String pattern, Handler h) { return add("DELETE", pattern, h); }

    public Router add(String verb, String pattern, Handler h) {
        routes.add(new Route(verb.toUpperCase(), pattern, h));
        return this;
    }

    /** The best route for verb and path, or null. pathKnown[0] tells whether another verb matched. */
    Match find(String verb, String path, boolean[] pathKnown) {
        String[] segs = split(path);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            Map<String, String> params = match(r.segments, segs);
            if (params == null) continue;
            if (!r.verb.equals(verb)) {
                pathKnown[0] = true;
                continue;
            }
            if (best == null || r.literals > best.literals) {
                best = r;
                bestParams = params;
            }
        }
        return best == null ? null : new Match(best.handler, bestParams);
    }

    private static Map<String, String> match(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (isParam(pattern[i])) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), segs[i]);
            } else if (!pattern[i].equals(segs[i])) {
                return null;
            }
        }
        return params;
    }

    private static boolean isParam(String seg) {
        return seg.length() > 2 && seg.startsWith("{") && seg.endsWith("}");
    }

    static String[] split(String path) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }
}
