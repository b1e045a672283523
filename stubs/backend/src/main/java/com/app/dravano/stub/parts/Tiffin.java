// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for tiffin.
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
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Meal plans, from seed tiffin.json: a kitchen (listed as a store at start) whose meals are its
 * products, a weekly menu (Monday to Saturday: the daily plan's meals per day and the
 * build-your-own choices) and weekly plan products (the daily menu's meals as their days). Each day's delivery time is that weekday of
 * the coming week at _delivery_hour; ordering for a day closes _cutoff_hours before its delivery.
 * add-tiffin-product puts the chosen meals in the kitchen's basket, one line per meal and day.
 */
public final class Tiffin implements Part {

    private static final Pattern PRODUCT_URL = Pattern.compile("(\\d+)/?$");
    private static final DayOfWeek[] DAYS = {DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY};
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH);

    @Override
    public void register(Router r, State state) {
        JsonArray one = new JsonArray();
        one.add(state.seedObject("tiffin").get("_store"));
        Gifts.joinStores(state, one);
        r.get("/v3/oscarapi/tiffin", this::details);
        r.post("/v3/oscarapi/basket/add-tiffin-product/", this::addToBasket);
    }

    static JsonObject seed(State s) {
        return s.seedObject("tiffin");
    }

    static JsonObject meal(State s, int id) {
        return Json.find(seed(s).getAsJsonObject("_store").getAsJsonArray("products"), "id", id);
    }

    /** The next delivery on that weekday whose order cutoff has not passed. */
    static ZonedDateTime delivery(State s, DayOfWeek day) {
        ZonedDateTime now = CartAndCheckout.now();
        LocalTime at = LocalTime.of((int) Json.num(seed(s), "_delivery_hour", 13), 0);
        ZonedDateTime d = now.toLocalDate().with(TemporalAdjusters.nextOrSame(day)).atTime(at).atZone(CartAndCheckout.ZONE);
        while (d.minusHours(Json.num(seed(s), "_cutoff_hours", 12)).isBefore(now)) d = d.plusWeeks(1);
        return d;
    }

    /** The TiffinProduct view of a meal. */
    static JsonObject product(State s, int id) {
        JsonObject m = meal(s, id);
        if (m == null) throw new IllegalStateException("tiffin.json names unknown meal " + id);
        JsonArray images = new JsonArray();
        images.add(Json.obj("id", id, "caption", "", "display_order", 1, "original", Json.str(m, "image"), "mobile", Json.str(m, "image"), "mobile_image", Json.str(m, "image")));
        return Json.obj("id", id, "title", Json.str(m, "name"), "description", Json.str(m, "description"), "images", images,
                "stockrecord", Json.obj("num_in_stock", Json.bool(m, "in_stock") ? Json.num(m, "_stock", 50) : 0, "price_currency", "PKR",
                        "price_excl_tax", Orders.money(Json.dbl(m, "discounted_price", Json.dbl(m, "price", 0)))),
                "url", "/oscarapi/products/" + id + "/");
    }

    static JsonArray products(State s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(product(s, id.getAsInt()));
        return out;
    }

    /**
     * A weekly plan with its week's meals as its images, as the app lists a plan's days: one image a
     * meal, display_order its day (0 Monday to 5 Saturday), caption the meal. The week is the daily
     * menu's: its required days for a plan, its other days (Saturday) for the Saturday add-on.
     */
    static JsonObject weekPlan(State s, int id, boolean saturday) {
        JsonObject plan = product(s, id);
        JsonObject days = seed(s).getAsJsonObject("menu").getAsJsonObject("daily").getAsJsonObject("days");
        JsonArray images = new JsonArray();
        for (int i = 0; i < DAYS.length; i++) {
            JsonObject day = days.getAsJsonObject(DAYS[i].getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH));
            if (Json.bool(day, "required") == saturday) continue;
            for (JsonElement e : day.getAsJsonArray("products")) {
                JsonObject m = meal(s, e.getAsInt());
                images.add(Json.obj("id", e.getAsInt(), "caption", Json.str(m, "name"), "display_order", i,
                        "original", Json.str(m, "image"), "mobile", Json.str(m, "image"), "mobile_image", Json.str(m, "image")));
            }
        }
        plan.add("images", images);
        return plan;
    }

    static JsonArray weekPlans(State s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(weekPlan(s, id.getAsInt(), false));
        return out;
    }

    /** A plan by day (PlanProduct: plans {Monday..Saturday: {required, products, delivery_time}}). */
    static JsonObject dayPlan(State s, String key) {
        JsonObject menu = seed(s).getAsJsonObject("menu").getAsJsonObject(key);
        JsonObject days = new JsonObject();
        for (DayOfWeek d : DAYS) {
            String name = d.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH);
            JsonObject day = menu.getAsJsonObject("days").getAsJsonObject(name);
            days.add(name, Json.obj("required", Json.bool(day, "required"), "products", products(s, day.getAsJsonArray("products")),
                    "delivery_time", delivery(s, d).toEpochSecond()));
        }
        return Json.obj("plans", days, "plan_type", key, "min_quantity", Json.num(menu, "min_quantity", 1));
    }

    private Reply details(Request req) {
        State s = req.state();
        JsonObject store = seed(s).getAsJsonObject("_store");
        Integer area = req.queryInt("area_id");
        if (area != null && area != 0 && !Json.allows(store, "_area_ids", area)) throw new HttpError(404, "Tiffin is not available in your area yet.");
        JsonObject weekly = seed(s).getAsJsonObject("menu").getAsJsonObject("weekly");
        ZonedDateTime monday = delivery(s, DayOfWeek.MONDAY);
        long cutoff = Json.num(seed(s), "_cutoff_hours", 12) * 3600;
        JsonObject tiffin = Json.obj("daily", dayPlan(s, "daily"), "byop", dayPlan(s, "byop"),
                "weekly", Json.obj("delivery_time", monday.toEpochSecond(), "saturday_plan", weekPlan(s, weekly.get("saturday_plan").getAsInt(), true),
                        "plans", weekPlans(s, weekly.getAsJsonArray("plans")), "plan_type", "weekly"),
                "daily_start_time", delivery(s, CartAndCheckout.now().plusDays(1).getDayOfWeek() == DayOfWeek.SUNDAY ? DayOfWeek.MONDAY
                        : CartAndCheckout.now().plusDays(1).getDayOfWeek()).toEpochSecond() - cutoff,
                "weekly_start_time", monday.toEpochSecond() - cutoff);
        return Reply.ok(tiffin);
    }

    /**
     * Body {plan: weekly|daily|byop, products: [{url, quantity, delivery_time, is_saturday}]};
     * query forced replaces what the kitchen's basket holds. Every meal must be on the plan's menu
     * (for its day), each day's quantity at least the plan's minimum, and every delivery still open.
     */
    private Reply addToBasket(Request req) {
        State s = req.state();
        String plan = req.require("plan", "plan is required.");
        JsonObject menu = seed(s).getAsJsonObject("menu");
        if (!menu.has(plan)) throw new HttpError(400, "Unknown plan.");
        JsonElement list = req.jsonObject().get("products");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new HttpError(400, "Choose your meals first.");
        long now = System.currentTimeMillis() / 1000;
        long cutoff = Json.num(seed(s), "_cutoff_hours", 12) * 3600;
        List<Object[]> chosen = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            Matcher m = PRODUCT_URL.matcher(Json.str(p, "url") == null ? "" : Json.str(p, "url"));
            if (!m.find()) throw new HttpError(400, "Product url is required.");
            int id = Integer.parseInt(m.group(1));
            int qty = (int) Json.num(p, "quantity", 0);
            if (qty < 1 || qty > 20) throw new HttpError(400, "Invalid quantity.");
            long at = Json.num(p, "delivery_time", 0);
            if (plan.equals("weekly")) {
                boolean ok = false;
                for (JsonElement w : menu.getAsJsonObject("weekly").getAsJsonArray("plans")) ok |= w.getAsInt() == id;
                ok |= menu.getAsJsonObject("weekly").get("saturday_plan").getAsInt() == id;
                if (!ok) throw new HttpError(400, "This is not a weekly plan.");
                if (at == 0) at = delivery(s, DayOfWeek.MONDAY).toEpochSecond();
            } else {
                if (at == 0) throw new HttpError(400, "delivery_time is required.");
                DayOfWeek day = Instant.ofEpochSecond(at).atZone(CartAndCheckout.ZONE).getDayOfWeek();
                if (day == DayOfWeek.SUNDAY) throw new HttpError(400, "No deliveries on Sunday.");
                JsonObject dayMenu = menu.getAsJsonObject(plan).getAsJsonObject("days").getAsJsonObject(day.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH));
                boolean ok = false;
                for (JsonElement x : dayMenu.getAsJsonArray("products")) ok |= x.getAsInt() == id;
                if (!ok) throw new HttpError(400, "This meal is not on " + day.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH) + "'s menu.");
                if (qty < Json.num(menu.getAsJsonObject(plan), "min_quantity", 1)) throw new HttpError(400, "Order at least " + Json.num(menu.getAsJsonObject(plan), "min_quantity", 1) + " meals a day.");
            }
            if (at - cutoff < now) throw new HttpError(400, "Orders for this delivery have closed.");
            CartAndCheckout.Item item = CartAndCheckout.item(s, id, null);
            if (item == null || item.partner.id != seed(s).getAsJsonObject("_store").get("id").getAsInt()) throw new HttpError(404, "Meal not found.");
            if (!item.inStock) throw new HttpError(400, item.title + " is sold out.");
            chosen.add(new Object[]{item, qty, at, Json.bool(p, "is_saturday")});
        }
        CartAndCheckout.Basket b = CartAndCheckout.basketFor(req, ((CartAndCheckout.Item) chosen.get(0)[0]).partner);
        if (!b.lines.isEmpty()) {
            // The tiffin page reads the 409's type (NetworkErrorResponse): BASKET_PARTNER asks to replace the plan (forced).
            String held = "Your basket already has a tiffin plan. Replace it?";
            if (!req.paramBool("forced")) return Reply.raw(409, Json.obj("status", false, "message", held, "type", "BASKET_PARTNER"));
            b.lines.clear();
        }
        for (Object[] c : chosen) {
            ZonedDateTime at = Instant.ofEpochSecond((long) c[2]).atZone(CartAndCheckout.ZONE);
            String note = plan + " plan, " + (plan.equals("weekly") ? "week from " + at.format(LABEL) + ((boolean) c[3] ? " with Saturday" : "") : at.format(LABEL));
            b.lines.add(new CartAndCheckout.Line(s.nextId("line"), (CartAndCheckout.Item) c[0], List.of(), (int) c[1], note));
        }
        long first = Long.MAX_VALUE;
        for (Object[] c : chosen) first = Math.min(first, (long) c[2]);
        b.scheduledAt = first;
        return CartAndCheckout.cartReply(req, b, "Tiffin plan added to your basket.");
    }
}
