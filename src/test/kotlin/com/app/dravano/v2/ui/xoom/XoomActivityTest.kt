package com.app.dravano.v2.ui.xoom

import com.app.dravano.testing.BackendTest
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.order.PartsBackend
import app.xoom.checkout.XoomCheckoutFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import intents.PartnerCategoryIntents
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part V, the Xoom delivery plan: the plan list, buying one by express checkout, my plan, cancelling. */
class XoomActivityTest : BackendTest() {

    /** Opens the screen as openPartnerActivity(PartnerCategory.XOOM) does and waits for the plan list. */
    private fun openPlans(vararg extras: Pair<String, Boolean>): Pair<XoomActivity, XoomCheckoutFragment> {
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, XoomActivity::class.java), PartnerCategory.XOOM)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(XoomActivity::class.java, intent).setup().get()
        awaitTrue("plans") { activity.viewModel.plans.value != null || activity.viewModel.loadingState.value == LoadingState.FAILURE }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<XoomCheckoutFragment>().single()
        return activity to fragment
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
        awaitTrue("checkout") { activity.viewModel.checkoutLive.value != null || activity.viewModel.messageEventLive.value != null }

        assertNotNull(activity.viewModel.checkoutLive.value)
        assertEquals(LoadingState.COMPLETED, activity.viewModel.loadingState.value)
        activity.viewModel.viewModelScope.launch { activity.viewModel.fetchPlanDetail() }
        awaitTrue("my plan") { activity.viewModel.planDetail.value != null || activity.viewModel.loadingState.value == LoadingState.FAILURE }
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
        awaitTrue("checkout") { activity.viewModel.checkoutLive.value != null || activity.viewModel.messageEventLive.value != null }
        assertNotNull(activity.viewModel.checkoutLive.value)

        activity.viewModel.viewModelScope.launch { activity.viewModel.cancelPlan() }
        awaitTrue("cancel") { activity.viewModel.loadingState.value.let { it == LoadingState.COMPLETED_SAD || it == LoadingState.SUCCESS } }

        assertEquals(LoadingState.COMPLETED_SAD, activity.viewModel.loadingState.value)
    }
}
