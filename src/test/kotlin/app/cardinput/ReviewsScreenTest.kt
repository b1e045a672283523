package app.cardinput

import android.content.Intent
import android.os.Looper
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
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Part J, job 6: "My reviews" (account menu) lists the user's reviews. */
@RunWith(RobolectricTestRunner::class)
class ReviewsScreenTest {

    @Before
    fun connect() = PartsBackend.connect()

    companion object {
        @JvmStatic @AfterClass
        fun stopBackend() = PartsBackend.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // A frame's worth of the looper's clock each round, so the list is laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun myReviewsListsTheReviewOfADeliveredOrder() {
        PartsBackend.signUpNewUser()
        val number = PartsBackend.placeOrder()
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)
        val network = NetworkManager.instance
        val orderId = network.execute(network.getOrderDetails(number)).body()!!.data.order.id
        network.execute(network.addUserReview(OrderReviewRequest(orderId = orderId, foodRating = 4, dravanoRating = 5, comments = "Tasty")))

        // As AccountFragment.openCommonFrame(MyReviewsFragment::class.java.name, null).
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CommonFrameHolderActivity::class.java)
            .putExtra("fragment_name", MyReviewsFragment::class.java.name).putExtra("fragment_data", null as android.os.Bundle?)
        val activity = Robolectric.buildActivity(CommonFrameHolderActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyReviewsFragment>().single()
        waitFor { !fragment.adapter.currentList.isNullOrEmpty() }

        val review = fragment.adapter.currentList!!.single()
        assertEquals(number, review.orderNumber)
        assertEquals(4, review.foodRating)
        assertEquals("Tasty", review.comments)
        // The row shows the partner and the stars.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.id_7f0a0663)!!
        waitFor { list.childCount == 1 }
        val row = DataBindingUtil.getBinding<OrderReviewBinding>(list.getChildAt(0))!!
        assertEquals(review.partnerName, row.dateText.text.toString())
        assertEquals(4f, row.ratingBar.rating)
    }
}
