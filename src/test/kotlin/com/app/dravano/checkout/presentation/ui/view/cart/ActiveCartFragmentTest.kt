package com.app.dravano.checkout.presentation.ui.view.cart

import androidx.databinding.DataBindingUtil
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.cart.SavedCartFragment
import app.databinding.AbstractCheckoutBinding
import app.databinding.BasketProductItemBinding3
import app.databinding.ToolbarHeaderBinding
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.testing.BackendTest
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.order.BasketProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part H, jobs 1, 2 and 8: the dashboard's Cart tab shows the active basket the backend holds; its lines change and go; its app bar clears it. */
class ActiveCartFragmentTest : BackendTest() {

    /** One test on one basket (the class shares one stand-in): the basket shown, what comes with it, its lines changed and removed, the basket cleared. */
    @Test
    fun theCartTabShowsTheActiveBasketWhoseLinesChangeAndGo() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        // Job 1: the basket the backend holds.
        val basket = cart.cartViewModel.cartRepository.basketLiveData.value!!
        assertEquals(2, basket.users.flatMap { it.basketItems }.single().quantity)
        assertEquals(401L, basket.partner.id.toLong())
        // Job 8: the basket's goodie bags (the one reached and the next) and its missions come with it.
        val bags = await("goodie bags") { cart.cartViewModel.goodieBagState.value }
        assertEquals(basket.cartValue, bags.cartValue)
        assertTrue(bags.achieved != null || bags.next != null)
        await("basket missions") { cart.cartViewModel.basketMissionState.value }

        // Job 2.
        val nm = NetworkManager.getInstance() // and a kilo of tomatoes
        assertTrue(nm.execute(nm.addProductToBasket(hashMapOf("stockrecord" to 41020, "quantity" to 1), null, null, false, false)).isSuccessful)
        cart.cartViewModel.updateCart()
        fun lines() = cart.cartViewModel.cartRepository.basketLiveData.value?.users?.flatMap { it.basketItems }.orEmpty()
        awaitTrue("two lines") { lines().size == 2 }
        val bananas = lines().single { it.quantity == 2 }.id
        val tomatoes = lines().single { it.quantity == 1 }.id

        /** The quantity picker of a line's row in the cart's list. */
        fun picker(lineId: Int): MaterialQuantityPicker = await("row of line $lineId") {
            val adapter = cart.adapter ?: return@await null
            val position = adapter.items.indexOfFirst { (it as? BasketProduct)?.id == lineId }.takeIf { it >= 0 } ?: return@await null
            val recycler = (cart.binding as AbstractCheckoutBinding).firstRecyclerView
            // The row as the list lays it out, or (not laid out in this window) as the list creates and binds it.
            val holder = recycler.findViewHolderForAdapterPosition(position)
                ?: adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            DataBindingUtil.getBinding<BasketProductItemBinding3>(holder.itemView)?.quantityPicker
        }

        // The row's plus button: the line goes to 3 on the backend and in the basket shown.
        picker(bananas).mBinding.leftIcon.performClick()
        awaitTrue("3 bananas") { lines().singleOrNull { it.id == bananas }?.quantity == 3 }
        assertTrue(backend.logLines().any { it.startsWith("PATCH /v3/oscarapi/basket/line/$bananas/") && it.endsWith("-> 200") })

        // The minus button at 1 asks first; its OK deletes the line.
        picker(tomatoes).mBinding.rightIcon.performClick()
        val confirm = await("remove prompt") {
            cart.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        confirm.binding.primaryButton.performClick()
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
    }
}
