package app.gift.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part S, job 2: a gift product, chosen on the partner's listing, goes into the basket as its sheet sends it. */
@RunWith(RobolectricTestRunner::class)
class GiftBasketTest {

    @Before
    fun connect() {
        if (server == null) {
            server = BackendServer.start(0)
            AppConfig.setBaseUrl(server!!.url())
            SignedInSession.giveDeviceAnId()
            SignedInSession.signIn(server!!)
        }
    }

    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Test
    fun aGiftProductIsAddedToTheBasketWithItsQuantity() {
        // GiftActivity's view model from the app's factory; the partner listing opens the tapped partner.
        UserRepository.getInstance().setAddress(Address(areaId = 21, cityId = 2))
        val vm = ViewModelProviderHelper.getViewModel(PartnerViewModelFactory.getInstance(PartnerCategory.GIFT), owner, PartnerViewModel::class.java) as GiftViewModel
        vm.viewModelScope.launch { PartnersLoader(vm).load() }
        awaitMain { vm.partners.value != null }
        vm.handleSlug(vm.partners.value!!.first().code!!, false)
        vm.viewModelScope.launch { VerticalLoader(vm).load() }
        awaitMain { vm.verticalResponse.value != null }

        // The product tapped on the listing (ProductListingContentWrapper), then its sheet's add button (GiftProductBottomSheet.addToCart).
        val item = vm.verticalResponse.value!!.products.first().products.first()
        vm.giftProductLiveData.value = item
        assertTrue(item.validateRequirement())
        vm.addItemToBasket(
            hashMapOf("url" to item.productUrl, "quantity" to 2, "instructions" to "Happy birthday", "options" to ArrayList<Any>(), "stockrecord_id" to item.prices.stockId),
            shouldClear = false, id = item.id.toString(), title = item.title, price = item.totalPrice.toString(), quantity = "2"
        )
        assertTrue(awaitMain { vm.basketLiveData.value != null })
        val basket = vm.basketLiveData.value!!
        assertEquals(2, basket.linesQuantity)
        assertEquals(vm.currentPartner!!.id(), basket.partner.id)
    }

    companion object {
        private var server: BackendServer? = null

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
        }
    }
}
