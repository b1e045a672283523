// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for Xoom.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The delivery-plan subscription, from seed xoom.json. Plans are products of a plan partner
 * (listed as a store at start, so add-product puts a plan in the basket); express checkout buys
 * one at once: a free trial once per user, a paid plan charged with the user's next order (kept as
 * a pending charge). A subscription runs _days from purchase; cancel ends it (only when
 * can_cancel). The plan list and detail answer NetworkResponse {success, message, data}; cancel
 * answers APIResponse {status, message}.
 */
public final class Xoom implements Part {

    /** A user's plan. */
    static final class Sub {
        int planId;
        long start, end;
        boolean cancelled;
        double pendingCharge;
    }

    @Override
    public void register(Router r, State state) {
        JsonArray one = new JsonArray();
        one.add(state.seedObject("xoom").get("_store"));
        Gifts.joinStores(state, one);
        r.get("v3/oscarapi/xoom/plans/", this::plans);
        r.get("v3/oscarapi/xoom/subscription/", this::detail);
        r.get("v3/oscarapi/xoom/subscription/cancel", this::cancel);
        r.post("/v3/oscarapi/express-checkout/", this::expressCheckout);
    }

    static JsonObject seed(State s) {
        return s.seedObject("xoom");
    }

    static Map<Long, Sub> subs(State s) {
        return s.table("xoom_subs", HashMap::new);
    }

    static Sub active(State s, long userId) {
        Sub x = subs(s).get(userId);
        return x == null || x.cancelled || x.end <= System.currentTimeMillis() / 1000 ? null : x;
    }

    static JsonObject plan(State s, int id) {
        for (JsonElement p : seed(s).getAsJsonObject("_store").getAsJsonArray("products")) if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        return null;
    }

    static Reply network(boolean success, String message, JsonElement data) {
        return Reply.raw(200, Json.obj("success", success, "message", message, "data", data));
    }

    private Reply plans(Request req) {
        State s = req.state();
        JsonObject store = seed(s).getAsJsonObject("_store");
        Integer area = req.queryInt("area_id");
        if (!Json.allows(store, "_area_ids", area)) return network(false, "Plans are not available in your area yet.", null);
        boolean trialUsed = req.session().userId != null && subs(s).containsKey(req.session().userId);
        JsonArray list = new JsonArray();
        Integer best = null;
        for (JsonElement e : store.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.dbl(p, "price", 0) == 0 && trialUsed) continue;
            list.add(Json.obj("id", p.get("id").getAsInt(), "name", Json.str(p, "name"), "price", Json.dbl(p, "price", 0), "color", Json.str(p, "_color"),
                    "benefit1", Json.str(p, "_benefit1"), "benefit2", Json.str(p, "_benefit2")));
            if (Json.bool(p, "_best_value")) best = p.get("id").getAsInt();
        }
        return network(true, null, Json.obj("benefit", seed(s).get("benefit"), "stats", seed(s).get("stats"), "plans", list,
                "best_value", best, "partner_id", store.get("id").getAsLong()));
    }

    private Reply detail(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        Sub x = active(s, u);
        // No plan (any more): 404, which the app reads as "the plan has ended".
        if (x == null) throw new HttpError(404, "You have no active plan.");
        JsonObject p = plan(s, x.planId);
        long now = System.currentTimeMillis() / 1000;
        int orders = 0;
        for (JsonObject o : Orders.ofUser(s, u)) if (Json.num(o, "_placed_ms", 0) / 1000 >= x.start && !o.has("_cancelled_at")) orders++;
        return network(true, null, Json.obj("active_plan", Json.str(p, "name"), "can_cancel", Json.dbl(p, "price", 0) > 0,
                "stats", Json.arr(List.of(Json.of(orders + " free deliveries used"), Json.of(((x.end - now + 86399) / 86400) + " days left"))),
                "start", x.start, "end", x.end));
    }

    private Reply cancel(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        Sub x = active(s, u);
        if (x == null) throw new HttpError(400, "You have no active plan.");
        if (Json.dbl(plan(s, x.planId), "price", 0) == 0) throw new HttpError(400, "A free trial cannot be cancelled.");
        x.cancelled = true;
        x.pendingCharge = 0;
        s.currentUser(req).remove("xoom_expiry_date");
        s.log("Delivery plan of user " + u + " cancelled");
        return Reply.message("Your plan is cancelled.");
    }

    /**
     * Body {product_id, partner_id, quantity, category, address_id, payment_method}: buys the plan.
     * A paid plan needs payment_method (paid with the next order); a trial is once per user.
     */
    private Reply expressCheckout(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        JsonObject store = seed(s).getAsJsonObject("_store");
        Integer pid = req.paramInt("product_id");
        JsonObject p = pid == null ? null : plan(s, pid);
        if (p == null) throw new HttpError(404, "Plan not found.");
        Integer partner = req.paramInt("partner_id");
        if (partner != null && partner != store.get("id").getAsInt()) throw new HttpError(400, "Wrong partner for this plan.");
        if (active(s, u) != null) throw new HttpError(400, "You already have an active plan.");
        double price = Json.dbl(p, "price", 0);
        if (price == 0 && subs(s).containsKey(u)) throw new HttpError(400, "You have already used your free trial.");
        if (price > 0 && (req.param("payment_method") == null || req.param("payment_method").isBlank())) throw new HttpError(400, "Choose how to pay.");
        Sub x = new Sub();
        x.planId = pid;
        x.start = System.currentTimeMillis() / 1000;
        x.end = x.start + Json.num(p, "_days", 30) * 86400;
        x.pendingCharge = price;
        subs(s).put(u, x);
        // The user's profile carries the plan's end (the app reads a subscriber from it).
        s.currentUser(req).addProperty("xoom_expiry_date", x.end);
        String number = "XP" + s.nextId("xoom_order");
        s.log("Delivery plan " + Json.str(p, "name") + " bought by user " + u + " (" + number + ")" + (price > 0 ? ", Rs. " + Orders.money(price) + " due with the next order" : ""));
        JsonArray data = new JsonArray();
        data.add(Json.obj("number", number, "wallet_balance", PaymentsAndWallet.wallet(s, u).balance));
        return Reply.ok("Plan activated.", data);
    }
}
