package com.app.dravano;

import util.Strings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddressFormBinding2;
import app.databinding.AddressToolbarBinding;
import app.databinding.AppBarBinding11;
import app.databinding.AppBarBinding4;
import app.databinding.AppBarBinding6;
import app.databinding.AppBarBinding8;
import app.databinding.AppBarBinding9;
import app.databinding.AppBarToolbarBinding;
import app.databinding.BannerBinding;
import app.databinding.ButtonListBinding2;
import app.databinding.ButtonStateBinding;
import app.databinding.CalendarBinding;
import app.databinding.CardFormBinding;
import app.databinding.ChatWindowBinding2;
import app.databinding.CheckoutBasketBinding;
import app.databinding.CheckoutScreenBinding;
import app.databinding.ChipFilterBinding2;
import app.databinding.ConstraintContainerBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ContactRowBindingImpl;
import app.databinding.ContentFrameBinding;
import app.databinding.ContentFrameBinding2;
import app.databinding.ContentFrameBinding3;
import app.databinding.ContentFrameBinding4;
import app.databinding.ContentScrollBinding;
import app.databinding.CounterBinding;
import app.databinding.CurrencyPairBinding;
import app.databinding.DairyManageSubscriptionBinding;
import app.databinding.DairySubscriptionBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DashboardContentBinding;
import app.databinding.EditFormBinding;
import app.databinding.EmailFormBinding;
import app.databinding.EmptyFrameBinding;
import app.databinding.FantasyToolbarBinding;
import app.databinding.FilterSheetBinding;
import app.databinding.FlowBinding;
import app.databinding.FoodFiltersBinding;
import app.databinding.FoodFiltersBinding2;
import app.databinding.FoodFiltersBinding3;
import app.databinding.FoodFiltersBinding4;
import app.databinding.FoodPartnerBinding;
import app.databinding.FormInputBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding5;
import app.databinding.FragmentContainerBinding6;
import app.databinding.FragmentContentBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.FragmentTipBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameToolbarBinding;
import app.databinding.GroupedGridBinding;
import app.databinding.GuidelineBinding;
import app.databinding.IconGroupBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.ImageRecyclerBinding2;
import app.databinding.ImageTextBinding18;
import app.databinding.ItemGroupBinding;
import app.databinding.LabelLayoutBinding;
import app.databinding.LinearTextBinding;
import app.databinding.ListItemTextBinding;
import app.databinding.LoadingOverlayBindingImpl;
import app.databinding.NumberPickerBinding2;
import app.databinding.OrderStatusBinding;
import app.databinding.OrderTrackingBinding8;
import app.databinding.PlaceholderBinding2;
import app.databinding.PointsToastBinding4;
import app.databinding.PointsToastBinding7;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ProgressFrameBinding2;
import app.databinding.RadioButtonsBinding2;
import app.databinding.RadioSupportBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.ScreenFrameBinding;
import app.databinding.ScreenFrameBinding3;
import app.databinding.ScreenInfoBinding;
import app.databinding.ScreenInfoBinding11;
import app.databinding.ScreenInfoBinding4;
import app.databinding.ScreenInfoBinding5;
import app.databinding.ScreenInfoBinding8;
import app.databinding.ScreenInfoFrameBinding;
import app.databinding.ScreenListBinding3;
import app.databinding.ScreenProgressBinding;
import app.databinding.ScreenToolbarBinding;
import app.databinding.ScreenToolbarBinding3;
import app.databinding.ScrollScreenBinding;
import app.databinding.SearchToolbarBinding2;
import app.databinding.ShimmerScreenBinding;
import app.databinding.SpinnerPairBinding;
import app.databinding.TextInputFormBinding;
import app.databinding.TimePickerBinding3;
import app.databinding.TimerBinding;
import app.databinding.TitledListBinding;
import app.databinding.ToolbarCoordinatorBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ToolbarProgressBinding2;
import app.databinding.ViewPagerTabBinding;
import app.databinding.WebViewBinding7;
import app.databinding.WebViewScreenBinding2;

/**
 * Maps a layout resource id to a binding object for an already inflated view. It does this in two
 * steps: layoutIds turns the resource id into a dense 1-based index, and the switch below turns
 * that index into a constructor call. The index order in layoutIds, the case labels and the ranges
 * in the helper method names must all agree. An index whose case is in the wrong group is never
 * reached and yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by the 1-based index used in the switch cases. 625 is only
   * the initial capacity; SparseIntArray grows when more keys are put, so the number does not cap
   * the table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(625);

  /**
   * Returns null when layoutId has no entry in layoutIds, or when its index has no case. Throws
   * when the layout is known but the view's tag is null or does not match. Every successful path
   * constructs a new binding, so two calls for the same view give two distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Index 0 therefore means "not a layout of
    // this mapper", which is why the indices start at 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive index means the layout is known. Besides filtering unknown ids, this keeps 0
    // out of the group arithmetic below. Java division truncates toward zero, so (0 - 1) / 50
    // would be 0 and send an unknown layout into group 0, where it would only reach the default
    // case by accident.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused. Every case compares it with the single string it expects,
      // and the later groups receive it as an argument rather than reading it again.
      final Object tag = view.getTag();
      // This check runs before any group is chosen. A known layout whose root view carries no tag
      // therefore always fails here with a RuntimeException and never returns null. An unknown
      // layout never reaches this check, so it returns null even with a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; groups after the second are handled by separate methods
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers indices 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Index 51
        // gives 50 / 50 = 1 and belongs to the next group, so adding a case 51 here would never be
        // reached.
        case 0:
          switch(localizedLayoutId) {
            case 1: {
              // The literal is the receiver of equals, so a null tag could not throw here. A tag
              // that is not a String is simply unequal and ends in the exception below, not in a
              // ClassCastException.
              if ("layout/active_orders_view_0".equals(tag)) {
                return new OrderStatusBinding(bindingComponent, view);
              }
              // A mismatched tag is an error, not a reason to try other layouts. Any other value,
              // including a tag naming a different layout, ends here with a message built from
              // this layout's name and the tag received. Each layout case follows this same
              // pattern of one exact string, one constructor and one throw.
              throw new IllegalArgumentException(Strings.concat("The tag for active_orders_view is invalid. Received: ", tag));
            }
            case 2: {
              if ("layout/activity_add_card_0".equals(tag)) {
                return new AppBarToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_add_card is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/activity_annual_contest_0".equals(tag)) {
                return new FrameContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_annual_contest is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_brands_0".equals(tag)) {
                return new AppBarBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_brands is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_charities_0".equals(tag)) {
                return new ScreenInfoBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_charities is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_chat_0".equals(tag)) {
                return new ChatWindowBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_chat is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_chest_0".equals(tag)) {
                return new ScreenFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_chest is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/activity_common_frame_holder_0".equals(tag)) {
                return new AppBarBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_common_frame_holder is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/activity_competition_0".equals(tag)) {
                return new FragmentContainerBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_competition is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/activity_currency_transactions_0".equals(tag)) {
                return new AppBarBinding9(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_currency_transactions is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/activity_customer_info_0".equals(tag)) {
                return new ToolbarCoordinatorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_customer_info is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/activity_daily_loot_0".equals(tag)) {
                return new AppBarBinding11(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_daily_loot is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/activity_dairy_common_0".equals(tag)) {
                return new ContentScrollBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_dairy_common is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/activity_dairy_invoice_0".equals(tag)) {
                return new CheckoutScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_dairy_invoice is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/activity_dairy_subscription_0".equals(tag)) {
                return new DairyManageSubscriptionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_dairy_subscription is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/activity_dashboard_0".equals(tag)) {
                return new DashboardContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_dashboard is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/activity_discount_center_0".equals(tag)) {
                return new ScreenToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_discount_center is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/activity_exchange_center_0".equals(tag)) {
                return new ScreenInfoBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_exchange_center is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/activity_fantasy_0".equals(tag)) {
                return new FantasyToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_fantasy is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/activity_festival_vertical_0".equals(tag)) {
                return new ScreenToolbarBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_festival_vertical is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/activity_game_0".equals(tag)) {
                return new ConstraintContainerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_game is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/activity_games_list_0".equals(tag)) {
                return new ContentFrameBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_games_list is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/activity_games_web_view_0".equals(tag)) {
                return new WebViewBinding7(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_games_web_view is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/activity_gift_0".equals(tag)) {
                return new ContentFrameBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_gift is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/activity_jackpot_detail_screen_0".equals(tag)) {
                return new PointsToastBinding7(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_jackpot_detail_screen is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/activity_loyalty_main_0".equals(tag)) {
                return new ScreenInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_loyalty_main is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/activity_main_dairy_0".equals(tag)) {
                return new DashboardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_main_dairy is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/activity_mission_0".equals(tag)) {
                return new ContentFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_mission is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/activity_my_orders_0".equals(tag)) {
                return new ViewPagerTabBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_my_orders is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/activity_order_tracking_0".equals(tag)) {
                return new ShimmerScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_order_tracking is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/activity_paged_0".equals(tag)) {
                return new ToolbarIncludeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_paged is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/activity_prescription_0".equals(tag)) {
                return new ToolbarProgressBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_prescription is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/activity_ramadan_0".equals(tag)) {
                return new ScreenInfoBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_ramadan is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/activity_redeem_0".equals(tag)) {
                return new ScreenProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_redeem is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/activity_referral_0".equals(tag)) {
                return new AppBarBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_referral is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/activity_referral_competition_0".equals(tag)) {
                return new ContentFrameBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_referral_competition is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/activity_restaurant_page_0".equals(tag)) {
                return new ScreenInfoFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_restaurant_page is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/activity_reward_bazaar_0".equals(tag)) {
                return new ScreenFrameBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_reward_bazaar is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/activity_saved_cart_detail_0".equals(tag)) {
                return new CheckoutBasketBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_saved_cart_detail is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/activity_scratch_and_win_0".equals(tag)) {
                return new FragmentHostBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_scratch_and_win is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/activity_search_0".equals(tag)) {
                return new SearchToolbarBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_search is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/activity_sign_in_0".equals(tag)) {
                return new FragmentContainerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_sign_in is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/activity_signup_options_0".equals(tag)) {
                return new ButtonStateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_signup_options is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new EmptyFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_splash is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/activity_store_page_0".equals(tag)) {
                return new PointsToastBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_store_page is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/activity_user_address_0".equals(tag)) {
                return new FrameToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_user_address is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/activity_user_profile_0".equals(tag)) {
                return new FragmentContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_user_profile is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/activity_wallet_0".equals(tag)) {
                return new ScreenInfoBinding11(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_wallet is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/activity_web_view_0".equals(tag)) {
                return new WebViewScreenBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_web_view is invalid. Received: ", tag));
            }
            // Index 50 is the last one in group 0: (50 - 1) / 50 = 0. Renumbering that pushes a
            // layout to 51 has to move its case into the group 1 block as well.
            case 50: {
              if ("layout/activity_xoom_0".equals(tag)) {
                return new ToolbarFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_xoom is invalid. Received: ", tag));
            }
            // Reached only by an index from 1 to 50 that has no case label. The result is then
            // null, not an exception, even though the tag was already checked to be non-null.
            default:
              break;
          }
          // Every case above either returns or throws, so only the default path gets here.
          return null;
        // Group 1 covers indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // The first index of group 1. Like every case in this block, it accepts exactly one
            // tag string and throws IllegalArgumentException for any other value.
            case 51: {
              if ("layout/address_toolbar_view_0".equals(tag)) {
                return new ImageTextBinding18(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for address_toolbar_view is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/annual_contest_banner_0".equals(tag)) {
                return new TimerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for annual_contest_banner is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/banner_image_0".equals(tag)) {
                return new BannerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for banner_image is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/basket_delivery_promo_view_0".equals(tag)) {
                return new LoadingOverlayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for basket_delivery_promo_view is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/bottom_sheet_address_option_item_0".equals(tag)) {
                return new LabelLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_address_option_item is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/bottom_sheet_alternative_number_0".equals(tag)) {
                return new EditFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_alternative_number is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/bottom_sheet_contact_us_0".equals(tag)) {
                return new EmailFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_contact_us is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/bottom_sheet_country_code_0".equals(tag)) {
                return new RecyclerListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_country_code is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/bottom_sheet_edit_prescription_0".equals(tag)) {
                return new TextInputFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_edit_prescription is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/bottom_sheet_milk_quantity_picker_0".equals(tag)) {
                return new NumberPickerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_milk_quantity_picker is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/bottom_sheet_on_the_way_0".equals(tag)) {
                return new OrderTrackingBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_on_the_way is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/bottom_sheet_partner_info_0".equals(tag)) {
                return new ScrollScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_partner_info is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/bottom_sheet_rating_0".equals(tag)) {
                return new ProgressFrameBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_rating is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/bottom_sheet_subscriotion_detail_listing_0".equals(tag)) {
                return new ImageRecyclerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_subscriotion_detail_listing is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/bottom_sheet_upload_prescription_0".equals(tag)) {
                return new RadioButtonsBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for bottom_sheet_upload_prescription is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/calendar_day_layout_0".equals(tag)) {
                return new GuidelineBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for calendar_day_layout is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/calendar_month_header_0".equals(tag)) {
                return new ContactRowBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for calendar_month_header is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/calendar_week_layout_0".equals(tag)) {
                return new FlowBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for calendar_week_layout is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/cart_view_layout_0".equals(tag)) {
                // This is the only constructor in the two groups shown inline that receives its
                // view wrapped in a one-element array instead of the bare view. The call shape has
                // to match that binding class's constructor, so it cannot be changed to the
                // single-view form used by the other cases.
                return new ItemGroupBinding(bindingComponent, new View[]{view});
              }
              throw new IllegalArgumentException(Strings.concat("The tag for cart_view_layout is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/category_selection_bottom_sheet_0".equals(tag)) {
                return new ButtonListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for category_selection_bottom_sheet is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/checkout_app_bar_layout_0".equals(tag)) {
                return new AddressToolbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for checkout_app_bar_layout is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/checkout_cnic_view_layout_0".equals(tag)) {
                return new IconTextItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for checkout_cnic_view_layout is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/checkout_order_preference_dialog_0".equals(tag)) {
                return new RadioSupportBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for checkout_order_preference_dialog is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/checkout_order_preference_view_0".equals(tag)) {
                return new ProfileHeaderBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for checkout_order_preference_view is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/checkout_treats_item_0".equals(tag)) {
                return new FragmentTipBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for checkout_treats_item is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/checkout_voucher_view_layout_0".equals(tag)) {
                return new GroupedGridBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for checkout_voucher_view_layout is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/chests_banner_0".equals(tag)) {
                return new CurrencyPairBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for chests_banner is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/pelviren_section_container_0".equals(tag)) {
                return new FragmentContainerBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for pelviren_section_container is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/cnic_age_bottom_sheet_0".equals(tag)) {
                return new FormInputBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for cnic_age_bottom_sheet is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/coming_soon_dialog_0".equals(tag)) {
                return new ListItemTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for coming_soon_dialog is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/competition_dates_dialog_0".equals(tag)) {
                return new ChipFilterBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for competition_dates_dialog is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/competition_history_list_item_0".equals(tag)) {
                return new IconGroupBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for competition_history_list_item is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/competition_inactive_state_0".equals(tag)) {
                return new LinearTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for competition_inactive_state is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/content_fantasy_0".equals(tag)) {
                return new ConstraintRootBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_fantasy is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/content_food_all_filter_bottom_sheet_0".equals(tag)) {
                return new FilterSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_food_all_filter_bottom_sheet is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/content_food_filer_cuisines_bottom_sheet_0".equals(tag)) {
                return new CounterBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_food_filer_cuisines_bottom_sheet is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/content_food_filer_delivery_bottom_sheet_0".equals(tag)) {
                return new FoodFiltersBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_food_filer_delivery_bottom_sheet is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/content_food_filer_money_bottom_sheet_0".equals(tag)) {
                return new FoodFiltersBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_food_filer_money_bottom_sheet is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/content_food_filer_ratings_bottom_sheet_0".equals(tag)) {
                return new FoodFiltersBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_food_filer_ratings_bottom_sheet is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/content_food_filer_schedule_bottom_sheet_0".equals(tag)) {
                return new TimePickerBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_food_filer_schedule_bottom_sheet is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/content_food_time_method_bottom_sheet_0".equals(tag)) {
                return new FoodFiltersBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_food_time_method_bottom_sheet is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/content_time_slots_picker_0".equals(tag)) {
                return new SpinnerPairBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for content_time_slots_picker is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/custom_input_view_0".equals(tag)) {
                return new CardFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for custom_input_view is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/daily_delivery_fragment_0".equals(tag)) {
                return new DairySubscriptionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for daily_delivery_fragment is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/dairy_calendar_fragment_0".equals(tag)) {
                return new CalendarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for dairy_calendar_fragment is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/dashboard_banner_item_layout_0".equals(tag)) {
                return new ScreenListBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for dashboard_banner_item_layout is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/dashboard_food_category_item_layout_0".equals(tag)) {
                return new TitledListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for dashboard_food_category_item_layout is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/dashboard_food_category_restaurant_item_layout_0".equals(tag)) {
                return new FoodPartnerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for dashboard_food_category_restaurant_item_layout is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/dashboard_toolbar_layout_0".equals(tag)) {
                return new AddressFormBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for dashboard_toolbar_layout is invalid. Received: ", tag));
            }
            // Index 100 is the last one handled inline. (100 - 1) / 50 = 1, while 101 gives 100 /
            // 50 = 2 and goes to the first helper method.
            case 100: {
              if ("layout/dashboard_verticals_item_placeholder_layout_0".equals(tag)) {
                return new PlaceholderBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for dashboard_verticals_item_placeholder_layout is invalid. Received: ", tag));
            }
            // As in group 0, an index from 51 to 100 without a case label returns null after the
            // tag check has already passed.
            default:
              break;
          }
          return null;
        // From here on each group calls a helper whose name gives its range. Group n covers
        // indices 50n + 1 to 50n + 50. For example, index 137 gives (137 - 1) / 50 = 2 and is
        // passed to bindLayouts101To150. A new index must be added to the helper whose range
        // contains it, or it will never be matched.
        case 2:
          // The tag passed in is already known to be non-null. The localized index is passed
          // unchanged, not rebased, so the helper's case labels use the same numbers that
          // layoutIds stores.
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return bindLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return bindLayouts351To400(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return bindLayouts401To450(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return bindLayouts451To500(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return bindLayouts501To550(bindingComponent, view, localizedLayoutId, tag);
        case 11:
          return bindLayouts551To600(bindingComponent, view, localizedLayoutId, tag);
        // Group 12 is the last mapped group and covers indices 601 to 650, since (650 - 1) / 50 =
        // 12.
        case 12:
          return bindLayouts601To650(bindingComponent, view, localizedLayoutId, tag);
        // An index of 651 or above gives a group of 13 or more and falls through here, so the
        // method returns null for it. Extending the table past 650 needs a new group case and
        // helper as well as new layoutIds entries.
        default:
          break;
      }
    }
    // Reached for every layout id missing from layoutIds, and for any known index whose group has
    // no case. No exception is thrown on these paths.
    return null;
  }
}
