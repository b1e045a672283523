// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for Ramadan.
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

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The Ramadan vertical (RamadanApiService), from seed ramadan.json: the month's dates, a partner
 * whose ration bundles are store products (listed as a store at start, so the basket takes them),
 * categories, charities, custom-box requests and sahar/iftar times. Times are worked out per city
 * and day: the city's first-day times (Hanafi) move by _drift minutes a day, and the Jafaria
 * times are _jafria_offset minutes earlier for sahar and later for iftar.
 */
public final class Ramadan implements Part {

    /** The app reads a sahar or iftar time as a local date-time (yyyy-MM-dd'T'kk:mm:ss) for its banner and alarms. */
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public void register(Router r, State state) {
        JsonArray one = new JsonArray();
        one.add(state.seedObject("ramadan").get("_store"));
        Gifts.joinStores(state, one);
        r.post("ramadan/home/", this::home);
        r.post("ramadan/get_products/", this::bundles);
        r.post("ramadan/add_custom_box/", this::customBox);
        r.post("ramadan/get_charities/", this::charities);
        r.post("ramadan/get_full_calendar", this::calendar);
        r.post("ramadan/get_calendar_pdf", this::calendarPdf);
    }

    static JsonObject seed(State s) {
        return s.seedObject("ramadan");
    }

    static LocalDate firstDay(State s) {
        return LocalDate.parse(Json.str(seed(s), "_first_day"));
    }

    static JsonObject city(State s, Integer cityId) {
        JsonObject c = cityId == null ? null : seed(s).getAsJsonObject("_city_times").getAsJsonObject(String.valueOf(cityId));
        if (c == null) throw new HttpError(404, "No Ramadan timings for this city.");
        return c;
    }

    /** {fiqa_hanafi: {sahar, iftar}, fiqa_jafria: {...}} for a city and date. */
    static JsonObject timings(State s, JsonObject city, LocalDate day) {
        long n = day.toEpochDay() - firstDay(s).toEpochDay();
        double drift = Json.dbl(seed(s), "_drift", 1);
        long jafria = Json.num(seed(s), "_jafria_offset", 10);
        LocalTime sahar = LocalTime.parse(Json.str(city, "sahar")).minusMinutes(Math.round(n * drift));
        LocalTime iftar = LocalTime.parse(Json.str(city, "iftar")).plusMinutes(Math.round(n * drift));
        return Json.obj("fiqa_hanafi", Json.obj("sahar", day.atTime(sahar).format(HM), "iftar", day.atTime(iftar).format(HM)),
                "fiqa_jafria", Json.obj("sahar", day.atTime(sahar.minusMinutes(jafria)).format(HM), "iftar", day.atTime(iftar.plusMinutes(jafria)).format(HM)));
    }

    /** Body {area_id, city_id}: categories, today's times, the partner and whether the month started (status 0 before, 1 during, 2 after). */
    private Reply home(Request req) {
        State s = req.state();
        JsonObject store = seed(s).getAsJsonObject("_store");
        Integer area = req.paramInt("area_id");
        if (!Json.allows(store, "_area_ids", area)) throw new HttpError(404, "Ramadan deals are not available in your area yet.");
        LocalDate today = CartAndCheckout.now().toLocalDate();
        LocalDate first = firstDay(s);
        int status = today.isBefore(first) ? 0 : today.isAfter(first.plusDays(29)) ? 2 : 1;
        JsonObject times = null;
        Integer cityId = req.paramInt("city_id");
        if (cityId != null && seed(s).getAsJsonObject("_city_times").has(String.valueOf(cityId))) {
            times = timings(s, city(s, cityId), status == 1 ? today : first);
        }
        return Reply.ok(Json.obj("categories", seed(s).get("categories"), "fast_timing", times,
                "partner", Json.obj("id", store.get("id").getAsInt(), "code", Json.str(store, "slug"), "name", Json.str(store, "name"),
                        "category", Json.str(store, "category"), "mobile_cover_absolute", Json.str(seed(s), "_cover")),
                "ramadan_started", status == 1, "ramadan_status", status));
    }

    /** Body {partner_id, category, charity, area_id}: the category's bundles; with a charity, the bundles that can be donated, whatever their category. */
    private Reply bundles(Request req) {
        State s = req.state();
        JsonObject store = seed(s).getAsJsonObject("_store");
        Integer pid = req.paramInt("partner_id");
        if (pid != null && pid != store.get("id").getAsInt()) throw new HttpError(404, "Partner not found.");
        String category = req.require("category", "category is required.");
        JsonObject cat = null;
        for (JsonElement c : seed(s).getAsJsonArray("categories")) if (category.equals(Json.str(c.getAsJsonObject(), "slug"))) cat = c.getAsJsonObject();
        if (cat == null) throw new HttpError(404, "Category not found.");
        String charity = req.param("charity");
        if (charity != null && !charity.isBlank()) charityBySlug(s, charity);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            boolean donating = charity != null && !charity.isBlank();
            if (!donating && Json.num(p, "_category_id", -1) != cat.get("id").getAsInt()) continue;
            if (donating && !Json.bool(p, "_donatable")) continue;
            JsonArray images = new JsonArray();
            images.add(Json.str(p, "image"));
            out.add(Json.obj("id", p.get("id").getAsInt(), "name", Json.str(p, "name"), "description", Json.str(p, "description"),
                    "images", images, "thumbnail", Json.str(p, "image"), "price", Json.dbl(p, "price", 0), "discounted_price", Json.dbl(p, "discounted_price", 0),
                    "in_stock", Json.bool(p, "in_stock"), "stock_record_id", p.get("stock_record_id").getAsInt(), "x_deal", Json.bool(p, "x_deal"),
                    "attribute_values", Json.str(p, "attribute_values"), "ingredients", p.get("_ingredients")));
        }
        return Reply.ok(out);
    }

    static JsonObject charityBySlug(State s, String slug) {
        for (JsonElement c : seed(s).getAsJsonObject("charities").getAsJsonArray("charities")) {
            if (slug.equals(Json.str(c.getAsJsonObject(), "slug")) || slug.equals(Json.str(c.getAsJsonObject(), "id"))) return c.getAsJsonObject();
        }
        throw new HttpError(404, "Charity not found.");
    }

    /** Body {box_amount, total_value, contact_time, phone_number}: a custom box request; a team member calls back. */
    private Reply customBox(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Integer boxes = req.paramInt("box_amount");
        Integer value = req.paramInt("total_value");
        if (boxes == null || boxes < 1) throw new HttpError(400, "How many boxes do you need?");
        long min = Json.num(seed(s), "_custom_box_min_value", 1000);
        if (value == null || value < min) throw new HttpError(400, "A custom box starts at Rs. " + min + ".");
        String phone = req.param("phone_number");
        if (phone == null || phone.isBlank()) {
            JsonArray phones = user.getAsJsonArray("phone_numbers");
            phone = phones.size() == 0 ? null : Json.str(phones.get(0).getAsJsonObject(), "phone_number");
        }
        if (phone == null || !State.normalizePhone(phone).matches("\\+?\\d{10,13}")) throw new HttpError(400, "Please enter a valid phone number.");
        List<JsonObject> requests = s.table("custom_boxes", ArrayList::new);
        requests.add(Json.obj("user_id", user.get("id").getAsLong(), "boxes", boxes, "value", value, "phone", phone, "contact_time", req.param("contact_time")));
        s.log("Custom Ramadan box request #" + requests.size() + ": " + boxes + " box(es), Rs. " + value + ", call " + phone
                + (req.param("contact_time") == null ? "" : " at " + req.param("contact_time")));
        return Reply.ok(Json.obj("title", "Request received", "description",
                "We will call " + phone + (req.param("contact_time") == null ? "" : " at " + req.param("contact_time")) + " to plan your " + boxes + " box(es)."));
    }

    private Reply charities(Request req) {
        JsonObject c = (JsonObject) Json.clean(seed(req.state()).get("charities"));
        int n = c.getAsJsonArray("charities").size();
        c.addProperty("totalCharities", n);
        for (JsonElement e : c.getAsJsonArray("charities")) e.getAsJsonObject().addProperty("totalCharities", n);
        return Reply.ok(c);
    }

    /** Field city_id: the month's 30 days of times. */
    private Reply calendar(Request req) {
        State s = req.state();
        JsonObject city = city(s, req.paramInt("city_id"));
        JsonArray out = new JsonArray();
        LocalDate first = firstDay(s);
        for (int i = 0; i < 30; i++) {
            LocalDate d = first.plusDays(i);
            out.add(Json.obj("date", d.toString(), "timings", timings(s, city, d)));
        }
        return Reply.ok(out);
    }

    /** Body {city_id, fiqa}: the printable calendar's address for that city and fiqa. */
    private Reply calendarPdf(Request req) {
        State s = req.state();
        Integer cityId = req.paramInt("city_id");
        city(s, cityId);
        String fiqa = req.require("fiqa", "fiqa is required.").toLowerCase(Locale.ROOT);
        if (!fiqa.contains("hanafi") && !fiqa.contains("jafria")) throw new HttpError(400, "Unknown fiqa.");
        String which = fiqa.contains("hanafi") ? "hanafi" : "jafria";
        return Reply.ok(Json.obj("file", Json.str(seed(s), "_calendar_base") + "ramadan-" + firstDay(s).getYear() + "-city" + cityId + "-" + which + ".pdf"));
    }
}
