package com.app.dravano.v2.ui.xoom

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.order.PartsBackend
import app.xoom.checkout.XoomCheckoutFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import intents.PartnerCategoryIntents
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part V, the Xoom delivery plan: the plan list, buying one by express checkout, my plan, cancelling. */
@RunWith(RobolectricTestRunner::class)
class XoomActivityTest {

    @Before
    fun connect() = PartsBackend.connect()

    companion object {
        @JvmStatic @AfterClass
        fun stopBackend() = PartsBackend.stop()
    }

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

    /** Job 2 and job 1 (my plan): the free trial is bought by sliding, then shows as the active plan. */
    @Test
    fun theFreeTrialIsBoughtAndShownAsMyPlan() {
        PartsBackend.signUpNewUser()
        val (activity, fragment) = openPlans()
        val trial = activity.viewModel.plans.value!!.plans!!.first { it.isFreeTrial }

        fragment.onItemClick(fragment.binding.secondaryList, trial, 0)
        fragment.binding.btnSlideToOrder.onSlideCompleteListener!!.onSlideComplete(fragment.binding.btnSlideToOrder)
        waitFor { activity.viewModel.checkoutLive.value != null || activity.viewModel.messageEventLive.value != null }

        assertNotNull(activity.viewModel.checkoutLive.value)
        assertEquals(LoadingState.COMPLETED, activity.viewModel.loadingState.value)
        activity.viewModel.viewModelScope.launch { activity.viewModel.fetchPlanDetail() }
        waitFor { activity.viewModel.planDetail.value != null || activity.viewModel.loadingState.value == LoadingState.FAILURE }
        assertEquals(trial.name, activity.viewModel.planDetail.value!!.activePlan)
    }

    /** Job 3: a paid plan (express checkout, paid with the next order) is cancelled. */
    @Test
    fun aPaidPlanIsCancelled() {
        PartsBackend.signUpNewUser()
        val (activity, fragment) = openPlans("is_express_checkout" to true)
        val monthly = activity.viewModel.plans.value!!.plans!!.first { !it.isFreeTrial }
        fragment.onItemClick(fragment.binding.secondaryList, monthly, 0)
        fragment.binding.btnSlideToOrder.onSlideCompleteListener!!.onSlideComplete(fragment.binding.btnSlideToOrder)
        waitFor { activity.viewModel.checkoutLive.value != null || activity.viewModel.messageEventLive.value != null }
        assertNotNull(activity.viewModel.checkoutLive.value)

        activity.viewModel.viewModelScope.launch { activity.viewModel.cancelPlan() }
        waitFor { activity.viewModel.loadingState.value.let { it == LoadingState.COMPLETED_SAD || it == LoadingState.SUCCESS } }

        assertEquals(LoadingState.COMPLETED_SAD, activity.viewModel.loadingState.value)
    }
}
