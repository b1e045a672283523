package com.app.dravano.v2.models.food;

import com.app.dravano.data.enums.PartnerCategory;
import com.app.dravano.v2.models.PartnerOpenStatus;

import java.util.List;

/**
 * Common view of a partner. Five methods default to DefaultImpls, so implementers need not write
 * their own.
 */
public interface BasePartner {
    int id();

    String itemDescription();

    boolean partnerIsFavourite();

    void setPartnerFavourite(boolean favourite);

    void togglePartnerFavourite();

    String cuisinesText();

    float priceRange();

    float getItemRating();

    String partnerDistance();

    String partnerArea();

    String partnerRating();

    String partnerReviews();

    int getReviewsCount();

    String partnerName();

    String partnerDealTag();

    double partnerDeliveryFee();

    String deliveryDealTag();

    String xoomTag();

    PartnerCategory getPartnerCategory();

    String getPartnerCategoryHandle();

    default String getOpeningTime() {
        return DefaultImpls.getOpeningTime(this);
    }

    default PartnerOpenStatus openStatus() {
        return DefaultImpls.openStatus(this);
    }

    String paymentDealTag();

    /**
     * This string holds Delivery time in plain string.
     */
    String deliveryTime();

    /**
     * This string holds promised time in plain string.
     */
    default String promisedTime() {
        return DefaultImpls.promisedTime(this);
    }

    String image();

    String partnerCode();

    /**
     * Check if partner has self-delivery dispatch_type
     */
    default boolean isSelfDelivery() {
        return DefaultImpls.isSelfDelivery(this);
    }

    /**
     * Check if partner is available for sale
     */
    default boolean isSaleAvailable() {
        return DefaultImpls.isSaleAvailable(this);
    }

    List<String> getBannerImagesList();

    boolean isXoomAvailable();

    /**
     * Default implementations of our interface.
     */
    final class DefaultImpls {
        public static String getOpeningTime(BasePartner $this) {
            return null;
        }

        public static PartnerOpenStatus openStatus(BasePartner $this) {
            return PartnerOpenStatus.OPEN;
        }

        public static String promisedTime(BasePartner $this) {
            return null;
        }

        public static boolean isSelfDelivery(BasePartner $this) {
            return false;
        }

        public static boolean isSaleAvailable(BasePartner $this) {
            return false;
        }
    }
}
