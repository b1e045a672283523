/*
 * Checks that a review posted for a delivered order appears under My reviews. The test signs up a
 * user, places an order, advances it to delivered, looks up its id and posts a review. It then
 * opens the holder activity with MyReviewsFragment named in its extras. Finally it checks the
 * adapter's single entry and the row's bound views.
 */
package app.cardinput

import com.app.dravano.testing.BackendTest
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderReviewBinding
import com.app.dravano.R
import app.order.PartsBackend
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** "My reviews" (account menu) lists the user's reviews. */
class ReviewsScreenTest : BackendTest() {

    @Test
    fun myReviewsListsTheReviewOfADeliveredOrder() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)
        val network = NetworkManager.instance
        // The review request takes the order's id, not its number, so the details call maps one to
        // the other.
        val orderId = network.execute(network.getOrderDetails(number)).body()!!.data.order.id
        network.execute(network.addUserReview(OrderReviewRequest(orderId = orderId, foodRating = 4, dravanoRating = 5, comments = "Tasty")))

        // As AccountFragment.openCommonFrame(MyReviewsFragment::class.java.name, null).
        val app = RuntimeEnvironment.getApplication()
        // The holder activity shows the fragment class named by "fragment_data"'s sibling extra;
        // the null bundle means no arguments.
        val intent = Intent(app, CommonFrameHolderActivity::class.java)
            .putExtra("fragment_name", MyReviewsFragment::class.java.name).putExtra("fragment_data", null as android.os.Bundle?)
        val activity = Robolectric.buildActivity(CommonFrameHolderActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyReviewsFragment>().single()
        // The adapter's list fills only after the fragment's own fetch, so it is awaited before
        // reading.
        awaitTrue("reviews") { !fragment.adapter.currentList.isNullOrEmpty() }

        val review = fragment.adapter.currentList!!.single()
        assertEquals(number, review.orderNumber)
        assertEquals(4, review.foodRating)
        assertEquals("Tasty", review.comments)
        // The row shows the partner and the stars.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.id_7f0a0663)!!
        // Rows are laid out after the list is submitted, hence a second wait.
        awaitTrue("review row") { list.childCount == 1 }
        val row = DataBindingUtil.getBinding<OrderReviewBinding>(list.getChildAt(0))!!
        // In this row, dateText carries the partner name and commentText the "Created on" line.
        assertEquals(review.partnerName, row.dateText.text.toString())
        // The stars show the food rating (4), not the other rating (5).
        assertEquals(4f, row.ratingBar.rating)
        // The review's date, sent in seconds, is today's.
        assertEquals("Created on " + SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date()), row.commentText.text.toString())
    }
}
