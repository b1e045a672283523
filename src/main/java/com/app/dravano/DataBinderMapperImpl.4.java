package com.app.dravano;

import common.BannerClickReference;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.PawPointsBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.CheckboxListBinding;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.CardGuidelinesBindingImpl;
import app.databinding.RadioOptionsBindingImpl;
import app.databinding.IconTitleBindingImpl;
import app.databinding.ProfileImageBinding;
import app.databinding.CartItemBinding;
import app.databinding.PromoBannerBinding;
import app.databinding.RadioOptionsBinding;
import app.databinding.TokensToolbarBinding;
import app.databinding.IconTextBinding2;
import app.databinding.ConstraintTextBinding;
import app.databinding.TwoLabelBinding;
import app.databinding.LottieActionBinding;
import app.databinding.DeliveryScheduleBinding;
import app.databinding.TiffinBinding;
import app.databinding.PointsCardBinding;
import app.databinding.SlideActionBinding;
import app.databinding.TwoLabelBinding3;
import app.databinding.DeliveryTimeFilterBinding;
import app.databinding.SpacerTextBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.PointsPlaceholderBinding;
import app.databinding.ConstraintTextBinding3;
import app.databinding.FilterDeliveryScheduleBinding;
import app.databinding.ImageTextPairBinding2;
import app.databinding.CardImageBinding4;
import app.databinding.CheckableCardBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.RadioGroupBinding3;
import app.databinding.TabButtonBinding;
import app.databinding.TextImageBinding;
import app.databinding.ProgressImageBinding3;
import app.databinding.RecyclerGroupBinding;
import app.databinding.PawPointsBinding2;
import app.databinding.CheckBoxGroupBinding;
import app.databinding.TwoTextBinding5;
import app.databinding.ImageRowBinding;
import app.databinding.TimerCardBinding;
import app.databinding.ActionListBinding2;
import app.databinding.GroupedListBinding;
import app.databinding.TextAndViewBinding;
import app.databinding.LottieAnimationBinding2;
import app.databinding.TextPairBinding4;
import app.databinding.GroupButtonBinding;
import app.databinding.ImageTextItemBinding4;
import app.databinding.ItemRewardBinding;
import app.databinding.FragmentOrderTrackingBinding;
import app.databinding.ItemProgressBinding;
import app.databinding.TitlePriceBinding;
import app.databinding.RecyclerTextBinding6;
import app.databinding.ImageButtonsBinding;
import app.databinding.ButtonLayoutBinding;
import app.databinding.ImageTextBinding15;
import app.databinding.LinearTextBinding5;
import app.databinding.SingleTextBinding13;
import app.databinding.StatusTextBinding;
import app.databinding.CardImageBinding5;
import app.databinding.SearchBarBinding;
import app.databinding.LabeledTextBinding;
import app.databinding.TimerBinding3;
import app.databinding.PawPointsBinding4;
import app.databinding.VisibilityBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.CurrencyPairBinding2;
import app.databinding.XoomPlanDetailBinding2;
import app.databinding.IconTextBinding14;
import app.databinding.ImageTextRelativeBinding;
import app.databinding.MultiListBinding;
import app.databinding.ToolbarBinding3;

/**
 * Maps an integer layout id, together with the tag found on an inflated root view, to the binding
 * class for that layout. Each method shown covers one contiguous id range. Group three handles 551
 * to 600, and group four handles 601 to 625. A null result from one of them means only that the id
 * lies outside that method's range. It does not mean the layout is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for ids 551 to 600. The id picks both the expected tag and the class, and
     * the tag must then match exactly. The method returns null for any id outside the range. It
     * throws IllegalArgumentException when the id is in range but the tag differs.
     * bindingComponent and view go unchanged to the binding constructor.
     */
    public final ViewDataBinding createBindingForLayoutGroupThree(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Across both ranges the ids rise by one per layout, in alphabetical order of layout name.
        // Example: 551 is lyt_promo_offers and 552 is lyt_refer_a_friend. Keep an id, its tag
        // string and its binding class together in one case. Moving any one of them alone makes
        // valid views throw or get the wrong binding.
        switch (layoutId) {
            case 551: {
                // The string literal is the receiver of equals, so a null or non-String tag simply
                // fails the match. It then reaches the throw below instead of raising a
                // NullPointerException. The "_0" suffix is part of the expected value, so a tag
                // for the same layout with any other suffix is rejected too.
                if ("layout/lyt_promo_offers_0".equals(tag)) {
                    // Every case has the same shape: construct on an exact match, otherwise throw.
                    // No case falls back to another class or to the next case.
                    return new TimerCardBinding(bindingComponent, view);
                }
                // A mismatch means the view was not inflated from the layout this id names.
                // Failing here keeps a binding from being attached to a hierarchy whose views it
                // does not expect. The message carries the received tag, which shows which
                // layout's view actually arrived.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_promo_offers is invalid. Received: ", tag));
            }
            case 552: {
                if ("layout/lyt_refer_a_friend_0".equals(tag)) {
                    return new LottieAnimationBinding2(bindingComponent, view);
                }
                // The message names the layout without the "layout/" prefix or the "_0" suffix.
                // Only the received tag shows the full form.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_refer_a_friend is invalid. Received: ", tag));
            }
            case 553: {
                // lyt_refer_a_friend (552) and its placeholder (553) are separate ids with
                // separate binding classes. A view inflated from one and passed with the other's
                // id fails the tag check.
                if ("layout/lyt_refer_a_friend_placeholder_0".equals(tag)) {
                    return new ImageTextItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_refer_a_friend_placeholder is invalid. Received: ", tag));
            }
            case 554: {
                if ("layout/lyt_refer_and_win_0".equals(tag)) {
                    return new ButtonLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_refer_and_win is invalid. Received: ", tag));
            }
            case 555: {
                if ("layout/lyt_refer_friend_calculator_0".equals(tag)) {
                    return new LabeledTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_refer_friend_calculator is invalid. Received: ", tag));
            }
            case 556: {
                if ("layout/lyt_referral_calculated_currency_0".equals(tag)) {
                    return new IconTextBinding14(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_referral_calculated_currency is invalid. Received: ", tag));
            }
            case 557: {
                if ("layout/lyt_referral_calculator_0".equals(tag)) {
                    return new ImageTextCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_referral_calculator is invalid. Received: ", tag));
            }
            case 558: {
                if ("layout/lyt_referral_competition_card_0".equals(tag)) {
                    return new ActionButtonsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_referral_competition_card is invalid. Received: ", tag));
            }
            case 559: {
                if ("layout/lyt_referral_earnings_card_0".equals(tag)) {
                    return new CartItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_referral_earnings_card is invalid. Received: ", tag));
            }
            case 560: {
                if ("layout/lyt_referred_person_info_0".equals(tag)) {
                    return new TwoLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_referred_person_info is invalid. Received: ", tag));
            }
            case 561: {
                if ("layout/lyt_reward_item_detail_0".equals(tag)) {
                    return new SlideActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_reward_item_detail is invalid. Received: ", tag));
            }
            case 562: {
                if ("layout/lyt_rupees_saved_0".equals(tag)) {
                    return new SpacerTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_rupees_saved is invalid. Received: ", tag));
            }
            case 563: {
                if ("layout/lyt_total_games_played_0".equals(tag)) {
                    return new ImageTextPairBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_total_games_played is invalid. Received: ", tag));
            }
            case 564: {
                if ("layout/lyt_wallet_balance_view_0".equals(tag)) {
                    return new TabButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_wallet_balance_view is invalid. Received: ", tag));
            }
            case 565: {
                if ("layout/lyt_wallet_points_view_0".equals(tag)) {
                    return new RecyclerGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_wallet_points_view is invalid. Received: ", tag));
            }
            case 566: {
                if ("layout/mission_earning_dialog_0".equals(tag)) {
                    return new ActionListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for mission_earning_dialog is invalid. Received: ", tag));
            }
            case 567: {
                if ("layout/paw_point_amount_layout_0".equals(tag)) {
                    return new ItemRewardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for paw_point_amount_layout is invalid. Received: ", tag));
            }
            case 568: {
                if ("layout/paw_points_amount_lyt_text_black_0".equals(tag)) {
                    return new ImageTextBinding15(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for paw_points_amount_lyt_text_black is invalid. Received: ", tag));
            }
            case 569: {
                if ("layout/paw_points_leaderboard_empty_state_header_layout_0".equals(tag)) {
                    return new TimerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for paw_points_leaderboard_empty_state_header_layout is invalid. Received: ", tag));
            }
            case 570: {
                if ("layout/paw_points_leaderboard_list_item_0".equals(tag)) {
                    return new ImageTextRelativeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for paw_points_leaderboard_list_item is invalid. Received: ", tag));
            }
            case 571: {
                if ("layout/paw_points_leaderboard_top_three_ranks_layout_0".equals(tag)) {
                    return new PawPointsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for paw_points_leaderboard_top_three_ranks_layout is invalid. Received: ", tag));
            }
            case 572: {
                if ("layout/payment_option_item_0".equals(tag)) {
                    return new CardGuidelinesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for payment_option_item is invalid. Received: ", tag));
            }
            case 573: {
                if ("layout/ramadan_banner_layout_0".equals(tag)) {
                    return new PromoBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for ramadan_banner_layout is invalid. Received: ", tag));
            }
            case 574: {
                if ("layout/ramadan_mission_earning_dialog_0".equals(tag)) {
                    return new LottieActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for ramadan_mission_earning_dialog is invalid. Received: ", tag));
            }
            case 575: {
                if ("layout/receipt_discount_only_item_0".equals(tag)) {
                    return new TwoLabelBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for receipt_discount_only_item is invalid. Received: ", tag));
            }
            case 576: {
                if ("layout/receipt_discounted_price_item_0".equals(tag)) {
                    return new ConstraintTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for receipt_discounted_price_item is invalid. Received: ", tag));
            }
            case 577: {
                if ("layout/receipt_price_only_item_0".equals(tag)) {
                    return new ImageCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for receipt_price_only_item is invalid. Received: ", tag));
            }
            case 578: {
                if ("layout/referral_contest_bottom_bar_0".equals(tag)) {
                    return new PawPointsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for referral_contest_bottom_bar is invalid. Received: ", tag));
            }
            case 579: {
                if ("layout/referral_contest_history_item_0".equals(tag)) {
                    return new GroupedListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for referral_contest_history_item is invalid. Received: ", tag));
            }
            case 580: {
                if ("layout/referral_leaderboard_banner_layout_0".equals(tag)) {
                    return new FragmentOrderTrackingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for referral_leaderboard_banner_layout is invalid. Received: ", tag));
            }
            case 581: {
                if ("layout/referral_leaderboard_empty_view_0".equals(tag)) {
                    return new LinearTextBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for referral_leaderboard_empty_view is invalid. Received: ", tag));
            }
            case 582: {
                if ("layout/referral_leaderboard_list_item_0".equals(tag)) {
                    return new PawPointsBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for referral_leaderboard_list_item is invalid. Received: ", tag));
            }
            case 583: {
                if ("layout/rewards_banner_0".equals(tag)) {
                    return new CurrencyPairBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for rewards_banner is invalid. Received: ", tag));
            }
            case 584: {
                if ("layout/rider_info_layout_0".equals(tag)) {
                    return new ImageTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for rider_info_layout is invalid. Received: ", tag));
            }
            case 585: {
                if ("layout/rider_tip_view_layout_0".equals(tag)) {
                    return new CheckboxListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for rider_tip_view_layout is invalid. Received: ", tag));
            }
            case 586: {
                if ("layout/row_game_leaderboard_history_layout_0".equals(tag)) {
                    return new ProfileImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for row_game_leaderboard_history_layout is invalid. Received: ", tag));
            }
            case 587: {
                if ("layout/savings_view_layout_0".equals(tag)) {
                    return new IconTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for savings_view_layout is invalid. Received: ", tag));
            }
            case 588: {
                if ("layout/tiffin_category_card_0".equals(tag)) {
                    return new TiffinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for tiffin_category_card is invalid. Received: ", tag));
            }
            case 589: {
                if ("layout/tiffin_item_card_0".equals(tag)) {
                    return new SelectableItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for tiffin_item_card is invalid. Received: ", tag));
            }
            case 590: {
                if ("layout/tip_view_layout_0".equals(tag)) {
                    return new CardImageBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for tip_view_layout is invalid. Received: ", tag));
            }
            case 591: {
                if ("layout/view_dairy_no_delivery_0".equals(tag)) {
                    return new TextImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_no_delivery is invalid. Received: ", tag));
            }
            case 592: {
                if ("layout/view_dairy_no_history_nutrient_report_0".equals(tag)) {
                    return new TwoTextBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_no_history_nutrient_report is invalid. Received: ", tag));
            }
            case 593: {
                if ("layout/view_dairy_nutrient_list_item_daily_sub_values_attribute_0".equals(tag)) {
                    return new TextPairBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_nutrient_list_item_daily_sub_values_attribute is invalid. Received: ", tag));
            }
            case 594: {
                if ("layout/view_dairy_nutrient_list_item_daily_values_attribute_0".equals(tag)) {
                    return new TitlePriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_nutrient_list_item_daily_values_attribute is invalid. Received: ", tag));
            }
            case 595: {
                if ("layout/view_dairy_nutrient_list_item_header_attribute_0".equals(tag)) {
                    return new SingleTextBinding13(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_nutrient_list_item_header_attribute is invalid. Received: ", tag));
            }
            case 596: {
                if ("layout/view_dairy_nutrient_list_item_servings_attribute_0".equals(tag)) {
                    return new StatusTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_nutrient_list_item_servings_attribute is invalid. Received: ", tag));
            }
            case 597: {
                if ("layout/view_dairy_nutrient_list_item_vitamin_attribute_0".equals(tag)) {
                    return new VisibilityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_nutrient_list_item_vitamin_attribute is invalid. Received: ", tag));
            }
            case 598: {
                if ("layout/view_dairy_nutrients_report_0".equals(tag)) {
                    return new MultiListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_dairy_nutrients_report is invalid. Received: ", tag));
            }
            case 599: {
                if ("layout/view_deals_home_layout_0".equals(tag)) {
                    return new SimpleListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_deals_home_layout is invalid. Received: ", tag));
            }
            // 600 is the last id of group three. A new case here must stay within 551 to 600. Any
            // id above that belongs in group four, because this switch returns null for it.
            case 600: {
                if ("layout/view_filter_delivery_distance_options_0".equals(tag)) {
                    return new RadioOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_delivery_distance_options is invalid. Received: ", tag));
            }
        }
        // Reached only when the id matches no case, that is, below 551 or above 600. No tag check
        // runs on this path, so a wrong tag paired with an out-of-range id is not reported by this
        // method.
        return null;
    }

    /**
     * Builds the binding for ids 601 to 625 under the same contract as group three. It returns
     * null outside the range and throws IllegalArgumentException on a tag mismatch within it.
     * Three cases, 620, 622 and 624, hand the constructor an array of root views instead of a
     * single view.
     */
    public final ViewDataBinding createBindingForLayoutGroupFour(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // 601 directly follows 600 from group three, so the two ranges neither overlap nor leave a
        // gap. Widening either one means narrowing the other, or both would claim the same id.
        switch (layoutId) {
            case 601: {
                // Delivery fee options (601) and delivery distance options (600) sit in different
                // methods. They use different binding classes, RadioOptionsBinding and
                // RadioOptionsBindingImpl, so their tags are not interchangeable.
                if ("layout/view_filter_delivery_fee_options_0".equals(tag)) {
                    return new RadioOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_delivery_fee_options is invalid. Received: ", tag));
            }
            case 602: {
                if ("layout/view_filter_delivery_schedule_day_time_0".equals(tag)) {
                    return new DeliveryScheduleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_delivery_schedule_day_time is invalid. Received: ", tag));
            }
            case 603: {
                if ("layout/view_filter_delivery_time_options_0".equals(tag)) {
                    return new DeliveryTimeFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_delivery_time_options is invalid. Received: ", tag));
            }
            case 604: {
                if ("layout/view_filter_delivery_type_0".equals(tag)) {
                    return new FilterDeliveryScheduleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_delivery_type is invalid. Received: ", tag));
            }
            case 605: {
                if ("layout/view_filter_menu_price_options_0".equals(tag)) {
                    return new RadioGroupBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_menu_price_options is invalid. Received: ", tag));
            }
            case 606: {
                if ("layout/view_filter_rating_options_0".equals(tag)) {
                    return new CheckBoxGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_rating_options is invalid. Received: ", tag));
            }
            case 607: {
                if ("layout/view_food_category_item_0".equals(tag)) {
                    return new TextAndViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_food_category_item is invalid. Received: ", tag));
            }
            case 608: {
                if ("layout/view_goodie_bag_reward_0".equals(tag)) {
                    return new ItemProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_goodie_bag_reward is invalid. Received: ", tag));
            }
            case 609: {
                if ("layout/view_homescreen_vouchers_0".equals(tag)) {
                    return new RecyclerTextBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_homescreen_vouchers is invalid. Received: ", tag));
            }
            case 610: {
                if ("layout/view_paw_point_layout_0".equals(tag)) {
                    return new CardImageBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_paw_point_layout is invalid. Received: ", tag));
            }
            case 611: {
                if ("layout/view_popular_brands_0".equals(tag)) {
                    return new ListHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_popular_brands is invalid. Received: ", tag));
            }
            case 612: {
                if ("layout/view_selection_toolbar_0".equals(tag)) {
                    return new ToolbarBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_selection_toolbar is invalid. Received: ", tag));
            }
            case 613: {
                if ("layout/view_store_subcategory_tab_0".equals(tag)) {
                    return new SingleTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_store_subcategory_tab is invalid. Received: ", tag));
            }
            case 614: {
                if ("layout/view_tokens_count_0".equals(tag)) {
                    return new IconTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_tokens_count is invalid. Received: ", tag));
            }
            case 615: {
                if ("layout/view_toolbar_0".equals(tag)) {
                    return new TokensToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_toolbar is invalid. Received: ", tag));
            }
            case 616: {
                if ("layout/voucher_promo_layout_0".equals(tag)) {
                    return new ConstraintTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for voucher_promo_layout is invalid. Received: ", tag));
            }
            case 617: {
                if ("layout/widget_dravano_wallet_layout_0".equals(tag)) {
                    return new PointsCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_dravano_wallet_layout is invalid. Received: ", tag));
            }
            case 618: {
                // The wallet widget (617) and its placeholder (618) are distinct ids with distinct
                // binding classes. Swapping the tags between them makes both throw.
                if ("layout/widget_dravano_wallet_placeholder_layout_0".equals(tag)) {
                    return new PointsPlaceholderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_dravano_wallet_placeholder_layout is invalid. Received: ", tag));
            }
            case 619: {
                if ("layout/widget_custom_edit_text_input_layout_0".equals(tag)) {
                    return new CheckableCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_custom_edit_text_input_layout is invalid. Received: ", tag));
            }
            case 620: {
                if ("layout/widget_material_quantity_picker_0".equals(tag)) {
                    // This binding's constructor takes a View array, so the single root is wrapped
                    // as a one-element array. Passing the bare view would not match that
                    // constructor. If a view array is ever passed in, it must be built the same
                    // way.
                    return new ProgressImageBinding3(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_material_quantity_picker is invalid. Received: ", tag));
            }
            case 621: {
                if ("layout/widget_order_tracking_0".equals(tag)) {
                    return new ImageRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_order_tracking is invalid. Received: ", tag));
            }
            case 622: {
                if ("layout/widget_prescription_tracking_0".equals(tag)) {
                    // This is the same one-element wrapping as for 620. The array form must stay
                    // as long as this class is constructed from an array of roots.
                    return new GroupButtonBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_prescription_tracking is invalid. Received: ", tag));
            }
            case 623: {
                if ("layout/widget_quantity_picker_0".equals(tag)) {
                    return new ImageButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_quantity_picker is invalid. Received: ", tag));
            }
            case 624: {
                if ("layout/widget_suggestion_search_view_0".equals(tag)) {
                    // This is the same one-element wrapping as for 620 and 622. The other cases in
                    // this method pass the view directly, so the array form applies only to these
                    // three ids.
                    return new SearchBarBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_suggestion_search_view is invalid. Received: ", tag));
            }
            case 625: {
                // 625 is the highest id either method handles. Any higher id returns null from
                // both.
                if ("layout/xoom_plan_detail_fragment_0".equals(tag)) {
                    return new XoomPlanDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for xoom_plan_detail_fragment is invalid. Received: ", tag));
            }
        }
        // Reached for any id outside 601 to 625, including ids that group three handles. With no
        // tag check on this path, a null here says nothing about whether the tag was valid.
        return null;
    }

}
