package app.store.ui

import android.view.View
import com.app.dravano.testing.VisibleTexts
import app.rewards.dialog.CheetahTimerDialog
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.homeTab
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.ui.store.StoreScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The timed hunt (one each hour): its timer from the Home tab's hunt button, the cheetah on a mart
 * product's sheet (the store page's product row opens it), its claim, once per hunt.
 */
class CheetahHuntTest : StoreScreens() {

    /** The product sheet of [name], opened from its row among the mart's first top brand's products. */
    private fun productSheet(name: String): CommonProductItemFragment {
        val store = open(PartnerCategory.PANTRY)
        topBrand(store).row(name).itemView.performClick()
        return await("the sheet of $name") { store.shown<CommonProductItemFragment>()?.takeIf { it.viewModel.commonProductLiveData.value != null } }
    }

    @Test
    fun theCheetahFoundOnAProductSheetWhileTheHuntRunsIsClaimedOnce() {
        signIn()
        SignedInSession.useHomeAddress()
        val dashboard = HubSession.open(DashboardActivity::class.java)
        val home = homeTab(dashboard)
        awaitTrue("the hunt's button") { home.binding.lytFindCheetah.visibility == View.VISIBLE }
        home.binding.findCheetahButton.performClick()
        val timer = await("the hunt's timer") { home.childFragmentManager.fragments.filterIsInstance<CheetahTimerDialog>().firstOrNull { it.view != null } }
        assertTrue(VisibleTexts.all(timer.view).toString(), VisibleTexts.all(timer.view).contains("Find the cheetah"))

        // the cheetah hides behind one of the brand's products: its sheet, opened from the product's row, carries it
        val names = listOf("Bananas (1 dozen)", "Fresh milk 1 L", "Eggs (12)", "Tomatoes (1 kg)")
        val (name, sheet) = names.firstNotNullOf { n -> productSheet(n).takeIf { it.viewModel.commonProductLiveData.value!!.cheetahInfo?.id != null }?.let { n to it } }
        val product = sheet.viewModel.commonProductLiveData.value!!
        assertEquals(false, product.cheetahInfo!!.isCheetahClaimed)
        sheet.viewModel.claimCheetah(product.selectdChildren?.id ?: product.id) // the cheetah's tap (updateCheetahClaim's click handler)
        val won = await("the hunt's winnings") { sheet.viewModel.productLoyaltyLiveData.value }
        assertEquals(30L, won.single().amount)
        assertEquals(1, backend.logLines().count { it.startsWith("POST /promotions/claim-find-a-cheetah/ -> 200") })

        // once per hunt: the sheet opened again has the cheetah found, and a second tap is refused
        val again = productSheet(name)
        assertEquals(true, again.viewModel.commonProductLiveData.value!!.cheetahInfo!!.isCheetahClaimed)
        again.viewModel.claimCheetah(product.id)
        awaitTrue("the refusal") { backend.logLines().any { it.startsWith("POST /promotions/claim-find-a-cheetah/ -> 400") } }
    }
}
