package com.app.dravano;

import common.BannerClickReference;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.databinding.SubtitleBinding;
import app.databinding.TitleBinding;
import app.databinding.GroupTextBinding;
import app.databinding.AnimationBinding;
import app.databinding.PhotoBindingImpl;
import app.databinding.CardListBindingImpl;
import app.databinding.BasketSummaryBinding;
import app.databinding.LabelBinding;
import app.databinding.GuidedListBinding2;
import app.databinding.CardTextBinding2;
import app.databinding.PrescriptionBinding2;
import app.databinding.ImageCardBindingImpl;
import app.databinding.SettingsFormBindingImpl;
import app.databinding.SingleImageBindingImpl2;
import app.databinding.SingleTextBinding6;
import app.databinding.ImageLabelBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CityItemBinding;
import app.databinding.TwoTextItemBinding;
import app.databinding.ConstraintCardBinding2;
import app.databinding.CardTextBinding4;
import app.databinding.LinearLabelBinding;
import app.databinding.ImageTextBinding9;
import app.databinding.QuantityPickerBinding2;
import app.databinding.CardStatsBinding;
import app.databinding.ProductInfoBinding2;
import app.databinding.CheckBoxBinding2;
import app.databinding.RecyclerTextBinding4;
import app.databinding.SubscriptionCardBinding;
import app.databinding.PromoBannerBinding2;
import app.databinding.ProductCardBinding2;
import app.databinding.SoundSettingsBinding;
import app.databinding.RadioGroupBinding5;
import app.databinding.ActionButtonBinding2;
import app.databinding.SupportCheckBoxBinding;
import app.databinding.TextPairBinding5;
import app.databinding.IconTextBinding12;
import app.databinding.XoomPlanCardBinding;
import app.databinding.RadioRowBinding;
import app.databinding.SingleTextBinding12;
import app.databinding.StoreItemBinding6;
import app.databinding.TitleBinding5;
import app.databinding.ImageOnlyBinding;
import app.databinding.SoundCardBinding;
import app.databinding.ServiceGuidelineBinding;
import app.databinding.MaterialCardBinding4;
import app.databinding.TitledImageBinding;
import app.databinding.SoundButtonBinding4;
import app.databinding.ItemStreaksInfoListBinding;
import app.databinding.LayoutCheckoutBottomBinding;

/**
 * Maps a layout id, together with the tag given for that layout, to the binding class for the
 * layout. Binding class names here do not follow the layout names (item_points_placeholder_layout
 * gets ImageTextBinding9). The pairing exists only in these cases and cannot be worked out from
 * either name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 401 to 450 after checking the root view's tag.
    public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The cases run from 401 through 450 with no gaps and no default. Adding a layout means
        // adding its case number, its tag literal and the layout name in its message together.
        // Nothing here checks the three against each other, so they must all name the same layout.
        switch (layoutId) {
            // Example: id 401 with tag "layout/item_points_placeholder_layout_0" returns an
            // ImageTextBinding9. Id 401 with "layout/item_product_image_0" throws, even though
            // that tag is accepted under 406.
            case 401: {
                // equals is called on the literal rather than on tag, so a null tag never throws
                // NullPointerException here. It just fails the match and reaches the
                // IllegalArgumentException below. The match is exact and case-sensitive, so a tag
                // ending in "_1" or one without the "layout/" prefix is also rejected.
                if ("layout/item_points_placeholder_layout_0".equals(tag)) {
                    // Only tag is checked; view is passed straight to the constructor without
                    // being read here. A view with the right tag therefore passes, whatever view
                    // it is.
                    return new ImageTextBinding9(component, view);
                }
                // The message names the expected layout and includes the received tag. When a view
                // is passed under the wrong layout id, this is what shows which two layouts were
                // mixed up.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_points_placeholder_layout is invalid. Received: ", tag));
            }
            case 402: {
                if ("layout/item_product_attribute_single_choice_0".equals(tag)) {
                    return new CheckBoxBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_attribute_single_choice is invalid. Received: ", tag));
            }
            case 403: {
                if ("layout/item_product_bundle_layout_0".equals(tag)) {
                    return new ProductCardBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_bundle_layout is invalid. Received: ", tag));
            }
            case 404: {
                if ("layout/item_product_group_multiple_choice_0".equals(tag)) {
                    return new SupportCheckBoxBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_group_multiple_choice is invalid. Received: ", tag));
            }
            case 405: {
                if ("layout/item_product_group_single_choice_0".equals(tag)) {
                    return new RadioRowBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_group_single_choice is invalid. Received: ", tag));
            }
            case 406: {
                if ("layout/item_product_image_0".equals(tag)) {
                    return new ImageOnlyBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_image is invalid. Received: ", tag));
            }
            case 407: {
                if ("layout/item_product_listing_header_0".equals(tag)) {
                    return new TitledImageBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_listing_header is invalid. Received: ", tag));
            }
            case 408: {
                if ("layout/item_product_pager_layout_0".equals(tag)) {
                    return new SubtitleBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_pager_layout is invalid. Received: ", tag));
            }
            case 409: {
                if ("layout/item_product_zoom_image_0".equals(tag)) {
                    return new PhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_zoom_image is invalid. Received: ", tag));
            }
            case 410: {
                if ("layout/item_profile_category_options_0".equals(tag)) {
                    return new CardTextBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_profile_category_options is invalid. Received: ", tag));
            }
            case 411: {
                if ("layout/item_ramadan_claim_pill_0".equals(tag)) {
                    return new SingleImageBindingImpl2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ramadan_claim_pill is invalid. Received: ", tag));
            }
            case 412: {
                if ("layout/item_ramadan_listing_0".equals(tag)) {
                    return new CardInfoBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ramadan_listing is invalid. Received: ", tag));
            }
            case 413: {
                if ("layout/item_ramadan_mission_earning_0".equals(tag)) {
                    return new ConstraintCardBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ramadan_mission_earning is invalid. Received: ", tag));
            }
            case 414: {
                if ("layout/item_ration_bundle_0".equals(tag)) {
                    return new QuantityPickerBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ration_bundle is invalid. Received: ", tag));
            }
            case 415: {
                if ("layout/item_recommended_product_0".equals(tag)) {
                    return new RecyclerTextBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_recommended_product is invalid. Received: ", tag));
            }
            case 416: {
                if ("layout/item_redeem_points_0".equals(tag)) {
                    return new SoundSettingsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_redeem_points is invalid. Received: ", tag));
            }
            case 417: {
                if ("layout/item_referral_detail_0".equals(tag)) {
                    return new TextPairBinding5(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_detail is invalid. Received: ", tag));
            }
            case 418: {
                if ("layout/item_referral_message_0".equals(tag)) {
                    return new SingleTextBinding12(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_message is invalid. Received: ", tag));
            }
            case 419: {
                if ("layout/item_referral_order_earning_0".equals(tag)) {
                    return new SoundCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_order_earning is invalid. Received: ", tag));
            }
            case 420: {
                if ("layout/item_referral_streak_earning_0".equals(tag)) {
                    return new SoundButtonBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_streak_earning is invalid. Received: ", tag));
            }
            case 421: {
                if ("layout/item_restaurant_category_title_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_restaurant_category_title is invalid. Received: ", tag));
            }
            case 422: {
                if ("layout/item_reward_bazaar_0".equals(tag)) {
                    return new CardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_reward_bazaar is invalid. Received: ", tag));
            }
            case 423: {
                if ("layout/item_saved_cart_0".equals(tag)) {
                    return new BasketSummaryBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_saved_cart is invalid. Received: ", tag));
            }
            case 424: {
                if ("layout/item_saved_prescription_0".equals(tag)) {
                    return new PrescriptionBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_saved_prescription is invalid. Received: ", tag));
            }
            case 425: {
                if ("layout/item_search_suggestion_0".equals(tag)) {
                    return new SingleTextBinding6(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_search_suggestion is invalid. Received: ", tag));
            }
            case 426: {
                if ("layout/item_select_city_0".equals(tag)) {
                    return new CityItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_select_city is invalid. Received: ", tag));
            }
            case 427: {
                if ("layout/item_service_vertical_0".equals(tag)) {
                    return new CardTextBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_service_vertical is invalid. Received: ", tag));
            }
            // The plain, medium and small service_vertical layouts have separate ids and separate
            // binding classes (CardTextBinding4, CardStatsBinding, SubscriptionCardBinding). A tag
            // for one is rejected under another's id, even though their names share a prefix.
            case 428: {
                if ("layout/item_service_vertical_medium_0".equals(tag)) {
                    return new CardStatsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_service_vertical_medium is invalid. Received: ", tag));
            }
            case 429: {
                if ("layout/item_service_vertical_small_0".equals(tag)) {
                    return new SubscriptionCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_service_vertical_small is invalid. Received: ", tag));
            }
            case 430: {
                if ("layout/item_sop_question_0".equals(tag)) {
                    return new RadioGroupBinding5(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_sop_question is invalid. Received: ", tag));
            }
            case 431: {
                if ("layout/item_store_feature_category_0".equals(tag)) {
                    return new IconTextBinding12(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_store_feature_category is invalid. Received: ", tag));
            }
            case 432: {
                if ("layout/item_store_product_0".equals(tag)) {
                    return new StoreItemBinding6(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_store_product is invalid. Received: ", tag));
            }
            case 433: {
                if ("layout/item_store_product_skeleton_0".equals(tag)) {
                    return new ServiceGuidelineBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_store_product_skeleton is invalid. Received: ", tag));
            }
            case 434: {
                if ("layout/item_streaks_info_list_0".equals(tag)) {
                    return new ItemStreaksInfoListBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_streaks_info_list is invalid. Received: ", tag));
            }
            case 435: {
                if ("layout/item_surplus_charges_0".equals(tag)) {
                    return new GroupTextBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_surplus_charges is invalid. Received: ", tag));
            }
            case 436: {
                if ("layout/item_title_search_suggestion_0".equals(tag)) {
                    return new LabelBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_title_search_suggestion is invalid. Received: ", tag));
            }
            case 437: {
                if ("layout/item_top_brands_0".equals(tag)) {
                    return new ImageCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_top_brands is invalid. Received: ", tag));
            }
            case 438: {
                if ("layout/item_top_brands_cmart_0".equals(tag)) {
                    return new ImageLabelBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_top_brands_cmart is invalid. Received: ", tag));
            }
            case 439: {
                if ("layout/item_tracking_discount_0".equals(tag)) {
                    return new TwoTextItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_tracking_discount is invalid. Received: ", tag));
            }
            case 440: {
                if ("layout/item_tracking_discounted_price_0".equals(tag)) {
                    return new LinearLabelBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_tracking_discounted_price is invalid. Received: ", tag));
            }
            case 441: {
                if ("layout/item_user_referrals_0".equals(tag)) {
                    return new ProductInfoBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_user_referrals is invalid. Received: ", tag));
            }
            case 442: {
                if ("layout/item_voucher_0".equals(tag)) {
                    return new ActionButtonBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_voucher is invalid. Received: ", tag));
            }
            case 443: {
                if ("layout/item_voucher_applied_0".equals(tag)) {
                    return new PromoBannerBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_voucher_applied is invalid. Received: ", tag));
            }
            case 444: {
                if ("layout/item_xoom_plan_0".equals(tag)) {
                    return new XoomPlanCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_xoom_plan is invalid. Received: ", tag));
            }
            case 445: {
                if ("layout/item_xoom_stat_0".equals(tag)) {
                    return new TitleBinding5(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_xoom_stat is invalid. Received: ", tag));
            }
            case 446: {
                if ("layout/layout_annual_contest_card_0".equals(tag)) {
                    return new MaterialCardBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_annual_contest_card is invalid. Received: ", tag));
            }
            case 447: {
                if ("layout/layout_checkout_bottom_0".equals(tag)) {
                    return new LayoutCheckoutBottomBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_bottom is invalid. Received: ", tag));
            }
            case 448: {
                if ("layout/layout_checkout_mission_0".equals(tag)) {
                    return new AnimationBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_mission is invalid. Received: ", tag));
            }
            case 449: {
                if ("layout/layout_checkout_missions_detail_0".equals(tag)) {
                    return new GuidedListBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_missions_detail is invalid. Received: ", tag));
            }
            case 450: {
                if ("layout/layout_checkout_payment_method_0".equals(tag)) {
                    return new SettingsFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_payment_method is invalid. Received: ", tag));
            }
        }
        // Only an id outside 401 to 450 reaches this line. Every id in that range has a case that
        // either returns a binding or throws. So a null result always means the id has no case in
        // this method, never that the tag was wrong.
        return null;
    }
}
