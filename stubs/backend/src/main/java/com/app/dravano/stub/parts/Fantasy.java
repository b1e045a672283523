// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for fantasy.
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

/**
 * The fantasy prediction league, from seed fantasy.json, at the paths of the app's
 * app.fantasy.prediction2.BracketPredictionApi (match ids are numbers: applyBoost and predictMatch
 * take a Long):
 *   GET  fantasy/v1/onboarding/?type=           getOnBoardingSteps     List&lt;FantasyOnBoarding&gt;
 *   GET  fantasy/v1/tournament/                 getTournamentInfo      TournamentInfo
 *   GET  fantasy/v1/matches/?page&amp;limit&amp;type    getMatches             PaginatedMatchesResponse (type upcoming|result)
 *   GET  fantasy/v1/matches/{match_id}/         getMatchInfo           MatchInfo
 *   GET  fantasy/v1/matches/{match_id}/prediction/   getMatchPrediction MatchPredictionResponse
 *   POST fantasy/v1/users/{user_id}/prediction/ predictMatch           body MatchPredictionRequest (its questions name the match)
 *   POST fantasy/v1/boost/{id}/                 applyBoost             body ApplyBoostRequest {id: match id, or question id when type is question}
 *                                               (the path has the user's id from the match card, the match's from the match screen)
 *   GET  fantasy/v1/questions/{question_id}/    getPredictionQuestion  MatchQuestion
 *   POST fantasy/v1/refer-friend/               referFriend            body ReferFriendInfoRequest
 *   GET  fantasy/v1/leaderboard/?user_id&amp;slug&amp;id&amp;type   getLeaderboard FantasyLeaderBoardData (id: a match id or the tournament id; type free|premium)
 *   GET  fantasy/v1/teams/                      fetchTeams             List&lt;Team&gt;
 *   GET  fantasy/v1/bracket/                    fetchBracketPrediction BracketPredictionResponse
 *   POST fantasy/v1/bracket/lock/               lockPrediction         body LockPredictionRequest
 * Match times in the seed are hours from the server's start (_start_hours), so there are always
 * upcoming and finished matches. Answers are kept per user and can be changed before the
 * prediction end for the change price; a boost (one of the user's boosters) multiplies a match's points. A
 * finished match's points come from its questions' _answer. The bracket locks its answers; a
 * change after locking costs price_for_change_prediction; after its end the _results score it.
 * PredictionState values are the constant names (UNPREDICTED, PREDICTED, LOCK, RESULT).
 */
public final class Fantasy implements Part {

    private final long startedAt = System.currentTimeMillis() / 1000;

    @Override
    public void register(Router r, State state) {
        r.get("fantasy/v1/onboarding/", req -> {
            JsonObject ob = seed(req.state()).getAsJsonObject("onboarding");
            String type = req.query("type") == null ? "main" : req.query("type");
            if (!ob.has(type)) throw new HttpError(404, "No onboarding of type " + type + ".");
            return Reply.ok(ob.get(type));
        });
        r.get("fantasy/v1/tournament/", this::tournament);
        r.get("fantasy/v1/matches/", this::matches);
        r.get("fantasy/v1/matches/{match_id}/", req -> Reply.ok(matchInfo(req.state(), user(req), match(req.state(), req.pathParam("match_id")))));
        r.get("fantasy/v1/matches/{match_id}/prediction/", req -> Reply.ok(prediction(req.state(), user(req), match(req.state(), req.pathParam("match_id")))));
        r.post("fantasy/v1/users/{user_id}/prediction/", this::predict);
        r.post("fantasy/v1/boost/{id}/", this::boost);
        r.get("fantasy/v1/questions/{question_id}/", this::question);
        r.post("fantasy/v1/refer-friend/", this::referFriend);
        r.get("fantasy/v1/leaderboard/", this::leaderboard);
        r.get("fantasy/v1/teams/", req -> Reply.ok(seed(req.state()).get("teams")));
        r.get("fantasy/v1/bracket/", req -> Reply.ok(bracket(req.state(), user(req))));
        r.post("fantasy/v1/bracket/lock/", this::lockBracket);
    }

    static JsonObject seed(State s) {
        return s.seedObject("fantasy");
    }

    static long user(Request req) {
        return LoyaltyAndRewardsHub.uid(req);
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    long at(JsonObject o, String key) {
        return startedAt + (long) (Json.dbl(o, key, 0) * 3600);
    }

    static JsonObject match(State s, String id) {
        for (JsonElement e : seed(s).getAsJsonArray("matches")) if (id.equals(Json.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new HttpError(404, "Match not found.");
    }

    /** Answers by question id, per user and match. */
    static Map<String, String> answers(State s, long userId, String matchId) {
        Map<String, Map<String, String>> all = s.table("fantasy_answers", HashMap::new);
        return all.computeIfAbsent(userId + "#" + matchId, k -> new LinkedHashMap<>());
    }

    /** Applied booster per user and match (code). */
    static Map<String, String> boosts(State s) {
        return s.table("fantasy_boosts", HashMap::new);
    }

    float multiplier(State s, long userId, JsonObject m) {
        String code = boosts(s).get(userId + "#" + Json.str(m, "id"));
        if (code == null) return 1f;
        for (JsonElement b : m.getAsJsonArray("boosters")) if (code.equals(Json.str(b.getAsJsonObject(), "code"))) return (float) Json.dbl(b.getAsJsonObject(), "multiplier", 1);
        return 1f;
    }

    boolean finished(JsonObject m) {
        return now() >= at(m, "_start_hours") + 3 * 3600;
    }

    boolean open(JsonObject m) {
        return now() < at(m, "_start_hours");
    }

    /** Points of one tier (free|premium) of a finished match for the user; 0 before the result. */
    int points(State s, long userId, JsonObject m, String tier) {
        if (!finished(m)) return 0;
        Map<String, String> mine = answers(s, userId, Json.str(m, "id"));
        int n = 0;
        for (JsonElement q : m.getAsJsonObject("questions").getAsJsonArray(tier)) {
            JsonObject qo = q.getAsJsonObject();
            String a = mine.get(Json.str(qo, "id"));
            if (a != null && a.equalsIgnoreCase(Json.str(qo, "_answer"))) n += (int) Json.num(qo, "max_points", 0);
        }
        return Math.round(n * multiplier(s, userId, m));
    }

    String state(State s, long userId, JsonObject m, String tier) {
        if (finished(m)) return "RESULT";
        boolean any = false;
        for (JsonElement q : m.getAsJsonObject("questions").getAsJsonArray(tier)) any |= answers(s, userId, Json.str(m, "id")).containsKey(Json.str(q.getAsJsonObject(), "id"));
        if (!open(m)) return "LOCK";
        return any ? "PREDICTED" : "UNPREDICTED";
    }

    JsonObject stats(State s, long userId, JsonObject m, String tier) {
        JsonArray qs = m.getAsJsonObject("questions").getAsJsonArray(tier);
        int max = 0;
        for (JsonElement q : qs) max += (int) Json.num(q.getAsJsonObject(), "max_points", 0);
        return Json.obj("total_questions", qs.size(), "unlocked_questions", qs.size(), "max_points", max, "points_earned", points(s, userId, m, tier));
    }

    JsonObject matchInfo(State s, long userId, JsonObject m) {
        String id = Json.str(m, "id");
        JsonArray teams = new JsonArray();
        for (JsonElement t : m.getAsJsonArray("teams")) {
            int picks = 0;
            for (JsonObject u : s.users.values()) {
                String first = firstQuestion(m);
                if (t.getAsString().equals(answers(s, u.get("id").getAsLong(), id).get(first))) picks++;
            }
            teams.add(Json.obj("id", t.getAsString(), "total_users_predictions", picks));
        }
        int wins = 0;
        if (finished(m)) {
            for (JsonObject u : s.users.values()) {
                String first = firstQuestion(m);
                String a = answers(s, u.get("id").getAsLong(), id).get(first);
                if (a != null && a.equals(answerOf(m, first))) wins++;
            }
        }
        JsonObject free = stats(s, userId, m, "free");
        JsonObject premium = stats(s, userId, m, "premium");
        String boost = boosts(s).get(userId + "#" + id);
        return Json.obj("id", id, "match_info", Json.str(m, "match_info"), "match_type", Json.str(m, "match_type"),
                "max_points", Json.num(free, "max_points", 0) + Json.num(premium, "max_points", 0),
                // 1 before a boost: the match card offers "Boost now" only for a known multiplier of at most 1.
                "boost_multiplier", multiplier(s, userId, m),
                "prediction_end_time", at(m, "_start_hours"), "match_date", at(m, "_start_hours"),
                "prediction_state", state(s, userId, m, "free"), "premium_prediction_state", state(s, userId, m, "premium"),
                "teams", teams, "points_earned", points(s, userId, m, "free") + points(s, userId, m, "premium"),
                "rank", finished(m) ? rankIn(s, userId, id, "free") : null,
                "price_for_boost_prediction", m.get("price_for_boost_prediction"), "price_for_change_prediction", m.get("price_for_change_prediction"),
                "is_eligible_for_reward", !answers(s, userId, id).isEmpty(), "can_boost", open(m) && boost == null && !answers(s, userId, id).isEmpty(),
                "boosters", m.get("boosters"), "buy_from", "Exchange centre", "buy_from_deep_link", "/pelviren/exchange",
                "free", free, "premium", premium, "premium_boost_applied", boost != null, "total_win_predictions", wins);
    }

    /** The match that holds the question (free or premium). */
    static JsonObject matchOfQuestion(State s, String questionId) {
        for (JsonElement e : seed(s).getAsJsonArray("matches")) {
            for (String tier : List.of("free", "premium")) {
                for (JsonElement q : e.getAsJsonObject().getAsJsonObject("questions").getAsJsonArray(tier)) {
                    if (questionId != null && questionId.equals(Json.str(q.getAsJsonObject(), "id"))) return e.getAsJsonObject();
                }
            }
        }
        throw new HttpError(400, "Unknown question " + questionId + ".");
    }

    static String firstQuestion(JsonObject m) {
        return Json.str(m.getAsJsonObject("questions").getAsJsonArray("free").get(0).getAsJsonObject(), "id");
    }

    static String answerOf(JsonObject m, String questionId) {
        for (String tier : List.of("free", "premium")) {
            for (JsonElement q : m.getAsJsonObject("questions").getAsJsonArray(tier)) {
                if (questionId.equals(Json.str(q.getAsJsonObject(), "id"))) return Json.str(q.getAsJsonObject(), "_answer");
            }
        }
        return null;
    }

    JsonObject questionView(State s, long userId, JsonObject m, JsonObject q) {
        JsonObject v = (JsonObject) Json.clean(q);
        String a = answers(s, userId, Json.str(m, "id")).get(Json.str(q, "id"));
        boolean done = finished(m);
        v.addProperty("user_answer", a);
        v.addProperty("result", done ? Json.str(q, "_answer") : null);
        v.addProperty("score", done && a != null && a.equalsIgnoreCase(Json.str(q, "_answer")) ? (int) Json.num(q, "max_points", 0) : 0);
        v.addProperty("question_state", done ? "result" : open(m) ? "open" : "locked");
        v.addProperty("prediction_state", done ? "RESULT" : !open(m) ? "LOCK" : a == null ? "UNPREDICTED" : "PREDICTED");
        v.addProperty("boost_multiplier", multiplier(s, userId, m));
        v.addProperty("currency_deep_link", "/pelviren/exchange");
        v.add("price_for_change_prediction", m.get("price_for_change_prediction"));
        v.add("price_for_boost_prediction", m.get("price_for_boost_prediction"));
        return v;
    }

    JsonObject details(State s, long userId, JsonObject m, String tier) {
        JsonArray qs = new JsonArray();
        for (JsonElement q : m.getAsJsonObject("questions").getAsJsonArray(tier)) qs.add(questionView(s, userId, m, q.getAsJsonObject()));
        JsonObject t = seed(s).getAsJsonObject("tournament");
        return Json.obj("rewards", Json.obj("match_rewards_link", Json.str(t, "_match_rewards_link"), "tournament_rewards_link", t.getAsJsonObject("rewards").get("tournament_rewards_link"),
                        "top_rewards", m.get("top_rewards")),
                "match_stats", matchInfo(s, userId, m), "questions", qs, "instructions", Json.str(m, "instructions"),
                "share_banner", t.get("share_banner"), "terms_and_conditions", t.getAsJsonObject("tournament_stats").get("terms_and_conditions"));
    }

    JsonObject prediction(State s, long userId, JsonObject m) {
        return Json.obj("free", details(s, userId, m, "free"), "premium", details(s, userId, m, "premium"));
    }

    /** Body {change_prediction, questions: [{id, user_answer}]}: before the match starts; changing an answer costs the change price. */
    private Reply predict(Request req) {
        State s = req.state();
        long u = user(req);
        if (!String.valueOf(u).equals(req.pathParam("user_id"))) throw new HttpError(403, "You do not have permission to perform this action.");
        JsonElement qs = req.jsonObject().get("questions");
        if (qs == null || !qs.isJsonArray() || qs.getAsJsonArray().size() == 0) throw new HttpError(400, "Answer the questions first.");
        JsonObject m = matchOfQuestion(s, Json.str(qs.getAsJsonArray().get(0).getAsJsonObject(), "id"));
        if (!open(m)) throw new HttpError(400, "Predictions for this match are closed.");
        Map<String, String> mine = answers(s, u, Json.str(m, "id"));
        boolean changes = false;
        for (JsonElement e : qs.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String qid = Json.str(p, "id");
            String a = Json.str(p, "user_answer");
            JsonObject q = null;
            for (String tier : List.of("free", "premium")) for (JsonElement x : m.getAsJsonObject("questions").getAsJsonArray(tier)) if (qid != null && qid.equals(Json.str(x.getAsJsonObject(), "id"))) q = x.getAsJsonObject();
            if (q == null) throw new HttpError(400, "Unknown question " + qid + ".");
            if (a == null || a.isBlank()) throw new HttpError(400, "Answer every question.");
            if ("vs".equals(Json.str(q, "type"))) {
                boolean ok = false;
                for (JsonElement o : q.getAsJsonArray("options")) ok |= a.equals(Json.str(o.getAsJsonObject(), "id"));
                if (!ok) throw new HttpError(400, "Pick one of the options.");
            }
            changes |= mine.containsKey(qid) && !mine.get(qid).equals(a);
        }
        if (changes) {
            if (!req.paramBool("change_prediction")) throw new HttpError(400, "You have already predicted. Changing costs extra.");
            JsonArray price = new JsonArray();
            price.add(m.get("price_for_change_prediction"));
            LoyaltyAndRewardsHub.pay(s, u, price, "Changed prediction: " + Json.str(m, "match_info"));
        }
        for (JsonElement e : qs.getAsJsonArray()) mine.put(Json.str(e.getAsJsonObject(), "id"), Json.str(e.getAsJsonObject(), "user_answer"));
        return Reply.ok("Prediction saved.", prediction(s, u, m));
    }

    /** Body {id, boost_code, type}: once per match, before it starts, for one of the user's boosters of that code. */
    private Reply boost(Request req) {
        State s = req.state();
        long u = user(req);
        String id = req.require("id", "id is required.");
        JsonObject m = "question".equals(req.param("type")) ? matchOfQuestion(s, id) : match(s, id);
        String code = req.require("boost_code", "boost_code is required.");
        if (!open(m)) throw new HttpError(400, "This match has started.");
        if (answers(s, u, Json.str(m, "id")).isEmpty()) throw new HttpError(400, "Predict the match before boosting it.");
        String key = u + "#" + Json.str(m, "id");
        if (boosts(s).containsKey(key)) throw new HttpError(400, "A booster is already applied.");
        boolean known = false;
        for (JsonElement b : m.getAsJsonArray("boosters")) known |= code.equals(Json.str(b.getAsJsonObject(), "code"));
        if (!known) throw new HttpError(400, "Unknown booster.");
        // A booster is a currency of its code (the booster sheet lists the user's balance of each): one is spent.
        JsonArray price = new JsonArray();
        price.add(Json.obj("currency_code", code, "amount", 1));
        LoyaltyAndRewardsHub.pay(s, u, price, "Boosted: " + Json.str(m, "match_info"));
        boosts(s).put(key, code);
        return Reply.ok("Booster applied.", prediction(s, u, m));
    }

    private Reply question(Request req) {
        State s = req.state();
        long u = user(req);
        String id = req.pathParam("question_id");
        for (JsonElement e : seed(s).getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            for (String tier : List.of("free", "premium")) {
                for (JsonElement q : m.getAsJsonObject("questions").getAsJsonArray(tier)) {
                    if (id.equals(Json.str(q.getAsJsonObject(), "id"))) return Reply.ok(questionView(s, u, m, q.getAsJsonObject()));
                }
            }
        }
        throw new HttpError(404, "Question not found.");
    }

    private Reply matches(Request req) {
        State s = req.state();
        long u = user(req);
        String type = req.query("type") == null ? "upcoming" : req.query("type");
        int page = req.queryInt("page") == null ? 1 : Math.max(1, req.queryInt("page"));
        int limit = req.queryInt("limit") == null ? 8 : Math.max(1, req.queryInt("limit"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed(s).getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if ("result".equals(type) ? !open(m) : open(m)) list.add(m);
        }
        list.sort(Comparator.comparingDouble((JsonObject m) -> Json.dbl(m, "_start_hours", 0) * ("result".equals(type) ? -1 : 1)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) out.add(matchInfo(s, u, list.get(i)));
        return Reply.ok(Json.obj("current_page", page, "page_size", limit, "total_page_count", (list.size() + limit - 1) / limit, "match_stats", out));
    }

    /** A user's score: free or premium points over every match, plus the bracket for free. */
    int total(State s, long userId, String tier, String matchId) {
        int n = 0;
        for (JsonElement e : seed(s).getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (matchId == null || matchId.equals(Json.str(m, "id"))) n += points(s, userId, m, tier);
        }
        if (matchId == null && "free".equals(tier)) n += bracketScore(s, userId);
        return n;
    }

    /** [user_id, name, score] rows: seed players (whole tournament only) and users, best first. */
    List<Object[]> ranking(State s, String tier, String matchId) {
        List<Object[]> rows = new ArrayList<>();
        if (matchId == null) {
            for (JsonElement p : seed(s).getAsJsonArray("_players")) {
                JsonObject po = p.getAsJsonObject();
                rows.add(new Object[]{Json.num(po, "user_id", 0), Json.str(po, "user_name"), Json.num(po, tier, 0)});
            }
        }
        for (JsonObject u : s.users.values()) {
            long id = u.get("id").getAsLong();
            rows.add(new Object[]{id, LoyaltyAndRewardsHub.name(u), (long) total(s, id, tier, matchId)});
        }
        rows.sort(Comparator.comparingLong((Object[] r) -> -(long) r[2]));
        return rows;
    }

    int rankIn(State s, long userId, String matchId, String tier) {
        List<Object[]> rows = ranking(s, tier, matchId);
        for (int i = 0; i < rows.size(); i++) if ((long) rows.get(i)[0] == userId) return i + 1;
        return rows.size();
    }

    private Reply tournament(Request req) {
        State s = req.state();
        long u = user(req);
        JsonObject t = (JsonObject) Json.clean(seed(s).get("tournament"));
        JsonObject stats = t.getAsJsonObject("tournament_stats");
        long first = Long.MAX_VALUE;
        for (JsonElement e : seed(s).getAsJsonArray("matches")) first = Math.min(first, at(e.getAsJsonObject(), "_start_hours"));
        stats.addProperty("is_tournament_started", now() >= first);
        stats.add("free", Json.obj("score", total(s, u, "free", null), "rank", rankIn(s, u, null, "free")));
        stats.add("premium", Json.obj("score", total(s, u, "premium", null), "rank", rankIn(s, u, null, "premium")));
        JsonObject b = bracket(s, u);
        JsonObject bs = t.getAsJsonObject("bracket_prediction_stats");
        bs.addProperty("prediction_end_time", Json.num(b, "prediction_end_time", 0));
        bs.addProperty("prediction_state", bracketLocked(s, u) ? (now() >= Json.num(b, "prediction_end_time", 0) ? "RESULT" : "LOCK") : "UNPREDICTED");
        bs.add("price_for_change_prediction", Json.obj("amount", Json.num(b.getAsJsonObject("price_for_change_prediction"), "amount", 0),
                "currency_code", Json.str(b.getAsJsonObject("price_for_change_prediction"), "currency_code")));
        return Reply.ok(t);
    }

    private Reply leaderboard(Request req) {
        State s = req.state();
        long u = user(req);
        String type = "premium".equals(req.query("type")) ? "premium" : "free";
        String id = req.query("id");
        JsonObject t = seed(s).getAsJsonObject("tournament");
        String matchId = id == null || id.isEmpty() || id.equals(Json.str(t.getAsJsonObject("tournament_stats"), "tournament_id")) ? null : match(s, id).get("id").getAsString();
        List<Object[]> rows = ranking(s, type, matchId);
        // CompetitionRewards {prize_name, image_url, points_required, rank}; a row is a CompetitionListing.
        JsonArray rewards = new JsonArray();
        for (JsonElement w : seed(s).getAsJsonArray("ranks_rewards")) {
            JsonObject c = (JsonObject) Json.clean(w);
            c.addProperty("rank", Json.num(w.getAsJsonObject(), "_rank", 0));
            c.addProperty("points_required", 0);
            rewards.add(c);
        }
        JsonArray listing = new JsonArray();
        JsonObject me = null;
        for (int i = 0; i < rows.size(); i++) {
            Object[] r = rows.get(i);
            JsonObject reward = null;
            for (JsonElement w : rewards) if (Json.num(w.getAsJsonObject(), "rank", 0) == i + 1) reward = w.getAsJsonObject();
            JsonObject row = Json.obj("earnings", r[2], "rank", i + 1, "tangible_rewards", reward,
                    "winnings", reward == null ? null : reward.get("winnings"), "user_id", r[0], "user_name", r[1]);
            listing.add(row);
            if ((long) r[0] == u) me = row;
        }
        long last = 0;
        for (JsonElement e : seed(s).getAsJsonArray("matches")) last = Math.max(last, at(e.getAsJsonObject(), "_start_hours") + 3 * 3600);
        return Reply.ok(Json.obj("cut_off_time", matchId == null ? last : at(match(s, matchId), "_start_hours") + 3 * 3600,
                "tournament_rewards", t.getAsJsonObject("rewards").get("tournament_rewards_link"), "match_rewards", Json.str(t, "_match_rewards_link"),
                "ranks_rewards", rewards, "listing", listing, "login_user", me, "share_banner", t.get("share_banner")));
    }

    /** Body {user_id}: the invitation text with the user's referral code. */
    private Reply referFriend(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Integer id = req.paramInt("user_id");
        if (id != null && id != user.get("id").getAsLong()) throw new HttpError(403, "You do not have permission to perform this action.");
        return Reply.ok(Json.obj("referral_configs_message", Json.str(seed(s), "_refer_message").replace("{code}", Json.str(user, "referral_code"))));
    }

    // ---- bracket --------------------------------------------------------------------------------

    static Map<String, String> bracketAnswers(State s, long userId) {
        Map<Long, Map<String, String>> all = s.table("fantasy_bracket", HashMap::new);
        return all.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    static boolean bracketLocked(State s, long userId) {
        return bracketAnswers(s, userId).containsKey("_locked");
    }

    int bracketScore(State s, long userId) {
        JsonObject b = seed(s).getAsJsonObject("bracket");
        if (now() < at(b, "_end_hours") || !b.has("_results") || !bracketLocked(s, userId)) return 0;
        int n = 0;
        for (JsonElement e : b.getAsJsonArray("matches")) {
            String code = Json.str(e.getAsJsonObject(), "bracket_code");
            String a = bracketAnswers(s, userId).get(code);
            if (a != null && a.equals(Json.str(b.getAsJsonObject("_results"), code))) n += (int) Json.num(e.getAsJsonObject(), "max_points", 0);
        }
        return n;
    }

    JsonObject bracket(State s, long userId) {
        JsonObject b = seed(s).getAsJsonObject("bracket");
        boolean over = now() >= at(b, "_end_hours");
        Map<String, String> mine = bracketAnswers(s, userId);
        JsonArray matches = new JsonArray();
        int total = 0;
        for (JsonElement e : b.getAsJsonArray("matches")) {
            JsonObject m = (JsonObject) Json.clean(e);
            String code = Json.str(m, "bracket_code");
            String result = over && b.has("_results") ? Json.str(b.getAsJsonObject("_results"), code) : null;
            String a = mine.get(code);
            m.addProperty("user_answer", a);
            m.addProperty("result", result);
            m.addProperty("score", result != null && result.equals(a) ? (int) Json.num(m, "max_points", 0) : 0);
            m.addProperty("currency_deep_link", "/pelviren/exchange");
            total += (int) Json.num(m, "max_points", 0);
            matches.add(m);
        }
        return Json.obj("title", Json.str(b, "title"), "description", Json.str(b, "description"), "prediction_end_time", at(b, "_end_hours"),
                "price_for_change_prediction", b.get("price_for_change_prediction"), "total_score", total, "user_score", bracketScore(s, userId),
                "header", b.get("header"), "instructions", Json.str(b, "instructions"), "matches", matches);
    }

    /**
     * Body LockPredictionRequest {sm1..sm4, f1, f2, w, tb, change_prediction, currency_code, amount}:
     * every pick is a team, the finalists come from the semi-final picks and the winner from the
     * finalists; a locked bracket changes only with change_prediction, for the change price.
     */
    private Reply lockBracket(Request req) {
        State s = req.state();
        long u = user(req);
        JsonObject b = seed(s).getAsJsonObject("bracket");
        if (now() >= at(b, "_end_hours")) throw new HttpError(400, "Bracket predictions are closed.");
        Map<String, String> picks = new LinkedHashMap<>();
        for (String code : List.of("sm1", "sm2", "sm3", "sm4", "f1", "f2", "w", "tb")) picks.put(code, req.param(code) == null ? "" : req.param(code).trim());
        java.util.Set<String> teams = new java.util.HashSet<>();
        for (JsonElement t : seed(s).getAsJsonArray("teams")) teams.add(Json.str(t.getAsJsonObject(), "id"));
        for (String code : List.of("sm1", "sm2", "sm3", "sm4", "f1", "f2", "w")) {
            if (!teams.contains(picks.get(code))) throw new HttpError(400, "Pick a team for every match of the bracket.");
        }
        List<String> semis = List.of(picks.get("sm1"), picks.get("sm2"), picks.get("sm3"), picks.get("sm4"));
        if (!semis.contains(picks.get("f1")) || !semis.contains(picks.get("f2")) || picks.get("f1").equals(picks.get("f2"))) {
            throw new HttpError(400, "Finalists must be two of your semi-final picks.");
        }
        if (!picks.get("w").equals(picks.get("f1")) && !picks.get("w").equals(picks.get("f2"))) throw new HttpError(400, "The winner must be one of your finalists.");
        Map<String, String> mine = bracketAnswers(s, u);
        if (bracketLocked(s, u)) {
            if (!req.paramBool("change_prediction")) throw new HttpError(400, "Your bracket is locked.");
            JsonArray price = new JsonArray();
            price.add(b.get("price_for_change_prediction"));
            LoyaltyAndRewardsHub.pay(s, u, price, "Changed bracket prediction");
        }
        mine.putAll(picks);
        mine.put("_locked", "true");
        return Reply.ok("Bracket locked.", bracket(s, u));
    }
}
