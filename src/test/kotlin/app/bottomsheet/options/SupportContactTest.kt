package app.bottomsheet.options

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TripleTextBinding
import app.dispatch.OrderRatingFragment
import app.order.PartsBackend
import app.orders.tracking.OrdersViewModel
import com.app.dravano.R
import com.app.dravano.data.enums.OrderState
import com.app.dravano.v2.ui.activities.ChatActivity
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.livechatinc.inappchat.ChatWindowView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 14, job 7: support by chat or e-mail, from the help sheet of an order's screen. */
@RunWith(RobolectricTestRunner::class)
class SupportContactTest {

    @Before
    fun connect() = PartsBackend.connect()

    companion object {
        @JvmStatic @AfterClass
        fun stopBackend() = PartsBackend.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aSignedInUserReachesSupportByChatOrMailFromAnOrder() {
        PartsBackend.signUpNewUser("Sara Khan")
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)
        val app = RuntimeEnvironment.getApplication()
        // As ActiveOrdersFragment.openOrderTracking: the order is selected, then its screen opens.
        OrdersViewModel.instance.selectOrderForEdit(number)
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, Intent(app, OrderTrackingActivity::class.java)).setup().get()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content) is OrderRatingFragment }
        val order = activity.supportFragmentManager.findFragmentById(R.id.content) as OrderRatingFragment

        fun openHelp(): TripleTextBinding {
            order.binding.titleText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = order.parentFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().last()
            return DataBindingUtil.getBinding(sheet.requireView())!!
        }

        // Chat: offered to a signed-in user; it opens the support chat window with the user's name.
        val help = openHelp()
        assertEquals(View.VISIBLE, help.subtitleView.visibility)
        help.subtitleView.performClick()
        val chatIntent = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chatIntent.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        val window = chat.findViewById<ChatWindowView>(R.id.chatBuyNowSubmit)!!
        assertEquals(View.VISIBLE, window.visibility)
        assertEquals("Sara Khan", window.q.visitorName)

        // E-mail: a mail chooser addressed to support.
        openHelp().valueView.performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
    }
}
