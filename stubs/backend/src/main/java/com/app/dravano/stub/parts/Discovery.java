// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part D (home, discovery and search) of shared/endpoints.tsv.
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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Service tiles (seed service_verticals.json, the app's ServiceVertical), home promotions
 * (promotions.json, Promotion), banners (banners.json, Banner), in-app messages
 * (inapp_messages.json, InAppMessagesResponse) and "notify me when it launches" (NotifyMe).
 * Seed keys starting with '_' say where an entry shows (_area_ids, _city_ids, _banner_type,
 * _partner_ids) and are never sent.
 *
 * Still to fill (they read restaurants, baskets and orders of other parts): GET /v3/oscarapi/suggestions/
 * getSearchSuggestions, POST v3/oscarapi/search/ searchRestaurants, POST v4/oscarapi/search/ getAllDeals,
 * POST v3/oscarapi/food-tiles/ getFoodDashboardTiles, POST v3/oscarapi/customer/favourite-restaurants/
 * fetchFavouritesRestaurants, GET /v3/oscarapi/customer/active-orders/ getActiveItems,
 * GET /v4/oscarapi/notification-count/ getNotificationCount, GET /loyalty/mini_loyalty_reward/ getJackpotAmount.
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
            if (Json.allows(e.getAsJsonObject(), "_area_ids", areaId)) banners.add(Json.clean(e).getAsJsonObject());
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
            out.add(Json.clean(b));
        }
        return Reply.ok(Json.arr(out));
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
}
