/*
 * Handles a tap on a search suggestion by finding the store search screen two parents up, filling
 * its search box, hiding the keyboard, logging the tap and submitting the search.
 */
package com.app.dravano.v2.ui.store.fragment

import app.analytics.AnalyticsTracker
import androidx.navigation.fragment.NavHostFragment
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.StoreSearchFragment
import app.dravano.extensions.hideKeyboard

class SuggestionClickHandler(

    private val receiver: StoreSearchSuggestionsFragment

) : (String) -> Unit {
    override fun invoke(suggestion: String) {
        val parent = receiver.parentFragment as? NavHostFragment
        // If either parent is missing or of another type, `as?` gives null, sf is null and the tap
        // is ignored.
        val sf = parent?.parentFragment as? StoreSearchFragment

        if (sf != null) {
            sf.mToolbarBinding.searchView.searchText = suggestion
            sf.mToolbarBinding.searchView.searchInputText.hideKeyboard()

            val vm = sf.searchViewModel
            val isPantry = sf.partnerCategory == PartnerCategory.PANTRY
            val items = vm.suggestionItems.value ?: emptyList()
            val suggestions = ArrayList(items)
            val q = vm.detailRequest.value?.search ?: ""

            // Throws rather than skip the log when no tracker instance exists.
            val tracker = AnalyticsTracker.getInstance()
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            // Only the pantry category reports Grocery; all other categories report Pharma.
            if (isPantry) tracker.trackSearchSuggestionTapped(q, "Grocery", suggestions, suggestion)
            else tracker.trackSearchSuggestionTapped(q, "Pharma", suggestions, suggestion)

            sf.submitSearch(false)
        }
    }
}
