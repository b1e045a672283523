package com.app.dravano.v2.ui.store

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import app.bottomsheet.options.MessageDialog
import app.store.ui.StoreAdapter
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import com.app.dravano.v2.ui.store.fragment.StoreSearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Searching a store from its search bar, against the backend stand-in. */
class StoreSearchFragmentTest : StoreScreens() {

    /** The category screen's search bar tapped, then [query] typed and sent from the keyboard. */
    private fun search(activity: StorePageActivity, query: String): StoreSearchFragment {
        await("the category screen") { activity.shown<CMartCategoryFragment>() }.binding.toolbar.searchHeaderView.performClick()
        val search = await("the search screen") { activity.shown<StoreSearchFragment>() }
        search.mToolbarBinding.searchView.searchInputText.setText(query)
        search.mToolbarBinding.searchView.searchInputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return search
    }

    /** The search's results screen, once it lists something. */
    private fun results(search: StoreSearchFragment): StoreSearchResultFragment? =
        (search.childFragmentManager.findFragmentById(R.id.search_fragment) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<StoreSearchResultFragment>().lastOrNull()?.takeIf { it.view != null && it.adapter.itemCount > 0 }

    /** A search with matches opens the results screen: its title, then the matching products. */
    @Test
    fun aSearchWithMatchesListsTheProducts() {
        val activity = open(PartnerCategory.PANTRY)
        val search = search(activity, "milk")
        val results = await("the results screen") { results(search) }
        val title = layOut(results.requireView().findViewById(R.id.rvSearchResults)).findViewHolderForAdapterPosition(0) as StoreAdapter.HeaderViewHolder
        assertEquals("Search results for milk", title.binding.mTitle.text.toString())
        assertEquals(listOf("Fresh milk 1 L"), results.adapter.items.mapNotNull { it.item?.itemName() })
    }

    /** A query typed and left, without the keyboard's search key, is searched once the typing pauses: its products are listed. */
    @Test
    fun aTypedQueryIsSearchedWhenTheTypingPauses() {
        val activity = open(PartnerCategory.PANTRY)
        await("the category screen") { activity.shown<CMartCategoryFragment>() }.binding.toolbar.searchHeaderView.performClick()
        val search = await("the search screen") { activity.shown<StoreSearchFragment>() }
        search.mToolbarBinding.searchView.searchInputText.setText("milk")
        val results = await("the results screen") { results(search) }
        assertEquals(listOf("Fresh milk 1 L"), results.adapter.items.mapNotNull { it.item?.itemName() })
    }

    /**
     * A search that matches nothing after one that did: the results screen drops the milk it listed, says nothing
     * matched the new keyword and lists the store's related products under their own header.
     */
    @Test
    fun aSearchWithoutMatchesReplacesTheResultsWithRelatedProducts() {
        val activity = open(PartnerCategory.PANTRY)
        val search = search(activity, "milk")
        await("the milk") { results(search)?.takeIf { r -> r.adapter.items.any { it.item?.itemName() == "Fresh milk 1 L" } } }

        search.mToolbarBinding.searchView.searchInputText.setText("motor oil")
        shadowOf(Looper.getMainLooper()).idle() // the typing is seen before the keyboard's search key
        search.mToolbarBinding.searchView.searchInputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val none = activity.getString(R.string.search_results_none_for, "motor oil")
        val shown = await("no match for motor oil") { results(search)?.takeIf { r -> r.adapter.items.firstOrNull()?.categoryFacet?.name == none } }
        assertEquals(listOf(none, activity.getString(R.string.search_results_for_also)),
            shown.adapter.items.filter { it.item == null }.map { it.categoryFacet?.name })
        // The related products are the store's discounted ones in stock.
        assertEquals(listOf("Bananas (1 dozen)", "Fresh milk 1 L", "Salted crisps 120 g"), shown.adapter.items.mapNotNull { it.item?.itemName() })
        assertTrue(backend.logLines().any { it.contains("/v6/oscarapi/partners/401/products/") && it.contains("query=motor") && it.contains("200") })
    }

    /** A result whose product has no sub categories (the cigarettes) opens its product sheet when its row is tapped. */
    @Test
    fun aResultWithoutSubCategoriesOpensItsSheet() {
        val activity = open(PartnerCategory.PANTRY)
        val search = search(activity, "cigarettes")
        val results = await("the results screen") { results(search) }
        val position = results.adapter.items.indexOfFirst { it.item?.itemName() == "Cigarettes (pack of 20)" }
        layOut(results.requireView().findViewById(R.id.rvSearchResults)).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val sheet = await("the product sheet") {
            activity.shown<CommonProductItemFragment>()?.takeIf { it.viewModel.commonProductLiveData.value != null }
        }
        assertEquals("Cigarettes (pack of 20)", sheet.mBinding.totalView.text.toString())
    }

    /** Signed in, a result row's add puts the product in the basket, and the results screen says it was added. */
    @Test
    fun anAddFromTheResultsIsConfirmed() {
        signIn()
        val activity = open(PartnerCategory.PANTRY)
        val search = search(activity, "milk")
        val results = await("the results screen") { results(search) }
        val row = await("the milk's row") {
            val position = results.adapter.items.indexOfFirst { it.item?.itemName() == "Fresh milk 1 L" }
            layOut(results.requireView().findViewById(R.id.rvSearchResults)).findViewHolderForAdapterPosition(position) as? StoreAdapter.ProductViewHolder
        }
        row.binding.quantityPicker.mBinding.leftIcon.performClick()
        awaitTrue("in the basket") { activity.getViewModel().findBasketProductQuantity(42010) == 1 }
        val added = await("the added message") { results.childFragmentManager.fragments.filterIsInstance<MessageDialog>().lastOrNull() }
        assertEquals(activity.getString(R.string.item_added_message), added.requireArguments().getString("ARG_MESSAGE"))
    }
}
