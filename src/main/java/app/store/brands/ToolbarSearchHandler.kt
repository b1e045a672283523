/*
 * Handles a picked recent search by walking up two fragment levels, through a NavHostFragment, to
 * the search screen. There it selects the index in the toolbar's search view, then saves
 * suggestions.
 */
package app.store.brands

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.app.dravano.v2.ui.store.StoreSearchFragment
import com.app.dravano.v2.ui.store.fragment.StoreRecentSearchFragment

/** Forwards a recent search selection to the enclosing [StoreSearchFragment] toolbar. */
class ToolbarSearchHandler(val fragment: StoreRecentSearchFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val parentFragment = fragment.parentFragment
        // If the parent is not a NavHostFragment, or that host's parent is not a
        // StoreSearchFragment, the selection is dropped silently.
        val navHostFragment: Fragment? = if (parentFragment is NavHostFragment) parentFragment else null
        val hostParentFragment = navHostFragment?.parentFragment
        val storeSearchFragment = if (hostParentFragment is StoreSearchFragment) hostParentFragment else null
        if (storeSearchFragment != null) {
            storeSearchFragment.mToolbarBinding.searchView.selectItem(index)
            storeSearchFragment.saveSearchSuggestions()
        }
    }
}
