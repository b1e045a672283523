/*
 * Routes clicks on the restaurant page's buttons to the fragment or its partnerState view model.
 * The Action fixed at construction picks the branch, so one class serves several buttons. A
 * favourite click launches a toggle job and flips the fragment's favouriteChanged flag, which a
 * close click syncs before leaving.
 */
package app.menu

import android.view.View
import androidx.lifecycle.viewModelScope
import app.dravano.requests.SessionManager
import app.partner.TogglePartnerFavouriteJob
import kotlinx.coroutines.launch

class ActionClickListener(private val fragment: RestaurantPageFragment, private val action: Action): View.OnClickListener {
    enum class Action {
        REFRESH_CART,
        CLOSE_SCREEN,
        FETCH_SEARCH_LIST,
        FAVOURITE_CHANGED
    }
    override fun onClick(p0: View?) {
        when(action) {
            Action.FETCH_SEARCH_LIST -> {
                fragment.partnerState.openSearch()
            }
            Action.FAVOURITE_CHANGED -> {

                val vm = fragment.partnerState
                // Throws when the session singleton is missing; with no signed-in user the toggle
                // job is skipped, but the flag below still flips.
                val sessionManager2 = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
                val userId = sessionManager2.getUser()?.userId
                if (userId != null) {
                    vm.viewModelScope.launch { TogglePartnerFavouriteJob(vm, userId).toggle() }
                }
                fragment.favouriteChanged = !fragment.favouriteChanged
            }
            Action.CLOSE_SCREEN -> {
                fragment.syncFavourite()
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // REFRESH_CART reaches this branch, as does any action not matched above.
                fragment.partnerState.refreshScreen()
            }
        }

    }
}
