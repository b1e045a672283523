package com.app.dravano.v2.ui.order

import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import android.content.Intent
import android.os.Looper
import android.view.View
import app.rating.RatingDialogFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.data.network.NetworkManager
import rating.fragment.RatingFeedbackFragment
import review.OrderReviewViewModel
import app.dispatch.OrderContainerFragment
import app.dispatch.OrderRatingFragment
import app.dispatch.OrderTrackingFragment
import app.dispatch.TrackingMapFragment
import app.ramadan.widgets.OrderStatusFragment
import com.app.dravano.pelviren.testing.GameScreens.layOut
import app.order.PartsBackend
import app.orders.tracking.OrdersViewModel
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.enums.OrderState
import app.adapters2.SopQuestionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import rating.fragment.CovidFeedbackFragment
import org.junit.Assert.assertTrue
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An order opened from the list shows its details and is tracked live on the map. */
class OrderTrackingActivityTest : BackendTest() {

    /** As ActiveOrdersFragment.openOrderTracking: the order is selected, then the tracking screen starts. */
    private fun openTracking(number: String): OrderTrackingActivity {
        OrdersViewModel.instance.selectOrderForEdit(number)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, Intent(app, OrderTrackingActivity::class.java)).setup().get()
        awaitTrue("order") { activity.viewModel.orderLiveData.value != null || activity.viewModel.loadState.value == LoadingState.FAILURE }
        return activity
    }

    @Test
    fun anOpenedOrderShowsItsDetails() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()

        val activity = openTracking(number)
        val order = activity.viewModel.orderLiveData.value!!

        // A restaurant order opens its status page.
        awaitTrue("status page") { activity.supportFragmentManager.findFragmentById(R.id.content) is OrderTrackingFragment<*> }
        assertEquals(number, order.orderNumber)
        assertEquals(listOf("Chicken crunch"), order.orderLines!!.map { it.title })
    }

    /**
     * A store order (the app tracks store orders on the map; a restaurant order opens its status page):
     * once picked up, the map shows the rider; as the stand-in delivers it, the screen moves on to rating.
     */
    @Test
    fun aPickedUpOrderIsTrackedOnTheMapUntilDelivered() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.PICKED_UP)

        val activity = openTracking(number)
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.content) }
        awaitTrue("rider on the map") { screen() is TrackingMapFragment && (activity.viewModel.trackingData.value as? LiveOrder)?.rider != null }

        // The app polls every 10 s; the stand-in moves the order on as it is polled.
        awaitTrue("delivered") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen() is OrderRatingFragment
        }
        assertEquals(OrderState.DELIVERED, activity.viewModel.orderLiveData.value!!.orderState)
    }

    /**
     * A just-placed restaurant order: its status page (the food order page) shows its items and total,
     * polls the order's tracking as the stand-in moves it on, shows the rider (number and position) once assigned,
     * once picked up shows the rider on the map, and follows the order until its page reads delivered.
     */
    @Test
    fun aNewRestaurantOrderIsTrackedWithItsRiderUntilDelivered() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()

        val activity = openTracking(number)
        assertTrue(activity.viewModel.orderLiveData.value!!.orderState!!.isOrderNeedToBeTracked())
        val page = await("status page") { activity.supportFragmentManager.findFragmentById(R.id.content) as? OrderStatusFragment }
        val preparing = activity.getString(R.string.message_restaurant_preparing)
        assertEquals(preparing, page.binding.etaText.text.toString())
        assertTrue(VisibleTexts.all(layOut(page.binding.timelineList).findViewHolderForAdapterPosition(0)!!.itemView).contains("Chicken crunch"))
        assertTrue(page.binding.totalAmountView.text.isNotBlank())
        val rider = await("the rider") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (activity.viewModel.trackingData.value as? LiveOrder)?.rider?.takeIf { it.latLong != null }
        }
        assertTrue(rider.mobileNumber!!.startsWith("+92300"))
        assertEquals(rider.mobileNumber, page.orderTrackingBinding.contactRiderButton.getTag(R.id.tag))
        // Once picked up, the order is followed on the map with its rider, as a store order is.
        val map = await("the rider on the map") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? TrackingMapFragment)?.binding?.include?.riderInfoLayout?.takeIf { it.root.visibility == View.VISIBLE }
        }
        assertEquals(rider.displayName, map.tvRiderName.text.toString())
        val done = await("delivered") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? OrderStatusFragment)?.takeIf { it.binding.orderStatusTv.text.toString() == activity.getString(R.string.order_state_delivered) }
        }

        assertTrue(backend.logLines().count { it.startsWith("GET /accounts/track/") && it.contains(number) } > 1)
        assertEquals(View.VISIBLE, done.orderTrackingBinding.orderStateSummaryView.visibility)
        assertTrue(done.binding.etaText.text.toString() != preparing)
    }

    /** As the polled order moves on, its status page keeps a single spacing between its charges. */
    @Test
    fun theStatusPageKeepsOneSpacingBetweenItsChargesAsTheOrderMovesOn() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()

        val activity = openTracking(number)
        val page = await("status page") { activity.supportFragmentManager.findFragmentById(R.id.content) as? OrderStatusFragment }
        val first = activity.viewModel.orderLiveData.value!!.orderState
        awaitTrue("the order moved on") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.viewModel.orderLiveData.value?.orderState != first
        }
        assertEquals(1, page.binding.rvCharges.itemDecorationCount)
    }

    /** A store order before pickup: the screen shows the order's own status page with its number. */
    @Test
    fun aStoreOrderBeforePickupShowsItsStatusPage() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder(product = 4101)

        val activity = openTracking(number)
        val page = await("status page") { activity.supportFragmentManager.findFragmentById(R.id.content) as? OrderContainerFragment }
        awaitTrue("the order's number") { VisibleTexts.all(page.view).contains(number) }
        assertFalse(activity.viewModel.orderLiveData.value!!.orderState!!.isComplete())
    }

    @Test
    fun anOrderThatIsNotTheUsersShowsTheFailureState() {
        PartsBackend.signUpNewUser()

        val activity = openTracking("999999")

        assertEquals(LoadingState.FAILURE, activity.viewModel.loadState.value)
    }

    /**
     * A delivered (store) order is rated on its tracking screen: five stars open the review form, which
     * sends the review; as the user's first review, the sheet then asks the rider's SOP questions, whose answers are
     * sent; the backend holds the review and the screen shows the rating.
     */
    @Test
    fun aDeliveredOrderIsRatedOnItsTrackingScreenAndTheSopFormSent() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)

        val activity = openTracking(number)
        awaitTrue("rating screen") { activity.supportFragmentManager.findFragmentById(R.id.content) is OrderRatingFragment }
        val rating = activity.supportFragmentManager.findFragmentById(R.id.content) as OrderRatingFragment
        val reviewModel = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
        awaitTrue("last rating") { reviewModel.lastOrderRatingLive.value != null }

        rating.binding.guideline.ratingBar.rating = 5f
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = rating.parentFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
        val form = dialog.childFragmentManager.fragments.filterIsInstance<RatingFeedbackFragment>().single()
        assertEquals("Submit", form.binding.submitButton.text.toString())
        form.binding.submitButton.performClick()
        val sop = await("the SOP questions") {
            dialog.childFragmentManager.fragments.filterIsInstance<CovidFeedbackFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val list = sop.binding.recyclerView
        val questions = list.adapter as SopQuestionAdapter
        for (i in 0 until questions.itemCount) {
            val row = list.findViewHolderForAdapterPosition(i) as SopQuestionAdapter.SopQuestionViewHolder?
                ?: questions.onCreateViewHolder(list, 0).also { questions.onBindViewHolder(it, i) }
            assertFalse(sop.binding.actionButton.isEnabled)
            // Each question as its answer is recorded (q1-mask, q2-gloves, q3-social-distance, q4-delivery-bag).
            assertTrue(row.binding.captionView.text.toString().contains(listOf("mask", "gloves", "distance", "delivery bag")[i]))
            row.binding.option3.performClick() // yes
        }
        assertEquals(sop.getString(R.string.submit), sop.binding.actionButton.text.toString())
        sop.binding.actionButton.performClick()
        // The review and the answers went through and the sheet closed.
        awaitTrue("review sent") { reviewModel.isSubmitted && !dialog.isAdded }
        assertTrue(backend.logLines().any { it.startsWith("POST /v3/oscarapi/covid_sop_feedback/") })

        assertEquals(View.VISIBLE, rating.binding.guideline.ratingValueText.visibility)
        assertEquals(5f, rating.binding.guideline.ratingBar.rating)
        val network = NetworkManager.instance
        val review = network.execute(network.getOrderReview(number)).body()!!.data!!
        assertEquals(5, review.foodRating)
    }

    /** SOP answers the server refuses (its session gone): the failure is reported on the review's error channel. */
    @Test
    fun refusedSopAnswersAreReportedAsAnError() {
        val (_, reviewModel, dialog) = fiveStarsSent()
        val sop = await("the SOP questions") { dialog.childFragmentManager.fragments.filterIsInstance<CovidFeedbackFragment>().firstOrNull()?.takeIf { it.view != null } }
        val questions = sop.binding.recyclerView.adapter as SopQuestionAdapter
        for (i in 0 until questions.itemCount) questions.onCreateViewHolder(sop.binding.recyclerView, 0).also { questions.onBindViewHolder(it, i) }.binding.option3.performClick()
        val before = reviewModel.errorMessageLive.value
        restartBackend()
        sop.binding.actionButton.performClick()
        val failure = await("the failure") { reviewModel.errorMessageLive.value?.takeIf { it !== before } }
        assertEquals("Authentication credentials were not provided.", failure.content)
        assertTrue(dialog.isAdded)
    }

    /** The status the review form gives a rating stays shown once the screen fetches the sent review again. */
    @Test
    fun aRatingKeepsItsStatusOnceTheReviewIsFetchedAgain() {
        val (rating, reviewModel, _) = fiveStarsSent()
        awaitTrue("the review fetched again") { reviewModel.orderReviewLive.value != null }
        assertEquals(rating.getString(R.string.excellent), rating.binding.guideline.firstDetailText.text.toString())
    }

    /** A delivered order's tracking screen given five stars, whose review form is sent: the rating screen, the review's view model and the sheet. */
    private fun fiveStarsSent(): Triple<OrderRatingFragment, OrderReviewViewModel, RatingDialogFragment> {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)
        val activity = openTracking(number)
        val rating = await("rating screen") { activity.supportFragmentManager.findFragmentById(R.id.content) as? OrderRatingFragment }
        val reviewModel = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
        awaitTrue("last rating") { reviewModel.lastOrderRatingLive.value != null }
        rating.binding.guideline.ratingBar.rating = 5f
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = rating.parentFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
        dialog.childFragmentManager.fragments.filterIsInstance<RatingFeedbackFragment>().single().binding.submitButton.performClick()
        return Triple(rating, reviewModel, dialog)
    }

    /**
     * Edit or skip: a reviewed order shows its rating; "edit" opens the form, where skipping sends nothing, and a
     * second edit sends the new rating, which the backend then holds and the screen shows.
     */
    @Test
    fun aReviewIsSkippedOrEditedOnTheTrackingScreen() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)
        val network = NetworkManager.instance
        val orderId = network.execute(network.getOrderDetails(number)).body()!!.data.order.id
        network.execute(network.addUserReview(OrderReviewRequest(orderId = orderId, foodRating = 4, dravanoRating = 4, comments = "Tasty")))

        val activity = openTracking(number)
        val rating = await("rating screen") { activity.supportFragmentManager.findFragmentById(R.id.content) as? OrderRatingFragment }
        val reviewModel = ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
        awaitTrue("the review shown") { rating.binding.guideline.ratingValueText.visibility == View.VISIBLE }
        assertEquals(4f, rating.binding.guideline.ratingBar.rating)

        fun openForm(): Pair<RatingDialogFragment, RatingFeedbackFragment> {
            rating.binding.guideline.ratingValueText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = rating.parentFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
            return dialog to dialog.childFragmentManager.fragments.filterIsInstance<RatingFeedbackFragment>().single()
        }

        // Skip: the form closes and nothing is sent.
        val (skipped, skipForm) = openForm()
        skipForm.binding.photoView.performClick()
        awaitTrue("form closed") { !skipped.isAdded }
        assertTrue(backend.logLines().none { it.startsWith("PUT /v5/oscarapi/order/review-detail/") })

        // Edit: five stars instead of four.
        val (dialog, form) = openForm()
        assertTrue(dialog.isAdded)
        form.binding.ratingBar.rating = 5f
        form.binding.submitButton.performClick()
        awaitTrue("review updated") { reviewModel.updatedOrderReview.value != null && !dialog.isAdded }

        assertEquals(5, network.execute(network.getOrderReview(number)).body()!!.data!!.foodRating)
        assertEquals(5f, rating.binding.guideline.ratingBar.rating)
    }
}
