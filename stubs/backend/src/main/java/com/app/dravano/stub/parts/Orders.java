// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for orders/reviews.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.app.dravano.stub.parts.CartAndCheckout.Basket;
import com.app.dravano.stub.parts.CartAndCheckout.Item;
import com.app.dravano.stub.parts.CartAndCheckout.Line;
import com.app.dravano.stub.parts.CartAndCheckout.PartnerRef;
import com.app.dravano.stub.parts.CartAndCheckout.Totals;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders placed by checkout (CartAndCheckout), their tracking and reviews. An order starts
 * "Pending" (the first state the app tracks) and moves one state further every _order_step_seconds (ordering.json)
 * or every _order_polls_per_step polls of checkOrderStatus / getOrderTracking, whichever is
 * further, up to "Delivered"; a scheduled order waits "Pending" until its slot comes near. The
 * rider is drawn moving from the partner to the customer. Paw points are credited on delivery.
 * Orders are kept as JSON with the stand-in's own keys starting with '_' ({@link #view} makes the
 * app's Order model).
 */
public final class Orders implements Part {

    private static final String[] FOOD_FLOW = {"Pending", "Processing", "Assigned", "Ready at restaurant", "Picked up", "Rider on the way", "Delivered"};
    private static final String[] STORE_FLOW = {"Pending", "Processing", "Assigned", "Ready for pickup", "Picked up", "Rider on the way", "Delivered"};
    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    @Override
    public void register(Router r, State state) {
        r.get("/v3/oscarapi/customer-orders/", this::customerOrders);
        r.get("/accounts/track/", this::track);
        r.get("/v3/oscarapi/order/{order_number}/reorder/", this::reorder);
        r.post("/v5/oscarapi/order/review-list/", this::addReview);
        r.get("/v5/oscarapi/order/review-list/", this::reviews);
        r.put("/v5/oscarapi/order/review-detail/{review_id}", this::editReview);
        r.get("/v5/oscarapi/order/review/", this::toReview);
        r.get("/v5/oscarapi/order/{order_number}/review/", this::orderReview);
        r.post("/v3/oscarapi/covid_sop_feedback/", this::sopFeedback);
    }

    // ---- the order table ----------------------------------------------------------------------

    /** Orders by number, oldest first. */
    public static Map<String, JsonObject> orders(State s) {
        return s.table("orders", LinkedHashMap::new);
    }

    /** The user's orders, newest first. */
    public static List<JsonObject> ofUser(State s, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(s).values()) if (Json.num(o, "_user_id", -1) == userId) out.add(0, o);
        return out;
    }

    /** The signed-in user's order with this number; 404 otherwise. */
    public static JsonObject mine(Request req, String number) {
        JsonObject user = req.state().currentUser(req);
        JsonObject o = number == null ? null : orders(req.state()).get(number.trim());
        if (o == null || Json.num(o, "_user_id", -1) != user.get("id").getAsLong()) throw new HttpError(404, "Order not found.");
        return o;
    }

    static JsonObject byId(Request req, long id) {
        JsonObject user = req.state().currentUser(req);
        for (JsonObject o : orders(req.state()).values()) {
            if (Json.num(o, "_id", -1) == id && Json.num(o, "_user_id", -1) == user.get("id").getAsLong()) return o;
        }
        throw new HttpError(404, "Order not found.");
    }

    /** Makes the order of a basket (CartAndCheckout.checkout): prices, lines and address are copied. */
    static JsonObject place(Request req, JsonObject user, Basket b, Totals t, JsonObject address, String method,
                            double fromWallet, String cardId, String instructions) {
        State s = req.state();
        long id = s.nextId("order");
        String number = String.valueOf(100000 + id);
        JsonArray lines = new JsonArray();
        JsonArray again = new JsonArray();
        for (Line l : b.lines) {
            JsonArray attrs = new JsonArray();
            JsonArray optionIds = new JsonArray();
            for (JsonObject o : l.options) {
                attrs.add(Json.str(o, "name"));
                optionIds.add(o.get("id").getAsInt());
            }
            lines.add(Json.obj("id", s.nextId("order_line"), "title", l.item.title, "quantity", l.quantity, "img", l.item.image,
                    "line_price_excl_tax", money(l.unitFull() * l.quantity),
                    "line_price_after_discounts_excl_tax", money(l.unitPrice() * l.quantity),
                    "instructions", l.instructions, "attributes", attrs, "size", l.item.variantName));
            again.add(Json.obj("product_id", l.item.id, "options", optionIds, "quantity", l.quantity, "instructions", l.instructions));
        }
        long placed = System.currentTimeMillis();
        long promised = CartAndCheckout.deliveryTime(b);
        JsonObject order = Json.obj("_id", id, "_number", number, "_user_id", user.get("id").getAsLong(), "_placed_ms", placed,
                "_polls", 0, "_partner_id", b.partner.id, "_category", b.partner.category, "_lines", lines, "_reorder", again,
                "_scheduled", b.scheduledAt, "_promised", promised, "_method", method, "_wallet", fromWallet,
                "_card_id", cardId, "_instructions", instructions, "_tip", t.tip, "_sub_total_full", t.subTotalFull,
                "_sub_total", t.subTotal, "_discount", t.subTotalFull - t.subTotal + t.voucherDiscount,
                "_delivery_fee", t.deliveryFee, "_delivery_discount", t.deliveryDiscount, "_service_fee", t.serviceFee,
                "_total", t.total, "_paw_points", t.pawPoints, "_voucher", b.voucher,
                "_prescriptions", Json.arr(b.prescriptionIds.stream().map(Json::of).toList()),
                "_address", Json.obj("first_name", Json.str(address, "first_name"), "last_name", Json.str(address, "last_name"),
                        "line1", Json.str(address, "location"), "line4", Json.str(address, "area_name"),
                        "line2", Json.str(address, "city_name"), "phone_number", Json.str(address, "phone_number")),
                "_latitude", Json.dbl(address, "latitude", 0), "_longitude", Json.dbl(address, "longitude", 0));
        orders(s).put(number, order);
        s.log("Order " + number + " placed: " + b.partner.name + ", Rs. " + money(t.total) + ", " + method);
        return order;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static void poll(JsonObject order) {
        order.addProperty("_polls", Json.num(order, "_polls", 0) + 1);
    }

    private static String[] flow(JsonObject order) {
        return "food".equals(Json.str(order, "_category")) ? FOOD_FLOW : STORE_FLOW;
    }

    private static int stage(State s, JsonObject order) {
        String[] flow = flow(order);
        if (order.has("_delivered_at")) return flow.length - 1;
        JsonObject meta = s.seedObject("ordering");
        long step = Math.max(1, Json.num(meta, "_order_step_seconds", 30));
        long perStep = Math.max(1, Json.num(meta, "_order_polls_per_step", 2));
        long nowMs = System.currentTimeMillis();
        long start = Json.num(order, "_placed_ms", nowMs);
        int byPolls = (int) ((Json.num(order, "_polls", 0) + perStep - 1) / perStep);
        int stage;
        if (order.has("_scheduled")) {
            PartnerRef p = CartAndCheckout.partner(s, (int) Json.num(order, "_partner_id", 0));
            long leadStart = (Json.num(order, "_scheduled", 0) - (p == null ? 30 : p.promisedMinutes) * 60L) * 1000;
            if (nowMs < leadStart) return 0;
            start = Math.max(start, leadStart);
            stage = (int) ((nowMs - start) / 1000 / step);
        } else {
            stage = Math.max(byPolls, (int) ((nowMs - start) / 1000 / step));
        }
        return Math.min(flow.length - 1, stage);
    }

    /** The order's state (OrderState names); reaching "Delivered" stamps the time and credits paw points. */
    public static String status(State s, JsonObject order) {
        if (order.has("_cancelled_at")) return "Cancelled";
        String[] flow = flow(order);
        int stage = stage(s, order);
        if (stage == flow.length - 1 && !order.has("_delivered_at")) {
            order.addProperty("_delivered_at", System.currentTimeMillis() / 1000);
            PaymentsAndWallet.wallet(s, Json.num(order, "_user_id", 0)).pawPoints += Json.num(order, "_paw_points", 0);
        }
        return flow[stage];
    }

    public static boolean isComplete(String status) {
        return status.equals("Delivered") || status.equals("Cancelled") || status.equals("Failed");
    }

    /** Cancels an order whose payment failed (3-D Secure refused) and gives back the wallet part. */
    static void cancel(State s, JsonObject order, String reason) {
        if (order.has("_cancelled_at")) return;
        order.addProperty("_cancelled_at", System.currentTimeMillis() / 1000);
        double wallet = Json.dbl(order, "_wallet", 0);
        if (wallet > 0) {
            PaymentsAndWallet.credit(s, PaymentsAndWallet.wallet(s, Json.num(order, "_user_id", 0)), wallet, "Refund for order " + Json.str(order, "_number"));
        }
        s.log("Order " + Json.str(order, "_number") + " cancelled: " + reason);
    }

    /** The order in the shape of the app's Order model (data/bo/Order). */
    public static JsonObject view(State s, JsonObject o) {
        String status = status(s, o);
        PartnerRef p = CartAndCheckout.partner(s, (int) Json.num(o, "_partner_id", 0));
        JsonObject review = reviewOf(s, o);
        double total = Json.dbl(o, "_total", 0);
        double wallet = Json.dbl(o, "_wallet", 0);
        JsonObject detail = Json.obj("id", Json.num(o, "_id", 0), "number", Json.str(o, "_number"), "order_state_title", status,
                "has_customer_feedback", review != null, "date_placed", Json.num(o, "_placed_ms", 0) / 1000,
                "delivered_on", o.has("_delivered_at") ? UTC_TIME.format(Instant.ofEpochSecond(Json.num(o, "_delivered_at", 0))) : "",
                "cancelled_at", o.has("_cancelled_at") ? Json.num(o, "_cancelled_at", 0) : null,
                "est_promised_time", p == null ? null : CartAndCheckout.promiseText(p), "promised_time", Json.num(o, "_promised", 0),
                "tip", Json.dbl(o, "_tip", 0), "payable_amount", total - wallet, "sales_tax", 0,
                "delivery_charges", Json.dbl(o, "_delivery_fee", 0) - Json.dbl(o, "_delivery_discount", 0),
                "delivery_charges_before_discount", Json.dbl(o, "_delivery_fee", 0), "grand_total_incl_tax", total,
                "sub_total_excl_tax", Json.dbl(o, "_sub_total_full", 0), "total_discount", Json.dbl(o, "_discount", 0),
                "is_self_pickup", false, "order_review", review == null ? null : reviewView(s, review),
                "shipping_address", o.get("_address"), "charges", new JsonArray());
        return Json.obj("order_lines", o.get("_lines"), "order", detail,
                "partner", p == null ? null : Json.obj("id", p.id, "name", p.name, "phone", p.phone, "partner_category", p.category),
                "order_status", status, "delivery_by_partner", false, "payment_method", Json.str(o, "_method"),
                "wallet_deduction", wallet, "amount_paid_from_payment_method", total - wallet);
    }

    // ---- orders and tracking ------------------------------------------------------------------

    /** order_number gives one order (ActiveOrderResponse); else a page of the user's orders by type. */
    private Reply customerOrders(Request req) {
        State s = req.state();
        if (req.query("order_number") != null) return Reply.ok(view(s, mine(req, req.query("order_number"))));
        JsonObject user = s.currentUser(req);
        String type = req.query("type") == null ? "history" : req.query("type");
        long nowS = System.currentTimeMillis() / 1000;
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject o : ofUser(s, user.get("id").getAsLong())) {
            boolean complete = isComplete(status(s, o));
            boolean scheduled = o.has("_scheduled") && !complete && Json.num(o, "_scheduled", 0) > nowS;
            boolean take = switch (type) {
                case "scheduled" -> scheduled;
                case "active", "current" -> !complete;
                default -> complete;
            };
            if (take) picked.add(o);
        }
        int page = Math.max(1, req.queryInt("page") == null ? 1 : req.queryInt("page"));
        int size = Math.max(1, req.queryInt("page_size") == null ? 10 : req.queryInt("page_size"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(picked.size(), page * size); i++) out.add(view(s, picked.get(i)));
        int pages = Math.max(1, (picked.size() + size - 1) / size);
        return Reply.ok(Json.obj("total_page_count", pages, "orders", Json.arr(out)));
    }

    /** LiveOrder (a bare model): state, both ends of the trip and the rider, who moves as the order advances. */
    private Reply track(Request req) {
        State s = req.state();
        JsonObject o = mine(req, req.query("order"));
        poll(o);
        String status = status(s, o);
        PartnerRef p = CartAndCheckout.partner(s, (int) Json.num(o, "_partner_id", 0));
        double fromLat = p == null ? 0 : p.latitude, fromLng = p == null ? 0 : p.longitude;
        double toLat = Json.dbl(o, "_latitude", 0), toLng = Json.dbl(o, "_longitude", 0);
        String[] flow = flow(o);
        int stage = status.equals("Cancelled") ? 0 : stage(s, o);
        int assigned = 2, pickedUp = flow.length - 3;
        JsonObject rider = null;
        if (stage >= assigned && !status.equals("Cancelled")) {
            JsonArray riders = s.seedObject("ordering").getAsJsonArray("_riders");
            JsonObject who = riders.get((int) (Json.num(o, "_id", 0) % riders.size())).getAsJsonObject();
            double f = stage < pickedUp ? 0 : Math.min(1.0, (stage - pickedUp + 1) / (double) (flow.length - pickedUp));
            double lat = stage < pickedUp ? fromLat : fromLat + (toLat - fromLat) * f;
            double lng = stage < pickedUp ? fromLng : fromLng + (toLng - fromLng) * f;
            rider = Json.obj("id", who.get("id").getAsLong(), "name", Json.str(who, "name"), "mobile_number", Json.str(who, "phone"),
                    "location", Json.obj("latitude", lat, "longitude", lng));
        }
        double total = Json.dbl(o, "_total", 0), wallet = Json.dbl(o, "_wallet", 0);
        return Reply.raw(200, Json.obj("order_status", status, "category", Json.str(o, "_category"),
                "customer_location", Json.obj("latitude", toLat, "longitude", toLng),
                "restaurant_location", Json.obj("latitude", fromLat, "longitude", fromLng), "rider", rider,
                "est_promised_time", p == null ? null : CartAndCheckout.promiseText(p), "delivery_by_partner", false,
                "payment_method", Json.str(o, "_method"), "wallet_deduction", wallet, "amount_paid_from_payment_method", total - wallet));
    }

    /** Copies the order's lines (still on the menu and in stock) into the partner's open basket. */
    private Reply reorder(Request req) {
        State s = req.state();
        JsonObject o = mine(req, req.pathParam("order_number"));
        PartnerRef p = CartAndCheckout.partner(s, (int) Json.num(o, "_partner_id", 0));
        if (p == null) throw new HttpError(404, "This partner is no longer available.");
        Integer areaId = req.queryInt("area_id");
        if (areaId != null && !p.deliversTo(areaId)) throw new HttpError(400, p.name + " does not deliver to your area.");
        Basket b = CartAndCheckout.basketFor(req, p);
        b.lines.clear();
        b.voucher = null;
        List<String> missing = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("_reorder")) {
            JsonObject l = e.getAsJsonObject();
            Item item = CartAndCheckout.item(s, (int) Json.num(l, "product_id", 0), null);
            if (item == null || !item.inStock || item.partner.id != p.id) {
                missing.add(item == null ? "an item" : item.title);
                continue;
            }
            List<JsonObject> options = new ArrayList<>();
            for (JsonElement g : item.groups()) {
                for (JsonElement opt : g.getAsJsonObject().getAsJsonArray("options")) {
                    for (JsonElement want : l.getAsJsonArray("options")) if (want.getAsInt() == opt.getAsJsonObject().get("id").getAsInt()) options.add(opt.getAsJsonObject());
                }
            }
            b.lines.add(new Line(s.nextId("line"), item, options, (int) Json.num(l, "quantity", 1), Json.str(l, "instructions") == null ? "" : Json.str(l, "instructions")));
        }
        if (b.lines.isEmpty()) throw new HttpError(400, "None of the items of this order can be ordered now.");
        return CartAndCheckout.cartReply(req, b, missing.isEmpty() ? "Items added to your basket."
                : "Items added to your basket; not available now: " + String.join(", ", missing) + ".");
    }

    // ---- reviews ------------------------------------------------------------------------------

    static Map<Long, JsonObject> reviews(State s) {
        return s.table("reviews", LinkedHashMap::new);
    }

    static JsonObject reviewOf(State s, JsonObject order) {
        for (JsonObject r : reviews(s).values()) if (Json.num(r, "order", -1) == Json.num(order, "_id", -2)) return r;
        return null;
    }

    static JsonArray suggestions(State s, JsonArray chosen) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedObject("ordering").getAsJsonArray("review_suggestions")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            boolean picked = false;
            if (chosen != null) for (JsonElement x : chosen) picked |= x.getAsInt() == c.get("id").getAsInt();
            c.addProperty("selected", picked);
            out.add(c);
        }
        return out;
    }

    static JsonObject reviewView(State s, JsonObject r) {
        JsonArray chips = new JsonArray();
        for (JsonElement c : suggestions(s, r.getAsJsonArray("_suggestions"))) if (Json.bool(c.getAsJsonObject(), "selected")) chips.add(c);
        JsonObject v = Json.clean(r).getAsJsonObject();
        v.add("chips", chips);
        return v;
    }

    private static int rating(Request req, String key) {
        Integer v = req.paramInt(key);
        if (v == null || v < 0 || v > 5) throw new HttpError(400, "Please give a rating from 1 to 5.");
        return v;
    }

    private static JsonArray suggestionIds(Request req) {
        JsonElement e = req.jsonObject().get("suggestions");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** OrderReviewRequest {order (id), food_rating, dravano_service_rating, suggestions, comments, review_type}. */
    private Reply addReview(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Integer orderId = req.paramInt("order");
        if (orderId == null) throw new HttpError(400, "order is required.");
        JsonObject o = byId(req, orderId);
        if (!status(s, o).equals("Delivered")) throw new HttpError(400, "You can review an order once it is delivered.");
        if (reviewOf(s, o) != null) throw new HttpError(400, "You have already reviewed this order.");
        String type = req.param("review_type") == null ? "review" : req.param("review_type");
        boolean skip = type.equalsIgnoreCase("skip");
        PartnerRef p = CartAndCheckout.partner(s, (int) Json.num(o, "_partner_id", 0));
        long id = s.nextId("review");
        JsonObject r = Json.obj("id", id, "partner", p == null ? "" : p.name, "order", Json.num(o, "_id", 0),
                "user", user.get("id").getAsLong(), "order_number", Json.str(o, "_number"),
                "food_rating", skip ? 0 : rating(req, "food_rating"), "dravano_service_rating", skip ? 0 : rating(req, "dravano_service_rating"),
                "comments", req.param("comments"), "created_at", System.currentTimeMillis() / 1000.0,
                "timeliness", 0, "packaging", 0, "quality_of_item", 0, "review_type", type, "_suggestions", suggestionIds(req));
        reviews(s).put(id, r);
        // A rated (not skipped) order asks for the rider's SOP questionnaire until the user has answered it once.
        boolean askSop = !skip && !sopGiven(s).contains(user.get("id").getAsLong());
        return Reply.ok("Thank you for your review.", Json.obj("show_covid_feedback", askSop, "order_number", Json.str(o, "_number"),
                "order_id", Json.num(o, "_id", 0), "id", id));
    }

    private Reply editReview(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        JsonObject r = reviews(s).get(req.pathLong("review_id"));
        if (r == null || Json.num(r, "user", -1) != user.get("id").getAsLong()) throw new HttpError(404, "Review not found.");
        if (req.param("food_rating") != null) r.addProperty("food_rating", rating(req, "food_rating"));
        if (req.param("dravano_service_rating") != null) r.addProperty("dravano_service_rating", rating(req, "dravano_service_rating"));
        if (req.jsonObject().has("comments")) r.addProperty("comments", req.param("comments"));
        if (req.jsonObject().has("suggestions")) r.add("_suggestions", suggestionIds(req));
        if (req.param("review_type") != null) r.addProperty("review_type", req.param("review_type"));
        return Reply.ok("Review updated.", reviewView(s, r));
    }

    private Reply reviews(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : reviews(s).values()) {
            if (Json.num(r, "user", -1) == user.get("id").getAsLong() && !"skip".equalsIgnoreCase(Json.str(r, "review_type"))) mine.add(0, r);
        }
        int page = Math.max(1, req.queryInt("page") == null ? 1 : req.queryInt("page"));
        int size = Math.max(1, req.queryInt("page_size") == null ? 10 : req.queryInt("page_size"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) out.add(reviewView(s, mine.get(i)));
        return Reply.ok(Json.obj("results", Json.arr(out), "count", mine.size(),
                "next", page * size < mine.size() ? page + 1 : null, "previous", page > 1 ? page - 1 : null));
    }

    /** The given order, or the user's latest delivered order without a review, for the rating screen. */
    private Reply toReview(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        JsonObject target = null;
        if (req.query("order_number") != null && !req.query("order_number").isBlank()) {
            target = mine(req, req.query("order_number"));
        } else {
            for (JsonObject o : ofUser(s, user.get("id").getAsLong())) {
                if (target == null && status(s, o).equals("Delivered") && reviewOf(s, o) == null) target = o;
            }
        }
        if (target == null || reviewOf(s, target) != null) throw new HttpError(404, "No order to review.");
        PartnerRef p = CartAndCheckout.partner(s, (int) Json.num(target, "_partner_id", 0));
        return Reply.ok(Json.obj("vendor", p == null ? "" : p.name,
                "order", Json.obj("id", Json.num(target, "_id", 0), "user_id", user.get("id").getAsLong(), "category", Json.str(target, "_category"),
                        "number", Json.str(target, "_number"), "total_incl_tax", Math.round(Json.dbl(target, "_total", 0))),
                "available_suggestions", suggestions(s, null)));
    }

    private Reply orderReview(Request req) {
        JsonObject o = mine(req, req.pathParam("order_number"));
        JsonObject r = reviewOf(req.state(), o);
        if (r == null) throw new HttpError(404, "This order has no review yet.");
        return Reply.ok(reviewView(req.state(), r));
    }

    /** The safety questionnaire after a review: answers are kept with the user's id. */
    private Reply sopFeedback(Request req) {
        JsonObject user = req.state().currentUser(req);
        Integer orderId = req.paramInt("order");
        if (orderId == null) throw new HttpError(400, "order is required.");
        byId(req, orderId);
        JsonElement answers = req.jsonObject().get("answers");
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) throw new HttpError(400, "Please answer the questions.");
        for (JsonElement a : answers.getAsJsonArray()) {
            String answer = Json.str(a.getAsJsonObject(), "answer");
            if (!"Y".equals(answer) && !"N".equals(answer) && !"NA".equals(answer)) throw new HttpError(400, "Please answer every question.");
        }
        List<JsonObject> list = req.state().table("sop_feedback", ArrayList::new);
        JsonObject answer = req.jsonObject().deepCopy();
        answer.addProperty("_user_id", user.get("id").getAsLong());
        list.add(answer);
        sopGiven(req.state()).add(user.get("id").getAsLong());
        return Reply.message("Thank you for your feedback.");
    }

    /** Users who have answered the SOP questionnaire. */
    static java.util.Set<Long> sopGiven(State s) {
        return s.table("sop_given", java.util.HashSet::new);
    }
}
