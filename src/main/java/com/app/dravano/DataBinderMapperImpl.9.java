package com.app.dravano;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AddressFormBindingImpl;
import app.databinding.AddressItemBinding;
import app.databinding.ActiveOrderItemBinding;
import app.databinding.ButtonRecyclerBinding2;
import app.databinding.CardImageTextBinding;
import app.databinding.CartTabsBinding2;
import app.databinding.CheckoutFormBinding;
import app.databinding.CheckoutFormBindingImpl;
import app.databinding.PelvirenTimerBinding;
import app.databinding.CompactItemBinding;
import app.databinding.CurrencyBinding;
import app.databinding.DashboardBinding;
import app.databinding.DeliveryAreaBinding2;
import app.databinding.FestivalCardBindingImpl;
import app.databinding.FooterListBindingImpl;
import app.databinding.FormBinding3;
import app.databinding.FragmentWalletConfirmSendCreditsBinding;
import app.databinding.GroupListBinding;
import app.databinding.IconTextBinding9;
import app.databinding.ImagePairBinding;
import app.databinding.ImageTextBinding6;
import app.databinding.ImageTextRowBinding;
import app.databinding.ItemListBinding;
import app.databinding.LeaderboardHistoryBinding;
import app.databinding.LottieTimerBinding;
import app.databinding.NestedListBinding;
import app.databinding.OnboardingInputBinding2;
import app.databinding.PinCodeBinding;
import app.databinding.PinVerificationBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.ProfileFormBinding;
import app.databinding.ProgressListBinding4;
import app.databinding.PromoCardBinding;
import app.databinding.RadioFilterBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.RestaurantSearchBinding;
import app.databinding.SavingsBarBinding2;
import app.databinding.ScratchCardBinding2;
import app.databinding.ScreenInfoBinding13;
import app.databinding.SearchFormBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SingleImageBindingImpl;
import app.databinding.SingleTextBinding7;
import app.databinding.SlideToActBinding2;
import app.databinding.StatsCardBinding;
import app.databinding.StoreListBinding;
import app.databinding.StorePageBinding;
import app.databinding.TwoImagesBinding;
import app.databinding.WalletBinding;

/**
 * Maps a view's tag to the binding class for its layout. Each layout id is tied to a tag string
 * and a binding class only through the switch below. A binding class's name often differs from its
 * layout's name, so an id, its tag and its class must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 301 to 350 once the view's tag matches the layout.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next even
    // without break statements. Ids outside 301 to 350 match no case and reach the null return at
    // the end.
    switch(internalId) {
      case  301: {
        // Calling equals on the literal means a null tag does not throw a NullPointerException; it
        // just fails the match. The comparison is exact, so the "layout/" prefix, the layout name
        // and the "_0" suffix must all agree with the tag on the root view.
        if ("layout/fragment_scratch_and_win_0".equals(tag)) {
          return new ScratchCardBinding2(component, view);
        }
        // A known id with a mismatched tag is treated as a caller error, not skipped. The message
        // gives the layout name without prefix or suffix, plus the tag actually received, which
        // prints as "null" when no tag was set.
        throw new IllegalArgumentException("The tag for fragment_scratch_and_win is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/fragment_search_restaurant_item_0".equals(tag)) {
          return new RestaurantSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_restaurant_item is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_select_area_0".equals(tag)) {
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/fragment_select_city_0".equals(tag)) {
          return new FooterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_simsim_transactions_0".equals(tag)) {
          return new PinVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simsim_transactions is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_sms_email_otp_0".equals(tag)) {
          // This layout uses CheckoutFormBinding, while case 330 uses CheckoutFormBindingImpl.
          // These are two distinct classes, so swapping them would attach a binding built for the
          // other layout.
          return new CheckoutFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_email_otp is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_social_login_0".equals(tag)) {
          return new CompactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_login is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_store_page_0".equals(tag)) {
          return new CartTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_page is invalid. Received: " + tag);
      }
      case  309: {
        // The tag must match the layout name exactly as spelled here. Renaming the layout file
        // means updating this string and the message below together.
        if ("layout/fragment_store_produtcts_listing_0".equals(tag)) {
          return new SavingsBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_produtcts_listing is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_store_recent_search_0".equals(tag)) {
          return new ButtonRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_recent_search is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/fragment_store_search_0".equals(tag)) {
          return new StorePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_search is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_store_search_result_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_search_result is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_store_search_suggestions_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_search_suggestions is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_time_selection_0".equals(tag)) {
          return new GroupListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_selection is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_top_brands_0".equals(tag)) {
          return new DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_brands is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_upcoming_matches_0".equals(tag)) {
          return new SimpleConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_matches is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_update_name_0".equals(tag)) {
          // This layout uses AddressFormBindingImpl, while case 331 uses AddressFormBinding. The
          // two classes are not interchangeable.
          return new AddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_name is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_upload_prescription_0".equals(tag)) {
          return new ProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_prescription is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_user_favorite_store_product_0".equals(tag)) {
          return new NestedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_favorite_store_product is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_user_favorites_0".equals(tag)) {
          return new RadioFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_favorites is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new StatsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_verify_otp_0".equals(tag)) {
          return new PinCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_vip_info_dialog_0".equals(tag)) {
          return new ProgressListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_info_dialog is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_vip_level_0".equals(tag)) {
          return new PelvirenTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_level is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_vip_level_tour_0".equals(tag)) {
          return new ProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_level_tour is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_vouchers_listing_0".equals(tag)) {
          return new ScreenInfoBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vouchers_listing is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_wallet_confirm_send_credits_0".equals(tag)) {
          // Here the class name follows the layout name. That is not true of most cases in this
          // method, so names are no guide to the other pairings.
          return new FragmentWalletConfirmSendCreditsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_confirm_send_credits is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_wallet_dashboard_0".equals(tag)) {
          return new WalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_dashboard is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_wallet_filter_0".equals(tag)) {
          return new StoreListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_filter is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/fragment_wallet_request_credits_0".equals(tag)) {
          // CheckoutFormBindingImpl, not the CheckoutFormBinding used for fragment_sms_email_otp
          // in case 306.
          return new CheckoutFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_request_credits is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_wallet_send_credits_0".equals(tag)) {
          // AddressFormBinding, not the AddressFormBindingImpl used for fragment_update_name in
          // case 317.
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_send_credits is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_wallet_top_up_0".equals(tag)) {
          return new OnboardingInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_top_up is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/fragment_xoom_buy_plan_0".equals(tag)) {
          return new SlideToActBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xoom_buy_plan is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/game_leader_board_history_item_0".equals(tag)) {
          return new LeaderboardHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_leader_board_history_item is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/games_banner_0".equals(tag)) {
          return new CurrencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for games_banner is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/gift_box_layout_0".equals(tag)) {
          return new LottieTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_box_layout is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/home_active_order_view_0".equals(tag)) {
          return new ActiveOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_active_order_view is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/input_bottom_sheet_0".equals(tag)) {
          return new FormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for input_bottom_sheet is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_addresses_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addresses is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_area_0".equals(tag)) {
          return new DeliveryAreaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_avatar_0".equals(tag)) {
          return new ImagePairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_banner_0".equals(tag)) {
          return new SingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_banner_image_0".equals(tag)) {
          return new ImageTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_c_more_0".equals(tag)) {
          return new FestivalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_c_more is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_calculator_referral_count_0".equals(tag)) {
          return new SingleTextBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calculator_referral_count is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_charities_0".equals(tag)) {
          return new CardImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charities is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_charity_list_0".equals(tag)) {
          return new PromoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charity_list is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_chest_0".equals(tag)) {
          return new ImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chest is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_claim_coin_0".equals(tag)) {
          return new IconTextBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_coin is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_claim_treat_0".equals(tag)) {
          return new TwoImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_treat is invalid. Received: " + tag);
      }
    }
    // Null is returned only for ids outside 301 to 350. It means this method holds no binding for
    // the id. That is a different outcome from the exception thrown when a known id arrives with
    // the wrong tag.
    return null;
  }
}
