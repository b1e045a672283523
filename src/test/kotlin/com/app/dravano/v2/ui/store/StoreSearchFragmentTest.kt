package com.app.dravano.v2.ui.store

import android.view.inputmethod.EditorInfo
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Part F, job 2: searching a store from its search bar, against the backend stand-in. (A search with matches opens
 * the results screen, StoreSearchResultFragment, which is not in the build: see the report.)
 */
class StoreSearchFragmentTest : StoreScreens() {

    /** A search that matches nothing shows the empty state and no results. */
    @Test
    fun aSearchWithoutMatchesIsEmpty() {
        val activity = open(PartnerCategory.PANTRY)
        await("the category screen") { activity.shown<CMartCategoryFragment>() }.binding.toolbar.searchHeaderView.performClick()
        val search = await("the search screen") { activity.shown<StoreSearchFragment>() }
        search.mToolbarBinding.searchView.searchInputText.setText("motor oil")
        search.mToolbarBinding.searchView.searchInputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitTrue("the empty state") { search.searchViewModel.screenState.value == LoadingState.EMPTY }
        assertNull(search.searchViewModel.resultItems.value)
        assertTrue(backend.logLines().any { it.contains("/v6/oscarapi/partners/401/products/") && it.contains("200") })
    }
}
