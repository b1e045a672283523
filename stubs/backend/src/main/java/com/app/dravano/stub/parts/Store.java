// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Endpoints for store/product.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.app.dravano.stub.parts.CartAndCheckout.Basket;
import com.app.dravano.stub.parts.CartAndCheckout.Item;
import com.app.dravano.stub.parts.CartAndCheckout.Line;
import com.app.dravano.stub.parts.CartAndCheckout.PartnerRef;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stores (seed stores.json: partner fields, categories, brands and StoreProduct entries with
 * _category_id and _brand_id): the store landing, product listings by category, search, brands,
 * promotions (the store's discounted products), product details, recommendations, favourites and
 * back-in-stock notices. Favourites and notices are kept per user; product views carry the user's
 * is_favourite / is_notified.
 *
 * The brand models (BrandInfo, BrandDetailResponse) are missing from the app's code: brands are
 * sent as {id, name, image, product_count} and brand details as {id, name, banner_img, products}.
 * Not served (no caller): getPopularBrands, searchStoreTiles.
 */
public final class Store implements Part {

    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void register(Router r, State state) {
        r.post("v5/oscarapi/vendor-land-detail/", this::landing);
        r.get("/v4/oscarapi/partners/{partner_id}/info", this::info);
        r.get("v5/oscarapi/partner/{partnerCat}/products/", this::listing);
        r.get("v6/oscarapi/partners/{partner_id}/products/", this::search);
        r.get("/v5/oscarapi/topbrands/", this::topBrands);
        r.get("v5/oscarapi/topbrandproducts/", this::brandProducts);
        r.get("v5/oscarapi/promotions/", this::promotion);
        r.get("/v2/oscarapi/products/{query_value}", this::productDetails);
        r.get("/v2/oscarapi/get-product-recommendations/{product_id}/", this::productRecommendations);
        r.get("/v2/oscarapi/get-basket-recommendations/{basket_id}/", this::basketRecommendations);
        r.get("v2/oscarapi/get-recommendations/", this::recommendations);
        r.post("v3/oscarapi/favourite_product/", this::toggleFavourite);
        r.get("v3/oscarapi/user_favourites/", this::favourites);
        r.post("v3/oscarapi/notify-stock/add/", req -> notify(req, true));
        r.post("v3/oscarapi/notify-stock/remove/", req -> notify(req, false));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static Set<Integer> userSet(State s, String table, Long userId) {
        if (userId == null) return new LinkedHashSet<>();
        Map<Long, Set<Integer>> all = s.table(table, HashMap::new);
        return all.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** Stock record ids of the user's favourite products. */
    public static Set<Integer> favouriteProducts(State s, Long userId) {
        return userSet(s, "favourite_products", userId);
    }

    static PartnerRef store(State s, Integer id) {
        PartnerRef p = id == null ? null : CartAndCheckout.partner(s, id);
        if (p == null || p.isRestaurant()) throw new HttpError(404, "Store not found.");
        return p;
    }

    /** The StoreProduct model of an item for the request's user. */
    static JsonObject product(Request req, Item it) {
        JsonObject v = Json.clean(it.seed).getAsJsonObject();
        Long user = req.session().userId;
        v.addProperty("is_favourite", favouriteProducts(req.state(), user).contains(it.stockRecordId));
        v.addProperty("is_notified", userSet(req.state(), "stock_notices", user).contains(it.stockRecordId));
        // A product without stamp tiles has none (null), not an empty list: the app's rows take the highest tile of a list.
        if (v.has("stamp_tiles") && v.get("stamp_tiles").isJsonArray() && v.getAsJsonArray("stamp_tiles").size() == 0) v.remove("stamp_tiles");
        return v;
    }

    private static List<JsonObject> products(Request req, List<Item> items) {
        List<JsonObject> out = new ArrayList<>();
        for (Item it : items) out.add(product(req, it));
        return out;
    }

    private static List<Item> storeItems(PartnerRef p, java.util.function.Predicate<Item> keep) {
        List<Item> out = new ArrayList<>();
        for (Item it : CartAndCheckout.items(p)) if (keep.test(it)) out.add(it);
        return out;
    }

    private static int categoryOf(Item it) {
        return (int) Json.num(it.seed, "_category_id", 0);
    }

    // ---- store landing and listings -----------------------------------------------------------

    /** {area_id, partner_category, latitude, longitude}: the category's store for the area (nearest first). */
    private Reply landing(Request req) {
        State s = req.state();
        String category = req.require("partner_category", "partner_category is required.");
        Integer areaId = req.paramInt("area_id");
        if (areaId != null && areaId == 0) areaId = null;
        double lat = req.param("latitude") == null ? 0 : Double.parseDouble(req.param("latitude"));
        double lng = req.param("longitude") == null ? 0 : Double.parseDouble(req.param("longitude"));
        List<PartnerRef> stores = new ArrayList<>();
        for (PartnerRef p : CartAndCheckout.partners(s)) if (!p.isRestaurant() && p.category.equalsIgnoreCase(category)) stores.add(p);
        if (stores.isEmpty()) throw new HttpError(404, "No store for " + category + ".");
        if (lat != 0 || lng != 0) stores.sort(Comparator.comparingDouble(p -> Address.km(lat, lng, p.latitude, p.longitude)));
        PartnerRef pick = stores.get(0);
        for (PartnerRef p : stores) {
            if (p.deliversTo(areaId)) {
                pick = p;
                break;
            }
        }
        boolean delivers = pick.deliversTo(areaId);
        ZonedDateTime now = CartAndCheckout.now();
        ZonedDateTime opens = CartAndCheckout.nextOpening(pick, now);
        JsonArray categories = new JsonArray();
        for (JsonElement c : pick.seed.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonArray child = new JsonArray();
            Set<String> subs = new LinkedHashSet<>();
            for (Item it : storeItems(pick, it -> categoryOf(it) == cat.get("category_id").getAsInt())) if (it.subCategory != null) subs.add(it.subCategory);
            int k = 0;
            for (String sub : subs) child.add(Json.obj("id", subCategoryId(cat.get("category_id").getAsInt(), ++k), "name", sub,
                    "slug", sub.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-")));
            JsonObject banner = cat.has("promotional_banner") && cat.get("promotional_banner").isJsonObject() ? cat.getAsJsonObject("promotional_banner") : null;
            categories.add(Json.obj("id", cat.get("category_id").getAsInt(), "name", Json.str(cat, "name"),
                    "mobile_image", banner == null ? null : Json.str(banner, "image"), "is_featured", banner != null, "child", child));
        }
        String promise = CartAndCheckout.promiseText(pick);
        boolean open = CartAndCheckout.isOpen(pick, now);
        JsonObject vendor = Json.obj("id", pick.id, "code", pick.code, "category", pick.category, "name", pick.name,
                "avg_rating", Json.dbl(pick.seed, "avg_rating", 4.5), "price_category", 2, "can_deliver", delivers,
                "open_status", CartAndCheckout.openStatus(pick), "opens_at", open || opens == null ? null : LOCAL.format(opens),
                "categories", categories, "mobile_banner", pick.logo,
                "is_favourite", req.session().userId != null && Restaurant.favouritePartners(s, req.session().userId).contains(pick.id),
                "closes_at", null, "temporary_closure_reason", "", "is_active_time", open, "est_promised_time", promise);
        return Reply.ok(Json.obj("delivery_in_area", delivers, "is_land", true, "vendor", vendor, "est_promised_time", promise));
    }

    /** PartnerInfo (a bare model): address, voucher, hours. */
    private Reply info(Request req) {
        PartnerRef p = store(req.state(), (int) req.pathLong("partner_id"));
        return Reply.raw(200, Json.obj("voucher_code", Json.str(p.seed, "voucher_code"), "address", Json.str(p.seed, "address"),
                "can_change_branch", Json.bool(p.seed, "can_change_branch"), "time_slots", p.seed.get("time_slots")));
    }

    /** A sub category's id: its category's id times 100 plus its place (from 1) among the category's sub categories. */
    static int subCategoryId(int categoryId, int place) {
        return categoryId * 100 + place;
    }

    /**
     * One StoreProductListing per category or sub category asked (category_id, repeatable: a category's
     * id or a sub category's id from the landing; none asks all categories), in-stock items first.
     */
    private Reply listing(Request req) {
        State s = req.state();
        PartnerRef p = store(s, (int) req.pathLong("partnerCat"));
        List<Integer> wanted = new ArrayList<>();
        for (String c : req.queryAll("category_id")) for (String part : c.split(",")) if (part.trim().matches("\\d+")) wanted.add(Integer.parseInt(part.trim()));
        JsonArray out = new JsonArray();
        for (JsonElement c : p.seed.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            int id = cat.get("category_id").getAsInt();
            if (wanted.isEmpty() || wanted.contains(id)) {
                out.add(section(req, id, Json.str(cat, "name"), storeItems(p, it -> categoryOf(it) == id), cat.get("promotional_banner")));
            }
            Set<String> subs = new LinkedHashSet<>();
            for (Item it : storeItems(p, it -> categoryOf(it) == id)) if (it.subCategory != null) subs.add(it.subCategory);
            int k = 0;
            for (String sub : subs) {
                int subId = subCategoryId(id, ++k);
                if (wanted.contains(subId)) {
                    out.add(section(req, subId, sub, storeItems(p, it -> categoryOf(it) == id && sub.equals(it.subCategory)), null));
                }
            }
        }
        return Reply.ok(out);
    }

    private static JsonObject section(Request req, int id, String name, List<Item> items, JsonElement banner) {
        items.sort(Comparator.comparing(it -> !it.inStock));
        return Json.obj("category_id", id, "name", name, "total_count", items.size(), "listing", Json.arr(products(req, items)),
                "promotional_banner", banner);
    }

    /**
     * Products whose name, description or category contains the query (any case); suggest=1 adds keywords. A miss
     * suggests the store's discounted products instead; categories names those of the products sent.
     */
    private Reply search(Request req) {
        State s = req.state();
        PartnerRef p = store(s, (int) req.pathLong("partner_id"));
        String q = req.query("query") == null ? "" : req.query("query").trim().toLowerCase(Locale.ROOT);
        Map<Integer, String> catNames = new HashMap<>();
        for (JsonElement c : p.seed.getAsJsonArray("categories")) catNames.put(c.getAsJsonObject().get("category_id").getAsInt(), Json.str(c.getAsJsonObject(), "name"));
        List<Item> hits = storeItems(p, it -> q.isEmpty() || it.title.toLowerCase(Locale.ROOT).contains(q)
                || String.valueOf(Json.str(it.seed, "description")).toLowerCase(Locale.ROOT).contains(q)
                || String.valueOf(catNames.get(categoryOf(it))).toLowerCase(Locale.ROOT).contains(q));
        Set<String> categories = new LinkedHashSet<>();
        JsonArray keywords = new JsonArray();
        for (Item it : hits) {
            categories.add(catNames.get(categoryOf(it)));
            if (keywords.size() < 5) keywords.add(it.title);
        }
        List<Item> suggested = new ArrayList<>();
        if (hits.isEmpty() && !q.isEmpty()) suggested = storeItems(p, it -> it.inStock && it.price < it.fullPrice);
        for (Item it : suggested) categories.add(catNames.get(categoryOf(it)));
        JsonArray cats = new JsonArray();
        categories.forEach(cats::add);
        return Reply.ok(Json.obj("suggested_keywords", "1".equals(req.query("suggest")) ? keywords : new JsonArray(),
                "products", Json.arr(products(req, hits)), "suggested_products", Json.arr(products(req, suggested)), "categories", cats));
    }

    // ---- brands and promotions ----------------------------------------------------------------

    private Reply topBrands(Request req) {
        PartnerRef p = store(req.state(), req.queryInt("partner_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement b : p.seed.getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject();
            int id = brand.get("id").getAsInt();
            List<Item> items = storeItems(p, it -> Json.num(it.seed, "_brand_id", -1) == id);
            JsonObject v = Json.clean(brand).getAsJsonObject();
            v.addProperty("product_count", items.size());
            if (!v.has("image") && !items.isEmpty()) v.addProperty("image", items.get(0).image);
            out.add(v);
        }
        out.sort(Comparator.comparingLong(v -> -Json.num(v, "product_count", 0)));
        return Reply.ok(Json.arr(out));
    }

    private Reply brandProducts(Request req) {
        PartnerRef p = store(req.state(), req.queryInt("partner_id"));
        Integer brandId = req.queryInt("brand_id");
        JsonObject brand = brandId == null ? null : Json.find(p.seed.getAsJsonArray("brands"), "id", brandId);
        if (brand == null) throw new HttpError(404, "Brand not found.");
        List<Item> items = storeItems(p, it -> Json.num(it.seed, "_brand_id", -1) == brandId);
        JsonArray banners = new JsonArray();
        if (!items.isEmpty()) banners.add(items.get(0).image);
        return Reply.ok(Json.obj("id", brandId, "name", Json.str(brand, "name"), "banner_img", banners, "products", Json.arr(products(req, items))));
    }

    /** A promotion of the store: its discounted products, until the end of today. */
    private Reply promotion(Request req) {
        State s = req.state();
        PartnerRef p = store(s, req.queryInt("partner_id"));
        Integer promoId = req.queryInt("promo_id");
        String name = "Deals at " + p.name, banner = p.logo;
        JsonElement promos = s.seedObject("promotions").get("banners");
        JsonObject promo = promoId == null || promos == null ? null : Json.find(promos.getAsJsonArray(), "id", promoId);
        if (promo != null) {
            name = Json.str(promo, "name");
            banner = Json.str(promo, "image");
        }
        List<Item> items = storeItems(p, it -> it.price < it.fullPrice);
        long endOfDay = CartAndCheckout.now().toLocalDate().plusDays(1).atStartOfDay(CartAndCheckout.ZONE).toEpochSecond();
        return Reply.ok(Json.obj("id", promoId, "name", name, "promo_banner", banner,
                "promotion_expiry", Json.obj("title", "Ends in", "time_left", endOfDay), "products", Json.arr(products(req, items))));
    }

    // ---- product details and recommendations --------------------------------------------------

    /** By slug, id or stock record id (a scanned code), optionally within partner_id; the CommonProduct model. */
    private Reply productDetails(Request req) {
        State s = req.state();
        String key = req.pathParam("query_value");
        Integer partnerId = req.queryInt("partner_id");
        Item found = null;
        for (PartnerRef p : CartAndCheckout.partners(s)) {
            // The product page sends its item count as partner_id (0 when it has none): 0 names no store.
            if (p.isRestaurant() || (partnerId != null && partnerId != 0 && p.id != partnerId)) continue;
            for (Item it : CartAndCheckout.items(p)) {
                if (key.equalsIgnoreCase(Json.str(it.seed, "slug")) || key.equals(String.valueOf(it.id)) || key.equals(String.valueOf(it.stockRecordId))) found = it;
            }
        }
        if (found == null) throw new HttpError(404, "Product not found.");
        JsonObject price = Json.obj("stock_id", found.stockRecordId, "discounted_price", found.price, "price_excl_tax", found.fullPrice,
                "has_discount", found.price < found.fullPrice, "in_stock", found.inStock, "stock_winnings", found.seed.get("stock_winnings"));
        JsonObject attributes = new JsonObject();
        if (found.subCategory != null) attributes.addProperty("Type", found.subCategory);
        JsonObject brand = Json.find(found.partner.seed.getAsJsonArray("brands"), "id", Json.num(found.seed, "_brand_id", -1));
        JsonArray images = new JsonArray();
        if (found.image != null) images.add(found.image);
        Long user = req.session().userId;
        return Reply.ok(Json.obj("id", found.id, "stockrecord_id", found.stockRecordId, "title", found.title,
                "description", Json.str(found.seed, "description"), "is_favourite", favouriteProducts(s, user).contains(found.stockRecordId),
                "price", price, "attributes", attributes, "images", images, "children", new JsonArray(), "drug_type", found.drugType,
                "partner", Json.obj("cannot_deliver", !found.partner.deliversTo(req.queryInt("area_id"))), "x_deal", false,
                "is_notified", userSet(s, "stock_notices", user).contains(found.stockRecordId),
                "brand", brand == null ? null : Json.clean(brand), "stamp_tiles", found.seed.get("stamp_tiles"),
                "find_a_cheetah_promotion", LoyaltyAndRewardsHub.cheetahInfo(s, user, found.id)));
    }

    private static JsonArray recommended(Request req, String title, List<Item> items) {
        JsonArray data = new JsonArray();
        data.add(Json.obj("title", title, "results", Json.arr(products(req, items))));
        return data;
    }

    private Reply productRecommendations(Request req) {
        Item it = CartAndCheckout.item(req.state(), (int) req.pathLong("product_id"), null);
        if (it == null || it.partner.isRestaurant()) throw new HttpError(404, "Product not found.");
        List<Item> same = storeItems(it.partner, x -> x.id != it.id && x.inStock && categoryOf(x) == categoryOf(it));
        if (same.isEmpty()) same = storeItems(it.partner, x -> x.id != it.id && x.inStock);
        return Reply.ok(recommended(req, "You may also like", same));
    }

    /** In-stock products of the basket's store that are not in the basket, discounted first. */
    static List<Item> forBasket(Basket b) {
        List<Item> out = new ArrayList<>();
        if (b == null || b.partner == null || b.partner.isRestaurant()) return out;
        Set<Integer> inBasket = new LinkedHashSet<>();
        for (Line l : b.lines) inBasket.add(l.item.id);
        out = storeItems(b.partner, x -> x.inStock && !inBasket.contains(x.id));
        out.sort(Comparator.comparingDouble(x -> x.price - x.fullPrice));
        return out;
    }

    private Reply basketRecommendations(Request req) {
        Basket b = CartAndCheckout.owned(req, req.pathLong("basket_id"));
        return Reply.ok(recommended(req, "Add to your basket", forBasket(b)));
    }

    /** type is free text (used as the title); basket_id or else partner_slug picks the store. */
    private Reply recommendations(Request req) {
        State s = req.state();
        Integer basketId = req.queryInt("basket_id");
        List<Item> items;
        if (basketId != null && basketId > 0) {
            items = forBasket(CartAndCheckout.owned(req, basketId));
        } else {
            PartnerRef p = req.query("partner_slug") == null ? null : CartAndCheckout.partnerByCode(s, req.query("partner_slug"));
            if (p == null || p.isRestaurant()) throw new HttpError(404, "Store not found.");
            items = storeItems(p, x -> x.inStock && x.price < x.fullPrice);
        }
        String type = req.query("type");
        return Reply.ok(recommended(req, type == null || type.isBlank() ? "Recommended" : type, items));
    }

    // ---- favourites and stock notices ---------------------------------------------------------

    /** {stockrecord_id, status}: status true adds the product to the favourites, false takes it out. */
    private Reply toggleFavourite(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Integer stock = req.paramInt("stockrecord_id");
        Item it = stock == null ? null : CartAndCheckout.item(s, null, stock);
        if (it == null) throw new HttpError(404, "Product not found.");
        Set<Integer> favs = favouriteProducts(s, user.get("id").getAsLong());
        boolean add = req.param("status") == null ? !favs.contains(stock) : req.paramBool("status");
        if (add) favs.add(stock);
        else favs.remove(stock);
        return Reply.message(add ? "Added to favourites." : "Removed from favourites.");
    }

    /** UserFavorites {partners, products} of a category (food: restaurants; others: stores and their products). */
    private Reply favourites(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        long uid = user.get("id").getAsLong();
        String category = req.query("category");
        Integer areaId = req.queryInt("area");
        List<JsonObject> partners = new ArrayList<>();
        for (int id : Restaurant.favouritePartners(s, uid)) {
            PartnerRef p = CartAndCheckout.partner(s, id);
            if (p == null || (category != null && !category.isBlank() && !category.equalsIgnoreCase(p.category))) continue;
            if (p.isRestaurant()) {
                partners.add(Restaurant.view(req, p, areaId, false).getAsJsonObject("partner_dict").getAsJsonObject("partner"));
            } else {
                partners.add(Json.obj("id", p.id, "code", p.code, "name", p.name, "category", p.category, "logo_absolute", p.logo,
                        "is_favourite", true, "cannot_deliver", !p.deliversTo(areaId), "restaurant_open_status", CartAndCheckout.openStatus(p),
                        "delivery_charges", p.deliveryCharges, "promised_time", p.promisedMinutes));
            }
        }
        List<JsonObject> products = new ArrayList<>();
        for (int stock : favouriteProducts(s, uid)) {
            Item it = CartAndCheckout.item(s, null, stock);
            if (it == null || (category != null && !category.isBlank() && !category.equalsIgnoreCase(it.partner.category))) continue;
            products.add(Json.obj("id", it.id, "title", it.title, "description", Json.str(it.seed, "description"), "image", it.image,
                    "slug", Json.str(it.seed, "slug"), "category", it.partner.category, "drug_type", it.drugType, "partner_id", it.partner.id,
                    "is_favourite", true, "is_notified", userSet(s, "stock_notices", uid).contains(stock), "quantity", 0,
                    "prices", Json.obj("currency", "PKR", "discounted_price", it.price, "full_price", it.fullPrice,
                            "has_discount", it.price < it.fullPrice, "stock_id", it.stockRecordId, "in_stock", it.inStock),
                    "stock_winnings", it.seed.get("stock_winnings"), "stamp_tiles", it.seed.get("stamp_tiles")));
        }
        return Reply.ok(Json.obj("partners", Json.arr(partners), "products", Json.arr(products)));
    }

    /** ProductNotify {stock_record_id}: a notice for an out-of-stock product, or its removal. */
    private Reply notify(Request req, boolean add) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        Integer stock = req.paramInt("stock_record_id");
        Item it = stock == null ? null : CartAndCheckout.item(s, null, stock);
        if (it == null) throw new HttpError(404, "Product not found.");
        Set<Integer> notices = userSet(s, "stock_notices", user.get("id").getAsLong());
        if (add) {
            if (it.inStock) throw new HttpError(400, it.title + " is in stock.");
            notices.add(stock);
            return Reply.ok("We will let you know when " + it.title + " is back.", new JsonObject());
        }
        notices.remove(stock);
        return Reply.ok("Notification removed.", new JsonObject());
    }
}
