// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for gifts.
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

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Gift partners, from seed gifts.json. The partners are restaurant-shaped (Restaurant model:
 * partner_dict, products by class) with category "gift" and join the restaurants at start, so
 * GET /v3/oscarapi/restaurants/{restaurant_name} (getGiftVerticalDetails, served by Restaurant)
 * and the basket take them. Partner list by area and city; delivery slots per day from the
 * partner's _slots, a slot closed once its start is within the lead time or it holds _capacity
 * orders (orders scheduled in it). A gift basket's delivery slot (basket/update-delivery-time, routed
 * here by CartAndCheckout for gift baskets) is one of these slots on a day, shown on the basket as
 * gift_time_slot.
 */
public final class Gifts implements Part {

    @Override
    public void register(Router r, State state) {
        joinRestaurants(state, state.seedObject("gifts").getAsJsonArray("partners"));
        r.post("gift/partners/", this::partners);
        r.get("gift/delivery-time-slots/{partner_id}/", this::slots);
    }

    /** Adds restaurant-shaped partners to the restaurants seed (once), so the basket and menus know them. */
    static void joinRestaurants(State s, JsonArray partners) {
        JsonArray all = s.seedArray("restaurants");
        for (JsonElement p : partners) {
            int id = p.getAsJsonObject().getAsJsonObject("partner_dict").getAsJsonObject("partner").get("id").getAsInt();
            boolean there = false;
            for (JsonElement x : all) there |= x.getAsJsonObject().getAsJsonObject("partner_dict").getAsJsonObject("partner").get("id").getAsInt() == id;
            if (!there) all.add(p);
        }
    }

    /** Adds store-shaped partners (stores.json shape) to the stores seed (once), so the basket and checkout know them. */
    static void joinStores(State s, JsonArray stores) {
        JsonArray all = s.seedArray("stores");
        for (JsonElement p : stores) {
            if (Json.find(all, "id", p.getAsJsonObject().get("id").getAsLong()) == null) all.add(p);
        }
    }

    static JsonObject partner(JsonObject seed) {
        return seed.getAsJsonObject("partner_dict").getAsJsonObject("partner");
    }

    /** Body {area_id, city_id}: gift partners that deliver there (GiftPartner). */
    private Reply partners(Request req) {
        State s = req.state();
        Integer area = req.paramInt("area_id");
        Integer city = req.paramInt("city_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedObject("gifts").getAsJsonArray("partners")) {
            JsonObject seed = e.getAsJsonObject();
            if (!Json.allows(seed, "_area_ids", area) || !Json.allows(seed, "_city_ids", city)) continue;
            JsonObject p = partner(seed);
            CartAndCheckout.PartnerRef ref = CartAndCheckout.partner(s, p.get("id").getAsInt());
            boolean fav = req.session().userId != null && Restaurant.favouritePartners(s, req.session().userId).contains(ref.id);
            JsonArray banners = p.getAsJsonArray("banner_images");
            out.add(Json.obj("id", ref.id, "code", ref.code, "name", ref.name, "average_rating", Json.dbl(p, "average_rating", 0),
                    "ratings_count", Json.num(p, "ratings_count", 0), "banner_img", banners != null && banners.size() > 0 ? banners.get(0).getAsString() : Json.str(p, "mobile_cover_absolute"),
                    "is_favourite", fav, "restaurant_open_status", CartAndCheckout.openStatus(ref), "short_description", Json.str(p, "description")));
        }
        return Reply.ok(out);
    }

    /** Query selected_date (epoch seconds; today when absent): that day's slots and the first date that still has one. */
    private Reply slots(Request req) {
        State s = req.state();
        long id = req.pathLong("partner_id");
        JsonObject seed = null;
        for (JsonElement e : s.seedObject("gifts").getAsJsonArray("partners")) if (partner(e.getAsJsonObject()).get("id").getAsLong() == id) seed = e.getAsJsonObject();
        if (seed == null) throw new HttpError(404, "Partner not found.");
        ZonedDateTime now = CartAndCheckout.now();
        String sel = req.query("selected_date");
        LocalDate day;
        try {
            day = sel == null || sel.isBlank() ? now.toLocalDate()
                    : Instant.ofEpochSecond(Long.parseLong(sel) > 100_000_000_000L ? Long.parseLong(sel) / 1000 : Long.parseLong(sel)).atZone(CartAndCheckout.ZONE).toLocalDate();
        } catch (NumberFormatException e) {
            throw new HttpError(400, "selected_date is epoch seconds.");
        }
        if (day.isBefore(now.toLocalDate())) throw new HttpError(400, "Pick today or a later date.");
        LocalDate first = now.toLocalDate();
        while (first.isBefore(now.toLocalDate().plusDays(7)) && daySlots(s, seed, first, now).isEmpty()) first = first.plusDays(1);
        return Reply.ok(Json.obj("start_date", first.atStartOfDay(CartAndCheckout.ZONE).toEpochSecond(),
                "delivery_message", Json.str(seed, "_delivery_message"), "time_slots", allSlots(s, seed, day, now)));
    }

    static JsonArray allSlots(State s, JsonObject seed, LocalDate day, ZonedDateTime now) {
        JsonArray out = new JsonArray();
        long lead = Json.num(seed, "_lead_minutes", 120);
        long cap = Json.num(seed, "_capacity", 5);
        int pid = partner(seed).get("id").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("_slots")) {
            JsonObject sl = e.getAsJsonObject();
            ZonedDateTime start = day.atTime(LocalTime.parse(Json.str(sl, "from_time"))).atZone(CartAndCheckout.ZONE);
            int taken = 0;
            for (JsonObject o : Orders.orders(s).values()) {
                if (Json.num(o, "_partner_id", 0) == pid && !o.has("_cancelled_at") && o.has("_scheduled") && Json.num(o, "_scheduled", 0) == start.toEpochSecond()) taken++;
            }
            boolean active = start.isAfter(now.plusMinutes(lead)) && taken < cap;
            out.add(Json.obj("id", sl.get("id").getAsInt(), "delivery_charges", Json.num(sl, "delivery_charges", 0), "from_time", Json.str(sl, "from_time"),
                    "to_time", Json.str(sl, "to_time"), "is_active", active, "selected_date", day.toString()));
        }
        return out;
    }

    static JsonArray daySlots(State s, JsonObject seed, LocalDate day, ZonedDateTime now) {
        JsonArray out = new JsonArray();
        for (JsonElement e : allSlots(s, seed, day, now)) if (Json.bool(e.getAsJsonObject(), "is_active")) out.add(e);
        return out;
    }

    static JsonObject seedOf(State s, long partnerId) {
        for (JsonElement e : s.seedObject("gifts").getAsJsonArray("partners")) if (partner(e.getAsJsonObject()).get("id").getAsLong() == partnerId) return e.getAsJsonObject();
        return null;
    }

    /** Query time_slot_id (a slot of the partner) and selected_date (yyyy-MM-dd): the gift basket is delivered in that slot, if it is still open. */
    static Reply schedule(Request req, CartAndCheckout.Basket b) {
        JsonObject seed = seedOf(req.state(), b.partner.id);
        Integer slotId = req.queryInt("time_slot_id");
        String date = req.query("selected_date");
        if (seed == null || slotId == null || date == null) throw new HttpError(400, "Please choose a time slot.");
        LocalDate day;
        try {
            day = LocalDate.parse(date.trim());
        } catch (RuntimeException e) {
            throw new HttpError(400, "Invalid date: " + date);
        }
        JsonObject slot = null;
        for (JsonElement e : allSlots(req.state(), seed, day, CartAndCheckout.now())) if (e.getAsJsonObject().get("id").getAsInt() == slotId) slot = e.getAsJsonObject();
        if (slot == null) throw new HttpError(400, "Please choose a time slot.");
        if (!Json.bool(slot, "is_active")) throw new HttpError(400, "This time slot is no longer available.");
        ZonedDateTime start = day.atTime(LocalTime.parse(Json.str(slot, "from_time"))).atZone(CartAndCheckout.ZONE);
        b.scheduledAt = start.toEpochSecond();
        req.state().log("Gift basket " + b.id + " to be delivered " + day + " " + Json.str(slot, "from_time") + "-" + Json.str(slot, "to_time"));
        return Reply.ok(Json.obj("action", "scheduled", "deliveryTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(start)));
    }

    /** The gift basket's chosen slot (TimeSlots, with its day as selected_date), or null. */
    static JsonObject chosenSlot(State s, CartAndCheckout.Basket b) {
        JsonObject seed = b.partner == null || b.scheduledAt == null ? null : seedOf(s, b.partner.id);
        if (seed == null) return null;
        ZonedDateTime at = Instant.ofEpochSecond(b.scheduledAt).atZone(CartAndCheckout.ZONE);
        for (JsonElement e : seed.getAsJsonArray("_slots")) {
            JsonObject sl = e.getAsJsonObject();
            if (!LocalTime.parse(Json.str(sl, "from_time")).equals(at.toLocalTime())) continue;
            return Json.obj("id", sl.get("id").getAsInt(), "delivery_charges", Json.num(sl, "delivery_charges", 0), "from_time", Json.str(sl, "from_time"),
                    "to_time", Json.str(sl, "to_time"), "is_active", true, "selected_date", at.toLocalDate().toString());
        }
        return null;
    }
}
