package com.app.dravano.v2.ui.xoom

import android.content.Intent
import android.os.Looper
import app.order.PartsBackend
import app.xoom.checkout.XoomCheckoutFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part V, the Xoom delivery plan: the plan list. */
@RunWith(RobolectricTestRunner::class)
class XoomActivityTest {

    @Before
    fun connect() = PartsBackend.connect()

    /** Opens the screen as openPartnerActivity(PartnerCategory.XOOM) does and waits for the plan list. */
    private fun openPlans(vararg extras: Pair<String, Boolean>): Pair<XoomActivity, XoomCheckoutFragment> {
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, XoomActivity::class.java), PartnerCategory.XOOM)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(XoomActivity::class.java, intent).setup().get()
        waitFor { activity.viewModel.plans.value != null || activity.viewModel.loadingState.value == LoadingState.FAILURE }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<XoomCheckoutFragment>().single()
        return activity to fragment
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

    /** Job 1: a user without a plan sees the plans, the best value marked. */
    @Test
    fun thePlansAreListed() {
        val (activity, fragment) = openPlans()

        val plans = activity.viewModel.plans.value!!.plans!!
        assertEquals(LoadingState.SUCCESS, activity.viewModel.loadingState.value)
        assertEquals(plans.size, fragment.planAdapter.itemCount)
        assertEquals(1, plans.count { it.isBestValue })
    }
}
