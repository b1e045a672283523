package com.app.dravano.checkout.presentation.ui.view.cart

import androidx.databinding.DataBindingUtil
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.cart.SavedCartFragment
import app.databinding.AbstractCheckoutBinding
import app.databinding.BasketProductItemBinding3
import app.databinding.ToolbarHeaderBinding
import com.app.dravano.R
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.testing.BackendTest
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.order.BasketProduct
import android.view.View
import com.app.dravano.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The dashboard's Cart tab shows the active basket the backend holds; its lines change and go; its app bar clears it. */
class ActiveCartFragmentTest : BackendTest() {

    /** One test on one basket (the class shares one stand-in): the basket shown, what comes with it, its lines changed and removed, the basket cleared. */
    @Test
    fun theCartTabShowsTheActiveBasketWhoseLinesChangeAndGo() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        // The basket the backend holds.
        val basket = cart.cartViewModel.cartRepository.basketLiveData.value!!
        assertEquals(2, basket.users.flatMap { it.basketItems }.single().quantity)
        assertEquals(401L, basket.partner.id.toLong())
        // The basket's goodie bags (the one reached and the next) and its missions come with it.
        val bags = await("goodie bags") { cart.cartViewModel.goodieBagState.value }
        assertEquals(basket.cartValue, bags.cartValue)
        assertTrue(bags.achieved != null || bags.next != null)
        await("basket missions") { cart.cartViewModel.basketMissionState.value }
        // Every basket has the first bag: the card names it.
        val bagCard = (cart.binding as AbstractCheckoutBinding).goodieBagView.binding
        awaitTrue("the bag reached named") { bagCard.currentGoodiBagAchievementMessageTV.text.toString() == "You have the Bronze Bag" }

        // The basket's lines change and go.
        val nm = NetworkManager.getInstance() // and a kilo of tomatoes
        assertTrue(nm.execute(nm.addProductToBasket(hashMapOf("stockrecord" to 41020, "quantity" to 1), null, null, false, false)).isSuccessful)
        cart.cartViewModel.updateCart()
        fun lines() = cart.cartViewModel.cartRepository.basketLiveData.value?.users?.flatMap { it.basketItems }.orEmpty()
        awaitTrue("two lines") { lines().size == 2 }
        val bananas = lines().single { it.quantity == 2 }.id
        val tomatoes = lines().single { it.quantity == 1 }.id

        /** The row of the cart's list at the first position [which] picks, as the list lays it out on a phone's screen. */
        fun row(which: (BasketProduct) -> Boolean): BasketProductItemBinding3 = await("row") {
            val adapter = cart.adapter ?: return@await null
            val position = adapter.items.indexOfFirst { (it as? BasketProduct)?.let(which) == true }.takeIf { it >= 0 } ?: return@await null
            val recycler = (cart.binding as AbstractCheckoutBinding).firstRecyclerView
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
            recycler.findViewHolderForAdapterPosition(position)?.let { DataBindingUtil.getBinding<BasketProductItemBinding3>(it.itemView) }
        }
        fun picker(lineId: Int): MaterialQuantityPicker = row { it.id == lineId && it.categoryViewType == 0 }.quantityPicker

        // A category's header row shows its name, with no price and no quantity picker.
        val header = row { it.categoryViewType == 1 }
        fun shownInRow(v: View): Boolean = v.visibility == View.VISIBLE && (v === header.root || shownInRow(v.parent as View))
        assertTrue(shownInRow(header.priceText))
        assertFalse(shownInRow(header.subtitleText) || shownInRow(header.discountText) || shownInRow(header.quantityPicker))

        // The row's plus button: the line goes to 3 on the backend and in the basket shown.
        picker(bananas).mBinding.leftIcon.performClick()
        awaitTrue("3 bananas") { lines().singleOrNull { it.id == bananas }?.quantity == 3 }
        assertTrue(backend.logLines().any { it.startsWith("PATCH /v3/oscarapi/basket/line/$bananas/") && it.endsWith("-> 200") })

        // The minus button at 1 asks first; its "No" keeps the line and the row back at 1, and minus asks again; OK deletes the line.
        fun prompt() = await("remove prompt") {
            cart.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull()?.takeIf { it.view != null && !it.isRemoving } }
        picker(tomatoes).mBinding.rightIcon.performClick()
        tapText(prompt().requireView(), "No")
        awaitTrue("the row back at 1") { picker(tomatoes).quantity == 1 }
        assertEquals(1, lines().single { it.id == tomatoes }.quantity)
        picker(tomatoes).mBinding.rightIcon.performClick()
        prompt().binding.primaryButton.performClick()
        awaitTrue("tomatoes removed") { lines().map { it.id } == listOf(bananas) }
        assertTrue(backend.logLines().any { it.startsWith("DELETE /v3/oscarapi/basket/line/$tomatoes/") && it.endsWith("-> 200") })

        // The app bar's delete asks first; its OK clears the active basket on the backend and the screen shows it empty.
        val tab = CartTab.find<SavedCartFragment>(dashboard.supportFragmentManager)!!
        assertEquals(CheckoutWidgetStep.ACTIVE_CART, tab.viewModel.appBarState.value)
        DataBindingUtil.getBinding<ToolbarHeaderBinding>(tab.binding.appBar.getChildAt(0))!!.deleteCartButton.performClick()
        val ask = await("clear prompt") {
            tab.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        ask.mBinding.actionButton.performClick()
        awaitTrue("basket cleared") { cart.cartViewModel.cartRepository.basketLiveData.value == null }
        assertTrue(backend.logLines().any { it.startsWith("PUT /v3/oscarapi/basket/${basket.id}/clear/") && it.endsWith("-> 200") })
        assertEquals(CheckoutWidgetStep.EMPTY_CART, tab.viewModel.appBarState.value)
        // The cleared rows are covered by the empty cart's words.
        val screen = (cart.binding as AbstractCheckoutBinding).screenInfo
        awaitTrue("the empty cart shown") { screen.isShown && screen.mBinding.primaryText.text.toString() == cart.getString(R.string.msg_empty_cart) }
        cart.requireView().run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        assertEquals(1080 to 1920, screen.width to screen.height)
    }
}
