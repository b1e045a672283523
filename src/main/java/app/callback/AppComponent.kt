/*
 * Builds the app's shared objects by hand, in the style of Dagger's generated code. Each field is
 * a Provider backed by a SwitchingProvider, whose integer id picks one construction branch in
 * get(). Fields wrap these in DoubleCheck, which builds and caches one instance per component, or
 * in SingleCheck, which caches but may build twice when first calls overlap. Branches reach other
 * objects only through the component's fields, so pieces such as the BracketPredictionApi client
 * and the Retrofit chain are built once and then reused. Nothing is built during construction: the
 * first get() on a field builds it and whatever it depends on.
 */
package app.callback

import app.checkout.ui.CheckoutFragment
import app.analytics.AnalyticsTracker
import app.dravano.requests.LocationHelper
import app.di.ContextProviders
import app.di.CurrenciesProviders
import app.di.InterceptorPair
import prediction.BracketPredictionDataSource as BracketPredictionRepository
import app.fantasy.prediction2.PredictionListApi
import app.fantasy.sources.FantasyOnBoardingDataSource
import app.fantasy.sources.LeaderboardDataSource
import app.fantasy.sources.MatchesDataSource
import app.modules.AppModule
import app.lanberix.api.ParcelApi
import repository.ParcelRepository
import app.fantasy.prediction2.BracketPredictionApi
import app.teams.TeamStore
import basket.CustomerInfoIntent
import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Config
import com.app.dravano.data.network.dependenciesProviders.OkHttpClientProvider
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.fantasy.data.repositories.BracketPredictionRepositoryImpl
import com.app.dravano.fantasy.data.repositories.FantasyOnBoardingRepositoryImpl
import com.app.dravano.fantasy.data.repositories.LeaderboardRepositoryImpl
import com.app.dravano.fantasy.data.repositories.MatchesRepositoryImpl
import com.app.dravano.fantasy.data.repositories.TeamRepositoryImpl
import com.app.dravano.lanberix.data.repositories.ParcelRepositoryImp
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import fantasy.boosters.BoosterListingMapper
import java.util.Objects
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppComponent
  constructor(
    val appModule: AppModule,
    checkoutFragment: CheckoutFragment?
  ) : ViewModelComponentBase() {
    // Kept so retainedComponentBuilder can hand this component to each builder it creates.
    val self: AppComponent = this
    // DoubleCheck runs id 0 once, so every caller of this component gets the same
    // CustomerInfoIntent.
    val sessionHolder: Provider<CustomerInfoIntent?> =
      DoubleCheck.provider(SwitchingProvider<CustomerInfoIntent?>(
        this,
        0
      ))
    // Resolved once from Config.URL and read by the Retrofit branch (id 3) when that instance is
    // first built.
    val baseUrl: Provider<String?> =
      DoubleCheck.provider(SwitchingProvider<String?>(
        this,
        4
      ))
    // The SingleCheck fields (converter, interceptor, client, Retrofit) cache their first result
    // without locking, so two threads making the first call at once may each build one.
    val gsonConverterFactory: Provider<GsonConverterFactory?> =
      SingleCheck.provider(SwitchingProvider<GsonConverterFactory?>(
        this,
        5
      ))
    val networkInterceptor: Provider<ChuckerInterceptor?> =
      SingleCheck.provider(SwitchingProvider<ChuckerInterceptor?>(
        this,
        7
      ))
    val httpClient: Provider<OkHttpClient?> =
      SingleCheck.provider(SwitchingProvider<OkHttpClient?>(
        this,
        6
      ))
    val retrofit: Provider<Retrofit?> =
      SingleCheck.provider(SwitchingProvider<Retrofit?>(
        this,
        3
      ))
    // One API client is shared by the bracket, team, leaderboard, matches and fantasy onboarding
    // repositories (ids 1, 9, 13, 14 and 16).
    val apiService: Provider<BracketPredictionApi?> =
      DoubleCheck.provider(SwitchingProvider<BracketPredictionApi?>(
        this,
        2
      ))
    // A raw, unscoped provider: each get() builds a new repository. The DoubleCheck wrapper below
    // reads this field while initialising, so this field must stay declared above it. The same
    // pairing repeats for the team, leaderboard, matches, onboarding and parcel repositories.
    val bracketPredictionRepository: Provider<BracketPredictionRepositoryImpl?> =
      SwitchingProvider(
        this,
        1
      )
    // This is the cached view that ViewModelComponent reads. The cast changes only the erased type
    // argument and checks nothing at runtime.
    val bracketPredictionDataSource: Provider<BracketPredictionRepository?> =
      DoubleCheck.provider(
        bracketPredictionRepository as Provider<BracketPredictionRepository?>
      )
    val teamRepository: Provider<TeamRepositoryImpl?> =
      SwitchingProvider(
        this,
        9
      )
    val teamDataSource: Provider<PredictionListApi?> =
      DoubleCheck.provider(
        teamRepository as Provider<PredictionListApi?>
      )
    // TeamStore (id 8) is built from teamDataSource, so it and every ViewModel given the TeamStore
    // share one TeamRepositoryImpl.
    val teamService: Provider<TeamStore?> =
      DoubleCheck.provider(SwitchingProvider<TeamStore?>(
        this,
        8
      ))
    // If id 10 throws because LocationHelper is not set up yet, DoubleCheck caches nothing, so a
    // later get() made after start-up can still succeed; the same holds for eventsManager.
    val locationRepository: Provider<LocationHelper?> =
      DoubleCheck.provider(SwitchingProvider<LocationHelper?>(
        this,
        10
      ))
    val eventsManager: Provider<AnalyticsTracker?> =
      DoubleCheck.provider(SwitchingProvider<AnalyticsTracker?>(
        this,
        11
      ))
    val application: Provider<DravanoApplication?> =
      DoubleCheck.provider(SwitchingProvider<DravanoApplication?>(
        this,
        12
      ))
    val leaderboardRepository: Provider<LeaderboardRepositoryImpl?> =
      SwitchingProvider(
        this,
        13
      )
    val leaderboardDataSource: Provider<LeaderboardDataSource?> =
      DoubleCheck.provider(
        leaderboardRepository as Provider<LeaderboardDataSource?>
      )
    val matchesRepository: Provider<MatchesRepositoryImpl?> =
      SwitchingProvider(
        this,
        14
      )
    val matchesDataSource: Provider<MatchesDataSource?> =
      DoubleCheck.provider(
        matchesRepository as Provider<MatchesDataSource?>
      )
    val currencyRepository: Provider<BoosterListingMapper?> =
      DoubleCheck.provider(SwitchingProvider<BoosterListingMapper?>(
        this,
        15
      ))
    val fantasyOnBoardingRepository: Provider<FantasyOnBoardingRepositoryImpl?> =
      SwitchingProvider(
        this,
        16
      )
    val fantasyOnBoardingDataSource: Provider<FantasyOnBoardingDataSource?> =
      DoubleCheck.provider(
        fantasyOnBoardingRepository as Provider<FantasyOnBoardingDataSource?>
      )
    // Declared above parcelRepository, but order does not matter for this pair because id 17 reads
    // parcelService only when get() runs.
    val parcelService: Provider<ParcelApi?> =
      DoubleCheck.provider(SwitchingProvider<ParcelApi?>(
        this,
        18
      ))
    val parcelRepository: Provider<ParcelRepositoryImp?> =
      SwitchingProvider(
        this,
        17
      )
    val parcelDataSource: Provider<ParcelRepository?> =
      DoubleCheck.provider(
        parcelRepository as Provider<ParcelRepository?>
      )

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
      return ViewModelComponentBuilder(self)
    }

    // Returns an empty Guava ImmutableSet; despite the MutableSet type, any attempt to add to it
    // throws UnsupportedOperationException.
    override fun getDisabledFlags(): MutableSet<Boolean> {
      return ImmutableSet.of<Boolean>()
    }

    override fun inject(dravanoApplication: DravanoApplication?) {
      // Nothing to inject.
    }

    // Holds the component so that each branch pulls its dependencies through the component's
    // cached fields rather than building them itself.
    class SwitchingProvider<T>(
      val component: AppComponent,
      val id: Int
    ) : Provider<T> {
      /**
       * Builds a new object on every call; any caching comes only from the DoubleCheck or
       * SingleCheck around the field. The as T casts are unchecked because T is erased, so an id
       * wired to a field of the wrong type fails with ClassCastException where the caller uses the
       * value. Each Objects.requireNonNull turns a null into a NullPointerException carrying its
       * message at this point.
       */
      override fun get(): T {
        when (id) {
          0 -> return CustomerInfoIntent() as T

          // The !! makes a null API client fail here with NullPointerException; ids 9, 13, 14 and
          // 16 behave the same way.
          1 -> return BracketPredictionRepositoryImpl(component.apiService.get()!!) as T

          // Because of the retrofit call, the first apiService.get() also builds the base URL,
          // converter, OkHttp client and Chucker interceptor, so it carries the start-up
          // requirement noted at id 7.
          2 -> {
            // The Retrofit instance is requested but not used by the API client.
            component.retrofit.get()
            return Objects.requireNonNull(
              RESTClientProvider.provideRESTClient(
                BracketPredictionApi::class.java
              ),
              "Cannot return null from a non-@Nullable @Provides method"
            ) as T
          }

          // Retrofit rejects, with IllegalArgumentException, a base URL that has a path not ending
          // in '/', so Config.URL needs that trailing slash whenever it has a path.
          3 -> return Objects.requireNonNull(
            Retrofit.Builder().baseUrl(
              component.baseUrl.get()
            ).addConverterFactory(component.gsonConverterFactory.get())
              .client(component.httpClient.get()).build(),
            "Cannot return null from a non-@Nullable @Provides method"
          ) as T

          4 -> return Objects.requireNonNull(
            Config.URL,
            "Cannot return null from a non-@Nullable @Provides method"
          ) as T

          // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
          // single-quoted strings.
          5 -> return Objects.requireNonNull(
            GsonConverterFactory.create(
              GsonBuilder().setLenient().create()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
          ) as T

          6 -> return Objects.requireNonNull(
            OkHttpClientProvider.provideDefaultOkHttpClient(
              InterceptorPair(
                component.networkInterceptor.get(),
                component.networkInterceptor.get()
              )
            ),
            "Cannot return null from a non-@Nullable @Provides method"
          ) as T

          // Needs DravanoApplication.getInstance() to be available when the first HTTP client is
          // built. An empty redaction set hides no header in captured traffic.
          7 -> return ChuckerInterceptor.Builder(
            DravanoApplication.getInstance().baseContext
          ).collector(ChuckerCollector(DravanoApplication.getInstance().baseContext))
            .redactHeaders(emptySet<String>())
            .build() as T

          8 -> return TeamStore(component.teamDataSource.get()!!) as T

          9 -> return TeamRepositoryImpl(component.apiService.get()!!) as T

          10 -> return (LocationHelper.instance
            ?: throw IllegalStateException("Location repository must be initialized on app start")) as T

          11 -> return (AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")) as T

          12 -> return ContextProviders
            .provideContext(component.appModule) as T

          13 -> return LeaderboardRepositoryImpl(component.apiService.get()!!) as T

          14 -> return MatchesRepositoryImpl(component.apiService.get()!!) as T

          // Wraps whatever CurrenciesProviders returns; the field's DoubleCheck keeps only the
          // first mapper built.
          15 -> return BoosterListingMapper(
            CurrenciesProviders
              .provideCurrenciesRepository()
          ) as T

          16 -> return FantasyOnBoardingRepositoryImpl(component.apiService.get()!!) as T

          17 -> return ParcelRepositoryImp(component.parcelService.get()!!) as T

          18 -> return Objects.requireNonNull(
            RESTClientProvider.provideRESTClient(
              ParcelApi::class.java
            ),
            "Cannot return null from a non-@Nullable @Provides method"
          ) as T
        }
        // Reached only for an id outside 0–18. Every field here uses an id in that range, so each
        // new field needs a matching branch.
        throw AssertionError(id)
      }
    }
  }
