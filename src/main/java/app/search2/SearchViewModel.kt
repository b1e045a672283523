/*
 * Drives the search screen: keywords pushed into keywordSubject flow through three RxJava chains,
 * which fetch suggestions after 800 ms of quiet, post the query after 1000 ms, and flag whether
 * the keyword is empty. Suggestion fetches run as coroutines in the view model scope, and each new
 * keyword cancels the previous job. fetchSuggestions posts a loading status, groups the response
 * lists by category, posts the suggestions and logs a search event to analytics. All subscriptions
 * are held in one CompositeDisposable, which onCleared disposes.
 */
package app.search2

import analytics.CategoryParams
import app.analytics.EventsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.data.network.SearchSuggestionsResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.search.SuggestionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SearchViewModel(val userRepository: UserRepository = sharedUserRepository()) : ViewModel() {

    /**
     * Every keyword pushed here reaches all three chains set up in init, and each chain debounces
     * and de-duplicates on its own.
     */
    val keywordSubject = PublishSubject.create<String>()
    val resultCount = MutableLiveData<Int>(0)
    val suggestions = MutableLiveData<List<SuggestionItem>>()
    val queryLiveData = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val selectedArea = MutableLiveData<String>()
    /** Set to true by the recent searches' clear action; the search screen then clears the saved queries. */
    val clearRecentSearches = MutableLiveData<Boolean>()
    /**
     * Starts as STORE, which sends the request without a category filter and merges food
     * suggestions with the pharma and pantry ones the user has.
     */
    val category = MutableLiveData(PartnerCategory.STORE)
    private val networkManager: NetworkManager = NetworkManager.getInstance()
    val status = MutableLiveData<Constants.LoadingState>()
    /**
     * Built from the shared repository's area and city at construction; after the first call,
     * sharedUserRepository returns the same instance for all three reads.
     */
    val searchRequest = MutableLiveData(
        SearchRestaurantRequest(
            areaId = sharedUserRepository().areaId,
            cityId = sharedUserRepository().cityId,
            areaName = sharedUserRepository().areaName
        )
    )
    private val disposables = CompositeDisposable()
    private val searchSubscription: Disposable
    private val queryLiveDataSubscription: Disposable
    private val categorySubscription: Disposable
    private var suggestionJob: Job? = null

    init {

        // Debounced keyword paired with the selected category, then fetched in the view model scope
        searchSubscription = keywordSubject.debounce(800, TimeUnit.MILLISECONDS)
            .map(SearchKeywordHandler(this, 0)).distinctUntilChanged()
            .filter { PairKeywordFilter.ZERO.test(it) }
            .subscribe { it: Pair<String, PartnerCategory?> ->
                suggestionJob?.cancel()
                // Cancelling before relaunching leaves only the newest fetch uncancelled. Because
                // distinctUntilChanged compares the whole pair, the same keyword re-emitted after
                // the category changes fetches again.
                suggestionJob = viewModelScope.launch { suggestionRequestCoroutine(it, this@SearchViewModel) }
            }

        // Independent of the suggestion chain: it waits 1000 ms, drops keywords under three
        // characters, then posts on an IO thread. Typing "pizza" and pausing fetches suggestions
        // at 800 ms and posts the query at 1000 ms.
        queryLiveDataSubscription = keywordSubject.debounce(1000, TimeUnit.MILLISECONDS).filter(KeywordFilter.ZERO)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(SearchKeywordHandler(this, 1))

        // Each keyword, mapped at once to whether it is empty, sets the result count: 0 for an
        // empty keyword (the recent searches), 1 for any other (the results).
        categorySubscription = keywordSubject.map(EmptyStringPredicate.EMPTY_CHECK)
            .distinctUntilChanged()
            .subscribe(ResultConsumer(this, 1))
        // Registering all three lets onCleared stop them in one call.
        disposables.add(categorySubscription)
        disposables.add(queryLiveDataSubscription)
        disposables.add(searchSubscription)

    }

    override fun onCleared() {
        // Disposing stops pending debounce timers from reaching a cleared model; the launched
        // coroutines end with viewModelScope.
        disposables.dispose()
    }

    /**
     * category is the API category string, where blank means none and is sent as null; query is
     * the keyword. Runs on the IO dispatcher and reports through status: LOADING, then EMPTY,
     * SUCCESS or FAILURE.
     */
    suspend fun fetchSuggestions(category: String, query: String) = withContext(Dispatchers.IO) {
        // The analytics type below also uses this value, so it always matches the grouping.
        val requestedCategory = this@SearchViewModel.category.value
        status.postValue(Constants.LoadingState.LOADING)
        val response: Response<SearchSuggestionsResponse> =
            networkManager.execute(
                networkManager.getSearchSuggestions(
                    category.ifBlank { null },
                    query,
                    sharedUserRepository().areaId
                )
            )
        // Throws CancellationException if a newer keyword cancelled this job, so a stale response
        // posts nothing beyond LOADING.
        ensureActive()
        if (response.isSuccessful) {
            val searchResponse: SearchSuggestionsResponse? = response.body()
            val data = searchResponse?.data
            val items: MutableList<SuggestionItem> = mutableListOf()

            // Grouping uses the category read when the request started, so a change
            // during the request does not change which lists are kept.
            when (requestedCategory) {
                PartnerCategory.FOOD -> {
                    data?.food?.forEach {
                        it.category = PartnerCategory.FOOD.label
                        items.add(it)
                    }
                }
                // Under STORE, food suggestions always appear, followed in order by pharma and
                // pantry ones, but only for the categories the user repository reports having.
                PartnerCategory.STORE -> {
                    data?.food?.forEach {
                        it.category = PartnerCategory.FOOD.label
                        items.add(it)
                    }

                    if (userRepository.hasCategory(category = PartnerCategory.PHARMA.category) && data != null) {
                        data.pharma?.forEach {
                            it.category = PartnerCategory.PHARMA.label
                            items.add(it)
                        }
                    }

                    if (userRepository.hasCategory(category = PartnerCategory.PANTRY.category) && data != null) {
                        data.pantry?.forEach {
                            it.category = PartnerCategory.PANTRY.label
                            items.add(it)
                        }
                    }

                }
                PartnerCategory.PHARMA -> {
                    data?.pharma?.forEach {
                        it.category = PartnerCategory.PHARMA.label
                        items.add(it)
                    }
                }
                PartnerCategory.PANTRY -> {
                    data?.pantry?.forEach {
                        it.category = PartnerCategory.PANTRY.label
                        items.add(it)
                    }
                }
                // Other categories have no suggestions of their own.
                else -> {}
            }
            // Posted even when empty, so an earlier keyword's list is replaced.
            suggestions.postValue(items)

            // Report the search results, with at most the first three entries, to analytics
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            val type = Category.getType(requestedCategory)
            val count = items.size.toString()
            val results = items.map { Pair(it.name, it.slug) }
            val city = sharedUserRepository().cityName
            val area = sharedUserRepository().areaName
            val bundle = Bundle()
            bundle.putString("City", city)
            bundle.putString("Area", area)
            bundle.putString("Category_Name", CategoryParams.putCategoryId(Category.Companion, type, bundle, "Category_ID", type))
            bundle.putString("Search_Keyword", query)
            bundle.putString("Search_Filters", "")
            bundle.putString("Search_Results_Type", "")
            bundle.putString("Search_Results_Count", count)
            // Only the first three results get numbered keys: 5 results give _1 to _3, 2 give _1
            // and _2, and none give no keys, while Search_Results_Count still holds the full
            // count.
            results.subList(0, minOf(results.size, 3)).forEachIndexed { index, pair ->
                val position = index + 1
                bundle.putString("Search_Result_$position", pair.first)
                bundle.putString("Search_Result_Value_$position", pair.second)
                // An empty slug marks the entry as an item; any other slug marks a restaurant.
                bundle.putString("Search_Result_Type_$position", if (pair.second.isEmpty()) "Item" else "Restaurant")
            }
            eventsManager.logEvent("Search_Results", bundle)
            // Status is posted only after the event is logged, and is EMPTY when no group produced
            // items.
            if (items.size == 0) {
                status.postValue(Constants.LoadingState.EMPTY)
            } else {
                status.postValue(Constants.LoadingState.SUCCESS)
            }

        } else {
            // A failed response leaves the previous suggestions in place.
            status.postValue(Constants.LoadingState.FAILURE)
        }


    }
}

// Returns the shared UserRepository, creating it on first use
private fun sharedUserRepository(): UserRepository =
    UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
