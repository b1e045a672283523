package com.app.dravano.v2.ui.order

import android.content.Intent
import android.os.Looper
import android.view.View
import app.rating.RatingDialogFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.data.network.NetworkManager
import rating.fragment.RatingFeedbackFragment
import review.OrderReviewViewModel
import app.dispatch.OrderRatingFragment
import app.dispatch.OrderTrackingFragment
import app.dispatch.TrackingMapFragment
import app.order.PartsBackend
import app.orders.tracking.OrdersViewModel
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.enums.OrderState
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Part J, jobs 2 and 3: an order opened from the list shows its details and is tracked live on the map. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingActivityTest {

    @Before
    fun connect() = PartsBackend.connect()

    companion object {
        @JvmStatic @AfterClass
        fun stopBackend() = PartsBackend.stop()
    }

    /** As ActiveOrdersFragment.openOrderTracking: the order is selected, then the tracking screen starts. */
    private fun openTracking(number: String): OrderTrackingActivity {
        OrdersViewModel.instance.selectOrderForEdit(number)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, Intent(app, OrderTrackingActivity::class.java)).setup().get()
        waitFor { activity.viewModel.orderLiveData.value != null || activity.viewModel.loadState.value == LoadingState.FAILURE }
        return activity
    }

    /** Runs the main looper until [condition] holds; [tick] moves the looper's clock on each round (for the app's timed polls). */
    private fun waitFor(tick: Duration = Duration.ZERO, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(tick)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun anOpenedOrderShowsItsDetails() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()

        val activity = openTracking(number)
        val order = activity.viewModel.orderLiveData.value!!

        // A restaurant order opens its status page.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content) is OrderTrackingFragment<*> }
        assertEquals(number, order.orderNumber)
        assertEquals(listOf("Chicken crunch"), order.orderLines!!.map { it.title })
    }

    /**
     * Job 3, a store order (the app tracks store orders on the map; a restaurant order opens its status page):
     * once picked up, the map shows the rider; as the stand-in delivers it, the screen moves on to rating.
     */
    @Test
    fun aPickedUpOrderIsTrackedOnTheMapUntilDelivered() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.PICKED_UP)

        val activity = openTracking(number)
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.content) }
        waitFor { screen() is TrackingMapFragment && (activity.viewModel.trackingData.value as? LiveOrder)?.rider != null }

        // The app polls every 10 s; the stand-in moves the order on as it is polled.
        waitFor(Duration.ofSeconds(1)) { screen() is OrderRatingFragment }
        assertEquals(OrderState.DELIVERED, activity.viewModel.orderLiveData.value!!.orderState)
    }

    @Test
    fun anOrderThatIsNotTheUsersShowsTheFailureState() {
        PartsBackend.signUpNewUser()

        val activity = openTracking("999999")

        assertEquals(LoadingState.FAILURE, activity.viewModel.loadState.value)
    }

    /**
     * Job 5: a delivered (store) order is rated on its tracking screen: five stars open the review form, which
     * sends the review; the backend holds it and the screen shows the rating.
     */
    @Test
    fun aDeliveredOrderIsRatedOnItsTrackingScreen() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)

        val activity = openTracking(number)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content) is OrderRatingFragment }
        val rating = activity.supportFragmentManager.findFragmentById(R.id.content) as OrderRatingFragment
        val reviewModel = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
        waitFor { reviewModel.lastOrderRatingLive.value != null }

        rating.binding.guideline.ratingBar.rating = 5f
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = rating.parentFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
        val form = dialog.childFragmentManager.fragments.filterIsInstance<RatingFeedbackFragment>().single()
        form.binding.submitButton.performClick()
        // The review went through and the form closed.
        waitFor { reviewModel.isSubmitted && !dialog.isAdded }

        assertEquals(View.VISIBLE, rating.binding.guideline.ratingValueText.visibility)
        assertEquals(5f, rating.binding.guideline.ratingBar.rating)
        val network = NetworkManager.instance
        val review = network.execute(network.getOrderReview(number)).body()!!.data!!
        assertEquals(5, review.foodRating)
    }
}
