/*
 * Shows a partner store's search screen. It reads the partner category from its navigation
 * arguments and uses it to pick the search view model and to start a nested navigation graph for
 * results. The search field, filter icon, chip group and many LiveData streams are wired to helper
 * listeners and observers that receive this fragment and call back into it. Submitting a search
 * updates the view model's request, keyword and product search, and keeps a most-recent-first
 * suggestion list of at most five entries. Basket errors from the partner view model open one of
 * two dialogs.
 */
package com.app.dravano.v2.ui.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import partner.BasePartnerFragment
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.models.store.SearchSuggestions
import app.databinding.AppBarScreenBinding2
import app.databinding.SuggestionChipBinding
import app.bottomsheet.options.AlertDialogFragment
import app.store.ui.SearchNavigationHandler
import app.dravano.extensions.castLazy
import app.dispatch2.ActionDispatcher
import app.store.brands.PartnerCategoryArgs
import app.dialog.DialogPresenter
import app.viewmodel.ViewModelProviderHelper
import app.store.ui.BasketUpdateCallback
import app.store.ui.SearchResultCallback
import app.store.ui.SearchTextWatcher
import app.store.ui.SearchViewModel
import app.store.ui.StorePartnerViewModel
import app.store.ui.StoreSearchFragmentArgs
import store.StorePartnerViewModelProducer
import app.store.ui.StoreSearchClickListener
import app.store.ui.StoreSearchEditorActionListener
import app.store.ui.StoreSearchEventObserver
import app.store.ui.StoreSearchObserver
import app.dravano.extensions.hideKeyboard
import app.viewmodel2.EventObserver
import app.viewmodel2.PartnerViewModelFactory
import java.util.ArrayList

class StoreSearchFragment : BasePartnerFragment() {

    /**
     * Resolved on first use from the partner_type argument. The !! throws if findByCategory finds
     * no category for that value.
     */
    val partnerCategory: PartnerCategory by lazy {
        PartnerCategory.findByCategory(navArgs.partnerType)!!
    }
    /**
     * Obtained with the hosting activity rather than this fragment. Reading it before the fragment
     * is attached throws IllegalStateException.
     */
    val searchViewModel: SearchViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtain(
            PartnerViewModelFactory.getInstance(partnerCategory),
            activity,
            SearchViewModel::class.java
        )
    }

    lateinit var mBinding: AppBarScreenBinding2
    /**
     * Points at the collapsingToolbar binding inside mBinding. Both bindings are set in
     * onCreateView and must not be read before it runs.
     */
    lateinit var mToolbarBinding: SuggestionChipBinding

    lateinit var navController: NavController

    // The store page opens search with partner_type (putPartnerCategory), this screen's own arguments.
    private val navArgs: StoreSearchFragmentArgs by navArgs()

    private val storeViewModel: StorePartnerViewModel by castLazy {
        lazy(StorePartnerViewModelProducer(this, this))
    }

    override val partnerState: StorePartnerViewModel
        get() = storeViewModel

    /**
     * Existing observers for this owner are removed first, so calling this again does not stack a
     * second observer. Only BASKET_PARTNER and BASKET_VALIDATION errors react. A partner error
     * with no message still shows the dialog with an empty message, while a validation error with
     * no message shows nothing.
     */
    fun observeBasketErrors() {
        partnerState.errorEvent.removeObservers(viewLifecycleOwner)
        partnerState.errorEvent.observe(viewLifecycleOwner, EventObserver<NetworkErrorResponse> { error ->
            when (error.type) {
                "BASKET_PARTNER" -> showBasketErrorDialog(error.message ?: "")
                "BASKET_VALIDATION" -> error.message?.let { showErrorDialog(it) }
            }
        })
    }

    /**
     * The dialog is configured only through its argument bundle: no title and no neutral button,
     * the Products_Loose string on the positive button and go_back on the negative one.
     */
    private fun showBasketErrorDialog(message: String) {
        val fragmentManager = childFragmentManager
        val context = requireContext()
        val callback = SearchResultCallback(this)
        val positiveButton = context.getString(R.string.Products_Loose)
        val negativeButton = context.getString(R.string.go_back)
        val dialog = AlertDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("ARG_TITLE", null)
            putString("ARG_MESSAGE", message)
            putString("ARG_POSITIVE_BUTTON", positiveButton)
            putString("ARG_NEGATIVE_BUTTON", negativeButton)
            putString("ARG_NEUTRAL_BUTTON", null)
            // Cannot be cancelled and has no close button, so it closes only through one of the
            // two buttons handled by SearchResultCallback.
            putBoolean("ARG_CANCELABLE", false)
            putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
        }
        DialogPresenter.show(dialog, fragmentManager, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container.
        mBinding = AppBarScreenBinding2.inflate(layoutInflater)
        mToolbarBinding = mBinding.collapsingToolbar
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding.screenInfo.setup(
            this,
            searchViewModel.screenState,
            StoreSearchClickListener(this, 0)
        )

        mToolbarBinding.searchView.displayClearButtonOnFocus = false

        mToolbarBinding.searchView.searchInputText.addTextChangedListener(
            SearchTextWatcher(this)
        )

        mToolbarBinding.searchView.searchInputText.setOnEditorActionListener(
            StoreSearchEditorActionListener(this)
        )

        mToolbarBinding.filterImage.setOnClickListener(StoreSearchClickListener(this, 1))

        // init view
        mToolbarBinding.searchView.requestFocus()
        mToolbarBinding.chipGroup.setOnCheckedChangeListener(ActionDispatcher(this))
        // postValue sets NONE later on the main thread, so it reaches the screen-info observer
        // after this method returns.
        searchViewModel.screenState.postValue(Constants.LoadState.NONE)

        // The layout must contain a NavHostFragment with id search_fragment; otherwise this cast
        // throws.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.search_fragment) as NavHostFragment

        navController = navHostFragment.navController

        val graph = navController.navInflater.inflate(R.navigation.navigation_partner_search)
        val args = PartnerCategoryArgs(partnerCategory).toBundle()

        // The PartnerCategoryArgs bundle becomes the start destination's arguments, so the nested
        // results screen gets the same category.
        navController.setGraph(graph, args)

        mToolbarBinding.searchView.post(androidx.activity.PostedUiAction(this))

        // setup observers
        partnerState.isRefreshPending = true
        // Every observer here is tied to viewLifecycleOwner and is dropped when the view is
        // destroyed. The integer passed to each helper picks which handler it runs.
        partnerState.isLoadingLiveData.observe(
            viewLifecycleOwner,
            StoreSearchEventObserver(this, 0)
        )
        partnerState.isEmptyLiveData.observe(
            viewLifecycleOwner,
            StoreSearchEventObserver(this, 1)
        )
        partnerState.storeItemLiveData.observe(
            viewLifecycleOwner,
            StoreSearchObserver(this, 0)
        )
        partnerState.isSelectedLiveData.observe(
            viewLifecycleOwner,
            StoreSearchObserver(this, 3)
        )
        searchViewModel.title.observe(
            viewLifecycleOwner,
            StoreSearchObserver(this, 2)
        )
        searchViewModel.keyword.observe(
            viewLifecycleOwner,
            StoreSearchEventObserver(this, 2)
        )
        // Clears existing partnerLiveData observers before adding this one, as observeBasketErrors
        // does for errorEvent.
        partnerState.partnerLiveData.removeObservers(viewLifecycleOwner)
        partnerState.partnerLiveData.observe(
            viewLifecycleOwner,
            StoreSearchEventObserver(this, 4)
        )
        observeBasketErrors()
        partnerState.isNotifyVisibleLiveData.observe(
            viewLifecycleOwner,
            StoreSearchEventObserver(this, 3)
        )
        searchViewModel.suggestionsVisible.observe(
            viewLifecycleOwner,
            StoreSearchObserver(this, 4)
        )
        searchViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(SearchNavigationHandler(this))
        )
        searchViewModel.categories.observe(
            viewLifecycleOwner,
            StoreSearchObserver(this, 1)
        )

        // Targets the NavController that contains this fragment, not the nested navController
        // above, and sets its current entry's "key" value to null.
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.set("key", null)
    }

    /**
     * When the search field has focus, clears its text and returns true. Otherwise it returns
     * false and leaves the text unchanged.
     */
    override fun isStorePage(): Boolean {
        val hasFocus = mToolbarBinding.searchView.isFocused
        if (hasFocus)
            mToolbarBinding.searchView.searchText = ""
        return hasFocus
    }

    fun submitSearch(isManualSearch: Boolean) {
        // Blank or whitespace-only text stops here. Any other text is used untrimmed as the
        // keyword below.
        if (mToolbarBinding.searchView.searchText.trim().isEmpty())
            return

        val searchViewModel = searchViewModel
        val keyword = mToolbarBinding.searchView.searchText
        val category = partnerCategory

        searchViewModel.suggestionsVisible.value = false
        // When there is no current request, the search text is not stored, but notifyChanged still
        // runs on the LiveData.
        val request = searchViewModel.detailRequest.value
        request?.search = keyword
        SearchNavigationHandler.notifyChanged(searchViewModel.detailRequest)
        searchViewModel.keyword.postValue(keyword)
        searchViewModel.searchProducts(
            keyword,
            SearchSuggestions.PRODUCTS.ordinal,
            category,
            isManualSearch
        )

        // The current suggestion list is edited in place before being replaced. For example,
        // [a,b,c,d,e] with keyword c becomes [c,a,b,d,e]. With keyword f it becomes [f,a,b,c,d,e],
        // which take(5) cuts to [f,a,b,c,d].
        val list = searchViewModel.suggestions.value ?: arrayListOf()
        val index = list.indexOf(keyword)
        if (index >= 0) {
            list.removeAt(index)
            list.add(0, keyword)
        } else
            list.add(0, keyword)

        // A new ArrayList instance is set, so observers get a different object from the one edited
        // above.
        searchViewModel.suggestions.value = ArrayList(list.take(5))
    }

    fun saveSearchSuggestions() {
        // The cast requires the search view's suggestions to be an ArrayList; any other list type
        // throws ClassCastException.
        val suggestions = mToolbarBinding.searchView.searchSuggestions as ArrayList<String>

        searchViewModel.suggestions.value = suggestions
    }

    /** The recent searches were cleared from the stored history: the view model's copy follows. */
    fun onRecentSearchesCleared() = saveSearchSuggestions()

    /**
     * The results-count chip: hides the suggestions and the keyboard, and shows the results of the
     * current search again.
     */
    fun chipClick() {
        mToolbarBinding.searchView.hideKeyboard()
        // Runs the search again with isManualSearch false, using whatever text is still in the
        // field.
        submitSearch(false)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
