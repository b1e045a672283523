package com.app.dravano.v2.ui.order

import com.app.dravano.testing.BackendTest
import android.app.Activity
import android.content.Intent
import app.dispatch.ActiveOrdersFragment
import app.dispatch.CartFragment
import app.order.PartsBackend
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.OrderState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.app.dravano.data.repositories.UserRepository
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "My orders" lists the user's orders (active tab and history tab). */
class OrdersActivityTest : BackendTest() {

    /** Opens "My orders" as the account menu does and waits until the active tab has loaded. */
    private fun openMyOrders(): MyOrdersActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MyOrdersActivity::class.java, Intent(app, MyOrdersActivity::class.java)).setup().get()
        awaitTrue("active tab") { activeTab(activity)?.trackingViewModel?.state?.value.let { it != null && it != LoadingState.LOADING } }
        return activity
    }

    private fun activeTab(activity: MyOrdersActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ActiveOrdersFragment>().firstOrNull()

    /** A placed order is listed in the active tab; the history tab holds only the finished one. */
    @Test
    fun aPlacedOrderIsActiveAndOnlyTheFinishedOneIsHistory() {
        PartsBackend.signUpNewUser()
        val delivered = PartsBackend.placeOrder()
        PartsBackend.advanceOrder(delivered, OrderState.DELIVERED)
        val number = PartsBackend.placeOrder()

        val activity = openMyOrders()
        val active = activeTab(activity)!!
        awaitTrue("active orders") { !active.orderAdapter.currentList.isNullOrEmpty() }
        assertEquals(LoadingState.SUCCESS, active.trackingViewModel.state.value)
        assertEquals(listOf(number), active.orderAdapter.currentList!!.map { it.orderNumber })

        val history = activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>()
            .first { it.orderType == "history" }
        awaitTrue("history") { !history.orderAdapter.currentList.isNullOrEmpty() }
        assertEquals(listOf(delivered), history.orderAdapter.currentList!!.map { it.orderNumber })
    }

    /** My orders stays open when a new dashboard sets the delivery address (its empty active tab does not go home). */
    @Test
    fun myOrdersStaysOpenWhenTheAddressIsSetAgain() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)
        val activity = openMyOrders()
        assertEquals(LoadingState.EMPTY, activeTab(activity)!!.trackingViewModel.state.value)

        val repository = UserRepository.getInstance()
        repository.addressLiveData.value = repository.addressLiveData.value
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
    }

    /** A delivered order leaves the active tab; "order again" on it in the history tab fills the basket and closes towards the cart. */
    @Test
    fun aDeliveredOrderIsOrderedAgainFromTheHistoryTab() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)

        val activity = openMyOrders()
        assertEquals(LoadingState.EMPTY, activeTab(activity)!!.trackingViewModel.state.value)
        val history = activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>()
            .first { it.orderType == "history" }
        awaitTrue("history") { !history.orderAdapter.currentList.isNullOrEmpty() }
        val order = history.orderAdapter.currentList!!.single()
        history.orderAdapter.clickListener!!.onItemClick(history.orderAdapter, history.requireView(), 0, order)
        awaitTrue("reorder") { activity.isFinishing || history.activityViewModel.alertMessageLiveData.value != null }

        assertEquals(LoadingState.SUCCESS, history.activityViewModel.loadingState.value)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Page by page: the history tab shows the first page and loads the next as its last rows are bound. */
    @Test
    fun theHistoryTabLoadsItsNextPageNearItsEnd() {
        PartsBackend.signUpNewUser()
        val numbers = List(12) { PartsBackend.placeOrder().also { PartsBackend.advanceOrder(it, OrderState.DELIVERED) } }

        val activity = openMyOrders()
        val history = activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>()
            .first { it.orderType == "history" }
        // The list binds its drawn rows, the first page's end among them, and so loads the second page.
        awaitTrue("both pages") { history.orderAdapter.currentList?.size == 12 }

        assertEquals(numbers.toSet(), history.orderAdapter.currentList!!.map { it.orderNumber }.toSet())
        assertTrue(backend.logLines().any { it.startsWith("GET /v3/oscarapi/customer-orders/") && it.contains("page=2") })
    }

    @Test
    fun aUserWithoutOrdersSeesTheEmptyState() {
        PartsBackend.signUpNewUser()

        val active = activeTab(openMyOrders())!!

        assertEquals(LoadingState.EMPTY, active.trackingViewModel.state.value)
    }

    @Test
    fun aRefusedRequestShowsTheFailureState() {
        // A guest has no orders endpoint: the backend answers 401.
        val active = activeTab(openMyOrders())!!

        assertEquals(LoadingState.FAILURE, active.trackingViewModel.state.value)
    }
}
