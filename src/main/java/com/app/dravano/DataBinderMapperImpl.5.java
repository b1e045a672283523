package com.app.dravano;

import common.BannerClickReference;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CheckboxFormBinding;
import app.databinding.FragmentPaymentBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.SearchInputBinding3;
import app.databinding.CardFormBinding2;
import app.databinding.TourInfoBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.ComposeHostBaseBinding;
import app.databinding.LottieCardBinding;
import app.databinding.CheckoutBinding2;
import app.databinding.ButtonCardBinding3;
import app.databinding.CardButtonBinding2;
import app.databinding.ButtonListBinding3;
import app.databinding.ComposeLayoutBinding;
import app.databinding.FragmentOnboardingBinding;
import app.databinding.TimerCardBinding4;
import app.databinding.ScrollableDialogBinding;
import app.databinding.TextInputFormBinding3;
import app.databinding.CodMessageBinding;
import app.databinding.LottieCardBindingImpl;
import app.databinding.TextPairBinding2;
import app.databinding.TourInfoBinding2;
import app.databinding.OrderTrackingBinding3;
import app.databinding.ConstraintBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.RecyclerFooterBinding;
import app.databinding.CheckoutSummaryBinding2;
import app.databinding.FragmentDonationsBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.MaterialActionBinding;
import app.databinding.TitleButtonBinding2;
import app.databinding.ButtonPanelBinding;
import app.databinding.ListHeaderBindingImpl;
import app.databinding.TitleButtonBinding;
import app.databinding.SplashLottieBinding;
import app.databinding.ChipFilterFormBinding;
import app.databinding.ComposeBinding;
import app.databinding.ScrollDialogBinding;
import app.databinding.CheckoutFormBinding2;
import app.databinding.RecyclerButtonBinding2;
import app.databinding.DetailCardBinding;
import app.databinding.TwoTextBinding7;
import app.databinding.PawPointsBinding3;
import app.databinding.TabLayoutBinding3;
import app.databinding.LinearImageBinding;
import app.databinding.PromoTitleBinding;
import app.databinding.TimerButtonBinding2;
import app.databinding.CheckoutBinding;
import app.databinding.CustomInputBinding;
import app.databinding.FormInputBinding2;

/**
 * Maps a numeric layout id and the tag found on a layout's root view to the matching
 * ViewDataBinding subclass. The Java class names do not follow the layout names:
 * dialog_card_delete_view yields FragmentPaymentBinding, and dialog_charities yields
 * SearchInputBinding3. Trace a binding by its tag string, never by its class name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Two rules apply here. An id outside 101 to 150 gives null. An id inside that range with the
   * wrong tag throws IllegalArgumentException. The binding is built only when the id and the tag
   * agree, so no binding class is ever constructed over a view tree from a different layout.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run from 101 to 150 with no gaps, and the layout names are in alphabetical order.
    // Each id is tied to exactly one tag and one binding class. Renumbering a case without moving
    // its tag and class with it sends views to the wrong binding.
    switch (internalId) {
      // For example, id 101 with the tag "layout/delivery_instructions_dialog_0" returns a new
      // CheckboxFormBinding. Id 101 with any other tag, even one for a valid layout, throws.
      case 101: {
        // The literal comes first, so a null or non-String tag makes equals return false instead
        // of throwing NullPointerException. The tag must match the whole string exactly, including
        // the "layout/" prefix and the "_0" suffix. A tag with a different prefix or suffix fails.
        if ("layout/delivery_instructions_dialog_0".equals(tag)) {
          return new CheckboxFormBinding(component, view);
        }
        // The message repeats the layout name and the tag that was received, so a crash report
        // shows which id and which tag disagreed. This throw is the only failure path for an id
        // this method knows.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for delivery_instructions_dialog is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/dialog_card_delete_view_0".equals(tag)) {
          return new FragmentPaymentBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_card_delete_view is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/dialog_change_city_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_change_city is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/dialog_charities_0".equals(tag)) {
          return new SearchInputBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_charities is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/dialog_checkout_rider_tip_amount_0".equals(tag)) {
          return new CardFormBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_checkout_rider_tip_amount is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/dialog_pelviren_tour_0".equals(tag)) {
          return new TourInfoBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_pelviren_tour is invalid. Received: ", tag));
      }
      // Every case below has the same shape: an exact tag check, then a new binding built over the
      // given component and view, otherwise a throw naming that case's layout.
      case 107: {
        if ("layout/dialog_coin_info_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        // TourInfoBinding serves dialog_pelviren_tour, and TourInfoBinding2 serves dialog_home_tour
        // (id 122). The two classes are not interchangeable.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_coin_info is invalid. Received: ", tag));
      }
      case 108: {
        // LottieCardBinding serves dialog_congratulations, and LottieCardBindingImpl serves
        // dialog_goodie_bag (id 120). Keep the pair apart when editing either case.
        if ("layout/dialog_compose_0".equals(tag)) {
          // CheckoutBinding2 serves dialog_currency_info, while CheckoutBinding serves
          // fragment_active_cart (id 148). The number suffix does not mark related layouts.
          return new ComposeHostBaseBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_compose is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/dialog_congratulations_0".equals(tag)) {
          return new LottieCardBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_congratulations is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/dialog_currency_info_0".equals(tag)) {
          return new CheckoutBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_currency_info is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/dialog_delivery_discount_info_0".equals(tag)) {
          return new ButtonCardBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_delivery_discount_info is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/dialog_delivery_information_0".equals(tag)) {
          return new CardButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_delivery_information is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/dialog_earn_mega_rewards_0".equals(tag)) {
          return new ButtonListBinding3(component, view);
        }
        // The dialog_ layouts end at id 141. The fantasy_ and fragment_ layouts continue the same
        // numbering without a break.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_earn_mega_rewards is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/dialog_fantasy_boosters_listing_0".equals(tag)) {
          return new ComposeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_fantasy_boosters_listing is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/dialog_fantasy_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_fantasy_onboarding is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/dialog_find_cheetah_0".equals(tag)) {
          return new TimerCardBinding4(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_find_cheetah is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/dialog_fragment_alert_message_0".equals(tag)) {
          return new ScrollableDialogBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_fragment_alert_message is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/dialog_fragment_cvv_number_0".equals(tag)) {
          return new TextInputFormBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_fragment_cvv_number is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/dialog_fragment_lanberix_cod_0".equals(tag)) {
          return new CodMessageBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_fragment_lanberix_cod is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/dialog_goodie_bag_0".equals(tag)) {
          return new LottieCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_goodie_bag is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/dialog_grocery_error_view_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_grocery_error_view is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/dialog_home_tour_0".equals(tag)) {
          return new TourInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_home_tour is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/dialog_info_streaks_0".equals(tag)) {
          return new OrderTrackingBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_info_streaks is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/dialog_information_layout_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_information_layout is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/dialog_instruction_bottom_sheet_0".equals(tag)) {
          return new AlertDialogBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_instruction_bottom_sheet is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/dialog_inventory_popups_layout_0".equals(tag)) {
          return new RecyclerFooterBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_inventory_popups_layout is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/dialog_m_action_0".equals(tag)) {
          return new CheckoutSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_m_action is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/dialog_my_donations_0".equals(tag)) {
          return new FragmentDonationsBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_my_donations is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/dialog_my_referrals_message_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_my_referrals_message is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/dialog_need_more_tokens_0".equals(tag)) {
          return new MaterialActionBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_need_more_tokens is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/dialog_order_error_view_0".equals(tag)) {
          return new TitleButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_order_error_view is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/dialog_prediction_locked_0".equals(tag)) {
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_prediction_locked is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/dialog_profile_avatar_0".equals(tag)) {
          return new ListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_profile_avatar is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/dialog_rider_tip_info_0".equals(tag)) {
          return new TitleButtonBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_rider_tip_info is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/dialog_lanberix_login_0".equals(tag)) {
          return new SplashLottieBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_lanberix_login is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/dialog_lanberix_return_parcel_0".equals(tag)) {
          return new ChipFilterFormBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_lanberix_return_parcel is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/dialog_team_selection_0".equals(tag)) {
          return new ComposeBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_team_selection is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/dialog_term_confirmation_0".equals(tag)) {
          return new ScrollDialogBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_term_confirmation is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/dialog_url_layout_0".equals(tag)) {
          return new CheckoutFormBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_url_layout is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/dialog_vip_claim_response_0".equals(tag)) {
          return new RecyclerButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_vip_claim_response is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/dialog_voucher_detail_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_voucher_detail is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fantasy_empty_state_0".equals(tag)) {
          return new TwoTextBinding7(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fantasy_empty_state is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/fantasy_leaderboard_list_item_0".equals(tag)) {
          return new PawPointsBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fantasy_leaderboard_list_item is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fantasy_leaderboard_top_three_ranks_layout_0".equals(tag)) {
          return new TabLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fantasy_leaderboard_top_three_ranks_layout is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fantasy_tool_bar_0".equals(tag)) {
          return new LinearImageBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fantasy_tool_bar is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_account_tab_0".equals(tag)) {
          return new PromoTitleBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_account_tab is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_action_center_0".equals(tag)) {
          return new TimerButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_action_center is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/fragment_active_cart_0".equals(tag)) {
          return new CheckoutBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_active_cart is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_add_address_details_0".equals(tag)) {
          return new CustomInputBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_add_address_details is invalid. Received: ", tag));
      }
      case 150: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FormInputBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_add_card is invalid. Received: ", tag));
      }
    }
    // An id that no case handles returns null rather than throwing. A caller must treat null as
    // "not handled here" and must not read it as a tag mismatch.
    return null;
  }

}
