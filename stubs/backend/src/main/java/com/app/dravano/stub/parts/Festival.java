// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for the festival.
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

import java.util.List;

/**
 * The festival (sacrifice-share) vertical, from seed festival.json: one partner with categories
 * (shares) and, per category, days with time slots of a fixed capacity. Each slot is a product of
 * the partner (product id = slot id, stock record = stock_id), made at start and listed as a
 * store, so the app adds a slot to the basket with add-product and checks out as usual. A slot's
 * quantity left is its capacity less what placed orders and open baskets hold of it.
 */
public final class Festival implements Part {

    @Override
    public void register(Router r, State state) {
        JsonObject f = state.seedObject("festival");
        JsonObject store = f.getAsJsonObject("_store").deepCopy();
        JsonArray products = new JsonArray();
        for (JsonElement c : f.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            for (JsonElement d : f.getAsJsonArray("_days")) {
                for (JsonElement sl : d.getAsJsonObject().getAsJsonArray("slots")) {
                    int id = slotId(cat, d.getAsJsonObject(), sl);
                    products.add(Json.obj("id", id, "name", Json.str(cat, "name") + " - " + Json.str(d.getAsJsonObject(), "title") + " " + sl.getAsString(),
                            "in_stock", Json.bool(cat, "inStock"), "image", Json.str(cat, "image"), "stock_record_id", id * 10,
                            "price", Json.num(cat, "price", 0), "discounted_price", Json.num(cat, "discountedPrice", Json.num(cat, "price", 0)),
                            "drug_type", "", "slug", "slot-" + id, "description", Json.str(cat, "description"), "sub_category_names", Json.arr(List.of(Json.of(Json.str(cat, "name")))),
                            "stock_winnings", new JsonArray(), "_category_id", cat.get("id").getAsInt()));
                }
            }
        }
        store.add("products", products);
        JsonArray one = new JsonArray();
        one.add(store);
        Gifts.joinStores(state, one);
        r.post("/v5/oscarapi/festival-detail/", this::detail);
        r.get("/v5/oscarapi/qurbani-time-slot/{partner_id}/products", this::slots);
    }

    /** The slot's product id: category id, day number and slot number (category 7, day 1, slot 3 gives 7103). */
    static int slotId(JsonObject cat, JsonObject day, JsonElement slot) {
        return cat.get("id").getAsInt() * 1000 + day.get("day").getAsInt() * 100 + slotIndex(day, slot.getAsString());
    }

    static int slotIndex(JsonObject day, String time) {
        JsonArray slots = day.getAsJsonArray("slots");
        for (int i = 0; i < slots.size(); i++) if (slots.get(i).getAsString().equals(time)) return i + 1;
        return 0;
    }

    /** Body {area_id, partner_category}: the partner's categories with prices and stock. */
    private Reply detail(Request req) {
        State s = req.state();
        JsonObject f = s.seedObject("festival");
        JsonObject store = f.getAsJsonObject("_store");
        Integer area = req.paramInt("area_id");
        String category = req.param("partner_category");
        if (category != null && !category.equalsIgnoreCase(Json.str(store, "category"))) throw new HttpError(404, "No partner for " + category + ".");
        if (!Json.allows(store, "_area_ids", area)) throw new HttpError(404, "Not available in your area yet.");
        JsonArray cats = new JsonArray();
        double from = Double.MAX_VALUE;
        for (JsonElement c : f.getAsJsonArray("categories")) {
            JsonObject cat = (JsonObject) Json.clean(c);
            int left = 0;
            for (JsonElement d : f.getAsJsonArray("_days")) {
                for (JsonElement sl : d.getAsJsonObject().getAsJsonArray("slots")) left += left(s, f, slotId(c.getAsJsonObject(), d.getAsJsonObject(), sl));
            }
            cat.addProperty("inStock", Json.bool(cat, "inStock") && left > 0);
            cats.add(cat);
            from = Math.min(from, Json.num(cat, "discountedPrice", Json.num(cat, "price", 0)));
        }
        return Reply.ok(Json.obj("partner_id", store.get("id").getAsInt(), "title", Json.str(f, "title"), "description", Json.str(f, "description"),
                "banner", Json.str(f, "banner"), "attribute", Json.str(f, "attribute"), "price", from == Double.MAX_VALUE ? 0 : from,
                "show_donation", Json.bool(f, "show_donation"), "categories", cats));
    }

    /** Capacity less what orders and open baskets hold of the slot's product. */
    static int left(State s, JsonObject f, int productId) {
        int used = 0;
        for (JsonObject o : Orders.orders(s).values()) {
            if (o.has("_cancelled_at") || !o.has("_reorder")) continue;
            for (JsonElement l : o.getAsJsonArray("_reorder")) if (Json.num(l.getAsJsonObject(), "product_id", 0) == productId) used += (int) Json.num(l.getAsJsonObject(), "quantity", 0);
        }
        for (CartAndCheckout.Basket b : CartAndCheckout.baskets(s).values()) {
            if (b.status.equals("Submitted")) continue;
            for (CartAndCheckout.Line l : b.lines) if (l.item.id == productId) used += l.quantity;
        }
        return (int) Math.max(0, Json.num(f, "_slot_capacity", 10) - used);
    }

    /** Query product_id (a category): its days, each with slots {id, quantity left, time, stock_id}. */
    private Reply slots(Request req) {
        State s = req.state();
        JsonObject f = s.seedObject("festival");
        if (req.pathLong("partner_id") != f.getAsJsonObject("_store").get("id").getAsLong()) throw new HttpError(404, "Partner not found.");
        Integer pid = req.queryInt("product_id");
        JsonObject cat = pid == null ? null : Json.find(f.getAsJsonArray("categories"), "id", pid);
        if (cat == null) throw new HttpError(404, "Product not found.");
        JsonArray out = new JsonArray();
        for (JsonElement d : f.getAsJsonArray("_days")) {
            JsonArray slots = new JsonArray();
            for (JsonElement sl : d.getAsJsonObject().getAsJsonArray("slots")) {
                int id = slotId(cat, d.getAsJsonObject(), sl);
                slots.add(Json.obj("id", id, "quantity", left(s, f, id), "time", sl.getAsString(), "stock_id", id * 10));
            }
            out.add(Json.obj("title", Json.str(d.getAsJsonObject(), "title"), "slots", slots));
        }
        return Reply.ok(out);
    }
}
