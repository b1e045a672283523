package app.bottomsheet.options

import com.app.dravano.testing.BackendTest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TripleTextBinding
import app.dispatch.OrderRatingFragment
import app.order.PartsBackend
import app.orders.tracking.OrdersViewModel
import com.app.dravano.R
import com.app.dravano.activities.SplashActivity
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.ui.activities.ChatActivity
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.livechatinc.inappchat.ChatWindowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Support by chat, call or e-mail, from the help sheet of an order's screen. */
class SupportContactTest : BackendTest() {

    @Test
    fun aSignedInUserReachesSupportByChatCallOrMailFromAnOrder() {
        PartsBackend.signUpNewUser("Sara Khan")
        val app = RuntimeEnvironment.getApplication()
        // The app starts: the splash loads the app's configurations (support's number among them) and routes on.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        var routed = false
        awaitTrue("configurations and routing") {
            routed = routed || shadowOf(app).nextStartedActivity != null
            routed && UserRepository.getInstance().appConfigurationsLiveData.value != null
        }
        while (shadowOf(app).nextStartedActivity != null) { /* the screens the splash opened are not followed here */ }
        val number = PartsBackend.placeOrder(product = 4101)
        PartsBackend.advanceOrder(number, OrderState.DELIVERED)
        // As ActiveOrdersFragment.openOrderTracking: the order is selected, then its screen opens.
        OrdersViewModel.instance.selectOrderForEdit(number)
        val activity = Robolectric.buildActivity(OrderTrackingActivity::class.java, Intent(app, OrderTrackingActivity::class.java)).setup().get()
        awaitTrue("rating screen") { activity.supportFragmentManager.findFragmentById(R.id.content) is OrderRatingFragment }
        val order = activity.supportFragmentManager.findFragmentById(R.id.content) as OrderRatingFragment

        fun openHelp(): TripleTextBinding {
            order.binding.titleText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = order.parentFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().last()
            return DataBindingUtil.getBinding(sheet.requireView())!!
        }

        // Chat: offered to a signed-in user; it opens the support chat window with the user's name.
        val help = openHelp()
        assertEquals(listOf("Call us", "Chat with us", "E-mail us"), listOf(help.titleView, help.subtitleView, help.valueView).map { it.text.toString() })
        assertEquals(View.VISIBLE, help.subtitleView.visibility)
        help.subtitleView.performClick()
        val chatIntent = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chatIntent.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        val window = chat.findViewById<ChatWindowView>(R.id.chatBuyNowSubmit)!!
        assertEquals(View.VISIBLE, window.visibility)
        assertEquals("Sara Khan", window.config.visitorName)

        // E-mail: a mail chooser addressed to support.
        openHelp().valueView.performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)

        // Call: without a dialer the user is told so; with one, it opens on support's number.
        openHelp().titleView.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.alert_msg_no_apps_can_perform_this_action), ShadowToast.getTextOfLatestToast())
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        openHelp().titleView.performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The configured support number (the stand-in's default configuration).
        assertEquals(Uri.parse("tel:+924211112222"), dial.data)
    }
}
