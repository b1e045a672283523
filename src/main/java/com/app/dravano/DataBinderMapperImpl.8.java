package com.app.dravano;

import common.BannerClickReference;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.FragmentNewCartBindingImpl;
import bindings.FragmentNoScratchAndWinBindingImpl;
import bindings.FragmentNotificationSettingsBindingImpl;
import bindings.FragmentNotificationsListBindingImpl;
import bindings.FragmentOpenChestBindingImpl;
import bindings.FragmentOrderCompleteBindingImpl;
import bindings.FragmentOrderDetailBindingImpl;
import bindings.FragmentOrderItemsBindingImpl;
import bindings.FragmentOrderMapBindingImpl;
import bindings.FragmentOrderPreferenceBindingImpl;
import bindings.FragmentOrderReceiptBindingImpl;
import bindings.FragmentOrderStatusBindingImpl;
import bindings.FragmentOrderTrackingBindingImpl;
import bindings.FragmentOrdersListBindingImpl;
import bindings.FragmentPagedLayoutBindingImpl;
import bindings.FragmentPawPointsLeaderBoardBindingImpl;
import bindings.FragmentPawPointsTourBindingImpl;
import bindings.FragmentPinLocationBindingImpl;
import bindings.FragmentPlayGameBindingImpl;
import bindings.FragmentPrescriptionBindingImpl;
import bindings.FragmentPrescriptionDetailsBindingImpl;
import bindings.FragmentPrescriptionPreferenceBindingImpl;
import bindings.FragmentProductsRecommendationBindingImpl;
import bindings.FragmentRamadanDetailBindingImpl;
import bindings.FragmentRamadanListingBindingImpl;
import bindings.FragmentRamadanNotificationPrefsBindingImpl;
import bindings.FragmentRatingBindingImpl;
import bindings.FragmentRationBundlesBindingImpl;
import bindings.FragmentRecentSearchesBindingImpl;
import bindings.FragmentRedeemBindingImpl;
import bindings.FragmentReferralBindingImpl;
import bindings.FragmentReferralCalculatorBindingImpl;
import bindings.FragmentReferralCompetitionBindingImpl;
import bindings.FragmentReferralCompetitionInfoBindingImpl;
import bindings.FragmentReferralConditionsDialogBindingImpl;
import bindings.FragmentReferralContestHistoryBindingImpl;
import bindings.FragmentReferralEarningsBindingImpl;
import bindings.FragmentReferralEarningsFilterBindingImpl;
import bindings.FragmentReferralMilestonesBindingImpl;
import bindings.FragmentReferralMilestonesSliderBindingImpl;
import bindings.FragmentReferralStreaksBindingImpl;
import bindings.FragmentRestaurantItemBindingImpl;
import bindings.FragmentRestaurantPageBindingImpl;
import bindings.FragmentRewardTourBindingImpl;
import bindings.FragmentRewardsBazaarBindingImpl;
import bindings.FragmentSaveCartDetailBindingImpl;
import bindings.FragmentSavedCartListingBindingImpl;
import bindings.FragmentSavedCartsBindingImpl;
import bindings.FragmentSavedPrescriptionsBindingImpl;
import bindings.FragmentSavingsDialogBindingImpl;

/**
 * Maps layout ids 251 to 300 to their generated binding classes. Each id pairs with exactly one
 * layout name, and within this range the ids follow the alphabetical order of the layout names,
 * from fragment_new_cart at 251 to fragment_savings_dialog at 300. An id added, removed or
 * renumbered here has to stay in step with both the tag string and the binding class in its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251..300 after checking the view's layout tag
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns a binding or throws, so no case can fall into the next one even
    // though there are no break statements.
    switch(layoutId) {
      // Each case follows the same pattern. The tag must equal "layout/" plus the layout name plus
      // "_0", matched character for character. For example, id 251 with tag
      // "layout/fragment_new_cart_0" builds a FragmentNewCartBindingImpl, while id 251 with tag
      // "layout/fragment_order_map_0" throws.
      case 251: {
        // The literal comes first, so a null tag makes equals return false instead of throwing a
        // NullPointerException. A null tag, a non-String tag, or a tag with another suffix such as
        // "_1" all fail here and reach the throw below.
        if ("layout/fragment_new_cart_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged. A new binding
          // object is created on every matching call, and none is reused.
          return new FragmentNewCartBindingImpl(component, view);
        }
        // A tag that does not match its id throws instead of returning null. This keeps a
        // mismatched layout distinct from an unknown id, which returns null at the end of the
        // method. The message text is built together with the received tag.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_new_cart is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/fragment_no_scratch_and_win_0".equals(tag)) {
          return new FragmentNoScratchAndWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_no_scratch_and_win is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_notification_settings is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          return new FragmentNotificationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_notifications_list is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/fragment_open_chest_0".equals(tag)) {
          return new FragmentOpenChestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_open_chest is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/fragment_order_complete_0".equals(tag)) {
          return new FragmentOrderCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_complete is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_detail is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/fragment_order_items_0".equals(tag)) {
          return new FragmentOrderItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_items is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/fragment_order_map_0".equals(tag)) {
          return new FragmentOrderMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_map is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/fragment_order_preference_0".equals(tag)) {
          return new FragmentOrderPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_preference is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/fragment_order_receipt_0".equals(tag)) {
          return new FragmentOrderReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_receipt is invalid. Received: ", tag));
      }
      case 262: {
        if ("layout/fragment_order_status_0".equals(tag)) {
          return new FragmentOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_status is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/fragment_order_tracking_0".equals(tag)) {
          return new FragmentOrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_tracking is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/fragment_orders_list_0".equals(tag)) {
          return new FragmentOrdersListBindingImpl(component, view);
        }
        // fragment_orders_list and fragment_notifications_list (id 254) differ only in their
        // prefix. Because the comparison is exact, each id accepts only its own name.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_orders_list is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/fragment_paged_layout_0".equals(tag)) {
          return new FragmentPagedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_paged_layout is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/fragment_paw_points_leader_board_0".equals(tag)) {
          return new FragmentPawPointsLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_paw_points_leader_board is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/fragment_paw_points_tour_0".equals(tag)) {
          return new FragmentPawPointsTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_paw_points_tour is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/fragment_pin_location_0".equals(tag)) {
          return new FragmentPinLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_pin_location is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/fragment_play_game_0".equals(tag)) {
          return new FragmentPlayGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_play_game is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/fragment_prescription_0".equals(tag)) {
          return new FragmentPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_prescription is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new FragmentPrescriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_prescription_details is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/fragment_prescription_preference_0".equals(tag)) {
          return new FragmentPrescriptionPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_prescription_preference is invalid. Received: ", tag));
      }
      case 273: {
        if ("layout/fragment_products_recommendation_0".equals(tag)) {
          return new FragmentProductsRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_products_recommendation is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/fragment_ramadan_detail_0".equals(tag)) {
          return new FragmentRamadanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ramadan_detail is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/fragment_ramadan_listing_0".equals(tag)) {
          return new FragmentRamadanListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ramadan_listing is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/fragment_ramadan_notification_prefs_0".equals(tag)) {
          return new FragmentRamadanNotificationPrefsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ramadan_notification_prefs is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new FragmentRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_rating is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/fragment_ration_bundles_0".equals(tag)) {
          return new FragmentRationBundlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ration_bundles is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/fragment_recent_searches_0".equals(tag)) {
          return new FragmentRecentSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_recent_searches is invalid. Received: ", tag));
      }
      case 280: {
        if ("layout/fragment_redeem_0".equals(tag)) {
          return new FragmentRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_redeem is invalid. Received: ", tag));
      }
      case 281: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new FragmentReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral is invalid. Received: ", tag));
      }
      case 282: {
        if ("layout/fragment_referral_calculator_0".equals(tag)) {
          return new FragmentReferralCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_calculator is invalid. Received: ", tag));
      }
      case 283: {
        if ("layout/fragment_referral_competition_0".equals(tag)) {
          return new FragmentReferralCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_competition is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/fragment_referral_competition_info_0".equals(tag)) {
          return new FragmentReferralCompetitionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_competition_info is invalid. Received: ", tag));
      }
      // Ids 270 to 272 share the fragment_prescription prefix. Id 270 accepts only the bare name,
      // not the _details or _preference variants.
      case 285: {
        if ("layout/fragment_referral_conditions_dialog_0".equals(tag)) {
          return new FragmentReferralConditionsDialogBindingImpl(component, view);
        }
        // Ids 274 to 276 all begin with fragment_ramadan_. Each one still requires its full layout
        // name in the tag.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_conditions_dialog is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/fragment_referral_contest_history_0".equals(tag)) {
          return new FragmentReferralContestHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_contest_history is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/fragment_referral_earnings_0".equals(tag)) {
          // fragment_referral_competition_info starts with the name used by id 283. A plain equals
          // check will not let either tag satisfy the other id, so the two cannot be swapped.
          return new FragmentReferralEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_earnings is invalid. Received: ", tag));
      }
      // fragment_referral_earnings_filter extends the name of id 287. As with the other prefix
      // pairs, only the exact full string for this id is accepted.
      case 288: {
        if ("layout/fragment_referral_earnings_filter_0".equals(tag)) {
          // fragment_referral_milestones_slider extends the name of id 289. A tag for one of these
          // layouts passed with the other id throws instead of binding the wrong class.
          return new FragmentReferralEarningsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_earnings_filter is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/fragment_referral_milestones_0".equals(tag)) {
          // fragment_save_cart_detail, fragment_saved_cart_listing (297) and fragment_saved_carts
          // (298) differ only by "save" versus "saved" and by their endings. The tag check is what
          // prevents one of them from being built with another's binding class.
          return new FragmentReferralMilestonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_milestones is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/fragment_referral_milestones_slider_0".equals(tag)) {
          return new FragmentReferralMilestonesSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_milestones_slider is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/fragment_referral_streaks_0".equals(tag)) {
          return new FragmentReferralStreaksBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_streaks is invalid. Received: ", tag));
      }
      case 292: {
        if ("layout/fragment_restaurant_item_0".equals(tag)) {
          return new FragmentRestaurantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_restaurant_item is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/fragment_restaurant_page_0".equals(tag)) {
          return new FragmentRestaurantPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_restaurant_page is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/fragment_reward_tour_0".equals(tag)) {
          return new FragmentRewardTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_reward_tour is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/fragment_rewards_bazaar_0".equals(tag)) {
          return new FragmentRewardsBazaarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_rewards_bazaar is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/fragment_save_cart_detail_0".equals(tag)) {
          return new FragmentSaveCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_save_cart_detail is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/fragment_saved_cart_listing_0".equals(tag)) {
          return new FragmentSavedCartListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_saved_cart_listing is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/fragment_saved_carts_0".equals(tag)) {
          return new FragmentSavedCartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_saved_carts is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/fragment_saved_prescriptions_0".equals(tag)) {
          return new FragmentSavedPrescriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_saved_prescriptions is invalid. Received: ", tag));
      }
      case 300: {
        if ("layout/fragment_savings_dialog_0".equals(tag)) {
          return new FragmentSavingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_savings_dialog is invalid. Received: ", tag));
      }
    }
    // Reached only when layoutId falls outside 251 to 300, because every id inside the range
    // either returns or throws above. Callers get null for any id this mapper does not cover and
    // must handle that case.
    return null;
  }
}
