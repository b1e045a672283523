// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for parcels.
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
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Parcels ("Lanberix"), from seed parcels.json (Parcel model, with _user_id and, per parcel,
 * _stage: how far along the status chain it is). Paths and bodies are those of the app's
 * app.lanberix.api.ParcelApi (bodies are the request models named):
 *   POST  lanberix/v1/parcels/?page&amp;size              getParcelPage       body PagingRequest {status: All|Delivered} -> ParcelPaging
 *   GET   lanberix/v1/parcels/{cn}/                   getParcel           -> Parcel
 *   GET   lanberix/v1/parcels/{cn}/reasons/           getReasonsByCn      -> ReasonsResponse (exchange reasons)
 *   GET   lanberix/v1/parcels/{cn}/cancel-reasons/    getCancelReasons    -> ReasonsResponse
 *   GET   lanberix/v1/parcels/{cn}/return-reasons/    getReturnReasons    -> ReasonsResponse
 *   POST  lanberix/v1/parcels/secure/                 securePackage       body SecureParcelRequest {parcelId}
 *   POST  lanberix/v1/parcels/secure/verify/          verifySecureParcel  body SecureParcelVerificationRequest
 *   POST  lanberix/v1/parcels/return/                 returnParcel        body ReturnParcelRequest -> CancelParcelResponse
 *   POST  lanberix/v1/parcels/cancel/                 cancelParcel        body ReturnParcelRequest -> CancelParcelResponse
 *   PUT   lanberix/v1/parcels/{parcelId}/status/      updateParcelStatus  form status, failureReason -> CancelParcelResponse
 *   POST  lanberix/v1/parcels/{parcelId}/otp/         (sends the securing code again; no caller in the app)
 *   POST  lanberix/v1/parcels/{parcelId}/reschedule/  requestParcelOtp    form encryptedPhone, type (the app's reschedule: phone, option code)
 *   POST  lanberix/v1/riders/rating/                  submitRiderRating   body RiderRatingRequest -> RiderRatingResponse
 *   POST  lanberix/v1/parcels/rewards/claim/          claimParcelReward   body ClaimParcelRewardRequest -> ClaimRewardResponse
 * Cancel is open until the parcel is dispatched; return and exchange within _return_days of
 * delivery; a reschedule (status = a scheduling option code) or a refusal (status "refused" with a
 * failure reason) asks for another attempt, and status "delivered" is the consignee's
 * confirmation. Securing marks the parcel secured (isSecured) and sends a one-time code to the
 * consignee's phone (printed to the log as "OTP for PHONE: CODE"); verifying it gives a COD parcel the delivery
 * PIN (verificationCode) the rider will ask for, and a prepaid parcel has its PIN once secured. A delivered parcel can be rated once and its paw
 * points claimed once. A refused cancel, return, exchange or reschedule (or their reasons) answers 409 {title, message},
 * which the app shows as an alert (LanberixError).
 */
public final class Parcels implements Part {

    private static final String[] CHAIN = {"parcel-picked-up", "at-lanberix-warehouse", "departed", "dispatched", "delivered"};
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);

    @Override
    public void register(Router r, State state) {
        prepare(state);
        r.post("lanberix/v1/parcels/", this::page);
        r.get("lanberix/v1/parcels/{cn}/", req -> Reply.ok(view(req.state(), mine(req, req.pathParam("cn")))));
        r.get("lanberix/v1/parcels/{cn}/reasons/", req -> alert("Can't exchange this parcel", () -> reasons(req, "exchange")));
        r.get("lanberix/v1/parcels/{cn}/cancel-reasons/", req -> alert("Can't cancel this parcel", () -> reasons(req, "cancel")));
        r.get("lanberix/v1/parcels/{cn}/return-reasons/", req -> alert("Can't return this parcel", () -> reasons(req, "return")));
        r.post("lanberix/v1/parcels/secure/", this::secure);
        r.post("lanberix/v1/parcels/secure/verify/", this::verify);
        r.post("lanberix/v1/parcels/return/", req -> alert("Can't return this parcel", () -> returnParcel(req)));
        r.post("lanberix/v1/parcels/cancel/", req -> alert("Can't cancel this parcel", () -> cancel(req)));
        r.put("lanberix/v1/parcels/{parcelId}/status/", this::updateStatus);
        r.post("lanberix/v1/parcels/{parcelId}/otp/", this::resendOtp);
        r.post("lanberix/v1/parcels/{parcelId}/reschedule/", req -> alert("Can't reschedule", () -> reschedule(req)));
        r.post("lanberix/v1/riders/rating/", this::rate);
        r.post("lanberix/v1/parcels/rewards/claim/", this::claim);
    }

    static JsonArray parcels(State s) {
        return s.seedObject("parcels").getAsJsonArray("parcels");
    }

    static String cn(JsonObject p) {
        return Json.str(p.getAsJsonObject("parcelDetails"), "parcelId");
    }

    static JsonObject mine(Request req, String cn) {
        long u = LoyaltyAndRewardsHub.uid(req);
        for (JsonElement e : parcels(req.state())) {
            JsonObject p = e.getAsJsonObject();
            if (cn != null && cn.trim().equalsIgnoreCase(cn(p)) && Json.num(p, "_user_id", -1) == u) return p;
        }
        throw new HttpError(404, "Parcel not found.");
    }

    static String key(JsonObject p) {
        JsonArray st = p.getAsJsonArray("_history");
        return Json.str(st.get(st.size() - 1).getAsJsonObject(), "key");
    }

    /** Whether the parcel reached its consignee (a later return or exchange does not undo it). */
    static boolean delivered(JsonObject p) {
        return stage(p) == CHAIN.length - 1;
    }

    /** Whether the parcel is closed: cancelled, or sent back after delivery. */
    static boolean closed(JsonObject p) {
        String k = key(p);
        return "Cancelled".equals(k) || k.startsWith("return") || k.startsWith("exchange");
    }

    /** The furthest step of the delivery chain reached; -1 once cancelled. */
    static int stage(JsonObject p) {
        if ("Cancelled".equals(key(p))) return -1;
        int best = -1;
        for (JsonElement h : p.getAsJsonArray("_history")) {
            String k = Json.str(h.getAsJsonObject(), "key");
            for (int i = 0; i < CHAIN.length; i++) if (CHAIN[i].equals(k)) best = Math.max(best, i);
        }
        return best;
    }

    static void push(JsonObject p, String key, String text) {
        p.getAsJsonArray("_history").add(Json.obj("key", key, "status", text, "date", CartAndCheckout.now().format(WHEN), "_ms", System.currentTimeMillis()));
    }

    /** The Parcel model: status history, cancellability, scheduling options, reward and rating. */
    static JsonObject view(State s, JsonObject p) {
        JsonObject v = (JsonObject) Json.clean(p);
        JsonArray statuses = new JsonArray();
        for (JsonElement h : p.getAsJsonArray("_history")) {
            JsonObject ho = h.getAsJsonObject();
            statuses.add(Json.obj("status", Json.str(ho, "status"), "key", Json.str(ho, "key"), "date", Json.str(ho, "date")));
        }
        v.add("statuses", statuses);
        JsonObject d = v.getAsJsonObject("parcelDetails");
        int stage = stage(p);
        d.addProperty("isCancellable", stage >= 0 && stage < 3);
        d.addProperty("isSecured", p.has("_pin") || p.has("_secured"));
        d.addProperty("verificationCode", Json.str(p, "_pin"));
        boolean done = delivered(p);
        JsonArray options = new JsonArray();
        if (!done && !closed(p)) {
            LocalDate day = CartAndCheckout.now().toLocalDate();
            for (int i = 1; i <= 3; i++) options.add(Json.obj("date", day.plusDays(i).toString(), "code", i));
        }
        v.add("schedulingOptions", options);
        v.add("cancellationReasons", Json.clean(s.seedObject("parcels").getAsJsonObject("reasons").getAsJsonObject("cancel").get("list")));
        v.addProperty("ETA", done ? null : Json.str(p, "_eta") != null ? Json.str(p, "_eta") : CartAndCheckout.now().toLocalDate().plusDays(2).toString());
        JsonObject reward = p.getAsJsonObject("_reward");
        if (reward != null) {
            int status = p.has("_reward_claimed") ? 2 : done ? 1 : 3;
            v.add("dravano_points", Json.obj("image", Json.str(reward, "image"), "claim_status", status, "description", Json.str(reward, "description")));
        }
        JsonArray history = new JsonArray();
        if (p.has("_rating")) history.add(p.get("_rating"));
        v.add("ratingDetails", Json.obj("isRateable", done && !p.has("_rating"), "riderRatingHistory", history));
        return v;
    }

    /** Body {status: All|Delivered}; query page (1-based), size. */
    private Reply page(Request req) {
        State s = req.state();
        long u = LoyaltyAndRewardsHub.uid(req);
        String status = req.param("status") == null ? "All" : req.param("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : parcels(s)) {
            JsonObject p = e.getAsJsonObject();
            if (Json.num(p, "_user_id", -1) != u) continue;
            if (status.equalsIgnoreCase("Delivered") && !delivered(p)) continue;
            list.add(p);
        }
        list.sort((a, b) -> Long.compare(lastMs(b), lastMs(a)));
        int page = req.queryInt("page") == null ? 1 : Math.max(1, req.queryInt("page"));
        int size = req.queryInt("size") == null ? 10 : Math.max(1, req.queryInt("size"));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) results.add(view(s, list.get(i)));
        return Reply.ok(Json.obj("results", results, "count", list.size()));
    }

    static long lastMs(JsonObject p) {
        JsonArray h = p.getAsJsonArray("_history");
        return Json.num(h.get(h.size() - 1).getAsJsonObject(), "_ms", 0);
    }

    private Reply reasons(Request req, String kind) {
        JsonObject p = mine(req, req.pathParam("cn"));
        if (kind.equals("cancel") && !(stage(p) >= 0 && stage(p) < 3)) throw new HttpError(400, "This parcel can no longer be cancelled.");
        if (!kind.equals("cancel")) returnable(req.state(), p);
        return Reply.ok(Json.clean(req.state().seedObject("parcels").getAsJsonObject("reasons").get(kind)));
    }

    static void returnable(State s, JsonObject p) {
        if (!delivered(p) || closed(p)) throw new HttpError(400, "Only a delivered parcel can be returned or exchanged, once.");
        long days = Json.num(s.seedObject("parcels"), "_return_days", 7);
        if (System.currentTimeMillis() - lastMs(p) > days * 86_400_000L) throw new HttpError(400, "The " + days + "-day return window has closed.");
    }

    static boolean isReason(State s, String kind, String code) {
        try {
            reason(s, kind, code);
            return true;
        } catch (HttpError e) {
            return false;
        }
    }

    static String reason(State s, String kind, String code) {
        if (code == null || code.isBlank()) throw new HttpError(400, "Choose a reason.");
        for (JsonElement e : s.seedObject("parcels").getAsJsonObject("reasons").getAsJsonObject(kind).getAsJsonArray("list")) {
            if (code.equals(Json.str(e.getAsJsonObject(), "code")) || code.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "reason"))) return Json.str(e.getAsJsonObject(), "reason");
        }
        throw new HttpError(400, "Unknown reason.");
    }

    /**
     * Body {parcelId, reason, comments}: before dispatch. The app's exchange dialog sends its exchange reason here
     * too (ReturnParcelCallback -> CancelParcel): an exchange reason asks for an exchange of a delivered parcel.
     */
    private Reply cancel(Request req) {
        State s = req.state();
        if (isReason(s, "exchange", req.param("reason"))) return returnParcel(req);
        JsonObject p = mine(req, req.param("parcelId"));
        if (!(stage(p) >= 0 && stage(p) < 3)) throw new HttpError(400, "This parcel can no longer be cancelled.");
        String why = reason(s, "cancel", req.param("reason"));
        push(p, "Cancelled", "Cancelled: " + why);
        s.log("Parcel " + cn(p) + " cancelled: " + why);
        return Reply.ok(Json.obj("title", "Parcel cancelled", "message", "Your parcel " + cn(p) + " is cancelled."));
    }

    /** Body {parcelId, reason, comments}: a return reason starts a return, an exchange reason an exchange. */
    private Reply returnParcel(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.param("parcelId"));
        returnable(s, p);
        String code = req.param("reason");
        boolean exchange = false;
        String why;
        try {
            why = reason(s, "return", code);
        } catch (HttpError e) {
            why = reason(s, "exchange", code);
            exchange = true;
        }
        if (exchange) {
            String newCn = cn(p) + "X";
            p.getAsJsonObject("parcelDetails").addProperty("isExchange", true);
            p.getAsJsonObject("parcelDetails").addProperty("exchangeCN", newCn);
            push(p, "exchange-initiated", "Exchange requested: " + why);
        } else {
            push(p, "return-initiated", "Return requested: " + why);
        }
        s.log("Parcel " + cn(p) + (exchange ? " exchange" : " return") + " requested: " + why);
        return Reply.ok(Json.obj("title", exchange ? "Exchange requested" : "Return requested",
                "message", "A rider will collect parcel " + cn(p) + " within two days."));
    }

    /** Form status: a scheduling option code (reschedule), "delivered" (confirm receipt) or "refused" with failureReason. */
    private Reply updateStatus(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.pathParam("parcelId"));
        String status = req.param("status");
        String failure = req.param("failureReason");
        if (delivered(p) || closed(p)) throw new HttpError(400, "This parcel is closed.");
        if (status == null || status.isBlank()) throw new HttpError(400, "status is required.");
        if (status.matches("\\d+")) {
            int code = Integer.parseInt(status);
            if (code < 1 || code > 3) throw new HttpError(400, "Pick one of the offered dates.");
            String day = CartAndCheckout.now().toLocalDate().plusDays(code).toString();
            p.addProperty("_eta", day);
            push(p, "request-for-reattempt", "Delivery moved to " + day);
            return Reply.ok(Json.obj("title", "Delivery rescheduled", "message", "We will deliver on " + day + "."));
        }
        if (status.equalsIgnoreCase("delivered") || status.equalsIgnoreCase("received")) {
            if (stage(p) < 3) throw new HttpError(400, "This parcel is not out for delivery yet.");
            push(p, "delivered", "Delivered");
            return Reply.ok(Json.obj("title", "Thanks!", "message", "Parcel " + cn(p) + " marked as received."));
        }
        if (status.equalsIgnoreCase("refused") || status.equalsIgnoreCase("failed")) {
            if (failure == null || failure.isBlank()) throw new HttpError(400, "Tell us what went wrong.");
            push(p, "request-for-reattempt", "Not delivered: " + failure);
            return Reply.ok(Json.obj("title", "We will try again", "message", "Another delivery attempt is on its way."));
        }
        throw new HttpError(400, "Unknown status.");
    }

    /** A refusal (400) of the action as the app's parcel alert: 409 {title, message}. */
    static Reply alert(String title, java.util.function.Supplier<Reply> action) {
        try {
            return action.get();
        } catch (HttpError e) {
            if (e.code != 400) throw e;
            return Reply.raw(409, Json.obj("title", title, "message", e.getMessage()));
        }
    }

    /** Path parcelId, form encryptedPhone (the user's number), type (a scheduling option code): another delivery day. */
    private Reply reschedule(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.pathParam("parcelId"));
        if (req.param("encryptedPhone") == null || req.param("encryptedPhone").isBlank()) throw new HttpError(400, "Your phone number is required.");
        if (delivered(p) || closed(p)) throw new HttpError(400, "This parcel is closed.");
        Integer code = req.paramInt("type");
        if (code == null || code < 1 || code > 3) throw new HttpError(400, "Pick one of the offered dates.");
        String day = CartAndCheckout.now().toLocalDate().plusDays(code).toString();
        p.addProperty("_eta", day);
        push(p, "request-for-reattempt", "Delivery moved to " + day);
        s.log("Parcel " + cn(p) + " rescheduled to " + day);
        return Reply.ok(Json.obj("title", "Delivery rescheduled", "message", "We will deliver on " + day + "."));
    }

    static Map<String, String[]> otps(State s) {
        return s.table("parcel_otps", HashMap::new);
    }

    static String sendOtp(State s, JsonObject p, String phone) {
        String code = State.digits(6);
        String to = phone == null || phone.isBlank() ? Json.str(p.getAsJsonObject("consigneeDetails"), "phone") : phone;
        otps(s).put(cn(p), new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        s.log("OTP for " + to + ": " + code + " (parcel " + cn(p) + ")");
        return to;
    }

    /** Body {parcelId}: sends a code to the consignee to secure the parcel. */
    private Reply secure(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.param("parcelId"));
        if (p.has("_pin")) throw new HttpError(400, "This parcel is already secured.");
        if (delivered(p) || closed(p)) throw new HttpError(400, "This parcel is closed.");
        String to = sendOtp(s, p, null);
        p.addProperty("_secured", true);
        // A prepaid parcel needs no code check: its card shows the PIN the rider will ask for at once.
        if (!"COD".equals(Json.str(p.getAsJsonObject("parcelDetails"), "orderType"))) p.addProperty("_pin", State.digits(4));
        return Reply.ok("Code sent.", Json.obj("parcelId", cn(p), "phone", mask(to)));
    }

    /** Path parcelId, form encryptedPhone, type: sends the code again (to the given phone when one is given). */
    private Reply resendOtp(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.pathParam("parcelId"));
        if (p.has("_pin")) throw new HttpError(400, "This parcel is already secured.");
        String to = sendOtp(s, p, req.param("encryptedPhone"));
        return Reply.ok("Code sent.", Json.obj("parcelId", cn(p), "phone", mask(to), "type", req.paramInt("type")));
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 4 ? phone : "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4);
    }

    /** Body {parcelId, secureCode}: 400 wrong, 406 none or expired; right secures the parcel. */
    private Reply verify(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.param("parcelId"));
        String code = req.require("secureCode", "secureCode is required.");
        String[] sent = otps(s).get(cn(p));
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) throw new HttpError(406, "The code has expired. Ask for a new one.");
        if (!sent[0].equals(code)) throw new HttpError(400, "Wrong code.");
        otps(s).remove(cn(p));
        p.addProperty("_pin", State.digits(4));
        return Reply.ok("Parcel secured.", view(s, p));
    }

    /** Body {parcelId, rating 1-5, comments}: once, after delivery. */
    private Reply rate(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.param("parcelId"));
        if (!delivered(p)) throw new HttpError(400, "Rate the rider after delivery.");
        if (p.has("_rating")) throw new HttpError(400, "You have already rated this delivery.");
        String r = req.param("rating");
        double rating;
        try {
            rating = Double.parseDouble(r == null ? "" : r);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Rating is 1 to 5.");
        }
        if (rating < 1 || rating > 5) throw new HttpError(400, "Rating is 1 to 5.");
        p.add("_rating", Json.obj("riderName", Json.str(p, "_rider"), "rating", rating, "comments", req.param("comments"),
                "riderAction", "Delivered", "riderActionKey", "delivered"));
        return Reply.ok(Json.obj("title", "Thanks for rating", "message", "Your feedback helps our riders.", "parcelId", cn(p)));
    }

    /** Body {cn_number}: the delivered parcel's paw points, once. */
    private Reply claim(Request req) {
        State s = req.state();
        JsonObject p = mine(req, req.param("cn_number"));
        JsonObject reward = p.getAsJsonObject("_reward");
        if (reward == null) throw new HttpError(404, "This parcel has no reward.");
        if (!delivered(p)) throw new HttpError(400, "The reward opens once the parcel is delivered.");
        if (p.has("_reward_claimed")) throw new HttpError(400, "Reward already claimed.");
        LoyaltyAndRewardsHub.add(s, LoyaltyAndRewardsHub.uid(req), "PAW", Json.num(reward, "_points", 0), "Parcel " + cn(p));
        p.addProperty("_reward_claimed", true);
        return Reply.ok(Json.obj("title", Json.num(reward, "_points", 0) + " paw points added", "description", Json.str(reward, "description")));
    }

    /** The seed's parcels get their status history from _stage (steps an hour apart, ending now). */
    static void prepare(State s) {
        for (JsonElement e : parcels(s)) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("_history")) continue;
            JsonArray h = new JsonArray();
            int stage = (int) Json.num(p, "_stage", 0);
            ZonedDateTime t = CartAndCheckout.now().minusHours(stage + 1L);
            for (int i = 0; i <= stage; i++) {
                t = t.plusHours(1);
                h.add(Json.obj("key", CHAIN[i], "status", TEXT[i], "date", t.format(WHEN), "_ms", t.toInstant().toEpochMilli()));
            }
            p.add("_history", h);
        }
    }

    private static final String[] TEXT = {"Picked up from the shipper", "At our warehouse", "Left the warehouse", "Out for delivery", "Delivered"};
}
