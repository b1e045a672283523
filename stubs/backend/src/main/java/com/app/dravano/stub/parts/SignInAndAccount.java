// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for sign-in and onboarding, and for account, profile and notifications.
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

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Sign-in by phone number and one-time code, social sign-in, log-out and the user's profile.
 * Users have the shape of the app's User model (v2/models/User). The one-time code is "sent" by
 * printing "OTP for PHONE: CODE" to the server's log.
 *
 * The notification inbox (GET v3/oscarapi/notification-inbox getNotifications, PATCH
 * v3/oscarapi/notification-inbox/ markAllNotificationsAsSeen) pages the user's notifications
 * (seed notifications.json with `_user_id` and `_category`, newest first) as the app's
 * NotificationResponse {results, next}; each carries is_seen.
 * Notification settings use {key, name, value}, the members the app reads from NotificationSetting.
 */
public final class SignInAndAccount implements Part {

    static final long OTP_LIFETIME_MS = 5 * 60 * 1000;
    private static final Pattern PHONE = Pattern.compile("\\+?\\d{7,15}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** The profile fields that make up user_profile_percentage. */
    /** The app's Gender codes and names (v2/models/Gender). */
    private static final Map<String, String> GENDERS = Map.of("1", "Male", "2", "Female", "3", "Other");
    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "email", "gender", "dob", "image", "cnic"};

    /** A code sent to a phone number. */
    static final class Otp {
        final String code;
        final long expiresAt;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public void register(Router r, State state) {
        r.post("v6/oscarapi/login/phone/", this::sendOtp);
        r.post("v4/oscarapi/login/phone/verify/", this::verify);
        r.put("v4/oscarapi/user/profile/", this::updateSocialProfile);
        r.post("/v3/oscarapi/social-login/", this::loginSocialUser);
        r.delete("/v3/oscarapi/login/", this::logout);
        r.get("/v3/oscarapi/user-profile/", req -> Reply.ok(view(req.state(), req.state().currentUser(req))));
        r.post("accounts/v1/profile/edit/", this::editProfile);
        r.get("/loyalty/get_avatars/", req -> Reply.ok(req.state().seedArray("avatars")));
        r.post("accounts/send_verification_email/", this::sendVerificationEmail);
        r.get("v3/oscarapi/get_user_details/", this::profileSurvey);
        r.post("v3/oscarapi/save_user_survey/", this::saveProfileSurvey);
        r.get("v3/oscarapi/notification-settings", req -> Reply.ok(settings(req.state(), req.state().currentUser(req))));
        r.patch("v3/oscarapi/notification-settings/", this::updateSettings);
        r.get("v3/oscarapi/notification-inbox", this::notifications);
        r.patch("v3/oscarapi/notification-inbox/", this::markAllSeen);
        // The link of the verification e-mail (a browser opens it; no app call).
        r.get("accounts/verify-email/{token}/", this::confirmEmail);
    }

    // ---- one-time code --------------------------------------------------------------------

    private static Map<String, Otp> otps(State s) {
        return s.table("otp", HashMap::new);
    }

    private Reply sendOtp(Request req) {
        State s = req.state();
        checkSignature(req);
        String phone = State.normalizePhone(req.require("phone_number", "Please enter your phone number."));
        if (!PHONE.matcher(phone).matches()) throw new HttpError(400, "Please enter a valid phone number.");
        String code = State.digits(6);
        otps(s).put(phone, new Otp(code, System.currentTimeMillis() + OTP_LIFETIME_MS));
        s.log("OTP for " + phone + ": " + code);
        JsonObject holder = s.userByPhone(phone);
        boolean existing = holder != null && Json.bool(holder, "is_phone_verified");
        return Reply.ok(req.paramBool("resend") ? "Code sent again." : "Code sent.", Json.obj("existing", existing));
    }

    /**
     * The app signs the JSON body of send-OTP with HMAC-SHA256 and sends it Base64 in the
     * "signature" header (utils/OtpRequestSigner). The key is hidden in the app; the stand-in takes it
     * as a setting (BackendServer.otpSigningKey) and skips the check when none is set.
     */
    private static void checkSignature(Request req) {
        String key = req.state().otpSigningKey;
        if (key == null) return;
        String given = req.header("signature");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal(req.body);
            byte[] got = given == null ? new byte[0] : Base64.getMimeDecoder().decode(given.trim());
            if (!MessageDigest.isEqual(expected, got)) throw new HttpError(403, "Invalid request signature.");
        } catch (IllegalArgumentException e) {
            throw new HttpError(403, "Invalid request signature.");
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks the code for the phone. 406 when no live code exists (never sent, used or expired:
     * the app then goes back to the start), 400 when it is wrong.
     */
    private static void checkCode(State s, String phone, String code) {
        Otp otp = otps(s).get(phone);
        if (otp == null || otp.expiresAt < System.currentTimeMillis()) {
            otps(s).remove(phone);
            throw new HttpError(406, "The code has expired. Please request a new one.");
        }
        if (code == null || !otp.code.equals(code.trim())) throw new HttpError(400, "Invalid OTP, please try again.");
    }

    private Reply verify(Request req) {
        State s = req.state();
        String phone = State.normalizePhone(req.require("phone_number", "Please enter your phone number."));
        checkCode(s, phone, req.param("code"));
        JsonObject holder = s.userByPhone(phone);
        JsonObject current = req.session().userId == null ? null : s.user(req.session().userId);
        boolean socialPending = current != null && Json.bool(current, "social_user") && !Json.bool(current, "is_phone_verified");

        if (socialPending) {
            if (holder == null || holder == current) {
                // The social account still needs its phone: the app goes on to updateSocialProfile
                // with the same code, so the code stays valid.
                return Reply.ok("Code verified.", view(s, current));
            }
            // The phone belongs to an existing account: the social sign-in joins it.
            linkSocial(s, current, holder);
        }

        JsonObject user = holder;
        if (user == null) {
            String name = req.param("name");
            if (name == null || name.isBlank()) {
                // A new number: the app asks for a name and calls verify again with the same code.
                return Reply.message("Code verified. Please create your account.");
            }
            user = createUser(s, phone, name, req.param("email"), req.param("referral_token"));
        } else {
            user.addProperty("is_new", false);
        }
        otps(s).remove(phone);
        markPhoneVerified(user, phone);
        rememberDevice(s, user, req.jsonObject().get("device_info"));
        Reply reply = Reply.ok("Logged in successfully.", view(s, user));
        s.signIn(req, reply, user.get("id").getAsLong());
        return reply;
    }

    private Reply updateSocialProfile(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String phone = State.normalizePhone(req.require("phone_number", "Please enter your phone number."));
        checkCode(s, phone, req.param("code"));
        JsonObject holder = s.userByPhone(phone);
        if (holder != null && holder != user) throw new HttpError(400, "This phone number belongs to another account.");
        String name = req.param("name");
        if (name != null && !name.isBlank()) setName(user, name);
        setEmail(user, req.param("email"));
        applyReferral(s, user, req.param("referral_token"));
        otps(s).remove(phone);
        markPhoneVerified(user, phone);
        return Reply.ok("Profile updated.", view(s, user));
    }

    // ---- social sign-in, log-out -----------------------------------------------------------

    /**
     * Social sign-in (provider and access_token from the app): the token names the account (the
     * stand-in cannot ask the provider). A new account starts without a phone number, so the app
     * goes on to verify one.
     */
    private Reply loginSocialUser(Request req) {
        State s = req.state();
        String provider = req.require("provider", "Provider is required.");
        String token = req.require("access_token", "Access token is required.");
        Map<String, Long> links = s.table("social_links", HashMap::new);
        String key = provider + ":" + token;
        JsonObject user = links.containsKey(key) ? s.user(links.get(key)) : null;
        if (user == null) {
            long id = s.nextId("user");
            user = Json.obj("id", id, "email", "", "username", "user" + id, "first_name", "", "last_name", "",
                    "referral_code", referralCode(id), "social_user", true, "is_new", true,
                    "is_phone_verified", false, "token", State.token(20));
            user.add("addresses", new JsonArray());
            user.add("bankcards", new JsonArray());
            user.add("phone_numbers", new JsonArray());
            s.users.put(id, user);
            links.put(key, id);
        }
        rememberDevice(s, user, req.jsonObject().get("device_info"));
        Reply reply = Reply.ok("Logged in successfully.", view(s, user));
        s.signIn(req, reply, user.get("id").getAsLong());
        return reply;
    }

    private Reply logout(Request req) {
        State s = req.state();
        if (req.session().userId != null) {
            String pushId = req.param("push_id");
            // device_info is the app's PushInfo (its push id); the one sent at log-out is dropped.
            List<JsonObject> devices = devices(s).get(req.session().userId);
            if (devices != null && pushId != null) devices.removeIf(d -> d.entrySet().stream()
                    .anyMatch(e -> e.getValue().isJsonPrimitive() && pushId.equals(e.getValue().getAsString())));
        }
        s.endSession(req.session());
        return Reply.message("Logged out successfully.");
    }

    // ---- profile -----------------------------------------------------------------------------

    /**
     * Form fields first_name, last_name, cnic, username, gender, email, image, dob. The app sends
     * dob as epoch seconds and reads the user's dob as epoch milliseconds (EditProfileFragment);
     * it sends gender as the code of its Gender enum and reads it back as the constant's name.
     */
    private Reply editProfile(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String first = req.param("first_name");
        if (first == null || first.isBlank()) throw new HttpError(400, "First name is required.");
        user.addProperty("first_name", first.trim());
        user.addProperty("last_name", valueOr(req.param("last_name"), ""));
        for (String f : new String[]{"cnic", "image"}) {
            String v = req.param(f);
            if (v != null) user.addProperty(f, v.trim());
        }
        String gender = req.param("gender");
        if (gender != null && !gender.isBlank()) {
            String name = GENDERS.get(gender.trim());
            if (name == null) throw new HttpError(400, "Please select a valid gender.");
            user.addProperty("gender", name);
        }
        String dob = req.param("dob");
        if (dob != null && !dob.isBlank()) {
            try {
                user.addProperty("dob", String.valueOf(Long.parseLong(dob.trim()) * 1000));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Please enter a valid date of birth.");
            }
        }
        String username = req.param("username");
        if (username != null && !username.isBlank()) {
            for (JsonObject other : s.users.values()) {
                if (other != user && username.trim().equalsIgnoreCase(Json.str(other, "username"))) {
                    throw new HttpError(400, "This username is already taken.");
                }
            }
            user.addProperty("username", username.trim());
        }
        boolean emailChanged = setEmail(user, req.param("email"));
        JsonObject v = view(s, user);
        JsonObject data = Json.obj("first_name", Json.str(user, "first_name"), "last_name", Json.str(user, "last_name"),
                "cnic", Json.str(user, "cnic"), "email", Json.str(user, "email"), "gender", Json.str(user, "gender"),
                "username", Json.str(user, "username"), "image", Json.str(user, "image"), "dob", Json.str(user, "dob"),
                "percentage", v.get("user_profile_percentage").getAsInt(),
                "is_complete", v.get("user_profile_is_complete").getAsBoolean(),
                "updated_name", (Json.str(user, "first_name") + " " + Json.str(user, "last_name")).trim());
        if (emailChanged) {
            String email = Json.str(user, "email");
            sendVerificationMail(s, user, email);
            data.add("email_dialog", Json.obj("title", "Verify your e-mail",
                    "message", "We have sent a verification link to " + email + "."));
        }
        JsonArray list = new JsonArray();
        list.add(data);
        return Reply.ok("Profile updated.", list);
    }

    private Reply sendVerificationEmail(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String email = req.param("email");
        if (email == null || email.isBlank()) email = Json.str(user, "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw new HttpError(400, "Please enter a valid e-mail address.");
        if (!email.trim().equalsIgnoreCase(Json.str(user, "email"))) setEmail(user, email);
        sendVerificationMail(s, user, email.trim());
        return Reply.ok("Verification e-mail sent.", Json.obj("email_sent", true,
                "email_dialog", Json.obj("title", "Verify your e-mail",
                        "message", "We have sent a verification link to " + email.trim() + ".")));
    }

    private static void sendVerificationMail(State s, JsonObject user, String email) {
        String token = State.token(12);
        Map<String, Object[]> pending = s.table("email_tokens", HashMap::new);
        pending.put(token, new Object[]{user.get("id").getAsLong(), email});
        s.log("Verification e-mail for " + email + ": accounts/verify-email/" + token + "/");
    }

    private Reply confirmEmail(Request req) {
        State s = req.state();
        Map<String, Object[]> pending = s.table("email_tokens", HashMap::new);
        Object[] entry = pending.remove(req.pathParam("token"));
        if (entry == null) throw new HttpError(404, "This link is no longer valid.");
        JsonObject user = s.user((Long) entry[0]);
        if (user == null || !entry[1].equals(Json.str(user, "email"))) throw new HttpError(404, "This link is no longer valid.");
        user.addProperty("is_email_verified", true);
        return Reply.message("E-mail verified.");
    }

    // ---- users -----------------------------------------------------------------------------

    /**
     * The user as the app reads it (User model), with the computed profile completion. Other parts
     * use this too when they answer with a user.
     */
    public static JsonObject view(State s, JsonObject user) {
        JsonObject v = user.deepCopy();
        int filled = 0;
        for (String f : PROFILE_FIELDS) {
            String val = Json.str(user, f);
            if (val != null && !val.isBlank()) filled++;
        }
        int percentage = filled * 100 / PROFILE_FIELDS.length;
        v.addProperty("user_profile_percentage", percentage);
        v.addProperty("user_profile_is_complete", percentage == 100);
        int survey = surveyPercentage(s, user);
        v.addProperty("user_survey_percentage", survey);
        v.addProperty("user_survey_is_complete", survey == 100);
        return v;
    }

    // ---- profile survey and notification settings ------------------------------------------

    /** The user's survey answers: question code to the selected options. */
    private static Map<String, List<String>> answers(State s, JsonObject user) {
        Map<Long, Map<String, List<String>>> all = s.table("survey_answers", HashMap::new);
        return all.computeIfAbsent(user.get("id").getAsLong(), k -> new LinkedHashMap<>());
    }

    private static int surveyPercentage(State s, JsonObject user) {
        int total = s.seedArray("profile_survey").size();
        return total == 0 ? 100 : answers(s, user).size() * 100 / total;
    }

    /** The questions (seed profile_survey.json, ProfileSurveyList) with the user's selections. */
    private Reply profileSurvey(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Map<String, List<String>> mine = answers(s, user);
        int pct = surveyPercentage(s, user);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedArray("profile_survey")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonArray selected = new JsonArray();
            for (String v : mine.getOrDefault(Json.str(q, "code"), List.of())) selected.add(v);
            q.add("selected", selected);
            q.addProperty("user_survey_percentage", pct);
            q.addProperty("user_survey_is_complete", pct == 100);
            out.add(q);
        }
        return Reply.ok(out);
    }

    /**
     * Body SaveSurveyData {data: [{code, selected: [...]}]}. Choices must be among the question's
     * options (free-text questions have none); an empty selection clears the answer.
     */
    private Reply saveProfileSurvey(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        JsonElement data = req.jsonObject().get("data");
        if (data == null || !data.isJsonArray()) throw new HttpError(400, "data is required.");
        Map<String, List<String>> mine = answers(s, user);
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String code = Json.str(a, "code");
            JsonObject question = null;
            for (JsonElement q : s.seedArray("profile_survey")) if (code != null && code.equals(Json.str(q.getAsJsonObject(), "code"))) question = q.getAsJsonObject();
            if (question == null) throw new HttpError(400, "Unknown question: " + code);
            List<String> chosen = new ArrayList<>();
            if (a.has("selected") && a.get("selected").isJsonArray()) for (JsonElement v : a.getAsJsonArray("selected")) chosen.add(v.getAsString());
            if ("single".equals(Json.str(question, "type")) && chosen.size() > 1) throw new HttpError(400, "Pick one answer for " + code + ".");
            JsonElement options = question.get("options");
            if (options != null && options.isJsonArray() && options.getAsJsonArray().size() > 0) {
                for (String c : chosen) if (!options.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(c))) throw new HttpError(400, "Invalid choice for " + code + ": " + c);
            }
            if (chosen.isEmpty()) mine.remove(code);
            else mine.put(code, chosen);
        }
        int pct = surveyPercentage(s, user);
        return Reply.ok("Saved.", Json.obj("user_survey_percentage", pct, "user_survey_is_complete", pct == 100));
    }

    /** The user's notification settings: the seed's {key, name, value} with the user's own values. */
    private static JsonArray settings(State s, JsonObject user) {
        Map<Long, Map<String, Boolean>> all = s.table("notification_settings", HashMap::new);
        Map<String, Boolean> mine = all.computeIfAbsent(user.get("id").getAsLong(), k -> new HashMap<>());
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedArray("notification_settings")) {
            JsonObject set = e.getAsJsonObject().deepCopy();
            Boolean v = mine.get(Json.str(set, "key"));
            if (v != null) set.addProperty("value", v);
            out.add(set);
        }
        return out;
    }

    /** Body {key: true/false, ...} (SaveSettingsCoroutine); unknown keys are refused. */
    private Reply updateSettings(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Map<Long, Map<String, Boolean>> all = s.table("notification_settings", HashMap::new);
        Map<String, Boolean> mine = all.computeIfAbsent(user.get("id").getAsLong(), k -> new HashMap<>());
        for (Map.Entry<String, JsonElement> e : req.jsonObject().entrySet()) {
            boolean known = false;
            for (JsonElement set : s.seedArray("notification_settings")) known |= e.getKey().equals(Json.str(set.getAsJsonObject(), "key"));
            if (!known) throw new HttpError(400, "Unknown setting: " + e.getKey());
            mine.put(e.getKey(), e.getValue().getAsBoolean());
        }
        return Reply.message("Settings saved.");
    }

    /** The user's inbox, newest first: the seed's notifications for the user, with their seen flags. */
    private static List<JsonObject> inbox(State s, JsonObject user) {
        Map<Long, List<JsonObject>> all = s.table("notification_inbox", HashMap::new);
        return all.computeIfAbsent(user.get("id").getAsLong(), id -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.seedArray("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("_user_id").getAsLong() != id) continue;
                JsonObject copy = n.deepCopy();
                copy.addProperty("is_seen", false);
                mine.add(copy);
            }
            mine.sort((a, b) -> Json.str(b, "date_sent").compareTo(Json.str(a, "date_sent")));
            return mine;
        });
    }

    /** Query page (from 1), page_size and an optional category; next is the following page, absent on the last. */
    private Reply notifications(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Integer pageParam = req.queryInt("page");
        Integer sizeParam = req.queryInt("page_size");
        int page = pageParam == null ? 1 : pageParam;
        int size = sizeParam == null ? 20 : sizeParam;
        if (page < 1 || size < 1) throw new HttpError(400, "Invalid page.");
        String category = req.query("category");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : inbox(s, user)) {
            if (category == null || category.isBlank() || category.equals(Json.str(n, "_category"))) list.add(n);
        }
        JsonArray results = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(list.size(), from + size); i++) results.add(Json.clean(list.get(i)));
        Integer next = from + size < list.size() ? page + 1 : null;
        return Reply.ok(Json.obj("results", results, "next", next, "count", list.size()));
    }

    private Reply markAllSeen(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        int marked = 0;
        for (JsonObject n : inbox(s, user)) {
            if (!Json.bool(n, "is_seen")) marked++;
            n.addProperty("is_seen", true);
        }
        return Reply.message(marked + " notifications marked as seen.");
    }

    /** How many of the user's notifications are not seen yet. */
    public static int unseenNotifications(State s, JsonObject user) {
        int n = 0;
        for (JsonObject item : inbox(s, user)) if (!Json.bool(item, "is_seen")) n++;
        return n;
    }

    private static JsonObject createUser(State s, String phone, String name, String email, String referral) {
        long id = s.nextId("user");
        JsonObject user = Json.obj("id", id, "email", "", "username", "user" + id, "referral_code", referralCode(id),
                "social_user", false, "is_new", true, "is_phone_verified", false, "is_email_verified", false,
                "token", State.token(20), "is_international", !phone.startsWith("+92") && !phone.startsWith("03"));
        user.add("addresses", new JsonArray());
        user.add("bankcards", new JsonArray());
        user.add("phone_numbers", new JsonArray());
        setName(user, name);
        setEmail(user, email);
        applyReferral(s, user, referral); // an invalid code is refused before the user is stored
        s.users.put(id, user);
        return user;
    }

    private static String referralCode(long id) {
        return "DRV" + Long.toString(id * 7919 % 1_000_000, 36).toUpperCase();
    }

    private static void setName(JsonObject user, String name) {
        String n = name.trim();
        int sp = n.indexOf(' ');
        user.addProperty("first_name", sp < 0 ? n : n.substring(0, sp));
        user.addProperty("last_name", sp < 0 ? "" : n.substring(sp + 1).trim());
    }

    /** Sets a new e-mail (validated); returns whether it changed. A changed e-mail is unverified. */
    private static boolean setEmail(JsonObject user, String email) {
        if (email == null || email.isBlank()) return false;
        email = email.trim();
        if (!EMAIL.matcher(email).matches()) throw new HttpError(400, "Please enter a valid e-mail address.");
        if (email.equalsIgnoreCase(Json.str(user, "email"))) return false;
        user.addProperty("email", email);
        user.addProperty("is_email_verified", false);
        return true;
    }

    /** A referral code of another user credits that user once, as set_referral does; unknown codes are refused. */
    private static void applyReferral(State s, JsonObject user, String code) {
        if (code == null || code.isBlank()) return;
        JsonObject inviter = LoyaltyAndRewardsHub.inviter(s, code);
        if (inviter == null || inviter == user) throw new HttpError(400, "Invalid referral code.");
        LoyaltyAndRewardsHub.refer(s, user, inviter);
    }

    private static void markPhoneVerified(JsonObject user, String phone) {
        JsonArray phones = user.getAsJsonArray("phone_numbers");
        JsonObject entry = null;
        for (JsonElement p : phones) {
            if (State.normalizePhone(Json.str(p.getAsJsonObject(), "phone_number")).equals(phone)) entry = p.getAsJsonObject();
        }
        if (entry == null) {
            entry = Json.obj("id", user.get("id").getAsLong() * 10 + phones.size() + 1, "phone_number", phone,
                    "is_primary", phones.size() == 0, "is_verified", true);
            phones.add(entry);
        }
        entry.addProperty("is_verified", true);
        user.addProperty("is_phone_verified", true);
    }

    /** Moves the social sign-ins of a new social account onto an existing account. */
    private static void linkSocial(State s, JsonObject from, JsonObject to) {
        Map<String, Long> links = s.table("social_links", HashMap::new);
        long fromId = from.get("id").getAsLong();
        links.replaceAll((k, v) -> v == fromId ? to.get("id").getAsLong() : v);
        to.addProperty("social_user", true);
        s.users.remove(fromId);
    }

    private static Map<Long, List<JsonObject>> devices(State s) {
        return s.table("devices", HashMap::new);
    }

    private static void rememberDevice(State s, JsonObject user, JsonElement deviceInfo) {
        if (deviceInfo == null || !deviceInfo.isJsonObject()) return;
        List<JsonObject> list = devices(s).computeIfAbsent(user.get("id").getAsLong(), k -> new ArrayList<>());
        list.removeIf(d -> d.equals(deviceInfo));
        list.add(deviceInfo.getAsJsonObject());
    }

    private static String valueOr(String v, String fallback) {
        return v == null ? fallback : v.trim();
    }
}
