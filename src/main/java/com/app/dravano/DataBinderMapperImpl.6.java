package com.app.dravano;

import common.BannerClickReference;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AppBarListBinding5;
import app.databinding.AppBarListBinding6;
import app.databinding.CardGroupBinding2;
import app.databinding.CardTextBinding6;
import app.databinding.CharityCheckoutBinding;
import app.databinding.CheckoutBinding5;
import app.databinding.CheckoutPaymentBinding;
import app.databinding.CheckoutScreenBinding3;
import app.databinding.CompetitionListBinding;
import app.databinding.CustomInputBinding2;
import app.databinding.DairyDetailsBinding;
import app.databinding.DairyInvoiceBinding2;
import app.databinding.DairyPartnerBinding;
import app.databinding.DairySubscriptionBinding2;
import app.databinding.DashboardBinding3;
import app.databinding.DashboardToolbarBinding;
import app.databinding.FormBinding2;
import app.databinding.HomeScreenBinding;
import app.databinding.ItemPelviRenBinding;
import app.databinding.NutrientReportBinding;
import app.databinding.NutrientReportBinding4;
import app.databinding.NutrientReportBinding5;
import app.databinding.OnboardingFormBinding;
import app.databinding.OrderSummaryBinding2;
import app.databinding.PartnerFiltersBinding;
import app.databinding.PaymentOptionsBinding2;
import app.databinding.ProgressListBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.ReferralContestBinding;
import app.databinding.ScreenContentBinding;
import app.databinding.ScreenContentBinding2;
import app.databinding.ScreenInfoListBinding3;
import app.databinding.ScreenProgressBinding2;
import app.databinding.ScreenRecyclerBinding;
import app.databinding.SelectionBinding;
import app.databinding.SelectionToolbarBinding;
import app.databinding.TabBinding;
import app.databinding.TabFrameBinding;
import app.databinding.TabPagerBinding6;
import app.databinding.TabbedPagerBinding2;
import app.databinding.TabbedToolbarBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.TimerListBinding2;
import app.databinding.ToolbarCardBinding;
import app.databinding.ToolbarFormBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding5;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. Each id
 * from 151 to 200 is paired with one tag string and one binding class, and the three must stay in
 * step, since nothing here derives one from the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding over the given view for a known layout id. Throws
     * IllegalArgumentException when the id is known but the tag does not match, and returns null
     * for any other id. The binding component is handed unchanged to the binding constructor.
     */
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Ids run without gaps from 151 to 200, and every case body either returns or throws, so
        // no case falls through into the next.
        switch(layoutId) {
            // Each case is braced only to give it its own block. A new layout goes in as another
            // braced case with its own id, expected tag and binding class.
            case  151:{
                // The string literal is the receiver of equals, so a null tag compares false and
                // reaches the throw instead of raising a NullPointerException. The tag must match
                // exactly, including the trailing "_0" that data binding puts on a layout's root
                // view tag; no other suffix is accepted.
                if ("layout/fragment_add_card_web_view_0".equals(tag)) {
                    return new WebViewBinding5(bindingComponent, view);
                }
                // A known id with the wrong tag fails here instead of returning null, so a view
                // inflated from a different layout is never wrapped by this layout's binding
                // class. The message names the expected layout and is combined with the received
                // tag.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_add_card_web_view is invalid. Received: ", tag));
            }
            case  152:{
                if ("layout/fragment_add_voucher_0".equals(tag)) {
                    return new CustomInputBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_add_voucher is invalid. Received: ", tag));
            }
            case  153:{
                if ("layout/fragment_addresses_0".equals(tag)) {
                    return new ScreenContentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_addresses is invalid. Received: ", tag));
            }
            case  154:{
                if ("layout/fragment_alfalah_wallet_0".equals(tag)) {
                    return new FormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_alfalah_wallet is invalid. Received: ", tag));
            }
            case  155:{
                if ("layout/fragment_all_search_results_0".equals(tag)) {
                    return new TabPagerBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_all_search_results is invalid. Received: ", tag));
            }
            case  156:{
                if ("layout/fragment_annual_contest_0".equals(tag)) {
                    return new ReferralContestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_annual_contest is invalid. Received: ", tag));
            }
            case  157:{
                if ("layout/fragment_annual_contest_info_0".equals(tag)) {
                    return new ViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_annual_contest_info is invalid. Received: ", tag));
            }
            case  158:{
                if ("layout/fragment_banners_0".equals(tag)) {
                    return new ScreenRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_banners is invalid. Received: ", tag));
            }
            case  159:{
                if ("layout/fragment_brands_detail_0".equals(tag)) {
                    return new DashboardToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_brands_detail is invalid. Received: ", tag));
            }
            case  160:{
                if ("layout/fragment_burning_center_0".equals(tag)) {
                    return new ItemPelviRenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_burning_center is invalid. Received: ", tag));
            }
            case  161:{
                if ("layout/fragment_calendar_0".equals(tag)) {
                    return new SelectionToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_calendar is invalid. Received: ", tag));
            }
            case  162:{
                if ("layout/fragment_card_transactions_0".equals(tag)) {
                    return new WebViewBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_card_transactions is invalid. Received: ", tag));
            }
            case  163:{
                if ("layout/fragment_cart_payment_options_0".equals(tag)) {
                    return new ProgressListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_cart_payment_options is invalid. Received: ", tag));
            }
            case  164:{
                if ("layout/fragment_cart_recommendation_0".equals(tag)) {
                    return new RecyclerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_cart_recommendation is invalid. Received: ", tag));
            }
            case  165:{
                if ("layout/fragment_charities_0".equals(tag)) {
                    // WebViewBinding5 here, WebViewBinding3 for id 162 and WebViewBinding for id
                    // 184 are separate classes for separate layouts. ScreenContentBinding2 and
                    // ScreenContentBinding at ids 153 and 178 are paired the same way. Swapping
                    // any of them between cases still compiles, because each is returned as
                    // ViewDataBinding, but the view would then be wrapped by the wrong binding.
                    return new AppBarListBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_charities is invalid. Received: ", tag));
            }
            case  166:{
                if ("layout/fragment_charities_detail_0".equals(tag)) {
                    return new CharityCheckoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_charities_detail is invalid. Received: ", tag));
            }
            case  167:{
                if ("layout/fragment_charity_detail_0".equals(tag)) {
                    return new ToolbarCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_charity_detail is invalid. Received: ", tag));
            }
            case  168:{
                if ("layout/fragment_charity_listing_0".equals(tag)) {
                    return new AppBarListBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_charity_listing is invalid. Received: ", tag));
            }
            case  169:{
                if ("layout/fragment_checkout_0".equals(tag)) {
                    return new CheckoutScreenBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_checkout is invalid. Received: ", tag));
            }
            case  170:{
                if ("layout/fragment_checkout_delivery_detail_0".equals(tag)) {
                    return new CardGroupBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_checkout_delivery_detail is invalid. Received: ", tag));
            }
            case  171:{
                if ("layout/fragment_checkout_payment_method_0".equals(tag)) {
                    return new CheckoutPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_checkout_payment_method is invalid. Received: ", tag));
            }
            case  172:{
                if ("layout/fragment_checkout_receipt_0".equals(tag)) {
                    // Binding class names do not follow layout names. Ids 193, 196 and 197 use
                    // NutrientReportBinding4, NutrientReportBinding5 and NutrientReportBinding for
                    // three different dairy layouts. For example, id 193 with
                    // "layout/fragment_dairy_delivery_history_0" yields NutrientReportBinding4.
                    // The same id with "layout/fragment_dairy_nutrients_0" throws, even though
                    // that tag is the valid one for id 196.
                    return new OrderSummaryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_checkout_receipt is invalid. Received: ", tag));
            }
            case  173:{
                if ("layout/fragment_checkout_vertical_specific_0".equals(tag)) {
                    return new SelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_checkout_vertical_specific is invalid. Received: ", tag));
            }
            case  174:{
                if ("layout/fragment_chests_0".equals(tag)) {
                    return new ToolbarRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_chests is invalid. Received: ", tag));
            }
            case  175:{
                if ("layout/fragment_cmart_category_0".equals(tag)) {
                    return new DashboardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_cmart_category is invalid. Received: ", tag));
            }
            case  176:{
                if ("layout/fragment_pelviren_tab_0".equals(tag)) {
                    return new HomeScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_pelviren_tab is invalid. Received: ", tag));
            }
            case  177:{
                if ("layout/fragment_coins_0".equals(tag)) {
                    return new TabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_coins is invalid. Received: ", tag));
            }
            case  178:{
                if ("layout/fragment_common_branches_0".equals(tag)) {
                    return new ScreenContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_common_branches is invalid. Received: ", tag));
            }
            case  179:{
                if ("layout/fragment_common_product_0".equals(tag)) {
                    return new ScreenProgressBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_common_product is invalid. Received: ", tag));
            }
            case  180:{
                if ("layout/fragment_common_product_image_0".equals(tag)) {
                    return new TabbedPagerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_common_product_image is invalid. Received: ", tag));
            }
            case  181:{
                if ("layout/fragment_common_product_item_0".equals(tag)) {
                    return new CheckoutBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_common_product_item is invalid. Received: ", tag));
            }
            case  182:{
                if ("layout/fragment_competition_history_0".equals(tag)) {
                    return new CompetitionListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_competition_history is invalid. Received: ", tag));
            }
            case  183:{
                if ("layout/fragment_competition_info_0".equals(tag)) {
                    return new TabbedToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_competition_info is invalid. Received: ", tag));
            }
            case  184:{
                if ("layout/fragment_competition_rules_0".equals(tag)) {
                    return new WebViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_competition_rules is invalid. Received: ", tag));
            }
            case  185:{
                if ("layout/fragment_covid_feedback_0".equals(tag)) {
                    return new DairyPartnerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_covid_feedback is invalid. Received: ", tag));
            }
            case  186:{
                if ("layout/fragment_create_account_0".equals(tag)) {
                    return new OnboardingFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_create_account is invalid. Received: ", tag));
            }
            case  187:{
                if ("layout/fragment_currency_history_0".equals(tag)) {
                    return new ScreenInfoListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_currency_history is invalid. Received: ", tag));
            }
            case  188:{
                if ("layout/fragment_currency_info_tour_0".equals(tag)) {
                    return new TabFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_currency_info_tour is invalid. Received: ", tag));
            }
            case  189:{
                if ("layout/fragment_currency_transactions_0".equals(tag)) {
                    return new TabsPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_currency_transactions is invalid. Received: ", tag));
            }
            case  190:{
                if ("layout/fragment_custom_box_0".equals(tag)) {
                    return new ToolbarFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_custom_box is invalid. Received: ", tag));
            }
            case  191:{
                if ("layout/fragment_daily_loot_0".equals(tag)) {
                    return new TimerListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_daily_loot is invalid. Received: ", tag));
            }
            case  192:{
                if ("layout/fragment_dairy_create_subscription_0".equals(tag)) {
                    return new DairySubscriptionBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dairy_create_subscription is invalid. Received: ", tag));
            }
            case  193:{
                if ("layout/fragment_dairy_delivery_history_0".equals(tag)) {
                    return new NutrientReportBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dairy_delivery_history is invalid. Received: ", tag));
            }
            case  194:{
                if ("layout/fragment_dairy_delivery_status_0".equals(tag)) {
                    return new CardTextBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dairy_delivery_status is invalid. Received: ", tag));
            }
            case  195:{
                if ("layout/fragment_dairy_invoice_0".equals(tag)) {
                    return new DairyInvoiceBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dairy_invoice is invalid. Received: ", tag));
            }
            case  196:{
                if ("layout/fragment_dairy_nutrients_0".equals(tag)) {
                    return new NutrientReportBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dairy_nutrients is invalid. Received: ", tag));
            }
            case  197:{
                if ("layout/fragment_dairy_payment_history_0".equals(tag)) {
                    return new NutrientReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dairy_payment_history is invalid. Received: ", tag));
            }
            case  198:{
                if ("layout/fragment_dairy_product_0".equals(tag)) {
                    return new DairyDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dairy_product is invalid. Received: ", tag));
            }
            case  199:{
                if ("layout/fragment_dashboard_food_0".equals(tag)) {
                    return new PartnerFiltersBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dashboard_food is invalid. Received: ", tag));
            }
            case  200:{
                if ("layout/fragment_dashboard_tiffin_0".equals(tag)) {
                    return new PaymentOptionsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dashboard_tiffin is invalid. Received: ", tag));
            }
            // Any id outside 151 to 200 lands here. Null tells the caller that this mapper has no
            // binding for that id, unlike a tag mismatch on a known id, which throws.
            default:
                return null;
        }
    }
}
