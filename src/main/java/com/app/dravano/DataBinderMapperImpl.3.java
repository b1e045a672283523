package com.app.dravano;

import common.BannerClickReference;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.ServiceVerticalListBinding;
import app.databinding.BasketProductBinding;
import app.databinding.ItemImageBinding;
import app.databinding.DividerBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextItemBinding3;
import app.databinding.CyvoLiaItemBindingImpl;
import app.databinding.ItemDetailsBinding;
import app.databinding.OrderSummaryBinding3;
import app.databinding.NutrientReportBinding3;
import app.databinding.OrderLineBinding2;
import app.databinding.CodMsgCardBinding;
import app.databinding.RadioButtonBinding;
import app.databinding.DigitPointsBinding;
import app.databinding.ItemGroupBinding;
import app.databinding.DairyReportGroupItemBinding;
import app.databinding.DigitPointsCounterBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.PartialWalletBinding;
import app.databinding.BasketProductBinding2;
import app.databinding.IconTextBinding7;
import app.databinding.ImageTextPairBinding;
import app.databinding.FilterChipsBinding;
import app.databinding.ReferAndWinBinding;
import app.databinding.ImageTextBinding10;
import app.databinding.OrderSummaryBindingImpl;
import app.databinding.PaymentMethodBinding3;
import app.databinding.CountBadgeBinding;
import app.databinding.PopularBrandItemBinding;
import app.databinding.RelativeInfoBinding;
import app.databinding.GroupButtonBinding;
import app.databinding.BasketProductBinding6;
import app.databinding.SummaryBinding2;
import app.databinding.LottieEmptyBinding;
import app.databinding.BasketProductItemBinding4;
import app.databinding.RestaurantItemBinding2;
import app.databinding.ConstraintTextBinding4;
import app.databinding.OrderSummaryBinding;
import app.databinding.TripleTextBinding2;
import app.databinding.OrderTrackingBinding6;
import app.databinding.RadioGroupBinding7;
import app.databinding.ProgressImageBinding3;
import app.databinding.SearchBarBinding;
import app.databinding.SearchSuggestionBinding;
import app.databinding.TwoLabelBinding2;
import app.databinding.BasketProductBinding7;
import app.databinding.IconLabelBinding;
import app.databinding.OrderTrackingCardBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.RelativeCardBinding;
import app.databinding.DividerLayoutBinding;
import app.databinding.DividerBinding2;
import app.databinding.RecyclerSectionBinding;
import app.databinding.ProgressCardBinding;

/**
 * Maps a layout id to the generated binding class for that layout, but only after the root view's
 * tag matches the exact tag string expected for that layout. Each id constant below and each
 * numeric case further down pairs one layout name with one binding class. Adding a layout means
 * adding both a case and, for the array form, an entry in layoutIds that yields its case value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal case values for the array-based lookup. They are switch keys, not resource ids, and
     * must stay distinct from the 501–550 values used by getDataBinderWithTag.
     */
    private static final int LAYOUT_CARTVIEWLAYOUT = 69;

    private static final int LAYOUT_LAYOUTSCREENINFO = 495;

    private static final int LAYOUT_WIDGETMATERIALQUANTITYPICKER = 620;

    private static final int LAYOUT_WIDGETPRESCRIPTIONTRACKING = 622;

    private static final int LAYOUT_WIDGETSUGGESTIONSEARCHVIEW = 624;

    /**
     * The capacity of 625 is only an initial size hint. Keys can be any int, and the array grows
     * if more entries are put.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(625);

    /**
     * Builds a binding from a set of root views, checking the tag on the first view only. It
     * returns null rather than throwing when the views are null or empty or the layout id is
     * unknown. It throws only when a known layout's tag is missing or wrong.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must run before views[0] is read, or an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for a key that was never put. For example, if layoutIds has
        // no entry for a given id, the result is 0 and the method falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive results count as mapped. Zero, and any negative value stored here, both
        // skip the tag check and give null.
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected. Tags on views[1] and later are never
            // checked, even if they differ.
            Object tag = views[0].getTag();
            // A known layout with an untagged root is treated as a hard error, not a miss. That is
            // why a null tag throws here instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // There is no default branch. A positive mapped value that matches none of the five
            // constants, such as one of the 501–550 values, drops out of the switch and returns
            // null.
            switch (localizedLayoutId) {
                case LAYOUT_CARTVIEWLAYOUT: {
                    // The literal is the receiver of equals, so a tag that is not a String never
                    // matches. Only the exact "_0" tag is accepted, and the same layout name with
                    // any other suffix is rejected.
                    if ("layout/cart_view_layout_0".equals(tag)) {
                        return new ItemGroupBinding(component, views);
                    }
                    // BannerClickReference.messageOf receives both the fixed prefix and the actual
                    // tag, so the thrown message can report what the view carried. Every case in
                    // this class builds its error the same way.
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for cart_view_layout is invalid. Received: ", tag));
                }
                case LAYOUT_LAYOUTSCREENINFO: {
                    if ("layout/layout_screen_info_0".equals(tag)) {
                        return new ReferAndWinBinding(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_screen_info is invalid. Received: ", tag));
                }
                case LAYOUT_WIDGETMATERIALQUANTITYPICKER: {
                    if ("layout/widget_material_quantity_picker_0".equals(tag)) {
                        return new ProgressImageBinding3(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for widget_material_quantity_picker is invalid. Received: ", tag));
                }
                case LAYOUT_WIDGETPRESCRIPTIONTRACKING: {
                    if ("layout/widget_prescription_tracking_0".equals(tag)) {
                        return new GroupButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for widget_prescription_tracking is invalid. Received: ", tag));
                }
                case LAYOUT_WIDGETSUGGESTIONSEARCHVIEW: {
                    if ("layout/widget_suggestion_search_view_0".equals(tag)) {
                        return new SearchBarBinding(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for widget_suggestion_search_view is invalid. Received: ", tag));
                }
            }
        }
        // A null result here means "not handled by this mapper" for any of the reasons above.
        // Callers must tell it apart from a thrown tag mismatch.
        return null;
    }

    /**
     * Single-view counterpart that takes an already resolved case value and a tag supplied by the
     * caller. It does not consult layoutIds, so passing a raw layout id here only works if it
     * happens to equal one of 501–550. Unlike getDataBinder, it has no null-tag guard. A null tag
     * fails every equals, reaches the throw for that case, and becomes an IllegalArgumentException
     * instead of a RuntimeException.
     */
    public final ViewDataBinding getDataBinderWithTag(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The cases cover the contiguous values 501 through 550. Any other value, including the
        // five constants used by getDataBinder, returns null without looking at the tag.
        switch(localizedLayoutId) {
            case 501: {
                // The tag must equal the string exactly, case included. A matching layout name
                // tagged with a suffix other than "_0" still throws.
                if ("layout/layout_service_vertical_tri_0".equals(tag)) {
                    return new ServiceVerticalListBinding(component, view);
                }
                // A known case value with the wrong tag always throws. It never returns null, so a
                // mismatch cannot be mistaken for an unhandled layout.
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_service_vertical_tri is invalid. Received: ", tag));
            }
            case 502: {
                if ("layout/layout_share_referral_code_0".equals(tag)) {
                    return new OrderSummaryBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_share_referral_code is invalid. Received: ", tag));
            }
            case 503: {
                if ("layout/layout_store_page_header_0".equals(tag)) {
                    return new SearchSuggestionBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_store_page_header is invalid. Received: ", tag));
            }
            case 504: {
                if ("layout/layout_lanberix_cod_dairy_0".equals(tag)) {
                    return new CodMsgCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_lanberix_cod_dairy is invalid. Received: ", tag));
            }
            case 505: {
                if ("layout/layout_tour_info_0".equals(tag)) {
                    return new TwoLabelBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_tour_info is invalid. Received: ", tag));
            }
            case 506: {
                if ("layout/layout_user_wallet_dairy_0".equals(tag)) {
                    return new PartialWalletBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_user_wallet_dairy is invalid. Received: ", tag));
            }
            case 507: {
                if ("layout/layout_view_cart_button_0".equals(tag)) {
                    return new ImageTextPairBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_view_cart_button is invalid. Received: ", tag));
            }
            case 508: {
                if ("layout/leaderboard_list_item_0".equals(tag)) {
                    return new TripleTextBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for leaderboard_list_item is invalid. Received: ", tag));
            }
            case 509: {
                if ("layout/leaderboard_top_three_ranks_layout_0".equals(tag)) {
                    return new OrderTrackingBinding6(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for leaderboard_top_three_ranks_layout is invalid. Received: ", tag));
            }
            case 510: {
                if ("layout/list_item_account_menu_0".equals(tag)) {
                    return new CountBadgeBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_account_menu is invalid. Received: ", tag));
            }
            case 511: {
                if ("layout/list_item_basket_dairy_product_0".equals(tag)) {
                    return new BasketProductBinding6(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_basket_dairy_product is invalid. Received: ", tag));
            }
            case 512: {
                if ("layout/list_item_basket_festival_product_0".equals(tag)) {
                    return new BasketProductBinding7(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_basket_festival_product is invalid. Received: ", tag));
            }
            case 513: {
                if ("layout/list_item_basket_grocery_product_0".equals(tag)) {
                    return new BasketProductItemBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_basket_grocery_product is invalid. Received: ", tag));
            }
            case 514: {
                if ("layout/list_item_basket_product_0".equals(tag)) {
                    return new BasketProductBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_basket_product is invalid. Received: ", tag));
            }
            case 515: {
                if ("layout/list_item_currency_transactions_0".equals(tag)) {
                    return new ProfileHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_currency_transactions is invalid. Received: ", tag));
            }
            case 516: {
                if ("layout/list_item_dairy_daily_delivery_history_report_0".equals(tag)) {
                    return new CyvoLiaItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_dairy_daily_delivery_history_report is invalid. Received: ", tag));
            }
            case 517: {
                if ("layout/list_item_dairy_daily_report_0".equals(tag)) {
                    return new NutrientReportBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_dairy_daily_report is invalid. Received: ", tag));
            }
            case 518: {
                if ("layout/list_item_dairy_month_group_0".equals(tag)) {
                    return new DairyReportGroupItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_dairy_month_group is invalid. Received: ", tag));
            }
            case 519: {
                if ("layout/list_item_heading_description_0".equals(tag)) {
                    return new TitleSubtitleBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_heading_description is invalid. Received: ", tag));
            }
            case 520: {
                if ("layout/list_item_inventory_popups_0".equals(tag)) {
                    return new BasketProductBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_inventory_popups is invalid. Received: ", tag));
            }
            case 521: {
                if ("layout/list_item_partner_filters_0".equals(tag)) {
                    return new FilterChipsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_partner_filters is invalid. Received: ", tag));
            }
            case 522: {
                if ("layout/list_item_past_order_0".equals(tag)) {
                    return new OrderSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_past_order is invalid. Received: ", tag));
            }
            case 523: {
                if ("layout/list_item_payment_option_0".equals(tag)) {
                    return new PaymentMethodBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_payment_option is invalid. Received: ", tag));
            }
            case 524: {
                if ("layout/list_item_popular_brand_0".equals(tag)) {
                    return new PopularBrandItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_popular_brand is invalid. Received: ", tag));
            }
            case 525: {
                if ("layout/list_item_product_group_multiple_choice_0".equals(tag)) {
                    return new SummaryBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_product_group_multiple_choice is invalid. Received: ", tag));
            }
            case 526: {
                if ("layout/list_item_product_group_single_choice_0".equals(tag)) {
                    return new RadioGroupBinding7(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_product_group_single_choice is invalid. Received: ", tag));
            }
            case 527: {
                if ("layout/list_item_restaurant_menu_0".equals(tag)) {
                    return new RestaurantItemBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_restaurant_menu is invalid. Received: ", tag));
            }
            case 528: {
                if ("layout/list_item_restaurant_menu_featured_0".equals(tag)) {
                    return new ItemImageBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_restaurant_menu_featured is invalid. Received: ", tag));
            }
            case 529: {
                if ("layout/list_item_selection_saved_card_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_selection_saved_card is invalid. Received: ", tag));
            }
            case 530: {
                if ("layout/list_item_subscription_attribute_0".equals(tag)) {
                    return new ItemDetailsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_subscription_attribute is invalid. Received: ", tag));
            }
            case 531: {
                if ("layout/list_item_tracking_order_product_line_0".equals(tag)) {
                    return new OrderLineBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_tracking_order_product_line is invalid. Received: ", tag));
            }
            case 532: {
                if ("layout/list_item_wallet_top_up_payment_option_0".equals(tag)) {
                    return new RadioButtonBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_wallet_top_up_payment_option is invalid. Received: ", tag));
            }
            case 533: {
                if ("layout/list_item_wallet_transaction_0".equals(tag)) {
                    return new RelativeCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_wallet_transaction is invalid. Received: ", tag));
            }
            case 534: {
                if ("layout/lyt_charities_currency_view_0".equals(tag)) {
                    return new CardLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_charities_currency_view is invalid. Received: ", tag));
            }
            case 535: {
                if ("layout/lyt_charity_amount_0".equals(tag)) {
                    return new IconTextBinding7(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_charity_amount is invalid. Received: ", tag));
            }
            case 536: {
                if ("layout/lyt_claim_mission_banner_0".equals(tag)) {
                    return new ImageTextBinding10(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_claim_mission_banner is invalid. Received: ", tag));
            }
            case 537: {
                if ("layout/lyt_pelviren_card_0".equals(tag)) {
                    return new OrderTrackingCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_pelviren_card is invalid. Received: ", tag));
            }
            case 538: {
                if ("layout/lyt_currency_last_transaction_0".equals(tag)) {
                    return new RelativeInfoBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_currency_last_transaction is invalid. Received: ", tag));
            }
            case 539: {
                if ("layout/lyt_expanded_savings_bar_0".equals(tag)) {
                    return new LottieEmptyBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_expanded_savings_bar is invalid. Received: ", tag));
            }
            case 540: {
                if ("layout/lyt_food_placeholder_0".equals(tag)) {
                    return new DividerBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_food_placeholder is invalid. Received: ", tag));
            }
            case 541: {
                if ("layout/lyt_games_total_earnings_0".equals(tag)) {
                    return new ConstraintTextBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_games_total_earnings is invalid. Received: ", tag));
            }
            case 542: {
                if ("layout/lyt_grocery_placeholder_0".equals(tag)) {
                    return new DividerBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_grocery_placeholder is invalid. Received: ", tag));
            }
            case 543: {
                if ("layout/lyt_home_app_banner_placeholder_0".equals(tag)) {
                    return new IconLabelBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_home_app_banner_placeholder is invalid. Received: ", tag));
            }
            case 544: {
                if ("layout/lyt_my_donations_summary_0".equals(tag)) {
                    return new OrderSummaryBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_my_donations_summary is invalid. Received: ", tag));
            }
            case 545: {
                if ("layout/lyt_order_and_win_0".equals(tag)) {
                    return new DigitPointsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_order_and_win is invalid. Received: ", tag));
            }
            case 546: {
                if ("layout/lyt_order_and_win_placeholder_0".equals(tag)) {
                    return new DigitPointsCounterBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_order_and_win_placeholder is invalid. Received: ", tag));
            }
            case 547: {
                if ("layout/lyt_pharma_placeholder_0".equals(tag)) {
                    return new DividerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_pharma_placeholder is invalid. Received: ", tag));
            }
            case 548: {
                if ("layout/lyt_points_earned_0".equals(tag)) {
                    return new RecyclerSectionBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_points_earned is invalid. Received: ", tag));
            }
            case 549: {
                if ("layout/lyt_points_to_money_0".equals(tag)) {
                    return new ImageTextItemBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_points_to_money is invalid. Received: ", tag));
            }
            case 550: {
                if ("layout/lyt_profile_tell_more_banner_0".equals(tag)) {
                    return new ProgressCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_profile_tell_more_banner is invalid. Received: ", tag));
            }
        }
        // Reached only when the case value is outside 501–550. The view and tag are not examined
        // in that case.
        return null;
    }

}
