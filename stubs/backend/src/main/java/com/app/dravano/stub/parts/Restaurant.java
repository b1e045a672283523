// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for restaurants.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.app.dravano.stub.parts.CartAndCheckout.PartnerRef;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Restaurant menus (seed restaurants.json, the app's Restaurant model), their branches (restaurants
 * of the same name) and favourites. Opening status, "cannot deliver" and the distance are worked
 * out for the asked area and the current time. The menu path also serves overwriteBranch
 * (area_overwrite=1: the user picked this branch, so it is shown as delivering).
 * Not served (no caller): the group-order calls.
 */
public final class Restaurant implements Part {

    @Override
    public void register(Router r, State state) {
        r.get("/v3/oscarapi/restaurants/{restaurant_name}", this::details);
        r.get("/v3/oscarapi/partner/{slug}/branches", this::branches);
        r.get("/accounts/{user_id}/favourite/", this::toggleFavourite);
    }

    /** The partner ids (restaurants and stores) a user marked as favourite. */
    public static Set<Integer> favouritePartners(State s, long userId) {
        Map<Long, Set<Integer>> all = s.table("favourite_partners", HashMap::new);
        return all.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    static PartnerRef restaurant(State s, String slug) {
        PartnerRef p = slug == null ? null : CartAndCheckout.partnerByCode(s, slug.trim());
        if (p == null || !p.isRestaurant()) throw new HttpError(404, "Restaurant not found.");
        return p;
    }

    private static JsonObject area(State s, Integer areaId) {
        return areaId == null ? null : Json.find(s.seedArray("areas"), "id", areaId);
    }

    /** The Restaurant model for the session's user and area. */
    public static JsonObject view(Request req, PartnerRef p, Integer areaId, boolean areaOverwrite) {
        State s = req.state();
        JsonObject out = Json.clean(p.seed).getAsJsonObject();
        JsonObject dict = out.getAsJsonObject("partner_dict");
        JsonObject partner = dict.getAsJsonObject("partner");
        boolean fav = req.session().userId != null && favouritePartners(s, req.session().userId).contains(p.id);
        dict.addProperty("is_favourite", fav);
        partner.addProperty("is_favourite", fav);
        ZonedDateTime now = CartAndCheckout.now();
        boolean open = CartAndCheckout.isOpen(p, now);
        ZonedDateTime opens = CartAndCheckout.nextOpening(p, now);
        partner.addProperty("restaurant_open_status", CartAndCheckout.openStatus(p));
        partner.addProperty("closed_until_epoch", open || opens == null ? 0 : opens.toEpochSecond());
        partner.addProperty("cannot_deliver", !areaOverwrite && !p.deliversTo(areaId));
        JsonObject a = area(s, areaId);
        if (a != null) {
            double km = Math.round(Address.km(Json.dbl(a, "latitude", 0), Json.dbl(a, "longitude", 0), p.latitude, p.longitude) * 10) / 10.0;
            partner.addProperty("distance", km);
            partner.addProperty("partner_distance", km);
        }
        partner.addProperty("can_change_branch", branchesOf(s, p).size() > 1);
        return out;
    }

    private Reply details(Request req) {
        PartnerRef p = restaurant(req.state(), req.pathParam("restaurant_name"));
        boolean overwrite = "1".equals(req.query("area_overwrite")) || "true".equalsIgnoreCase(req.query("area_overwrite"));
        return Reply.ok(view(req, p, req.queryInt("area_id"), overwrite));
    }

    static List<PartnerRef> branchesOf(State s, PartnerRef p) {
        List<PartnerRef> out = new ArrayList<>();
        for (PartnerRef x : CartAndCheckout.partners(s)) if (x.isRestaurant() && x.name.equalsIgnoreCase(p.name)) out.add(x);
        return out;
    }

    /** RestaurantBranch list: same-name restaurants, nearest to the area first. */
    private Reply branches(Request req) {
        State s = req.state();
        PartnerRef p = restaurant(s, req.pathParam("slug"));
        JsonObject a = area(s, req.queryInt("area_id"));
        List<PartnerRef> list = branchesOf(s, p);
        if (a != null) {
            double lat = Json.dbl(a, "latitude", 0), lng = Json.dbl(a, "longitude", 0);
            list.sort(Comparator.comparingDouble(x -> Address.km(lat, lng, x.latitude, x.longitude)));
        }
        List<JsonObject> out = new ArrayList<>();
        for (PartnerRef b : list) {
            JsonObject partner = b.seed.getAsJsonObject("partner_dict").getAsJsonObject("partner");
            out.add(Json.obj("id", b.id, "name", b.name, "code", b.code, "latitude", String.valueOf(b.latitude),
                    "longitude", String.valueOf(b.longitude), "area", Json.str(partner, "area_name")));
        }
        return Reply.ok(Json.arr(out));
    }

    /** Adds the partner (partner_id) to the user's favourites, or takes it out when it is there. */
    private Reply toggleFavourite(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        if (req.pathLong("user_id") != user.get("id").getAsLong()) throw new HttpError(403, "You do not have permission to perform this action.");
        Integer partnerId = req.queryInt("partner_id");
        if (partnerId == null || CartAndCheckout.partner(s, partnerId) == null) throw new HttpError(404, "Partner not found.");
        Set<Integer> favs = favouritePartners(s, user.get("id").getAsLong());
        if (favs.remove(partnerId)) return Reply.message("Removed from favourites.");
        favs.add(partnerId);
        return Reply.message("Added to favourites.");
    }
}
