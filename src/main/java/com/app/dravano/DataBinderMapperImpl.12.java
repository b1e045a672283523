package com.app.dravano;

import common.BannerClickReference;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionCardBinding;
import app.databinding.BasketDeliveryInfoBinding;
import app.databinding.ChipFilterBinding4;
import app.databinding.ChipFilterBinding7;
import app.databinding.ChipGroupBinding3;
import app.databinding.DairyHomeBinding;
import app.databinding.DairyQuantityPickerBinding;
import app.databinding.DairySubscriptionBinding4;
import app.databinding.DairySubscriptionBinding5;
import app.databinding.DeliverySlotBinding;
import app.databinding.DividerTextBinding;
import app.databinding.ImageRecyclerBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageTitleCardBinding;
import app.databinding.IconTitleBinding3;
import app.databinding.InfoRowBindingImpl;
import app.databinding.InvoiceAndOtherDetailsBinding;
import app.databinding.InvoiceInfoBinding;
import app.databinding.ItemServiceListBinding;
import app.databinding.LottieBinding3;
import app.databinding.MaterialCardBinding2;
import app.databinding.MaterialCardImageBinding;
import app.databinding.NutritionInfoBinding;
import app.databinding.PromoCardBinding2;
import app.databinding.ProductCardBinding3;
import app.databinding.ProgressImageBinding2;
import app.databinding.ProgressListBinding7;
import app.databinding.ProgressRowBinding;
import app.databinding.RadioGroupBinding2;
import app.databinding.RatingBinding;
import app.databinding.ReferAndWinBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.SearchCardBinding;
import app.databinding.SearchToolbarBinding3;
import app.databinding.ServiceGroupBinding;
import app.databinding.ServiceLayoutBinding;
import app.databinding.ServiceListBinding;
import app.databinding.ServiceVerticalListBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.StoreItemBinding4;
import app.databinding.SubscriptionInfoBinding;
import app.databinding.SubscriptionPaymentBinding;
import app.databinding.TextDrawableBinding;
import app.databinding.TextPairBinding6;
import app.databinding.TextRowBinding;
import app.databinding.ToolbarCheckBinding;
import app.databinding.CardSummaryBinding;
import app.databinding.FormCardBinding;

/**
 * This mapper covers only the layout ids handled in the switch below. createBindingFromTag is
 * final, so a subclass cannot change how these ids are matched. Every successful case passes the
 * same component and view straight to the binding's constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Creates the binding for a layout id from 451 to 500 once the given tag matches
     * the layout's expected tag.
     */
    public final ViewDataBinding createBindingFromTag(DataBindingComponent component, View view, int bindingId, Object tag) {
        // Each id from 451 to 500 maps to exactly one tag and one binding class. The class name
        // does not follow the layout name, for example layout_dairy_days_picker builds
        // ChipFilterBinding4. When an id is added or moved, its case label, tag literal and
        // constructor must change together. The name inside the error message must also still
        // match the tag.
        switch (bindingId) {
            // 451 is the lowest id handled here. Lower ids return null, the same as ids above 500.
            case 451:
                // The literal is the receiver of equals, so a null or non-String tag just fails
                // the match and reaches the throw below, never a NullPointerException. The match
                // is exact, including case and the "_0" suffix.
                if ("layout/layout_current_subscription_info_0".equals(tag)) {
                    // Every case follows the same pattern: build the binding only when the tag
                    // matches, otherwise throw. A case never returns null, so null from this
                    // method always means the id was not recognised.
                    return new SubscriptionInfoBinding(component, view);
                }
                // A known id with a mismatched tag throws instead of falling through to another
                // case or to the default. A view inflated from a different layout, or from another
                // variant of this one, is rejected rather than bound with the wrong class. The
                // message repeats the layout name from the tag and includes the tag that was
                // received.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_current_subscription_info is invalid. Received: ", tag));
            case 452:
                if ("layout/layout_dairy_days_picker_0".equals(tag)) {
                    return new ChipFilterBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_days_picker is invalid. Received: ", tag));
            case 453:
                if ("layout/layout_dairy_delivery_slots_0".equals(tag)) {
                    return new ChipGroupBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_delivery_slots is invalid. Received: ", tag));
            case 454:
                if ("layout/layout_dairy_invoice_details_0".equals(tag)) {
                    return new InvoiceInfoBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_invoice_details is invalid. Received: ", tag));
            case 455:
                if ("layout/layout_dairy_next_delivery_info_0".equals(tag)) {
                    return new DeliverySlotBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_next_delivery_info is invalid. Received: ", tag));
            case 456:
                if ("layout/layout_dairy_nutrition_info_0".equals(tag)) {
                    return new NutritionInfoBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_nutrition_info is invalid. Received: ", tag));
            case 457:
                if ("layout/layout_dairy_payment_methods_0".equals(tag)) {
                    return new SubscriptionPaymentBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_payment_methods is invalid. Received: ", tag));
            case 458:
                if ("layout/layout_dairy_pending_payment_type_0".equals(tag)) {
                    return new DairySubscriptionBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_pending_payment_type is invalid. Received: ", tag));
            case 459:
                if ("layout/layout_dairy_products_0".equals(tag)) {
                    return new DairySubscriptionBinding5(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_products is invalid. Received: ", tag));
            case 460:
                if ("layout/layout_dairy_quantity_picker_0".equals(tag)) {
                    return new DairyQuantityPickerBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_quantity_picker is invalid. Received: ", tag));
            case 461:
                if ("layout/layout_dairy_renew_subscription_0".equals(tag)) {
                    return new RadioGroupBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_dairy_renew_subscription is invalid. Received: ", tag));
            case 462:
                if ("layout/layout_deal_tag_view_0".equals(tag)) {
                    return new SingleTextBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_deal_tag_view is invalid. Received: ", tag));
            case 463:
                if ("layout/layout_delivery_address_0".equals(tag)) {
                    return new InfoRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_delivery_address is invalid. Received: ", tag));
            case 464:
                if ("layout/layout_delivery_discount_0".equals(tag)) {
                    return new ActionCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_delivery_discount is invalid. Received: ", tag));
            case 465:
                if ("layout/layout_delivery_info_0".equals(tag)) {
                    return new BasketDeliveryInfoBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_delivery_info is invalid. Received: ", tag));
            case 466:
                if ("layout/layout_delivery_type_view_0".equals(tag)) {
                    return new LottieBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_delivery_type_view is invalid. Received: ", tag));
            case 467:
                if ("layout/layout_fantasy_onboarding_0".equals(tag)) {
                    return new ImageTitleCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_fantasy_onboarding is invalid. Received: ", tag));
            case 468:
                if ("layout/layout_floating_recommendation_0".equals(tag)) {
                    return new StoreItemBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_floating_recommendation is invalid. Received: ", tag));
            case 469:
                if ("layout/layout_food_filters_top_0".equals(tag)) {
                    return new IconTitleBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_food_filters_top is invalid. Received: ", tag));
            case 470:
                if ("layout/layout_gems_banner_0".equals(tag)) {
                    return new ProductCardBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_gems_banner is invalid. Received: ", tag));
            case 471:
                if ("layout/layout_goodie_bag_info_0".equals(tag)) {
                    return new ServiceLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_goodie_bag_info is invalid. Received: ", tag));
            case 472:
                if ("layout/layout_goodie_bag_view_0".equals(tag)) {
                    return new ProgressListBinding7(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_goodie_bag_view is invalid. Received: ", tag));
            case 473:
                if ("layout/layout_invoice_and_other_details_0".equals(tag)) {
                    return new InvoiceAndOtherDetailsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_invoice_and_other_details is invalid. Received: ", tag));
            case 474:
                if ("layout/layout_item_profile_0".equals(tag)) {
                    return new SearchCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_item_profile is invalid. Received: ", tag));
            case 475:
                if ("layout/layout_item_profile_avatar_0".equals(tag)) {
                    return new ProgressImageBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_item_profile_avatar is invalid. Received: ", tag));
            case 476:
                if ("layout/layout_item_profile_dropdown_0".equals(tag)) {
                    return new SearchBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_item_profile_dropdown is invalid. Received: ", tag));
            case 477:
                if ("layout/layout_item_profile_user_name_0".equals(tag)) {
                    return new FormCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_item_profile_user_name is invalid. Received: ", tag));
            case 478:
                if ("layout/layout_loyalty_header_0".equals(tag)) {
                    return new MaterialCardImageBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_loyalty_header is invalid. Received: ", tag));
            case 479:
                if ("layout/layout_nutrition_info_sub_view_0".equals(tag)) {
                    return new TextDrawableBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_nutrition_info_sub_view is invalid. Received: ", tag));
            case 480:
                if ("layout/layout_order_charges_0".equals(tag)) {
                    return new TextRowBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_order_charges is invalid. Received: ", tag));
            case 481:
                if ("layout/layout_order_finished_0".equals(tag)) {
                    return new ProgressRowBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_order_finished is invalid. Received: ", tag));
            case 482:
                if ("layout/layout_order_items_0".equals(tag)) {
                    return new ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_order_items is invalid. Received: ", tag));
            case 483:
                if ("layout/layout_partner_page_top_0".equals(tag)) {
                    return new ChipFilterBinding7(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_partner_page_top is invalid. Received: ", tag));
            case 484:
                if ("layout/layout_payment_method_dairy_0".equals(tag)) {
                    return new CardSummaryBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_payment_method_dairy is invalid. Received: ", tag));
            case 485:
                if ("layout/layout_promo_brand_0".equals(tag)) {
                    return new TextPairBinding6(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_promo_brand is invalid. Received: ", tag));
            case 486:
                if ("layout/layout_rate_order_0".equals(tag)) {
                    return new RatingBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_rate_order is invalid. Received: ", tag));
            case 487:
                if ("layout/layout_referral_detail_0".equals(tag)) {
                    return new ImageRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_referral_detail is invalid. Received: ", tag));
            case 488:
                if ("layout/layout_referral_earnings_0".equals(tag)) {
                    return new ImageTextBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_referral_earnings is invalid. Received: ", tag));
            case 489:
                if ("layout/layout_referral_fragment_skeleton_0".equals(tag)) {
                    return new DairyHomeBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_referral_fragment_skeleton is invalid. Received: ", tag));
            case 490:
                if ("layout/layout_restaurant_search_toolbar_0".equals(tag)) {
                    return new SearchToolbarBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_restaurant_search_toolbar is invalid. Received: ", tag));
            case 491:
                if ("layout/layout_restaurant_toolbar_0".equals(tag)) {
                    return new ToolbarCheckBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_restaurant_toolbar is invalid. Received: ", tag));
            case 492:
                if ("layout/layout_save_on_0".equals(tag)) {
                    return new DividerTextBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_save_on is invalid. Received: ", tag));
            case 493:
                if ("layout/layout_saved_cart_item_0".equals(tag)) {
                    return new MaterialCardBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_saved_cart_item is invalid. Received: ", tag));
            case 494:
                if ("layout/layout_scratch_0".equals(tag)) {
                    return new ImageBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_scratch is invalid. Received: ", tag));
            case 495:
                if ("layout/layout_screen_info_0".equals(tag)) {
                    // Unlike every other case, this binding's constructor takes an array of root
                    // views, so the single view is wrapped in a one-element array. The tag check
                    // above still looks only at this one view.
                    return new ReferAndWinBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_screen_info is invalid. Received: ", tag));
            case 496:
                if ("layout/layout_service_vertical_di_0".equals(tag)) {
                    return new ItemServiceListBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_service_vertical_di is invalid. Received: ", tag));
            case 497:
                if ("layout/layout_service_vertical_hexa_0".equals(tag)) {
                    return new ServiceListBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_service_vertical_hexa is invalid. Received: ", tag));
            case 498:
                if ("layout/layout_service_vertical_mono_0".equals(tag)) {
                    return new PromoCardBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_service_vertical_mono is invalid. Received: ", tag));
            case 499:
                if ("layout/layout_service_vertical_penta_0".equals(tag)) {
                    return new ServiceGroupBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_service_vertical_penta is invalid. Received: ", tag));
            // 500 is the highest id handled here. An id of 501 or above skips every case and
            // reaches the default, so it returns null.
            case 500:
                if ("layout/layout_service_vertical_tetra_0".equals(tag)) {
                    return new ServiceVerticalListBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_service_vertical_tetra is invalid. Received: ", tag));
            // Ids outside 451 to 500 return null instead of throwing, so a caller must treat null
            // as "not handled here." That is different from a known id with a wrong tag, which
            // always throws.
            default:
                return null;
        }
    }
}
