// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for loyalty/referral and the Pelviren hub.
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

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The rewards hub ("Pelviren", LoyaltyApi) and the loyalty/referral calls, from seed loyalty.json
 * (keys in the app's model shapes) and pelviren_tours.json. Currencies (PAW, GEM, VCH, ...) are
 * per user: PAW is the wallet's paw points ({@link PaymentsAndWallet.Wallet#pawPoints}), the others
 * live in {@link #balances}; every change is kept as a transaction (transaction history, latest
 * transaction). Prices are lists of {currency_code, amount}; paying checks every balance first.
 *
 * Served: landing, balances, VIP levels, section dots, tours; daily collectables (once per day in
 * the partners' zone), daily loot windows; missions whose progress comes from the user's orders in
 * the period (count, amount) and hub visits, claimed once per period, their milestones and saved
 * treats; chests (open once); exchange centre (redeem limit per days); rewards bazaar (items left)
 * and money products (paw points to wallet credit); Discount-Centre vouchers into the basket
 * ({@link CartAndCheckout#applyVoucher}); jackpot feeding (one shared pot); charities and
 * donations; paw-point, referral and yearly leaderboards worked out from state (seed players plus
 * the user's paw points earned in the window, or referred users); transaction history; the timed
 * hunt (claimed once per campaign); referral calculator, order referral rewards and set-referral.
 * Not served: GET /loyalty/referral-competition-history (no caller in the app).
 * GET /loyalty/meta-info/ is AppShell's; GET v3/oscarapi/vouchers-listing/ is CartAndCheckout's.
 *
 * The loyalty repository's API (com.app.dravano.loyalty.repository.LoyaltyService: referral
 * details, my referrals, referral messages, order scratch-card claim, balance, referral milestones,
 * order and streak referral claims, milestone rewards, order/streak lists) under loyalty/v1/.
 */
public final class LoyaltyAndRewardsHub implements Part {

    private static final Random RANDOM = new Random();

    @Override
    public void register(Router r, State state) {
        r.get("/loyalty/pelviren_onboarding_tour", req -> Reply.ok(tours(req.state(), req.state().currentUser(req))));
        r.post("/loyalty/save_user_pelviren_tour/", this::completeTour);
        r.get("loyalty/v2/get_pelviren_landing/", this::landing);
        r.get("hub/lucky-draw/", this::luckyDrawPage);
        r.get("loyalty/v1/balances/", req -> Reply.ok(balancesView(req.state(), uid(req))));
        r.get("loyalty/get_all_vip_levels/", req -> Reply.ok(Json.clean(seed(req.state()).get("vip_levels"))));
        r.get("loyalty/pelviren-notification-count/", this::dots);
        r.get("loyalty/get_daily_collectables/", req -> Reply.ok(collectables(req.state(), uid(req))));
        r.post("loyalty/claim_daily_collectables/", this::claimCollectable);
        r.get("/loyalty/daily_loot", this::dailyLoot);
        r.get("loyalty/v1/mission_landing/", this::missionLanding);
        r.get("loyalty/v1/get_missions/", this::missions);
        r.post("loyalty/claim_mission/", this::claimMission);
        r.post("loyalty/claim_milestone_treat/", req -> claimMilestone(req, null));
        r.post("loyalty/claim_ramadan_milestone/", req -> claimMilestone(req, "ramadan"));
        r.post("loyalty/claim_saved_treat/", req -> claimMilestone(req, null));
        r.get("loyalty/get_saved_treats/", this::savedTreats);
        r.get("loyalty/get_all_chests/", this::chests);
        r.post("loyalty/claim_chest/", this::openChest);
        r.get("loyalty/v1/currency_products/", this::exchangeCentre);
        r.post("loyalty/claim_currency_products/", this::exchange);
        r.get("/loyalty/v1/rewards_bazar_products", this::bazaar);
        r.get("/loyalty/v1/rewards_bazar_money_products", this::moneyProducts);
        r.post("/loyalty/v1/claim_reward/", this::claimBazaar);
        r.post("/loyalty/v1/claim_money_reward/", this::claimMoney);
        r.post("/v3/oscarapi/basket/add-voucher/", this::addVoucher);
        r.get("/loyalty/feed_jackpot/", this::jackpot);
        r.post("/loyalty/feed_jackpot_amount/", this::feedJackpot);
        r.post("/loyalty/get_charities_list", this::charities);
        r.post("/loyalty/slide_to_donate/", this::donate);
        r.post("loyalty/my_donations", this::myDonations);
        r.get("/loyalty/competition-dates", req -> Reply.ok(Json.obj("year", String.valueOf(CartAndCheckout.now().getYear()), "months", months(false))));
        r.get("/loyalty/paw_point_leaderboard", this::pawLeaderboard);
        r.get("/loyalty/leaderboard-history", this::pawHistory);
        r.get("/loyalty/referral-competition-dates", req -> Reply.ok(Json.obj("year", String.valueOf(CartAndCheckout.now().getYear()), "months", months(true))));
        r.get("/loyalty/referral_leaderboard", this::referralLeaderboard);
        r.get("/loyalty/v1/referral_leaderboard/", this::annualLeaderboard);
        r.get("/loyalty/transaction_history/", this::transactionHistory);
        r.get("/promotions/find-a-cheetah/", this::cheetahTimer);
        r.post("/promotions/claim-find-a-cheetah/", this::claimCheetah);
        r.get("loyalty/mini_calculator/", req -> Reply.ok(Json.clean(seed(req.state()).get("referral_calculator"))));
        r.post("/loyalty/get_order_referral_rewards/", this::orderReferral);
        r.post("/loyalty/set_referral/", this::setReferral);
        // The loyalty repository's API (LoyaltyService).
        r.get("loyalty/v1/referral_details/", this::referralDetails);
        r.get("loyalty/v1/my_referrals/", this::myReferrals);
        r.post("loyalty/v1/referral_message/", this::referralMessage);
        r.post("loyalty/v1/claim_order_reward/", this::claimOrderReward);
        r.get("loyalty/v1/loyalty_balance/", this::latestBalance);
        r.get("loyalty/v1/loyalty_status/", this::loyaltyStatus);
        r.post("loyalty/v1/claim_referral/", this::claimReferral);
        r.post("loyalty/v1/claim_streak/", this::claimReferral);
        r.post("loyalty/v1/reward_referral/", this::rewardReferral);
        r.get("loyalty/v1/order_streaks/", this::streaks);
    }

    // ---- currencies ---------------------------------------------------------------------------

    /** The user's balance per currency code other than PAW (PAW is the wallet's); other parts credit and debit it. */
    public static Map<String, Long> balances(State s, long userId) {
        Map<Long, Map<String, Long>> all = s.table("balances", HashMap::new);
        return all.computeIfAbsent(userId, k -> {
            Map<String, Long> m = new LinkedHashMap<>();
            JsonObject start = s.seedObject("loyalty").getAsJsonObject("_start_balances");
            if (start.has(String.valueOf(k))) {
                for (Map.Entry<String, JsonElement> e : start.getAsJsonObject(String.valueOf(k)).entrySet()) m.put(e.getKey(), e.getValue().getAsLong());
            }
            return m;
        });
    }

    static JsonObject seed(State s) {
        return s.seedObject("loyalty");
    }

    static long uid(Request req) {
        return req.state().currentUser(req).get("id").getAsLong();
    }

    /** The app names paw points "paw_points" in the currency lists it sends (a donation); the stand-in keeps them as PAW. */
    static String code(String code) {
        return "paw_points".equals(code) ? "PAW" : code;
    }

    public static long amount(State s, long userId, String code) {
        code = code(code);
        if ("PAW".equals(code)) return PaymentsAndWallet.wallet(s, userId).pawPoints;
        return balances(s, userId).getOrDefault(code, 0L);
    }

    /** Currency transactions {currency_code, amount, credit, date_created, title}, newest first. */
    static List<JsonObject> transactions(State s, long userId) {
        Map<Long, List<JsonObject>> all = s.table("currency_transactions", HashMap::new);
        return all.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Adds (or, negative, takes) an amount of a currency; 400 when the balance does not cover it. */
    public static void add(State s, long userId, String code, long delta, String title) {
        if (delta == 0 || code == null) return;
        code = code(code);
        if (delta < 0 && amount(s, userId, code) < -delta) throw new HttpError(400, "You do not have enough " + currencyTitle(s, code) + ".");
        if ("PAW".equals(code)) PaymentsAndWallet.wallet(s, userId).pawPoints += delta;
        else balances(s, userId).merge(code, delta, Long::sum);
        transactions(s, userId).add(0, Json.obj("currency_code", code, "amount", Math.abs(delta), "credit", delta > 0,
                "date_created", System.currentTimeMillis() / 1000, "title", title));
    }

    static String currencyTitle(State s, String code) {
        for (JsonElement e : s.seedObject("pelviren_meta").getAsJsonArray("currency_info")) {
            if (code.equals(Json.str(e.getAsJsonObject(), "currency_code"))) return Json.str(e.getAsJsonObject(), "title").toLowerCase(Locale.ROOT);
        }
        return code;
    }

    /** Pays a price [{currency_code, amount}]: every balance is checked before anything is taken. */
    public static void pay(State s, long userId, JsonArray price, String title) {
        if (price == null) return;
        Map<String, Long> need = new LinkedHashMap<>();
        for (JsonElement e : price) need.merge(Json.str(e.getAsJsonObject(), "currency_code"), Json.num(e.getAsJsonObject(), "amount", 0), Long::sum);
        for (Map.Entry<String, Long> n : need.entrySet()) {
            if (n.getValue() < 0) throw new HttpError(400, "Invalid amount.");
            if (amount(s, userId, n.getKey()) < n.getValue()) throw new HttpError(400, "You do not have enough " + currencyTitle(s, n.getKey()) + ".");
        }
        for (Map.Entry<String, Long> n : need.entrySet()) add(s, userId, n.getKey(), -n.getValue(), title);
    }

    /** Credits winnings [{currency_code, amount}]. */
    public static void grant(State s, long userId, JsonArray winnings, String title) {
        if (winnings == null) return;
        for (JsonElement e : winnings) add(s, userId, Json.str(e.getAsJsonObject(), "currency_code"), Json.num(e.getAsJsonObject(), "amount", 0), title);
    }

    static JsonObject balancesView(State s, long userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedObject("pelviren_meta").getAsJsonArray("currency_info")) {
            String code = Json.str(e.getAsJsonObject(), "currency_code");
            JsonObject last = null;
            for (JsonObject t : transactions(s, userId)) {
                if (code.equals(Json.str(t, "currency_code"))) {
                    last = Json.obj("amount", Json.num(t, "amount", 0), "credit", Json.bool(t, "credit"), "date_created", Json.num(t, "date_created", 0), "title", Json.str(t, "title"));
                    break;
                }
            }
            list.add(Json.obj("amount", amount(s, userId, code), "currency_code", code, "latest_transaction", last));
        }
        return Json.obj("balance", list, "claimable_order_referrals", claimableOrders(s, userId).size());
    }

    // ---- time ---------------------------------------------------------------------------------

    static ZonedDateTime periodStart(String period) {
        ZonedDateTime today = CartAndCheckout.now().toLocalDate().atStartOfDay(CartAndCheckout.ZONE);
        switch (period == null ? "daily" : period) {
            case "weekly": return today.with(DayOfWeek.MONDAY);
            case "monthly":
            case "ramadan": return today.withDayOfMonth(1);
            default: return today;
        }
    }

    static ZonedDateTime periodEnd(String period) {
        ZonedDateTime start = periodStart(period);
        switch (period == null ? "daily" : period) {
            case "weekly": return start.plusWeeks(1);
            case "monthly":
            case "ramadan": return start.plusMonths(1);
            default: return start.plusDays(1);
        }
    }

    static long startMs(String period) {
        return periodStart(period).toInstant().toEpochMilli();
    }

    // ---- landing, dots, VIP -------------------------------------------------------------------

    private Reply landing(Request req) {
        State s = req.state();
        long u = uid(req);
        visits(s, u).add(System.currentTimeMillis());
        JsonObject l = seed(s).getAsJsonObject("landing");
        JsonElement sections = Json.clean(l.get("sections"));
        // a section's page on this server (the lucky draw's) is named by its path: the app gets this server's address,
        // with the user the page is drawn for (the app's web view does not carry the session)
        for (JsonElement section : sections.getAsJsonArray()) {
            JsonElement listing = section.getAsJsonObject().get("listing");
            if (listing == null || !listing.isJsonArray()) continue;
            for (JsonElement item : listing.getAsJsonArray()) {
                String page = Json.str(item.getAsJsonObject(), "web_page_url");
                if (page != null && page.startsWith("/")) item.getAsJsonObject().addProperty("web_page_url", ownUrl(req, page) + "?user=" + u);
            }
        }
        return Reply.ok(Json.obj("vip_level_section", vipSection(s, u), "sections", sections,
                "how_it_works_section", Json.clean(l.get("how_it_works_section"))));
    }

    /** This server's address for [path] as the app reached it. */
    static String ownUrl(Request req, String path) {
        return "http://" + req.header("host") + path;
    }

    /**
     * The lucky draw's page (the hub's lucky_draw section opens it in the app's web view) for the user it names: the
     * draw's title and text, the paw points the user earned this month (their entries) and their paw-point balance.
     */
    private Reply luckyDrawPage(Request req) {
        State s = req.state();
        JsonObject draw = null;
        for (JsonElement section : seed(s).getAsJsonObject("landing").getAsJsonArray("sections")) {
            JsonElement listing = section.getAsJsonObject().get("listing");
            if (listing == null || !listing.isJsonArray()) continue;
            for (JsonElement item : listing.getAsJsonArray()) {
                if ("lucky_draw".equals(Json.str(item.getAsJsonObject(), "type"))) draw = item.getAsJsonObject();
            }
        }
        if (draw == null) throw new HttpError(404, "No lucky draw.");
        JsonObject user;
        try {
            user = s.users.get(Long.parseLong(req.query("user")));
        } catch (RuntimeException e) {
            user = null;
        }
        if (user == null) throw new HttpError(404, "No such user.");
        long u = user.get("id").getAsLong();
        long entries = pawEarned(s, u, startMs("monthly"), periodEnd("monthly").toInstant().toEpochMilli());
        return Reply.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Json.str(draw, "title") + "</title></head>"
                + "<body><h1>" + Json.str(draw, "title") + "</h1><p>" + Json.str(draw, "description") + "</p>"
                + "<p>" + name(user) + ": " + entries + " entries (paw points earned this month)</p>"
                + "<p>Balance: " + amount(s, u, "PAW") + " paw points</p></body></html>");
    }

    static List<Long> visits(State s, long userId) {
        Map<Long, List<Long>> all = s.table("hub_visits", HashMap::new);
        return all.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Gems earned over all time (the VIP "diamonds"). */
    static long gemsEarned(State s, long userId) {
        long n = 0;
        for (JsonObject t : transactions(s, userId)) if ("GEM".equals(Json.str(t, "currency_code")) && Json.bool(t, "credit")) n += Json.num(t, "amount", 0);
        return n;
    }

    static JsonObject vipLevel(State s, long userId) {
        long gems = gemsEarned(s, userId);
        JsonObject best = null;
        for (JsonElement e : seed(s).getAsJsonObject("vip_levels").getAsJsonArray("all_vip_rewards")) {
            if (Json.num(e.getAsJsonObject(), "_gems_required", 0) <= gems) best = e.getAsJsonObject();
        }
        return best;
    }

    static JsonObject vipSection(State s, long userId) {
        JsonObject level = vipLevel(s, userId);
        long next = 0;
        for (JsonElement e : seed(s).getAsJsonObject("vip_levels").getAsJsonArray("all_vip_rewards")) {
            long req = Json.num(e.getAsJsonObject(), "_gems_required", 0);
            if (req > gemsEarned(s, userId)) {
                next = req;
                break;
            }
        }
        JsonObject vipDaily = null;
        for (JsonElement c : seed(s).getAsJsonArray("daily_collectables")) if ("vip_diamond".equals(Json.str(c.getAsJsonObject(), "type"))) vipDaily = c.getAsJsonObject();
        boolean canClaim = vipDaily != null && !claimedToday(s, userId, "vip_diamond");
        long daily = 0;
        if (level != null) for (JsonElement w : level.getAsJsonArray("daily_winnings")) daily += Json.num(w.getAsJsonObject(), "amount", 0);
        return Json.obj("claim_type", "vip_diamond", "level", level == null ? 0 : Json.num(level, "level", 0),
                "level_diamonds_earned", gemsEarned(s, userId), "level_diamonds_required", next,
                "vip_reward", Json.obj("can_claim", canClaim, "daily_reward", daily, "next_claim", canClaim ? 0 : periodEnd("daily").toEpochSecond()));
    }

    private Reply dots(Request req) {
        State s = req.state();
        long u = uid(req);
        int missions = 0;
        for (String period : List.of("daily", "weekly", "monthly")) {
            for (JsonElement m : seed(s).getAsJsonArray("missions")) {
                JsonObject mo = m.getAsJsonObject();
                if (period.equals(Json.str(mo, "_period")) && progress(s, u, mo) >= Json.num(mo, "target", 1) && !missionClaimed(s, u, mo)) missions++;
            }
        }
        int daily = 0;
        for (JsonElement c : seed(s).getAsJsonArray("daily_collectables")) if (!claimedToday(s, u, Json.str(c.getAsJsonObject(), "type"))) daily++;
        int chests = 0;
        for (JsonElement c : seed(s).getAsJsonArray("chests")) if (!opened(s, u).contains(Json.str(c.getAsJsonObject(), "slug"))) chests++;
        JsonArray out = new JsonArray();
        out.add(Json.obj("type", "missions", "count", missions));
        out.add(Json.obj("type", "daily", "count", daily));
        out.add(Json.obj("type", "chests", "count", chests));
        out.add(Json.obj("type", "games", "count", Games.unclaimed(s, u)));
        return Reply.ok(out);
    }

    // ---- daily collectables and daily loot ----------------------------------------------------

    static Map<String, Long> lastClaims(State s, long userId) {
        Map<Long, Map<String, Long>> all = s.table("collectable_claims", HashMap::new);
        return all.computeIfAbsent(userId, k -> new HashMap<>());
    }

    static boolean claimedToday(State s, long userId, String type) {
        Long at = lastClaims(s, userId).get(type);
        return at != null && at >= startMs("daily");
    }

    static JsonArray collectables(State s, long userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray("daily_collectables")) {
            JsonObject c = (JsonObject) Json.clean(e);
            String type = Json.str(c, "type");
            boolean can = !claimedToday(s, userId, type);
            c.addProperty("can_claim", can);
            c.addProperty("claim_count", lastClaims(s, userId).containsKey(type) ? 1 : 0);
            c.addProperty("next_claim", can ? 0 : periodEnd("daily").toEpochSecond());
            out.add(c);
        }
        return out;
    }

    /** Body {type} (the collectable's type or title): credits its winnings once per day. */
    private Reply claimCollectable(Request req) {
        State s = req.state();
        long u = uid(req);
        String wanted = req.param("type") != null ? req.param("type") : req.param("collectable_type") != null ? req.param("collectable_type") : req.param("title");
        if (wanted == null) throw new HttpError(400, "type is required.");
        if (wanted.equalsIgnoreCase("daily_loot")) return grabLoot(s, u);
        JsonObject c = null;
        for (JsonElement e : seed(s).getAsJsonArray("daily_collectables")) {
            JsonObject o = e.getAsJsonObject();
            if (wanted.equalsIgnoreCase(Json.str(o, "type")) || wanted.equalsIgnoreCase(Json.str(o, "title"))) c = o;
        }
        if (c == null) throw new HttpError(404, "Unknown collectable.");
        String type = Json.str(c, "type");
        if (claimedToday(s, u, type)) throw new HttpError(400, "Already collected today. Come back tomorrow.");
        JsonArray winnings = c.getAsJsonArray("_winnings");
        if ("vip_diamond".equals(type)) {
            JsonObject level = vipLevel(s, u);
            winnings = level == null ? new JsonArray() : level.getAsJsonArray("daily_winnings");
        }
        JsonObject before = vipLevel(s, u);
        grant(s, u, winnings, Json.str(c, "title"));
        lastClaims(s, u).put(type, System.currentTimeMillis());
        JsonObject after = vipLevel(s, u);
        return Reply.ok(Json.obj("cover", Json.str(c, "url"), "title", Json.str(c, "title"), "description", Json.str(c, "description"),
                "winnings", Json.clean(winnings), "vip_level_section", vipSection(s, u), "has_upgraded", before != after, "claimType", type));
    }

    /**
     * The time the loot windows are checked at: now, or hour H of today with the setting stub.open-hour (as the
     * partners' hours are), so that a grab does not depend on the hour a test or user runs it.
     */
    static ZonedDateTime lootTime() {
        String hour = System.getProperty("stub.open-hour");
        return hour == null ? CartAndCheckout.now() : CartAndCheckout.now().withHour(Integer.parseInt(hour));
    }

    /** Today's loot windows as {key, from, to}, in the seed's order (ids from 1). */
    static List<Object[]> lootWindows(State s, ZonedDateTime now) {
        List<Object[]> out = new ArrayList<>();
        int id = 0;
        for (JsonElement w : seed(s).getAsJsonObject("daily_loot").getAsJsonArray("_windows")) {
            id++;
            String[] t = w.getAsString().split("-");
            out.add(new Object[]{now.toLocalDate() + "#" + id, now.toLocalDate().atTime(LocalTime.parse(t[0])).atZone(CartAndCheckout.ZONE),
                    now.toLocalDate().atTime(LocalTime.parse(t[1])).atZone(CartAndCheckout.ZONE)});
        }
        return out;
    }

    static Set<String> lootClaims(State s, long userId) {
        Map<Long, Set<String>> all = s.table("loot_claims", HashMap::new);
        return all.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** Today's loot windows: Preparing (later), Ready To Claim (now, until grabbed), Claimed, Missed. */
    private Reply dailyLoot(Request req) {
        State s = req.state();
        Set<String> mine = lootClaims(s, uid(req));
        ZonedDateTime now = lootTime();
        JsonArray list = new JsonArray();
        int id = 0;
        int claimedCount = 0;
        for (Object[] w : lootWindows(s, now)) {
            id++;
            ZonedDateTime from = (ZonedDateTime) w[1], to = (ZonedDateTime) w[2];
            String status = mine.contains((String) w[0]) ? "Claimed" : now.isBefore(from) ? "Preparing" : now.isBefore(to) ? "Ready To Claim" : "Missed";
            if (status.equals("Claimed")) claimedCount++;
            list.add(Json.obj("id", id, "can_claim", status.equals("Ready To Claim"), "status", status, "type", "daily_loot",
                    "start_time", from.toEpochSecond(), "end_time", to.toEpochSecond()));
        }
        return Reply.ok(Json.obj("total_claimed", claimedCount, "listing", list));
    }

    /** The grab (the loot screen's podium claims the collectable daily_loot): the open window's winnings, once. */
    private Reply grabLoot(State s, long u) {
        ZonedDateTime now = lootTime();
        for (Object[] w : lootWindows(s, now)) {
            if (now.isBefore((ZonedDateTime) w[1]) || !now.isBefore((ZonedDateTime) w[2]) || !lootClaims(s, u).add((String) w[0])) continue;
            JsonArray winnings = seed(s).getAsJsonObject("daily_loot").getAsJsonArray("_winnings");
            grant(s, u, winnings, "Daily loot");
            return Reply.ok(Json.obj("title", "Daily loot", "description", "You grabbed the loot.", "winnings", Json.clean(winnings),
                    "vip_level_section", vipSection(s, u), "has_upgraded", false, "claimType", "daily_loot"));
        }
        throw new HttpError(400, "No loot is ready to claim.");
    }

    // ---- missions -----------------------------------------------------------------------------

    /** The mission's progress in its period: orders placed, order amount, or hub visits. */
    static long progress(State s, long userId, JsonObject mission) {
        long from = startMs(Json.str(mission, "_period"));
        String metric = Json.str(mission, "_metric");
        long n = 0;
        if ("visits".equals(metric)) {
            for (long v : visits(s, userId)) if (v >= from) n++;
            return n;
        }
        for (JsonObject o : Orders.ofUser(s, userId)) {
            if (Json.num(o, "_placed_ms", 0) < from || o.has("_cancelled_at")) continue;
            n += "amount".equals(metric) ? (long) Json.dbl(o, "_total", 0) : 1;
        }
        return n;
    }

    static Set<String> claims(State s, String kind, long userId) {
        Map<Long, Set<String>> all = s.table(kind, HashMap::new);
        return all.computeIfAbsent(userId, k -> new HashSet<>());
    }

    static String periodKey(JsonObject o, String period) {
        return o.get("id").getAsString() + "@" + startMs(period);
    }

    static boolean missionClaimed(State s, long userId, JsonObject m) {
        return claims(s, "mission_claims", userId).contains(periodKey(m, Json.str(m, "_period")));
    }

    static JsonObject missionView(State s, long userId, JsonObject m) {
        long target = Math.max(1, Json.num(m, "target", 1));
        long p = Math.min(target, progress(s, userId, m));
        boolean done = p >= target;
        boolean claimed = missionClaimed(s, userId, m);
        JsonObject v = (JsonObject) Json.clean(m);
        v.addProperty("completed", p);
        v.addProperty("percentage", p * 100f / target);
        v.addProperty("is_complete", done);
        v.addProperty("is_claimed", claimed);
        v.addProperty("can_claim", done && !claimed);
        v.addProperty("is_active", true);
        v.addProperty("total_points_earned", claimed ? Json.num(m, "points", 0) : 0);
        JsonArray objectives = new JsonArray();
        objectives.add(Json.obj("id", m.get("id").getAsString(), "is_complete", done));
        v.add("objectives", objectives);
        return v;
    }

    /** The period's score: points of the missions claimed in it. */
    static long score(State s, long userId, String period) {
        long n = 0;
        for (JsonElement e : seed(s).getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject();
            if (period.equals(Json.str(m, "_period")) && missionClaimed(s, userId, m)) n += Json.num(m, "points", 0);
        }
        return n;
    }

    static JsonObject milestoneView(State s, long userId, JsonObject ms, String period) {
        JsonObject v = (JsonObject) Json.clean(ms);
        v.addProperty("is_achieved", score(s, userId, period) >= Json.num(ms, "score", 0));
        v.addProperty("is_claimed", claims(s, "milestone_claims", userId).contains(periodKey(ms, period)));
        return v;
    }

    static JsonObject mission(State s, long userId, String period) {
        JsonArray ms = seed(s).getAsJsonObject("milestones").getAsJsonArray(period);
        if (ms == null) return null;
        JsonArray list = new JsonArray();
        long max = 1;
        for (JsonElement e : ms) {
            list.add(milestoneView(s, userId, e.getAsJsonObject(), period));
            max = Math.max(max, Json.num(e.getAsJsonObject(), "score", 1));
        }
        long score = score(s, userId, period);
        return Json.obj("title", period.substring(0, 1).toUpperCase(Locale.ROOT) + period.substring(1) + " missions",
                "end_datetime", (double) periodEnd(period).toEpochSecond(), "milestones", list,
                "percentage", (int) Math.min(100, score * 100 / max), "score", score);
    }

    private Reply missionLanding(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject seed = seed(s);
        boolean ramadan = Json.bool(seed, "_enable_ramadan");
        JsonObject info = Json.obj("daily", mission(s, u, "daily"), "weekly", mission(s, u, "weekly"), "monthly", mission(s, u, "monthly"),
                "ramadan", ramadan ? mission(s, u, "ramadan") : null);
        return Reply.ok(Json.obj("mission_info", info, "enable_ramadan", ramadan, "mission_info_url", Json.str(seed, "_mission_info_url"),
                "saved_treats", Json.obj("title", "Saved treats", "description", "Milestones you reached and have not opened yet.",
                        "weekly", unclaimedMilestones(s, u, "weekly").size(), "monthly", unclaimedMilestones(s, u, "monthly").size(),
                        "weekly_expiry", (double) periodEnd("weekly").toEpochSecond(), "monthly_expiry", (double) periodEnd("monthly").toEpochSecond())));
    }

    private Reply missions(Request req) {
        State s = req.state();
        long u = uid(req);
        String type = req.query("type") == null ? "daily" : req.query("type");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray("missions")) {
            if (type.equals(Json.str(e.getAsJsonObject(), "_period"))) out.add(missionView(s, u, e.getAsJsonObject()));
        }
        return Reply.ok(out);
    }

    private Reply claimMission(Request req) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("id");
        JsonObject m = id == null ? null : Json.find(seed(s).getAsJsonArray("missions"), "id", id);
        if (m == null) throw new HttpError(404, "Mission not found.");
        if (missionClaimed(s, u, m)) throw new HttpError(400, "Mission already claimed.");
        if (progress(s, u, m) < Json.num(m, "target", 1)) throw new HttpError(400, "Complete the mission first.");
        claims(s, "mission_claims", u).add(periodKey(m, Json.str(m, "_period")));
        return Reply.ok(Json.obj("status", true, "title", "You earned " + Json.num(m, "points", 0) + " mission points!"));
    }

    static List<JsonObject[]> unclaimedMilestones(State s, long userId, String period) {
        List<JsonObject[]> out = new ArrayList<>();
        JsonArray ms = seed(s).getAsJsonObject("milestones").getAsJsonArray(period);
        if (ms == null) return out;
        for (JsonElement e : ms) {
            JsonObject v = milestoneView(s, userId, e.getAsJsonObject(), period);
            if (Json.bool(v, "is_achieved") && !Json.bool(v, "is_claimed")) out.add(new JsonObject[]{e.getAsJsonObject(), v});
        }
        return out;
    }

    /** Body {id}: a reached milestone's winnings, once per period. */
    private Reply claimMilestone(Request req, String onlyPeriod) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("id");
        if (id == null) throw new HttpError(400, "id is required.");
        for (Map.Entry<String, JsonElement> p : seed(s).getAsJsonObject("milestones").entrySet()) {
            if (onlyPeriod != null && !onlyPeriod.equals(p.getKey())) continue;
            JsonObject ms = Json.find(p.getValue().getAsJsonArray(), "id", id);
            if (ms == null) continue;
            JsonObject v = milestoneView(s, u, ms, p.getKey());
            if (Json.bool(v, "is_claimed")) throw new HttpError(400, "Already claimed.");
            if (!Json.bool(v, "is_achieved")) throw new HttpError(400, "Reach " + Json.num(ms, "score", 0) + " points to open this treat.");
            claims(s, "milestone_claims", u).add(periodKey(ms, p.getKey()));
            grant(s, u, ms.getAsJsonArray("winnings"), Json.str(ms, "title"));
            return Reply.ok(milestoneView(s, u, ms, p.getKey()));
        }
        throw new HttpError(404, "Milestone not found.");
    }

    private Reply savedTreats(Request req) {
        State s = req.state();
        long u = uid(req);
        String type = req.query("type") == null ? "weekly" : req.query("type");
        JsonArray items = new JsonArray();
        for (JsonObject[] m : unclaimedMilestones(s, u, type)) items.add(Json.obj("id", m[0].get("id").getAsInt(), "score", Json.num(m[0], "score", 0)));
        JsonArray listing = new JsonArray();
        if (items.size() > 0) listing.add(Json.obj("title", Json.str(mission(s, u, type), "title"), "expiry_time", (double) periodEnd(type).toEpochSecond(), "listing", items));
        Integer offset = req.queryInt("offset");
        return Reply.ok(Json.obj("listing", listing, "count", items.size(), "offset", offset == null ? 0 : offset, "limit", 20));
    }

    // ---- chests, exchange centre, bazaar ------------------------------------------------------

    static Set<String> opened(State s, long userId) {
        return claims(s, "opened_chests", userId);
    }

    private Reply chests(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray("chests")) {
            JsonObject c = (JsonObject) Json.clean(e);
            c.addProperty("can_play", !opened(s, u).contains(Json.str(c, "slug")));
            out.add(c);
        }
        return Reply.ok(out);
    }

    /** Body {chest_slug}: pays the price and gives one of the chest's rewards; a chest opens once. */
    private Reply openChest(Request req) {
        State s = req.state();
        long u = uid(req);
        String slug = req.require("chest_slug", "chest_slug is required.");
        JsonObject chest = null;
        for (JsonElement e : seed(s).getAsJsonArray("chests")) if (slug.equals(Json.str(e.getAsJsonObject(), "slug"))) chest = e.getAsJsonObject();
        if (chest == null) throw new HttpError(404, "Chest not found.");
        if (opened(s, u).contains(slug)) throw new HttpError(400, "You have already opened this chest.");
        pay(s, u, chest.getAsJsonArray("price"), "Opened " + Json.str(chest, "name"));
        JsonArray options = chest.getAsJsonArray("_rewards");
        JsonArray reward = options.get(RANDOM.nextInt(options.size())).getAsJsonArray();
        grant(s, u, reward, Json.str(chest, "name"));
        opened(s, u).add(slug);
        return Reply.ok(Json.obj("id", chest.get("id").getAsInt(), "is_claimable", false, "meta", null, "reward", reward));
    }

    static List<Long> redemptions(State s, long userId, long productId) {
        Map<String, List<Long>> all = s.table("exchange_redemptions", HashMap::new);
        return all.computeIfAbsent(userId + "#" + productId, k -> new ArrayList<>());
    }

    static int redeemedRecently(State s, long userId, JsonObject p) {
        long since = System.currentTimeMillis() - Json.num(p, "redeem_limit_days", 1) * 86_400_000L;
        int n = 0;
        for (long t : redemptions(s, userId, p.get("id").getAsLong())) if (t >= since) n++;
        return n;
    }

    private Reply exchangeCentre(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject out = (JsonObject) Json.clean(seed(s).get("currency_products"));
        JsonArray raw = seed(s).getAsJsonObject("currency_products").getAsJsonArray("currency_data");
        for (int i = 0; i < raw.size(); i++) {
            JsonArray listing = raw.get(i).getAsJsonObject().getAsJsonArray("listing");
            JsonArray viewList = out.getAsJsonArray("currency_data").get(i).getAsJsonObject().getAsJsonArray("listing");
            for (int j = 0; j < listing.size(); j++) {
                JsonObject p = listing.get(j).getAsJsonObject();
                boolean within = redeemedRecently(s, u, p) < Json.num(p, "redeem_limit", 1);
                boolean affordable = canAfford(s, u, p.getAsJsonArray("price"));
                JsonObject v = viewList.get(j).getAsJsonObject();
                v.addProperty("can_claim", within && affordable);
                v.addProperty("can_claim_title", within ? (affordable ? "" : "Not enough balance") : "Limit reached");
                v.addProperty("can_claim_msg", within ? (affordable ? "" : "Earn more to exchange this.")
                        : "You can exchange this " + Json.num(p, "redeem_limit", 1) + " time(s) every " + Json.num(p, "redeem_limit_days", 1) + " day(s).");
            }
        }
        return Reply.ok(out);
    }

    static boolean canAfford(State s, long userId, JsonArray price) {
        Map<String, Long> need = new HashMap<>();
        for (JsonElement e : price) need.merge(Json.str(e.getAsJsonObject(), "currency_code"), Json.num(e.getAsJsonObject(), "amount", 0), Long::sum);
        for (Map.Entry<String, Long> n : need.entrySet()) if (amount(s, userId, n.getKey()) < n.getValue()) return false;
        return true;
    }

    /** Body ClaimReward {product_id}: one currency for another, within the product's redeem limit. */
    private Reply exchange(Request req) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("product_id");
        JsonObject p = null;
        for (JsonElement d : seed(s).getAsJsonObject("currency_products").getAsJsonArray("currency_data")) {
            JsonObject f = id == null ? null : Json.find(d.getAsJsonObject().getAsJsonArray("listing"), "id", id);
            if (f != null) p = f;
        }
        if (p == null) throw new HttpError(404, "Product not found.");
        if (redeemedRecently(s, u, p) >= Json.num(p, "redeem_limit", 1)) throw new HttpError(400, "You have reached the exchange limit for this product.");
        pay(s, u, p.getAsJsonArray("price"), "Exchanged for " + Json.str(p, "name"));
        grant(s, u, p.getAsJsonArray("winnings"), Json.str(p, "name"));
        redemptions(s, u, id).add(System.currentTimeMillis());
        return Reply.ok(Json.obj("title", "Exchanged!", "desc", "You got " + Json.str(p, "name") + "."));
    }

    static Map<Integer, Integer> itemsLeft(State s) {
        return s.table("bazaar_items_left", HashMap::new);
    }

    private Reply bazaar(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray("rewards_bazaar")) {
            JsonObject p = e.getAsJsonObject();
            int left = itemsLeft(s).getOrDefault(p.get("id").getAsInt(), (int) Json.num(p, "items_left", 0));
            JsonObject v = (JsonObject) Json.clean(p);
            v.addProperty("items_left", left);
            v.addProperty("can_claim", left > 0 && canAfford(s, u, p.getAsJsonArray("price")));
            out.add(v);
        }
        return Reply.ok(out);
    }

    private Reply moneyProducts(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray("money_products")) {
            JsonObject v = (JsonObject) Json.clean(e);
            boolean can = canAfford(s, u, e.getAsJsonObject().getAsJsonArray("price"));
            v.addProperty("can_claim", can);
            v.addProperty("can_claim_title", can ? "" : "Not enough paw points");
            v.addProperty("can_claim_msg", can ? "" : "Earn " + Json.num(e.getAsJsonObject(), "points", 0) + " paw points to convert.");
            out.add(v);
        }
        // RedeemPointsListingResponse is {data: [...]} inside the envelope's fields.
        return Reply.raw(200, Json.obj("status", true, "data", out));
    }

    /** Rewards Bazaar item: pays its price, takes one of the items left and gives its voucher. */
    private Reply claimBazaar(Request req) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("product_id");
        JsonObject p = id == null ? null : Json.find(seed(s).getAsJsonArray("rewards_bazaar"), "id", id);
        if (p == null) throw new HttpError(404, "Reward not found.");
        int left = itemsLeft(s).getOrDefault(id, (int) Json.num(p, "items_left", 0));
        if (left <= 0) throw new HttpError(400, "This reward is sold out.");
        pay(s, u, p.getAsJsonArray("price"), "Rewards Bazaar: " + Json.str(p, "title"));
        itemsLeft(s).put(id, left - 1);
        String code = Json.str(p, "_voucher_code");
        if (code != null) claims(s, "bazaar_vouchers", u).add(code);
        return Reply.raw(200, Json.obj("status", true, "message", "Claimed", "data",
                Json.obj("title", "Reward claimed!", "desc", code == null ? Json.str(p, "title") : "Use code " + code + " at checkout.")));
    }

    /** Paw points to wallet credit at the product's rate. */
    private Reply claimMoney(Request req) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("product_id");
        JsonObject p = id == null ? null : Json.find(seed(s).getAsJsonArray("money_products"), "id", id);
        if (p == null) throw new HttpError(404, "Product not found.");
        pay(s, u, p.getAsJsonArray("price"), "Converted to wallet credit");
        double money = Double.parseDouble(Json.str(p, "money"));
        PaymentsAndWallet.credit(s, PaymentsAndWallet.wallet(s, u), money, "Paw points converted");
        return Reply.raw(200, Json.obj("status", true, "message", "Converted", "data",
                Json.obj("title", "Rs. " + (long) money + " added to your wallet", "desc", Json.str(p, "title"))));
    }

    /** Body {vouchercode | voucher_code | code} (the bankcard query as a fallback): the voucher goes into the open basket. */
    private Reply addVoucher(Request req) {
        String code = null;
        for (String k : List.of("vouchercode", "voucher_code", "code", "voucher")) if (code == null && req.param(k) != null) code = req.param(k);
        if (code == null) code = req.query("bankcard");
        if (code == null || code.isBlank()) throw new HttpError(400, "Voucher code is required.");
        return CartAndCheckout.applyVoucher(req, code.trim());
    }

    // ---- jackpot and charities ----------------------------------------------------------------

    static long[] pot(State s) {
        return s.table("jackpot", () -> new long[]{Json.num(seed(s).getAsJsonObject("jackpot"), "_start_amount", 0)});
    }

    private Reply jackpot(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject j = seed(s).getAsJsonObject("jackpot");
        JsonArray winnings = new JsonArray();
        boolean any = false;
        for (JsonElement c : j.getAsJsonArray("_currencies")) {
            long a = amount(s, u, c.getAsString());
            any |= a > 0;
            winnings.add(Json.obj("amount", a, "multiplier", 1, "currency_code", c.getAsString()));
        }
        return Reply.ok(Json.obj("can_donate", any, "winnings", winnings, "jackpot_amount", pot(s)[0],
                "title", Json.str(j, "title"), "message", Json.str(j, "message"), "description", Json.str(j, "description")));
    }

    /** Body {winnings: [{amount, currency_code}]}: the user's currencies go into the shared pot. */
    private Reply feedJackpot(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject j = seed(s).getAsJsonObject("jackpot");
        JsonElement w = req.jsonObject().get("winnings");
        if (w == null || !w.isJsonArray() || w.getAsJsonArray().size() == 0) throw new HttpError(400, "Choose an amount to feed.");
        long total = 0;
        for (JsonElement e : w.getAsJsonArray()) {
            if (Json.num(e.getAsJsonObject(), "amount", 0) <= 0) throw new HttpError(400, "Invalid amount.");
            boolean ok = false;
            for (JsonElement c : j.getAsJsonArray("_currencies")) ok |= c.getAsString().equals(Json.str(e.getAsJsonObject(), "currency_code"));
            if (!ok) throw new HttpError(400, "This currency cannot feed the jackpot.");
            total += Json.num(e.getAsJsonObject(), "amount", 0);
        }
        pay(s, u, w.getAsJsonArray(), "Fed the jackpot");
        pot(s)[0] += total;
        Map<Long, Long> fed = s.table("jackpot_fed", HashMap::new);
        fed.merge(u, total, Long::sum);
        String code = Json.str(j, "_currency");
        return Reply.ok(Json.obj("jackpot_amount", String.valueOf(pot(s)[0]), "jackpot_string", "Jackpot: " + pot(s)[0] + " " + code,
                "currency_code", code, "currency_value", String.valueOf(fed.get(u))));
    }

    static Map<String, Map<String, Long>> donations(State s, long userId) {
        Map<Long, Map<String, Map<String, Long>>> all = s.table("donations", HashMap::new);
        return all.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private Reply charities(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject c = (JsonObject) Json.clean(seed(s).get("charities"));
        JsonArray list = c.getAsJsonArray("charities");
        for (JsonElement e : list) {
            JsonObject ch = e.getAsJsonObject();
            long mine = 0;
            for (long a : donations(s, u).getOrDefault(Json.str(ch, "slug"), Map.of()).values()) mine += a;
            ch.addProperty("you_donated", mine);
            ch.addProperty("total_charities", list.size());
        }
        c.addProperty("total_charities", list.size());
        return Reply.ok(c);
    }

    /** Body {charity_slug, donation: [{amount, currency_code}]}: within the charity's min, max and step; a refusal is HTTP 200 {status: false, data} (the app reads its data). */
    private Reply donate(Request req) {
        State s = req.state();
        long u = uid(req);
        String slug = req.require("charity_slug", "charity_slug is required.");
        JsonObject ch = null;
        for (JsonElement e : seed(s).getAsJsonObject("charities").getAsJsonArray("charities")) if (slug.equals(Json.str(e.getAsJsonObject(), "slug"))) ch = e.getAsJsonObject();
        if (ch == null) throw new HttpError(404, "Charity not found.");
        JsonElement d = req.jsonObject().get("donation");
        if (d == null || !d.isJsonArray() || d.getAsJsonArray().size() == 0) throw new HttpError(400, "Choose an amount to donate.");
        JsonObject conv = ch.getAsJsonObject("price_conversion");
        for (JsonElement e : d.getAsJsonArray()) {
            long a = Json.num(e.getAsJsonObject(), "amount", 0);
            long step = Math.max(1, Json.num(conv, "step", 1));
            if (a < Json.num(conv, "min", 1) || a > Json.num(conv, "max", Long.MAX_VALUE) || a % step != 0) {
                return Reply.envelope(200, false, "Donate between " + Json.num(conv, "min", 1) + " and " + Json.num(conv, "max", 0) + ", in steps of " + step + ".",
                        Json.obj("title", "Donation not made", "desc", "The amount is out of range."));
            }
        }
        try {
            pay(s, u, d.getAsJsonArray(), "Donated to " + Json.str(ch, "title"));
        } catch (HttpError e) {
            return Reply.envelope(200, false, e.getMessage(), Json.obj("title", "Donation not made", "desc", e.getMessage()));
        }
        for (JsonElement e : d.getAsJsonArray()) {
            donations(s, u).computeIfAbsent(slug, k -> new LinkedHashMap<>()).merge(code(Json.str(e.getAsJsonObject(), "currency_code")), Json.num(e.getAsJsonObject(), "amount", 0), Long::sum);
        }
        return Reply.ok(Json.obj("title", "Thank you!", "desc", "Your donation to " + Json.str(ch, "title") + " has been made.", "type", "SUCCESS"));
    }

    private Reply myDonations(Request req) {
        State s = req.state();
        long u = uid(req);
        long points = 0;
        double rupees = 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonObject("charities").getAsJsonArray("charities")) {
            JsonObject ch = e.getAsJsonObject();
            Map<String, Long> mine = donations(s, u).get(Json.str(ch, "slug"));
            if (mine == null) continue;
            double factor = Json.dbl(ch.getAsJsonObject("price_conversion"), "price_factor", 1);
            JsonArray cur = new JsonArray();
            double r = 0;
            for (Map.Entry<String, Long> m : mine.entrySet()) {
                cur.add(Json.obj("amount", m.getValue(), "currency_code", m.getKey()));
                points += m.getValue();
                r += m.getValue() * factor;
            }
            rupees += r;
            list.add(Json.obj("title", Json.str(ch, "title"), "logo", Json.str(ch, "logo"), "donated_rupees", r, "donated_currencies", cur));
        }
        return Reply.ok(Json.obj("donated_points_total", points, "donated_rupees_total", rupees, "charities", list));
    }

    // ---- leaderboards -------------------------------------------------------------------------

    /** Months of this year so far, newest first: {name, start_at, end_at} or {name, id}. */
    static JsonArray months(boolean ids) {
        JsonArray out = new JsonArray();
        YearMonth now = YearMonth.from(CartAndCheckout.now());
        for (int m = now.getMonthValue(); m >= 1; m--) {
            YearMonth ym = YearMonth.of(now.getYear(), m);
            String name = ym.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            out.add(ids ? Json.obj("name", name, "id", ym.getYear() * 100 + m)
                    : Json.obj("name", name, "start_at", ym.atDay(1).toString(), "end_at", ym.atEndOfMonth().toString()));
        }
        return out;
    }

    /** Paw points the user earned in [fromMs, toMs): hub credits plus delivered orders' points. */
    static long pawEarned(State s, long userId, long fromMs, long toMs) {
        long n = 0;
        for (JsonObject t : transactions(s, userId)) {
            long at = Json.num(t, "date_created", 0) * 1000;
            if ("PAW".equals(Json.str(t, "currency_code")) && Json.bool(t, "credit") && at >= fromMs && at < toMs) n += Json.num(t, "amount", 0);
        }
        for (JsonObject o : Orders.ofUser(s, userId)) {
            long at = Json.num(o, "_delivered_at", 0) * 1000;
            if (o.has("_delivered_at") && at >= fromMs && at < toMs) n += Json.num(o, "_paw_points", 0);
        }
        return n;
    }

    static long referrals(State s, long userId) {
        Map<Long, Long> referredBy = s.table("referred_by", HashMap::new);
        long n = 0;
        for (Long by : referredBy.values()) if (by == userId) n++;
        return n;
    }

    static String name(JsonObject user) {
        return (Json.str(user, "first_name") + " " + (Json.str(user, "last_name") == null ? "" : Json.str(user, "last_name"))).trim();
    }

    /**
     * Ranks the seed players (score under scoreKey) and every user (score from the function) by
     * score; entries are CompetitionListing. Returns {listing, login_user}.
     */
    static JsonObject rank(State s, JsonArray players, String scoreKey, long me, java.util.function.ToLongFunction<Long> userScore,
                           JsonArray rewards, boolean referral) {
        List<Object[]> rows = new ArrayList<>();
        for (JsonElement p : players) rows.add(new Object[]{Json.num(p.getAsJsonObject(), "user_id", 0), Json.str(p.getAsJsonObject(), "user_name"), Json.num(p.getAsJsonObject(), scoreKey, 0)});
        for (JsonObject u : s.users.values()) {
            long id = u.get("id").getAsLong();
            long score = userScore.applyAsLong(id);
            if (score > 0 || id == me) rows.add(new Object[]{id, name(u), score});
        }
        rows.sort(Comparator.comparingLong((Object[] r) -> -(long) r[2]));
        JsonArray listing = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < rows.size(); i++) {
            Object[] r = rows.get(i);
            JsonObject reward = null;
            if (rewards != null) for (JsonElement w : rewards) if (Json.num(w.getAsJsonObject(), "rank", -1) == i + 1) reward = (JsonObject) Json.clean(w);
            long score = (long) r[2];
            JsonObject row = referral
                    ? Json.obj("earnings", score, "rank", i + 1, "tangible_rewards", reward, "user_id", r[0], "user_name", r[1],
                    "stats", Json.obj("orders_count", 0, "orders_amount", 0, "referral_count", score))
                    : Json.obj("earnings", Json.obj("currency_code", "PAW", "amount", score), "rank", i + 1, "rewards", reward,
                    "user_id", r[0], "user_name", r[1]);
            listing.add(row);
            if ((long) r[0] == me) mine = row;
        }
        return Json.obj("listing", listing, "login_user", mine);
    }

    private Reply pawLeaderboard(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject c = seed(s).getAsJsonObject("competition");
        long from = startMs("monthly");
        long to = periodEnd("monthly").toInstant().toEpochMilli();
        JsonObject r = rank(s, c.getAsJsonArray("_players"), "_paw", u, id -> pawEarned(s, id, from, to), c.getAsJsonArray("_rewards"), false);
        r.addProperty("cut_off_time", periodEnd("monthly").toEpochSecond());
        return Reply.ok(r);
    }

    private Reply pawHistory(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject c = seed(s).getAsJsonObject("competition");
        String start = req.query("start_at"), end = req.query("end_at");
        if (start == null && end == null) { // the app's default month sends no dates: the latest finished month, the one it names
            YearMonth latest = YearMonth.from(CartAndCheckout.now()).minusMonths(1);
            start = latest.atDay(1).toString();
            end = latest.atEndOfMonth().toString();
        }
        long from, to;
        try {
            from = java.time.LocalDate.parse(start).atStartOfDay(CartAndCheckout.ZONE).toInstant().toEpochMilli();
            to = java.time.LocalDate.parse(end).plusDays(1).atStartOfDay(CartAndCheckout.ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new HttpError(400, "start_at and end_at are dates (YYYY-MM-DD).");
        }
        boolean current = from >= startMs("monthly");
        JsonObject r = rank(s, current ? c.getAsJsonArray("_players") : new JsonArray(), "_paw", u, id -> pawEarned(s, id, from, to), c.getAsJsonArray("_rewards"), false);
        return Reply.ok(Json.obj("history", r.get("listing")));
    }

    private Reply referralLeaderboard(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject c = seed(s).getAsJsonObject("referral_competition");
        JsonObject r = rank(s, c.getAsJsonArray("_players"), "_referrals", u, id -> referrals(s, id), c.getAsJsonArray("ranks_rewards"), true);
        r.addProperty("cut_off_time", periodEnd("monthly").toEpochSecond());
        r.addProperty("tooltip_time", Json.num(c, "tooltip_time", 5));
        r.add("ranks_rewards", Json.clean(c.get("ranks_rewards")));
        r.addProperty("has_previous_competition", false);
        return Reply.ok(r);
    }

    private Reply annualLeaderboard(Request req) {
        State s = req.state();
        long u = uid(req);
        String slug = req.query("slug");
        JsonObject contests = seed(s).getAsJsonObject("annual_contests");
        JsonObject c = slug == null ? null : contests.getAsJsonObject(slug);
        if (c == null) throw new HttpError(404, "Contest not found.");
        JsonObject r = rank(s, c.getAsJsonArray("_players"), "_referrals", u, id -> referrals(s, id), c.getAsJsonArray("ranks_rewards"), true);
        r.addProperty("cut_off_time", CartAndCheckout.now().toLocalDate().withDayOfYear(1).plusYears(1).atStartOfDay(CartAndCheckout.ZONE).toEpochSecond());
        r.addProperty("tooltip_time", 5);
        r.add("reward_summary", Json.clean(c.get("reward_summary")));
        r.add("ranks_rewards", Json.clean(c.get("ranks_rewards")));
        r.addProperty("has_previous_competition", false);
        return Reply.ok(r);
    }

    // ---- transactions, timed hunt -------------------------------------------------------------

    /** Query type (credit|debit|all), currency, page, page_size: WalletTransactionHistoryResponse. */
    private Reply transactionHistory(Request req) {
        State s = req.state();
        long u = uid(req);
        String currency = req.query("currency");
        String type = req.query("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : transactions(s, u)) {
            if (currency != null && !currency.isEmpty() && !currency.equalsIgnoreCase(Json.str(t, "currency_code"))) continue;
            if ("credit".equalsIgnoreCase(type) && !Json.bool(t, "credit")) continue;
            if ("debit".equalsIgnoreCase(type) && Json.bool(t, "credit")) continue;
            rows.add(Json.obj("title", Json.str(t, "title"), "amount", Json.num(t, "amount", 0), "date_created", Json.num(t, "date_created", 0), "credit", Json.bool(t, "credit")));
        }
        int size = req.queryInt("page_size") == null ? 20 : Math.max(1, req.queryInt("page_size"));
        int page = req.queryInt("page") == null ? 1 : Math.max(1, req.queryInt("page"));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) results.add(rows.get(i));
        return Reply.raw(200, Json.obj("status", true, "data", Json.obj("count", rows.size(), "results", results,
                "next", page * size < rows.size() ? page + 1 : null, "previous", page > 1 ? page - 1 : null,
                "balance", currency == null ? null : amount(s, u, currency.toUpperCase(Locale.ROOT)))));
    }

    /** The current hunt campaign: each runs for _minutes from the start of the hour. */
    static long[] campaign(State s) {
        JsonObject c = seed(s).getAsJsonObject("cheetah");
        ZonedDateTime hour = CartAndCheckout.now().withMinute(0).withSecond(0).withNano(0);
        long id = hour.toEpochSecond() / 3600;
        long expiry = hour.plusMinutes(Json.num(c, "_minutes", 30)).toEpochSecond();
        return new long[]{id, expiry};
    }

    private Reply cheetahTimer(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject c = seed(s).getAsJsonObject("cheetah");
        long[] k = campaign(s);
        boolean live = System.currentTimeMillis() / 1000 < k[1] && !claims(s, "cheetah_claims", u).contains(String.valueOf(k[0]));
        return Reply.ok(Json.obj("title", Json.str(c, "title"), "message", live ? Json.str(c, "message") : Json.str(c, "_over_message"),
                "expiry", live ? k[1] : 0, "campaign", k[0]));
    }

    /** The product the cheetah of hunt [campaign] hides behind: one of _products in turn. */
    static long hidingProduct(State s, long campaign) {
        JsonArray products = seed(s).getAsJsonObject("cheetah").getAsJsonArray("_products");
        return products.get((int) (campaign % products.size())).getAsLong();
    }

    /** A product page's find_a_cheetah_promotion (CheetahInfo): the running hunt's, on the product it hides behind; else null. */
    public static JsonObject cheetahInfo(State s, Long userId, long productId) {
        long[] k = campaign(s);
        if (System.currentTimeMillis() / 1000 >= k[1] || hidingProduct(s, k[0]) != productId) return null;
        return Json.obj("id", k[0], "is_claimed", userId != null && claims(s, "cheetah_claims", userId).contains(String.valueOf(k[0])));
    }

    /** Field id (the product the cheetah was found behind): the running hunt's winnings, once. */
    private Reply claimCheetah(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject c = seed(s).getAsJsonObject("cheetah");
        long[] k = campaign(s);
        long product = Long.parseLong(req.require("id", "id is required."));
        if (System.currentTimeMillis() / 1000 >= k[1]) throw new HttpError(400, "This hunt is over.");
        if (hidingProduct(s, k[0]) != product) throw new HttpError(400, "No cheetah behind this product.");
        if (!claims(s, "cheetah_claims", u).add(String.valueOf(k[0]))) throw new HttpError(400, "You already found the cheetah in this hunt.");
        grant(s, u, c.getAsJsonArray("_winnings"), "Found the cheetah");
        return Reply.ok(Json.obj("title", "You found it!", "desc", Json.str(c, "_claim_message"), "winnings", Json.clean(c.get("_winnings"))));
    }

    // ---- referrals ----------------------------------------------------------------------------

    /** The user's orders whose scratch-card reward is not claimed yet. */
    static List<JsonObject> claimableOrders(State s, long userId) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> done = claims(s, "order_rewards", userId);
        for (JsonObject o : Orders.ofUser(s, userId)) if (!o.has("_cancelled_at") && !done.contains(Json.str(o, "_number"))) out.add(o);
        return out;
    }

    private Reply orderReferral(Request req) {
        State s = req.state();
        long u = uid(req);
        String number = req.require("order_number", "order_number is required.");
        Orders.mine(req, number);
        Map<Long, Long> referredBy = s.table("referred_by", HashMap::new);
        Long by = referredBy.get(u);
        JsonObject inviter = by == null ? null : s.user(by);
        JsonObject r = seed(s).getAsJsonObject("referral");
        return Reply.ok(Json.obj("name", inviter == null ? null : name(inviter),
                "multi_currency_message", inviter == null ? Json.str(r, "_order_message") : name(inviter) + " " + Json.str(r, "_inviter_message")));
    }

    /** Field referral_code: another user's code, once, not one's own. */
    private Reply setReferral(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        long u = user.get("id").getAsLong();
        String code = req.require("referral_code", "Please enter a referral code.");
        Map<Long, Long> referredBy = s.table("referred_by", HashMap::new);
        if (referredBy.containsKey(u)) return Reply.ok(Json.obj("ref_success", false, "title", "Already set", "message", "You have already entered who invited you."));
        JsonObject other = inviter(s, code);
        if (other != null) {
            if (other == user) return Reply.ok(Json.obj("ref_success", false, "title", "Invalid code", "message", "You cannot use your own code."));
            refer(s, user, other);
            return Reply.ok(Json.obj("ref_success", true, "title", "Thanks!", "message", name(other) + " invited you."));
        }
        return Reply.ok(Json.obj("ref_success", false, "title", "Invalid code", "message", "No user has this referral code."));
    }

    /** The user whose referral code this is, or null. */
    public static JsonObject inviter(State s, String code) {
        for (JsonObject other : s.users.values()) if (code.trim().equalsIgnoreCase(Json.str(other, "referral_code"))) return other;
        return null;
    }

    /** The user joined by the inviter's code (set_referral, or the code given at sign-up): the inviter's bonus, once. */
    public static void refer(State s, JsonObject user, JsonObject inviter) {
        Map<Long, Long> referredBy = s.table("referred_by", HashMap::new);
        if (referredBy.putIfAbsent(user.get("id").getAsLong(), inviter.get("id").getAsLong()) != null) return;
        grant(s, inviter.get("id").getAsLong(), seed(s).getAsJsonObject("referral").getAsJsonArray("_inviter_winnings"), "Referral: " + name(user));
    }

    private Reply referralDetails(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        long u = user.get("id").getAsLong();
        JsonObject r = seed(s).getAsJsonObject("referral");
        long points = 0, gems = 0, spots = 0;
        for (JsonObject t : transactions(s, u)) {
            if (!Json.bool(t, "credit") || Json.str(t, "title") == null || !Json.str(t, "title").startsWith("Referral")) continue;
            String c = Json.str(t, "currency_code");
            if ("PAW".equals(c)) points += Json.num(t, "amount", 0);
            else if ("GEM".equals(c)) gems += Json.num(t, "amount", 0);
            else spots += Json.num(t, "amount", 0);
        }
        JsonObject share = (JsonObject) Json.clean(r.get("share_configs"));
        share.addProperty("code", Json.str(user, "referral_code"));
        share.addProperty("link", Json.str(share, "link") + Json.str(user, "referral_code"));
        // The message shared carries the user's link.
        share.addProperty("message", Json.str(share, "message") + " " + Json.str(share, "link"));
        JsonArray list = new JsonArray();
        list.add(Json.obj("title", "Friends joined", "value", referrals(s, u), "level", 1));
        return Reply.ok(Json.obj("total_referral", referrals(s, u), "referred_list", list, "share_configs", share,
                "claimed_points", points, "claimed_spots", spots, "claimed_gems", gems,
                "claimable_order_referrals", claimableOrders(s, u).size(), "referral_winning_data", Json.clean(r.get("referral_winning_data"))));
    }

    /** Query limit, offset: the users this user referred (MyReferralsApiResponse). */
    private Reply myReferrals(Request req) {
        State s = req.state();
        long u = uid(req);
        JsonObject r = seed(s).getAsJsonObject("referral");
        Map<Long, Long> referredBy = s.table("referred_by", HashMap::new);
        List<JsonObject> friends = new ArrayList<>();
        for (Map.Entry<Long, Long> e : referredBy.entrySet()) {
            if (e.getValue() != u) continue;
            JsonObject f = s.user(e.getKey());
            int orders = Orders.ofUser(s, e.getKey()).size();
            long worth = 0; // the friend's orders' worth in rupees, which the row shows as "Orders worth"
            for (JsonObject o : Orders.ofUser(s, e.getKey())) worth += Math.round(Json.dbl(o, "_total", 0));
            friends.add(Json.obj("friends_name", f == null ? "Friend" : name(f), "points", orders * Json.num(r, "_points_per_friend_order", 0),
                    "streak_message", orders + " order(s)", "total_orders", worth, "user_id", String.valueOf(e.getKey())));
        }
        int limit = req.queryInt("limit") == null ? 20 : req.queryInt("limit");
        int offset = req.queryInt("offset") == null ? 0 : req.queryInt("offset");
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(friends.size(), offset + limit); i++) page.add(friends.get(i));
        Map<Long, Integer> chosen = s.table("referral_message_choice", HashMap::new);
        JsonArray messages = new JsonArray();
        for (JsonElement m : r.getAsJsonArray("referral_messages")) {
            JsonObject mo = (JsonObject) Json.clean(m);
            mo.addProperty("is_active", chosen.getOrDefault(u, -1) == mo.get("id").getAsInt());
            messages.add(mo);
        }
        return Reply.ok(Json.obj("count", friends.size(), "limit", limit, "offset", offset, "referral_list", page,
                "my_referral", Json.obj("name", name(s.currentUser(req)), "message", "Invite friends and earn on their orders."),
                "referral_message_list", messages));
    }

    /** Body {user_id, message_id}: the message shown with the user's invitations. */
    private Reply referralMessage(Request req) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("message_id");
        if (id == null || Json.find(seed(s).getAsJsonObject("referral").getAsJsonArray("referral_messages"), "id", id) == null) throw new HttpError(400, "Unknown message.");
        Map<Long, Integer> chosen = s.table("referral_message_choice", HashMap::new);
        chosen.put(u, id);
        return Reply.ok(Json.obj("result", "Message saved."));
    }

    /** Body {order}: the order's scratch card, once (LoyaltyRewardResponse). */
    private Reply claimOrderReward(Request req) {
        State s = req.state();
        long u = uid(req);
        String number = req.require("order", "order is required.");
        JsonObject o = Orders.mine(req, number);
        if (o.has("_cancelled_at")) throw new HttpError(400, "This order was cancelled.");
        if (claims(s, "order_rewards", u).contains(number)) throw new HttpError(400, "You already scratched this card.");
        // The claim screen posts the order twice: on opening, to show the card (its reward is drawn then), and
        // once the card is scratched, which credits the drawn reward.
        Map<String, JsonArray> drawn = s.table("order_reward_draws", HashMap::new);
        JsonArray reward = drawn.get(u + "#" + number);
        if (reward == null) {
            JsonArray options = seed(s).getAsJsonObject("referral").getAsJsonArray("_scratch_rewards");
            drawn.put(u + "#" + number, reward = options.get(RANDOM.nextInt(options.size())).getAsJsonArray());
        } else {
            claims(s, "order_rewards", u).add(number);
            grant(s, u, reward, "Order " + number + " scratch card");
        }
        StringBuilder text = new StringBuilder();
        for (JsonElement w : reward) text.append(text.length() == 0 ? "" : " + ").append(Json.num(w.getAsJsonObject(), "amount", 0)).append(' ').append(Json.str(w.getAsJsonObject(), "currency_code"));
        // "type" is the card's goodie bag: the claim screen wires the scratch tap to the bag it shows.
        return Reply.ok(Json.obj("reward", text.toString(), "reward_desription", "Added to your balance.", "countdown", 0, "winnings", reward,
                "type", Json.str(seed(s).getAsJsonObject("referral"), "_scratch_bag"),
                "title", "You won " + text, "desc", "Added to your balance.", "verification_required", false));
    }

    private Reply latestBalance(Request req) {
        State s = req.state();
        long u = uid(req);
        return Reply.ok(Json.obj("paw_points", amount(s, u, "PAW"), "gems", amount(s, u, "GEM"), "spots", amount(s, u, "VCH")));
    }

    /** ReferralsRewardResponse: milestones whose objectives open with the number of friends referred. */
    private Reply loyaltyStatus(Request req) {
        State s = req.state();
        long u = uid(req);
        long friends = referrals(s, u);
        Set<String> claimed = claims(s, "referral_objectives", u);
        JsonArray milestones = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonObject("referral").getAsJsonArray("_milestones")) {
            JsonObject m = (JsonObject) Json.clean(e);
            JsonArray objectives = new JsonArray();
            long need = 0;
            for (JsonElement o : e.getAsJsonObject().getAsJsonArray("objectives")) {
                JsonObject ov = (JsonObject) Json.clean(o);
                need = Math.max(need, Json.num(o.getAsJsonObject(), "_referrals", 0));
                int status = claimed.contains(Json.str(ov, "id")) ? 3 : friends >= Json.num(o.getAsJsonObject(), "_referrals", 0) ? 2 : 1;
                ov.addProperty("status", status);
                ov.addProperty("status_text", status == 3 ? "Claimed" : status == 2 ? "Claim" : Json.num(o.getAsJsonObject(), "_referrals", 0) + " friends");
                objectives.add(ov);
            }
            m.add("objectives", objectives);
            m.addProperty("is_complete", friends >= need);
            m.addProperty("progress", need == 0 ? 1f : Math.min(1f, friends / (float) need));
            milestones.add(m);
        }
        return Reply.ok(Json.obj("milestones", milestones, "referral_info", Json.clean(seed(s).getAsJsonObject("referral").get("referral_info"))));
    }

    /** Body {reward_id}: a reached milestone objective's winnings, once (ReferralRewardsClaimResponse). */
    private Reply rewardReferral(Request req) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("reward_id");
        if (id == null) throw new HttpError(400, "reward_id is required.");
        JsonObject objective = null;
        for (JsonElement e : seed(s).getAsJsonObject("referral").getAsJsonArray("_milestones")) {
            JsonObject found = Json.find(e.getAsJsonObject().getAsJsonArray("objectives"), "id", id);
            if (found != null) objective = found;
        }
        if (objective == null) throw new HttpError(404, "Reward not found.");
        if (referrals(s, u) < Json.num(objective, "_referrals", 0)) throw new HttpError(400, "Refer more friends to open this reward.");
        if (!claims(s, "referral_objectives", u).add(String.valueOf(id))) throw new HttpError(400, "Already claimed.");
        JsonArray w = objective.getAsJsonArray("winnings");
        grant(s, u, w, "Referral milestone");
        return Reply.ok(Json.obj("status", true, "title", "Reward claimed", "message", "Keep inviting friends.", "winnings", w));
    }

    /** Body {id}: a referred friend's reward (order or streak list), once per friend. */
    private Reply claimReferral(Request req) {
        State s = req.state();
        long u = uid(req);
        Integer id = req.paramInt("id");
        Map<Long, Long> referredBy = s.table("referred_by", HashMap::new);
        if (id == null || !Long.valueOf(u).equals(referredBy.get((long) id))) throw new HttpError(404, "Referral not found.");
        if (!claims(s, "referral_claims", u).add(String.valueOf(id))) throw new HttpError(400, "Already claimed.");
        JsonArray w = seed(s).getAsJsonObject("referral").getAsJsonArray("_friend_winnings");
        grant(s, u, w, "Referral reward");
        // balance (LatestBalance) and toast_msg are read by LoyaltyViewModel's claim (ReferralClaimResponse).
        return Reply.ok(Json.obj("status", true, "title", "Reward claimed", "message", "Thanks for inviting a friend.", "winnings", w,
                "balance", Json.obj("paw_points", amount(s, u, "PAW"), "gems", amount(s, u, "GEM"), "spots", amount(s, u, "VCH")),
                "toast_msg", "Reward claimed"));
    }

    private Reply streaks(Request req) {
        State s = req.state();
        long u = uid(req);
        Map<Long, Long> referredBy = s.table("referred_by", HashMap::new);
        JsonArray winners = new JsonArray();
        int orderRefs = 0;
        for (Map.Entry<Long, Long> e : referredBy.entrySet()) {
            if (e.getValue() != u) continue;
            int n = Orders.ofUser(s, e.getKey()).size();
            // A friend with orders has a reward to claim (claimReferral, by the friend's id) until it is claimed.
            if (n == 0 || claims(s, "referral_claims", u).contains(String.valueOf(e.getKey()))) continue;
            orderRefs += n;
            JsonObject f = s.user(e.getKey());
            winners.add(Json.obj("id", e.getKey(), "friends_name", f == null ? "Friend" : name(f), "message", n + (n == 1 ? " order" : " orders"),
                    "loyalty_reward", Json.clean(seed(s).getAsJsonObject("referral").get("_friend_winnings")), "name", f == null ? "Friend" : name(f), "orders", n));
        }
        return Reply.ok(Json.obj("count", winners.size(), "next", null, "limit", 20, "page_size", 20,
                "streak_referral_count", winners.size(), "order_referral_count", orderRefs, "winners_list", winners));
    }

    // ---- guided tours -------------------------------------------------------------------------

    private static Set<String> completed(State s, long userId) {
        Map<Long, Set<String>> all = s.table("tours_done", HashMap::new);
        return all.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /**
     * The tours in order, each with is_completed for this user. A tour marked _new_users_only (the hub's first-visit
     * tour) counts as done for the users of the seed, who used the hub before.
     */
    private static JsonArray tours(State s, JsonObject user) {
        Set<String> done = completed(s, user.get("id").getAsLong());
        boolean seeded = false;
        for (JsonElement e : s.seedArray("users")) seeded |= e.getAsJsonObject().get("id").getAsLong() == user.get("id").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedArray("pelviren_tours")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            boolean seen = seeded && Json.bool(t, "_new_users_only");
            t.remove("_new_users_only");
            t.addProperty("is_completed", seen || done.contains(Json.str(t, "tutorial_type")));
            // the reward is listed once earned: the app's tour screens show a listed reward as soon as the list arrives
            if (!done.contains(Json.str(t, "tutorial_type"))) t.remove("tutorial_reward");
            out.add(t);
        }
        return out;
    }

    /** Body {tutorial_type}: marks the tour done and, the first time, credits its reward. */
    private Reply completeTour(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String type = req.require("tutorial_type", "tutorial_type is required.");
        JsonObject tour = null;
        for (JsonElement e : s.seedArray("pelviren_tours")) {
            if (type.equals(Json.str(e.getAsJsonObject(), "tutorial_type"))) tour = e.getAsJsonObject();
        }
        if (tour == null) throw new HttpError(400, "Unknown tour: " + type);
        long userId = user.get("id").getAsLong();
        if (completed(s, userId).add(type) && tour.has("tutorial_reward") && tour.get("tutorial_reward").isJsonObject()) {
            grant(s, userId, tour.getAsJsonObject("tutorial_reward").getAsJsonArray("winnings"), "Tour: " + type);
        }
        return Reply.ok(tours(s, user));
    }
}
