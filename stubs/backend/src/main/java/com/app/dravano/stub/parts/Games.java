// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for games.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * The hub's games (LoyaltyApi), from seed games.json. A web game is played as a session: play
 * (pays the price, within the daily plays) then logs (session_status) then one score; the score's
 * tier gives winnings held as a claim until claimed (updateGameClaim). Scratch and win (play_game)
 * draws a reward that reward_claim credits once. Leaderboards rank the day's best scores (seed
 * players plus users); history lists the earlier days: the seed players' (_days_ago) and those kept in state. Currencies are the hub's
 * ({@link LoyaltyAndRewardsHub#pay}, {@link LoyaltyAndRewardsHub#grant}).
 */
public final class Games implements Part {

    private static final Random RANDOM = new Random();

    /** One play of a web game. */
    static final class Session {
        final long id, userId;
        final int game;
        final String day;
        String status = "created";
        Long score;

        Session(long id, long userId, int game, String day) {
            this.id = id;
            this.userId = userId;
            this.game = game;
            this.day = day;
        }
    }

    @Override
    public void register(Router r, State state) {
        r.get("loyalty/get_all_games/", this::allGames);
        r.get("loyalty/v1/get_games/", this::listing);
        r.get("loyalty/games/{gameId}", this::mainPage);
        r.post("/loyalty/games/activities/", this::play);
        r.patch("/loyalty/games/activities/{activityId}/logs/", this::log);
        r.patch("/loyalty/games/activities/{sessionId}/score/", this::score);
        r.get("/loyalty/games/{gameId}/leaderboard/", this::leaderboard);
        r.get("/loyalty/games/{gameId}/leaderboard-history/", this::history);
        r.get("loyalty/games/game-stats", this::stats);
        r.get("loyalty/games/claims", this::claimsList);
        r.patch("/loyalty/games/claims/{claimId}/", this::claim);
        r.post("loyalty/play_game/", this::scratch);
        r.post("loyalty/reward_claim/", this::scratchClaim);
        r.get("game-pages/{slug}/", this::gamePage);
    }

    /** A game's address: its page on this server (named by its path in the seed) as the app reached it. */
    static String url(Request req, JsonObject g) {
        String url = Json.str(g, "url");
        return url != null && url.startsWith("/") ? LoyaltyAndRewardsHub.ownUrl(req, url) : url;
    }

    /**
     * A web game's page (GameWebPageFragment loads it): it reports its start and, on "Finish", its end with the
     * score to the app's event bridge (window.Android.logEvent), as the games do.
     */
    private Reply gamePage(Request req) {
        JsonObject g = null;
        for (JsonElement e : games(req.state())) if (req.pathParam("slug").equals(Json.str(e.getAsJsonObject(), "slug"))) g = e.getAsJsonObject();
        if (g == null || !"web".equals(Json.str(g, "_kind"))) throw new HttpError(404, "Game not found.");
        return Reply.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Json.str(g, "name") + "</title></head><body>"
                + "<h1>" + Json.str(g, "name") + "</h1><p>" + Json.str(g, "description") + "</p><p>Score: <span id=\"score\">0</span></p>"
                + "<button onclick=\"score += 10; document.getElementById('score').textContent = score\">Run</button>"
                + "<button onclick=\"Android.logEvent(JSON.stringify({event_type: 'GAME_OVER', score: score}))\">Finish</button>"
                + "<script>var score = 0; function audioBgOnPause() {} function audioBgOnResume() {}"
                + " Android.logEvent(JSON.stringify({event_type: 'GAME_START'}));</script></body></html>");
    }

    static JsonArray games(State s) {
        return s.seedObject("games").getAsJsonArray("games");
    }

    static JsonObject game(State s, long id) {
        JsonObject g = Json.find(games(s), "id", id);
        if (g == null) throw new HttpError(404, "Game not found.");
        return g;
    }

    static Map<Long, Session> sessions(State s) {
        return s.table("game_sessions", LinkedHashMap::new);
    }

    /** Winnings waiting to be claimed: {id, _user_id, _game, currency_code, amount, title, thumbnail, _claimed}. */
    static List<JsonObject> claims(State s) {
        return s.table("game_claims", ArrayList::new);
    }

    /** How many of the user's game winnings are not claimed yet (the hub's "games" dot). */
    public static int unclaimed(State s, long userId) {
        int n = 0;
        for (JsonObject c : claims(s)) if (Json.num(c, "_user_id", 0) == userId && !Json.bool(c, "_claimed")) n++;
        return n;
    }

    static String today() {
        return CartAndCheckout.now().toLocalDate().toString();
    }

    static int playsToday(State s, long userId, int game) {
        int n = 0;
        for (Session x : sessions(s).values()) if (x.userId == userId && x.game == game && x.day.equals(today())) n++;
        return n;
    }

    static boolean canPlay(State s, long userId, JsonObject g) {
        return Json.bool(g, "is_active") && playsToday(s, userId, g.get("id").getAsInt()) < Json.num(g, "_daily_plays", 3)
                && LoyaltyAndRewardsHub.canAfford(s, userId, g.getAsJsonArray("price"));
    }

    static Long best(State s, long userId, int game, String day) {
        Long b = null;
        for (Session x : sessions(s).values()) {
            if (x.userId == userId && x.game == game && x.score != null && (day == null || x.day.equals(day)) && (b == null || x.score > b)) b = x.score;
        }
        return b;
    }

    private Reply allGames(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : games(s)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject v = Json.obj("id", g.get("id").getAsInt(), "name", Json.str(g, "name"), "slug", Json.str(g, "slug"),
                    "description", Json.str(g, "description"), "image", Json.str(g, "thumbnail"), "is_active", Json.bool(g, "is_active"),
                    "partner", 0, "price", Json.clean(g.get("price")), "can_play", canPlay(s, u, g), "game_color", Json.str(g, "game_color"));
            out.add(v);
        }
        return Reply.ok(out);
    }

    private Reply listing(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : games(s)) {
            JsonObject g = e.getAsJsonObject();
            if (!"web".equals(Json.str(g, "_kind"))) continue;
            JsonArray price = g.getAsJsonArray("price");
            out.add(Json.obj("id", g.get("id").getAsInt(), "name", Json.str(g, "name"), "description", Json.str(g, "description"),
                    "url", url(req, g), "thumbnail", Json.str(g, "thumbnail"), "slug", Json.str(g, "slug"),
                    "price", price.size() == 0 ? null : price.get(0)));
        }
        return Reply.ok(Json.obj("game_listing", out, "unclaimed_count", unclaimed(s, u), "description", s.seedObject("games").get("description")));
    }

    private Reply mainPage(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        JsonObject g = game(s, req.pathLong("gameId"));
        JsonArray price = g.getAsJsonArray("price");
        JsonObject meta = g.getAsJsonObject("meta").deepCopy();
        meta.addProperty("is_first_play", best(s, u, g.get("id").getAsInt(), null) == null);
        Long best = best(s, u, g.get("id").getAsInt(), null);
        return Reply.ok(Json.obj("best_score", best, "can_play", canPlay(s, u, g), "description", Json.str(g, "description"),
                "id", g.get("id").getAsInt(), "meta", meta, "name", Json.str(g, "name"), "price", price.size() == 0 ? null : price.get(0),
                "thumbnail", Json.str(g, "thumbnail"), "url", url(req, g)));
    }

    /** Body {game}: pays the price and opens a session. */
    private Reply play(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        Integer id = req.paramInt("game");
        if (id == null) throw new HttpError(400, "game is required.");
        JsonObject g = game(s, id);
        if (!Json.bool(g, "is_active")) throw new HttpError(400, "This game is not available.");
        if (playsToday(s, u, id) >= Json.num(g, "_daily_plays", 3)) throw new HttpError(400, "No plays left today. Come back tomorrow.");
        LoyaltyAndRewardsHub.pay(s, u, g.getAsJsonArray("price"), "Played " + Json.str(g, "name"));
        Session x = new Session(s.nextId("game_session"), u, id, today());
        sessions(s).put(x.id, x);
        return Reply.ok(Json.obj("id", x.id, "game", id, "player", u));
    }

    static Session mine(Request req, String param) {
        Session x = sessions(req.state()).get(req.pathLong(param));
        if (x == null || x.userId != LoyaltyAndRewardsHub.uid(req)) throw new HttpError(404, "Game session not found.");
        return x;
    }

    /** Body {session_status}: 1 started, 2 paused, 3 ended (other numbers are kept as given). */
    private Reply log(Request req) {
        Session x = mine(req, "activityId");
        Integer st = req.paramInt("session_status");
        if (st == null) throw new HttpError(400, "session_status is required.");
        if (x.status.equals("ended")) throw new HttpError(400, "This game session is over.");
        // the app sends the end's log and the score at once: a log after the score is taken, and the session stays scored
        if (!x.status.equals("scored")) x.status = st == 1 ? "started" : st == 2 ? "paused" : st == 3 ? "ended" : String.valueOf(st);
        return Reply.ok(Json.obj("id", x.id, "session_status", x.status));
    }

    /** Body {awarded_points}: the session's score, once; its tier's winnings wait as a claim. */
    private Reply score(Request req) {
        State s = req.state();
        Session x = mine(req, "sessionId");
        Integer points = req.paramInt("awarded_points");
        if (points == null || points < 0) throw new HttpError(400, "awarded_points is required.");
        if (x.score != null) throw new HttpError(400, "This session already has a score.");
        x.score = (long) points;
        x.status = "scored";
        JsonObject g = game(s, x.game);
        JsonObject won = null;
        for (JsonElement t : g.getAsJsonArray("_score_rewards")) {
            if (points >= Json.num(t.getAsJsonObject(), "min_score", 0)) won = t.getAsJsonObject().getAsJsonObject("winnings");
        }
        if (won != null) {
            claims(s).add(Json.obj("id", s.nextId("game_claim"), "_user_id", x.userId, "_game", x.game, "currency_code", Json.str(won, "currency_code"),
                    "amount", Json.num(won, "amount", 0), "title", Json.str(g, "name") + ": " + points + " points", "thumbnail", Json.str(g, "thumbnail")));
        }
        return Reply.ok(Json.obj("id", x.id, "awarded_points", points, "title", won == null ? "Good try!" : "You won!",
                "description", won == null ? "Score more to win a reward." : "Claim your winnings in My winnings.",
                "winnings", won == null ? null : Json.clean(won), "can_play", canPlay(s, x.userId, g)));
    }

    /** The day's ranking: [player_id, name, best] rows, best first. */
    static List<Object[]> ranking(State s, int gameId, String day) {
        List<Object[]> rows = new ArrayList<>();
        // Seed players count on the day _days_ago (0: today) before the stand-in's today.
        for (JsonElement p : s.seedObject("games").getAsJsonArray("_players")) {
            JsonObject po = p.getAsJsonObject();
            if (Json.num(po, "_game", 0) == gameId && day.equals(seedDay(po))) rows.add(new Object[]{Json.num(po, "player_id", 0), Json.str(po, "player_name"), Json.num(po, "best_score", 0)});
        }
        for (JsonObject u : s.users.values()) {
            Long b = best(s, u.get("id").getAsLong(), gameId, day);
            if (b != null) rows.add(new Object[]{u.get("id").getAsLong(), LoyaltyAndRewardsHub.name(u), b});
        }
        rows.sort(Comparator.comparingLong((Object[] r) -> -(long) r[2]));
        return rows;
    }

    static String seedDay(JsonObject player) {
        return CartAndCheckout.now().toLocalDate().minusDays(Json.num(player, "_days_ago", 0)).toString();
    }

    static JsonObject row(JsonObject g, Object[] r, int rank) {
        JsonObject reward = null;
        for (JsonElement w : g.getAsJsonArray("_rank_rewards")) if (Json.num(w.getAsJsonObject(), "rank", 0) == rank) reward = w.getAsJsonObject().getAsJsonObject("winnings");
        return Json.obj("player_id", r[0], "player_name", r[1], "best_score", r[2], "rewards", reward, "rank", rank);
    }

    private Reply leaderboard(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        JsonObject g = game(s, req.pathLong("gameId"));
        List<Object[]> rows = ranking(s, g.get("id").getAsInt(), today());
        JsonArray listing = new JsonArray();
        JsonObject me = null;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = row(g, rows.get(i), i + 1);
            listing.add(row);
            if ((long) rows.get(i)[0] == u) me = row;
        }
        long needed = Json.num(g, "_required_players", 3);
        return Reply.ok(Json.obj("required_player_count", needed, "cut_off_time", LoyaltyAndRewardsHub.periodEnd("daily").toEpochSecond(),
                "show_winners", rows.size() >= needed, "listing", listing, "login_user", me));
    }

    private Reply history(Request req) {
        State s = req.state();
        JsonObject g = game(s, req.pathLong("gameId"));
        TreeMap<String, Boolean> days = new TreeMap<>(Comparator.reverseOrder());
        for (Session x : sessions(s).values()) if (x.game == g.get("id").getAsInt() && !x.day.equals(today()) && x.score != null) days.put(x.day, true);
        for (JsonElement p : s.seedObject("games").getAsJsonArray("_players")) {
            JsonObject po = p.getAsJsonObject();
            if (Json.num(po, "_game", 0) == g.get("id").getAsInt() && Json.num(po, "_days_ago", 0) > 0) days.put(seedDay(po), true);
        }
        JsonArray out = new JsonArray();
        for (String day : days.keySet()) {
            List<Object[]> rows = ranking(s, g.get("id").getAsInt(), day);
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(3, rows.size()); i++) list.add(row(g, rows.get(i), i + 1));
            out.add(Json.obj("date", day, "history", list));
        }
        return Reply.ok(out);
    }

    private Reply stats(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        long totalPlays = 0;
        Map<String, Long> overall = new LinkedHashMap<>();
        JsonArray list = new JsonArray();
        for (JsonElement e : games(s)) {
            JsonObject g = e.getAsJsonObject();
            int id = g.get("id").getAsInt();
            long plays = 0;
            for (Session x : sessions(s).values()) if (x.userId == u && x.game == id) plays++;
            for (JsonObject d : scratches(s)) if (Json.num(d, "_user_id", 0) == u && Json.num(d, "_game", 0) == id) plays++;
            totalPlays += plays;
            long earned = 0;
            String code = "GEM";
            for (JsonObject c : claims(s)) {
                if (Json.num(c, "_user_id", 0) == u && Json.num(c, "_game", 0) == id && Json.bool(c, "_claimed")) {
                    earned += Json.num(c, "amount", 0);
                    code = Json.str(c, "currency_code");
                    overall.merge(code, Json.num(c, "amount", 0), Long::sum);
                }
            }
            JsonArray ranks = new JsonArray();
            Map<Integer, Integer> firsts = new HashMap<>();
            TreeMap<String, Boolean> days = new TreeMap<>();
            for (Session x : sessions(s).values()) if (x.game == id && x.score != null && !x.day.equals(today())) days.put(x.day, true);
            for (String day : days.keySet()) {
                List<Object[]> rows = ranking(s, id, day);
                for (int i = 0; i < Math.min(3, rows.size()); i++) if ((long) rows.get(i)[0] == u) firsts.merge(i + 1, 1, Integer::sum);
            }
            for (int rank = 1; rank <= 3; rank++) ranks.add(Json.obj("rank", rank, "title", "#" + rank, "count", firsts.getOrDefault(rank, 0)));
            list.add(Json.obj("id", id, "name", Json.str(g, "name"), "play_count", plays, "thumbnail", Json.str(g, "thumbnail"),
                    "earnings", Json.obj("currency_code", code, "amount", earned), "ranks", ranks));
        }
        String topCode = overall.isEmpty() ? "GEM" : overall.keySet().iterator().next();
        return Reply.ok(Json.obj("overall_earning", Json.obj("currency_code", topCode, "amount", overall.getOrDefault(topCode, 0L)),
                "overall_games_played", totalPlays, "games", list));
    }

    /** Query offset: the user's unclaimed game winnings, ten a page. */
    private Reply claimsList(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : claims(s)) if (Json.num(c, "_user_id", 0) == u && !Json.bool(c, "_claimed")) mine.add(c);
        int offset = req.queryInt("offset") == null ? 0 : Math.max(0, req.queryInt("offset"));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + 10); i++) results.add(Json.clean(mine.get(i)));
        return Reply.ok(Json.obj("count", mine.size(), "next", offset + 10 < mine.size() ? "?offset=" + (offset + 10) : null,
                "previous", offset > 0 ? "?offset=" + Math.max(0, offset - 10) : null, "results", results));
    }

    private Reply claim(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        long id = req.pathLong("claimId");
        JsonObject c = null;
        for (JsonObject x : claims(s)) if (Json.num(x, "id", 0) == id && Json.num(x, "_user_id", 0) == u) c = x;
        if (c == null) throw new HttpError(404, "Claim not found.");
        if (Json.bool(c, "_claimed")) throw new HttpError(400, "Already claimed.");
        LoyaltyAndRewardsHub.add(s, u, Json.str(c, "currency_code"), Json.num(c, "amount", 0), Json.str(c, "title"));
        c.addProperty("_claimed", true);
        return Reply.ok(Json.obj("id", id, "title", "Winnings claimed", "description", Json.str(c, "title"),
                "winnings", Json.obj("amount", Json.num(c, "amount", 0), "multiplier", 1, "currency_code", Json.str(c, "currency_code"))));
    }

    /** Scratch-and-win draws: {id, _user_id, _game, reward, _claimed}. */
    static List<JsonObject> scratches(State s) {
        return s.table("scratch_draws", ArrayList::new);
    }

    /** Body {game_slug}: pays the price and draws a reward, to be claimed with reward_claim. */
    private Reply scratch(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        String slug = req.require("game_slug", "game_slug is required.");
        JsonObject g = null;
        for (JsonElement e : games(s)) if (slug.equals(Json.str(e.getAsJsonObject(), "slug"))) g = e.getAsJsonObject();
        if (g == null) throw new HttpError(404, "Game not found.");
        int id = g.get("id").getAsInt();
        int today = 0;
        for (JsonObject d : scratches(s)) if (Json.num(d, "_user_id", 0) == u && Json.num(d, "_game", 0) == id && today().equals(Json.str(d, "_day"))) today++;
        if (today >= Json.num(g, "_daily_plays", 3)) throw new HttpError(400, "No plays left today. Come back tomorrow.");
        LoyaltyAndRewardsHub.pay(s, u, g.getAsJsonArray("price"), "Played " + Json.str(g, "name"));
        JsonArray options = g.getAsJsonArray("_rewards");
        JsonArray reward = options.get(RANDOM.nextInt(options.size())).getAsJsonArray();
        JsonObject draw = Json.obj("id", s.nextId("scratch"), "_user_id", u, "_game", id, "_day", today(), "reward", reward);
        scratches(s).add(draw);
        return Reply.ok(Json.obj("id", Json.num(draw, "id", 0), "meta", Json.str(g, "_scratch_meta"), "reward", reward));
    }

    /** Body {reward_id}: credits a drawn reward once. */
    private Reply scratchClaim(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        Integer id = req.paramInt("reward_id");
        JsonObject d = null;
        for (JsonObject x : scratches(s)) if (id != null && Json.num(x, "id", 0) == id && Json.num(x, "_user_id", 0) == u) d = x;
        if (d == null) throw new HttpError(404, "Reward not found.");
        if (Json.bool(d, "_claimed")) throw new HttpError(400, "Already claimed.");
        LoyaltyAndRewardsHub.grant(s, u, d.getAsJsonArray("reward"), "Scratch and win");
        d.addProperty("_claimed", true);
        return Reply.ok(Json.obj("id", id, "is_claimable", false, "meta", null, "reward", d.get("reward")));
    }
}
