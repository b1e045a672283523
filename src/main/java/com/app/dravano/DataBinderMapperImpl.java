/*
 * Resolves data binding requests for this app's layouts. A static SparseIntArray turns each layout
 * resource id into an internal index from 1 to 627, and getDataBinder uses that index to choose
 * the binding class for the layout, after checking that the root view's tag names the same layout.
 * Class initialization fills the table: putFirstLayoutIds adds indices 1 to 500 and the static
 * block adds the rest. getDataBinder builds indices 1 to 100 inline and passes each later block of
 * fifty to a bindLayoutsXToY method. A View[] overload covers the five layouts that are built from
 * several roots, and getLayoutId and convertBrIdToString use reflection over R.layout and BR.
 */
package com.app.dravano;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.ArrayList;
import java.util.List;
import util.Strings;
import android.view.View;
import androidx.databinding.DataBindingComponent;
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
import common.BannerClickReference;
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
import app.databinding.RadioOptionsBinding3;
import app.databinding.EmptyLayoutBinding3;
import app.databinding.ScreenListBinding6;
import app.databinding.ScreenListBinding7;
import app.databinding.ToolbarContentBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.DeliveryFragmentBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.OnTheWayBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.DetailTextBinding;
import app.databinding.OrderTrackingBinding;
import app.databinding.OrderTrackingBindingImpl;
import app.databinding.ListContainerBinding;
import app.databinding.RadioFilterBindingImpl;
import app.databinding.CompetitionLeaderboardBinding;
import app.databinding.TabbedPagerBinding3;
import app.databinding.CardGridBinding;
import app.databinding.SoundButtonLayoutBinding;
import app.databinding.FrameScreenBinding;
import app.databinding.ActionBinding;
import app.databinding.PaymentOptionsBinding3;
import bindings.FragmentProductsRecommendationBindingImpl;
import app.databinding.MaterialPickerBinding;
import app.databinding.DashboardLayoutBinding;
import app.databinding.SwitchSettingsBindingImpl;
import app.databinding.OrderRateBinding;
import app.databinding.CollapsingHeaderBindingImpl;
import app.databinding.TextListBinding2;
import app.databinding.GemsBannerPageBinding;
import app.databinding.ReferralFragmentBinding;
import app.databinding.ReferFriendBinding;
import app.databinding.ReferralLeaderboardBinding;
import app.databinding.LoyaltyReferBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.ReferralEarningsTabsBinding;
import app.databinding.RecyclerBinding8;
import app.databinding.SoundPlayerBindingImpl;
import app.databinding.TabsBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ProductGroupPickerBinding;
import app.databinding.RestaurantPageBinding;
import app.databinding.PelviRenItemsBinding;
import app.databinding.GemsScreenBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.ScreenInfoListBinding4;
import app.databinding.RecyclerScreenBinding4;
import app.databinding.ScreenInfoListBinding;
import app.databinding.SummaryBinding3;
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
import app.databinding.SubtitleBinding;
import app.databinding.TitleBinding;
import app.databinding.GroupTextBinding;
import app.databinding.AnimationBinding;
import app.databinding.PhotoBindingImpl;
import app.databinding.CardListBindingImpl;
import app.databinding.BasketSummaryBinding;
import app.databinding.LabelBinding;
import app.databinding.GuidedListBinding2;
import app.databinding.CardTextBinding2;
import app.databinding.PrescriptionBinding2;
import app.databinding.ImageCardBindingImpl;
import app.databinding.SettingsFormBindingImpl;
import app.databinding.RadioIconBindingImpl;
import app.databinding.SingleTextBinding6;
import app.databinding.ImageLabelBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CityItemBinding;
import app.databinding.TwoTextItemBinding;
import app.databinding.ConstraintCardBinding2;
import app.databinding.CardTextBinding4;
import app.databinding.LinearLabelBinding;
import app.databinding.ImageTextBinding9;
import app.databinding.QuantityPickerBinding2;
import app.databinding.CardStatsBinding;
import app.databinding.ProductInfoBinding2;
import app.databinding.CheckBoxBinding2;
import app.databinding.RecyclerTextBinding4;
import app.databinding.SubscriptionCardBinding;
import app.databinding.PromoBannerBinding2;
import app.databinding.ProductCardBinding2;
import app.databinding.SoundSettingsBinding;
import app.databinding.RadioGroupBinding5;
import app.databinding.ActionButtonBinding2;
import app.databinding.SupportCheckBoxBinding;
import app.databinding.TextPairBinding5;
import app.databinding.IconTextBinding12;
import app.databinding.XoomPlanCardBinding;
import app.databinding.RadioRowBinding;
import app.databinding.SingleTextBinding12;
import app.databinding.StoreItemBinding6;
import app.databinding.TitleBinding5;
import app.databinding.ImageOnlyBinding;
import app.databinding.SoundCardBinding;
import app.databinding.ServiceGuidelineBinding;
import app.databinding.MaterialCardBinding4;
import app.databinding.TitledImageBinding;
import app.databinding.SoundButtonBinding4;
import app.databinding.ItemStreaksInfoListBinding;
import app.databinding.LayoutCheckoutBottomBinding;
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
 * Extends DataBinderMapper, so the data binding runtime calls these overrides with a layout
 * resource id and the root views. All state is static and is set during class initialization, so
 * every instance shares one table and no instance holds fields of its own. Lookups never change
 * the table after that. A resource id that is not in the table makes both getDataBinder overloads
 * return null instead of throwing, so an unknown layout is reported as absent rather than as an
 * error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to this mapper's internal layout indices.
    public static final SparseIntArray sparseIntArray = new SparseIntArray(625);

    static {
        // Runs before the literal puts below, so indices 1 to 500 enter the table first. The call
        // works here only because sparseIntArray is declared, and therefore initialized, before
        // this block: Java runs static initializers in textual order. The literal keys in the two
        // halves differ, so the order of the halves does not change any lookup result. It only
        // keeps keys arriving in ascending order, which lets each put append at the end of the
        // sorted key array instead of shifting entries.
        putFirstLayoutIds();
        // Index 501 continues directly from the 500 registered by putFirstLayoutIds, and its
        // resource id 2131559021 is one above the last id put there. In getDataBinder, (501 - 1) /
        // 50 = 10, so bindLayouts501To550 serves this entry; its case 501 expects the tag
        // layout/layout_service_vertical_tri_0 and builds a ServiceVerticalListBinding. The key is
        // the resource id a caller passes in, and the value is the internal index the switches
        // test.
        sparseIntArray.put(2131559021, 501);
        sparseIntArray.put(2131559022, 502);
        sparseIntArray.put(2131559023, 503);
        sparseIntArray.put(2131559024, 504);
        sparseIntArray.put(2131559025, 505);
        sparseIntArray.put(2131559026, 506);
        sparseIntArray.put(2131559027, 507);
        sparseIntArray.put(2131559028, 508);
        sparseIntArray.put(2131559029, 509);
        sparseIntArray.put(2131559030, 510);
        sparseIntArray.put(2131559031, 511);
        sparseIntArray.put(2131559032, 512);
        sparseIntArray.put(2131559033, 513);
        sparseIntArray.put(2131559034, 514);
        sparseIntArray.put(2131559035, 515);
        sparseIntArray.put(2131559036, 516);
        sparseIntArray.put(2131559037, 517);
        sparseIntArray.put(2131559038, 518);
        sparseIntArray.put(2131559039, 519);
        sparseIntArray.put(2131559040, 520);
        sparseIntArray.put(2131559041, 521);
        sparseIntArray.put(2131559042, 522);
        sparseIntArray.put(2131559043, 523);
        // Resource id 2131559044 is not registered, so index 524 belongs to 2131559045 and the
        // indices stay consecutive even though the keys skip one. Tracing 2131559045: get returns
        // 524, (524 - 1) / 50 = 10 selects bindLayouts501To550, and case 524 accepts only
        // layout/list_item_popular_brand_0. A call with 2131559044 instead gets 0 from get, fails
        // the > 0 test in getDataBinder, and returns null without reading the view's tag.
        sparseIntArray.put(2131559045, 524);
        sparseIntArray.put(2131559046, 525);
        sparseIntArray.put(2131559047, 526);
        sparseIntArray.put(2131559048, 527);
        sparseIntArray.put(2131559049, 528);
        sparseIntArray.put(2131559050, 529);
        sparseIntArray.put(2131559051, 530);
        sparseIntArray.put(2131559052, 531);
        sparseIntArray.put(2131559053, 532);
        sparseIntArray.put(2131559054, 533);
        sparseIntArray.put(2131559055, 534);
        sparseIntArray.put(2131559056, 535);
        sparseIntArray.put(2131559057, 536);
        sparseIntArray.put(2131559058, 537);
        sparseIntArray.put(2131559059, 538);
        sparseIntArray.put(2131559060, 539);
        sparseIntArray.put(2131559061, 540);
        sparseIntArray.put(2131559062, 541);
        sparseIntArray.put(2131559063, 542);
        sparseIntArray.put(2131559064, 543);
        sparseIntArray.put(2131559065, 544);
        sparseIntArray.put(2131559066, 545);
        sparseIntArray.put(2131559067, 546);
        sparseIntArray.put(2131559068, 547);
        sparseIntArray.put(2131559069, 548);
        sparseIntArray.put(2131559070, 549);
        sparseIntArray.put(2131559071, 550);
        sparseIntArray.put(2131559072, 551);
        sparseIntArray.put(2131559073, 552);
        sparseIntArray.put(2131559074, 553);
        sparseIntArray.put(2131559075, 554);
        sparseIntArray.put(2131559076, 555);
        sparseIntArray.put(2131559077, 556);
        sparseIntArray.put(2131559078, 557);
        sparseIntArray.put(2131559079, 558);
        sparseIntArray.put(2131559080, 559);
        sparseIntArray.put(2131559081, 560);
        sparseIntArray.put(2131559082, 561);
        sparseIntArray.put(2131559083, 562);
        sparseIntArray.put(2131559084, 563);
        sparseIntArray.put(2131559085, 564);
        sparseIntArray.put(2131559086, 565);
        // The keys jump from 2131559086 to 2131559111 while the index only steps from 565 to 566.
        // The 24 resource ids in between are therefore not in the table, and getLayoutId and
        // getDataBinder treat them as unknown. Index 566 belongs to bindLayouts551To600 because
        // (566 - 1) / 50 = 11, and its case expects layout/mission_earning_dialog_0 and builds an
        // ActionListBinding2.
        sparseIntArray.put(2131559111, 566);
        // After another jump in the keys, from 2131559111 to 2131559159, index 567 picks up the
        // next registered layout, paw_point_amount_layout. The index numbering depends only on the
        // order of these puts, not on the distance between resource ids, so inserting a new entry
        // here means renumbering every later index and the case labels that match them.
        sparseIntArray.put(2131559159, 567);
        sparseIntArray.put(2131559160, 568);
        sparseIntArray.put(2131559161, 569);
        sparseIntArray.put(2131559162, 570);
        sparseIntArray.put(2131559163, 571);
        // Resource id 2131559164 is skipped between indices 571 and 572. Index 572 is
        // payment_option_item, which bindLayouts551To600 builds as a CardGuidelinesBindingImpl;
        // the next key then jumps to 2131559183, leaving seventeen more ids unregistered.
        sparseIntArray.put(2131559165, 572);
        sparseIntArray.put(2131559183, 573);
        sparseIntArray.put(2131559184, 574);
        sparseIntArray.put(2131559185, 575);
        sparseIntArray.put(2131559186, 576);
        sparseIntArray.put(2131559187, 577);
        // Index 578 is keyed by 2131559189 because 2131559188 is skipped. The tag expected for 578
        // is layout/referral_contest_bottom_bar_0, and a view carrying it becomes a
        // PawPointsBinding2.
        sparseIntArray.put(2131559189, 578);
        sparseIntArray.put(2131559190, 579);
        sparseIntArray.put(2131559191, 580);
        sparseIntArray.put(2131559192, 581);
        sparseIntArray.put(2131559193, 582);
        sparseIntArray.put(2131559194, 583);
        sparseIntArray.put(2131559195, 584);
        sparseIntArray.put(2131559196, 585);
        sparseIntArray.put(2131559197, 586);
        sparseIntArray.put(2131559198, 587);
        // The keys skip 29 resource ids, 2131559199 to 2131559227, before index 588, which is
        // tiffin_category_card. Looking up any of the skipped ids returns 0, so getDataBinder
        // returns null for them and getLayoutId returns 0 even if R.layout has a field with that
        // value.
        sparseIntArray.put(2131559228, 588);
        sparseIntArray.put(2131559229, 589);
        sparseIntArray.put(2131559230, 590);
        // Resource ids 2131559231 and 2131559232 are not registered, so index 591,
        // view_dairy_no_delivery, follows index 590 at 2131559230 with no gap in the indices.
        sparseIntArray.put(2131559233, 591);
        sparseIntArray.put(2131559234, 592);
        sparseIntArray.put(2131559235, 593);
        sparseIntArray.put(2131559236, 594);
        sparseIntArray.put(2131559237, 595);
        sparseIntArray.put(2131559238, 596);
        sparseIntArray.put(2131559239, 597);
        sparseIntArray.put(2131559240, 598);
        sparseIntArray.put(2131559241, 599);
        sparseIntArray.put(2131559242, 600);
        // Index 601 is the first index of the last group, because (601 - 1) / 50 = 12 routes it to
        // bindLayouts601To650, where case 601 expects layout/view_filter_delivery_fee_options_0.
        sparseIntArray.put(2131559243, 601);
        sparseIntArray.put(2131559244, 602);
        sparseIntArray.put(2131559245, 603);
        sparseIntArray.put(2131559246, 604);
        sparseIntArray.put(2131559247, 605);
        sparseIntArray.put(2131559248, 606);
        sparseIntArray.put(2131559249, 607);
        sparseIntArray.put(2131559250, 608);
        sparseIntArray.put(2131559251, 609);
        // Resource id 2131559252 is skipped, so index 610, view_paw_point_layout, is keyed by
        // 2131559253. From here to index 625 the keys rise by one per entry.
        sparseIntArray.put(2131559253, 610);
        sparseIntArray.put(2131559254, 611);
        sparseIntArray.put(2131559255, 612);
        sparseIntArray.put(2131559256, 613);
        sparseIntArray.put(2131559257, 614);
        sparseIntArray.put(2131559258, 615);
        sparseIntArray.put(2131559259, 616);
        sparseIntArray.put(2131559260, 617);
        sparseIntArray.put(2131559261, 618);
        sparseIntArray.put(2131559262, 619);
        // Index 620 must equal LAYOUT_WIDGETMATERIALQUANTITYPICKER. The View[] overload of
        // getDataBinder switches on that constant, while the single-view path reaches case 620 of
        // bindLayouts601To650, and both build ProgressImageBinding3 for
        // layout/widget_material_quantity_picker_0. Renumbering this entry without changing the
        // constant would make the array path return null for this layout.
        sparseIntArray.put(2131559263, 620);
        sparseIntArray.put(2131559264, 621);
        // Index 622 pairs with LAYOUT_WIDGETPRESCRIPTIONTRACKING, so resource id 2131559265
        // reaches GroupButtonBinding through either getDataBinder overload. The single-view path
        // wraps the root in a one-element array and the other passes the caller's array.
        sparseIntArray.put(2131559265, 622);
        sparseIntArray.put(2131559266, 623);
        // Index 624 pairs with LAYOUT_WIDGETSUGGESTIONSEARCHVIEW. Both overloads build
        // SearchBarBinding from a View array for layout/widget_suggestion_search_view_0, so this
        // number has to match the constant as well as case 624.
        sparseIntArray.put(2131559267, 624);
        // This is the 625th numeric entry, matching the initial capacity given to the
        // SparseIntArray constructor. The two puts after it go beyond that capacity and the array
        // grows to hold them, so the constructor argument sets only the starting size, not a
        // limit. Index 625 is the last one with a literal key and is handled by
        // bindLayouts601To650.
        sparseIntArray.put(2131559268, 625);
        // divider_row (the Account tab's menu rows) has no pinned id.
        sparseIntArray.put(com.app.dravano.R.layout.divider_row, 626);
        // actions (the saved prescriptions list, PrescriptionListFragment) has no pinned id either.
        sparseIntArray.put(com.app.dravano.R.layout.actions, 627);
    }

    // Registers the layout indices 1 to 500.
    public static void putFirstLayoutIds() {
        // array is only a local name for the static table, so every put below changes the same
        // SparseIntArray that getDataBinder and getLayoutId read. The method is public and static.
        // Calling it again later writes the same pairs, which leaves the table unchanged because
        // put replaces an existing key's value.
        SparseIntArray array = DataBinderMapperImpl.sparseIntArray;
        // Index 1 is the first internal index: (1 - 1) / 50 = 0 places it in the inline group 0,
        // whose case 1 requires layout/active_orders_view_0. Indices must start at 1, because get
        // returns 0 for an absent key and both readers of the table test > 0, so an entry mapped
        // to 0 would look absent.
        array.put(2131558428, 1);
        array.put(2131558429, 2);
        array.put(2131558430, 3);
        array.put(2131558431, 4);
        array.put(2131558432, 5);
        array.put(2131558433, 6);
        array.put(2131558434, 7);
        array.put(2131558435, 8);
        array.put(2131558436, 9);
        array.put(2131558437, 10);
        array.put(2131558438, 11);
        array.put(2131558439, 12);
        array.put(2131558440, 13);
        array.put(2131558441, 14);
        array.put(2131558442, 15);
        array.put(2131558443, 16);
        array.put(2131558444, 17);
        // Resource id 2131558445 is skipped, so index 18 goes to 2131558446; the indices stay
        // consecutive while the keys do not. A lookup of 2131558445 returns 0. Index 18 is inline
        // case 18, checked against layout/activity_exchange_center_0.
        array.put(2131558446, 18);
        array.put(2131558447, 19);
        array.put(2131558448, 20);
        array.put(2131558449, 21);
        array.put(2131558450, 22);
        array.put(2131558451, 23);
        array.put(2131558452, 24);
        array.put(2131558453, 25);
        array.put(2131558454, 26);
        array.put(2131558455, 27);
        array.put(2131558456, 28);
        array.put(2131558457, 29);
        array.put(2131558458, 30);
        array.put(2131558459, 31);
        array.put(2131558460, 32);
        array.put(2131558461, 33);
        array.put(2131558462, 34);
        array.put(2131558463, 35);
        array.put(2131558464, 36);
        array.put(2131558465, 37);
        array.put(2131558466, 38);
        array.put(2131558467, 39);
        array.put(2131558468, 40);
        array.put(2131558469, 41);
        array.put(2131558470, 42);
        array.put(2131558471, 43);
        array.put(2131558472, 44);
        array.put(2131558473, 45);
        array.put(2131558474, 46);
        array.put(2131558475, 47);
        array.put(2131558476, 48);
        // Index 50 is the last index handled by the group-0 switch: (50 - 1) / 50 = 0. It is
        // registered from 2131558478, and its case expects a layout tag that builds
        // ToolbarFragmentBinding.
        array.put(2131558477, 49);
        // Index 51 starts group 1 because (51 - 1) / 50 = 1. The resource ids 2131558480 to
        // 2131558482 after this key are not registered, so index 52 comes from 2131558483.
        array.put(2131558478, 50);
        array.put(2131558479, 51);
        array.put(2131558483, 52);
        array.put(2131558486, 53);
        array.put(2131558487, 54);
        array.put(2131558489, 55);
        array.put(2131558490, 56);
        array.put(2131558491, 57);
        array.put(2131558492, 58);
        array.put(2131558493, 59);
        array.put(2131558494, 60);
        array.put(2131558495, 61);
        array.put(2131558496, 62);
        array.put(2131558497, 63);
        array.put(2131558498, 64);
        array.put(2131558499, 65);
        array.put(2131558502, 66);
        array.put(2131558503, 67);
        array.put(2131558504, 68);
        // Index 69 is cart_view_layout, one of the five layouts whose binding is built from an
        // array of views. Case 69 in the single-view switch wraps the root in a one-element array
        // for ItemGroupBinding, and LAYOUT_CARTVIEWLAYOUT holds the same 69 for the View[]
        // overload. Resource id 2131558505 is not registered, so index 69 follows index 68 at
        // 2131558504.
        array.put(2131558506, 69);
        array.put(2131558507, 70);
        array.put(2131558508, 71);
        array.put(2131558509, 72);
        array.put(2131558510, 73);
        array.put(2131558511, 74);
        array.put(2131558512, 75);
        array.put(2131558513, 76);
        array.put(2131558514, 77);
        array.put(2131558515, 78);
        array.put(2131558516, 79);
        // The keys skip 2131558517 to 2131558521 here, so index 80, coming_soon_dialog, is keyed
        // by 2131558522 and still sits in inline group 1 because (80 - 1) / 50 = 1.
        array.put(2131558522, 80);
        array.put(2131558523, 81);
        array.put(2131558524, 82);
        array.put(2131558525, 83);
        array.put(2131558526, 84);
        array.put(2131558527, 85);
        array.put(2131558528, 86);
        array.put(2131558529, 87);
        array.put(2131558530, 88);
        array.put(2131558531, 89);
        array.put(2131558532, 90);
        array.put(2131558533, 91);
        array.put(2131558534, 92);
        array.put(2131558536, 93);
        array.put(2131558537, 94);
        array.put(2131558538, 95);
        array.put(2131558539, 96);
        array.put(2131558540, 97);
        array.put(2131558541, 98);
        array.put(2131558543, 99);
        // Index 100 is the last index built inline: (100 - 1) / 50 = 1. Any change that moves a
        // layout from index 100 to 101 would also move it out of getDataBinder and into
        // bindLayouts101To150, so the case has to move with it.
        array.put(2131558544, 100);
        // Index 101 is the first one handed to a helper method: (101 - 1) / 50 = 2, which
        // getDataBinder routes to bindLayouts101To150, whose case 101 expects
        // layout/delivery_instructions_dialog_0. Keys 2131558545 and 2131558546 are absent between
        // index 100 and this entry.
        array.put(2131558547, 101);
        // The keys jump from 2131558547 to 2131558563, leaving fifteen resource ids unregistered,
        // while the index only steps from 101 to 102, which is dialog_card_delete_view in
        // bindLayouts101To150.
        array.put(2131558563, 102);
        array.put(2131558564, 103);
        array.put(2131558565, 104);
        array.put(2131558566, 105);
        array.put(2131558567, 106);
        array.put(2131558568, 107);
        array.put(2131558569, 108);
        array.put(2131558570, 109);
        array.put(2131558571, 110);
        array.put(2131558572, 111);
        array.put(2131558573, 112);
        array.put(2131558574, 113);
        array.put(2131558575, 114);
        array.put(2131558576, 115);
        array.put(2131558577, 116);
        array.put(2131558578, 117);
        array.put(2131558579, 118);
        array.put(2131558580, 119);
        array.put(2131558581, 120);
        array.put(2131558582, 121);
        array.put(2131558583, 122);
        array.put(2131558584, 123);
        array.put(2131558585, 124);
        array.put(2131558586, 125);
        array.put(2131558587, 126);
        array.put(2131558588, 127);
        array.put(2131558589, 128);
        array.put(2131558590, 129);
        array.put(2131558591, 130);
        array.put(2131558592, 131);
        array.put(2131558593, 132);
        array.put(2131558594, 133);
        array.put(2131558595, 134);
        array.put(2131558596, 135);
        array.put(2131558597, 136);
        array.put(2131558598, 137);
        array.put(2131558599, 138);
        array.put(2131558600, 139);
        array.put(2131558601, 140);
        array.put(2131558602, 141);
        // Index 142, fantasy_empty_state, is keyed by 2131558618 after fifteen skipped ids. From
        // index 146 (2131558623) onward the keys rise by one per index up to index 337.
        array.put(2131558618, 142);
        array.put(2131558619, 143);
        array.put(2131558620, 144);
        array.put(2131558621, 145);
        array.put(2131558623, 146);
        array.put(2131558624, 147);
        array.put(2131558625, 148);
        array.put(2131558626, 149);
        // Index 150 is the last index of bindLayouts101To150. The next key, 2131558628 for index
        // 151, gives (151 - 1) / 50 = 3 and goes to bindLayouts151To200.
        array.put(2131558627, 150);
        array.put(2131558628, 151);
        array.put(2131558629, 152);
        array.put(2131558630, 153);
        array.put(2131558631, 154);
        array.put(2131558632, 155);
        array.put(2131558633, 156);
        array.put(2131558634, 157);
        array.put(2131558635, 158);
        array.put(2131558636, 159);
        array.put(2131558637, 160);
        array.put(2131558638, 161);
        array.put(2131558639, 162);
        array.put(2131558640, 163);
        array.put(2131558641, 164);
        array.put(2131558642, 165);
        array.put(2131558643, 166);
        array.put(2131558644, 167);
        array.put(2131558645, 168);
        array.put(2131558646, 169);
        array.put(2131558647, 170);
        array.put(2131558648, 171);
        array.put(2131558649, 172);
        array.put(2131558650, 173);
        array.put(2131558651, 174);
        array.put(2131558652, 175);
        array.put(2131558653, 176);
        array.put(2131558654, 177);
        array.put(2131558655, 178);
        array.put(2131558656, 179);
        array.put(2131558657, 180);
        array.put(2131558658, 181);
        array.put(2131558659, 182);
        array.put(2131558660, 183);
        array.put(2131558661, 184);
        array.put(2131558662, 185);
        array.put(2131558663, 186);
        array.put(2131558664, 187);
        array.put(2131558665, 188);
        array.put(2131558666, 189);
        array.put(2131558667, 190);
        array.put(2131558668, 191);
        array.put(2131558669, 192);
        array.put(2131558670, 193);
        array.put(2131558671, 194);
        array.put(2131558672, 195);
        array.put(2131558673, 196);
        array.put(2131558674, 197);
        array.put(2131558675, 198);
        array.put(2131558676, 199);
        // Index 200 ends the third helper's range, because (200 - 1) / 50 = 3. Index 201 on the
        // next entry divides to 4 and is served by bindLayouts201To250.
        array.put(2131558677, 200);
        array.put(2131558678, 201);
        array.put(2131558679, 202);
        array.put(2131558680, 203);
        array.put(2131558681, 204);
        array.put(2131558682, 205);
        array.put(2131558683, 206);
        array.put(2131558684, 207);
        array.put(2131558685, 208);
        array.put(2131558686, 209);
        array.put(2131558687, 210);
        array.put(2131558688, 211);
        array.put(2131558689, 212);
        array.put(2131558690, 213);
        array.put(2131558691, 214);
        array.put(2131558692, 215);
        array.put(2131558693, 216);
        array.put(2131558694, 217);
        array.put(2131558695, 218);
        array.put(2131558696, 219);
        array.put(2131558697, 220);
        array.put(2131558698, 221);
        array.put(2131558699, 222);
        array.put(2131558700, 223);
        array.put(2131558701, 224);
        array.put(2131558702, 225);
        array.put(2131558703, 226);
        array.put(2131558704, 227);
        array.put(2131558705, 228);
        array.put(2131558706, 229);
        array.put(2131558707, 230);
        array.put(2131558708, 231);
        array.put(2131558709, 232);
        array.put(2131558710, 233);
        array.put(2131558711, 234);
        array.put(2131558712, 235);
        array.put(2131558713, 236);
        array.put(2131558714, 237);
        array.put(2131558715, 238);
        array.put(2131558716, 239);
        array.put(2131558717, 240);
        array.put(2131558718, 241);
        array.put(2131558719, 242);
        array.put(2131558720, 243);
        array.put(2131558721, 244);
        array.put(2131558722, 245);
        array.put(2131558723, 246);
        array.put(2131558724, 247);
        array.put(2131558725, 248);
        array.put(2131558726, 249);
        array.put(2131558727, 250);
        // Index 251, fragment_new_cart, begins bindLayouts251To300 because (251 - 1) / 50 = 5. The
        // resource ids for 251 to 300 run without gaps from 2131558728 to 2131558777.
        array.put(2131558728, 251);
        array.put(2131558729, 252);
        array.put(2131558730, 253);
        array.put(2131558731, 254);
        array.put(2131558732, 255);
        array.put(2131558733, 256);
        array.put(2131558734, 257);
        array.put(2131558735, 258);
        array.put(2131558736, 259);
        array.put(2131558737, 260);
        array.put(2131558738, 261);
        array.put(2131558739, 262);
        array.put(2131558740, 263);
        array.put(2131558741, 264);
        array.put(2131558742, 265);
        array.put(2131558743, 266);
        array.put(2131558744, 267);
        array.put(2131558745, 268);
        array.put(2131558746, 269);
        array.put(2131558747, 270);
        array.put(2131558748, 271);
        array.put(2131558749, 272);
        array.put(2131558750, 273);
        array.put(2131558751, 274);
        array.put(2131558752, 275);
        array.put(2131558753, 276);
        array.put(2131558754, 277);
        array.put(2131558755, 278);
        array.put(2131558756, 279);
        array.put(2131558757, 280);
        array.put(2131558758, 281);
        array.put(2131558759, 282);
        array.put(2131558760, 283);
        array.put(2131558761, 284);
        array.put(2131558762, 285);
        array.put(2131558763, 286);
        array.put(2131558764, 287);
        array.put(2131558765, 288);
        array.put(2131558766, 289);
        array.put(2131558767, 290);
        array.put(2131558768, 291);
        array.put(2131558769, 292);
        array.put(2131558770, 293);
        array.put(2131558771, 294);
        array.put(2131558772, 295);
        array.put(2131558773, 296);
        array.put(2131558774, 297);
        array.put(2131558775, 298);
        array.put(2131558776, 299);
        array.put(2131558777, 300);
        array.put(2131558778, 301);
        array.put(2131558779, 302);
        array.put(2131558780, 303);
        array.put(2131558781, 304);
        array.put(2131558782, 305);
        array.put(2131558783, 306);
        array.put(2131558784, 307);
        array.put(2131558785, 308);
        array.put(2131558786, 309);
        array.put(2131558787, 310);
        array.put(2131558788, 311);
        array.put(2131558789, 312);
        array.put(2131558790, 313);
        array.put(2131558791, 314);
        array.put(2131558792, 315);
        array.put(2131558793, 316);
        array.put(2131558794, 317);
        array.put(2131558795, 318);
        array.put(2131558796, 319);
        array.put(2131558797, 320);
        array.put(2131558798, 321);
        array.put(2131558799, 322);
        array.put(2131558800, 323);
        array.put(2131558801, 324);
        array.put(2131558802, 325);
        array.put(2131558803, 326);
        array.put(2131558804, 327);
        array.put(2131558805, 328);
        array.put(2131558806, 329);
        array.put(2131558807, 330);
        array.put(2131558808, 331);
        array.put(2131558809, 332);
        array.put(2131558810, 333);
        array.put(2131558811, 334);
        array.put(2131558812, 335);
        array.put(2131558813, 336);
        array.put(2131558814, 337);
        // Twenty-two resource ids, 2131558815 to 2131558836, are skipped before this entry, so
        // index 338, input_bottom_sheet, follows index 337 at 2131558814 directly. Both indices
        // sit in bindLayouts301To350.
        array.put(2131558837, 338);
        array.put(2131558838, 339);
        array.put(2131558839, 340);
        array.put(2131558840, 341);
        array.put(2131558841, 342);
        array.put(2131558842, 343);
        array.put(2131558843, 344);
        array.put(2131558844, 345);
        array.put(2131558845, 346);
        array.put(2131558846, 347);
        array.put(2131558847, 348);
        array.put(2131558848, 349);
        // Index 351 comes from 2131558850 and equals LAYOUT_ITEMCLAIMEDMISSION.
        // bindLayouts351To400 matches it through that constant rather than a literal case label.
        array.put(2131558849, 350);
        array.put(2131558850, 351);
        array.put(2131558851, 352);
        array.put(2131558852, 353);
        array.put(2131558853, 354);
        array.put(2131558854, 355);
        array.put(2131558855, 356);
        array.put(2131558856, 357);
        array.put(2131558857, 358);
        array.put(2131558858, 359);
        // Resource id 2131558859 is skipped, so LAYOUT_ITEMCURRENCIESLIST = 360 belongs to
        // 2131558860 while LAYOUT_ITEMCOUNTRYCODE = 359 belongs to 2131558858. The constants in
        // bindLayouts351To400 follow the index numbering, not the resource ids.
        array.put(2131558860, 360);
        array.put(2131558861, 361);
        array.put(2131558862, 362);
        array.put(2131558863, 363);
        array.put(2131558865, 364);
        array.put(2131558866, 365);
        array.put(2131558867, 366);
        array.put(2131558869, 367);
        array.put(2131558870, 368);
        array.put(2131558871, 369);
        array.put(2131558872, 370);
        array.put(2131558873, 371);
        // Index 372, item_festival_donation, is keyed by 2131558883 after nine unregistered ids.
        // It equals LAYOUT_ITEMFESTIVALDONATION, the constant the switch in bindLayouts351To400
        // uses for this layout.
        array.put(2131558883, 372);
        array.put(2131558884, 373);
        array.put(2131558885, 374);
        array.put(2131558886, 375);
        array.put(2131558887, 376);
        array.put(2131558888, 377);
        array.put(2131558889, 378);
        array.put(2131558890, 379);
        array.put(2131558891, 380);
        array.put(2131558892, 381);
        array.put(2131558893, 382);
        array.put(2131558894, 383);
        array.put(2131558895, 384);
        array.put(2131558897, 385);
        array.put(2131558898, 386);
        array.put(2131558899, 387);
        array.put(2131558900, 388);
        array.put(2131558901, 389);
        array.put(2131558902, 390);
        array.put(2131558903, 391);
        array.put(2131558904, 392);
        array.put(2131558905, 393);
        array.put(2131558906, 394);
        array.put(2131558907, 395);
        array.put(2131558908, 396);
        array.put(2131558909, 397);
        array.put(2131558910, 398);
        array.put(2131558911, 399);
        array.put(2131558912, 400);
        // Index 401 opens bindLayouts401To450, since (401 - 1) / 50 = 8. The keys for this group
        // have small gaps, for example 2131558926 and 2131558935, so the index and key no longer
        // differ by a fixed amount.
        array.put(2131558913, 401);
        array.put(2131558914, 402);
        array.put(2131558915, 403);
        array.put(2131558916, 404);
        array.put(2131558917, 405);
        array.put(2131558918, 406);
        array.put(2131558919, 407);
        array.put(2131558920, 408);
        array.put(2131558921, 409);
        array.put(2131558922, 410);
        array.put(2131558923, 411);
        array.put(2131558924, 412);
        array.put(2131558925, 413);
        array.put(2131558927, 414);
        array.put(2131558928, 415);
        array.put(2131558929, 416);
        array.put(2131558930, 417);
        array.put(2131558931, 418);
        array.put(2131558932, 419);
        array.put(2131558933, 420);
        array.put(2131558934, 421);
        array.put(2131558937, 422);
        array.put(2131558938, 423);
        array.put(2131558939, 424);
        array.put(2131558940, 425);
        array.put(2131558942, 426);
        array.put(2131558943, 427);
        array.put(2131558944, 428);
        array.put(2131558945, 429);
        array.put(2131558946, 430);
        array.put(2131558949, 431);
        array.put(2131558950, 432);
        array.put(2131558951, 433);
        array.put(2131558952, 434);
        array.put(2131558953, 435);
        array.put(2131558955, 436);
        array.put(2131558956, 437);
        array.put(2131558957, 438);
        array.put(2131558958, 439);
        array.put(2131558959, 440);
        array.put(2131558960, 441);
        array.put(2131558961, 442);
        array.put(2131558962, 443);
        array.put(2131558963, 444);
        array.put(2131558964, 445);
        array.put(2131558965, 446);
        array.put(2131558966, 447);
        array.put(2131558967, 448);
        array.put(2131558968, 449);
        array.put(2131558969, 450);
        // Resource id 2131558970 is skipped, and index 451, layout_current_subscription_info,
        // comes from 2131558971. (451 - 1) / 50 = 9 routes it to bindLayouts451To500.
        array.put(2131558971, 451);
        array.put(2131558972, 452);
        array.put(2131558973, 453);
        array.put(2131558974, 454);
        array.put(2131558975, 455);
        array.put(2131558976, 456);
        array.put(2131558977, 457);
        array.put(2131558978, 458);
        array.put(2131558979, 459);
        array.put(2131558980, 460);
        array.put(2131558981, 461);
        array.put(2131558982, 462);
        array.put(2131558983, 463);
        array.put(2131558984, 464);
        array.put(2131558985, 465);
        array.put(2131558986, 466);
        array.put(2131558987, 467);
        array.put(2131558988, 468);
        array.put(2131558989, 469);
        array.put(2131558990, 470);
        array.put(2131558991, 471);
        array.put(2131558992, 472);
        array.put(2131558993, 473);
        array.put(2131558994, 474);
        array.put(2131558995, 475);
        array.put(2131558996, 476);
        array.put(2131558997, 477);
        array.put(2131558998, 478);
        array.put(2131558999, 479);
        array.put(2131559000, 480);
        array.put(2131559001, 481);
        array.put(2131559002, 482);
        array.put(2131559003, 483);
        array.put(2131559004, 484);
        array.put(2131559005, 485);
        array.put(2131559006, 486);
        array.put(2131559007, 487);
        array.put(2131559008, 488);
        array.put(2131559009, 489);
        array.put(2131559010, 490);
        array.put(2131559011, 491);
        array.put(2131559012, 492);
        array.put(2131559013, 493);
        array.put(2131559014, 494);
        // Index 495, layout_screen_info, must equal LAYOUT_LAYOUTSCREENINFO. Case 495 in
        // bindLayouts451To500 and the View[] overload both build ReferAndWinBinding from an array,
        // so changing this number requires changing that constant too.
        array.put(2131559015, 495);
        array.put(2131559016, 496);
        array.put(2131559017, 497);
        array.put(2131559018, 498);
        array.put(2131559019, 499);
        // The last entry this method adds. Index 500 gives (500 - 1) / 50 = 9 and is served by
        // case 500 of bindLayouts451To500; the static block continues with index 501 at the next
        // resource id.
        array.put(2131559020, 500);
    }

    /**
     * Returns the mappers the data binding runtime should consult alongside this one. The list
     * holds one entry, the mapper of the androidx base adapters library, so binding work that
     * library defines is resolved there and not here. A new ArrayList is built on every call, with
     * an initial capacity of 1 that matches the single element added, so a caller that changes the
     * list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // The dependency mapper is created fresh on each call rather than shared, so no state
        // carries over between calls through this list.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    // Tag "layout/NAME_0" -> the id of layout NAME, when that layout is one of this mapper's.
    @Override
    public int getLayoutId(String tag) {
        // Rejects anything that cannot be a root tag before using reflection: the tag must start
        // with layout/ and end with _0, so a tag such as layout-land/foo_0 or layout/foo_1 yields
        // 0. The prefix ends in a slash and the suffix begins with an underscore, so they can
        // never overlap. Any tag passing both tests is therefore at least nine characters long,
        // and the substring on the next line cannot go out of range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        try {
            // Strips the seven-character prefix and the two-character suffix, then reads the
            // static int field of that name from R.layout. For example, layout/activity_chat_0
            // becomes activity_chat, whose R.layout value is its resource id. A name with no such
            // field makes getField throw NoSuchFieldException, a ReflectiveOperationException,
            // which the catch turns into 0. R is the R class of this package, since no other R is
            // imported.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // Returns the resource id itself, not the internal index, and only when the table maps
            // it to an index above 0. A layout that exists in R.layout but is not in the table,
            // such as one whose id is among the skipped keys, gives 0. The returned id is the
            // value getDataBinder expects as its layoutId argument, and getDataBinder then checks
            // the same tag again.
            return sparseIntArray.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // Reflection failures and a field value that cannot be read as an int both fall back
            // to 0, the same answer as for a tag of the wrong form. Callers therefore cannot tell
            // a malformed tag from a layout this mapper does not know.
            return 0;
        }
    }

    // Binding variable id -> its name in BR.
    @Override
    public String convertBrIdToString(int localId) {
        // Scans every public field of BR, the binding variable id class in this package, comparing
        // values rather than names, so each call costs time in proportion to the number of fields.
        // Class.getFields returns fields in no particular order, so if two int fields held the
        // same value, which name comes back would not be fixed.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // Only fields declared as the primitive int are compared, and the first match ends
                // the scan. For instance, with a field named title holding 7,
                // convertBrIdToString(7) returns "title".
                if (field.getType() == int.class && field.getInt(null) == localId) return field.getName();
            } catch (IllegalAccessException e) {
                // An access failure on any one field ends the whole search with null, without
                // moving on to the remaining fields.
                return null;
            }
        }
        // Reached when no int field of BR holds localId; null, rather than a placeholder name,
        // tells the caller the id has no name.
        return null;
    }

    // ---- from DataBinderMapperImpl.2.java
  public static final SparseIntArray layoutIds = sparseIntArray;

  /**
   * Maps a layout resource id to its internal index, then builds the binding for the single root
   * view after checking that the view's tag names the same layout. Returns null when the id is not
   * in the table, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag belongs to a different layout. layoutIds refers to the
   * same SparseIntArray object as sparseIntArray.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // get returns 0 for a resource id that was never put, and every registered index is at least
    // 1, so 0 here means this mapper does not handle the layout. For example, 2131558433 gives 6,
    // while 2131559044, which is skipped in the static block, gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive index leads to the tag check. An unknown id goes straight to the final
    // return null, so the view is not touched in that case.
    if(localizedLayoutId > 0) {
      // getTag is read once and the same object is passed to the helper methods, so every
      // comparison below sees the same tag. The expected value is a String of the form
      // layout/NAME_0; a tag of any other type fails every equals test and leads to the
      // IllegalArgumentException of the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a registered id, an untagged root is a hard error rather than a miss, so a root view
        // whose tag was never set throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; groups after the second are handled by separate methods
      switch((localizedLayoutId - 1) / 50) {
        // Integer division maps indices 1 to 50 to this group: (1 - 1) / 50 = 0 and (50 - 1) / 50
        // = 0, while 51 gives 1. Subtracting 1 first is what keeps index 50 here. Without it, 50 /
        // 50 = 1 would send index 50 to the next group, whose inner switch has no case 50 and
        // would return null.
        case 0:
          switch(localizedLayoutId) {
            // Index 1 is registered from resource id 2131558428, the smallest key in the table.
            // The tag must be exactly layout/active_orders_view_0. equals is case sensitive and is
            // called on the literal, so even a null tag would not cause a NullPointerException
            // here, although getDataBinder has already rejected null.
            case 1: {
              if ("layout/active_orders_view_0".equals(tag)) {
                return new OrderStatusBinding(bindingComponent, view);
              }
              // The mismatch message names the layout this index stands for and passes the
              // received tag to Strings.concat, so a log shows both the expected layout and the
              // tag actually found. This throw also prevents control from falling through into
              // case 2, since every case either returns or throws.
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
            // Several inline indices build AppBarBinding classes with different suffixes: 4, 8,
            // 10, 12 and 35 use AppBarBinding4, 6, 9, 11 and 8. Each index is tied to one class,
            // so swapping two of these cases would return a different class for the same tag with
            // no error.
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
            // Index 6 comes from resource id 2131558433. Tracing a call: getDataBinder receives
            // 2131558433, get returns 6, (6 - 1) / 50 = 0 enters this group, and a root tagged
            // layout/activity_chat_0 yields a ChatWindowBinding2. A root tagged
            // layout/activity_chest_0 with the same id throws, because that tag belongs to index
            // 7.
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
            // Index 15 is keyed by 2131558442. The tag check is the only link between the resource
            // id and the layout name here, so a table entry pointing at the wrong index shows up
            // at run time as this IllegalArgumentException rather than as a silent mismatch.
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
            // Index 18 is the first index whose key, 2131558446, is not 2131558427 plus the index,
            // because of the skipped 2131558445; the case itself does not depend on the key.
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
            // Index 25 comes from 2131558453. PointsToastBinding7 is one of several
            // PointsToastBinding classes; indices 45, 206, 212 and 237 build PointsToastBinding4,
            // 5, 2 and Impl, each for its own layout.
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
            // Index 40 is keyed by 2131558468. Like every inline case, it checks the exact tag
            // before constructing the binding, so a view inflated from a look-alike layout with
            // another name throws instead of being bound.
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
            // Index 50, keyed by 2131558478, is the highest index in group 0. Index 51 uses the
            // same pattern but belongs to the group-1 switch below.
            case 50: {
              if ("layout/activity_xoom_0".equals(tag)) {
                return new ToolbarFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for activity_xoom is invalid. Received: ", tag));
            }
            // An index outside 1 to 50 could only reach here through this default, and none can,
            // because the outer switch sends only those indices to group 0.
            default:
              break;
          }
          // Ends group 0, so control cannot fall through into case 1 of the outer switch. Since
          // every case above returns or throws, this return is reached only through the default.
          return null;
        // Indices 51 to 100 land here, for example (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. They
        // are still built inline rather than by a helper method.
        case 1:
          switch(localizedLayoutId) {
            // Index 51 comes from resource id 2131558479. The keys then jump to 2131558483 for
            // index 52, so resource ids 2131558480 to 2131558482 return 0 from get and are never
            // dispatched here.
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
            // Index 60 is keyed by 2131558494. Inline cases in this group follow the same
            // tag-first pattern, so the NumberPickerBinding2 constructor runs only after the tag
            // check has passed.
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
            // Index 66 is registered from 2131558502. Keys 2131558500 and 2131558501 are absent,
            // so the indices stay consecutive from 65 at 2131558499.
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
                // One of the five cases in this class that build their binding from a View array.
                // The single root is wrapped in a one-element array, the form in which
                // ItemGroupBinding is constructed both here and in the View[] overload, so both
                // paths produce the same class for layout/cart_view_layout_0.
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
            // Index 80 is keyed by 2131558522, after 2131558517 to 2131558521 are skipped. It
            // still divides to group 1, since (80 - 1) / 50 = 1.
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
            // Index 85 is keyed by 2131558527. Indices 85 to 91 are filter bottom sheets, each
            // with its own binding class, including FoodFiltersBinding and its suffixed variants
            // 2, 3 and 4; the case numbers, not the class names, decide which one a tag gets.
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
            // Index 93 comes from 2131558536, one past the skipped 2131558535. Its tag is
            // layout/custom_input_view_0, and the binding built is CardFormBinding.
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
            // Index 100 is the last case of the inline groups, keyed by 2131558544. Index 101 is
            // handled by bindLayouts101To150, so a layout added after this one has to go into that
            // helper, not here.
            case 100: {
              if ("layout/dashboard_verticals_item_placeholder_layout_0".equals(tag)) {
                return new PlaceholderBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for dashboard_verticals_item_placeholder_layout is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // Closes group 1 the same way as group 0. The inner switch has a case for every index
          // from 51 to 100, so only the default path reaches this return.
          return null;
        case 2:
          // Indices 101 to 150 go to bindLayouts101To150. The helper receives the internal index,
          // not the resource id, along with the tag already read above, so it does not call getTag
          // again. Its null return for an index without a case is passed straight back.
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          // (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3, so bindLayouts151To200 sees only indices in
          // that range when called from here.
          return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          // Indices 201 to 250 divide to 4; for example, index 217 from resource id 2131558694
          // reaches the fragment_food_order_tracking case of bindLayouts201To250.
          return bindLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          // Indices 251 to 300 divide to 5. Index 263, from resource id 2131558740, reaches the
          // fragment_order_tracking case of bindLayouts251To300.
          return bindLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          // Group 6 is bindLayouts301To350, the only helper that builds its messages with string
          // concatenation instead of a helper method.
          return bindLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          // Indices 351 to 400 divide to 7. bindLayouts351To400 matches them through LAYOUT_
          // constants, so index 359 arrives there as LAYOUT_ITEMCOUNTRYCODE.
          return bindLayouts351To400(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          // Group 8 covers indices 401 to 450, whose keys run from 2131558913 to 2131558969 with
          // small gaps.
          return bindLayouts401To450(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          // Group 9 covers indices 451 to 500, the last block filled by putFirstLayoutIds; case
          // 495 there wraps the view in an array.
          return bindLayouts451To500(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          // Indices 501 to 550 divide to 10. These are the first indices registered in the static
          // block rather than by putFirstLayoutIds, but the dispatch here does not depend on which
          // method added the entry.
          return bindLayouts501To550(bindingComponent, view, localizedLayoutId, tag);
        case 11:
          // Indices 551 to 600 divide to 11. bindLayouts551To600 names its index parameter
          // layoutId, but it receives the internal index passed here.
          return bindLayouts551To600(bindingComponent, view, localizedLayoutId, tag);
        case 12:
          // Group 12 covers indices 601 to 650, but the table only goes up to 627, with the two
          // R.layout entries at 626 and 627. Cases 628 to 650 therefore do not exist, and
          // bindLayouts601To650 returns null for them.
          return bindLayouts601To650(bindingComponent, view, localizedLayoutId, tag);
        // An index of 651 or more would divide to 13 or more and leave the switch. No registered
        // index is that large, so this path is taken only if the table grows without a new group
        // being added here.
        default:
          break;
      }
    }
    // Reached for an unknown resource id or for an index past the last group. Null here means this
    // mapper has no binding for the id, while the exceptions above mean a known id with a wrong or
    // absent tag.
    return null;
  }

    // ---- from DataBinderMapperImpl.3.java

    private static final int LAYOUT_CARTVIEWLAYOUT = 69;

    /**
     * Equals the index the table gives resource id 2131559015, layout_screen_info. Being a
     * compile-time constant, it can serve as a case label in the View[] overload. It must stay in
     * step with that table entry and with case 495 of bindLayouts451To500, which builds the same
     * ReferAndWinBinding.
     */
    private static final int LAYOUT_LAYOUTSCREENINFO = 495;

    /**
     * Equals the index registered for resource id 2131559263. The View[] overload and case 620 of
     * bindLayouts601To650 both build ProgressImageBinding3 for this layout.
     */
    private static final int LAYOUT_WIDGETMATERIALQUANTITYPICKER = 620;

    /**
     * Equals the index registered for resource id 2131559265, where both overloads build
     * GroupButtonBinding from an array of views.
     */
    private static final int LAYOUT_WIDGETPRESCRIPTIONTRACKING = 622;

    /**
     * Equals the index registered for resource id 2131559267, which both overloads bind as
     * SearchBarBinding.
     */
    private static final int LAYOUT_WIDGETSUGGESTIONSEARCHVIEW = 624;


    /**
     * Builds bindings for layouts whose binding class takes several root views, using the tag of
     * the first view only. Only five indices have cases here: 69, 495, 620, 622 and 624. Any other
     * registered layout falls out of the switch and gets null, even though the single-view
     * getDataBinder handles it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or absent array cannot supply a tag, so this returns null before any lookup,
        // unlike the single-view overload, which throws when the tag is absent.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view overload, so layoutId is a resource id and 0 means
        // this mapper does not know it.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] supplies the tag; the remaining views are passed to the binding
            // constructor without their tags being checked.
            Object tag = views[0].getTag();
            if (tag == null) {
                // A known layout whose first view has no tag throws, the same rule as in the
                // single-view overload.
                throw new RuntimeException("view must have a tag");
            }

            // Switches directly on the internal index rather than on a group of fifty, since only
            // five indices are handled. The constants must hold the same numbers as the table, for
            // example LAYOUT_CARTVIEWLAYOUT = 69 for resource id 2131558506.
            switch (localizedLayoutId) {
                case LAYOUT_CARTVIEWLAYOUT: {
                    // Same tag and class as case 69 of the single-view switch, but here the
                    // caller's whole array is passed on instead of a one-element wrapper.
                    if ("layout/cart_view_layout_0".equals(tag)) {
                        return new ItemGroupBinding(component, views);
                    }
                    // Uses BannerClickReference.messageOf for the message where the single-view
                    // case 69 uses Strings.concat; the exception type and the layout name in the
                    // text are the same.
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for cart_view_layout is invalid. Received: ", tag));
                }
                case LAYOUT_LAYOUTSCREENINFO: {
                    // Mirrors case 495 of bindLayouts451To500. Tracing resource id 2131559015 with
                    // a tagged array: get returns 495, the constant matches, and
                    // ReferAndWinBinding receives every view in the array.
                    if ("layout/layout_screen_info_0".equals(tag)) {
                        return new ReferAndWinBinding(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for layout_screen_info is invalid. Received: ", tag));
                }
                case LAYOUT_WIDGETMATERIALQUANTITYPICKER: {
                    // Mirrors case 620 of bindLayouts601To650; for an array whose first view is
                    // tagged layout/widget_material_quantity_picker_0 and resource id 2131559263,
                    // this returns ProgressImageBinding3.
                    if ("layout/widget_material_quantity_picker_0".equals(tag)) {
                        return new ProgressImageBinding3(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for widget_material_quantity_picker is invalid. Received: ", tag));
                }
                case LAYOUT_WIDGETPRESCRIPTIONTRACKING: {
                    // Mirrors case 622 of bindLayouts601To650. A first view tagged for any other
                    // layout throws here, even when that tag is valid for another index.
                    if ("layout/widget_prescription_tracking_0".equals(tag)) {
                        return new GroupButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for widget_prescription_tracking is invalid. Received: ", tag));
                }
                case LAYOUT_WIDGETSUGGESTIONSEARCHVIEW: {
                    // Mirrors case 624 of bindLayouts601To650, the last of the five array layouts
                    // by index.
                    if ("layout/widget_suggestion_search_view_0".equals(tag)) {
                        return new SearchBarBinding(component, views);
                    }
                    throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for widget_suggestion_search_view is invalid. Received: ", tag));
                }
            }
        }
        // Reached when the id is unknown or its index is not one of the five array layouts. For
        // example, resource id 2131558433 (index 6, activity_chat) gives null here, because only
        // the single-view overload builds that binding.
        return null;
    }

    /**
     * Handles indices 501 to 550, which getDataBinder sends here when (index - 1) / 50 = 10. The
     * parameter is the internal index, and the caller has already rejected a null tag. Every case
     * returns a binding or throws, so the method returns null only for an index it has no case
     * for.
     */
    public final ViewDataBinding bindLayouts501To550(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 501 is keyed by 2131559021, the first literal key put in the static block.
            case 501: {
                if ("layout/layout_service_vertical_tri_0".equals(tag)) {
                    return new ServiceVerticalListBinding(component, view);
                }
                // This group builds its messages with BannerClickReference.messageOf; the groups
                // for 551 to 650 use BannerClickReference.concat with the same arguments.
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
            // Indices 511 to 514 and 520 all build basket product binding classes:
            // BasketProductBinding6, BasketProductBinding7, BasketProductItemBinding4,
            // BasketProductBinding and BasketProductBinding2. Each is tied to one layout, so
            // swapping two of these cases would return a different class for the same tag without
            // any error.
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
            // Index 523 is keyed by 2131559043, the last key before the skipped 2131559044. The
            // next index, 524, therefore belongs to 2131559045.
            case 523: {
                if ("layout/list_item_payment_option_0".equals(tag)) {
                    return new PaymentMethodBinding3(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for list_item_payment_option is invalid. Received: ", tag));
            }
            // Tracing resource id 2131559045: get returns 524, (524 - 1) / 50 = 10 selects this
            // method, and a root tagged layout/list_item_popular_brand_0 becomes a
            // PopularBrandItemBinding.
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
            // Index 550, keyed by 2131559071, is the last index of this method. Index 551 divides
            // to 11 and is handled by bindLayouts551To600.
            case 550: {
                if ("layout/lyt_profile_tell_more_banner_0".equals(tag)) {
                    return new ProgressCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.messageOf("The tag for lyt_profile_tell_more_banner is invalid. Received: ", tag));
            }
        }
        // Reached only for an index outside 501 to 550, which getDataBinder never passes here; a
        // direct caller with another index gets null.
        return null;
    }

    // ---- from DataBinderMapperImpl.4.java

    public final ViewDataBinding bindLayouts551To600(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Internal indices 551 to 600 arrive here, since (551 - 1) / 50 = 11. Despite its name,
        // layoutId holds the index from the table, not a resource id, so passing R.layout values
        // directly would miss every case and return null.
        switch (layoutId) {
            // Index 551 is keyed by 2131559072. Its tag check works like every other case: one
            // exact String, and any other value throws.
            case 551: {
                if ("layout/lyt_promo_offers_0".equals(tag)) {
                    return new TimerCardBinding(bindingComponent, view);
                }
                // This group builds messages with BannerClickReference.concat, while
                // bindLayouts501To550 uses BannerClickReference.messageOf and the inline groups
                // use Strings.concat. Only the helper differs; the exception type stays
                // IllegalArgumentException.
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_promo_offers is invalid. Received: ", tag));
            }
            case 552: {
                if ("layout/lyt_refer_a_friend_0".equals(tag)) {
                    return new LottieAnimationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for lyt_refer_a_friend is invalid. Received: ", tag));
            }
            case 553: {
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
            // Index 566 is keyed by 2131559111, reached after 24 unregistered resource ids; a
            // lookup for any of those returns 0 and never gets here.
            case 566: {
                if ("layout/mission_earning_dialog_0".equals(tag)) {
                    return new ActionListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for mission_earning_dialog is invalid. Received: ", tag));
            }
            // Index 567 is keyed by 2131559159. The tag paw_point_amount_layout builds
            // ItemRewardBinding; the binding names in this group do not follow their layout names.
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
            // Index 572 is keyed by 2131559165, one past the skipped 2131559164.
            case 572: {
                if ("layout/payment_option_item_0".equals(tag)) {
                    return new CardGuidelinesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for payment_option_item is invalid. Received: ", tag));
            }
            // Index 573 is keyed by 2131559183, seventeen resource ids after the key of index 572.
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
            // Index 578 is keyed by 2131559189, one past the skipped 2131559188.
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
            // Index 588 is keyed by 2131559228, the first key after 29 skipped resource ids.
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
            // Index 591 is keyed by 2131559233, after the skipped 2131559231 and 2131559232.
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
            // Index 600, keyed by 2131559242, is the last index of this method. Index 601 divides
            // to 12 and goes to bindLayouts601To650.
            case 600: {
                if ("layout/view_filter_delivery_distance_options_0".equals(tag)) {
                    return new RadioOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for view_filter_delivery_distance_options is invalid. Received: ", tag));
            }
        }
        // Only an index outside 551 to 600 reaches this return.
        return null;
    }

    /**
     * Covers indices 601 to 627, reached when (index - 1) / 50 = 12. The name allows up to 650,
     * but there is no case above 627, so such an index returns null. Cases 620, 622 and 624 wrap
     * the view in an array, and cases 626 and 627 serve the two entries keyed by R.layout
     * references in the static block.
     */
    public final ViewDataBinding bindLayouts601To650(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Index 601 is keyed by 2131559243, the key that follows index 600 at 2131559242.
            case 601: {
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
            // Index 610 is keyed by 2131559253, one past the skipped 2131559252.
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
                    // Wraps the single root in a one-element array because ProgressImageBinding3
                    // is built from views here and in the View[] overload; both routes give the
                    // same class for this tag.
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
                    // Same array wrapping as case 620. The View[] overload reaches
                    // GroupButtonBinding through LAYOUT_WIDGETPRESCRIPTIONTRACKING, which holds
                    // 622.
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
                    // Same array wrapping. SearchBarBinding is the imported class built here,
                    // while SearchBarBindingImpl serves index 476, a different layout.
                    return new SearchBarBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for widget_suggestion_search_view is invalid. Received: ", tag));
            }
            // Index 625 is keyed by 2131559268, the last literal key in the static block.
            case 625: {
                if ("layout/xoom_plan_detail_fragment_0".equals(tag)) {
                    return new XoomPlanDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for xoom_plan_detail_fragment is invalid. Received: ", tag));
            }
            // Index 626 has no literal key. The static block registers it with
            // R.layout.divider_row, so it follows whatever id R assigns to that layout. The class
            // built is the nested Impl of DividerRowBinding, written fully qualified because it is
            // not imported.
            case 626: {
                if ("layout/divider_row_0".equals(tag)) {
                    return new app.databinding.DividerRowBinding.Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for divider_row is invalid. Received: ", tag));
            }
            // Index 627 is registered from R.layout.actions. The tag layout/actions_0 builds
            // ProductGridBinding, also written fully qualified, and this is the highest index in
            // the table.
            case 627: {
                if ("layout/actions_0".equals(tag)) {
                    return new app.databinding.ProductGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for actions is invalid. Received: ", tag));
            }
        }
        // Reached for an index above 627 or below 601, which getDataBinder only passes here for
        // 628 to 650.
        return null;
    }

    // ---- from DataBinderMapperImpl.5.java

  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Internal indices 101 to 150 arrive here, since (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
    // internalId is the value from the table, and tag is the object getDataBinder has already
    // checked for null.
    switch (internalId) {
      // Index 101 is keyed by 2131558547. The next key jumps to 2131558563, so the fifteen ids
      // between return 0 from the table.
      case 101: {
        if ("layout/delivery_instructions_dialog_0".equals(tag)) {
          return new CheckboxFormBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for delivery_instructions_dialog is invalid. Received: ", tag));
      }
      // Index 102 is keyed by 2131558563; the keys rise by one per index from here to index 141.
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
      // Index 106 is keyed by 2131558567. Its binding, TourInfoBinding, is a separate class from
      // TourInfoBinding2 at index 122, so the two cases cannot share a constructor call.
      case 106: {
        if ("layout/dialog_pelviren_tour_0".equals(tag)) {
          return new TourInfoBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_pelviren_tour is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/dialog_coin_info_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        // TourInfoBinding serves dialog_pelviren_tour, and TourInfoBinding2 serves dialog_home_tour
        // (id 122). The two classes are not interchangeable.
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for dialog_coin_info is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/dialog_compose_0".equals(tag)) {
          // Written fully qualified because only ComposeHostBinding2, used at index 226, and
          // ComposeHostBaseBinding are imported; the plain ComposeHostBinding built here is a
          // third class.
          return new app.databinding.ComposeHostBinding(component, view);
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
      // Index 117 is keyed by 2131558578. Dialog layouts fill most of this group, from index 102
      // to 141, each with its own binding class chosen only by the case number.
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
      // Index 130 is keyed by 2131558591. A root tagged for a neighbouring dialog throws here, so
      // moving tags between cases is not enough to swap two dialogs; the table entries must change
      // too.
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
      // Index 142 is keyed by 2131558618, after fifteen skipped resource ids; it is the first
      // fantasy layout in this group.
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
      // Index 146 is keyed by 2131558623, one past the skipped 2131558622.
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
      // Index 150, keyed by 2131558627, is the last index here; index 151 divides to 3 and is
      // served by bindLayouts151To200.
      case 150: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FormInputBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_add_card is invalid. Received: ", tag));
      }
    }
    // Reached only for an index outside 101 to 150.
    return null;
  }

    // ---- from DataBinderMapperImpl.6.java

    public final ViewDataBinding bindLayouts151To200(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Indices 151 to 200 arrive here, since (151 - 1) / 50 = 3. Unlike most groups, this
        // switch's own default returns null, so no statement follows it.
        switch(layoutId) {
            // Index 151 is keyed by 2131558628. From here to index 200 the keys rise by one per
            // index, so index n has key 2131558477 plus n.
            case  151:{
                if ("layout/fragment_add_card_web_view_0".equals(tag)) {
                    return new WebViewBinding5(bindingComponent, view);
                }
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
                    // Written fully qualified because ProgressListBinding2 is not imported, while
                    // ProgressListBinding, ProgressListBinding4 and ProgressListBinding7 are; each
                    // is a separate class.
                    return new app.databinding.ProgressListBinding2(bindingComponent, view);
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
            // Index 169 is keyed by 2131558646. Tracing that id: get gives 169, (169 - 1) / 50 = 3
            // selects this method, and layout/fragment_checkout_0 yields CheckoutScreenBinding3.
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
            // Index 192 is keyed by 2131558669. The dairy fragments at indices 192 to 198 use
            // different binding classes, including three NutrientReportBinding classes at 193, 196
            // and 197.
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
            // Index 200 is keyed by 2131558677, the last key of this group.
            case  200:{
                if ("layout/fragment_dashboard_tiffin_0".equals(tag)) {
                    return new PaymentOptionsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_dashboard_tiffin is invalid. Received: ", tag));
            }
            // Only an index outside 151 to 200 reaches this default and returns null.
            default:
                return null;
        }
    }

    // ---- from DataBinderMapperImpl.7.java

    // Creates the binding for layout ids 201..250 after checking the root view's tag; null for other ids.
    public final ViewDataBinding bindLayouts201To250(final DataBindingComponent bindingComponent, final View view, final int resId, final Object tag) {
        // Indices 201 to 250 arrive here, since (201 - 1) / 50 = 4. Their keys run from 2131558678
        // to 2131558727 without gaps. The parameters are final only inside this method; it cannot
        // change the caller's values in any case.
        switch (resId) {
            // Index 201 is keyed by 2131558678.
            case 201: {
                if ("layout/fragment_deals_items_layout_0".equals(tag)) {
                    return new ScreenListBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_deals_items_layout is invalid. Received: ", tag));
            }
            case 202: {
                if ("layout/fragment_deals_layout_0".equals(tag)) {
                    return new ScreenPagerBinding(bindingComponent, view);
                }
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
                    return new ReferralListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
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
            // Index 217 is keyed by 2131558694. Several order tracking layouts elsewhere build
            // OrderTrackingBinding classes with other suffixes; this index builds
            // OrderTrackingBinding5.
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
            // Index 229 is keyed by 2131558706. HomeContentBinding is built only for
            // layout/fragment_home_screen_0.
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
            // Index 235 is keyed by 2131558712, and the tag layout/fragment_main_cart_0 builds
            // CheckoutAppBarBinding2.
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
            // Index 250 is keyed by 2131558727 and closes this group; index 251 divides to 5.
            case 250: {
                if ("layout/fragment_my_reviews_0".equals(tag)) {
                    return new ScreenListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_my_reviews is invalid. Received: ", tag));
            }
        }
        // Reached only for an index outside 201 to 250.
        return null;
    }

    // ---- from DataBinderMapperImpl.8.java
    /*
     * Maps layout ids 251 to 300 to their generated binding classes. Each id pairs with exactly one
     * layout name, and within this range the ids follow the alphabetical order of the layout names,
     * from fragment_new_cart at 251 to fragment_savings_dialog at 300. An id added, removed or
     * renumbered here has to stay in step with both the tag string and the binding class in its case.
     */
  // Creates the binding for layout ids 251..300 after checking the view's layout tag
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Indices arrive here when (index - 1) / 50 = 5. Index 251 is registered from resource id
    // 2131558728 and index 300 from 2131558777, one key per index.
    switch(layoutId) {
      // Each case follows the same pattern. The tag must equal "layout/" plus the layout name plus
      // "_0", matched character for character. For example, id 251 with tag
      // "layout/fragment_new_cart_0" builds a RadioOptionsBinding3, while id 251 with tag
      // "layout/fragment_order_map_0" throws.
      case 251: {
        if ("layout/fragment_new_cart_0".equals(tag)) {
          return new RadioOptionsBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_new_cart is invalid. Received: ", tag));
      }
      case 252: {
        if ("layout/fragment_no_scratch_and_win_0".equals(tag)) {
          return new LoyaltyReferBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_no_scratch_and_win is invalid. Received: ", tag));
      }
      case 253: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new ScreenListBinding6(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_notification_settings is invalid. Received: ", tag));
      }
      case 254: {
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          return new ScreenListBinding7(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_notifications_list is invalid. Received: ", tag));
      }
      case 255: {
        if ("layout/fragment_open_chest_0".equals(tag)) {
          return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_open_chest is invalid. Received: ", tag));
      }
      case 256: {
        if ("layout/fragment_order_complete_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_complete is invalid. Received: ", tag));
      }
      case 257: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new DeliveryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_detail is invalid. Received: ", tag));
      }
      case 258: {
        if ("layout/fragment_order_items_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_items is invalid. Received: ", tag));
      }
      case 259: {
        if ("layout/fragment_order_map_0".equals(tag)) {
          return new OnTheWayBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_map is invalid. Received: ", tag));
      }
      case 260: {
        if ("layout/fragment_order_preference_0".equals(tag)) {
          return new PaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_preference is invalid. Received: ", tag));
      }
      case 261: {
        if ("layout/fragment_order_receipt_0".equals(tag)) {
          return new DetailTextBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_receipt is invalid. Received: ", tag));
      }
      // Indices 262 and 263 build OrderTrackingBinding and OrderTrackingBindingImpl, two separate
      // classes tied to fragment_order_status and fragment_order_tracking. Each index accepts only
      // its own tag.
      case 262: {
        if ("layout/fragment_order_status_0".equals(tag)) {
          return new OrderTrackingBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_status is invalid. Received: ", tag));
      }
      case 263: {
        if ("layout/fragment_order_tracking_0".equals(tag)) {
          return new OrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_order_tracking is invalid. Received: ", tag));
      }
      case 264: {
        if ("layout/fragment_orders_list_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_orders_list is invalid. Received: ", tag));
      }
      case 265: {
        if ("layout/fragment_paged_layout_0".equals(tag)) {
          return new RadioFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_paged_layout is invalid. Received: ", tag));
      }
      case 266: {
        if ("layout/fragment_paw_points_leader_board_0".equals(tag)) {
          return new CompetitionLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_paw_points_leader_board is invalid. Received: ", tag));
      }
      case 267: {
        if ("layout/fragment_paw_points_tour_0".equals(tag)) {
          return new TabbedPagerBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_paw_points_tour is invalid. Received: ", tag));
      }
      case 268: {
        if ("layout/fragment_pin_location_0".equals(tag)) {
          return new CardGridBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_pin_location is invalid. Received: ", tag));
      }
      case 269: {
        if ("layout/fragment_play_game_0".equals(tag)) {
          return new SoundButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_play_game is invalid. Received: ", tag));
      }
      case 270: {
        if ("layout/fragment_prescription_0".equals(tag)) {
          return new FrameScreenBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_prescription is invalid. Received: ", tag));
      }
      case 271: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new ActionBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_prescription_details is invalid. Received: ", tag));
      }
      case 272: {
        if ("layout/fragment_prescription_preference_0".equals(tag)) {
          return new PaymentOptionsBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_prescription_preference is invalid. Received: ", tag));
      }
      // Index 273 is keyed by 2131558750. Its binding class is imported from the bindings package,
      // not app.databinding.
      case 273: {
        if ("layout/fragment_products_recommendation_0".equals(tag)) {
          return new FragmentProductsRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_products_recommendation is invalid. Received: ", tag));
      }
      case 274: {
        if ("layout/fragment_ramadan_detail_0".equals(tag)) {
          return new MaterialPickerBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ramadan_detail is invalid. Received: ", tag));
      }
      case 275: {
        if ("layout/fragment_ramadan_listing_0".equals(tag)) {
          return new DashboardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ramadan_listing is invalid. Received: ", tag));
      }
      case 276: {
        if ("layout/fragment_ramadan_notification_prefs_0".equals(tag)) {
          return new SwitchSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ramadan_notification_prefs is invalid. Received: ", tag));
      }
      case 277: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new OrderRateBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_rating is invalid. Received: ", tag));
      }
      case 278: {
        if ("layout/fragment_ration_bundles_0".equals(tag)) {
          return new CollapsingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_ration_bundles is invalid. Received: ", tag));
      }
      case 279: {
        if ("layout/fragment_recent_searches_0".equals(tag)) {
          return new TextListBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_recent_searches is invalid. Received: ", tag));
      }
      case 280: {
        if ("layout/fragment_redeem_0".equals(tag)) {
          return new GemsBannerPageBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_redeem is invalid. Received: ", tag));
      }
      // Index 281 is keyed by 2131558758. The referral fragments at indices 281 to 291 each build
      // a different binding class.
      case 281: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new ReferralFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral is invalid. Received: ", tag));
      }
      case 282: {
        if ("layout/fragment_referral_calculator_0".equals(tag)) {
          return new ReferFriendBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_calculator is invalid. Received: ", tag));
      }
      case 283: {
        if ("layout/fragment_referral_competition_0".equals(tag)) {
          return new ReferralLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_competition is invalid. Received: ", tag));
      }
      case 284: {
        if ("layout/fragment_referral_competition_info_0".equals(tag)) {
          return new EmptyLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_competition_info is invalid. Received: ", tag));
      }
      case 285: {
        if ("layout/fragment_referral_conditions_dialog_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_conditions_dialog is invalid. Received: ", tag));
      }
      case 286: {
        if ("layout/fragment_referral_contest_history_0".equals(tag)) {
          return new ToolbarScreenBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_contest_history is invalid. Received: ", tag));
      }
      case 287: {
        if ("layout/fragment_referral_earnings_0".equals(tag)) {
          return new ReferralEarningsTabsBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_earnings is invalid. Received: ", tag));
      }
      case 288: {
        if ("layout/fragment_referral_earnings_filter_0".equals(tag)) {
          return new RecyclerBinding8(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_earnings_filter is invalid. Received: ", tag));
      }
      case 289: {
        if ("layout/fragment_referral_milestones_0".equals(tag)) {
          return new SoundPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_milestones is invalid. Received: ", tag));
      }
      case 290: {
        if ("layout/fragment_referral_milestones_slider_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_milestones_slider is invalid. Received: ", tag));
      }
      case 291: {
        if ("layout/fragment_referral_streaks_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_referral_streaks is invalid. Received: ", tag));
      }
      case 292: {
        if ("layout/fragment_restaurant_item_0".equals(tag)) {
          return new ProductGroupPickerBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_restaurant_item is invalid. Received: ", tag));
      }
      case 293: {
        if ("layout/fragment_restaurant_page_0".equals(tag)) {
          return new RestaurantPageBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_restaurant_page is invalid. Received: ", tag));
      }
      case 294: {
        if ("layout/fragment_reward_tour_0".equals(tag)) {
          return new PelviRenItemsBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_reward_tour is invalid. Received: ", tag));
      }
      case 295: {
        if ("layout/fragment_rewards_bazaar_0".equals(tag)) {
          return new GemsScreenBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_rewards_bazaar is invalid. Received: ", tag));
      }
      case 296: {
        if ("layout/fragment_save_cart_detail_0".equals(tag)) {
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_save_cart_detail is invalid. Received: ", tag));
      }
      case 297: {
        if ("layout/fragment_saved_cart_listing_0".equals(tag)) {
          return new ScreenInfoListBinding4(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_saved_cart_listing is invalid. Received: ", tag));
      }
      case 298: {
        if ("layout/fragment_saved_carts_0".equals(tag)) {
          return new RecyclerScreenBinding4(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_saved_carts is invalid. Received: ", tag));
      }
      case 299: {
        if ("layout/fragment_saved_prescriptions_0".equals(tag)) {
          return new ScreenInfoListBinding(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_saved_prescriptions is invalid. Received: ", tag));
      }
      // Index 300 is keyed by 2131558777, the last key of this group.
      case 300: {
        if ("layout/fragment_savings_dialog_0".equals(tag)) {
          return new SummaryBinding3(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for fragment_savings_dialog is invalid. Received: ", tag));
      }
    }
    // Reached only for an index outside 251 to 300.
    return null;
  }

    // ---- from DataBinderMapperImpl.9.java

  // Creates the binding for internal layout ids 301 to 350 once the view's tag matches the layout.
  public final ViewDataBinding bindLayouts301To350(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Indices 301 to 350 arrive here, since (301 - 1) / 50 = 6. This group builds its messages
    // with the + operator instead of a helper, so the tag is turned into text by string
    // conversion; a null tag, possible only for a direct caller, would print as null.
    switch(internalId) {
      // Index 301 is keyed by 2131558778. Index n from 301 to 337 has key 2131558477 plus n.
      case  301: {
        if ("layout/fragment_scratch_and_win_0".equals(tag)) {
          return new ScratchCardBinding2(component, view);
        }
        // For example, a root tagged layout/fragment_select_city_0 arriving with index 301
        // produces the message "The tag for fragment_scratch_and_win is invalid. Received:
        // layout/fragment_select_city_0".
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
      // Index 317 is keyed by 2131558794. AddressFormBindingImpl here is a separate class from
      // AddressFormBinding at index 331 and AddressFormBinding2 and 3 at indices 99 and 204.
      case  317: {
        if ("layout/fragment_update_name_0".equals(tag)) {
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
      // Index 327 is keyed by 2131558804 and builds FragmentWalletConfirmSendCreditsBinding.
      case  327: {
        if ("layout/fragment_wallet_confirm_send_credits_0".equals(tag)) {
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
          return new CheckoutFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_request_credits is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_wallet_send_credits_0".equals(tag)) {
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
      // Index 337 is keyed by 2131558814, the last key before 22 skipped ids.
      case  337: {
        if ("layout/home_active_order_view_0".equals(tag)) {
          return new ActiveOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_active_order_view is invalid. Received: " + tag);
      }
      // Index 338 is keyed by 2131558837. Index n from 338 to 350 has key 2131558499 plus n.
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
      // Index 350 is keyed by 2131558849 and ends this group.
      case  350: {
        if ("layout/item_claim_treat_0".equals(tag)) {
          return new TwoImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_treat is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 301 to 350.
    return null;
  }

    // ---- from DataBinderMapperImpl.10.java

  private static final int LAYOUT_ITEMCLAIMEDMISSION = 351;

  /**
   * Each LAYOUT_ constant in this run is a compile-time int equal to an index in the table, which
   * lets the switch in bindLayouts351To400 use it as a case label. This one, 352, belongs to
   * resource id 2131558851.
   */
  private static final int LAYOUT_ITEMCMARTCATEGORY = 352;

  /**
   * Only the value 353 matters to the switch, and the case labelled with this constant checks a
   * tag whose layout name differs from the constant's name. Renaming the constant changes nothing
   * at run time; changing its value moves the case.
   */
  private static final int LAYOUT_ITEMCMORECOINS = 353;

  /**
   * Like the constant above, its name and the tag checked in its case do not match; the switch
   * pairs them through the number 354.
   */
  private static final int LAYOUT_ITEMCMOREHOWITWORKS = 354;

  private static final int LAYOUT_ITEMCOINBUTTON = 355;

  private static final int LAYOUT_ITEMCOMMONPRODUCT = 356;

  private static final int LAYOUT_ITEMCOMMONPRODUCTATTRIBUTES = 357;

  private static final int LAYOUT_ITEMCOMMONPRODUCTTAGS = 358;

  /**
   * Index 359 belongs to resource id 2131558858.
   */
  private static final int LAYOUT_ITEMCOUNTRYCODE = 359;

  /**
   * Index 360 belongs to 2131558860, because 2131558859 is not registered; the constants follow
   * the index numbering, not the resource ids.
   */
  private static final int LAYOUT_ITEMCURRENCIESLIST = 360;

  private static final int LAYOUT_ITEMDAILYLOOT = 361;

  private static final int LAYOUT_ITEMDAILYMISSION = 362;

  /**
   * Index 363 belongs to 2131558863; the next index, 364, belongs to 2131558865 after a skipped
   * id.
   */
  private static final int LAYOUT_ITEMDAIRYBASKET = 363;

  private static final int LAYOUT_ITEMDAIRYMANAGESUBLAYOUT = 364;

  private static final int LAYOUT_ITEMDAIRYPAYMENTHISTORY = 365;

  private static final int LAYOUT_ITEMDAIRYPAYMENTMETHOD = 366;

  /**
   * Index 367 belongs to 2131558869, one past the skipped 2131558868.
   */
  private static final int LAYOUT_ITEMDISCOUNTEDPRODUCT = 367;

  private static final int LAYOUT_ITEMEARNMORE = 368;

  private static final int LAYOUT_ITEMEIDDAYTIMESELECTION = 369;

  private static final int LAYOUT_ITEMEXCHANGECENTER = 370;

  private static final int LAYOUT_ITEMEXCHANGECENTERTITLE = 371;

  /**
   * Index 372 belongs to 2131558883, after nine skipped resource ids.
   */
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

  /**
   * Index 385 belongs to 2131558897, one past the skipped 2131558896.
   */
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
   * Index 400 belongs to 2131558912, the last key in this group; index 401 is handled by
   * bindLayouts401To450.
   */
  private static final int LAYOUT_ITEMPOINTSLAYOUT = 400;

  /**
   * Creates the binding for the layout ids 351 to 400 after checking the
   * view's tag; returns null for any other id.
   */
  public final ViewDataBinding bindLayouts351To400(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Indices 351 to 400 come here, since (351 - 1) / 50 = 7. The case labels are the named
    // constants above, so renumbering a constant moves its case, and two constants with the same
    // value would fail to compile as duplicate labels.
    switch(layoutId) {
      // The binding classes in this group are written fully qualified with app.databinding rather
      // than imported, so each class reference stays within its case.
      case  LAYOUT_ITEMCLAIMEDMISSION: {
        if ("layout/item_claimed_mission_0".equals(tag)) {
          return new app.databinding.ImageTextBinding14(component, view);
        }
        throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_claimed_mission is invalid. Received: ", tag));
      }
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
      // Index 365 belongs to 2131558866. The class built here is taken exactly as written; the
      // constant name is the only link to the layout name besides the tag string.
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
      // Only an index outside 351 to 400 reaches this default and returns null.
      default:
        return null;
    }
  }

    // ---- from DataBinderMapperImpl.11.java
    /*
     * Maps a layout id, together with the tag given for that layout, to the binding class for the
     * layout. Binding class names here do not follow the layout names (item_points_placeholder_layout
     * gets ImageTextBinding9). The pairing exists only in these cases and cannot be worked out from
     * either name.
     */
    // Creates the binding for layout ids 401 to 450 after checking the root view's tag.
    public final ViewDataBinding bindLayouts401To450(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Indices 401 to 450 arrive here, since (401 - 1) / 50 = 8. Index 401 is resource id
        // 2131558913 and index 450 is 2131558969.
        switch (layoutId) {
            case 401: {
                if ("layout/item_points_placeholder_layout_0".equals(tag)) {
                    return new ImageTextBinding9(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_points_placeholder_layout is invalid. Received: ", tag));
            }
            case 402: {
                if ("layout/item_product_attribute_single_choice_0".equals(tag)) {
                    return new CheckBoxBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_attribute_single_choice is invalid. Received: ", tag));
            }
            case 403: {
                if ("layout/item_product_bundle_layout_0".equals(tag)) {
                    return new ProductCardBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_bundle_layout is invalid. Received: ", tag));
            }
            case 404: {
                if ("layout/item_product_group_multiple_choice_0".equals(tag)) {
                    return new SupportCheckBoxBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_group_multiple_choice is invalid. Received: ", tag));
            }
            case 405: {
                if ("layout/item_product_group_single_choice_0".equals(tag)) {
                    return new RadioRowBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_group_single_choice is invalid. Received: ", tag));
            }
            case 406: {
                if ("layout/item_product_image_0".equals(tag)) {
                    return new ImageOnlyBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_image is invalid. Received: ", tag));
            }
            case 407: {
                if ("layout/item_product_listing_header_0".equals(tag)) {
                    return new TitledImageBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_listing_header is invalid. Received: ", tag));
            }
            case 408: {
                if ("layout/item_product_pager_layout_0".equals(tag)) {
                    return new SubtitleBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_pager_layout is invalid. Received: ", tag));
            }
            case 409: {
                if ("layout/item_product_zoom_image_0".equals(tag)) {
                    return new PhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_product_zoom_image is invalid. Received: ", tag));
            }
            case 410: {
                if ("layout/item_profile_category_options_0".equals(tag)) {
                    return new CardTextBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_profile_category_options is invalid. Received: ", tag));
            }
            case 411: {
                if ("layout/item_ramadan_claim_pill_0".equals(tag)) {
                    return new RadioIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ramadan_claim_pill is invalid. Received: ", tag));
            }
            case 412: {
                if ("layout/item_ramadan_listing_0".equals(tag)) {
                    return new CardInfoBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ramadan_listing is invalid. Received: ", tag));
            }
            case 413: {
                if ("layout/item_ramadan_mission_earning_0".equals(tag)) {
                    return new ConstraintCardBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ramadan_mission_earning is invalid. Received: ", tag));
            }
            // Index 414 is keyed by 2131558927, one past the skipped 2131558926.
            case 414: {
                if ("layout/item_ration_bundle_0".equals(tag)) {
                    return new QuantityPickerBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_ration_bundle is invalid. Received: ", tag));
            }
            case 415: {
                if ("layout/item_recommended_product_0".equals(tag)) {
                    return new RecyclerTextBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_recommended_product is invalid. Received: ", tag));
            }
            case 416: {
                if ("layout/item_redeem_points_0".equals(tag)) {
                    return new SoundSettingsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_redeem_points is invalid. Received: ", tag));
            }
            case 417: {
                if ("layout/item_referral_detail_0".equals(tag)) {
                    return new TextPairBinding5(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_detail is invalid. Received: ", tag));
            }
            case 418: {
                if ("layout/item_referral_message_0".equals(tag)) {
                    return new SingleTextBinding12(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_message is invalid. Received: ", tag));
            }
            case 419: {
                if ("layout/item_referral_order_earning_0".equals(tag)) {
                    return new SoundCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_order_earning is invalid. Received: ", tag));
            }
            case 420: {
                if ("layout/item_referral_streak_earning_0".equals(tag)) {
                    return new SoundButtonBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_referral_streak_earning is invalid. Received: ", tag));
            }
            case 421: {
                if ("layout/item_restaurant_category_title_0".equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_restaurant_category_title is invalid. Received: ", tag));
            }
            // Index 422 is keyed by 2131558937, after 2131558935 and 2131558936 are skipped.
            case 422: {
                if ("layout/item_reward_bazaar_0".equals(tag)) {
                    return new CardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_reward_bazaar is invalid. Received: ", tag));
            }
            case 423: {
                if ("layout/item_saved_cart_0".equals(tag)) {
                    return new BasketSummaryBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_saved_cart is invalid. Received: ", tag));
            }
            case 424: {
                if ("layout/item_saved_prescription_0".equals(tag)) {
                    return new PrescriptionBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_saved_prescription is invalid. Received: ", tag));
            }
            case 425: {
                if ("layout/item_search_suggestion_0".equals(tag)) {
                    return new SingleTextBinding6(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_search_suggestion is invalid. Received: ", tag));
            }
            // Index 426 is keyed by 2131558942, one past the skipped 2131558941.
            case 426: {
                if ("layout/item_select_city_0".equals(tag)) {
                    return new CityItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_select_city is invalid. Received: ", tag));
            }
            case 427: {
                if ("layout/item_service_vertical_0".equals(tag)) {
                    return new CardTextBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_service_vertical is invalid. Received: ", tag));
            }
            case 428: {
                if ("layout/item_service_vertical_medium_0".equals(tag)) {
                    return new CardStatsBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_service_vertical_medium is invalid. Received: ", tag));
            }
            case 429: {
                if ("layout/item_service_vertical_small_0".equals(tag)) {
                    return new SubscriptionCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_service_vertical_small is invalid. Received: ", tag));
            }
            case 430: {
                if ("layout/item_sop_question_0".equals(tag)) {
                    return new RadioGroupBinding5(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_sop_question is invalid. Received: ", tag));
            }
            // Index 431 is keyed by 2131558949, after 2131558947 and 2131558948 are skipped.
            case 431: {
                if ("layout/item_store_feature_category_0".equals(tag)) {
                    return new IconTextBinding12(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_store_feature_category is invalid. Received: ", tag));
            }
            case 432: {
                if ("layout/item_store_product_0".equals(tag)) {
                    return new StoreItemBinding6(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_store_product is invalid. Received: ", tag));
            }
            case 433: {
                if ("layout/item_store_product_skeleton_0".equals(tag)) {
                    return new ServiceGuidelineBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_store_product_skeleton is invalid. Received: ", tag));
            }
            case 434: {
                if ("layout/item_streaks_info_list_0".equals(tag)) {
                    return new ItemStreaksInfoListBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_streaks_info_list is invalid. Received: ", tag));
            }
            case 435: {
                if ("layout/item_surplus_charges_0".equals(tag)) {
                    return new GroupTextBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_surplus_charges is invalid. Received: ", tag));
            }
            // Index 436 is keyed by 2131558955, one past the skipped 2131558954; from here to
            // index 450 the keys rise by one.
            case 436: {
                if ("layout/item_title_search_suggestion_0".equals(tag)) {
                    return new LabelBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_title_search_suggestion is invalid. Received: ", tag));
            }
            case 437: {
                if ("layout/item_top_brands_0".equals(tag)) {
                    return new ImageCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_top_brands is invalid. Received: ", tag));
            }
            case 438: {
                if ("layout/item_top_brands_cmart_0".equals(tag)) {
                    return new ImageLabelBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_top_brands_cmart is invalid. Received: ", tag));
            }
            case 439: {
                if ("layout/item_tracking_discount_0".equals(tag)) {
                    return new TwoTextItemBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_tracking_discount is invalid. Received: ", tag));
            }
            case 440: {
                if ("layout/item_tracking_discounted_price_0".equals(tag)) {
                    return new LinearLabelBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_tracking_discounted_price is invalid. Received: ", tag));
            }
            case 441: {
                if ("layout/item_user_referrals_0".equals(tag)) {
                    return new ProductInfoBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_user_referrals is invalid. Received: ", tag));
            }
            case 442: {
                if ("layout/item_voucher_0".equals(tag)) {
                    return new ActionButtonBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_voucher is invalid. Received: ", tag));
            }
            case 443: {
                if ("layout/item_voucher_applied_0".equals(tag)) {
                    return new PromoBannerBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_voucher_applied is invalid. Received: ", tag));
            }
            case 444: {
                if ("layout/item_xoom_plan_0".equals(tag)) {
                    return new XoomPlanCardBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_xoom_plan is invalid. Received: ", tag));
            }
            case 445: {
                if ("layout/item_xoom_stat_0".equals(tag)) {
                    return new TitleBinding5(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for item_xoom_stat is invalid. Received: ", tag));
            }
            case 446: {
                if ("layout/layout_annual_contest_card_0".equals(tag)) {
                    return new MaterialCardBinding4(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_annual_contest_card is invalid. Received: ", tag));
            }
            case 447: {
                if ("layout/layout_checkout_bottom_0".equals(tag)) {
                    return new LayoutCheckoutBottomBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_bottom is invalid. Received: ", tag));
            }
            case 448: {
                if ("layout/layout_checkout_mission_0".equals(tag)) {
                    return new AnimationBinding(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_mission is invalid. Received: ", tag));
            }
            case 449: {
                if ("layout/layout_checkout_missions_detail_0".equals(tag)) {
                    return new GuidedListBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_missions_detail is invalid. Received: ", tag));
            }
            // Index 450 is keyed by 2131558969 and closes this group; index 451 divides to 9.
            case 450: {
                if ("layout/layout_checkout_payment_method_0".equals(tag)) {
                    return new SettingsFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_checkout_payment_method is invalid. Received: ", tag));
            }
        }
        // Reached only for an index outside 401 to 450.
        return null;
    }

    // ---- from DataBinderMapperImpl.12.java

    /*
     * Creates the binding for a layout id from 451 to 500 once the given tag matches
     * the layout's expected tag.
     */
    public final ViewDataBinding bindLayouts451To500(DataBindingComponent component, View view, int bindingId, Object tag) {
        // Indices 451 to 500 arrive here, since (451 - 1) / 50 = 9. Index 451 is resource id
        // 2131558971 (2131558970 is not registered) and index 500 is 2131559020.
        switch (bindingId) {
            // The cases here have no braces, so each case's throw is what stops it falling into
            // the next case. Without that throw, a mismatched tag for 451 would go on to the 452
            // test and throw that layout's message instead.
            case 451:
                if ("layout/layout_current_subscription_info_0".equals(tag)) {
                    return new SubscriptionInfoBinding(component, view);
                }
                // Uses BannerClickReference.concat like the groups above 550, and like them throws
                // IllegalArgumentException.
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
            // Index 463 is keyed by 2131558983 and builds InfoRowBindingImpl for
            // layout/layout_delivery_address_0.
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
            // Index 486 is keyed by 2131559006, and the tag layout/layout_rate_order_0 builds
            // RatingBinding.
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
                    // Wraps the single root in a one-element array, the same construction the
                    // View[] overload uses through LAYOUT_LAYOUTSCREENINFO. Both routes give
                    // ReferAndWinBinding for resource id 2131559015.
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
            // Index 500 is keyed by 2131559020, the last key put by putFirstLayoutIds.
            case 500:
                if ("layout/layout_service_vertical_tetra_0".equals(tag)) {
                    return new ServiceVerticalListBinding2(component, view);
                }
                throw new IllegalArgumentException(BannerClickReference.concat("The tag for layout_service_vertical_tetra is invalid. Received: ", tag));
            // Only an index outside 451 to 500 reaches this default and returns null.
            default:
                return null;
        }
    }
}
