/*
 * Holds the game screens' state as LiveData and starts their loads. The games and listing loads
 * run here on the main thread and drive the shared loadState, while other loads are handed to
 * helper classes that receive this view model. The tour behaviour is delegated to the given
 * TourManager. Game timing is kept in startTimeSeconds, which trackGameEvent reads and clears when
 * a game ends. Each analytics call throws unless EventsManager.instance is already set.
 */
package app.game.viewmodel

import com.app.dravano.pelviren.data.model.request.ClaimGameReward
import app.analytics.EventsManager
import app.basket.BasketErrorViewModel
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.pelviren.tour3.CurrencyMetaInfo
import app.livedata.SingleLiveEvent
import app.ui.mapErrors as onError
import app.viewmodel2.SingleEvent
import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.common.GameData
import com.app.dravano.pelviren.data.model.common.GameLeaderBoardHistoryResponse
import com.app.dravano.pelviren.data.model.common.GamesListing
import com.app.dravano.pelviren.data.model.common.GamesStats
import com.app.dravano.pelviren.data.model.response.GameMainPageResponse
import com.app.dravano.pelviren.data.model.response.GameScoreResponse
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession
import com.app.dravano.pelviren.data.model.response.LeaderBoardData
import com.app.dravano.pelviren.data.model.response.ResponsePlayGameNow
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.pelviren.data.repository.GameRepository
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.Banner
import pelviren.api.GameService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The userRepository default reuses UserRepository.instance; when none exists it creates one and
 * stores it as the shared instance, so later view models get the same one.
 */
class GameViewModel(
    repository: GameService = GameRepository,
    currenciesRepo: CurrenciesRepository = CurrenciesRepository.instance,
    tourManager: TourManager = PelviRenTourManager,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    networkManager: NetworkManager = NetworkManager.getInstance(),
    userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : BasketErrorViewModel(), TourManager by tourManager {
    // Public so that helper classes such as ClaimGameRewardLambda can call the repository through
    // the view model.
    val gameRepository: GameService = repository
    val currenciesRepository: CurrenciesRepository = currenciesRepo
    val games: MutableLiveData<kotlin.collections.ArrayList<GameData>> =
        MutableLiveData<kotlin.collections.ArrayList<GameData>>()
    val playGameNow: MutableLiveData<ResponsePlayGameNow> =
        MutableLiveData<ResponsePlayGameNow>()
    val gamesListing: MutableLiveData<GamesListing> = MutableLiveData<GamesListing>()
    val leaderBoard: MutableLiveData<LeaderBoardData> = MutableLiveData<LeaderBoardData>()
    val mainPage: MutableLiveData<GameMainPageResponse> = MutableLiveData<GameMainPageResponse>()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val gamesStats: MutableLiveData<GamesStats> = MutableLiveData<GamesStats>()
    // The stats screen's ScreenInfo follows the shared load state.
    val screenState get() = loadState

    // Unlike the launch-based loaders below, this suspends and runs in the caller's coroutine.
    suspend fun loadGamesStats() = FetchGamesStats(this)()

    /** Claims a game reward; see [ClaimGameRewardLambda]. */
    suspend fun claimGameReward(reward: ClaimGameReward) = ClaimGameRewardLambda(this, reward)()

    /** Loads one game's main page (mainPage) in the view model's scope. */
    fun loadGameMainPage(gameId: Int) = scope.launch { GameMainPageFetch(this@GameViewModel, gameId).fetch() }

    /** Loads a leaderboard (leaderBoard) in the view model's scope. */
    fun fetchLeaderBoard(leaderBoardId: Int) = scope.launch { FetchLeaderBoard(this@GameViewModel, leaderBoardId)() }

    /** Loads one game's leaderboard history (leaderBoardHistory) in the view model's scope. */
    fun loadLeaderBoardHistory(gameId: Int) = scope.launch { LeaderBoardHistoryFetch(this@GameViewModel, gameId).fetch() }

    /** Logs a game session event in the view model's scope; see [LogGameSession]. */
    fun logGameSession(gameId: Int, session: RequestLogGameSession) = scope.launch { LogGameSession(this@GameViewModel, gameId, session)() }

    /** Fetches the score result (gameScore) for a finished game, as the retry button does. */
    fun handleGameScore(score: Int) = scope.launch { GameScoreFetch(this@GameViewModel, score).fetch() }

    /** Loads the banners of [bannerType] (up to [bannerLimit]) for the saved area into banners; see [FetchBannersLambda]. */
    suspend fun loadBanners(bannerType: Int?, bannerLimit: Int?) = FetchBannersLambda(this, bannerType, bannerLimit)()
    val gameActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val gameScore: MutableLiveData<GameScoreResponse?> = MutableLiveData<GameScoreResponse?>()
    val leaderBoardHistory: MutableLiveData<List<GameLeaderBoardHistoryResponse>?> = MutableLiveData<List<GameLeaderBoardHistoryResponse>?>()
    var pageIndex: Int = 0
    var hasPendingEvent = false
    var pendingTourId: Int? = null
    // Epoch seconds at which the current game started. An end event in trackGameEvent measures the
    // duration from it, then resets it to null.
    var startTimeSeconds: Long? = null
    // Read by trackRankTapped, which sends an empty string while this is null.
    var currentGameSlug: String? = null
    var closeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    // FetchBannersLambda writes this with postValue, so the value may arrive off the main thread.
    val banners: MutableLiveData<kotlin.collections.List<Banner>?> = MutableLiveData<kotlin.collections.List<Banner>?>()
    var selectedGame: GameData? = null
    // Assigned in the init block from the constructor parameters, and public so that
    // FetchBannersLambda can read them.
    val networkManager: NetworkManager
    val userRepository: UserRepository
    // onStart sets LOADING before the repository flow starts. A flow error maps to FAILURE. Each
    // emission sets SUCCESS first, so loadState observers are notified just before games holds the
    // new list.
    fun loadGames(){
        this.scope.launch(Dispatchers.Main) { // sets LiveData values: on the main thread
            val flow = this@GameViewModel.gameRepository.fetchGames()
            flow.onStart {
                this@GameViewModel.loadState.setValue(Constants.LoadingState.LOADING)
            }.onError { _, _ ->
                this@GameViewModel.loadState.setValue(Constants.LoadingState.FAILURE)
            }.collect { value ->
                this@GameViewModel.loadState.setValue(Constants.LoadingState.SUCCESS)
                this@GameViewModel.games.setValue(value)
            }
        }
    }

    // Matches only the exact, case-sensitive code "tokens" and returns the first hit. It returns
    // null for an empty list or when no entry matches.
    fun findTokensCurrency(currencies: kotlin.collections.List<PelviRenCurrency>): PelviRenCurrency? {
        return currencies.firstOrNull { it.currencyCode == "tokens" }
    }

    fun formatDisplay(value: String?): String {
        return CurrencyMetaInfo.getImageValue(value)
    }

    // Unlike loadGames, LOADING is set directly before the flow is built rather than in onStart.
    // The order is the same because both run before collection.
    fun loadGamesListing(){
        this.scope.launch(Dispatchers.Main) { // sets LiveData values: on the main thread
            this@GameViewModel.loadState.setValue(Constants.LoadingState.LOADING)
            this@GameViewModel.gameRepository.fetchGamesListing()
                .onError { _, _ ->
                    this@GameViewModel.loadState.setValue(Constants.LoadingState.FAILURE)
                }.collect { value ->
                    this@GameViewModel.loadState.setValue(Constants.LoadingState.SUCCESS)
                    this@GameViewModel.gamesListing.setValue(value)
                }
        }
    }

    // Both branches throw IllegalStateException when EventsManager.instance is unset. A start
    // event reports zero value and zero duration and does not record startTimeSeconds itself.
    fun trackGameEvent(gameEventName: String, eventValue: Int, isStart: Boolean ,gameSlug: String) {
        if (isStart){
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackGameStartEnd(gameEventName, 0, 0, gameSlug, true)
        } else {
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            // Seconds played since the recorded start, or 0 when no start was recorded
            val elapsedSeconds = startTimeSeconds?.let { (System.currentTimeMillis() / 1000) - it } ?: 0L
            eventsManager.trackGameStartEnd(gameEventName, eventValue, elapsedSeconds, gameSlug, false)
            // Cleared so that a second end event without a new start reports 0 rather than a stale
            // duration.
            startTimeSeconds = null
        }
    }

    // Throws IllegalStateException when EventsManager.instance is unset.
    fun trackRankTapped(rank: Int, source: String) {
        val eventsManager = EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        eventsManager.trackGameEvent("Game_Ranks_Tapped", rank, currentGameSlug ?: "", source)
    }


    // Emits the "GAMES_SCREEN" route with no payload. postValue lets this be called from any
    // thread.
    fun openGamesScreen() {
        navigationEvent.postValue(SingleEvent("GAMES_SCREEN", null))
    }

    // Kotlin requires this assignment because the two vals are declared without initializers.
    // Nothing earlier in the class reads them.
    init {
        this.networkManager = networkManager
        this.userRepository = userRepository
    }
}
