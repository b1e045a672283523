// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for payment/cards and the wallet.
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

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment methods, saved cards and the wallet. No money moves: a card is the masked record the
 * user's "bankcards" (the app's CardDetail) keep, made in two steps as the app does it: addCard
 * takes the card token and answers a 3-D Secure page on this server whose URL ends in
 * /success/?cko-session-id=ID, then addTokenForNewCard {id} saves the card. The number shown is
 * "**** **** **** " and four digits taken from the token (the stand-in never sees a card number).
 * Wallets (balance, paw points, transactions) start from ordering.json "_wallets" (0 for others).
 *
 * The bank-account (Alfalah) and SimSim answers are guesses: their models (AlfalahAccount,
 * AlfalahTransStatus, SimSimTokenInfo) are missing from the app's code. A bank payment is "initiated"
 * until its order carries the codes (then "paid"); a SimSim order carries the code sent with its token.
 */
public final class PaymentsAndWallet implements Part {

    /** A user's wallet. */
    public static final class Wallet {
        public final long userId;
        public double balance;
        public long pawPoints;
        /** WalletTransactionHistory entries {title, amount, date_created, credit}, newest first. */
        public final List<JsonObject> transactions = new ArrayList<>();

        Wallet(long userId) {
            this.userId = userId;
        }
    }

    public static Wallet wallet(State s, long userId) {
        Map<Long, Wallet> wallets = s.table("wallets", HashMap::new);
        return wallets.computeIfAbsent(userId, id -> {
            Wallet w = new Wallet(id);
            JsonObject seed = s.seedObject("ordering").getAsJsonObject("_wallets");
            JsonObject mine = seed.has(String.valueOf(id)) ? seed.getAsJsonObject(String.valueOf(id)) : null;
            if (mine != null) {
                w.balance = Json.dbl(mine, "wallet_balance", 0);
                w.pawPoints = Json.num(mine, "paw_points_balance", 0);
                for (JsonElement t : mine.getAsJsonArray("transactions")) w.transactions.add(t.getAsJsonObject().deepCopy());
            }
            return w;
        });
    }

    public static void debit(State s, Wallet w, double amount, String title) {
        w.balance -= amount;
        w.transactions.add(0, Json.obj("title", title, "amount", amount, "date_created", System.currentTimeMillis() / 1000, "credit", false));
    }

    public static void credit(State s, Wallet w, double amount, String title) {
        w.balance += amount;
        w.transactions.add(0, Json.obj("title", title, "amount", amount, "date_created", System.currentTimeMillis() / 1000, "credit", true));
    }

    static JsonObject walletView(Wallet w) {
        return Json.obj("partner_id", w.userId, "wallet_balance", w.balance, "paw_points_balance", w.pawPoints,
                "wallet_last_transaction", w.transactions.isEmpty() ? null : w.transactions.get(0));
    }

    /** The user's saved card with this id, or null. */
    public static JsonObject card(JsonObject user, String id) {
        if (!user.has("bankcards")) user.add("bankcards", new JsonArray());
        for (JsonElement c : user.getAsJsonArray("bankcards")) if (id.equals(Json.str(c.getAsJsonObject(), "id"))) return c.getAsJsonObject();
        return null;
    }

    @Override
    public void register(Router r, State state) {
        r.get("/v7/oscarapi/payment_methods/{partner_id}/", this::paymentMethods);
        r.post("/add/card/", this::addCard);
        r.get("card-3ds/success/", req -> Reply.message("Card verified. You can go back to the app."));
        r.get("card-3ds/failed/", req -> Reply.message("Card not verified."));
        r.post("/v3/oscarapi/payment-detail/", this::saveCard);
        r.get("/v5/oscarapi/customer/card-list/", this::cards);
        r.delete("/v4/oscarapi/customer/card/{card_id}", this::deleteCard);
        r.post("/v8/oscarapi/card3ds/", this::askCvv);
        r.post("/v7/oscarapi/verify/", this::verifyOrder);
        r.post("/v3/oscarapi/alfalah/init_transaction", this::alfalahInit);
        r.post("/v3/oscarapi/alfalah/tran_status", this::alfalahStatus);
        r.post("/v3/oscarapi/simsim/otp", this::simSimOtp);
        r.get("/v3/oscarapi/wallet/balance/", req -> Reply.ok(walletView(wallet(req.state(), req.state().currentUser(req).get("id").getAsLong()))));
        r.get("/v3/oscarapi/wallet/transactions/", this::transactions);
        r.get("/v4/oscarapi/wallet/topup-configs/", req -> Reply.ok(req.state().seedObject("ordering").get("wallet_topup_config")));
        r.post("/v6/oscarapi/wallet/topup/", this::topUp);
        r.post("/v6/oscarapi/wallet/verify/", this::verifyTopUp);
    }

    /** The methods of the partner's category (payment_methods.json); wallet only for a signed-in user with a balance. */
    private Reply paymentMethods(Request req) {
        State s = req.state();
        long partnerId = req.pathLong("partner_id");
        // The wallet's own id (its partner_id, the user's) lists what tops it up.
        boolean ownWallet = req.session().userId != null && req.session().userId == partnerId;
        CartAndCheckout.PartnerRef p = ownWallet ? null : CartAndCheckout.partner(s, (int) partnerId);
        if (p == null && !ownWallet) throw new HttpError(404, "Partner not found.");
        List<String> methods = new ArrayList<>(CartAndCheckout.paymentMethods(s, ownWallet ? "wallet" : p.category));
        if (ownWallet) methods.remove("DRAVANO-WALLET");
        if (req.session().userId == null || wallet(s, req.session().userId).balance <= 0) methods.remove("DRAVANO-WALLET");
        JsonArray list = new JsonArray();
        methods.forEach(list::add);
        return Reply.ok(Json.obj("payment_method", list, "credit_card_message", Json.str(s.seedObject("payment_methods"), "credit_card_message")));
    }

    private static Map<String, JsonObject> pendingCards(State s) {
        return s.table("pending_cards", HashMap::new);
    }

    /** AddCardRequest {token, gateway}: keeps the card until the 3-D Secure page is passed. */
    private Reply addCard(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String token = req.require("token", "Card token is required.");
        // A card token "tok_<scheme>_<last four>_<MMYY>_<id>_<holder's name>" (the SDK stand-in's) gives the card's scheme,
        // last digits and holder; a card without a holder's name is listed under the account's.
        java.util.regex.Matcher card = java.util.regex.Pattern.compile("^tok_([a-z]+)_(\\d{4})_(?:(\\d{2})(\\d{2})_)?(?:[0-9a-f]{32}_(.+))?").matcher(token);
        boolean known = card.find();
        String digits = token.replaceAll("\\D", "");
        String last4 = known ? card.group(2) : digits.length() >= 4 ? digits.substring(digits.length() - 4) : String.format("%04d", Math.floorMod(token.hashCode(), 10000));
        String scheme = known ? card.group(1).toUpperCase() : "Card";
        // The expiry the token carries (MMYY, the SDK stand-in's); a token without one cannot be saved.
        if (!known || card.group(3) == null) throw new HttpError(400, "The card's expiry date is missing.");
        YearMonth expiry = YearMonth.of(2000 + Integer.parseInt(card.group(4)), Integer.parseInt(card.group(3)));
        String session = "sid_" + State.token(8);
        String fn = Json.str(user, "first_name") == null ? "" : Json.str(user, "first_name");
        String ln = Json.str(user, "last_name") == null ? "" : Json.str(user, "last_name");
        String holder = card.group(5) == null ? "" : java.net.URLDecoder.decode(card.group(5), java.nio.charset.StandardCharsets.UTF_8).trim();
        pendingCards(s).put(session, Json.obj("_user_id", user.get("id").getAsLong(), "card_type", scheme,
                "number", "**** **** **** " + last4, "expiry_date", expiry.atEndOfMonth().toString(),
                "name", holder.isEmpty() ? (fn + " " + ln).trim() : holder));
        String host = req.header("Host") == null ? "127.0.0.1" : req.header("Host");
        return Reply.ok(Json.obj("redirect_url", "http://" + host + "/card-3ds/success/?cko-session-id=" + session));
    }

    /** AddCardTokenRequest {id}: the 3-D Secure session id; the card joins the user's bankcards. */
    private Reply saveCard(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String session = req.require("id", "Card session is required.");
        JsonObject pending = pendingCards(s).get(session);
        if (pending == null || Json.num(pending, "_user_id", -1) != user.get("id").getAsLong()) throw new HttpError(400, "Card verification not found. Please add the card again.");
        pendingCards(s).remove(session);
        for (JsonElement c : user.getAsJsonArray("bankcards")) {
            JsonObject o = c.getAsJsonObject();
            if (Json.str(o, "number").equals(Json.str(pending, "number")) && Json.str(o, "expiry_date").equals(Json.str(pending, "expiry_date"))) {
                return Reply.ok(Json.obj("card_id", Json.str(o, "id"), "message", "This card is already saved."));
            }
        }
        JsonObject card = Json.clean(pending).getAsJsonObject();
        card.addProperty("id", "card_" + s.nextId("card"));
        user.getAsJsonArray("bankcards").add(card);
        return Reply.ok(Json.obj("card_id", Json.str(card, "id"), "message", "Card added successfully."));
    }

    private Reply cards(Request req) {
        JsonObject user = req.state().currentUser(req);
        card(user, "");
        JsonArray all = Json.clean(user.getAsJsonArray("bankcards")).getAsJsonArray();
        int size = req.queryInt("page_size") == null ? 30 : Math.max(1, req.queryInt("page_size"));
        JsonArray page = new JsonArray();
        for (int i = 0; i < Math.min(size, all.size()); i++) page.add(all.get(i));
        return Reply.ok(Json.obj("count", all.size(), "next", null, "previous", null, "results", page));
    }

    private Reply deleteCard(Request req) {
        JsonObject user = req.state().currentUser(req);
        JsonObject c = card(user, req.pathParam("card_id"));
        if (c == null) throw new HttpError(404, "Card not found.");
        user.getAsJsonArray("bankcards").remove(c);
        return Reply.message("Card removed.");
    }

    /** Whether the card was saved without 3-D Secure (seed flag _cvv_required): its payments then need its CVV. */
    static boolean needsCvv(JsonObject card) {
        return card != null && Json.bool(card, "_cvv_required");
    }

    /**
     * Cards added in the app pass 3-D Secure then, so no CVV is asked for them; a card saved without it (seed flag
     * _cvv_required) is charged only with its CVV.
     */
    private Reply askCvv(Request req) {
        JsonObject user = req.state().currentUser(req);
        String id = req.require("card_id", "card_id is required.");
        if (card(user, id) == null) throw new HttpError(404, "Card not found.");
        return Reply.ok(Json.obj("is_3ds_required", needsCvv(card(user, id))));
    }

    /**
     * An order paid from a Bank Alfalah account or wallet: the bank's payment for the basket must have been started
     * (init_transaction) and the order carries the codes it sent ("alfalah": {sms_otac, email_otac, sms_otp, is_otp}).
     */
    static void checkAlfalahCodes(Request req, CartAndCheckout.Basket b) {
        JsonObject started = null;
        Map<String, JsonObject> known = req.state().table("alfalah", HashMap::new);
        for (JsonObject t : known.values()) if (Json.num(t, "basket_id", -1) == b.id && Json.num(t, "_user_id", -1) == req.session().userId) started = t;
        if (started == null) throw new HttpError(400, "Please start the Bank Alfalah payment first.");
        JsonElement codes = req.jsonObject().get("alfalah");
        JsonObject c = codes != null && codes.isJsonObject() ? codes.getAsJsonObject() : new JsonObject();
        String sms = Json.bool(c, "is_otp") ? Json.str(c, "sms_otp") : Json.str(c, "sms_otac");
        if (sms == null || !sms.trim().matches("\\d{4,6}") || (!Json.bool(c, "is_otp") && (Json.str(c, "email_otac") == null || !Json.str(c, "email_otac").trim().matches("\\d{4,6}")))) {
            throw new HttpError(400, "Please enter the codes Bank Alfalah sent you.");
        }
        started.addProperty("status", "paid");
    }

    /** An order paid by SimSim carries ("sim_sim") the token the code was sent with and that code. */
    static void checkSimSim(Request req) {
        JsonElement info = req.jsonObject().get("sim_sim");
        JsonObject i = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
        Map<String, JsonObject> sims = req.state().table("simsim", HashMap::new);
        JsonObject sent = Json.str(i, "authentication_token") == null ? null : sims.get(Json.str(i, "authentication_token"));
        if (sent == null || Json.num(sent, "_user_id", -1) != req.session().userId || !Json.str(sent, "code").equals(Json.str(i, "one_time_password"))) {
            throw new HttpError(400, "Please enter the code SimSim sent you.");
        }
    }

    /** After a card payment's 3-D Secure page: status true keeps the order, false cancels it. */
    private Reply verifyOrder(Request req) {
        State s = req.state();
        JsonObject order = Orders.mine(req, req.require("order_number", "order_number is required."));
        if (!"CARD".equals(Json.str(order, "_method"))) throw new HttpError(400, "This order was not paid by card.");
        if (!req.paramBool("status")) {
            if (Orders.isComplete(Orders.status(s, order))) throw new HttpError(400, "This order can no longer be cancelled.");
            Orders.cancel(s, order, "card payment not verified");
            throw new HttpError(400, "The payment was not completed, so the order was cancelled.");
        }
        Wallet w = wallet(s, Json.num(order, "_user_id", 0));
        JsonArray data = new JsonArray();
        data.add(Json.obj("number", Json.str(order, "_number"), "category", Json.str(order, "_category"), "wallet_balance", w.balance,
                "rating_pop_up", false, "first_order", false, "total_paw_points_earned", Json.num(order, "_paw_points", 0)));
        return Reply.ok("Payment verified.", data);
    }

    /**
     * {basket "/oscarapi/baskets/ID/", address_id, payment_method AAC or AWALLET, mobile_no, email, account_no}: the bank
     * starts a payment for the user's basket and texts its codes; answers the order number the payment is for.
     */
    private Reply alfalahInit(Request req) {
        JsonObject user = req.state().currentUser(req);
        String method = req.param("payment_method");
        if (!"AAC".equals(method) && !"AWALLET".equals(method)) throw new HttpError(400, "Please choose a Bank Alfalah account or wallet.");
        String account = req.require("account_no", "Please enter your account number.").trim();
        if (!account.matches("\\d{8,24}")) throw new HttpError(400, "Please enter a valid account number.");
        java.util.regex.Matcher basket = java.util.regex.Pattern.compile("/baskets/(\\d+)/?").matcher(req.require("basket", "basket is required."));
        if (!basket.find()) throw new HttpError(400, "Invalid basket.");
        CartAndCheckout.owned(req, Long.parseLong(basket.group(1)));
        String number = "AB" + State.digits(10);
        Map<String, JsonObject> known = req.state().table("alfalah", HashMap::new);
        known.put(number, Json.obj("_user_id", user.get("id").getAsLong(), "basket_id", Long.parseLong(basket.group(1)), "method", method, "status", "initiated"));
        return Reply.ok("Bank Alfalah has sent your verification codes.", Json.obj("order_number", number, "status", "initiated"));
    }

    /** {basket_id, order_number}: the bank's payment of the user's basket waits for its codes. */
    private Reply alfalahStatus(Request req) {
        JsonObject user = req.state().currentUser(req);
        String number = req.param("order_number");
        Map<String, JsonObject> known = req.state().table("alfalah", HashMap::new);
        JsonObject t = number == null ? null : known.get(number);
        Integer basketId = req.paramInt("basket_id");
        if (t == null || Json.num(t, "_user_id", -1) != user.get("id").getAsLong() || (basketId != null && Json.num(t, "basket_id", -1) != basketId)) {
            throw new HttpError(404, "Transaction not found.");
        }
        boolean paid = "paid".equals(Json.str(t, "status"));
        return Reply.ok(paid ? "The payment is complete." : "Enter the codes Bank Alfalah sent you.",
                Json.obj("order_number", number, "status", paid ? "paid" : "awaiting_codes"));
    }

    /** Sends a one-time code to the SimSim number (printed to the log as "SimSim OTP for PHONE: CODE"). */
    private Reply simSimOtp(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String phone = State.normalizePhone(req.require("phone_number", "Please enter your mobile account number."));
        if (!phone.matches("\\+?\\d{10,13}")) throw new HttpError(400, "Please enter a valid mobile account number.");
        String code = State.digits(6);
        String token = State.token(12);
        Map<String, JsonObject> sims = s.table("simsim", HashMap::new);
        sims.put(token, Json.obj("_user_id", user.get("id").getAsLong(), "phone", phone, "code", code));
        s.log("SimSim OTP for " + phone + ": " + code);
        String name = ((Json.str(user, "first_name") == null ? "" : Json.str(user, "first_name")) + " "
                + (Json.str(user, "last_name") == null ? "" : Json.str(user, "last_name"))).trim();
        return Reply.ok("Code sent.", Json.obj("customer", Json.obj("id", user.get("id").getAsLong(), "name", name, "phone_number", phone),
                "authentication_token", token));
    }

    /** Transactions, newest first; type "credit" or "debit" filters, anything else lists all. */
    private Reply transactions(Request req) {
        Wallet w = wallet(req.state(), req.state().currentUser(req).get("id").getAsLong());
        String type = req.query("type");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject t : w.transactions) {
            if ("credit".equalsIgnoreCase(type) && !Json.bool(t, "credit")) continue;
            if ("debit".equalsIgnoreCase(type) && Json.bool(t, "credit")) continue;
            picked.add(t);
        }
        int page = Math.max(1, req.queryInt("page") == null ? 1 : req.queryInt("page"));
        int size = Math.max(1, req.queryInt("page_size") == null ? 20 : req.queryInt("page_size"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(picked.size(), page * size); i++) out.add(picked.get(i));
        return Reply.ok(Json.obj("results", Json.arr(out), "count", picked.size(),
                "next", page * size < picked.size() ? page + 1 : null, "previous", page > 1 ? page - 1 : null));
    }

    /** {amount, card_id, cvv_code?}: within the top-up limits, from a saved card. */
    private Reply topUp(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        JsonObject cfg = s.seedObject("ordering").getAsJsonObject("wallet_topup_config");
        Integer amount = req.paramInt("amount");
        if (amount == null || amount < Json.num(cfg, "minimum_topup_limit", 0) || amount > Json.num(cfg, "maximum_topup_limit", Long.MAX_VALUE)) {
            throw new HttpError(400, "Please enter an amount from Rs. " + Json.num(cfg, "minimum_topup_limit", 0)
                    + " to Rs. " + Json.num(cfg, "maximum_topup_limit", 0) + ".");
        }
        String cardId = req.param("card_id");
        JsonObject card = cardId == null ? null : card(user, cardId);
        if (card == null) throw new HttpError(400, "Please choose a saved card.");
        String cvv = req.param("cvv_code");
        if (cvv != null && !cvv.matches("\\d{3,4}")) throw new HttpError(400, "Invalid CVV.");
        Wallet w = wallet(s, user.get("id").getAsLong());
        credit(s, w, amount, "Top-up from card " + Json.str(card, "number").replace("**** **** **** ", "ending "));
        long bonus = Math.min(Json.num(cfg, "paw_points_topup_limit", 0),
                Json.num(cfg, "paw_points_fixed", 0) + amount / 100 * Json.num(cfg, "paw_points_multiplier", 0));
        w.pawPoints += bonus;
        return Reply.ok("Rs. " + amount + " added to your wallet.", walletView(w));
    }

    /** Top-ups complete at once here, so this confirms (status true) or reports a refused 3-D Secure. */
    private Reply verifyTopUp(Request req) {
        Wallet w = wallet(req.state(), req.state().currentUser(req).get("id").getAsLong());
        if (!req.paramBool("status")) throw new HttpError(400, "The top-up was not completed.");
        return Reply.ok("Top-up verified.", walletView(w));
    }
}
