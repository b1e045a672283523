package app.store.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.home.HomeViewModel
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.models.commonProduct.CommonProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part N, job 14: the timed hunt (one each hour): its timer, the cheetah on a product page, its claim. */
class CheetahHuntTest : BackendTest() {

    @Test
    fun theCheetahFoundOnAProductPageWhileTheHuntRunsIsClaimedOnce() {
        signIn()
        val home = HubSession.viewModel(HomeViewModel::class.java)
        home.fetchCheetahTimer() // the dashboard, and CheetahTimerDialog when its timer ends
        val timer = await("the hunt's timer") { home.cheetahTimer.value }
        assertEquals("Find the cheetah", timer.title)
        assertTrue(timer.expiry!! > System.currentTimeMillis() / 1000) // a hunt each hour

        // the product pages of the mart (CommonProductItemFragment's view model)
        val vm = ViewModelProvider(ViewModelStore(), PartnerViewModelFactory.getInstance(PartnerCategory.PANTRY))[StorePartnerViewModel::class.java]
        fun page(id: Int): CommonProduct {
            vm.productSlug = null
            vm.selectedProductId = id
            vm.loadCommonProduct()
            return await("product $id") { vm.commonProductLiveData.value }
        }
        val withCheetah = listOf(4101, 4102, 4201, 4202, 4301).map { page(it) }.filter { it.cheetahInfo?.id != null }
        val product = withCheetah.single()
        assertEquals(false, product.cheetahInfo!!.isCheetahClaimed)

        vm.claimCheetah(product.id) // the cheetah's tap
        val won = await("the hunt's winnings") { vm.productLoyaltyLiveData.value }
        assertEquals(30L, won.single().amount)
        assertEquals(true, page(product.id.toInt()).cheetahInfo!!.isCheetahClaimed)

        vm.claimCheetah(product.id) // once per hunt
        await("the refusal") { vm.networkErrorEvent.value }
        assertTrue(backend.logLines().any { it.startsWith("POST /promotions/claim-find-a-cheetah/ -> 400") })
        home.fetchCheetahTimer()
        assertEquals(0L, await("the found hunt's timer") { home.cheetahTimer.value?.takeIf { it !== timer } }.expiry) // no more to find
    }
}
