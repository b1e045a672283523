/*
 * Handles three search screen buttons, chosen by action. Action 0 re-emits the current page value.
 * Action 1 resets search state and navigates away. Any other value posts an error event with an
 * empty message.
 */
package app.store.ui

import android.view.View
import app.dravano.extensions.hideKeyboard
import app.dravano.extensions.reemit
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.v2.ui.store.StoreSearchFragment

class StoreSearchClickListener(
    private val fragment: StoreSearchFragment,
    private val action: Int,
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.searchViewModel.page.reemit()
            }
            1 -> {
                fragment.mToolbarBinding.searchView.hideKeyboard()
                val searchViewModel = fragment.searchViewModel
                // Suggestions, title and page are reset to 1 before popping, so the view model
                // holds a fresh search state.
                searchViewModel.suggestionsVisible.value = true
                searchViewModel.suggestions.value = arrayListOf()
                searchViewModel.title.value = ""
                searchViewModel.page.value = 1
                fragment.navController.popBackStack(
                    R.id.searchSuggestionsFragment,
                    true
                )
                // After popping the suggestions destination inclusively, a back press is also
                // dispatched to the activity, if one is attached.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                fragment.searchViewModel.errorMessage.value = SingleEvent("", null)
            }
        }
    }
}
