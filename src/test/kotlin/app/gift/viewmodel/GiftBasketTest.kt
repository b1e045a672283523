package app.gift.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part S, jobs 1-2: a tapped partner opens with its products, and a gift product goes into the basket as its sheet sends it. */
class GiftBasketTest : BackendTest() {

    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Test
    fun aGiftProductIsAddedToTheBasketWithItsQuantity() {
        signIn()
        // GiftActivity's view model from the app's factory; the partner listing opens the tapped partner.
        UserRepository.getInstance().setAddress(Address(areaId = 21, cityId = 2))
        val vm = ViewModelProviderHelper.getViewModel(PartnerViewModelFactory.getInstance(PartnerCategory.GIFT), owner, PartnerViewModel::class.java) as GiftViewModel
        vm.viewModelScope.launch { PartnersLoader(vm).load() }
        awaitTrue("gift partners") { vm.partners.value != null }
        vm.handleSlug(vm.partners.value!!.first().code!!, false)
        // The products listing that the slug opens loads the partner's page.
        vm.viewModelScope.launch { VerticalLoader(vm).load() }
        awaitTrue("gift vertical") { vm.verticalResponse.value != null }
        assertTrue(backend.logLines().any { it.startsWith("GET /v3/oscarapi/restaurants/sweet-crumbs") && it.endsWith("-> 200") })

        // The product tapped on the listing (ProductListingContentWrapper), then its sheet's add button (GiftProductBottomSheet.addToCart).
        val item = vm.verticalResponse.value!!.products.first().products.first()
        vm.giftProductLiveData.value = item
        assertTrue(item.validateRequirement())
        vm.addItemToBasket(
            hashMapOf("url" to item.productUrl, "quantity" to 2, "instructions" to "Happy birthday", "options" to ArrayList<Any>(), "stockrecord_id" to item.prices.stockId),
            shouldClear = false, id = item.id.toString(), title = item.title, price = item.totalPrice.toString(), quantity = "2"
        )
        awaitTrue("basket") { vm.basketLiveData.value != null }
        val basket = vm.basketLiveData.value!!
        assertEquals(2, basket.linesQuantity)
        assertEquals(vm.currentPartner!!.id(), basket.partner.id)
    }
}
