package app.dashboard

import app.order.PartsBackend
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.milkVertical.ui.DairyMainActivity
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.guestHomeInGulberg
import com.app.dravano.testing.tapText
import com.app.dravano.v2.enums.AppBannerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard's Home tab (HomeFragment and its two view models) against the backend stand-in. */
class HomeScreenTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The area's tiles are laid out by priority; tapping Dairy opens the dairy vertical. */
    @Test
    fun theHomeTabLaysOutTheAreasServiceTilesAndATileOpensItsVertical() {
        val (_, home) = guestHomeInGulberg()
        awaitTrue("the service tiles") { home.dashboardViewModel.serviceVerticals.value != null && home.binding.stub.childCount > 0 }
        // The home layout has six tiles: an area lists six of the verticals (HomeTilesTest: the others elsewhere).
        assertEquals(listOf("Food", "Pantry", "Pharmacy", "Dairy", "Tiffin", "Parcels"),
            home.dashboardViewModel.serviceVerticals.value!!.map { it.title })

        tapText(home.binding.stub, "Dairy")
        await("the dairy vertical") {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == DairyMainActivity::class.java.name }
        }
    }

    /** The home promotion carries the banners of the user's area, highest score first. */
    @Test
    fun theHomeTabLoadsTheAreasPromotions() {
        val (_, home) = guestHomeInGulberg()
        val promotion = await("the promotion") { home.dashboardViewModel.promotion.value }
        // Banner 3 runs only in Islamabad.
        assertEquals(listOf("20% off burgers", "Free delivery on groceries"), promotion.banners!!.map { it.name })
    }

    /**
     * Signed in: the open order shows as an active-order banner, the city's voucher message as a
     * banner, the jackpot amount loads, and the basket badge counts what is in the basket.
     */
    @Test
    fun aSignedInUserSeesTheActiveOrderMessagesJackpotAndBasketCount() {
        signIn()
        val number = PartsBackend.placeOrder()
        val network = NetworkManager.instance
        // A second basket: one Chicken crunch (Rs. 590 before its discount).
        network.execute(network.addProductToBasket(hashMapOf("url" to "/oscarapi/products/3012/", "quantity" to 1), 11, null, false, false))

        val (_, home) = guestHomeInGulberg()
        val vm = home.homeViewModel
        val orders = await("active orders") { vm.activeOrders.value }
        assertEquals(listOf(number), orders.map { it.orderNumber })
        // The order moves on with time; its banner shows the state it is in.
        val state = orders.single().orderStatus!!
        val banner = await("the active-order banner") {
            home.bannerAdapter.appBannersList.firstOrNull { it.type == AppBannerType.ACTIVE_ORDER }
        }
        assertEquals(state.status, banner.title)

        awaitTrue("messages and jackpot") { vm.inAppMessages.value != null && vm.jackpot.value != null }
        // The inactive message is not sent; of the rest only the voucher message (type 4) becomes a banner.
        assertEquals(listOf("Welcome!", "Rain in Lahore", "Rs. 150 off food"), vm.inAppMessages.value!!.map { it.heading })
        assertEquals(listOf("Rs. 150 off food"),
            home.bannerAdapter.appBannersList.filter { it.type == AppBannerType.VOUCHER_BANNER }.map { it.title })
        assertEquals("25000", vm.jackpot.value!!.jackpotAmount)

        val counts = await("the basket count") { UserRepository.getInstance().notificationCountsLiveData.value }
        assertEquals(1, counts.cartCount)
        assertEquals(1, counts.activeOrdersCount)
        assertEquals(590f, home.dashboardViewModel.basketTotal.value!!, 0.01f)
    }

    /** The Home tab's wallet widget shows the signed-in user's wallet: its points and its balance. */
    @Test
    fun theWalletWidgetShowsTheWalletsPointsAndBalance() {
        signIn()
        val (_, home) = guestHomeInGulberg()
        val widget = home.binding.walletWidget
        awaitTrue("the wallet's balance") { widget.startView.textView.text.toString() == "400" }
        assertEquals(DataBindingUtils.getPriceWithCurrency(app, 1500f), widget.endView.textView.text.toString())
    }
}
