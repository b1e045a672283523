/*
 * Builds ViewModels on demand for one ViewModel scope. Each ViewModel class has a
 * ViewModelSwitchingProvider whose id picks a constructor branch, and getViewModelFactories
 * exposes these providers in a map keyed by fully qualified class name. The providers are
 * unscoped, so every get() constructs a fresh ViewModel. Long-lived dependencies come from
 * AppComponent's cached fields, so ViewModels built in different scopes share the same
 * repositories and TeamStore. The static Cart, User, Session, Network and Currencies providers and
 * this component's SavedStateHandle supply the rest.
 */
package app.callback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
import app.di.CurrenciesProviders
import app.di.NetworkProviders
import app.di.SessionProviders
import app.di.UserProviders
import app.di.entrypoints.ViewModelEntryPoint
import app.fantasy.prediction2.RepositoryHolder
import app.fantasy.prediction2.RepositoryWrapper
import com.app.dravano.checkout.data.repository.PawPointsDiscountRepository
import com.app.dravano.checkout.data.repository.RiderTipRepositoryImpl
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel
import com.app.dravano.fantasy.presentation.viewmodels.FantasyLeaderboardViewModel
import com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import com.app.dravano.lanberix.presentation.LanberixViewModel
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingViewModel
import com.app.dravano.utils.PreferenceUtils
import com.google.common.collect.ImmutableMap
import java.util.Objects
import javax.inject.Provider

/**
 * One instance per ViewModel scope: savedStateHandle belongs to it alone, while anything read
 * through appComponent is cached there and lives as long as that AppComponent.
 */
class ViewModelComponent constructor(
    val appComponent: AppComponent,
    val activityComponent: ApplicationComponentImpl,
    val savedStateHandle: SavedStateHandle,
    entryPoint: ViewModelEntryPoint?,
    viewModelLifecycle: dagger.hilt.android.ViewModelLifecycle?
) :
    FragmentComponentBase() {
    val selfComponent: ViewModelComponent = this

    /**
     * A plain switching provider with no DoubleCheck, so each get() builds a new ViewModel, with
     * new use cases and helpers around the shared app-level objects.
     */
    val bracketPredictionViewModel: Provider<BracketPredictionViewModel> =
        ViewModelSwitchingProvider<BracketPredictionViewModel>(
            appComponent,
            activityComponent,
            this,
            0
        )

    val checkoutViewModel: Provider<CheckoutViewModel> =
        ViewModelSwitchingProvider<CheckoutViewModel>(appComponent, activityComponent, this, 1)

    val fantasyLeaderboardViewModel: Provider<FantasyLeaderboardViewModel> =
        ViewModelSwitchingProvider<FantasyLeaderboardViewModel>(
            appComponent,
            activityComponent,
            this,
            2
        )

    val fantasyViewModel: Provider<FantasyViewModel> =
        ViewModelSwitchingProvider<FantasyViewModel>(appComponent, activityComponent, this, 3)

    val matchPredictionViewModel: Provider<MatchPredictionViewModel> =
        ViewModelSwitchingProvider<MatchPredictionViewModel>(
            appComponent,
            activityComponent,
            this,
            4
        )

    val matchesViewModel: Provider<MatchesViewModel> =
        ViewModelSwitchingProvider<MatchesViewModel>(appComponent, activityComponent, this, 5)

    val parcelDetailsViewModel: Provider<ParcelDetailsViewModel> =
        ViewModelSwitchingProvider<ParcelDetailsViewModel>(
            appComponent,
            activityComponent,
            this,
            6
        )

    val parcelsListingViewModel: Provider<ParcelsListingViewModel> =
        ViewModelSwitchingProvider<ParcelsListingViewModel>(
            appComponent,
            activityComponent,
            this,
            7
        )

    val lanberixViewModel: Provider<LanberixViewModel> =
        ViewModelSwitchingProvider<LanberixViewModel>(appComponent, activityComponent, this, 8)

    val verticalSpecificViewModel: Provider<VerticalSpecificViewModel> =
        ViewModelSwitchingProvider<VerticalSpecificViewModel>(
            appComponent,
            activityComponent,
            this,
            9
        )

    /**
     * Keys are each ViewModel's fully qualified class name written as a string, so renaming or
     * moving a class without updating its key leaves the old name in the map. Guava's builder
     * throws IllegalArgumentException at build() if a key repeats. The map it returns is
     * immutable, so the MutableMap cast does not make changes possible. The expected size of 10
     * matches the ten entries.
     */
    override fun getViewModelFactories(): MutableMap<String, Provider<ViewModel>> {
        return ImmutableMap.builderWithExpectedSize<String, Provider<*>>(10)
            .put("com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel", this.bracketPredictionViewModel)
            .put("com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel", this.checkoutViewModel)
            .put("com.app.dravano.fantasy.presentation.viewmodels.FantasyLeaderboardViewModel", this.fantasyLeaderboardViewModel)
            .put("com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel", this.fantasyViewModel)
            .put("com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel", this.matchPredictionViewModel)
            .put("com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel", this.matchesViewModel)
            .put("com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel", this.parcelDetailsViewModel)
            .put("com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingViewModel", this.parcelsListingViewModel)
            .put("com.app.dravano.lanberix.presentation.LanberixViewModel", this.lanberixViewModel)
            .put("com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel", this.verticalSpecificViewModel)
            .build() as MutableMap<String, Provider<ViewModel>>
    }

    /**
     * viewModelComponent.appComponent is the same object as appComponent, since both come from the
     * enclosing component's constructor; branches use either one to reach shared objects.
     */
    class ViewModelSwitchingProvider<T> constructor(
        val appComponent: AppComponent,
        activityComponent: ApplicationComponentImpl,
        val viewModelComponent: ViewModelComponent,
        val id: Int
    ) : Provider<T> {
        /**
         * Each !! on a provider's get() throws NullPointerException if that provider yields null.
         * The unchecked as T cast means an id wired to the wrong type surfaces as
         * ClassCastException at the caller.
         */
        override fun get(): T {
            when (id) {
                // The Get and Post use cases receive the same cached bracket data source, and the
                // Post use case and the ViewModel receive the same cached TeamStore, so anything
                // held in those objects is shared between them.
                0 -> return BracketPredictionViewModel(
                    usecase.GetBracketPredictionUseCase(
                        appComponent
                            .bracketPredictionDataSource.get()!!
                    ),
                    // The bracket's rows hold team names; the lock sends the teams' ids.
                    usecase.PostBracketPredictionUseCase(
                        appComponent
                            .bracketPredictionDataSource.get()!!,
                        appComponent.teamService.get()!!
                    ),
                    CurrenciesProviders
                        .provideCurrenciesRepository(), appComponent.teamService.get()!!
                ) as T

                // LocationHolder and eventsManager go through AppComponent providers that throw
                // IllegalStateException until LocationHelper and AnalyticsTracker are initialised.
                1 -> return CheckoutViewModel(
                    CheckoutDependencies(
                        Objects.requireNonNull(
                            PelviRenRepository.instance,
                            "Cannot return null from a non-@Nullable @Provides method"
                        ),
                        CartProviders.provideCartRepository(),
                        UserProviders.provideUserRepository()
                    ),
                    UserSessionHelper(SessionProviders.provideSessionManager()),
                    CartValidator(
                        ContextProviders.provideContext(
                            viewModelComponent.appComponent.appModule
                        ), CartProviders.provideCartRepository()
                    ),
                    DeliveryInstructionsController(
                        DeliveryInstructionsRepositoryImpl(
                            DeliveryInstructionsRepository(
                                NetworkProviders.provideNetworkManager()
                            )
                        ), UserProviders.provideUserRepository()
                    ),
                    BasketPaymentHelper(
                        UserProviders.provideUserRepository(),
                        ContextProviders.provideContext(
                            viewModelComponent.appComponent.appModule
                        )
                    ),
                    AlternateNumberChecker(UserProviders.provideUserRepository()),
                    RiderTipRepositoryImpl(
                        RiderTipLocalDataSource(),
                        NetworkProviders.provideNetworkManager()
                    ),
                    PawPointsDiscountRepository(NetworkProviders.provideNetworkManager()),
                    LocationHolder(viewModelComponent.appComponent.locationRepository.get()!!),
                    CartProviders.provideCartRepository(),
                    appComponent.eventsManager.get()!!,
                    appComponent.application.get()!!
                ) as T

                // The leaderboard data source is AppComponent's cached one, so every leaderboard
                // ViewModel reads through the same repository instance.
                2 -> return FantasyLeaderboardViewModel(
                    SessionProviders.provideSessionManager(),
                    appComponent
                        .leaderboardDataSource.get()!!
                ) as T

                // Receives the same cached TeamStore that ids 0, 4 and 5 receive.
                3 -> return FantasyViewModel(
                    CurrenciesProviders
                        .provideCurrenciesRepository(), appComponent.teamService.get()!!
                ) as T

                // Ids 4 and 5 take the same cached matches data source, TeamStore and
                // BoosterListingMapper; only id 5 also takes the fantasy onboarding data source.
                4 -> return MatchPredictionViewModel(
                    appComponent.matchesDataSource.get()!!,
                    appComponent.teamService.get()!!,
                    CurrenciesProviders
                        .provideCurrenciesRepository(),
                    SessionProviders.provideSessionManager(),
                    appComponent.currencyRepository.get()!!
                ) as T

                // The argument order differs from id 4, with the onboarding data source placed
                // before the session manager, and it must follow MatchesViewModel's constructor.
                5 -> return MatchesViewModel(
                    appComponent.matchesDataSource.get()!!,
                    appComponent.teamService.get()!!,
                    CurrenciesProviders
                        .provideCurrenciesRepository(),
                    appComponent.fantasyOnBoardingDataSource.get()!!,
                    SessionProviders.provideSessionManager(),
                    appComponent.currencyRepository.get()!!
                ) as T

                // The only branch that uses this component's SavedStateHandle, so each
                // ParcelDetailsViewModel sees the saved state of the scope it was created in.
                6 -> return ParcelDetailsViewModel(
                    viewModelComponent.savedStateHandle,
                    SessionProviders.provideSessionManager(),
                    appComponent.parcelDataSource.get()!!
                ) as T

                // Uses the same cached parcel data source as ids 6 and 8.
                7 -> return ParcelsListingViewModel(appComponent.parcelDataSource.get()!!) as T

                8 -> {
                    val parcelRepository = appComponent.parcelDataSource.get()!!
                    val sessionManager = SessionProviders.provideSessionManager()
                    val userRepository = UserProviders.provideUserRepository()
                    // Lazily creates the shared wallet repository.
                    var walletRepository = WalletRepository.instance
                    if (walletRepository == null) {
                        walletRepository = WalletRepository()
                        // Storing the instance lets later LanberixViewModels reuse it instead of
                        // building another.
                        WalletRepository.instance = walletRepository
                    }
                    return LanberixViewModel(
                        parcelRepository,
                        sessionManager,
                        userRepository,
                        walletRepository,
                        Objects.requireNonNull(
                            PreferenceUtils,
                            "Cannot return null from a non-@Nullable @Provides method"
                        )
                    ) as T
                }

                // Builds a fresh FulfillmentMessageResolver for each ViewModel from the app
                // context, the user repository and the session manager.
                9 -> return VerticalSpecificViewModel(
                    FulfillmentMessageResolver(
                        ContextProviders
                            .provideContext(
                                viewModelComponent.appComponent.appModule
                            ),
                        UserProviders.provideUserRepository(),
                        SessionProviders.provideSessionManager()
                    ),
                    CartProviders.provideCartRepository()
                ) as T
            }
            // Reached only for an id outside 0–9. The ten fields use exactly those ids, so a new
            // ViewModel needs a field with a new id, a branch here and a key in
            // getViewModelFactories.
            throw AssertionError(id)
        }
    }
}
