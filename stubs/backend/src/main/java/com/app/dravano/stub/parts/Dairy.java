// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for dairy.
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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Milk subscriptions (DairyApiService), from seed dairy.json: one dairy partner (also listed as a
 * store, so its products go through the basket and checkout), its time slots, payment types and
 * nutrient reports. Subscribing puts the product in the basket and makes a plan that turns
 * active when the user places an order with the dairy partner. An active plan has a delivery a
 * day over its 30-day term on the frequency's days (1 daily, 2 weekdays, 3 weekends, 4 the chosen
 * delivery_days, 5 once); days gone by count as delivered. Deliveries can be skipped or changed
 * until their day; modify changes the plan's later deliveries; cancel ends the plan. The
 * invoice totals the plan's deliveries; pay-now takes the wallet part (partial) and the rest by
 * the chosen method, once.
 */
public final class Dairy implements Part {

    private static final Pattern PRODUCT_URL = Pattern.compile("(\\d+)/?$");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    /** The invoice's capture date, as the app's setFormattedDate parses it. */
    private static final DateTimeFormatter CAPTURE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    /** One subscription plan. */
    static final class Plan {
        final String key;
        final long userId;
        final int productId;
        int quantity, timeSlot, frequency, paymentType;
        String days;
        boolean autoRenew;
        int status = 0; // 0 waiting for the order, 1 open, 2 completed, 3 cancelled
        LocalDate start;
        final long createdMs = System.currentTimeMillis();
        long addressId;
        /** Deliveries by id. */
        final Map<Integer, JsonObject> deliveries = new LinkedHashMap<>();
        boolean paid;
        Integer paymentId;

        Plan(String key, long userId, int productId) {
            this.key = key;
            this.userId = userId;
            this.productId = productId;
        }
    }

    @Override
    public void register(Router r, State state) {
        Gifts.joinStores(state, asStore(partnerSeed(state)));
        r.post("dairy/v2/products/", this::partner);
        r.get("dairy/v1/time-slots/{partner_id}", req -> {
            JsonObject p = partnerSeed(req.state());
            if (req.pathLong("partner_id") != p.get("id").getAsLong()) throw new HttpError(404, "Partner not found.");
            return Reply.ok(Json.obj("time_slots", p.get("time_slots")));
        });
        r.post("dairy/v1/payment-discount/", this::paymentOptions);
        r.post("v3/oscarapi/basket/add-dairy-product/", this::subscribe);
        r.get("dairy/v1/subscription/", this::subscription);
        r.post("dairy/subscription/update/", this::modify);
        r.patch("dairy/cancel-orders/{plan_key}/", this::cancel);
        r.get("dairy/calender/", this::calendar);
        r.patch("dairy/skip-order/{order_id}/", this::skip);
        r.patch("dairy/update-order/{order_id}/", this::updateDelivery);
        r.get("dairy/history/", this::history);
        r.get("dairy/nutrients-report/", this::nutrients);
        r.get("dairy/subscription/invoice/{plan_key}/", req -> Reply.ok(invoice(req, mine(req, req.pathParam("plan_key")))));
        r.post("dairy/subscription/invoice/{plan_key}/pay_now/", this::payNow);
        r.get("dairy/payment-methods/{payment_type}", this::methods);
        r.get("dairy/dairy-subscription-history/", this::paymentHistory);
        // Not an app endpoint: the tests' way to let days pass for a plan. Body {plan_key, days}: its term moves back
        // that many days, so its first days are gone by (and count as delivered).
        r.post("stand-in/dairy/days-pass/", req -> {
            Plan p = plans(req.state()).get(req.require("plan_key", "plan_key is required."));
            Integer days = req.paramInt("days");
            if (p == null || p.start == null) throw new HttpError(404, "No active subscription with this key.");
            if (days == null || days < 1) throw new HttpError(400, "days must be 1 or more.");
            p.start = p.start.minusDays(days);
            for (JsonObject d : p.deliveries.values()) d.addProperty("_day", LocalDate.parse(Json.str(d, "_day")).minusDays(days).toString());
            req.state().log("Dairy plan " + p.key + " now started " + p.start);
            return Reply.ok(Json.obj("started_at", p.start.toString()));
        });
    }

    static JsonObject seed(State s) {
        return s.seedObject("dairy");
    }

    /** The dairy partner in the stores.json shape, for the basket and checkout. */
    static JsonArray asStore(JsonObject partner) {
        JsonArray products = new JsonArray();
        for (JsonElement e : partner.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject price = p.getAsJsonObject("price");
            JsonArray images = p.getAsJsonArray("images");
            products.add(Json.obj("id", p.get("id").getAsInt(), "name", Json.str(p, "title"), "in_stock", Json.bool(price, "in_Stock"),
                    "image", images.size() == 0 ? "" : images.get(0).getAsString(), "stock_record_id", price.get("stock_id").getAsInt(),
                    "price", Json.dbl(price, "price_incl_tax", 0), "discounted_price", unitPrice(p), "drug_type", "", "slug", "dairy-" + p.get("id").getAsInt(),
                    "description", Json.str(p, "description"), "sub_category_names", new JsonArray(), "stock_winnings", new JsonArray(), "_category_id", 0));
        }
        JsonArray out = new JsonArray();
        out.add(Json.obj("id", partner.get("id").getAsInt(), "name", Json.str(partner, "name"), "slug", Json.str(partner, "code"), "category", "dairy",
                "_area_ids", partner.get("_area_ids"), "logo", Json.str(partner, "logo"), "delivery_charges", 0.0, "categories", new JsonArray(),
                "brands", new JsonArray(), "products", products, "_promised_time", 60));
        return out;
    }

    static JsonObject partnerSeed(State s) {
        return seed(s).getAsJsonObject("partner");
    }

    static Map<String, Plan> plans(State s) {
        return s.table("dairy_plans", LinkedHashMap::new);
    }

    static JsonObject product(State s, int id) {
        JsonObject p = Json.find(partnerSeed(s).getAsJsonArray("products"), "id", id);
        if (p == null) throw new HttpError(404, "Product not found.");
        return p;
    }

    static JsonObject slot(State s, int id) {
        JsonObject t = Json.find(partnerSeed(s).getAsJsonArray("time_slots"), "id", id);
        if (t == null) throw new HttpError(400, "Unknown time slot.");
        return t;
    }

    static double unitPrice(JsonObject product) {
        JsonObject price = product.getAsJsonObject("price");
        return Json.bool(price, "has_discount") ? Json.dbl(price, "discounted_price", 0) : Json.dbl(price, "price_incl_tax", 0);
    }

    /** Days of the week of a frequency; custom days from "1,3,5" (Monday = 1) or "Mon,Wed". */
    static Set<DayOfWeek> weekdays(int frequency, String days) {
        Set<DayOfWeek> out = new HashSet<>();
        switch (frequency) {
            case 2:
                for (DayOfWeek d : DayOfWeek.values()) if (d.getValue() <= 5) out.add(d);
                break;
            case 3:
                out.add(DayOfWeek.SATURDAY);
                out.add(DayOfWeek.SUNDAY);
                break;
            case 4:
                for (String p : (days == null ? "" : days).split("[,\\s]+")) {
                    if (p.isEmpty()) continue;
                    if (p.matches("\\d")) out.add(DayOfWeek.of(Integer.parseInt(p) == 0 ? 7 : Integer.parseInt(p)));
                    else for (DayOfWeek d : DayOfWeek.values()) if (d.name().startsWith(p.toUpperCase(Locale.ROOT).substring(0, Math.min(3, p.length())))) out.add(d);
                }
                if (out.isEmpty()) throw new HttpError(400, "Choose the delivery days.");
                break;
            default:
                for (DayOfWeek d : DayOfWeek.values()) out.add(d);
        }
        return out;
    }

    /** Delivery dates of a 30-day term from start. */
    static List<LocalDate> dates(LocalDate start, int frequency, String days) {
        List<LocalDate> out = new ArrayList<>();
        if (frequency == 5) {
            out.add(start);
            return out;
        }
        Set<DayOfWeek> w = weekdays(frequency, days);
        for (int i = 0; i < 30; i++) if (w.contains(start.plusDays(i).getDayOfWeek())) out.add(start.plusDays(i));
        return out;
    }

    static int productId(String url) {
        Matcher m = PRODUCT_URL.matcher(url == null ? "" : url.trim());
        if (!m.find()) throw new HttpError(400, "Product url is required.");
        return Integer.parseInt(m.group(1));
    }

    /** The user's newest plan that is not cancelled or finished, or null. */
    static Plan current(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        Plan found = null;
        for (Plan p : plans(s).values()) {
            if (p.userId != u) continue;
            if (p.status == 0) activate(s, p);
            if (p.status == 1 && p.start.plusDays(30).isBefore(today())) p.status = 2;
            if (p.status == 0 || p.status == 1) found = p;
        }
        return found;
    }

    static LocalDate today() {
        return CartAndCheckout.now().toLocalDate();
    }

    /** A waiting plan starts the day after an order with the dairy partner placed since it was made. */
    static void activate(State s, Plan p) {
        int partnerId = partnerSeed(s).get("id").getAsInt();
        for (JsonObject o : Orders.ofUser(s, p.userId)) {
            if (Json.num(o, "_partner_id", 0) == partnerId && Json.num(o, "_placed_ms", 0) >= p.createdMs && !o.has("_cancelled_at")) {
                p.status = 1;
                p.start = today().plusDays(1);
                for (LocalDate d : dates(p.start, p.frequency, p.days)) {
                    int id = (int) s.nextId("dairy_delivery");
                    p.deliveries.put(id, Json.obj("order_id", id, "_day", d.toString(), "quantity", p.quantity, "_slot", p.timeSlot,
                            "status", "Pending", "is_modified", false));
                }
                s.log("Dairy plan " + p.key + " active from " + p.start);
                return;
            }
        }
    }

    static Plan mine(Request req, String key) {
        Plan p = plans(req.state()).get(key);
        if (p == null || p.userId != LoyaltyAndRewardsHub.uid(req)) throw new HttpError(404, "Subscription not found.");
        if (p.status == 0) activate(req.state(), p);
        return p;
    }

    /** The delivery as DailyDeliveryModel; a past pending day counts as delivered. */
    static JsonObject delivery(State s, JsonObject d) {
        LocalDate day = LocalDate.parse(Json.str(d, "_day"));
        if ("Pending".equals(Json.str(d, "status")) && day.isBefore(today())) d.addProperty("status", "Delivered");
        return Json.obj("order_id", d.get("order_id").getAsInt(), "date", day.atTime(6, 0).atZone(CartAndCheckout.ZONE).toEpochSecond(),
                "timeslot", slot(s, (int) Json.num(d, "_slot", 0)), "status", Json.str(d, "status"), "quantity", Json.num(d, "quantity", 0),
                "is_modified", Json.bool(d, "is_modified"));
    }

    static JsonObject shippingAddress(State s, Plan p) {
        JsonObject user = s.user(p.userId);
        JsonObject a = Address.addressOf(user, p.addressId);
        if (a == null && user.getAsJsonArray("addresses").size() > 0) a = user.getAsJsonArray("addresses").get(0).getAsJsonObject();
        return a;
    }

    private Reply partner(Request req) {
        State s = req.state();
        JsonObject p = (JsonObject) Json.clean(partnerSeed(s));
        Integer area = req.paramInt("area_id");
        // An area the partner does not serve: status true without data, which the app reads as "not launched here".
        if (area != null && !Json.allows(partnerSeed(s), "_area_ids", area)) return Reply.message("Milk delivery is not available in your area yet.");
        Plan last = null;
        if (req.session().signedIn()) {
            last = current(req);
            if (last == null) for (Plan x : plans(s).values()) if (x.userId == req.session().userId) last = x;
        }
        p.addProperty("subscribed", last != null && last.status == 1);
        if (last != null && last.start != null) {
            p.add("last_subscription", Json.obj("started_at", last.start.toString(), "ending_at", last.start.plusDays(29).toString(),
                    "frequency", last.frequency, "delivery_time", Json.str(slot(s, last.timeSlot), "from_time"), "dairy_time_slots", String.valueOf(last.timeSlot),
                    "delivery_days", last.days, "auto_renew", last.autoRenew, "payment_type", last.paymentType, "order_plan_key", last.key,
                    "is_payment_due", !last.paid, "payment_info", last.paymentId == null ? null : Json.obj("payment_id", last.paymentId,
                            "payment_status", last.paid ? 2 : 1, "payment_route", 1, "total_amount", total(s, last), "date_to_capture", last.start.plusDays(30).atStartOfDay().format(CAPTURE))));
        }
        return Reply.ok(p);
    }

    /** Body {delivery_days, frequency, quantity, url}: the month's price per payment type. */
    private Reply paymentOptions(Request req) {
        State s = req.state();
        JsonObject product = product(s, productId(req.param("url")));
        Integer qty = req.paramInt("quantity");
        Integer freq = req.paramInt("frequency");
        if (qty == null || qty < 1 || qty > Json.num(product, "max_qty", 10)) throw new HttpError(400, "Choose a quantity from 1 to " + Json.num(product, "max_qty", 10) + ".");
        int days = dates(today().plusDays(1), freq == null ? 1 : freq, req.param("delivery_days")).size();
        double unit = unitPrice(product);
        double full = Json.dbl(product.getAsJsonObject("price"), "price_incl_tax", unit);
        JsonArray options = new JsonArray();
        for (JsonElement e : seed(s).getAsJsonArray("payment_types")) {
            JsonObject t = e.getAsJsonObject();
            double pct = Json.dbl(t, "_discount_percent", 0);
            double unitAfter = Math.round(unit * (100 - pct)) / 100.0;
            boolean allowed = days >= Json.num(t, "_min_days", 0);
            options.add(Json.obj("payment_type", t.get("payment_type").getAsInt(), "title", Json.str(t, "title"), "description", Json.str(t, "description"),
                    "original_price", Orders.money(full * qty * days), "discounted", Orders.money(unitAfter * qty * days),
                    "unit_price", Orders.money(full), "unit_discounted_price", Orders.money(unitAfter), "delivery_days", days,
                    "is_allowed", allowed, "error_msg", allowed ? null : "Needs at least " + Json.num(t, "_min_days", 0) + " deliveries."));
        }
        return Reply.ok(Json.obj("payment_options", options, "total_delivery_days", days));
    }

    /** Body CreateSubscriptionRequest; query forced: puts the product in the basket and makes a plan. */
    private Reply subscribe(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        long u = user.get("id").getAsLong();
        int pid = productId(req.param("url"));
        JsonObject product = product(s, pid);
        Integer qty = req.paramInt("quantity");
        if (qty == null || qty < 1 || qty > Json.num(product, "max_qty", 10)) throw new HttpError(400, "Choose a quantity from 1 to " + Json.num(product, "max_qty", 10) + ".");
        Integer freq = req.paramInt("frequency");
        if (freq == null || freq < 1 || freq > 5) throw new HttpError(400, "Choose how often to deliver.");
        Integer slotId = req.paramInt("dairy_time_slots");
        if (slotId == null) throw new HttpError(400, "Choose a delivery time.");
        if (!Json.bool(slot(s, slotId), "enable")) throw new HttpError(400, "This time slot is full.");
        dates(today().plusDays(1), freq, req.param("delivery_days"));
        Plan existing = current(req);
        // The app reads a 409's data.type: BASKET_PARTNER asks to replace the plan (forced).
        String active = "You already have an active subscription.";
        if (existing != null && existing.status == 1 && !req.paramBool("forced")) return Reply.envelope(409, false, active, Json.obj("type", "BASKET_PARTNER", "msg", active));
        CartAndCheckout.Item item = CartAndCheckout.item(s, pid, null);
        if (item == null) throw new HttpError(404, "Product not found.");
        CartAndCheckout.Basket b = CartAndCheckout.basketFor(req, item.partner);
        if (req.paramBool("forced")) b.lines.clear();
        b.lines.removeIf(l -> l.item.id == pid);
        b.lines.add(new CartAndCheckout.Line(s.nextId("line"), item, List.of(), qty, "Milk subscription"));
        plans(s).values().removeIf(p -> p.userId == u && p.status == 0);
        Plan p = new Plan("DP" + s.nextId("dairy_plan"), u, pid);
        p.quantity = qty;
        p.frequency = freq;
        p.days = req.param("delivery_days") == null ? "" : req.param("delivery_days");
        p.timeSlot = slotId;
        p.paymentType = req.paramInt("payment_type") == null ? 1 : req.paramInt("payment_type");
        p.autoRenew = req.paramBool("auto_renew");
        JsonArray addresses = user.getAsJsonArray("addresses");
        p.addressId = addresses.size() == 0 ? 0 : addresses.get(0).getAsJsonObject().get("id").getAsLong();
        plans(s).put(p.key, p);
        return CartAndCheckout.cartReply(req, b, "Subscription added to your basket.");
    }

    private Reply subscription(Request req) {
        State s = req.state();
        Plan p = current(req);
        JsonObject partner = (JsonObject) Json.clean(partnerSeed(s));
        if (p == null || p.status != 1) {
            return Reply.ok(Json.obj("partner_info", partner, "subscription_status_message",
                    p == null ? "You have no milk subscription." : "Your subscription starts once your first order is placed."));
        }
        JsonObject product = product(s, p.productId);
        JsonObject next = null;
        for (JsonObject d : p.deliveries.values()) {
            JsonObject v = delivery(s, d);
            if (next == null && "Pending".equals(Json.str(v, "status")) && !LocalDate.parse(Json.str(d, "_day")).isBefore(today())) next = v;
        }
        JsonObject address = shippingAddress(s, p);
        JsonObject info = Json.obj("status", 1, "quantity", p.quantity, "shipping_address", address,
                "payment_info", Json.obj("payment_method", p.paymentType == 1 ? "cash" : "card", "payment_type", p.paymentType),
                "time_slot", slot(s, p.timeSlot), "uom", Json.str(product.getAsJsonObject("attributes"), "unit"), "frequency", p.frequency,
                "days", p.days, "auto_renew", p.autoRenew, "auto_renew_date", p.start.plusDays(30).atStartOfDay(CartAndCheckout.ZONE).toEpochSecond(),
                "cancellation_message", "Cancelling stops every delivery from tomorrow.", "max_qty", Json.num(product, "max_qty", 10), "plan_key", p.key);
        JsonArray images = product.getAsJsonArray("images");
        return Reply.ok(Json.obj("subscription_info", info, "partner_info", partner,
                "up_coming_delivery", next == null ? null : Json.obj("product_id", p.productId, "product_name", Json.str(product, "title"), "product_images", images, "info", next),
                "nutrients_info", Json.obj("date", today().format(DAY), "data", product.get("_nutrients_summary")),
                "subscription_status_message", "Your subscription is active.", "no_upcoming_delivery", next == null ? "No more deliveries in this term." : null));
    }

    /** Body {plan_key, auto_renew, quantity, time_slot, shipping_address}: later unchanged deliveries follow. */
    private Reply modify(Request req) {
        State s = req.state();
        Plan p = mine(req, req.require("plan_key", "plan_key is required."));
        if (p.status != 1) throw new HttpError(400, "This subscription is not active.");
        JsonObject product = product(s, p.productId);
        Integer qty = req.paramInt("quantity");
        if (qty == null || qty < 1 || qty > Json.num(product, "max_qty", 10)) throw new HttpError(400, "Choose a quantity from 1 to " + Json.num(product, "max_qty", 10) + ".");
        Integer slotId = req.paramInt("time_slot");
        if (slotId != null) slot(s, slotId);
        JsonElement addr = req.jsonObject().get("shipping_address");
        if (addr != null && addr.isJsonObject() && addr.getAsJsonObject().has("id")) {
            long id = addr.getAsJsonObject().get("id").getAsLong();
            if (Address.addressOf(s.user(p.userId), id) == null) throw new HttpError(400, "Unknown address.");
            p.addressId = id;
        }
        p.quantity = qty;
        if (slotId != null) p.timeSlot = slotId;
        p.autoRenew = req.paramBool("auto_renew");
        for (JsonObject d : p.deliveries.values()) {
            if (LocalDate.parse(Json.str(d, "_day")).isAfter(today()) && !Json.bool(d, "is_modified") && "Pending".equals(Json.str(d, "status"))) {
                d.addProperty("quantity", p.quantity);
                d.addProperty("_slot", p.timeSlot);
            }
        }
        return Reply.ok("Subscription updated.", Json.obj("plan_key", p.key));
    }

    private Reply cancel(Request req) {
        State s = req.state();
        Plan p = mine(req, req.pathParam("plan_key"));
        if (p.status == 3) throw new HttpError(400, "This subscription is already cancelled.");
        p.status = 3;
        int n = 0;
        for (JsonObject d : p.deliveries.values()) {
            if (LocalDate.parse(Json.str(d, "_day")).isAfter(today()) && "Pending".equals(Json.str(d, "status"))) {
                d.addProperty("status", "Cancelled");
                n++;
            }
        }
        s.log("Dairy plan " + p.key + " cancelled, " + n + " deliveries stopped");
        return Reply.ok(Json.obj("message", "Your subscription is cancelled. " + n + " upcoming deliveries were stopped."));
    }

    private Reply calendar(Request req) {
        State s = req.state();
        Plan p = current(req);
        JsonArray out = new JsonArray();
        if (p != null) for (JsonObject d : p.deliveries.values()) out.add(delivery(s, d));
        return Reply.ok(out);
    }

    static Object[] deliveryOf(Request req, long id) {
        for (Plan p : plans(req.state()).values()) {
            if (p.userId == LoyaltyAndRewardsHub.uid(req) && p.deliveries.containsKey((int) id)) return new Object[]{p, p.deliveries.get((int) id)};
        }
        throw new HttpError(404, "Delivery not found.");
    }

    static void changeable(JsonObject d) {
        if (!LocalDate.parse(Json.str(d, "_day")).isAfter(today())) throw new HttpError(400, "This delivery can no longer be changed.");
        if ("Cancelled".equals(Json.str(d, "status"))) throw new HttpError(400, "This delivery is cancelled.");
    }

    private Reply skip(Request req) {
        JsonObject d = (JsonObject) deliveryOf(req, req.pathLong("order_id"))[1];
        changeable(d);
        d.addProperty("status", "Skip".equals(Json.str(d, "status")) ? "Pending" : "Skip");
        d.addProperty("is_modified", true);
        return Reply.ok(delivery(req.state(), d));
    }

    /** Body {quantity, time_slot, status}: one day's delivery. */
    private Reply updateDelivery(Request req) {
        State s = req.state();
        Object[] pd = deliveryOf(req, req.pathLong("order_id"));
        Plan p = (Plan) pd[0];
        JsonObject d = (JsonObject) pd[1];
        changeable(d);
        Integer qty = req.paramInt("quantity");
        if (qty == null || qty < 0 || qty > Json.num(product(s, p.productId), "max_qty", 10)) throw new HttpError(400, "Invalid quantity.");
        Integer slotId = req.paramInt("time_slot");
        if (slotId != null) slot(s, slotId);
        String status = req.param("status");
        d.addProperty("quantity", qty);
        if (slotId != null) d.addProperty("_slot", slotId);
        d.addProperty("status", qty == 0 || "Skip".equalsIgnoreCase(status) ? "Skip" : "Pending");
        d.addProperty("is_modified", true);
        return Reply.ok(delivery(s, d));
    }

    /** The user's delivered days, newest month first: [month, [deliveries]]. */
    static Map<String, List<JsonObject>> deliveredByMonth(Request req) {
        State s = req.state();
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>();
        for (Plan p : plans(s).values()) {
            if (p.userId != LoyaltyAndRewardsHub.uid(req)) continue;
            for (JsonObject d : p.deliveries.values()) if ("Delivered".equals(Json.str(delivery(s, d), "status"))) all.add(d);
        }
        all.sort((a, b) -> Json.str(b, "_day").compareTo(Json.str(a, "_day")));
        for (JsonObject d : all) {
            LocalDate day = LocalDate.parse(Json.str(d, "_day"));
            out.computeIfAbsent(day.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + day.getYear(), k -> new ArrayList<>()).add(d);
        }
        return out;
    }

    private Reply history(Request req) {
        State s = req.state();
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> m : deliveredByMonth(req).entrySet()) {
            JsonArray reports = new JsonArray();
            for (JsonObject d : m.getValue()) {
                reports.add(Json.obj("date", LocalDate.parse(Json.str(d, "_day")).format(DAY), "delivery_info",
                        Json.obj("uom", "litre", "quantity", Json.num(d, "quantity", 0), "time_slot", slot(s, (int) Json.num(d, "_slot", 0)), "status", "Delivered")));
            }
            out.add(Json.obj("month", m.getKey(), "reports", reports));
        }
        return Reply.ok(out);
    }

    /** The lab report of each delivered day (seed nutrient_report), by month. */
    private Reply nutrients(Request req) {
        State s = req.state();
        JsonObject rep = seed(s).getAsJsonObject("nutrient_report");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> m : deliveredByMonth(req).entrySet()) {
            JsonArray reports = new JsonArray();
            for (JsonObject d : m.getValue()) {
                JsonObject r = rep.deepCopy();
                r.addProperty("date", LocalDate.parse(Json.str(d, "_day")).format(DAY));
                reports.add(r);
            }
            out.add(Json.obj("month", m.getKey(), "disclaimer_message", Json.str(seed(s), "_nutrient_disclaimer"), "reports", reports));
        }
        return Reply.ok(out);
    }

    static double total(State s, Plan p) {
        double unit = unitPrice(product(s, p.productId));
        JsonObject type = Json.find(seed(s).getAsJsonArray("payment_types"), "payment_type", p.paymentType);
        double pct = type == null ? 0 : Json.dbl(type, "_discount_percent", 0);
        double sum = 0;
        for (JsonObject d : p.deliveries.values()) {
            String st = Json.str(d, "status");
            if (!"Skip".equals(st) && !"Cancelled".equals(st)) sum += unit * (100 - pct) / 100 * Json.num(d, "quantity", 0);
        }
        return Math.round(sum);
    }

    static JsonObject invoice(Request req, Plan p) {
        State s = req.state();
        if (p.status == 0) throw new HttpError(400, "The subscription is not active yet.");
        JsonArray orders = new JsonArray();
        int delivered = 0, notDelivered = 0;
        long qty = 0;
        double unit = unitPrice(product(s, p.productId));
        Set<String> weekdays = new TreeSet<>(); // the plan's days as the app's day keys, 1 Monday to 7 Sunday
        for (JsonObject d : p.deliveries.values()) {
            weekdays.add(String.valueOf(LocalDate.parse(Json.str(d, "_day")).getDayOfWeek().getValue()));
            JsonObject v = delivery(s, d);
            String st = Json.str(v, "status");
            if ("Delivered".equals(st)) delivered++;
            else notDelivered++;
            if (!"Skip".equals(st) && !"Cancelled".equals(st)) qty += Json.num(d, "quantity", 0);
            orders.add(Json.obj("order_number", "D" + d.get("order_id").getAsInt(), "quantity", Json.num(d, "quantity", 0) + " L",
                    "date", LocalDate.parse(Json.str(d, "_day")).format(DAY), "status", st,
                    "total", "Skip".equals(st) || "Cancelled".equals(st) ? 0 : unit * Json.num(d, "quantity", 0)));
        }
        double total = total(s, p);
        boolean partial = req.paramBool("is_partial_payment");
        double wallet = Math.min(total, PaymentsAndWallet.wallet(s, p.userId).balance);
        return Json.obj("month", p.start.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + p.start.getYear(),
                "subscription_qty", p.quantity + " L", "delivery_days", String.join(", ", weekdays),
                "COD_message", Json.obj("text", p.paymentType == 1 ? "Pay the rider on delivery." : "Charged to your card.", "date", p.start.plusDays(30).format(DAY)),
                "payment_status", p.paid ? 2 : 1, "date_to_capture", p.start.plusDays(30).atStartOfDay().format(CAPTURE),
                "subscription_info", Json.obj("total_orders", p.deliveries.size(), "not_delivered_orders", notDelivered, "delivered_orders", delivered,
                        "total_qty", qty + " L", "total_price", total, "orders", orders, "payment_type", p.paymentType),
                "partial_info", Json.obj("is_partial_payment", partial && wallet > 0, "wallet_adjusted_amount", partial ? wallet : 0,
                        "partial_message", Json.obj("title", "Wallet", "message", "Rs. " + Orders.money(wallet) + " of your wallet can pay this invoice.")));
    }

    /** Body InvoicePayNowRequest: once; the wallet part first when is_partial_payment, then the method. */
    private Reply payNow(Request req) {
        State s = req.state();
        Plan p = mine(req, req.pathParam("plan_key"));
        if (p.status == 0) throw new HttpError(400, "The subscription is not active yet.");
        if (p.paid) throw new HttpError(400, "This invoice is already paid.");
        String method = req.require("payment_method", "payment_method is required.");
        boolean offered = false;
        for (JsonElement m : seed(s).getAsJsonObject("payment_methods").getAsJsonArray(String.valueOf(p.paymentType))) offered |= method.equalsIgnoreCase(m.getAsString());
        if (!offered) throw new HttpError(400, "Choose one of the plan's payment methods.");
        if ("card".equalsIgnoreCase(method) && req.param("card_id") != null
                && PaymentsAndWallet.card(s.user(p.userId), req.param("card_id")) == null) throw new HttpError(400, "Card not found.");
        double total = total(s, p);
        double fromWallet = 0;
        PaymentsAndWallet.Wallet w = PaymentsAndWallet.wallet(s, p.userId);
        // The app sends its payment keys (Payment.key): COD, CARD, DRAVANO-WALLET.
        boolean byWallet = "wallet".equalsIgnoreCase(method) || "DRAVANO-WALLET".equalsIgnoreCase(method);
        if (req.paramBool("is_partial_payment") || byWallet) {
            fromWallet = Math.min(total, w.balance);
            if (byWallet && fromWallet < total) throw new HttpError(400, "Your wallet balance is too low.");
            if (fromWallet > 0) PaymentsAndWallet.debit(s, w, fromWallet, "Milk subscription " + p.key);
        }
        p.paid = true;
        p.paymentId = (int) s.nextId("dairy_payment");
        String now = today().format(DAY);
        s.log("Dairy invoice " + p.key + " paid: Rs. " + Orders.money(total) + " (wallet " + Orders.money(fromWallet) + ", " + method + ")");
        return Reply.ok("Payment received.", Json.obj("payment_id", p.paymentId, "payment_status", 2, "payment_route", 1,
                "total_amount", Orders.money(total), "amount_captured", Orders.money(total), "captured_date", now,
                "date_to_capture", p.start.plusDays(30).atStartOfDay().format(CAPTURE), "COD_message", Json.obj("text", "Paid. Thank you!", "date", now)));
    }

    private Reply methods(Request req) {
        JsonObject m = seed(req.state()).getAsJsonObject("payment_methods");
        String type = req.pathParam("payment_type");
        if (!m.has(type)) throw new HttpError(404, "Unknown payment type.");
        return Reply.ok(Json.obj("credit_card_message", Json.str(m, "_credit_card_message"), "payment_method", m.get(type)));
    }

    /** Paid invoices and the active plan's unpaid one (PaymentHistoryModel lists). */
    private Reply paymentHistory(Request req) {
        State s = req.state();
        JsonArray paid = new JsonArray(), active = new JsonArray();
        for (Plan p : plans(s).values()) {
            if (p.userId != LoyaltyAndRewardsHub.uid(req) || p.start == null) continue;
            JsonObject row = Json.obj("payment_type", p.paymentType, "payment_status", p.paid ? 2 : 1, "started_at", p.start.format(DAY),
                    "total_amount", total(s, p), "payment_id", p.paymentId == null ? 0 : p.paymentId, "quantity", p.quantity + " L", "plan_key", p.key);
            (p.paid ? paid : active).add(row);
        }
        return Reply.ok(Json.obj("paid", paid, "active", active));
    }
}
