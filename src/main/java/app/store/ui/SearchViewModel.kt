/*
 * Holds the state for a store product search screen. Text pushed into querySubject feeds two
 * subscriptions: one copies each passing query into keyword at once, and the other waits for
 * typing to pause, then clears keyword and sets title. searchProducts needs detailRequest to hold
 * a value; it turns the repository response into a flow, shows loading, posts errors, and hands
 * each result to ResultCollector. The collector uses suggestionsVisible to decide whether to
 * publish suggestions or build result rows, and also sends analytics events. onCleared disposes
 * both subscriptions.
 */
package app.store.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.bottomsheet.options.BundleBuilder
import app.cart.EventUtils
import app.dravano.requests.AppResources
import app.dravano.requests.SearchProductLambda
import app.partner.PartnerViewModel
import app.referral.LiveEventPoster
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import app.dravano.extensions.InsetsAndFilterHolder
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.PartnerDetailRequest
import com.app.dravano.data.repositories.StoreRepository
import com.app.dravano.utils.SharedCallbacks
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.SearchProductData
import com.app.dravano.v2.models.store.StoreDetailFactory
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.models.store.StoreProduct
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import java.util.concurrent.TimeUnit

class SearchViewModel(
    viewModelType: PartnerCategory,
    private val repository: StoreRepository = StoreRepository(),
    resources: AppResources
) :
    PartnerViewModel(viewModelType, resources) {

    /**
     * Holds both query subscriptions so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    val page = MutableLiveData(1)
    val keyword = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    /**
     * Every string pushed here reaches both pipelines set up in init.
     */
    val querySubject = PublishSubject.create<String>()
    /**
     * Built lazily by PartnerRequestFactory; while its value is null, searchProducts returns
     * without searching.
     */
    val detailRequest: MutableLiveData<PartnerDetailRequest> by lazy(PartnerRequestFactory(this, viewModelType))

    private val queryDisposable: Disposable
    val errorMessage = MutableLiveData<SingleEvent<String>>()
    /**
     * Starts true, so results are treated as suggestions until this is set false; ResultCollector
     * reads it when each result arrives, not when the search starts.
     */
    val suggestionsVisible = MutableLiveData(true)
    val suggestions = MutableLiveData<ArrayList<String>>(ArrayList<String>())
    val suggestionItems = MutableLiveData<List<String>>()
    val resultItems = MutableLiveData<List<StoreDetailItem>>()
    val categories = MutableLiveData<List<String>>()
    /** A search query picked from a chip (its label). */
    val searchEvent = MutableLiveData<SingleEvent<String>>()
    private val suggestionDisposable: Disposable

    /**
     * page only goes to the request, while category and forceSearch only shape the analytics
     * events sent by ResultCollector.
     */
    fun searchProducts(query: String, page: Int, category: PartnerCategory, forceSearch: Boolean) {
        val request = detailRequest.value ?: return
        viewModelScope.launch {
            // Shows the loading state before the search request starts
            repository.responseToFlow { SearchProductLambda(repository, request.storeId, query, page)() }
                .onStart { addEvent.value = Constants.LoadState.LOADING }
                .mapErrors { response, _ ->
                    LiveEventPoster.postEvent(
                        response?.message ?: resourceProvider.getString(R.string.network_error),
                        null,
                        messageEvent
                    )
                    // Replaces the LOADING state set in onStart, so a failed request does not
                    // leave the spinner showing.
                    addEvent.postValue(Constants.LoadState.EMPTY)
                }
                .collect(ResultCollector(this@SearchViewModel, query, forceSearch, category))
        }
    }

    /**
     * Keeps the query and flags from the call that started the search, so analytics report that
     * call's keyword and not whatever keyword holds later.
     */
    private class ResultCollector(
        private val viewModel: SearchViewModel,
        private val keyword: String,
        private val forceSearch: Boolean,
        private val category: PartnerCategory
    ) : FlowCollector<SearchProductData?> {
        override suspend fun emit(value: SearchProductData?) {
            // A null result returns early and leaves the load state unchanged.
            val data = value ?: return
            // In suggestion mode only data.suggestions is read; products and categories are
            // ignored.
            if (viewModel.suggestionsVisible.value == true) {
                if (data.suggestions.isNullOrEmpty()) {
                    viewModel.addEvent.value = Constants.LoadState.EMPTY
                } else {
                    viewModel.addEvent.value = Constants.LoadState.NONE
                    EventUtils.postEvent("NAVIGATE_TO_SEARCH_SUGGESTIONS", null, viewModel.navigationEvent)
                    viewModel.suggestionItems.postValue(data.suggestions)
                }
            } else {
                val products = data.products.orEmpty()
                val suggested = data.suggested.orEmpty()

                // Layout is a header row, the product rows, then, if there are suggested products,
                // a second header and their rows. For example, 2 products and 1 suggested give 5
                // rows, and 0 products and 3 suggested also give 5, under the "none for" title.
                val items = arrayListOf<StoreDetailItem>().apply {
                    val title = viewModel.resourceProvider.getString(
                        if (products.isNotEmpty()) {
                            R.string.search_results_for
                        } else {
                            R.string.search_results_none_for
                        }, keyword
                    )
                    add(StoreDetailItem(type = StoreDetailFactory.VIEW_TYPE_STORE_CATEGORY, categoryFacet = CategoryFacet(title)))

                    addAll(products.toStoreDetailItems())
                    if (suggested.isNotEmpty()) {
                        add(StoreDetailItem(type = StoreDetailFactory.VIEW_TYPE_STORE_CATEGORY, categoryFacet = CategoryFacet(viewModel.resourceProvider.getString(R.string.search_results_for_also))))

                        addAll(suggested.toStoreDetailItems())
                    }
                }
                // items always holds at least the title row, so this branch in practice turns on
                // categories being non-empty; products with no categories still go to EMPTY.
                if (items.isNotEmpty() && !data.categories.isNullOrEmpty()) {
                    viewModel.addEvent.value = Constants.LoadState.NONE
                    EventUtils.postEvent("NAVIGATE_TO_SEARCH_RESULTS", null, viewModel.navigationEvent)
                    viewModel.resultItems.postValue(items)
                    viewModel.categories.postValue(data.categories)
                    // A forced search sends an extra event before the general one. PANTRY maps to
                    // the Grocery name and every other category to Pharma.
                    if (forceSearch) {
                        // If the tracker is missing, this throws out of emit and so out of
                        // collect.
                        val eventsManager = AnalyticsTracker.getInstance()
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        eventsManager.sendEvent(
                            if (category == PartnerCategory.PANTRY) {
                                "Grocery_Forced_Search"
                            } else {
                                "Pharma_Forced_Search"
                            }, BundleBuilder.build(
                                "Search_Keyword",
                                keyword,
                                "Search_Results_Count",
                                // Counts the exact matches when present, otherwise the related results
                                data.products?.size ?: data.suggested?.size ?: 0
                            ).apply {
                                putStringArrayList(
                                    "Search_Results_ExactMatch",
                                    ArrayList(data.products.toSuggestionLabels())
                                )
                                putStringArrayList(
                                    "Search_Other_Related_Results",
                                    ArrayList(data.suggested.toSuggestionLabels())
                                )
                            }
                        )
                    }
                    val eventsManager = AnalyticsTracker.getInstance()
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    eventsManager.sendEvent(
                        if (category == PartnerCategory.PANTRY) {
                            "Grocery_Search_Results"
                        } else {
                            "Pharma_Search_Results"
                        }, Bundle().apply {
                            putString("Search_Keyword", keyword)
                            // suggested.size is used only when products is null; a non-null empty
                            // products list counts 0 even if suggested has items.
                            putInt(
                                "Search_Results_Count",
                                data.products?.size ?: data.suggested?.size ?: 0
                            )
                            // Tells a typed, forced search apart from one started from a
                            // suggestion.
                            putString(
                                "Search_Type",
                                if (forceSearch) "forceSearch" else "suggestionUsed"
                            )
                            putStringArrayList(
                                "Search_Results_ExactMatch",
                                ArrayList(data.products.toSuggestionLabels())
                            )
                            putStringArrayList(
                                "Search_Other_Related_Results",
                                ArrayList(data.suggested.toSuggestionLabels())
                            )
                        }

                    )
                } else {
                    // Also reached when products exist but categories is null or empty.
                    viewModel.addEvent.value = Constants.LoadState.EMPTY
                    // The results screen drops the previous search's rows.
                    viewModel.resultItems.postValue(emptyList())
                }
            }
        }
    }

    init {
        // debounce with no scheduler given emits on RxJava's computation scheduler, which is why
        // the handlers use postValue. For example, "a", "ab" and "abc" typed within 500 ms give
        // only "abc", and distinctUntilChanged then drops a repeat of the last settled query.
        queryDisposable = querySubject.debounce(500L, TimeUnit.MILLISECONDS).distinctUntilChanged()
            .filter(InsetsAndFilterHolder.NON_EMPTY_FILTER)
            .subscribe { onQueryDebounced(it) }
        // There is no debounce here, so each distinct query that passes the predicate updates
        // keyword right away.
        suggestionDisposable = querySubject.filter { SharedCallbacks.emptyStringPredicate.apply(it) as Boolean }
            .distinctUntilChanged()
            .subscribe { onQueryChanged(it) }
        disposables.add(suggestionDisposable)
        disposables.add(queryDisposable)
    }

    /**
     * Runs after the 500 ms pause. It resets the keyword that onQueryChanged set on each keystroke
     * and keeps the settled query as title.
     */
    private fun onQueryDebounced(query: String) {
        keyword.postValue("")
        if (query.isNotEmpty()) {
            title.postValue(query)
        }
    }


    private fun onQueryChanged(query: String) {
        keyword.postValue(query)
    }

    override fun onCleared() {
        // Stops both subscriptions before the base class clears its own state, so no handler posts
        // into a cleared view model.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Formats each product as "id -> name", so id 7 named Milk becomes "7 -> Milk". A null
         * list gives an empty list, so the analytics arrays are present but empty.
         */
        fun List<StoreProduct>?.toSuggestionLabels(): List<String> {
            return this?.map { "${it.id} -> ${it.name}" }.orEmpty()
        }

        /**
         * Makes one row per product through the factory, in the same order as the list.
         */
        fun List<StoreProduct>.toStoreDetailItems(): List<StoreDetailItem> {
            return map { StoreDetailFactory.getStoreProductItem(it) }
        }
    }
}
