package com.app.dravano.v2.ui.search

import android.content.Intent
import androidx.core.view.isVisible
import app.search2.RecentSearchesFragment
import app.search2.SuggestionsFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search screen asks the backend for suggestions for what the user types, in the user's area. */
class SearchActivityTest : BackendTest() {

    private fun openSearch(): SearchActivity {
        UserRepository.getInstance().setAddress(Address().apply {
            id = -2; areaId = 11; areaName = "Gulberg III"; cityId = 1; cityName = "Lahore"
            latitude = 31.5107; longitude = 74.344; location = "Gulberg III"
        })
        return Robolectric.buildActivity(SearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
    }

    @Test
    fun aSubmittedQueryBringsTheAreasRestaurantAndItemSuggestions() {
        val search = openSearch()
        val vm = search.getPresenter()
        search.binding.searchView.setQuery("chick", true)
        awaitTrue("suggestions") { vm.status.value == LoadingState.SUCCESS }
        // Items of Lahore's restaurants only: Karachi and Islamabad menus are left out.
        assertEquals(listOf("Chicken crunch", "Chicken tikka", "Chicken roll"), vm.suggestions.value!!.map { it.name })
        assertTrue(vm.suggestions.value!!.all { it.category == "Food" && it.slug.isEmpty() })
        assertEquals("chick", vm.queryLiveData.value)

        // A restaurant's name matches with its slug, which opens its page.
        search.binding.searchView.setQuery("burger", true)
        awaitTrue("Burger Hub") { vm.suggestions.value?.firstOrNull()?.name == "Burger Hub" }
        assertEquals("burger-hub", vm.suggestions.value!!.first().slug)
    }

    /** Typing a query, not yet submitted, keeps the keyboard open and brings the suggestions as the user types. */
    @Test
    fun aTypedQueryKeepsTheKeyboardOpenAndBringsSuggestions() {
        val search = openSearch()
        val field = search.binding.searchView.findViewById<android.widget.EditText>(R.id.search_src_text)
        val keyboard = search.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
        keyboard.showSoftInput(field, 0)
        search.binding.searchView.setQuery("chick", false)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        awaitTrue("suggestions") { search.getPresenter().status.value == LoadingState.SUCCESS }
        assertEquals("Chicken crunch", search.getPresenter().suggestions.value!!.first().name)
    }

    /**
     * A query that matches nothing shows the results page with no rows under the empty view's message, and is kept among
     * the recent searches, which the next search screen opens on.
     */
    @Test
    fun aQueryWithoutMatchesShowsTheEmptyView() {
        val search = openSearch()
        search.binding.searchView.setQuery("zzzq", true)
        awaitTrue("the empty state") { search.getPresenter().status.value == LoadingState.EMPTY }
        assertEquals(emptyList<Any>(), search.getPresenter().suggestions.value)
        val results = await("the results page") {
            (search.supportFragmentManager.findFragmentById(R.id.frame_layout) as? SuggestionsFragment)?.takeIf { it.isResumed }
        }
        assertEquals(0, results.adapter.itemCount)
        val empty = search.binding.searchScreen
        assertTrue(empty.isVisible && empty.mBinding.primaryText.isVisible)
        assertEquals("No results found", empty.mBinding.primaryText.text.toString())

        val next = openSearch()
        val recent = await("the recent searches") {
            next.supportFragmentManager.findFragmentById(R.id.frame_layout) as? RecentSearchesFragment
        }
        awaitTrue("the query among the recent searches") { "zzzq" in recent.recentSearches }
    }
}
