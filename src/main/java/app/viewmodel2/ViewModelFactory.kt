/*
 * Creates view models through one shared factory object that maps each requested class, compared
 * for exact equality, to a hand-written constructor call. getInstance makes that object on first
 * use and returns the same one afterwards. Branches pass nothing, pass the shared AppResources
 * held in database, or, for the two checkout view models, assemble their collaborators from the
 * application's generated component and static provider objects. The database is only resolved the
 * first time a branch reads it. Any class without a branch ends in a RuntimeException rather than
 * a reflective fallback.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.menu.AccountMenuViewModel
import app.address.AddressViewModel
import app.auth.ProfileViewModel
import app.auth.StartupViewModel
import app.cards.jobs.CardsViewModel
import app.cards.jobs.PaymentViewModel
import cart.CartViewModel
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel
import app.dravano.requests.AppResources
import app.pelviren.missions2.MissionsViewModel
import app.pelviren.missions2.MissionsLandingViewModel
import app.pelviren.missions2.TreatClaimsViewModel
import app.pelviren.ui.PelviRenLandingViewModel
import app.pelviren.ui.ExchangeCenterViewModel
import app.pelviren.viewmodel.AnnualContestViewModel
import app.commonproduct.adapters.ProductRecommendationsViewModel
import app.dairy.details.DairyViewModel
import app.dairy.history.CyvoLiaViewModel
import app.dairy.nutrition.NutrientReportsViewModel
import app.dairy.skip.EditDeliveryViewModel
import app.dairy.subscription.DairySubscriptionViewModel
import app.game.viewmodel.GameClaimViewModel
import app.game.viewmodel.GameViewModel
import app.festival.ui.FestivalViewModel
import app.food.ui.FoodListViewModel
import app.jackpot.JackpotViewModel
import app.loyalty.referral2.ReferralViewModel
import app.order.OrderListViewModel
import app.order.OrderTrackingViewModel
import app.order.ReorderViewModel
import app.notifications2.NotificationSettingsViewModel
import app.notifications2.NotificationsViewModel
import app.prescription.PrescriptionViewModel
import app.profile.EditProfileViewModel
import app.ramadan.RamadanCategoriesViewModel
import app.referral2.ReferralContestViewModel
import app.search2.SearchViewModel
import app.store.ui.BrandViewModel
import app.store.ui.StoreViewModel
import app.subscription.SubscriptionViewModel
import app.tiffin.TiffinPlanViewModel
import app.viewmodel.SimSimTokenViewModel
import app.viewmodel.WalletTopUpViewModel
import app.viewmodel.WalletTransactionsViewModel
import app.voucher.VoucherViewModel
import app.wallet.viewmodel.LoyaltyViewModel
import app.wallet.viewmodel.RewardsBazaarViewModel
import app.wallet.viewmodel.WalletViewModel
import app.onboarding.social.OnboardingViewModel
import app.xoom.checkout.XoomPlansViewModel
import app.dashboard.HomeViewModel
import app.main.MainViewModel
import calendar.dairy.CalendarViewModel
import cart.preference.ui.CartPrescriptionViewModel
import com.app.dravano.application.DravanoApplication
import competition.CompetitionViewModel
import pelviren.landatro.viewmodel.LandaTroViewModel
import calvitix.CalviTixViewModel
import donation.DonationViewModel
import invoice.InvoiceViewModel
import j8.TourChestViewModel
import partner.category.FilterViewModel
import review.OrderReviewViewModel
import dravora.DairyDetailViewModel
import app.callback.AppComponent
import app.checkout.delivery.DeliveryInstructionsRepositoryImpl
import app.checkout2.AlternateNumberChecker
import app.checkout2.BasketPaymentHelper
import app.checkout2.CartValidator
import app.checkout2.CheckoutDependencies
import app.checkout2.DeliveryInstructionsController
import app.checkout2.FulfillmentMessageResolver
import app.checkout2.LocationHolder
import app.checkout2.UserSessionHelper
import app.delivery.DeliveryInstructionsRepository
import app.delivery.RiderTipLocalDataSource
import app.di.CartProviders
import app.di.ContextProviders
import app.di.NetworkProviders
import app.di.SessionProviders
import app.di.UserProviders
import com.app.dravano.checkout.data.repository.PawPointsDiscountRepository
import com.app.dravano.checkout.data.repository.RiderTipRepositoryImpl
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import java.util.Objects

/**
 * An implementation of [ViewModelProvider.Factory].
 */
class ViewModelFactory private constructor() : ViewModelProvider.NewInstanceFactory() {

    companion object {
        /**
         * Holds the single factory. It is created by the first getInstance call and never
         * replaced, so every caller shares the same lazily built database reference.
         */
        private var instance: ViewModelFactory? = null

        @JvmStatic
        fun getInstance(): ViewModelFactory {
            // Only the first call constructs. Later calls return the stored object unchanged, and
            // the factory keeps no per-call state that a caller could alter.
            if (instance == null) {
                instance = ViewModelFactory()
            }
            return instance!!
        }
    }

    /**
     * Evaluated on the first read only, which happens inside the first branch that passes
     * database. If AppResources.instance is already set it is reused. Otherwise a new AppResources
     * is built from the application and stored back there, so later readers of
     * AppResources.instance get this same object.
     */
    private val database: AppResources by lazy {
        if (AppResources.instance == null) {
            AppResources.instance = AppResources(DravanoApplication.getInstance())
        }
        AppResources.instance!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each condition compares modelClass with ==, so a subclass or superclass of a listed type
        // does not match that type's branch. The first true condition decides the result.
        val viewModel = when {
            // Branches like this one pass the shared AppResources positionally, so each relies on
            // its constructor accepting AppResources as the first parameter.
            modelClass == AccountMenuViewModel::class.java -> {
                AccountMenuViewModel(database)
            }
            modelClass == AddressViewModel::class.java -> {
                AddressViewModel(database)
            }
            modelClass == FilterViewModel::class.java -> {
                // No-argument branches like this one never read database. If only such branches
                // have run, the lazy AppResources is still unbuilt.
                FilterViewModel()
            }
            modelClass == StoreViewModel::class.java -> {
                StoreViewModel()
            }
            modelClass == CardsViewModel::class.java -> {
                CardsViewModel(database)
            }
            modelClass == CartViewModel::class.java -> {
                CartViewModel(database)
            }
            modelClass == app.cart.remote.CartViewModel::class.java -> {
                // The recommendations sheet's view model, beside the cart screen's one above.
                app.cart.remote.CartViewModel(database)
            }
            modelClass == WalletViewModel::class.java -> {
                // Passed by parameter name, so this call relies on the constructor parameter being
                // called resources.
                WalletViewModel(resources = database)
            }
            modelClass == CartPrescriptionViewModel::class.java -> {
                CartPrescriptionViewModel()
            }
            modelClass == PelviRenLandingViewModel::class.java -> {
                PelviRenLandingViewModel()
            }
            modelClass == HomeViewModel::class.java -> {
                HomeViewModel()
            }
            // Written fully qualified because the imported HomeViewModel from app.dashboard has
            // the same simple name. They are different classes: this one takes database and the
            // other takes nothing.
            modelClass == app.home.HomeViewModel::class.java -> {
                app.home.HomeViewModel(database)
            }
            // This DairyViewModel comes from app.dairy.details and takes no arguments. It is a
            // different class from the app.dairy.DairyViewModel that PartnerViewModelFactory
            // builds with a category and resources.
            modelClass == DairyViewModel::class.java -> {
                DairyViewModel()
            }
            modelClass == DairyDetailViewModel::class.java -> {
                DairyDetailViewModel(database)
            }
            modelClass == VoucherViewModel::class.java -> {
                VoucherViewModel(database)
            }
            modelClass == MainViewModel::class.java -> {
                MainViewModel()
            }
            modelClass == GameViewModel::class.java -> {
                GameViewModel()
            }
            // MissionsLandingViewModel and MissionsViewModel are separate classes, and each needs its
            // own branch because matching is exact.
            modelClass == MissionsLandingViewModel::class.java -> {
                MissionsLandingViewModel()
            }
            modelClass == MissionsViewModel::class.java -> {
                MissionsViewModel()
            }
            modelClass == ExchangeCenterViewModel::class.java -> {
                ExchangeCenterViewModel()
            }
            modelClass == TreatClaimsViewModel::class.java -> {
                TreatClaimsViewModel()
            }
            modelClass == SubscriptionViewModel::class.java -> {
                // Passed by the name resources, like WalletViewModel, so renaming that constructor
                // parameter breaks this call at compile time.
                SubscriptionViewModel(resources = database)
            }
            modelClass == OrderListViewModel::class.java -> {
                OrderListViewModel()
            }
            modelClass == NotificationSettingsViewModel::class.java -> {
                NotificationSettingsViewModel()
            }
            modelClass == NotificationsViewModel::class.java -> {
                NotificationsViewModel()
            }
            modelClass == ReorderViewModel::class.java -> {
                ReorderViewModel(database)
            }
            modelClass == OrderTrackingViewModel::class.java -> {
                OrderTrackingViewModel(database)
            }
            modelClass == PaymentViewModel::class.java -> {
                PaymentViewModel()
            }
            modelClass == PrescriptionViewModel::class.java -> {
                PrescriptionViewModel()
            }
            modelClass == StartupViewModel::class.java -> {
                StartupViewModel(database)
            }
            modelClass == ProfileViewModel::class.java -> {
                ProfileViewModel(database)
            }
            // The imported SearchViewModel is the one from app.search2 and is built with no
            // arguments. A request for app.store.ui.SearchViewModel does not match here and
            // reaches the final throw, while PartnerViewModelFactory has a branch for it.
            modelClass == SearchViewModel::class.java -> {
                SearchViewModel()
            }
            modelClass == SimSimTokenViewModel::class.java -> {
                SimSimTokenViewModel(resources = database)
            }
            modelClass == TiffinPlanViewModel::class.java -> {
                TiffinPlanViewModel()
            }
            modelClass == WalletTopUpViewModel::class.java -> {
                WalletTopUpViewModel(resources = database)
            }
            modelClass == FoodListViewModel::class.java -> {
                FoodListViewModel()
            }
            modelClass == WalletTransactionsViewModel::class.java -> {
                WalletTransactionsViewModel()
            }
            modelClass == XoomPlansViewModel::class.java -> {
                XoomPlansViewModel(database)
            }
            modelClass == EditDeliveryViewModel::class.java -> {
                EditDeliveryViewModel(database)
            }
            modelClass == DairySubscriptionViewModel::class.java -> {
                DairySubscriptionViewModel()
            }
            modelClass == CalendarViewModel::class.java -> {
                CalendarViewModel(resources = database)
            }
            modelClass == NutrientReportsViewModel::class.java -> {
                NutrientReportsViewModel()
            }
            modelClass == CyvoLiaViewModel::class.java -> {
                CyvoLiaViewModel()
            }
            modelClass == OrderReviewViewModel::class.java -> {
                OrderReviewViewModel(database)
            }
            modelClass == InvoiceViewModel::class.java -> {
                InvoiceViewModel(database)
            }
            modelClass == CalviTixViewModel::class.java -> {
                CalviTixViewModel()
            }
            modelClass == FestivalViewModel::class.java -> {
                FestivalViewModel(database)
            }
            modelClass == ProductRecommendationsViewModel::class.java -> {
                ProductRecommendationsViewModel()
            }
            // The cast succeeds only when the application's generated component implements
            // AppComponent; otherwise it throws ClassCastException. Its members then supply the
            // app module, the location repository, the events manager and the application.
            modelClass == CheckoutViewModel::class.java -> {
                // Built from the same objects as its Hilt provider (ViewModelComponent, id 1), taken
                // from the application's own component.
                val appComponent = DravanoApplication.getInstance().componentManager.generatedComponent() as AppComponent
                // One context is resolved here and handed to both CartValidator and
                // BasketPaymentHelper. The repositories, by contrast, are requested from their
                // provider objects at each use.
                val context = ContextProviders.provideContext(appComponent.appModule)
                // Arguments are positional and must follow the constructor's declared order.
                // Objects.requireNonNull throws a NullPointerException carrying the quoted message
                // when PelviRenRepository.instance is null. Each !! on a component get() throws
                // when that provider yields null, so construction fails before the view model
                // exists. provideCartRepository and provideUserRepository are called several
                // times, and whether those calls return one shared object depends on the provider
                // objects.
                CheckoutViewModel(
                    CheckoutDependencies(
                        Objects.requireNonNull(PelviRenRepository.instance, "Cannot return null from a non-@Nullable @Provides method"),
                        CartProviders.provideCartRepository(),
                        UserProviders.provideUserRepository()
                    ),
                    UserSessionHelper(SessionProviders.provideSessionManager()),
                    CartValidator(context, CartProviders.provideCartRepository()),
                    DeliveryInstructionsController(
                        DeliveryInstructionsRepositoryImpl(DeliveryInstructionsRepository(NetworkProviders.provideNetworkManager())),
                        UserProviders.provideUserRepository()
                    ),
                    BasketPaymentHelper(UserProviders.provideUserRepository(), context),
                    AlternateNumberChecker(UserProviders.provideUserRepository()),
                    RiderTipRepositoryImpl(RiderTipLocalDataSource(), NetworkProviders.provideNetworkManager()),
                    PawPointsDiscountRepository(NetworkProviders.provideNetworkManager()),
                    LocationHolder(appComponent.locationRepository.get()!!),
                    CartProviders.provideCartRepository(),
                    appComponent.eventsManager.get()!!,
                    appComponent.application.get()!!
                )
            }
            // Looks up the generated component again because only one branch of the when runs, so
            // the checkout branch's local is not in scope here. The same AppComponent cast rule
            // applies. The context, user repository and session manager go into
            // FulfillmentMessageResolver, which is passed alongside the cart repository.
            modelClass == VerticalSpecificViewModel::class.java -> {
                // Built as its Hilt provider builds it (ViewModelComponent, id 9).
                val appComponent = DravanoApplication.getInstance().componentManager.generatedComponent() as AppComponent
                VerticalSpecificViewModel(
                    FulfillmentMessageResolver(
                        ContextProviders.provideContext(appComponent.appModule),
                        UserProviders.provideUserRepository(),
                        SessionProviders.provideSessionManager()
                    ),
                    CartProviders.provideCartRepository()
                )
            }
            modelClass == RamadanCategoriesViewModel::class.java -> {
                RamadanCategoriesViewModel(database)
            }
            modelClass == ReferralViewModel::class.java -> {
                ReferralViewModel(database)
            }
            modelClass == RewardsBazaarViewModel::class.java -> {
                RewardsBazaarViewModel()
            }
            modelClass == LoyaltyViewModel::class.java -> {
                LoyaltyViewModel(database)
            }
            modelClass == OnboardingViewModel::class.java -> {
                OnboardingViewModel(database)
            }
            modelClass == TourChestViewModel::class.java -> {
                TourChestViewModel()
            }
            modelClass == GameClaimViewModel::class.java -> {
                GameClaimViewModel()
            }
            modelClass == JackpotViewModel::class.java -> {
                JackpotViewModel()
            }
            modelClass == LandaTroViewModel::class.java -> {
                LandaTroViewModel()
            }
            modelClass == CompetitionViewModel::class.java -> {
                CompetitionViewModel()
            }
            modelClass == EditProfileViewModel::class.java -> {
                EditProfileViewModel(database)
            }
            // Fully qualified to tell it apart from the imported app.auth.ProfileViewModel. Both
            // take database, but they are separate classes with separate branches.
            modelClass == app.profile.ProfileViewModel::class.java -> {
                app.profile.ProfileViewModel(database)
            }
            modelClass == DonationViewModel::class.java -> {
                DonationViewModel()
            }
            modelClass == BrandViewModel::class.java -> {
                BrandViewModel(database)
            }
            modelClass == ReferralContestViewModel::class.java -> {
                ReferralContestViewModel()
            }
            modelClass == AnnualContestViewModel::class.java -> {
                AnnualContestViewModel()
            }
            else -> {
                // Unlike PartnerViewModelFactory, there is no call to NewInstanceFactory's
                // reflective create. Even a view model with a no-argument constructor fails unless
                // it has a branch above. For a class named FooViewModel the message reads "No
                // implementation found for FooViewModel in ViewModelFactory".
                throw RuntimeException(
                    "No implementation found for ${modelClass.simpleName} " +
                            "in ${ViewModelFactory::class.java.simpleName}"
                )
            }
        }
        // The cast is unchecked because the when expression's type is the common supertype of all
        // branches. Each branch builds exactly the class it compared against, so the result is an
        // instance of modelClass.
        return viewModel as T
    }

}
