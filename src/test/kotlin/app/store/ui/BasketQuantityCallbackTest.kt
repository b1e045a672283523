package app.store.ui

import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.StoreScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

/** A product row's quantity picker on a brand's products screen, against the backend stand-in. */
// A sign-in stays for the JVM's life (the app keeps its client and stored session), so the guest's test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BasketQuantityCallbackTest : StoreScreens() {

    /** Error path: a guest's bell on an out-of-stock product sends nothing and asks for a login. */
    @Test
    fun aGuestsNoticeIsNotSent() {
        val activity = open(PartnerCategory.PANTRY)
        topBrand(activity).row("Eggs (12)").binding.quantityPicker.mBinding.leftIcon.performClick()
        awaitTrue("the login request") { activity.getViewModel().isLoadingLiveData.value == false }
        assertFalse(backend.logLines().any { it.contains("notify-stock") })
    }

    /** The row's plus adds the product, a second plus makes it two, minus takes it back to one, then out. */
    @Test
    fun theRowAddsChangesAndRemovesTheProduct() {
        signIn()
        val activity = open(PartnerCategory.PANTRY)
        val screen = topBrand(activity)
        fun picker() = screen.row("Fresh milk 1 L").binding.quantityPicker.mBinding // the row as the list shows it now
        val vm = activity.getViewModel()
        picker().leftIcon.performClick()
        awaitTrue("one in the basket") { vm.findBasketProductQuantity(42010) == 1 }
        picker().leftIcon.performClick()
        awaitTrue("two in the basket") { vm.findBasketProductQuantity(42010) == 2 }
        picker().rightIcon.performClick()
        awaitTrue("one again") { vm.findBasketProductQuantity(42010) == 1 }
        picker().rightIcon.performClick()
        awaitTrue("out of the basket") { vm.findBasketProductQuantity(42010) == 0 }
        assertTrue(backend.logLines().any { it.startsWith("DELETE /v3/oscarapi/basket/line/") })
    }

    /** The bell on an out-of-stock product asks for a notice; a second tap drops it. */
    @Test
    fun theBellSubscribesAndUnsubscribes() {
        signIn()
        val screen = topBrand(open(PartnerCategory.PANTRY))
        screen.row("Eggs (12)").binding.quantityPicker.mBinding.leftIcon.performClick()
        awaitTrue("notice asked") { backend.logLines().any { it.contains("notify-stock/add/") && it.contains("200") } }
        awaitTrue("the row marked") { screen.brandsAdapter.items.first { it.item?.itemName() == "Eggs (12)" }.item!!.isProductNotified }
        screen.row("Eggs (12)").binding.quantityPicker.mBinding.leftIcon.performClick()
        awaitTrue("notice dropped") { backend.logLines().any { it.contains("notify-stock/remove/") && it.contains("200") } }
    }
}
