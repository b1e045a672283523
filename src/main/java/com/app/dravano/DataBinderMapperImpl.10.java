package com.app.dravano;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import common.BannerClickReference;

/**
 * Maps the data-binding layout ids 351 to 400 to their binding classes. Each id accepts exactly
 * one root tag string. Both the ids and the tags must agree with what the layout resources
 * produce. A mismatch is not caught when the class compiles; it shows up only when this method
 * runs with the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids run from 351 through 400 in steps of one, and each has exactly one case below. They
   * must stay distinct: two equal values would give duplicate case labels, and the class would not
   * compile. A value moved outside 351 to 400 would still compile and still match here. However,
   * it would no longer fit the range named by this method and its doc comment.
   */
  private static final int LAYOUT_ITEMCLAIMEDMISSION = 351;

  private static final int LAYOUT_ITEMCMARTCATEGORY = 352;

  private static final int LAYOUT_ITEMCMORECOINS = 353;

  private static final int LAYOUT_ITEMCMOREHOWITWORKS = 354;

  private static final int LAYOUT_ITEMCOINBUTTON = 355;

  private static final int LAYOUT_ITEMCOMMONPRODUCT = 356;

  private static final int LAYOUT_ITEMCOMMONPRODUCTATTRIBUTES = 357;

  private static final int LAYOUT_ITEMCOMMONPRODUCTTAGS = 358;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 359;

  private static final int LAYOUT_ITEMCURRENCIESLIST = 360;

  private static final int LAYOUT_ITEMDAILYLOOT = 361;

  private static final int LAYOUT_ITEMDAILYMISSION = 362;

  private static final int LAYOUT_ITEMDAIRYBASKET = 363;

  private static final int LAYOUT_ITEMDAIRYMANAGESUBLAYOUT = 364;

  private static final int LAYOUT_ITEMDAIRYPAYMENTHISTORY = 365;

  private static final int LAYOUT_ITEMDAIRYPAYMENTMETHOD = 366;

  private static final int LAYOUT_ITEMDISCOUNTEDPRODUCT = 367;

  private static final int LAYOUT_ITEMEARNMORE = 368;

  private static final int LAYOUT_ITEMEIDDAYTIMESELECTION = 369;

  private static final int LAYOUT_ITEMEXCHANGECENTER = 370;

  private static final int LAYOUT_ITEMEXCHANGECENTERTITLE = 371;

  private static final int LAYOUT_ITEMFESTIVALDONATION = 372;

  private static final int LAYOUT_ITEMFESTIVALPACKAGE = 373;

  private static final int LAYOUT_ITEMFIQA = 374;

  private static final int LAYOUT_ITEMFOODCARD = 375;

  private static final int LAYOUT_ITEMFRIENDMONTHLYBUDGET = 376;

  private static final int LAYOUT_ITEMGAME = 377;

  private static final int LAYOUT_ITEMGAMELIST = 378;

  private static final int LAYOUT_ITEMGAMESTATS = 379;

  private static final int LAYOUT_ITEMGAMESSAVEDTREATS = 380;

  private static final int LAYOUT_ITEMGOODIEPILL = 381;

  private static final int LAYOUT_ITEMGROUPORDERBASKET = 382;

  private static final int LAYOUT_ITEMHOMEAPPBANNER = 383;

  private static final int LAYOUT_ITEMINVOICEDAIRYDELIVERY = 384;

  private static final int LAYOUT_ITEMLOYALTYCURRENCY = 385;

  private static final int LAYOUT_ITEMLYTCURRENCY = 386;

  private static final int LAYOUT_ITEMMISSIONCLAIMTITLE = 387;

  private static final int LAYOUT_ITEMMISSIONEARNINGDIALOG = 388;

  private static final int LAYOUT_ITEMMISSIONS = 389;

  private static final int LAYOUT_ITEMMYDONATIONS = 390;

  private static final int LAYOUT_ITEMMYREVIEW = 391;

  private static final int LAYOUT_ITEMNEWPRESCRIPTION = 392;

  private static final int LAYOUT_ITEMNONFOODCATEGORY = 393;

  private static final int LAYOUT_ITEMNOTIFICATION = 394;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 395;

  private static final int LAYOUT_ITEMOPERATINGHOURS = 396;

  private static final int LAYOUT_ITEMORDERPRODUCTLINES = 397;

  private static final int LAYOUT_ITEMPACKAGEDETAILS = 398;

  private static final int LAYOUT_ITEMPAYMENTSTATUS = 399;

  /**
   * This is the top of the block. Id 401 and above are not listed here and go to the default
   * branch, as do ids below 351.
   */
  private static final int LAYOUT_ITEMPOINTSLAYOUT = 400;

  /**
   * Creates the binding for the layout ids 351 to 400 after checking the
   * view's tag; returns null for any other id.
   */
  public final ViewDataBinding getDataBinderForLayouts351To400(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The switch looks only at the int id. The tag is checked inside each case, so whatever the
    // tag holds, an unmatched id never reaches a tag comparison.
    switch(layoutId) {
      case  LAYOUT_ITEMCLAIMEDMISSION: {
        // Calling equals on the literal means a null tag cannot throw NullPointerException. A null
        // tag simply fails the match and falls through to the IllegalArgumentException below. Only
        // this exact string, with its "_0" suffix, is accepted. A tag with any other suffix, or
        // one belonging to another layout, is rejected the same way.
        if ("layout/item_claimed_mission_0".equals(tag)) {
          // The binding class built for an id is fixed by this case alone. Class names here need
          // not follow the layout names; this one does not. Renaming either a layout or a binding
          // class means editing the pairing here by hand, because nothing else in this method
          // links them.
          return new app.databinding.ImageTextBinding14(component, view);
        }
        // A known id with a wrong tag is treated as an error, not a miss. It throws instead of
        // returning null, and the message carries the received tag so the offending view can be
        // traced. If this returned null, a bad tag would look the same as an id outside this
        // range.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_claimed_mission is invalid. Received: ", tag));
      }
      // Every case has the same shape: compare the tag, construct the binding, or throw. Adding a
      // layout to this range means changing three things together, or it fails at run time: its
      // constant, its case, and its tag string. The layout name in the exception text is kept in
      // step by hand too.
      case  LAYOUT_ITEMCMARTCATEGORY: {
        if ("layout/item_cmart_category_0".equals(tag)) {
          return new app.databinding.CardImageBinding6(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_cmart_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCMORECOINS: {
        if ("layout/item_pelviren_coins_0".equals(tag)) {
          return new app.databinding.ImageTextBinding17(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_pelviren_coins is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCMOREHOWITWORKS: {
        if ("layout/item_pelviren_how_it_works_0".equals(tag)) {
          return new app.databinding.ItemPelvirenHowItWorksBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_pelviren_how_it_works is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOINBUTTON: {
        if ("layout/item_coin_button_0".equals(tag)) {
          return new app.databinding.LabeledIconBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_coin_button is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMMONPRODUCT: {
        if ("layout/item_common_product_0".equals(tag)) {
          return new app.databinding.StoreItemBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_common_product is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMMONPRODUCTATTRIBUTES: {
        if ("layout/item_common_product_attributes_0".equals(tag)) {
          return new app.databinding.TextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_common_product_attributes is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMMONPRODUCTTAGS: {
        if ("layout/item_common_product_tags_0".equals(tag)) {
          return new app.databinding.StampTilesBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_common_product_tags is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new app.databinding.IconTextBinding4(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_country_code is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCURRENCIESLIST: {
        if ("layout/item_currencies_list_0".equals(tag)) {
          return new app.databinding.ImageTripleBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_currencies_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDAILYLOOT: {
        if ("layout/item_daily_loot_0".equals(tag)) {
          return new app.databinding.CardImageBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_daily_loot is invalid. Received: ", tag));
      }
      // This case and the item_missions case build different binding classes, SoundButtonBinding
      // and SoundButtonBinding2. They cannot be swapped, even though the names are close.
      case  LAYOUT_ITEMDAILYMISSION: {
        if ("layout/item_daily_mission_0".equals(tag)) {
          return new app.databinding.SoundButtonBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_daily_mission is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDAIRYBASKET: {
        if ("layout/item_dairy_basket_0".equals(tag)) {
          return new app.databinding.BasketProductBinding4(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_dairy_basket is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDAIRYMANAGESUBLAYOUT: {
        if ("layout/item_dairy_manage_sub_layout_0".equals(tag)) {
          return new app.databinding.IconLabelBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_dairy_manage_sub_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDAIRYPAYMENTHISTORY: {
        if ("layout/item_dairy_payment_history_0".equals(tag)) {
          return new app.databinding.CalviTixStatusBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_dairy_payment_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDAIRYPAYMENTMETHOD: {
        if ("layout/item_dairy_payment_method_0".equals(tag)) {
          return new app.databinding.SubscriptionPaymentOptionBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_dairy_payment_method is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDISCOUNTEDPRODUCT: {
        if ("layout/item_discounted_product_0".equals(tag)) {
          return new app.databinding.ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_discounted_product is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEARNMORE: {
        if ("layout/item_earn_more_0".equals(tag)) {
          return new app.databinding.ItemEarnMoreBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_earn_more is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEIDDAYTIMESELECTION: {
        if ("layout/item_eid_day_time_selection_0".equals(tag)) {
          return new app.databinding.TwoTextBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_eid_day_time_selection is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXCHANGECENTER: {
        if ("layout/item_exchange_center_0".equals(tag)) {
          return new app.databinding.CardImageBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_exchange_center is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXCHANGECENTERTITLE: {
        if ("layout/item_exchange_center_title_0".equals(tag)) {
          return new app.databinding.SingleLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_exchange_center_title is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFESTIVALDONATION: {
        if ("layout/item_festival_donation_0".equals(tag)) {
          return new app.databinding.FestivalCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_festival_donation is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFESTIVALPACKAGE: {
        if ("layout/item_festival_package_0".equals(tag)) {
          return new app.databinding.FestivalCategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_festival_package is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFIQA: {
        if ("layout/item_fiqa_0".equals(tag)) {
          return new app.databinding.FiqaItemBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_fiqa is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFOODCARD: {
        if ("layout/item_food_card_0".equals(tag)) {
          return new app.databinding.PartnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_food_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDMONTHLYBUDGET: {
        if ("layout/item_friend_monthly_budget_0".equals(tag)) {
          return new app.databinding.SingleTextBinding11(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_friend_monthly_budget is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGAME: {
        if ("layout/item_game_0".equals(tag)) {
          return new app.databinding.SummaryCardBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_game is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGAMELIST: {
        if ("layout/item_game_list_0".equals(tag)) {
          return new app.databinding.ImageLabelBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_game_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGAMESTATS: {
        if ("layout/item_game_stats_0".equals(tag)) {
          return new app.databinding.StoreDetailBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_game_stats is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGAMESSAVEDTREATS: {
        if ("layout/item_games_saved_treats_0".equals(tag)) {
          return new app.databinding.SoundBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_games_saved_treats is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGOODIEPILL: {
        if ("layout/item_goodie_pill_0".equals(tag)) {
          return new app.databinding.ItemGoodiePillBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_goodie_pill is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPORDERBASKET: {
        if ("layout/item_group_order_basket_0".equals(tag)) {
          return new app.databinding.ListTextBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_group_order_basket is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMEAPPBANNER: {
        if ("layout/item_home_app_banner_0".equals(tag)) {
          return new app.databinding.CheckoutSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_home_app_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMINVOICEDAIRYDELIVERY: {
        if ("layout/item_invoice_dairy_delivery_0".equals(tag)) {
          return new app.databinding.DairyInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_invoice_dairy_delivery is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLOYALTYCURRENCY: {
        if ("layout/item_loyalty_currency_0".equals(tag)) {
          return new app.databinding.ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_loyalty_currency is invalid. Received: ", tag));
      }
      // This id and item_loyalty_currency are separate layouts with separate binding classes. Each
      // tag matches only its own case.
      case  LAYOUT_ITEMLYTCURRENCY: {
        if ("layout/item_lyt_currency_0".equals(tag)) {
          return new app.databinding.LinearIconTextBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_lyt_currency is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMISSIONCLAIMTITLE: {
        if ("layout/item_mission_claim_title_0".equals(tag)) {
          return new app.databinding.LinearTextBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_mission_claim_title is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMISSIONEARNINGDIALOG: {
        if ("layout/item_mission_earning_dialog_0".equals(tag)) {
          return new app.databinding.ImageTitleBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_mission_earning_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMISSIONS: {
        if ("layout/item_missions_0".equals(tag)) {
          return new app.databinding.SoundButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_missions is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYDONATIONS: {
        if ("layout/item_my_donations_0".equals(tag)) {
          return new app.databinding.ProfileHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_my_donations is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYREVIEW: {
        if ("layout/item_my_review_0".equals(tag)) {
          return new app.databinding.OrderReviewBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_my_review is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWPRESCRIPTION: {
        if ("layout/item_new_prescription_0".equals(tag)) {
          return new app.databinding.PlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_new_prescription is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNONFOODCATEGORY: {
        if ("layout/item_non_food_category_0".equals(tag)) {
          return new app.databinding.PartnerSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_non_food_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new app.databinding.ItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTING: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new app.databinding.SwitchRowBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_notification_setting is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMOPERATINGHOURS: {
        if ("layout/item_operating_hours_0".equals(tag)) {
          return new app.databinding.TextPairBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_operating_hours is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMORDERPRODUCTLINES: {
        if ("layout/item_order_product_lines_0".equals(tag)) {
          return new app.databinding.OrderLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_order_product_lines is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPACKAGEDETAILS: {
        if ("layout/item_package_details_0".equals(tag)) {
          return new app.databinding.FestivalPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_package_details is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPAYMENTSTATUS: {
        if ("layout/item_payment_status_0".equals(tag)) {
          return new app.databinding.SingleTextBinding8(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_payment_status is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPOINTSLAYOUT: {
        if ("layout/item_points_layout_0".equals(tag)) {
          return new app.databinding.LinearCardBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_points_layout is invalid. Received: ", tag));
      }
      // Every id outside 351 to 400 ends here without the tag being read at all. So a null result
      // always means the id is not in this range, and a bad tag always means an exception. The two
      // outcomes never overlap.
      default:
        return null;
    }
  }
}
