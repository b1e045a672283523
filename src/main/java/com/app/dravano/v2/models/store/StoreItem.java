/*
 * Defines what a store product must expose to be listed, priced, favourited, notified and counted
 * in a cart-like quantity. Implementers supply every member except hasCheetah and showProgress,
 * whose defaults delegate to DefaultImpls and return false.
 */
package com.app.dravano.v2.models.store;

import com.app.dravano.data.enums.PartnerCategory;
import com.app.dravano.v2.enums.DrugType;
import com.app.dravano.v2.models.ProductLoyaltyCurrency;
import com.app.dravano.v2.models.commonProduct.StampTiles;

import java.util.ArrayList;

public interface StoreItem {

    /**
     * Static fallbacks for the two default methods; they ignore the item passed in.
     */
    public static final class DefaultImpls {
        public static boolean hasCheetah(StoreItem storeItem) {
            return false;
        }

        public static boolean showProgress(StoreItem storeItem) {
            return false;
        }
    }

    long currencyAmount();

    long currencyFactor();

    int getDescriptionVisibility();

    ProductLoyaltyCurrency getCurrency();

    int getLineId();

    PartnerCategory getPartnerCategory();

    String getProductTag();

    String getProductUrl();

    int getQuantity();

    ArrayList<StampTiles> getStampTilesList();

    int getStockRecordId();

    /**
     * False unless an implementation overrides it.
     */
    default boolean hasCheetah() {
        return DefaultImpls.hasCheetah(this);
    }

    boolean hasDiscount();

    int id();

    String image();

    boolean isFavorite();

    boolean isInStock();

    boolean isProductNotified();

    boolean isXoomDeal();

    String itemAttributeDescription();

    String itemDescription();

    DrugType itemType();

    /**
     * Float prices can lose precision on arithmetic, so totals built from them may drift by small
     * fractions.
     */
    float itemDiscountedPrice();

    String itemName();

    float itemPrice();

    int partnerId();

    default boolean showProgress() {
        return DefaultImpls.showProgress(this);
    }

    String slug();

    /**
     * An overload of getLineId() that takes an int and returns nothing, so it acts as a write
     * rather than a read.
     */
    void getLineId(int lineId);

    void setIsFavorite(boolean isFavorite);

    void setIsProductNotified(boolean isProductNotified);

    /**
     * Flips the favourite state in one call, unlike setIsFavorite, which sets it to a given value.
     */
    void toggleFavorite();

    void updateProgress(boolean showProgress);

    void updateQuantity(int quantity);
}
