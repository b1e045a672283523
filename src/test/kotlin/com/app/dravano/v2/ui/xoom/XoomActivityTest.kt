package com.app.dravano.v2.ui.xoom

import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import android.widget.TextView
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.XoomPlanBinding
import app.bottomsheet.options.AlertDialogFragment
import app.order.PartsBackend
import app.xoom.checkout.XoomCheckoutFragment
import app.xoom.checkout.XoomPlansFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.PaymentChoice
import intents.PartnerCategoryIntents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Xoom delivery plan: the plan list, buying one by express checkout, my plan, cancelling. */
class XoomActivityTest : BackendTest() {

    /** Opens the screen as the account menu's "Xoom" row does (openPartnerActivity(PartnerCategory.XOOM)). */
    private fun openXoom(): XoomActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, XoomActivity::class.java), PartnerCategory.XOOM)
        return Robolectric.buildActivity(XoomActivity::class.java, intent).setup().get()
    }

    private fun openPlans(): Pair<XoomActivity, XoomCheckoutFragment> {
        val activity = openXoom()
        awaitTrue("plans") { activity.viewModel.plans.value != null || activity.viewModel.loadingState.value == LoadingState.FAILURE }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<XoomCheckoutFragment>().single()
    }

    /** A subscriber's Xoom screen opens on "my plan", once the plan's detail has loaded. */
    private fun openMyPlan(): Pair<XoomActivity, XoomPlansFragment> {
        val activity = openXoom()
        val page = await("my plan") {
            activity.supportFragmentManager.fragments.filterIsInstance<XoomPlansFragment>().firstOrNull()
                ?.takeIf { activity.viewModel.planDetail.value != null }
        }
        return activity to page
    }

    /** The plan list's row at [position], laid out (one plan card a screen). */
    private fun planRow(fragment: XoomCheckoutFragment, position: Int): XoomPlanBinding {
        // The list as wide as the screen, as the app shows it: the snapped card is the one in view.
        val list = fragment.binding.secondaryList
        val width = fragment.resources.displayMetrics.widthPixels
        val layOut = { list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, width, 4000) }
        layOut()
        list.scrollToPosition(position)
        layOut()
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** A user without a plan sees the plans as cards, the best value marked. */
    @Test
    fun thePlansAreListed() {
        PartsBackend.signUpNewUser()
        val (activity, fragment) = openPlans()

        val plans = activity.viewModel.plans.value!!.plans!!
        assertEquals(LoadingState.SUCCESS, activity.viewModel.loadingState.value)
        assertEquals(plans.size, fragment.planAdapter.itemCount)
        assertEquals(1, plans.count { it.isBestValue })
                assertEquals(plans[2], planRow(fragment, 2).plan)
    }

    /**
     * My plan: the free trial is picked and bought by sliding; the success page names it and its button
     * goes home; the next time Xoom opens, it shows the trial as my plan (a trial cannot be cancelled).
     */
    @Test
    fun theFreeTrialIsBoughtBySlidingAndThenShownAsMyPlan() {
        PartsBackend.signUpNewUser()
        val (activity, fragment) = openPlans()
        val trial = activity.viewModel.plans.value!!.plans!!.first { it.isFreeTrial }

        planRow(fragment, 0).selectButton.performClick()
        assertEquals(trial, activity.viewModel.selectedPlan.value)
        assertEquals(View.VISIBLE, fragment.binding.btnSlideToOrder.visibility)
        assertTrue(fragment.binding.btnSlideToOrder.isEnabled)
        fragment.binding.btnSlideToOrder.onSlideCompleteListener!!.onSlideComplete(fragment.binding.btnSlideToOrder)
        awaitTrue("checkout") { activity.viewModel.loadingState.value == LoadingState.COMPLETED || activity.viewModel.messageEventLive.value != null }

        assertEquals(LoadingState.COMPLETED, activity.viewModel.loadingState.value)
        val done = fragment.binding.screenInfo.mBinding
        assertEquals(trial.name, done.messageText.text.toString())
        done.actionButton.performClick()
        awaitTrue("closed") { activity.isFinishing }
        assertEquals(2, shadowOf(activity).resultCode)
        // The app refreshed the profile after the checkout: it now tells a subscriber.
        awaitTrue("profile") { UserRepository.getInstance().hasXoomAccount }

        val (_, myPlan) = openMyPlan()
        assertEquals(trial.name, myPlan.binding.noteText.text.toString())
        assertEquals(View.GONE, myPlan.binding.priceText.visibility)
        // The plan's times, sent in seconds: it started today and ends after today.
        val dates = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
        assertEquals(dates.format(Date()), myPlan.binding.termsText.text.toString())
        assertTrue(dates.parse(myPlan.binding.titleText.text.toString())!!.after(Date()))
    }

    /** Saving another delivery address while "my plan" is open leaves the paid plan as it was. */
    @Test
    fun aPaidPlanIsKeptWhenAnAddressIsSaved() {
        PartsBackend.signUpNewUser()
        val network = NetworkManager.instance
        network.execute(network.performExpressCheckout(hashMapOf("product_id" to 6402, "quantity" to 1,
            "category" to PartnerCategory.XOOM.category, "payment_method" to PaymentChoice.PAY_WITH_NEXT_ORDER.key)))
        runBlocking { UserRepository.getInstance().updateUser(null) }
        val (activity, myPlan) = openMyPlan()

        val address = network.execute(network.addAddress(hashMapOf("latitude" to 31.5107, "longitude" to 74.344,
            "delivery_area" to 11, "line1" to "House 9, Street 4", "label" to "Work"))).body()!!.data
        UserRepository.getInstance().saveAddress(address)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(backend.logLines().none { it.contains("xoom/subscription/cancel") })
        assertEquals(LoadingState.SUCCESS, activity.viewModel.loadingState.value)
        assertEquals("Monthly", myPlan.binding.noteText.text.toString())
        assertEquals(200, network.execute(network.getXoomPlanDetail(11)).code())
    }

    /**
     * A paid plan (bought by express checkout, paid with the next order) is cancelled from "my plan"'s cancel control after
     * confirming its question; the sad page's button goes home, and the backend holds no plan any more.
     */
    @Test
    fun aPaidPlanIsCancelledFromMyPlanAfterConfirming() {
        PartsBackend.signUpNewUser()
        val network = NetworkManager.instance
        val bought = network.execute(network.performExpressCheckout(hashMapOf("product_id" to 6402, "quantity" to 1,
            "category" to PartnerCategory.XOOM.category, "payment_method" to PaymentChoice.PAY_WITH_NEXT_ORDER.key)))
        assertTrue(bought.isSuccessful)
        // As the app does after its own express checkout: the profile now tells a subscriber.
        runBlocking { UserRepository.getInstance().updateUser(null) }

        val (activity, myPlan) = openMyPlan()
        assertEquals("Monthly", myPlan.binding.noteText.text.toString())
        assertTrue(myPlan.binding.expiryText.text.toString().matches(Regex("Your plan expires in \\d+ days")))
        // The plan's cancel control, found by its word and drawn with a width.
        val root = myPlan.requireView()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2000)
        val cancel = VisibleTexts.views<TextView>(root).single { it.isShown && it.text.toString() == activity.getString(R.string.cancel) }
        assertTrue(cancel.width > 0)
        cancel.performClick()
        val confirm = await("confirmation") { myPlan.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null } }
        assertEquals("Cancel this plan?", confirm.mBinding.messageText.text.toString())
        confirm.mBinding.actionButton.performClick()
        awaitTrue("cancelled") { activity.viewModel.loadingState.value.let { it == LoadingState.COMPLETED_SAD || it == LoadingState.SUCCESS } }

        assertEquals(LoadingState.COMPLETED_SAD, activity.viewModel.loadingState.value)
        assertEquals(activity.getString(R.string.text_cancel_xoom_sorry), myPlan.binding.screenInfo.mBinding.secondaryText.text.toString())
        assertEquals(404, network.execute(network.getXoomPlanDetail(11)).code())
        myPlan.binding.screenInfo.mBinding.actionButton.performClick()
        awaitTrue("closed") { activity.isFinishing }
        assertEquals(2, shadowOf(activity).resultCode)
    }
}
