package com.app.dravano;

import common.BannerClickReference;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddressFormBinding3;
import app.databinding.ActionSheetBinding;
import app.databinding.AppBarBinding;
import app.databinding.AppBarScreenBinding3;
import app.databinding.ChatWindowHostBinding;
import app.databinding.CheckoutAppBarBinding2;
import app.databinding.CheckoutBinding4;
import app.databinding.ClaimMissionPagerBinding;
import app.databinding.ComposeHostBinding2;
import app.databinding.ComposeScreenBinding3;
import app.databinding.ComposeScreenBinding5;
import app.databinding.ContainerBinding;
import app.databinding.CurrencyPanelBinding;
import app.databinding.FantasyLeaderboardBinding;
import app.databinding.FiqaPanelBinding;
import app.databinding.FormScrollBinding;
import app.databinding.GamesEarningsBinding;
import app.databinding.GuidelineListBinding;
import app.databinding.HomeContentBinding;
import app.databinding.ImageCardBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.ListContainerBinding2;
import app.databinding.LoyaltyCardBinding;
import app.databinding.LoyaltyScreenBinding;
import app.databinding.LottieRecyclerBinding;
import app.databinding.LottieScrollBinding;
import app.databinding.MoreActionsBinding;
import app.databinding.NestedListBinding2;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderTrackingBinding5;
import app.databinding.PointsToastBinding2;
import app.databinding.PointsToastBinding5;
import app.databinding.PointsToastBindingImpl;
import app.databinding.ProfileScreenBinding;
import app.databinding.ProgressCardBinding2;
import app.databinding.RecyclerFrameBinding;
import app.databinding.ReferralBinding;
import app.databinding.ReferralListBinding;
import app.databinding.RelativeTextBinding;
import app.databinding.ScreenListBinding5;
import app.databinding.ScreenListBinding8;
import app.databinding.ScreenListBinding11;
import app.databinding.ScreenListBindingImpl;
import app.databinding.ScreenPagerBinding;
import app.databinding.SubscriptionCancelBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding4;
import app.databinding.TabbedPagerBinding;
import app.databinding.WebViewFragmentBinding;

/**
 * Maps numeric layout ids to their generated binding classes for ids 201 through 250. Each id has
 * exactly one expected root tag and one binding class, and no binding class is used for two ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 201..250 after checking the root view's tag; null for other ids.
    public final ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int resId, final Object tag) {
        // The cases are keyed by the numeric layout id, so these numbers must stay in step with
        // the ids callers pass in. The order of the cases does not matter. Changing a number or
        // the tag it checks quietly rebinds a layout to another binding class.
        switch (resId) {
            case 201: {
                // The literal is the receiver of equals, so a null tag fails the check and reaches
                // the exception below instead of raising a NullPointerException. The match is
                // exact and case-sensitive, including the trailing "_0".
                if ("layout/fragment_deals_items_layout_0".equals(tag)) {
                    // A new binding is built from the given component and root view on every call,
                    // so nothing is cached or shared between views.
                    return new ScreenListBinding5(bindingComponent, view);
                }
                // A known id whose root view carries a different tag is an error, not "not
                // handled". Throwing here stops a binding class from being attached to a view tree
                // it was not built for. The received tag goes into the message to show what
                // actually arrived.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_deals_items_layout is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/fragment_deals_layout_0".equals(tag)) {
                    return new ScreenPagerBinding(bindingComponent, view);
                }
                // The tag literal and the message both spell the layout name. Renaming the layout
                // means updating both strings in its case.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_deals_layout is invalid. Received: ", tag));
            }
            case 203: {
                if ("layout/fragment_discount_centre_0".equals(tag)) {
                    return new ImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_discount_centre is invalid. Received: ", tag));
            }
            case 204: {
                if ("layout/fragment_easy_paisa_payment_0".equals(tag)) {
                    return new AddressFormBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_easy_paisa_payment is invalid. Received: ", tag));
            }
            case 205: {
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    // Binding class names here do not follow the layout names; this layout gets
                    // ReferralListBinding. Trace which class binds which layout through this
                    // switch, not through naming.
                    return new ReferralListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            // Ids 206, 212 and 237 go to three different PointsToast binding classes. They are not
            // interchangeable, so keep each id paired with its own class.
            case 206: {
                if ("layout/fragment_eliminators_prediction_0".equals(tag)) {
                    return new PointsToastBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_eliminators_prediction is invalid. Received: ", tag));
            }
            case 207: {
                if ("layout/fragment_enable_location_0".equals(tag)) {
                    return new LottieScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_enable_location is invalid. Received: ", tag));
            }
            case 208: {
                if ("layout/fragment_errand_0".equals(tag)) {
                    return new ChatWindowHostBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_errand is invalid. Received: ", tag));
            }
            case 209: {
                if ("layout/fragment_exchange_center_0".equals(tag)) {
                    return new GuidelineListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_exchange_center is invalid. Received: ", tag));
            }
            case 210: {
                if ("layout/fragment_fantasy_how_to_play_0".equals(tag)) {
                    return new TabPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_fantasy_how_to_play is invalid. Received: ", tag));
            }
            case 211: {
                if ("layout/fragment_fantasy_leaderboard_0".equals(tag)) {
                    return new FantasyLeaderboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_fantasy_leaderboard is invalid. Received: ", tag));
            }
            case 212: {
                if ("layout/fragment_fantasy_main_0".equals(tag)) {
                    return new PointsToastBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_fantasy_main is invalid. Received: ", tag));
            }
            case 213: {
                if ("layout/fragment_fantasy_rewards_0".equals(tag)) {
                    return new TabPagerBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_fantasy_rewards is invalid. Received: ", tag));
            }
            case 214: {
                if ("layout/fragment_festival_0".equals(tag)) {
                    return new ActionSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_festival is invalid. Received: ", tag));
            }
            case 215: {
                if ("layout/fragment_fiqa_selection_0".equals(tag)) {
                    return new FiqaPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_fiqa_selection is invalid. Received: ", tag));
            }
            case 216: {
                if ("layout/fragment_food_loyalty_0".equals(tag)) {
                    return new LoyaltyCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_food_loyalty is invalid. Received: ", tag));
            }
            case 217: {
                if ("layout/fragment_food_order_tracking_0".equals(tag)) {
                    return new OrderTrackingBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_food_order_tracking is invalid. Received: ", tag));
            }
            case 218: {
                if ("layout/fragment_game_0".equals(tag)) {
                    return new NestedListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_game is invalid. Received: ", tag));
            }
            case 219: {
                if ("layout/fragment_game_end_dialog_0".equals(tag)) {
                    return new CheckoutBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_game_end_dialog is invalid. Received: ", tag));
            }
            case 220: {
                if ("layout/fragment_game_leader_board_history_0".equals(tag)) {
                    return new AppBarScreenBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_game_leader_board_history is invalid. Received: ", tag));
            }
            case 221: {
                if ("layout/fragment_game_main_page_0".equals(tag)) {
                    return new ProfileScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_game_main_page is invalid. Received: ", tag));
            }
            case 222: {
                if ("layout/fragment_games_listing_0".equals(tag)) {
                    return new CurrencyPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_games_listing is invalid. Received: ", tag));
            }
            // Every case has the same shape: match the tag and construct, or throw. A new id added
            // to this range needs its own case with both the tag check and the exception, or a
            // mismatched view would fall through to the null return.
            case 223: {
                if ("layout/fragment_games_saved_treats_0".equals(tag)) {
                    return new AppBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_games_saved_treats is invalid. Received: ", tag));
            }
            case 224: {
                if ("layout/fragment_games_stats_0".equals(tag)) {
                    return new GamesEarningsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_games_stats is invalid. Received: ", tag));
            }
            case 225: {
                if ("layout/fragment_games_web_view_0".equals(tag)) {
                    return new WebViewFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_games_web_view is invalid. Received: ", tag));
            }
            case 226: {
                if ("layout/fragment_gift_date_selection_dialog_0".equals(tag)) {
                    return new ComposeHostBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_gift_date_selection_dialog is invalid. Received: ", tag));
            }
            case 227: {
                if ("layout/fragment_gift_product_listing_0".equals(tag)) {
                    return new ComposeScreenBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_gift_product_listing is invalid. Received: ", tag));
            }
            case 228: {
                if ("layout/fragment_gift_vendor_listing_0".equals(tag)) {
                    return new ComposeScreenBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_gift_vendor_listing is invalid. Received: ", tag));
            }
            case 229: {
                if ("layout/fragment_home_screen_0".equals(tag)) {
                    return new HomeContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_home_screen is invalid. Received: ", tag));
            }
            case 230: {
                if ("layout/fragment_items_search_layout_0".equals(tag)) {
                    return new RecyclerFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_items_search_layout is invalid. Received: ", tag));
            }
            case 231: {
                if ("layout/fragment_jazz_cash_payment_0".equals(tag)) {
                    return new FormScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_jazz_cash_payment is invalid. Received: ", tag));
            }
            case 232: {
                if ("layout/fragment_leader_board_0".equals(tag)) {
                    return new LeaderboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_leader_board is invalid. Received: ", tag));
            }
            case 233: {
                if ("layout/fragment_loyalty_0".equals(tag)) {
                    return new LoyaltyScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_loyalty is invalid. Received: ", tag));
            }
            case 234: {
                if ("layout/fragment_loyalty_detail_0".equals(tag)) {
                    return new LottieRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_loyalty_detail is invalid. Received: ", tag));
            }
            case 235: {
                if ("layout/fragment_main_cart_0".equals(tag)) {
                    return new CheckoutAppBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_main_cart is invalid. Received: ", tag));
            }
            case 236: {
                if ("layout/fragment_manage_sub_time_slot_0".equals(tag)) {
                    return new RelativeTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_manage_sub_time_slot is invalid. Received: ", tag));
            }
            case 237: {
                if ("layout/fragment_match_prediction_0".equals(tag)) {
                    return new PointsToastBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_match_prediction is invalid. Received: ", tag));
            }
            case 238: {
                if ("layout/fragment_matches_result_0".equals(tag)) {
                    return new ContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_matches_result is invalid. Received: ", tag));
            }
            case 239: {
                if ("layout/fragment_mission_0".equals(tag)) {
                    return new OrderDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_mission is invalid. Received: ", tag));
            }
            case 240: {
                if ("layout/fragment_mission_claim_treats_0".equals(tag)) {
                    return new TabbedPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_mission_claim_treats is invalid. Received: ", tag));
            }
            case 241: {
                if ("layout/fragment_mission_weekly_monthly_listing_0".equals(tag)) {
                    return new ClaimMissionPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_mission_weekly_monthly_listing is invalid. Received: ", tag));
            }
            case 242: {
                if ("layout/fragment_missions_claim_treat_listing_0".equals(tag)) {
                    return new ScreenListBinding8(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_missions_claim_treat_listing is invalid. Received: ", tag));
            }
            case 243: {
                if ("layout/fragment_missions_listing_0".equals(tag)) {
                    return new ListContainerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_missions_listing is invalid. Received: ", tag));
            }
            case 244: {
                if ("layout/fragment_mobile_number_0".equals(tag)) {
                    return new ProgressCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_mobile_number is invalid. Received: ", tag));
            }
            case 245: {
                if ("layout/fragment_modify_subscription_0".equals(tag)) {
                    return new SubscriptionCancelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_modify_subscription is invalid. Received: ", tag));
            }
            case 246: {
                if ("layout/fragment_more_action_tour_0".equals(tag)) {
                    return new MoreActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_more_action_tour is invalid. Received: ", tag));
            }
            case 247: {
                if ("layout/fragment_more_actions_0".equals(tag)) {
                    return new CardRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_more_actions is invalid. Received: ", tag));
            }
            case 248: {
                if ("layout/fragment_more_info_profile_0".equals(tag)) {
                    return new ScreenListBinding11(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_more_info_profile is invalid. Received: ", tag));
            }
            case 249: {
                if ("layout/fragment_my_referrals_0".equals(tag)) {
                    return new ReferralBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_my_referrals is invalid. Received: ", tag));
            }
            case 250: {
                if ("layout/fragment_my_reviews_0".equals(tag)) {
                    return new ScreenListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_my_reviews is invalid. Received: ", tag));
            }
        }
        // Only ids outside 201..250 reach this line, and the tag is not looked at on this path.
        // Returning null means "not a layout this mapper binds", which differs from the exception
        // for a known id with the wrong tag.
        return null;
    }

}
