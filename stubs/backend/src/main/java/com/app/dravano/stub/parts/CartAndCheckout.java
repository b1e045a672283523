// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for cart/checkout.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.Session;
import com.app.dravano.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Baskets, vouchers, delivery options and checkout. Each session (or signed-in user) has one open
 * basket, sent to the app as the basket_id cookie; adding a product of another partner saves the
 * open basket (the app's saved carts) and opens that partner's basket. Prices come from the seed
 * menus (restaurants.json) and products (stores.json); vouchers from vouchers.json; tips, delivery
 * instructions, paw-point delivery discounts, goodie bags and basket missions from ordering.json.
 * Opening hours and delivery times are worked out from the current time in the partners' zone.
 *
 * Not served: the checkout log upload (raw OkHttp to an unknown endpoint) and the calls without a
 * caller (getBasketPromiseTime, updateDeliveryDiscount). POST /v3/oscarapi/basket/add-voucher/
 * (LoyaltyAndRewardsHub) can use {@link #applyVoucher}.
 */
public final class CartAndCheckout implements Part {

    /** The partners' local time zone: opening hours and delivery slots are read in it. */
    public static final ZoneId ZONE = ZoneId.of("Asia/Karachi");
    private static final Pattern PRODUCT_URL = Pattern.compile("/products/(\\d+)/?");
    private static final Pattern OPTION_URL = Pattern.compile("/options/(\\d+)/?");
    private static final Pattern BASKET_URL = Pattern.compile("/baskets/(\\d+)/?");

    // ---- catalogue: partners and items of the seed files -------------------------------------

    /** A restaurant (restaurants.json) or a store (stores.json), as the basket and orders see it. */
    public static final class PartnerRef {
        public final String kind;
        public final JsonObject seed;
        public final int id;
        public final String code, name, category, logo, phone;
        public final double deliveryCharges, latitude, longitude;
        public final int promisedMinutes;

        PartnerRef(String kind, JsonObject seed, int id, String code, String name, String category, String logo,
                   String phone, double deliveryCharges, int promisedMinutes, double latitude, double longitude) {
            this.kind = kind;
            this.seed = seed;
            this.id = id;
            this.code = code;
            this.name = name;
            this.category = category;
            this.logo = logo;
            this.phone = phone;
            this.deliveryCharges = deliveryCharges;
            this.promisedMinutes = promisedMinutes;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** Whether the partner delivers to the area; true when no area is known. */
        public boolean deliversTo(Integer areaId) {
            return Json.allows(seed, "_area_ids", areaId);
        }

        public boolean isRestaurant() {
            return kind.equals("restaurant");
        }
    }

    /** One orderable product (or restaurant variant) with its prices. */
    public static final class Item {
        public final PartnerRef partner;
        public final JsonObject seed;
        public final int id, stockRecordId;
        public final String title, image, drugType, subCategory;
        public final double fullPrice, price;
        public final boolean inStock;
        public final String variantName;
        public final long pawPoints;

        Item(PartnerRef partner, JsonObject seed, int id, int stockRecordId, String title, String image, String drugType,
             String subCategory, double fullPrice, double price, boolean inStock, String variantName, long pawPoints) {
            this.partner = partner;
            this.seed = seed;
            this.id = id;
            this.stockRecordId = stockRecordId;
            this.title = title;
            this.image = image;
            this.drugType = drugType == null ? "" : drugType;
            this.subCategory = subCategory;
            this.fullPrice = fullPrice;
            this.price = price;
            this.inStock = inStock;
            this.variantName = variantName;
            this.pawPoints = pawPoints;
        }

        public boolean needsPrescription() {
            return drugType.equalsIgnoreCase("rx");
        }

        /** Restaurant option groups (ProductGroup: min, max, options), empty for store products. */
        JsonArray groups() {
            return seed.has("product_groups") ? seed.getAsJsonArray("product_groups") : new JsonArray();
        }
    }

    public static List<PartnerRef> partners(State s) {
        List<PartnerRef> out = new ArrayList<>();
        for (JsonElement e : s.seedArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject p = r.getAsJsonObject("partner_dict").getAsJsonObject("partner");
            out.add(new PartnerRef("restaurant", r, p.get("id").getAsInt(), Json.str(p, "code"), Json.str(p, "name"),
                    Json.str(p, "category") == null ? "food" : Json.str(p, "category"), Json.str(p, "logo_absolute"),
                    Json.str(p, "phone"), Json.dbl(p, "delivery_charges", 0), (int) Json.num(p, "promised_time", 40),
                    Json.dbl(p, "_latitude", 0), Json.dbl(p, "_longitude", 0)));
        }
        for (JsonElement e : s.seedArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            out.add(new PartnerRef("store", st, st.get("id").getAsInt(), Json.str(st, "slug"), Json.str(st, "name"),
                    Json.str(st, "category"), Json.str(st, "logo"), Json.str(st, "phone"), Json.dbl(st, "delivery_charges", 0),
                    (int) Json.num(st, "_promised_time", 30), Json.dbl(st, "_latitude", 0), Json.dbl(st, "_longitude", 0)));
        }
        return out;
    }

    public static PartnerRef partner(State s, int id) {
        for (PartnerRef p : partners(s)) if (p.id == id) return p;
        return null;
    }

    public static PartnerRef partnerByCode(State s, String code) {
        for (PartnerRef p : partners(s)) if (p.code.equalsIgnoreCase(code) || String.valueOf(p.id).equals(code)) return p;
        return null;
    }

    /** Every item of a partner, in menu order (restaurant variants are not listed separately). */
    public static List<Item> items(PartnerRef p) {
        List<Item> out = new ArrayList<>();
        if (p.isRestaurant()) {
            for (JsonElement c : p.seed.getAsJsonArray("products")) {
                String cls = Json.str(c.getAsJsonObject(), "product_class");
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("products")) out.add(menuItem(p, i.getAsJsonObject(), cls, null));
            }
        } else {
            for (JsonElement i : p.seed.getAsJsonArray("products")) out.add(storeItem(p, i.getAsJsonObject()));
        }
        return out;
    }

    private static Item menuItem(PartnerRef p, JsonObject i, String cls, JsonObject variant) {
        JsonObject prices = i.getAsJsonObject("prices");
        double full = Json.dbl(prices, "full_price", Json.dbl(i, "price", 0));
        double price = Json.bool(prices, "has_discount") ? Json.dbl(prices, "discounted_price", full) : Json.dbl(i, "price", full);
        int id = i.get("id").getAsInt();
        String variantName = null;
        if (variant != null) {
            id = variant.get("id").getAsInt();
            full = price = Json.dbl(variant, "price", price);
            variantName = Json.str(variant, "name");
        }
        JsonObject image = i.has("image") && i.get("image").isJsonObject() ? i.getAsJsonObject("image") : null;
        return new Item(p, i, id, (int) Json.num(prices, "stock_id", id), Json.str(i, "title"),
                image == null ? "" : Json.str(image, "mobile_image"), "", cls, full, price,
                !prices.has("in_stock") || Json.bool(prices, "in_stock"), variantName, 0);
    }

    private static Item storeItem(PartnerRef p, JsonObject i) {
        double full = Json.dbl(i, "price", 0);
        long paw = 0;
        if (i.has("stock_winnings")) for (JsonElement w : i.getAsJsonArray("stock_winnings")) paw += Json.num(w.getAsJsonObject(), "amount", 0);
        String sub = null;
        if (i.has("sub_category_names") && i.getAsJsonArray("sub_category_names").size() > 0) sub = i.getAsJsonArray("sub_category_names").get(0).getAsString();
        return new Item(p, i, i.get("id").getAsInt(), (int) Json.num(i, "stock_record_id", 0), Json.str(i, "name"),
                Json.str(i, "image"), Json.str(i, "drug_type"), sub, full, Json.dbl(i, "discounted_price", full),
                Json.bool(i, "in_stock"), null, paw);
    }

    /** The item with this product id (or restaurant variant id), or with this stock record id. */
    public static Item item(State s, Integer productId, Integer stockRecordId) {
        for (PartnerRef p : partners(s)) {
            for (Item it : items(p)) {
                if (productId != null && it.id == productId) return it;
                if (stockRecordId != null && it.stockRecordId == stockRecordId) return it;
                if (productId != null && it.seed.has("variants")) {
                    for (JsonElement v : it.seed.getAsJsonArray("variants")) {
                        if (v.getAsJsonObject().get("id").getAsInt() == productId) {
                            return menuItem(p, it.seed, it.subCategory, v.getAsJsonObject());
                        }
                    }
                }
            }
        }
        return null;
    }

    // ---- opening hours ------------------------------------------------------------------------

    public static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    /** Opening hours by day: restaurants list {day, slots:[{from_time, to_time}]}, stores map day to [{from, to}]. */
    static Map<DayOfWeek, List<LocalTime[]>> hours(PartnerRef p) {
        Map<DayOfWeek, List<LocalTime[]>> out = new EnumMap<>(DayOfWeek.class);
        JsonElement slots = p.isRestaurant()
                ? p.seed.getAsJsonObject("partner_dict").getAsJsonObject("partner").get("time_slots")
                : p.seed.get("time_slots");
        if (slots == null || slots.isJsonNull()) return out;
        if (slots.isJsonArray()) {
            for (JsonElement d : slots.getAsJsonArray()) {
                List<LocalTime[]> list = out.computeIfAbsent(day(Json.str(d.getAsJsonObject(), "day")), k -> new ArrayList<>());
                for (JsonElement sl : d.getAsJsonObject().getAsJsonArray("slots")) {
                    list.add(new LocalTime[]{time(Json.str(sl.getAsJsonObject(), "from_time")), time(Json.str(sl.getAsJsonObject(), "to_time"))});
                }
            }
        } else {
            for (Map.Entry<String, JsonElement> d : slots.getAsJsonObject().entrySet()) {
                List<LocalTime[]> list = out.computeIfAbsent(day(d.getKey()), k -> new ArrayList<>());
                for (JsonElement sl : d.getValue().getAsJsonArray()) {
                    list.add(new LocalTime[]{time(Json.str(sl.getAsJsonObject(), "from")), time(Json.str(sl.getAsJsonObject(), "to"))});
                }
            }
        }
        return out;
    }

    private static DayOfWeek day(String name) {
        return DayOfWeek.valueOf(name.trim().toUpperCase(Locale.ROOT));
    }

    private static LocalTime time(String hhmm) {
        return LocalTime.parse(hhmm.length() == 4 ? "0" + hhmm : hhmm);
    }

    /** Whether the partner is open at t (a partner without hours is always open). */
    public static boolean isOpen(PartnerRef p, ZonedDateTime t) {
        Map<DayOfWeek, List<LocalTime[]>> h = hours(p);
        if (h.isEmpty()) return true;
        // The setting stub.open-hour checks the hours at that hour of t's day (the tests' runs play at midday, so that
        // they do not depend on the time of day they run at).
        String hour = System.getProperty("stub.open-hour");
        if (hour != null) t = t.withHour(Integer.parseInt(hour));
        LocalTime lt = t.toLocalTime();
        for (LocalTime[] sl : h.getOrDefault(t.getDayOfWeek(), List.of())) {
            if (sl[1].isAfter(sl[0]) ? !lt.isBefore(sl[0]) && lt.isBefore(sl[1]) : !lt.isBefore(sl[0])) return true;
        }
        for (LocalTime[] sl : h.getOrDefault(t.getDayOfWeek().minus(1), List.of())) {
            if (!sl[1].isAfter(sl[0]) && lt.isBefore(sl[1])) return true; // a slot running past midnight
        }
        return false;
    }

    /** The next time the partner opens after t (t itself when open), or null when it never opens. */
    public static ZonedDateTime nextOpening(PartnerRef p, ZonedDateTime t) {
        if (isOpen(p, t)) return t;
        Map<DayOfWeek, List<LocalTime[]>> h = hours(p);
        for (int d = 0; d < 8; d++) {
            LocalDate date = t.toLocalDate().plusDays(d);
            ZonedDateTime best = null;
            for (LocalTime[] sl : h.getOrDefault(date.getDayOfWeek(), List.of())) {
                ZonedDateTime at = date.atTime(sl[0]).atZone(ZONE);
                if (at.isAfter(t) && (best == null || at.isBefore(best))) best = at;
            }
            if (best != null) return best;
        }
        return null;
    }

    /** Today's hours as text, e.g. "11:00 - 23:30". */
    static String todaysHours(PartnerRef p) {
        List<String> parts = new ArrayList<>();
        for (LocalTime[] sl : hours(p).getOrDefault(now().getDayOfWeek(), List.of())) parts.add(sl[0] + " - " + sl[1]);
        return String.join(", ", parts);
    }

    /** PartnerOpenStatus value: 1 open, 3 closed. */
    public static int openStatus(PartnerRef p) {
        return isOpen(p, now()) ? 1 : 3;
    }

    // ---- baskets ------------------------------------------------------------------------------

    /** One basket line: an item, chosen options, quantity and the unit prices worked out when added. */
    public static final class Line {
        public final long id;
        public final Item item;
        public final List<JsonObject> options;
        public int quantity;
        public String instructions;

        Line(long id, Item item, List<JsonObject> options, int quantity, String instructions) {
            this.id = id;
            this.item = item;
            this.options = options;
            this.quantity = quantity;
            this.instructions = instructions;
        }

        double optionsPrice() {
            double sum = 0;
            for (JsonObject o : options) sum += Json.dbl(o, "price", 0);
            return sum;
        }

        public double unitFull() {
            return item.fullPrice + optionsPrice();
        }

        public double unitPrice() {
            return item.price + optionsPrice();
        }
    }

    /** A basket: status Open (the active one), Saved (a saved cart) or Submitted (ordered). */
    public static final class Basket {
        public final long id;
        public Long userId;
        public Session owner;
        public String status = "Open";
        public PartnerRef partner;
        public final List<Line> lines = new ArrayList<>();
        public String voucher;
        public int tip;
        public Integer deliveryDiscountId;
        public String prescriptionPreference;
        public final List<Long> prescriptionIds = new ArrayList<>();
        public String prescriptionInstructions = "";
        /** A chosen delivery slot start, epoch seconds, or null for as soon as possible. */
        public Long scheduledAt;
        /** A gift partner's chosen slot (gift_time_slot: the Gifts slot's id, times and date), or null. */
        public final double createdAt = System.currentTimeMillis() / 1000.0;
        /** A Ramadan basket's category and charity (ramadan_category_type, charity_slug) as its boxes were added, or null. */
        public JsonObject ramadan;

        Basket(long id) {
            this.id = id;
        }

        public int quantity() {
            int n = 0;
            for (Line l : lines) n += l.quantity;
            return n;
        }

        public boolean needsPrescription() {
            for (Line l : lines) if (l.item.needsPrescription()) return true;
            return false;
        }

        /** Whether an item is age-restricted (store seed is_cnic_required): the order then needs the buyer's CNIC. */
        public boolean needsCnic() {
            for (Line l : lines) if (Json.bool(l.item.seed, "is_cnic_required")) return true;
            return false;
        }

        boolean ownedBy(Session s) {
            return userId != null ? userId.equals(s.userId) : owner == s;
        }
    }

    public static Map<Long, Basket> baskets(State s) {
        return s.table("baskets", LinkedHashMap::new);
    }

    /**
     * The request's open basket: the basket_id cookie (or the session's basket) when it is open and
     * belongs to the session or user, else the user's open basket, else a new one when create is
     * set (null otherwise). A guest's basket passes to the user who signs in with that session.
     */
    public static Basket active(Request req, boolean create) {
        State s = req.state();
        Session session = req.session();
        Long id = null;
        try {
            if (req.cookie("basket_id") != null && !req.cookie("basket_id").isBlank()) id = Long.parseLong(req.cookie("basket_id").trim());
        } catch (NumberFormatException ignored) {
            // not a basket id
        }
        if (id == null) id = session.basketId;
        Basket b = id == null ? null : baskets(s).get(id);
        if (b != null && b.userId == null && session.userId != null && b.owner == session) {
            // A guest's basket passes to the user who signs in; an empty one gives way to the user's open basket.
            b.userId = session.userId;
            boolean userHasOpen = false;
            for (Basket x : baskets(s).values()) userHasOpen |= x != b && x.status.equals("Open") && session.userId.equals(x.userId);
            if (b.lines.isEmpty() && userHasOpen) b.status = "Submitted";
            else if (b.status.equals("Open")) open(req, b);
        }
        if (b == null || !b.status.equals("Open") || !b.ownedBy(session)) {
            b = null;
            for (Basket x : baskets(s).values()) if (x.status.equals("Open") && x.ownedBy(session)) b = x;
        }
        if (b == null && create) {
            b = new Basket(s.nextId("basket"));
            b.userId = session.userId;
            b.owner = session;
            baskets(s).put(b.id, b);
        }
        if (b != null) session.basketId = b.id;
        return b;
    }

    /** A basket of the session or user by id, any status; 404 otherwise. */
    public static Basket owned(Request req, long id) {
        Basket b = baskets(req.state()).get(id);
        if (b == null || b.status.equals("Submitted") || !b.ownedBy(req.session())) throw new HttpError(404, "Basket not found.");
        return b;
    }

    /** Makes b the open basket of its owner; the other open one becomes a saved cart. */
    static void open(Request req, Basket b) {
        for (Basket x : baskets(req.state()).values()) {
            if (x != b && x.status.equals("Open") && x.ownedBy(req.session())) x.status = x.lines.isEmpty() ? "Submitted" : "Saved";
        }
        b.status = "Open";
        req.session().basketId = b.id;
    }

    /** The open basket for an item's partner: the open one, a saved cart of that partner, or a new basket. */
    static Basket basketFor(Request req, PartnerRef p) {
        Basket b = active(req, true);
        if (b.partner == null || b.lines.isEmpty() || b.partner.id == p.id) {
            if (b.lines.isEmpty() && (b.partner == null || b.partner.id != p.id)) {
                b.voucher = null;
                b.deliveryDiscountId = null;
                b.scheduledAt = null;
            }
            b.partner = p;
            return b;
        }
        Basket found = null;
        for (Basket x : baskets(req.state()).values()) {
            if (x.status.equals("Saved") && x.ownedBy(req.session()) && x.partner != null && x.partner.id == p.id) found = x;
        }
        if (found == null) {
            found = new Basket(req.state().nextId("basket"));
            found.userId = req.session().userId;
            found.owner = req.session();
            found.partner = p;
            baskets(req.state()).put(found.id, found);
        }
        open(req, found);
        return found;
    }

    // ---- vouchers -----------------------------------------------------------------------------

    static JsonObject voucherByCode(State s, String code) {
        if (code == null) return null;
        for (JsonElement e : s.seedObject("vouchers").getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (code.trim().equalsIgnoreCase(Json.str(v, "voucher_code"))) return v;
        }
        return null;
    }

    /** Why the voucher does not apply to the basket, or null when it does. */
    static String voucherProblem(JsonObject v, Basket b, double subTotal) {
        if (v == null) return "This voucher code is not valid.";
        if (!"active".equals(Json.str(v, "_type")) || !Json.bool(v, "can_claim") || Json.num(v, "voucher_count", 1) <= 0) return "This voucher has expired.";
        String cat = Json.str(v, "_category");
        if (cat != null && b.partner != null && !cat.equalsIgnoreCase(b.partner.category)) return "This voucher is not valid for " + b.partner.name + ".";
        double min = Json.dbl(v, "_min_basket", 0);
        if (subTotal < min) return "Add items worth Rs. " + Math.round(min - subTotal) + " more to use " + Json.str(v, "voucher_code") + ".";
        return null;
    }

    static double voucherDiscount(JsonObject v, double subTotal) {
        double d = v.has("_discount_percent") ? subTotal * Json.dbl(v, "_discount_percent", 0) / 100.0 : Json.dbl(v, "_discount_amount", 0);
        if (v.has("_max_discount")) d = Math.min(d, Json.dbl(v, "_max_discount", d));
        return Math.min(d, subTotal);
    }

    /**
     * Applies a voucher code to the request's open basket and answers the basket (for the
     * add-voucher call of LoyaltyAndRewardsHub, envelope {status, message, data: Basket}).
     */
    public static Reply applyVoucher(Request req, String code) {
        Basket b = active(req, false);
        if (b == null || b.lines.isEmpty()) throw new HttpError(400, "Your basket is empty.");
        JsonObject v = voucherByCode(req.state(), code);
        String problem = voucherProblem(v, b, totals(req, b).subTotal);
        if (problem != null) throw new HttpError(400, problem);
        b.voucher = Json.str(v, "voucher_code");
        return cartReply(req, b, "Voucher applied.");
    }

    // ---- totals and the Basket model ----------------------------------------------------------

    /** Money of a basket, worked out on every read. */
    public static final class Totals {
        public double subTotalFull, subTotal, voucherDiscount, deliveryFee, deliveryDiscount, serviceFee, tip, total,
                walletDeduction, payable;
        public long pawPoints;
        public String voucherMessage;
    }

    public static Totals totals(Request req, Basket b) {
        State s = req.state();
        Totals t = new Totals();
        for (Line l : b.lines) {
            t.subTotalFull += l.unitFull() * l.quantity;
            t.subTotal += l.unitPrice() * l.quantity;
            t.pawPoints += l.item.pawPoints * l.quantity;
        }
        JsonObject meta = s.seedObject("ordering");
        if (b.voucher != null) {
            JsonObject v = voucherByCode(s, b.voucher);
            t.voucherMessage = voucherProblem(v, b, t.subTotal);
            if (t.voucherMessage == null) t.voucherDiscount = voucherDiscount(v, t.subTotal);
        }
        boolean pickup = req.paramBool("is_self_pickup");
        t.deliveryFee = b.partner == null || b.lines.isEmpty() || pickup ? 0 : b.partner.deliveryCharges;
        JsonObject dd = b.deliveryDiscountId == null ? null : deliveryDiscountRange(s, b.deliveryDiscountId);
        if (dd != null && t.subTotal >= Json.dbl(dd, "required_amount", 0)) t.deliveryDiscount = Math.min(t.deliveryFee, Json.dbl(dd, "discount_amount", 0));
        t.serviceFee = b.lines.isEmpty() ? 0 : Json.dbl(meta, "_service_fee", 0);
        t.tip = b.lines.isEmpty() || pickup ? 0 : b.tip;
        t.total = Math.max(0, t.subTotal - t.voucherDiscount + t.deliveryFee - t.deliveryDiscount + t.serviceFee + t.tip);
        t.pawPoints += (long) (t.total / 100) * Json.num(meta, "_paw_points_per_100", 1);
        if (req.paramBool("is_partial_wallet") && req.session().userId != null) {
            t.walletDeduction = Math.min(PaymentsAndWallet.wallet(s, req.session().userId).balance, t.total);
        }
        t.payable = t.total - t.walletDeduction;
        return t;
    }

    static JsonObject deliveryDiscountRange(State s, int id) {
        return Json.find(s.seedObject("ordering").getAsJsonObject("delivery_discounts").getAsJsonArray("delivery_discount_ranges"), "id", id);
    }

    static long pawCost(JsonObject range) {
        long cost = 0;
        for (JsonElement w : range.getAsJsonArray("winnings")) cost += Json.num(w.getAsJsonObject(), "amount", 0);
        return cost;
    }

    /** The delivery time of the basket, epoch seconds: the chosen slot, else the next opening plus the promised minutes. */
    static long deliveryTime(Basket b) {
        if (b.scheduledAt != null) return b.scheduledAt;
        ZonedDateTime at = now();
        if (b.partner != null) {
            ZonedDateTime open = nextOpening(b.partner, at);
            if (open != null) at = open;
            at = at.plusMinutes(b.partner.promisedMinutes);
        }
        return at.toEpochSecond();
    }

    static String promiseText(PartnerRef p) {
        return p.promisedMinutes + "-" + (p.promisedMinutes + 10) + " min";
    }

    /** The basket in the shape of the app's Basket model (v2/models/order/Basket). */
    public static JsonObject view(Request req, Basket b) {
        State s = req.state();
        Totals t = totals(req, b);
        JsonArray lines = new JsonArray();
        String basketError = null;
        for (Line l : b.lines) {
            JsonArray attrs = new JsonArray();
            for (JsonObject o : l.options) attrs.add(Json.obj("id", o.get("id").getAsInt(), "price", String.valueOf(Json.dbl(o, "price", 0)), "title", Json.str(o, "name")));
            String err = l.item.inStock ? null : l.item.title + " is out of stock.";
            if (err != null && basketError == null) basketError = err;
            lines.add(Json.obj("id", l.id, "product_id", l.item.id, "product_name", l.item.title, "quantity", l.quantity,
                    "clean_price", l.unitFull() * l.quantity, "clean_price_excl_tax", l.unitFull() * l.quantity,
                    "discounted_price", l.unitPrice() * l.quantity, "instructions", l.instructions, "delivery_time", 0,
                    "stock_record_id", l.item.stockRecordId, "variant", l.item.variantName, "attributes", attrs,
                    "drug_type", l.item.drugType, "image_url", l.item.image == null ? "" : l.item.image,
                    "product_sub_category", l.item.subCategory, "attribute_values", "", "error_message", err,
                    "sold_out", !l.item.inStock, "refresh_stock", false, "stock_message", err, "is_sample", false,
                    "is_one_time", false, "paw_points", l.item.pawPoints * l.quantity, "is_cnic_required", Json.bool(l.item.seed, "is_cnic_required")));
        }
        JsonObject user = b.userId == null ? null : s.user(b.userId);
        String userName = user == null ? "Guest" : (Json.str(user, "first_name") + " " + Json.str(user, "last_name")).trim();
        JsonArray users = new JsonArray();
        users.add(Json.obj("user_id", b.userId == null ? 0 : b.userId, "user", userName, "lines", lines));

        JsonObject partner;
        if (b.partner == null) {
            partner = Json.obj("id", 0, "code", "", "name", "", "is_open", true, "time_slots", "", "category", "", "prep_time", 0,
                    "is_pickup_available", false, "restaurant_open_status", 1);
        } else {
            PartnerRef p = b.partner;
            ZonedDateTime opens = nextOpening(p, now());
            Integer areaId = req.queryInt("area_id");
            partner = Json.obj("id", p.id, "code", p.code, "name", p.name, "is_open", isOpen(p, now()),
                    "est_promised_time", promiseText(p), "is_pickup_available", false, "prep_time", Math.max(5, p.promisedMinutes - 15),
                    "time_slots", todaysHours(p), "opens_at", opens == null ? null : opens.toEpochSecond(), "category", p.category,
                    "is_deliverable", p.deliversTo(areaId), "restaurant_open_status", openStatus(p));
        }
        JsonArray vouchers = new JsonArray();
        if (b.voucher != null) {
            JsonObject v = voucherByCode(s, b.voucher);
            vouchers.add(Json.obj("code", b.voucher, "name", v == null ? b.voucher : Json.str(v, "title"),
                    "type", v != null && v.has("_discount_percent") ? "PERCENTAGE" : "ABSOLUTE"));
        }
        JsonObject deliveryDiscount = null;
        JsonObject dd = b.deliveryDiscountId == null ? null : deliveryDiscountRange(s, b.deliveryDiscountId);
        if (dd != null) {
            deliveryDiscount = Json.obj("id", dd.get("id").getAsInt(), "description", Json.str(dd, "description"),
                    "is_eligible", t.subTotal >= Json.dbl(dd, "required_amount", 0), "discount_amount", t.deliveryDiscount,
                    "is_availed", t.deliveryDiscount > 0, "winnings", dd.get("winnings"));
        } else if (b.partner != null && b.partner.deliveryCharges > 0 && !b.lines.isEmpty()) {
            // None chosen yet: the basket is offered the paw-point delivery discounts (the checkout then fetches their tiers).
            JsonObject offer = s.seedObject("ordering").getAsJsonObject("delivery_discounts");
            boolean reached = false;
            for (JsonElement e : offer.getAsJsonArray("delivery_discount_ranges")) reached |= t.subTotal >= Json.dbl(e.getAsJsonObject(), "required_amount", 0);
            deliveryDiscount = Json.obj("description", Json.str(offer.getAsJsonObject("info"), "title"), "is_eligible", reached,
                    "discount_amount", 0, "is_availed", false);
        }
        int saved = 0;
        for (Basket x : baskets(s).values()) if (x.status.equals("Saved") && x.ownedBy(req.session())) saved++;
        boolean walletOk = req.session().userId != null && PaymentsAndWallet.wallet(s, req.session().userId).balance > 0;
        JsonObject price = Json.obj("basket_total_incl_tax", Math.round(t.total), "basket_sales_tax", 0, "pos_service_fee", 0,
                "total_discount", Math.round(t.subTotalFull - t.subTotal + t.voucherDiscount + t.deliveryDiscount),
                "basket_discount", Math.round(t.voucherDiscount), "service_fee", t.serviceFee,
                "basket_sub_total_excl_tax", t.subTotal, "basket_sub_total_incl_tax", t.subTotal, "amount_payable", t.payable,
                "total_stock_winnings", Json.arr(List.of(Json.obj("amount", t.pawPoints, "multiplier", 1, "currency_code", "PAW"))),
                "charges", new JsonArray(), "tip", Json.obj("amount", (int) t.tip, "is_enable", b.partner != null));
        if (basketError == null) basketError = t.voucherMessage;
        return Json.obj("id", b.id, "is_basket_empty", b.lines.isEmpty(), "tiffin_basket", false, "show_pricing", true,
                "delivery_time", b.lines.isEmpty() ? 0 : deliveryTime(b), "total_quantity", b.quantity(), "saved_cart_count", saved,
                "promised_time", b.partner == null ? 0 : b.partner.promisedMinutes, "vouchers", vouchers, "created_at", b.createdAt,
                "users", users, "partner", partner,
                "delivery_fee", Json.obj("TBC", false, "delivery_discount", Math.round(t.deliveryDiscount), "basket_delivery_fee", Math.round(t.deliveryFee)),
                "price", price, "prescription_preference", b.prescriptionPreference,
                "submitted_prescription_id", 0, "is_prescription_required", b.needsPrescription(), "is_cnic_required", b.needsCnic(),
                "payment_mode", 2, "payment_type", 2, "wallet_deduction", t.walletDeduction, "can_place_partial_order", walletOk,
                "wallet_adjusted_amount", t.walletDeduction, "error_message", basketError,
                "check_validation", b.partner != null && !b.partner.isRestaurant(), "is_multi_algo", b.partner != null && multiAlgo(s, b.partner.id),
                "service_message", t.voucherMessage == null ? null : Json.obj("type", "voucher", "text", t.voucherMessage),
                "delivery_discount", deliveryDiscount, "gift_time_slot", Gifts.chosenSlot(s, b), "ramadan", b.ramadan, "festival", festivalDay(s, b));
    }

    /** A festival basket's day ({day: {title, time_slots}}): the day and slot of its first line (each slot is a product, Festival.slotId). */
    static JsonObject festivalDay(State s, Basket b) {
        JsonObject f = s.seedObject("festival");
        for (Line l : b.lines) {
            for (JsonElement c : f.getAsJsonArray("categories")) {
                for (JsonElement d : f.getAsJsonArray("_days")) {
                    for (JsonElement sl : d.getAsJsonObject().getAsJsonArray("slots")) {
                        int id = Festival.slotId(c.getAsJsonObject(), d.getAsJsonObject(), sl);
                        if (id != l.item.id || l.item.partner.id != f.getAsJsonObject("_store").get("id").getAsInt()) continue;
                        return Json.obj("day", Json.obj("title", Json.str(d.getAsJsonObject(), "title"),
                                "time_slots", Json.obj("id", id, "quantity", Festival.left(s, f, id), "time", sl.getAsString(), "stock_id", id * 10)));
                    }
                }
            }
        }
        return null;
    }

    /** {status, message, data: Basket} with the basket_id cookie. */
    public static Reply cartReply(Request req, Basket b, String message) {
        Reply r = Reply.ok(message, view(req, b));
        if (!String.valueOf(b.id).equals(req.cookie("basket_id"))) r.cookie("basket_id=" + b.id + "; Path=/");
        return r;
    }

    // ---- routes -------------------------------------------------------------------------------

    @Override
    public void register(Router r, State state) {
        r.get("/v3/oscarapi/basket/", this::activeBasket);
        r.post("/v4/oscarapi/basket/add-product/", this::addProduct);
        r.patch("/v3/oscarapi/basket/line/{line_id}/", this::updateLine);
        r.delete("/v3/oscarapi/basket/line/{line_id}/", this::deleteLine);
        r.post("/v3/oscarapi/basket/remove-voucher/", this::removeVoucher);
        r.get("/v3/oscarapi/basket/saved/", this::savedBaskets);
        r.patch("/v3/oscarapi/basket/{basket_id}/", this::patchBasket);
        r.delete("/v3/oscarapi/basket/{basket_id}/", this::deleteSaved);
        r.put("/v3/oscarapi/basket/{basket_id}/clear/", this::clear);
        r.get("/v3/oscarapi/basket/grocery-validation/", this::validate);
        r.get("/v3/oscarapi/basket/get-delivery-instructions/", req -> Reply.ok(req.state().seedObject("ordering").get("delivery_instructions")));
        r.get("/rider-tips/", req -> Reply.ok(req.state().seedObject("ordering").get("rider_tips")));
        r.get("/v3/oscarapi/basket/get-delivery-discounts/", this::deliveryDiscounts);
        r.post("/v3/oscarapi/basket/update-delivery-discount/", req -> setDeliveryDiscount(req, true));
        r.delete("/v3/oscarapi/basket/update-delivery-discount/", req -> setDeliveryDiscount(req, false));
        r.get("v3/oscarapi/basket/get-goodiebag-details", this::goodieBags);
        r.post("/loyalty/get_basket_missions/", this::basketMissions);
        r.get("basket/update-delivery-time/{basket_id}", this::deliveryTimeSlot);
        r.get("v3/oscarapi/vouchers-listing/", this::vouchers);
        r.post("/v8/oscarapi/checkout/", this::checkout);
        r.post("/v3/oscarapi/order_status", this::orderStatus);
    }

    private Reply activeBasket(Request req) {
        Basket b = active(req, true);
        Integer tip = req.queryInt("tip");
        if (tip != null) {
            if (tip < 0) throw new HttpError(400, "Invalid tip.");
            b.tip = tip;
        }
        return cartReply(req, b, null);
    }

    /**
     * Adds a product: url "/oscarapi/products/ID/" (or stockrecord / stockrecord_id), quantity,
     * instructions and restaurant options [{option: "/oscarapi/options/ID/", value: "ON"}]. A
     * store listing sends "stockrecord" with the item's new total quantity (the line is set to it);
     * a menu item adds its quantity to a line with the same options, or makes a new line.
     */
    private Reply addProduct(Request req) {
        State s = req.state();
        Integer productId = null;
        String url = req.param("url");
        if (url != null) {
            Matcher m = PRODUCT_URL.matcher(url);
            if (m.find()) productId = Integer.parseInt(m.group(1));
        }
        boolean storeListing = req.param("stockrecord") != null;
        Integer stock = storeListing ? req.paramInt("stockrecord") : req.paramInt("stockrecord_id");
        Item item = item(s, productId, productId == null ? stock : null);
        if (item == null && stock != null) item = item(s, null, stock);
        if (item == null) throw new HttpError(404, "Product not found.");
        Integer qty = req.paramInt("quantity");
        int quantity = qty == null ? 1 : qty;
        if (quantity < 0 || quantity > 99) throw new HttpError(400, "Invalid quantity.");
        if (quantity > 0 && !item.inStock) throw new HttpError(400, item.title + " is out of stock.");
        List<JsonObject> options = chosenOptions(req, item);
        String instructions = req.param("instructions") == null ? "" : req.param("instructions").trim();

        Basket b = basketFor(req, item.partner);
        if (req.param("ramadan_category_type") != null) b.ramadan = Json.obj("ramadan_category_type", req.param("ramadan_category_type"), "charity_slug", req.param("charity_slug"));
        Line same = null;
        for (Line l : b.lines) {
            if (l.item.id == item.id && optionIds(l.options).equals(optionIds(options)) && (storeListing || l.instructions.equals(instructions))) same = l;
        }
        if (storeListing) {
            if (same == null && quantity > 0) b.lines.add(new Line(s.nextId("line"), item, options, quantity, instructions));
            else if (same != null && quantity == 0) b.lines.remove(same);
            else if (same != null) same.quantity = quantity;
        } else {
            if (quantity == 0) throw new HttpError(400, "Invalid quantity.");
            if (same != null) same.quantity = Math.min(99, same.quantity + quantity);
            else b.lines.add(new Line(s.nextId("line"), item, options, quantity, instructions));
        }
        return cartReply(req, b, item.title + " added to your basket.");
    }

    private static List<Integer> optionIds(List<JsonObject> options) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject o : options) ids.add(o.get("id").getAsInt());
        ids.sort(null);
        return ids;
    }

    /** The options named in the body, checked against the item's groups (min and max per group). */
    private static List<JsonObject> chosenOptions(Request req, Item item) {
        List<Integer> wanted = new ArrayList<>();
        JsonElement given = req.jsonObject().get("options");
        if (given != null && given.isJsonArray()) {
            for (JsonElement o : given.getAsJsonArray()) {
                String ref = o.isJsonObject() ? Json.str(o.getAsJsonObject(), "option") : o.getAsString();
                Matcher m = ref == null ? null : OPTION_URL.matcher(ref);
                if (m != null && m.find()) wanted.add(Integer.parseInt(m.group(1)));
                else if (ref != null && ref.matches("\\d+")) wanted.add(Integer.parseInt(ref));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        List<Integer> left = new ArrayList<>(wanted);
        for (JsonElement g : item.groups()) {
            JsonObject group = g.getAsJsonObject();
            int count = 0;
            for (JsonElement o : group.getAsJsonArray("options")) {
                JsonObject opt = o.getAsJsonObject();
                if (left.remove(Integer.valueOf(opt.get("id").getAsInt()))) {
                    out.add(opt);
                    count++;
                }
            }
            long min = Json.num(group, "min", 0), max = Json.num(group, "max", 99);
            if (count < min || count > max) {
                throw new HttpError(400, "Please choose " + (min == max ? String.valueOf(min) : min + " to " + max)
                        + " for \"" + Json.str(group, "title") + "\".");
            }
        }
        if (!left.isEmpty()) throw new HttpError(400, "Unknown option for " + item.title + ".");
        return out;
    }

    private static Line line(Basket b, long lineId) {
        if (b != null) for (Line l : b.lines) if (l.id == lineId) return l;
        throw new HttpError(404, "Basket line not found.");
    }

    private Reply updateLine(Request req) {
        Basket b = active(req, false);
        Line l = line(b, req.pathLong("line_id"));
        Integer qty = req.paramInt("quantity");
        if (qty == null || qty < 0 || qty > 99) throw new HttpError(400, "Invalid quantity.");
        if (qty > l.quantity && !l.item.inStock) throw new HttpError(400, l.item.title + " is out of stock.");
        if (qty == 0) b.lines.remove(l);
        else l.quantity = qty;
        if (req.param("instructions") != null) l.instructions = req.param("instructions").trim();
        return cartReply(req, b, "Basket updated.");
    }

    private Reply deleteLine(Request req) {
        Basket b = active(req, false);
        b.lines.remove(line(b, req.pathLong("line_id")));
        return cartReply(req, b, "Item removed.");
    }

    private Reply removeVoucher(Request req) {
        Basket b = active(req, true);
        if (b.voucher == null) throw new HttpError(400, "No voucher is applied.");
        b.voucher = null;
        return cartReply(req, b, "Voucher removed.");
    }

    private Reply savedBaskets(Request req) {
        Integer areaId = req.queryInt("area_id");
        List<JsonObject> out = new ArrayList<>();
        for (Basket b : baskets(req.state()).values()) {
            if (!b.status.equals("Saved") || !b.ownedBy(req.session()) || b.lines.isEmpty()) continue;
            if (areaId != null && !b.partner.deliversTo(areaId)) continue;
            out.add(0, view(req, b));
        }
        return Reply.ok(Json.arr(out));
    }

    /** toggleCartStatus {status: Open|Saved} and togglePrescriptionPreference {prescription_preference}. */
    private Reply patchBasket(Request req) {
        Basket b = owned(req, req.pathLong("basket_id"));
        String pref = req.param("prescription_preference");
        if (pref != null) {
            b.prescriptionPreference = pref;
            return Reply.message("Preference saved.");
        }
        String status = req.require("status", "status is required.");
        if (status.equalsIgnoreCase("open") || status.equalsIgnoreCase("active")) {
            open(req, b);
            return Reply.message("Basket opened.").cookie("basket_id=" + b.id + "; Path=/");
        }
        if (status.equalsIgnoreCase("saved")) {
            b.status = "Saved";
            if (Objects.equals(req.session().basketId, b.id)) req.session().basketId = null;
            return Reply.message("Basket saved.");
        }
        throw new HttpError(400, "Unknown basket status: " + status);
    }

    private Reply deleteSaved(Request req) {
        Basket b = owned(req, req.pathLong("basket_id"));
        baskets(req.state()).remove(b.id);
        if (Objects.equals(req.session().basketId, b.id)) req.session().basketId = null;
        return Reply.message("Basket deleted.");
    }

    private Reply clear(Request req) {
        Basket b = owned(req, req.pathLong("basket_id"));
        b.lines.clear();
        b.voucher = null;
        b.deliveryDiscountId = null;
        b.prescriptionIds.clear();
        b.tip = 0;
        return Reply.message("Basket cleared.");
    }

    /** Why the basket cannot be ordered now, or null. */
    /** Whether the partner's orders are dispatched by the multi-algorithm (the app then polls the order's status). */
    static boolean multiAlgo(State s, int partnerId) {
        JsonArray ids = s.seedObject("ordering").getAsJsonArray("_multi_algo_partners");
        if (ids != null) for (JsonElement id : ids) if (id.getAsInt() == partnerId) return true;
        return false;
    }

    static String problem(Request req, Basket b, Integer areaId) {
        if (b == null || b.lines.isEmpty()) return "Your basket is empty.";
        for (Line l : b.lines) if (!l.item.inStock) return l.item.title + " is out of stock. Please remove it.";
        if (areaId != null && !b.partner.deliversTo(areaId)) return b.partner.name + " does not deliver to your area.";
        if (nextOpening(b.partner, now()) == null) return b.partner.name + " is closed.";
        if (b.needsPrescription() && b.prescriptionIds.isEmpty() && b.prescriptionPreference == null) {
            return "Please attach a prescription for the medicines in your basket.";
        }
        return null;
    }

    private Reply validate(Request req) {
        Basket b = active(req, false);
        String problem = problem(req, b, req.queryInt("area_id"));
        if (problem != null) throw new HttpError(400, problem);
        return Reply.message("Basket is valid.");
    }

    private Reply deliveryDiscounts(Request req) {
        State s = req.state();
        Basket b = req.queryInt("basket_id") != null ? owned(req, req.queryInt("basket_id")) : active(req, true);
        double sub = totals(req, b).subTotal;
        long points = req.session().userId == null ? 0 : PaymentsAndWallet.wallet(s, req.session().userId).pawPoints;
        JsonObject seed = s.seedObject("ordering").getAsJsonObject("delivery_discounts");
        JsonArray ranges = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("delivery_discount_ranges")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("is_eligible", sub >= Json.dbl(d, "required_amount", 0) && points >= pawCost(d) && b.partner != null && b.partner.deliveryCharges > 0);
            ranges.add(d);
        }
        return Reply.ok(Json.obj("delivery_discount_ranges", ranges, "info", seed.get("info")));
    }

    private Reply setDeliveryDiscount(Request req, boolean select) {
        String basketId = req.param("basket_id");
        Basket b = basketId != null && basketId.matches("\\d+") ? owned(req, Long.parseLong(basketId)) : active(req, true);
        if (!select) {
            b.deliveryDiscountId = null;
            return Reply.message("Delivery discount removed.");
        }
        req.state().currentUser(req);
        Integer id = req.paramInt("discount_id");
        JsonObject d = id == null ? null : deliveryDiscountRange(req.state(), id);
        if (d == null) throw new HttpError(404, "Delivery discount not found.");
        if (totals(req, b).subTotal < Json.dbl(d, "required_amount", 0)) throw new HttpError(400, "Your basket does not qualify for this discount yet.");
        if (PaymentsAndWallet.wallet(req.state(), req.session().userId).pawPoints < pawCost(d)) throw new HttpError(400, "You do not have enough paw points.");
        b.deliveryDiscountId = id;
        return Reply.message("Delivery discount applied.");
    }

    private Reply goodieBags(Request req) {
        JsonObject seed = req.state().seedObject("ordering").getAsJsonObject("goodie_bags");
        return Reply.ok(Json.clean(seed));
    }

    /** Missions whose target is a basket amount, with progress from the basket's subtotal. */
    private Reply basketMissions(Request req) {
        Integer id = req.paramInt("basket_id");
        Basket b = id != null ? owned(req, id) : active(req, true);
        double sub = totals(req, b).subTotal;
        JsonArray missions = new JsonArray();
        boolean any = false;
        for (JsonElement e : req.state().seedObject("ordering").getAsJsonArray("basket_missions")) {
            JsonObject m = e.getAsJsonObject();
            double target = Json.dbl(m, "_target_amount", 1);
            boolean done = sub >= target;
            any |= done;
            JsonObject v = Json.clean(m).getAsJsonObject();
            v.addProperty("is_complete", done);
            v.addProperty("is_active", true);
            v.addProperty("can_claim", false);
            v.addProperty("is_claimed", false);
            v.addProperty("percentage", Math.min(100.0, sub * 100.0 / target));
            v.addProperty("completed", (int) Math.min(sub, target));
            v.addProperty("target", (int) target);
            v.addProperty("total_points_earned", done ? (int) Json.num(m, "points", 0) : 0);
            missions.add(v);
        }
        return Reply.ok(Json.obj("missions", missions, "status_info", Json.obj("is_complete", any, "title", "Basket missions",
                "heading", "Missions", "message", any ? "Mission complete: points are added with your order." : "Complete a mission with this basket.",
                "description", "Points are added when the order is delivered.")));
    }

    /**
     * Chooses a delivery slot on selected_date (yyyy-MM-dd). For a gift partner's basket (the app's gift slot sheet)
     * time_slot_id is the id of one of the partner's slots (Gifts), which must still be open that day; the basket then
     * carries it as gift_time_slot. Otherwise time_slot_id is a one-hour slot's starting hour (0-23); the slot must be
     * in the future and within the partner's hours, and time_slot_id 0 with today's date goes back to "as soon as possible".
     */
    private Reply deliveryTimeSlot(Request req) {
        Basket b = owned(req, req.pathLong("basket_id"));
        if (b.partner != null && "gift".equals(b.partner.category)) return Gifts.schedule(req, b);
        Integer hour = req.queryInt("time_slot_id");
        String date = req.query("selected_date");
        if (hour == null || hour < 0 || date == null) throw new HttpError(400, "Please choose a time slot.");
        LocalDate day;
        try {
            day = LocalDate.parse(date.trim());
        } catch (RuntimeException e) {
            throw new HttpError(400, "Invalid date: " + date);
        }
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        if (hour > 23) throw new HttpError(400, "Please choose a time slot.");
        if (hour == 0 && day.equals(now().toLocalDate())) {
            b.scheduledAt = null;
            return Reply.ok(Json.obj("action", "asap", "deliveryTime", fmt.format(ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(deliveryTime(b)), ZONE))));
        }
        ZonedDateTime start = day.atTime(hour, 0).atZone(ZONE);
        if (!start.isAfter(now().plusMinutes(b.partner == null ? 30 : b.partner.promisedMinutes))) throw new HttpError(400, "This time slot is no longer available.");
        if (start.isAfter(now().plusDays(7))) throw new HttpError(400, "Please choose a slot within a week.");
        if (b.partner != null && !isOpen(b.partner, start.minusMinutes(b.partner.promisedMinutes))) {
            throw new HttpError(400, b.partner.name + " is closed at " + start.toLocalTime() + " on "
                    + start.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ".");
        }
        b.scheduledAt = start.toEpochSecond();
        return Reply.ok(Json.obj("action", "scheduled", "deliveryTime", fmt.format(start)));
    }

    private Reply vouchers(Request req) {
        String type = req.query("type") == null ? "active" : req.query("type");
        JsonObject seed = req.state().seedObject("vouchers");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            if (type.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "_type"))) list.add(Json.clean(e).getAsJsonObject());
        }
        return Reply.ok(Json.obj("banner", Json.str(seed, "banner"), "vouchers", Json.arr(list)));
    }

    // ---- checkout -----------------------------------------------------------------------------

    static List<String> paymentMethods(State s, String category) {
        JsonObject pm = s.seedObject("payment_methods");
        JsonElement list = pm.getAsJsonObject("_by_category").get(category == null ? "" : category);
        if (list == null) list = pm.get("default");
        List<String> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /**
     * Places the order of basket "/oscarapi/baskets/ID/" to address_id with payment_method
     * (card_id for CARD; DRAVANO-WALLET or is_partial_wallet take the wallet), tip and
     * order_instructions. Answers [Checkout] and submits the basket; the order then moves through
     * its states as it is polled (see Orders).
     */
    private Reply checkout(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String ref = req.param("basket");
        Basket b;
        if (ref != null) {
            Matcher m = BASKET_URL.matcher(ref);
            if (!m.find()) throw new HttpError(400, "Invalid basket.");
            b = owned(req, Long.parseLong(m.group(1)));
        } else {
            b = active(req, false);
        }
        if (b == null || !b.status.equals("Open")) throw new HttpError(400, "This basket can no longer be ordered.");
        Integer addressId = req.paramInt("address_id");
        JsonObject address = addressId == null ? null : Address.addressOf(user, addressId);
        if (address == null) throw new HttpError(400, "Please choose a delivery address.");
        String problem = problem(req, b, address.has("area_id") ? address.get("area_id").getAsInt() : null);
        if (problem != null) throw new HttpError(400, problem);
        if (b.voucher != null) {
            String vp = voucherProblem(voucherByCode(s, b.voucher), b, totals(req, b).subTotal);
            if (vp != null) throw new HttpError(400, vp);
        }
        String method = req.param("payment_method") == null ? "COD" : req.param("payment_method");
        if (!paymentMethods(s, b.partner.category).contains(method)) throw new HttpError(400, "This payment method is not available for " + b.partner.name + ".");
        Integer tip = req.paramInt("tip");
        if (tip != null && tip >= 0) b.tip = tip;
        if (req.param("prescription_preference") != null) b.prescriptionPreference = req.param("prescription_preference");
        Totals t = totals(req, b);
        PaymentsAndWallet.Wallet wallet = PaymentsAndWallet.wallet(s, user.get("id").getAsLong());
        double fromWallet = t.walletDeduction;
        if (method.equals("DRAVANO-WALLET")) {
            if (wallet.balance < t.total) throw new HttpError(400, "Your wallet balance is not enough for this order.");
            fromWallet = t.total;
        }
        String cardId = null;
        if (method.equals("CARD") && fromWallet < t.total) {
            cardId = req.param("card_id");
            if (cardId == null || PaymentsAndWallet.card(user, cardId) == null) throw new HttpError(400, "Please choose a saved card.");
            // A card saved without 3-D Secure is charged only with its CVV (the app asks for it when /card3ds/ says so).
            if (PaymentsAndWallet.needsCvv(PaymentsAndWallet.card(user, cardId)) && (req.param("cvv_code") == null || !req.param("cvv_code").matches("\\d{3,4}"))) {
                throw new HttpError(400, "Please enter your card's CVV.");
            }
        }
        if (b.needsCnic()) {
            String cnic = req.param("cnic") == null ? "" : req.param("cnic").replace("-", "").trim();
            if (!cnic.matches("\\d{13}")) throw new HttpError(400, "Age-restricted items need your CNIC (13 digits).");
        }
        if (method.equals("AAC") || method.equals("AWALLET")) PaymentsAndWallet.checkAlfalahCodes(req, b);
        if (method.equals("SS")) PaymentsAndWallet.checkSimSim(req);
        JsonObject dd = b.deliveryDiscountId == null || t.deliveryDiscount <= 0 ? null : deliveryDiscountRange(s, b.deliveryDiscountId);
        if (dd != null && wallet.pawPoints < pawCost(dd)) throw new HttpError(400, "You do not have enough paw points.");

        boolean firstOrder = Orders.ofUser(s, user.get("id").getAsLong()).isEmpty();
        JsonObject order = Orders.place(req, user, b, t, address, method, fromWallet, cardId, req.param("order_instructions"));
        String number = Json.str(order, "_number");
        if (fromWallet > 0) PaymentsAndWallet.debit(s, wallet, fromWallet, "Order " + number);
        if (dd != null) wallet.pawPoints -= pawCost(dd);
        if (b.voucher != null) {
            JsonObject v = voucherByCode(s, b.voucher);
            long left = Json.num(v, "voucher_count", 1) - 1;
            v.addProperty("voucher_count", Math.max(0, left));
            if (left <= 0) v.addProperty("can_claim", false);
        }
        b.status = "Submitted";
        if (Objects.equals(req.session().basketId, b.id)) req.session().basketId = null;
        boolean goodieBag = false;
        for (JsonElement g : s.seedObject("ordering").getAsJsonObject("goodie_bags").getAsJsonArray("goodie_bags")) {
            // A bag with winnings reached (every basket has the first bag, which wins nothing).
            if (g.getAsJsonObject().getAsJsonArray("winnings").size() > 0 && t.subTotal >= Json.dbl(g.getAsJsonObject(), "amount_required", Double.MAX_VALUE)) goodieBag = true;
        }
        JsonObject checkout = Json.obj("number", number, "category", b.partner.category, "wallet_balance", wallet.balance,
                "rating_pop_up", false, "first_order", firstOrder, "total_paw_points_earned", t.pawPoints,
                "reward", Json.obj("show_goodie_bag", goodieBag));
        if (cardId != null && !PaymentsAndWallet.needsCvv(PaymentsAndWallet.card(user, cardId))) {
            // A 3-D Secure card's payment passes the bank's page first; the app then confirms it (POST /v7/oscarapi/verify/).
            // A card charged with its CVV (asked for above) needs no page.
            String host = req.header("Host") == null ? "127.0.0.1" : req.header("Host");
            checkout.addProperty("redirect_url", "http://" + host + "/card-3ds/success/?cko-session-id=pay_" + number);
        }
        JsonArray data = new JsonArray();
        data.add(checkout);
        return Reply.ok("Your order has been placed.", data).cookie("basket_id=; Path=/");
    }

    /** {order_number} → {orderStatus}; every call counts as one poll of the order. */
    private Reply orderStatus(Request req) {
        JsonObject order = Orders.mine(req, req.require("order_number", "order_number is required."));
        Orders.poll(order);
        return Reply.ok(Json.obj("orderStatus", Orders.status(req.state(), order)));
    }
}
