package com.app.dravano.gift.presentation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import app.gift.listing.GiftProductBottomSheet
import app.gift.listing.GiftProductsListingFragment
import com.app.dravano.testing.ComposeScreen
import app.gift.listing.CheckoutFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part S, jobs 1-2 on the screens: the gift screen, opened as the Home tile opens it: the partners of the address, a partner's products, the basket. */
class GiftActivityTest : BackendTest() {

    /** As openPartnerActivity(PartnerCategory.GIFT): the gift activity with its partner listing. */
    private fun open(areaId: Int, cityId: Int): GiftActivity {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = cityId))
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, GiftActivity::class.java), PartnerCategory.GIFT)
        val activity = Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CheckoutFragment })
        return activity
    }

    @Test
    fun thePartnersOfTheAddressAreListedAndAnAreaWithoutAnyShowsNone() {
        val activity = open(21, 2)
        awaitTrue("gift partners") { activity.getViewModel().partners.value != null }
        assertEquals(listOf("sweet-crumbs"), activity.getViewModel().partners.value!!.map { it.code })
        assertEquals(LoadingState.SUCCESS, activity.getViewModel().loadState.value)

        // An area no gift partner delivers to: an empty listing, not a failure.
        val empty = open(31, 3)
        awaitTrue("no gift partners") { empty.getViewModel().partners.value != null }
        assertTrue(empty.getViewModel().partners.value!!.isEmpty())
        assertEquals(LoadingState.SUCCESS, empty.getViewModel().loadState.value)
    }

    /** What the activity shows after a layout pass (Robolectric draws no frames; lazy lists compose rows when measured). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(activity: GiftActivity): GiftActivity {
        fun roots(v: View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        return activity
    }

    /**
     * Job 2: a tapped partner shows its products; a tapped product opens its sheet, whose add button puts it in the
     * basket. (The listing loads the user's basket as it opens: the product is tapped once that has come, as a user
     * sees the screen settled; before, that load's empty basket could land after the tap and pass for the answer.)
     */
    @Test
    fun aTappedPartnersProductGoesIntoTheBasketFromItsSheet() {
        signIn()
        val activity = open(21, 2)
        val vm = activity.getViewModel()
        awaitTrue("the partner on the listing") { ComposeScreen.texts(laidOut(activity)).any { it.contains("Sweet Crumbs Bakery") } }
        assertTrue(ComposeScreen.tap(activity, "Sweet Crumbs Bakery"))
        awaitTrue("the partner's products") { ComposeScreen.texts(laidOut(activity)).any { it.contains("Chocolate fudge cake (2 lb)") } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is GiftProductsListingFragment })
        awaitTrue("the listing's basket") { vm.cartStatusEvent.value == LoadingState.SUCCESS }
        assertTrue(ComposeScreen.tap(activity, "Chocolate fudge cake (2 lb)"))
        val sheet = await("the product's sheet") {
            activity.supportFragmentManager.fragments.filterIsInstance<GiftProductBottomSheet>().firstOrNull { it.view != null }
        }
        sheet.mBinding.specialInstructionsInputText.setText("Happy birthday")
        sheet.mBinding.addToCartButton.performClick()
        val basket = await("the cake in the basket") { vm.basketLiveData.value?.takeIf { it.linesQuantity > 0 } }
        assertEquals(1, basket.linesQuantity)
        assertEquals(vm.currentPartner!!.id(), basket.partner.id)
        assertEquals("sweet-crumbs", vm.currentPartner!!.partnerCode())
    }
}
