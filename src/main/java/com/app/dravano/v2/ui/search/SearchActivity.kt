/*
 * Runs a search screen in which typed text streams to the view model's keywordSubject and
 * submitted text goes to queryLiveData. The view model's LiveData fields flow back into the screen
 * through observer classes bound to this activity. onCreate must run before anything else touches
 * the lateinit binding, which the query callbacks and SearchBackCallback both read. An optional
 * SEARCH_FILTER extra preselects a partner category. Back presses from the toolbar and from the
 * system both end in SearchBackCallback.
 */
package com.app.dravano.v2.ui.search

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import app.ui.BaseActivity
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.widget.ScreenInfo
import app.databinding.SearchToolbarBinding
import app.dravano.extensions.getEnumExtra
import app.dravano.extensions.hideKeyboard
import app.viewmodel2.ViewModelFactory
import app.ui.adapter.AlphanumericInputFilter
import app.cardinput.ClickDispatcher
import search.LoadingObserver
import search.QueryTextObserver
import search.ResultCountObserver
import app.search2.SearchQueryObserver
import app.search2.SearchViewModel
import app.viewmodel.ViewModelProviderHelper

class SearchActivity: BaseActivity(), SearchView.OnQueryTextListener{

    lateinit var binding: SearchToolbarBinding

    /**
     * Created on first access through the shared factory, so every getPresenter call on this
     * activity returns the same instance.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            SearchViewModel::class.java
        )
    }

    fun getPresenter(): SearchViewModel = viewModel

    private val recentSuggestions = SearchRecentSuggestions(
        this,
        "com.app.dravano.RecentSearchSuggestionProvider",
        1
    )

    /**
     * A null query leaves queryLiveData untouched, but the keyboard is hidden in every case.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            // postValue hands the query to the main thread asynchronously, so observers such as
            // QueryTextObserver see it only after this callback returns.
            getPresenter().queryLiveData.postValue(it)
        }
        binding.searchView.hideKeyboard()
        // Returning true marks the submit as handled, so SearchView performs no default action.
        return true
    }

    /**
     * A null text is dropped; any other text, including an empty one, goes to keywordSubject.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            getPresenter().keywordSubject.onNext(it)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK passes an OK result with an empty intent back to the
        // caller and closes search; any other result leaves the screen open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Evaluated once, on first use in onCreate. It keeps the four listed categories in order but
     * drops those that the user repository reports as absent, so the list can be empty.
     */
    private val partnerCategories by lazy {
        listOf(
            PartnerCategory.STORE,
            PartnerCategory.FOOD,
            PartnerCategory.PANTRY,
            PartnerCategory.PHARMA
        ).filter {
            getPresenter().userRepository.hasCategory(it.category)
        }
    }

    private val backCallback by lazy {
        SearchBackCallback(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Focuses the search field so typing can start at once.
        binding.searchView.requestFocus(1)
        binding.searchView.setOnQueryTextListener(this)
        (binding.searchView.findViewById<View>(com.app.dravano.R.id.search_src_text) as? EditText)?.let {
            it.setTextColor(Color.BLACK)
            it.setHintTextColor(Color.GRAY)
            // setTextAppearance(int) exists only from API 23, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.setTextAppearance(2132018470)
            }
            // Assigning the array replaces any existing filters; the length cap from an integer
            // resource runs first, then the alphanumeric filter.
            it.filters = arrayOf(
              InputFilter.LengthFilter(it.context.resources.getInteger(2131427376)),
              AlphanumericInputFilter()
            )
        }

        // With no extras at all, category is null and preselection is skipped.
        val category = intent.extras?.getEnumExtra("SEARCH_FILTER") { Category.valueOf(it) }

        // Preselect the partner category that matches the requested search filter
        category?.let {
            // Matching is by enum name: a Category named PHARMA picks PartnerCategory.PHARMA only
            // if it survived the hasCategory filter; otherwise find returns null.
            val partnerCategory = partnerCategories.find { pcategory ->
                pcategory.name == it.name
            }

            // setValue delivers synchronously on the main thread, which onCreate runs on; a null
            // result clears any preselection.
            getPresenter().category.setValue(partnerCategory)
        }

        // With this activity as owner, each observer is tied to its lifecycle and stops receiving
        // updates once the activity is destroyed.
        getPresenter().resultCount.observe(this, ResultCountObserver(this))
        getPresenter().queryLiveData.observe(this, QueryTextObserver(this))
        getPresenter().isLoading.observe(this, LoadingObserver(this))
        getPresenter().selectedArea.observe(this, SearchQueryObserver(this))
        // Only a true value clears the saved suggestions; false or null leaves them.
        getPresenter().clearRecentSearches.observe(this) { if (it == true) recentSuggestions.clearHistory() }

        binding.searchScreen.bind(
            this, getPresenter().status, ClickDispatcher(this)
        )

        // Registered with this activity as owner, so it is removed on destroy; it was built
        // enabled, so it takes back presses while registered.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                // Routing the up arrow through the dispatcher gives it the same handling as a
                // system back press.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
