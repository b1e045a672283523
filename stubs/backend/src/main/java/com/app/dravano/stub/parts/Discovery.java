// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for home, discovery and search.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.app.dravano.stub.parts.CartAndCheckout.Item;
import com.app.dravano.stub.parts.CartAndCheckout.PartnerRef;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Service tiles (seed service_verticals.json, the app's ServiceVertical), home promotions
 * (promotions.json, Promotion), banners (banners.json, Banner), in-app messages
 * (inapp_messages.json, InAppMessagesResponse) and "notify me when it launches" (NotifyMe).
 * Seed keys starting with '_' say where an entry shows (_area_ids, _city_ids, _banner_type,
 * _partner_ids) and are never sent.
 *
 * Also: the restaurant search with its filters (searchRestaurants), the food tiles (food_tiles.json:
 * each tile lists the area's restaurants that pass its tile_type filter), favourite restaurants,
 * search suggestions, the user's active orders, the notification/basket counts and the jackpot
 * amount; they read the restaurants, baskets, orders and wallets of the other parts.
 * Not served (no caller): POST v4/oscarapi/search/ getAllDeals.
 */
public final class Discovery implements Part {

    @Override
    public void register(Router r, State state) {
        r.get("v7/oscarapi/launched-categories/", this::serviceVerticals);
        r.get("/v5/oscarapi/promotion-homepage/", this::promotions);
        r.get("v3/oscarapi/mobile-banners/", this::banners);
        r.get("/v1/inapp-messages/", this::inAppMessages);
        r.post("/v3/oscarapi/customer-interests/", this::addNotifyLaunch);
        r.get("/v3/oscarapi/customer-interests/", this::notifyLaunchList);
        r.post("v3/oscarapi/search/", this::searchRestaurants);
        r.post("v3/oscarapi/food-tiles/", this::foodTiles);
        r.post("v3/oscarapi/customer/favourite-restaurants/", this::favouriteRestaurants);
        r.get("/v3/oscarapi/suggestions/", this::suggestions);
        r.get("/v3/oscarapi/customer/active-orders/", this::activeOrders);
        r.get("/v4/oscarapi/notification-count/", this::notificationCount);
        r.get("/loyalty/mini_loyalty_reward/", this::jackpotAmount);
    }

    /**
     * Tiles launched in the area (area_id, city_id; none given lists all), by priority.
     * payment_due is set for a vertical in which the user owes a payment (State table
     * "payment_due": "USERID:slug" entries that other parts add and remove).
     */
    private Reply serviceVerticals(Request req) {
        State s = req.state();
        Integer areaId = req.queryInt("area_id"), cityId = req.queryInt("city_id");
        Set<String> due = s.table("payment_due", HashSet::new);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seedArray("service_verticals")) {
            JsonObject v = e.getAsJsonObject();
            if (!Json.allows(v, "_area_ids", areaId) || !Json.allows(v, "_city_ids", cityId)) continue;
            JsonObject view = Json.clean(v).getAsJsonObject();
            view.addProperty("payment_due", req.session().userId != null && due.contains(req.session().userId + ":" + Json.str(v, "slug")));
            out.add(view);
        }
        out.sort(Comparator.comparingInt(v -> v.get("priority").getAsInt()));
        return Reply.ok(Json.arr(out));
    }

    /** The home promotion with the banners that show in the area, highest score first. */
    private Reply promotions(Request req) {
        Integer areaId = req.queryInt("area_id");
        JsonObject promo = req.state().seedObject("promotions");
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement e : promo.getAsJsonArray("banners")) {
            if (Json.allows(e.getAsJsonObject(), "_area_ids", areaId)) banners.add(fullLink(req.state(), Json.clean(e).getAsJsonObject(), "deeplink"));
        }
        banners.sort(Comparator.comparingInt((JsonObject b) -> b.get("score").getAsInt()).reversed());
        JsonObject out = Json.clean(promo).getAsJsonObject();
        out.add("banners", Json.arr(banners));
        return Reply.ok(out);
    }

    /** Banners of a banner_type (the app's PartnerCategory.bannerType), area and partner. */
    private Reply banners(Request req) {
        Integer type = req.queryInt("banner_type"), areaId = req.queryInt("area_id"), partnerId = req.queryInt("partner_id");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : req.state().seedArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (type != null && b.get("_banner_type").getAsInt() != type) continue;
            if (!Json.allows(b, "_area_ids", areaId) || !Json.allows(b, "_partner_ids", partnerId)) continue;
            out.add(fullLink(req.state(), Json.clean(b).getAsJsonObject(), "link_url"));
        }
        return Reply.ok(Json.arr(out));
    }

    /** A seeded link given as a path ("/pharma") goes out as a full URL on the stand-in's address, as links are sent. */
    private static JsonObject fullLink(State s, JsonObject o, String key) {
        String link = Json.str(o, key);
        if (link != null && link.startsWith("/")) o.addProperty(key, s.url + link.substring(1));
        return o;
    }

    /** Active messages for the city and area; the body is the bare list. */
    private Reply inAppMessages(Request req) {
        Integer cityId = req.queryInt("city_id"), areaId = req.queryInt("area_id");
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : req.state().seedArray("inapp_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (Json.bool(m, "active") && Json.allows(m, "_city_ids", cityId) && Json.allows(m, "_area_ids", areaId)) out.add(Json.clean(m));
        }
        return Reply.raw(200, Json.arr(out));
    }

    private static List<JsonObject> interests(State s) {
        return s.table("customer_interests", ArrayList::new);
    }

    /** Body {vertical, one_signal_id?}: remembers that this device or user wants to hear of a launch. */
    private Reply addNotifyLaunch(Request req) {
        State s = req.state();
        String vertical = req.require("vertical", "Please choose a service.");
        boolean known = false;
        for (JsonElement e : s.seedArray("service_verticals")) known |= vertical.equals(Json.str(e.getAsJsonObject(), "slug"));
        if (!known) throw new HttpError(400, "Unknown service: " + vertical);
        String oneSignalId = req.param("one_signal_id");
        long user = req.session().userId == null ? 0 : req.session().userId;
        for (JsonObject i : interests(s)) {
            if (vertical.equals(Json.str(i, "vertical")) && (user != 0 ? Json.num(i, "user", 0) == user
                    : oneSignalId != null && oneSignalId.equals(Json.str(i, "one_signal_id")))) {
                return Reply.message("You will already be told when it launches.");
            }
        }
        if (user == 0 && (oneSignalId == null || oneSignalId.isBlank())) throw new HttpError(400, "Please sign in to be notified.");
        interests(s).add(Json.obj("id", s.nextId("interest"), "one_signal_id", oneSignalId == null ? "" : oneSignalId,
                "vertical", vertical, "user", user));
        return Reply.message("We will tell you when it launches in your area.");
    }

    /** The interests of the device (one_signal_id) or of the signed-in user. */
    private Reply notifyLaunchList(Request req) {
        String oneSignalId = req.query("one_signal_id");
        Long user = req.session().userId;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : interests(req.state())) {
            boolean mine = (user != null && Json.num(i, "user", 0) == user)
                    || (oneSignalId != null && !oneSignalId.isEmpty() && oneSignalId.equals(Json.str(i, "one_signal_id")));
            if (mine) out.add(i);
        }
        return Reply.ok(Json.arr(out));
    }

    // ---- restaurant lists -------------------------------------------------------------------

    /** The area of a list request: area_id, or "area" (the key the favourites and tiles use). */
    private static Integer areaOf(Request req) {
        Integer a = req.paramInt("area_id");
        return a != null ? a : req.paramInt("area");
    }

    private static boolean contains(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q);
    }

    /** A restaurant of the food vertical (other parts add gift shops and the like to the restaurants). */
    private static boolean isFood(PartnerRef p) {
        return p.isRestaurant() && "food".equals(p.category);
    }

    private static List<String> cuisines(PartnerRef p) {
        List<String> out = new ArrayList<>();
        JsonObject partner = p.seed.getAsJsonObject("partner_dict").getAsJsonObject("partner");
        if (partner.has("cuisines")) for (JsonElement c : partner.getAsJsonArray("cuisines")) out.add(Json.str(c.getAsJsonObject(), "name"));
        return out;
    }

    /** Whether the restaurant's name, cuisines or menu mention the text. */
    private static boolean mentions(PartnerRef p, String q) {
        if (contains(p.name, q)) return true;
        for (String c : cuisines(p)) if (contains(c, q)) return true;
        for (Item i : CartAndCheckout.items(p)) if (contains(i.title, q)) return true;
        return false;
    }

    /** Whether the partner (its seed partner object) passes one flag of the search body (a tile_type too). */
    private static boolean passesFlag(JsonObject partner, String flag) {
        switch (flag) {
            case "top_rated": return Json.dbl(partner, "average_rating", 0) >= 4.5;
            case "is_fast_delivery": return Json.num(partner, "promised_time", 99) <= 30;
            case "is_free_delivery": return Json.dbl(partner, "delivery_charges", 1) == 0;
            case "deals": case "promoted_deals": {
                String tag = Json.str(partner, "deal_tag");
                return tag != null && !tag.isBlank();
            }
            default: return true;
        }
    }

    private static final String[] FLAGS = {"top_rated", "is_fast_delivery", "is_free_delivery", "deals", "promoted_deals"};

    /**
     * The area's restaurants that pass the body's filters (the app's SearchRestaurantRequest map):
     * food_query (name, cuisine or menu item), cuisines_filter (comma-separated, any of them),
     * price_category (0: any), ratings (at least), delivery_time_min/max (promised minutes),
     * delivery_charges (at most), the true flags and the tile_type key.
     */
    private static List<PartnerRef> matching(Request req, Integer areaId, boolean withCuisineFilter) {
        String q = req.param("food_query");
        q = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        Set<String> wanted = new HashSet<>();
        String cf = req.param("cuisines_filter");
        if (withCuisineFilter && cf != null) {
            for (String c : cf.split(",")) if (!c.isBlank()) wanted.add(c.trim().toLowerCase(Locale.ROOT));
        }
        Integer price = req.paramInt("price_category"), ratings = req.paramInt("ratings");
        Integer tMin = req.paramInt("delivery_time_min"), tMax = req.paramInt("delivery_time_max"), charges = req.paramInt("delivery_charges");
        List<PartnerRef> out = new ArrayList<>();
        for (PartnerRef p : CartAndCheckout.partners(req.state())) {
            if (!isFood(p) || !p.deliversTo(areaId)) continue;
            JsonObject partner = p.seed.getAsJsonObject("partner_dict").getAsJsonObject("partner");
            if (!q.isEmpty() && !mentions(p, q)) continue;
            if (!wanted.isEmpty()) {
                boolean any = false;
                for (String c : cuisines(p)) any |= wanted.contains(c.toLowerCase(Locale.ROOT));
                if (!any) continue;
            }
            if (price != null && price > 0 && Json.num(partner, "price_category", 0) != price) continue;
            if (ratings != null && ratings > 0 && Json.dbl(partner, "average_rating", 0) < ratings) continue;
            if (tMin != null && tMin > 0 && p.promisedMinutes < tMin) continue;
            if (tMax != null && tMax > 0 && p.promisedMinutes > tMax) continue;
            if (charges != null && charges >= 0 && p.deliveryCharges > charges) continue;
            boolean ok = true;
            for (String flag : FLAGS) if (req.paramBool(flag)) ok &= passesFlag(partner, flag);
            if (!ok) continue;
            out.add(p);
        }
        return out;
    }

    /** The Partner model of a restaurant for the user and area. */
    private static JsonObject partnerView(Request req, PartnerRef p, Integer areaId) {
        return Restaurant.view(req, p, areaId, false).getAsJsonObject("partner_dict").getAsJsonObject("partner");
    }

    /** RestaurantsData: one page (page, page_size) of the list, the page count and the cuisines of the whole list. */
    private static JsonObject page(Request req, List<PartnerRef> list, Integer areaId, Set<String> cuisineNames) {
        int page = Math.max(1, req.paramInt("page") == null ? 1 : req.paramInt("page"));
        int size = req.paramInt("page_size") == null || req.paramInt("page_size") < 1 ? 10 : req.paramInt("page_size");
        List<JsonObject> partners = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) partners.add(partnerView(req, list.get(i), areaId));
        List<JsonObject> cuisines = new ArrayList<>();
        for (String c : cuisineNames) cuisines.add(Json.obj("name", c));
        return Json.obj("partners", Json.arr(partners), "total_page_count", (list.size() + size - 1) / size,
                "cuisines", Json.arr(cuisines), "page", page);
    }

    private static Comparator<PartnerRef> order(Request req) {
        Integer sort = req.paramInt("sort_query");
        // 1: fastest delivery, 2: best rated; otherwise nearest (listed order).
        if (sort != null && sort == 1) return Comparator.comparingInt(p -> p.promisedMinutes);
        if (sort != null && sort == 2) return Comparator.comparingDouble((PartnerRef p) -> -Json.dbl(
                p.seed.getAsJsonObject("partner_dict").getAsJsonObject("partner"), "average_rating", 0));
        return (a, b) -> 0;
    }

    private Reply searchRestaurants(Request req) {
        Integer areaId = areaOf(req);
        if (areaId == null) throw new HttpError(400, "Please choose your area.");
        List<PartnerRef> list = matching(req, areaId, true);
        list.sort(order(req));
        // The cuisine chips offer every cuisine of the area's list before the cuisine filter.
        Set<String> names = new TreeSet<>();
        for (PartnerRef p : matching(req, areaId, false)) names.addAll(cuisines(p));
        return Reply.ok(page(req, list, areaId, names));
    }

    /** FoodTiles: the seed tiles with the area's restaurants that pass each tile's filter; empty tiles are left out. */
    private Reply foodTiles(Request req) {
        Integer areaId = areaOf(req);
        List<JsonObject> tiles = new ArrayList<>();
        for (JsonElement e : req.state().seedArray("food_tiles")) {
            JsonObject t = e.getAsJsonObject();
            List<JsonObject> partners = new ArrayList<>();
            for (PartnerRef p : CartAndCheckout.partners(req.state())) {
                if (isFood(p) && p.deliversTo(areaId)
                        && passesFlag(p.seed.getAsJsonObject("partner_dict").getAsJsonObject("partner"), Json.str(t, "tile_type"))) {
                    partners.add(partnerView(req, p, areaId));
                }
            }
            if (partners.isEmpty()) continue;
            JsonObject tile = Json.clean(t).getAsJsonObject();
            tile.add("partners", Json.arr(partners));
            tiles.add(tile);
        }
        tiles.sort(Comparator.comparingDouble(t -> t.get("sort_order").getAsDouble()));
        return Reply.ok(Json.obj("food_tiles", Json.arr(tiles)));
    }

    /** The signed-in user's favourite restaurants (Restaurant.favouritePartners), in the order they were marked. */
    private Reply favouriteRestaurants(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        List<PartnerRef> list = new ArrayList<>();
        for (int id : Restaurant.favouritePartners(s, user.get("id").getAsLong())) {
            PartnerRef p = CartAndCheckout.partner(s, id);
            if (p != null && p.isRestaurant()) list.add(p);
        }
        Set<String> names = new TreeSet<>();
        for (PartnerRef p : list) names.addAll(cuisines(p));
        return Reply.ok(page(req, list, areaOf(req), names));
    }

    /**
     * Suggestions for query (at least 3 letters) in the area: per category (food, pantry, pharma;
     * category narrows to one), the partners whose name matches (with their slug) and then the
     * items whose title matches (no slug), each once.
     */
    private Reply suggestions(Request req) {
        String raw = req.query("query");
        if (raw == null || raw.trim().length() < 3) throw new HttpError(400, "Type at least 3 letters.");
        String q = raw.trim().toLowerCase(Locale.ROOT);
        String category = req.query("category");
        Integer areaId = req.queryInt("area_id");
        Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
        for (String c : new String[]{"food", "pantry", "pharma"}) lists.put(c, new ArrayList<>());
        for (int pass = 0; pass < 2; pass++) {
            for (PartnerRef p : CartAndCheckout.partners(req.state())) {
                String cat = isFood(p) ? "food" : p.isRestaurant() ? null : p.category;
                List<JsonObject> list = cat == null ? null : lists.get(cat);
                if (list == null || (category != null && !category.isBlank() && !category.equals(cat)) || !p.deliversTo(areaId)) continue;
                if (pass == 0 && (contains(p.name, q) || (isFood(p) && cuisines(p).stream().anyMatch(c -> contains(c, q)))))
                    list.add(Json.obj("name", p.name, "slug", p.code));
                if (pass == 1) {
                    for (Item i : CartAndCheckout.items(p)) {
                        boolean seen = false;
                        for (JsonObject o : list) seen |= i.title.equals(Json.str(o, "name"));
                        if (contains(i.title, q) && !seen) list.add(Json.obj("name", i.title, "slug", ""));
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> e : lists.entrySet()) if (!e.getValue().isEmpty()) data.add(e.getKey(), Json.arr(e.getValue()));
        return Reply.ok(data);
    }

    // ---- home counters ----------------------------------------------------------------------

    /** The signed-in user's orders that are not yet delivered, cancelled or failed (ActiveOrdersResponse). */
    private static List<JsonObject> activeOrdersOf(State s, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Orders.ofUser(s, userId)) {
            String status = Orders.status(s, o);
            if (Orders.isComplete(status)) continue;
            PartnerRef p = CartAndCheckout.partner(s, (int) Json.num(o, "_partner_id", 0));
            out.add(Json.obj("order_number", Json.str(o, "_number"), "order_status", status,
                    "est_promised_time", p == null ? null : CartAndCheckout.promiseText(p),
                    "category", p == null ? null : p.category));
        }
        return out;
    }

    private Reply activeOrders(Request req) {
        JsonObject user = req.state().currentUser(req);
        return Reply.ok(Json.obj("active_orders", Json.arr(activeOrdersOf(req.state(), user.get("id").getAsLong()))));
    }

    /** NotificationCounts: the open basket's lines and totals, the wallet balance and the active orders. */
    private Reply notificationCount(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        long uid = user.get("id").getAsLong();
        CartAndCheckout.Basket b = CartAndCheckout.active(req, false);
        CartAndCheckout.Totals t = b == null ? null : CartAndCheckout.totals(req, b);
        List<JsonObject> unread = s.table("notifications", ArrayList::new);
        int unseen = 0;
        for (JsonObject n : unread) if (Json.num(n, "user", -1) == uid && !Json.bool(n, "seen")) unseen++;
        return Reply.ok(Json.obj("unread_notifications", unseen, "cart_count", b == null ? 0 : b.quantity(),
                "basket_grand_total", t == null ? 0 : t.total, "basket_grand_total_excl_disc", t == null ? 0 : t.subTotalFull,
                "wallet_balance", PaymentsAndWallet.wallet(s, uid).balance, "active_orders", activeOrdersOf(s, uid).size(),
                "scheduled_orders", 0));
    }

    /** The shared jackpot (LoyaltyAndRewardsHub's pot) and the user's balance of its currency (0 for a guest). */
    private Reply jackpotAmount(Request req) {
        State s = req.state();
        JsonObject j = LoyaltyAndRewardsHub.seed(s).getAsJsonObject("jackpot");
        String code = Json.str(j, "_currency");
        long pot = LoyaltyAndRewardsHub.pot(s)[0];
        long mine = req.session().userId == null ? 0 : LoyaltyAndRewardsHub.amount(s, req.session().userId, code);
        return Reply.ok(Json.obj("jackpot_amount", String.valueOf(pot), "jackpot_string", "Jackpot: " + pot + " " + code,
                "currency_code", code, "currency_value", String.valueOf(mine)));
    }
}
