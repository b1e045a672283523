// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for the app shell: start chain, app meta and configuration.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the start chain reads (StartupViewModel, ThirdPartyMetaHandler, MetaInfoManager): third-party
 * meta, the rewards hub's meta info, support numbers and app versions per city, and the app rating.
 * getDravanoPopInfo goes to another server and has no caller, so it is not served.
 */
public final class AppShell implements Part {

    @Override
    public void register(Router r, State state) {
        r.get("/loyalty/third-party-meta/", req -> Reply.ok(req.state().seedObject("app_meta").get("third_party_meta")));
        // Listed with the Pelviren hub's endpoints, but the start chain reads it (MetaInfoManager.refreshIfStale).
        r.get("/loyalty/meta-info/", req -> Reply.ok(req.state().seed("pelviren_meta")));
        r.get("/v2/oscarapi/dravano-phone-numbers/", this::configurations);
        r.put("v3/oscarapi/app-ratings/", this::rateApp);
        // The pages the app opens in its web view under the base URL (Constants).
        r.get("faqs/", this::faqs);
        r.get("privacy-policy/", req -> page("Privacy policy", "We use your phone number, addresses and orders only to deliver them and to run your account."));
        r.get("terms-and-conditions/", req -> page("Terms and conditions", "Orders are accepted by the partner that prepares them; prices and charges are those shown at checkout."));
    }

    /** The FAQ page; its support answer gives the numbers the app's configurations carry. */
    private Reply faqs(Request req) {
        JsonObject conf = req.state().seedObject("app_meta").getAsJsonObject("configurations");
        return page("FAQs", "<h2>How do I reach support?</h2><p>Call " + conf.get("dravano_primary_phone_number").getAsString() + " or "
                + conf.get("dravano_secondary_phone_number").getAsString() + ", or use Contact us in your account.</p>"
                + "<h2>Where is my order?</h2><p>Open My orders in your account: each order shows its state and rider.</p>");
    }

    private static Reply page(String title, String body) {
        return Reply.page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + (body.startsWith("<") ? body : "<p>" + body + "</p>") + "</body></html>");
    }

    /**
     * AppConfigurations: the defaults, overridden by the city's own entries when city_id names one.
     * rating_pop_up asks a signed-in user who has had an order delivered to rate the app until they have done so.
     */
    private Reply configurations(Request req) {
        State s = req.state();
        JsonObject meta = s.seedObject("app_meta");
        JsonObject conf = meta.getAsJsonObject("configurations").deepCopy();
        Integer cityId = req.queryInt("city_id");
        if (cityId != null && meta.has("city_configurations")) {
            JsonElement city = meta.getAsJsonObject("city_configurations").get(String.valueOf(cityId));
            if (city != null) for (Map.Entry<String, JsonElement> e : city.getAsJsonObject().entrySet()) conf.add(e.getKey(), e.getValue());
        }
        Long userId = req.session().userId;
        conf.addProperty("rating_pop_up", userId != null && !rated(s).contains(userId) && hasDelivered(s, userId));
        return Reply.ok(conf);
    }

    private Reply rateApp(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        boolean first = rated(s).add(user.get("id").getAsLong());
        return Reply.message(first ? "Thank you for rating the app." : "You have already rated the app.");
    }

    private static boolean hasDelivered(State s, long userId) {
        for (JsonObject o : Orders.ofUser(s, userId)) if (Orders.status(s, o).equals("Delivered")) return true;
        return false;
    }

    private static Set<Long> rated(State s) {
        return s.table("app_rated", HashSet::new);
    }

}
