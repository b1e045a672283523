// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for the delivery address and location.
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
import java.util.List;
import java.util.Locale;

/**
 * Cities and delivery areas (seed cities.json, areas.json: the app's City and DeliveryArea models)
 * and the signed-in user's addresses (the app's Address model, kept in the user's "addresses").
 * An address body carries delivery_area, latitude, longitude, label, line1 and instructions
 * (AddressViewModel.saveAddress).
 */
public final class Address implements Part {

    @Override
    public void register(Router r, State state) {
        r.get("/v4/oscarapi/cities/", req -> Reply.ok(req.state().seedArray("cities")));
        r.get("/v4/oscarapi/areas/search/", this::searchAreas);
        r.get("/v3/oscarapi/delivery-areas/", this::areasAtPoint);
        r.get("v2/address/user-addresses/", req -> Reply.ok(Json.obj("user_addresses",
                req.state().currentUser(req).getAsJsonArray("addresses"))));
        r.post("v3/oscarapi/address/add/", this::add);
        r.put("/v3/oscarapi/address/update/{id}", this::update);
        r.post("/v2/address/{id}/delete/", this::delete);
    }

    /** Areas of a city whose name contains q (any case); an empty q lists them all, by name. */
    private Reply searchAreas(Request req) {
        Integer cityId = req.queryInt("city_id");
        if (cityId == null) throw new HttpError(400, "city_id is required.");
        String q = req.query("q") == null ? "" : req.query("q").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.state().seedArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("city_id").getAsInt() == cityId && a.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)) found.add(a);
        }
        found.sort(Comparator.comparing(a -> a.get("name").getAsString()));
        return Reply.ok(Json.arr(found));
    }

    /** Areas that deliver to the point (within their distance_threshold, in metres as the app reads it), nearest first. */
    private Reply areasAtPoint(Request req) {
        double lat = number(req.query("latitude"), "latitude");
        double lng = number(req.query("longitude"), "longitude");
        List<JsonObject> found = areasCovering(req.state(), lat, lng);
        return Reply.ok(found.isEmpty() ? "We do not deliver to this location yet." : null, Json.arr(found));
    }

    static List<JsonObject> areasCovering(State s, double lat, double lng) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.seedArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (km(lat, lng, Json.dbl(a, "latitude", 0), Json.dbl(a, "longitude", 0)) * 1000 <= Json.dbl(a, "distance_threshold", 0)) found.add(a);
        }
        found.sort(Comparator.comparingDouble(a -> km(lat, lng, Json.dbl(a, "latitude", 0), Json.dbl(a, "longitude", 0))));
        return found;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }

    private Reply add(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        JsonArray list = user.getAsJsonArray("addresses");
        JsonObject address = Json.obj("id", s.nextId("address"), "first_name", Json.str(user, "first_name"),
                "last_name", Json.str(user, "last_name"), "email", Json.str(user, "email"),
                "phone_number", primaryPhone(user), "is_primary", list.size() == 0, "label", "Other", "instructions", "");
        apply(req, address, true);
        list.add(address);
        return Reply.ok("Address added.", address);
    }

    private Reply update(Request req) {
        JsonObject user = req.state().currentUser(req);
        JsonObject address = Json.find(user.getAsJsonArray("addresses"), "id", req.pathLong("id"));
        if (address == null) throw new HttpError(404, "Address not found.");
        apply(req, address, false);
        return Reply.ok("Address updated.", address);
    }

    private Reply delete(Request req) {
        JsonObject user = req.state().currentUser(req);
        JsonArray list = user.getAsJsonArray("addresses");
        JsonObject address = Json.find(list, "id", req.pathLong("id"));
        if (address == null) throw new HttpError(404, "Address not found.");
        list.remove(address);
        if (Json.bool(address, "is_primary") && list.size() > 0) list.get(0).getAsJsonObject().addProperty("is_primary", true);
        return Reply.message("Address deleted.");
    }

    /**
     * Writes the body's fields onto the address. The area is delivery_area when given, else the
     * nearest area that delivers to the point; a point no area covers is refused.
     */
    private static void apply(Request req, JsonObject address, boolean creating) {
        State s = req.state();
        String lat = req.param("latitude"), lng = req.param("longitude");
        if (creating && (lat == null || lng == null)) throw new HttpError(400, "Please pick the location on the map.");
        if (lat != null) address.addProperty("latitude", number(lat, "latitude"));
        if (lng != null) address.addProperty("longitude", number(lng, "longitude"));
        Integer areaId = req.paramInt("delivery_area");
        JsonObject area = null;
        if (areaId != null) {
            area = Json.find(s.seedArray("areas"), "id", areaId);
            if (area == null) throw new HttpError(400, "Unknown delivery area.");
        } else if (creating || lat != null || lng != null) {
            List<JsonObject> covering = areasCovering(s, Json.dbl(address, "latitude", 0), Json.dbl(address, "longitude", 0));
            if (covering.isEmpty()) throw new HttpError(400, "We do not deliver to this location yet.");
            area = covering.get(0);
        }
        if (area != null) {
            address.add("area", area.deepCopy());
            address.addProperty("area_id", area.get("id").getAsInt());
            address.addProperty("area_name", Json.str(area, "name"));
            address.addProperty("city_id", area.get("city_id").getAsInt());
            address.addProperty("city_name", Json.str(area, "city_name"));
        }
        String line1 = req.param("line1");
        if (creating && (line1 == null || line1.isBlank())) throw new HttpError(400, "Please enter your house or street.");
        if (line1 != null && !line1.isBlank()) address.addProperty("location", line1.trim());
        String label = req.param("label");
        if (label != null && !label.isBlank()) address.addProperty("label", label.trim());
        String instructions = req.param("instructions");
        if (instructions != null) address.addProperty("instructions", instructions.trim());
    }

    private static String primaryPhone(JsonObject user) {
        JsonArray phones = user.getAsJsonArray("phone_numbers");
        for (JsonElement p : phones) if (Json.bool(p.getAsJsonObject(), "is_primary")) return Json.str(p.getAsJsonObject(), "phone_number");
        return phones.size() > 0 ? Json.str(phones.get(0).getAsJsonObject(), "phone_number") : null;
    }

    private static double number(String v, String name) {
        if (v == null || v.isBlank()) throw new HttpError(400, name + " is required.");
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Invalid " + name + ".");
        }
    }

    /** The user's address with this id, or null (for other parts, e.g. checkout). */
    public static JsonObject addressOf(JsonObject user, long id) {
        return Json.find(user.getAsJsonArray("addresses"), "id", id);
    }
}
