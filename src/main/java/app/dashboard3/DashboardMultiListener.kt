/*
 * Handles several dashboard callbacks for one DashboardActivity: stream values, bottom-navigation
 * selections and app-update checks. accept chooses its action by kind: 0 treats the value as a
 * deep-link URL, 1 syncs a User, 2 refreshes dashboard data, and any other kind only refreshes the
 * location. A navigation selection stores the chosen item in pendingSearchId, resets the toolbar,
 * background colours and cart views, and then shows that item's fragment. onSuccess shows the
 * loader when the update info reports one particular availability value.
 */
package app.dashboard3

import app.account.menu.AccountFragment
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.cart.SavedCartFragment
import app.pelviren.ui.PelviRenFragment
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.models.food.getTitle
import com.app.dravano.v2.utils.DeepLinkHandler
import com.app.dravano.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.tasks.OnSuccessListener
import app.food.ui.DealsHostFragment
import app.dravano.extensions.showOrReloadFragment
import io.reactivex.functions.Consumer
import app.dashboard.HomeFragment
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

internal class DashboardMultiListener(private val activity: DashboardActivity, private val kind: Int) : Consumer<Any?>, OnSuccessListener<Any?>, BottomNavigationView.OnNavigationItemSelectedListener {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // value must be a String; otherwise the cast throws before any deep-link handling
                // runs.
                DeepLinkHandler.handleDeepLink(Uri.parse(value as String), false)
                DeepLinkHandler.navigate(activity)
            }
            1 -> {
                val viewModel = activity.dashboardViewModel
                // The cast to User happens inside the coroutine, so a value of the wrong type
                // fails there rather than in accept.
                viewModel.viewModelScope.launch { viewModel.syncUser(value as com.app.dravano.v2.models.User) }
            }
            // value must be a Boolean. Example: true while getNetworkStatus() returns false runs
            // all four refreshes; true while it returns true, or a false value, does nothing.
            2 -> if (value as Boolean && !PreferenceUtils.getNetworkStatus()) {
                activity.dashboardViewModel.fetchServiceVerticals()
                val viewModel = activity.dashboardViewModel
                viewModel.viewModelScope.launch { viewModel.fetchPromotions() }
                activity.dashboardViewModel.fetchBasketTotal()
                activity.locationViewModel.refreshLocation()
            }
            else -> activity.locationViewModel.refreshLocation()
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // pendingSearchId holds the item id last accepted by this method (set below), or null
        // before the first selection.
        val integer = activity.pendingSearchId
        val itemId = menuItem.itemId
        // Reselecting the current item is ignored unless a content page of Home (food, tiffin) is shown
        if ((integer != null && integer == itemId) && activity.dashboardViewModel.selectedCategoryInfo.value != Category.FOOD &&
            activity.dashboardViewModel.selectedCategoryInfo.value != Category.TIFFIN) {
            // Returning false tells BottomNavigationView not to show the item as selected, and
            // skips all the UI work below.
            return false
        }
        activity.pendingSearchId = menuItem.itemId
        activity.binding.bottomNavigation.visibility = View.VISIBLE
        // The toolbar is hidden for the items that open AccountFragment and PelviRenFragment
        // below, and shown for every other item.
        activity.binding.toolbar.visibility = if (menuItem.itemId == 2131361851 || menuItem.itemId == 2131361864) View.GONE else View.VISIBLE
        // The item that opens HomeFragment gets one background colour and all other items get
        // another; the content layout and the fragment container both use it.
        val colorCompat = if (menuItem.itemId == 2131361879) ContextCompat.getColor(activity.baseContext, 2131099690) else ContextCompat.getColor(activity.baseContext, 2131100460)
        activity.binding.contentLayout.setBackgroundColor(colorCompat)
        activity.binding.fragmentContainer.setBackgroundColor(colorCompat)
        activity.showBackButton(false)
        activity.binding.dashboardToolbarLayout.viewCartButtonGroup.visibility = View.GONE
        // If a SavedCartFragment currently fills R.id.content, its app bar is hidden before the
        // switch.
        val savedCartFragment = activity.supportFragmentManager.findFragmentById(R.id.content) as? SavedCartFragment
        if (savedCartFragment != null) {
            savedCartFragment.binding.appBar.visibility = View.GONE
        }
        // The basket total is fetched again for every item except the saved-cart and account
        // items.
        if (menuItem.itemId != 2131361861 && menuItem.itemId != 2131361851) {
            activity.dashboardViewModel.fetchBasketTotal()
        }
        when (menuItem.itemId) {
            2131361879 -> {
                activity.dashboardViewModel.selectCategory(Category.NONE)
                activity.showOrReloadFragment(HomeFragment(), R.id.content)
                activity.applyWindowStyle(activity, 2131100460)
            }
            2131361861 -> {
                activity.binding.toolbar.visibility = View.GONE
                activity.eventsManager.trackCategorySelected(Category.ACTIVE_CART, "Dashboard")
                activity.openSavedCart()
                activity.applyWindowStyle(activity, 2131100460)
            }
            2131361851 -> {
                activity.showOrReloadFragment(AccountFragment(), R.id.content)
                activity.applyWindowStyle(activity, 2131100460)
            }
            2131361868 -> {
                activity.eventsManager.trackCategorySelected(Category.DEALS, "Dashboard")
                val sessionRepository = activity.dashboardViewModel.sessionRepository
                // A foodType left in the session is used once and then cleared. Without one,
                // DEALS_RESTAURANT is the default, and the third argument to showOrReloadFragment
                // is true only when the type differs from that default.
                val foodType = sessionRepository.foodType ?: FoodType.DEALS_RESTAURANT
                sessionRepository.foodType = null
                activity.showOrReloadFragment(DealsHostFragment.newInstance(foodType.getTitle(), foodType, ""), R.id.content, foodType != FoodType.DEALS_RESTAURANT)
                activity.applyWindowStyle(activity, 2131100460)
            }
            2131361864 -> {
                val pelvirenFragment = PelviRenFragment()
                pelvirenFragment.arguments = Bundle().apply {
                    // pendingRefresh is used once: it is passed to the fragment as
                    // force_refresh_pelviren and then reset, so later selections do not force a
                    // refresh.
                    putBoolean("force_refresh_pelviren", activity.pendingRefresh)
                }
                activity.pendingRefresh = false
                activity.eventsManager.trackCategorySelected(Category.PELVIREN, "Dashboard")
                activity.showOrReloadFragment(pelvirenFragment, R.id.content, true)
                activity.pelvirenViewModel.refreshTabState()
            }
        }
        // Any item that reaches this point is shown as selected, including an id that matches no
        // branch.
        return true
    }

    override fun onSuccess(value: Any?) {
        // value must be an AppUpdateInfo; otherwise the cast throws.
        val appUpdateInfo = value as AppUpdateInfo
        // Only this one updateAvailability value shows the loader; every other value leaves it
        // unchanged.
        if (appUpdateInfo.updateAvailability() == 2) {
            activity.dashboardViewModel.showLoader.setValue(true)
        }
    }
}
