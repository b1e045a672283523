package com.app.dravano.v2.ui.activities

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bottomsheet.options.AlertDialogFragment
import app.databinding.ToolbarHeaderBinding
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.checkout.presentation.ui.view.cart.SavedCartListingFragment
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutAppBar
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.app.dravano.testing.VisibleTexts
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A saved basket opens on its own page from the saved-baskets list, showing its items; that page's app bar deletes it. */
class SavedCartDetailActivityTest : BackendTest() {

    @Test
    fun aSavedBasketOpensOnItsOwnPageWhoseAppBarDeletesIt() {
        val (dashboard, cart) = CartTab.openWithBananas(this)
        val saved = CartTab.moveToSaved(this, dashboard, cart)
        CartTab.find<SavedCartListingFragment>(dashboard.supportFragmentManager)!!.cartFactory!!.onLayoutClick!!(saved) // a tap on the row
        val intent = await("saved basket page") {
            // generateSequence stops at the first null, so when no matching start is queued
            // firstOrNull gives null and await tries again; non-matching starts are used up on the
            // way.
            generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.component?.className == SavedCartDetailActivity::class.java.name } }
        val page = Robolectric.buildActivity(SavedCartDetailActivity::class.java, intent).setup().get()

        // The page shows the saved basket: its partner, subtotal and items.
        awaitTrue("the saved basket shown") { page.mBinding.titleText.text.toString() == saved.partner.name &&
            page.mBinding.recyclerView.childCount == saved.users.sumOf { it.basketItems.size } && page.mBinding.recyclerView.childCount > 0 }
        assertTrue(VisibleTexts.all(page.mBinding.recyclerView).any { "Banana" in it })
        // This only rules out an empty total and the literal text 0.
        assertTrue(page.mBinding.totalText.text.toString().isNotBlank() && page.mBinding.totalText.text.toString() != "0")

        // The app bar's delete asks first; its YES deletes this saved basket on the backend (and no other).
        fun appBar(view: View): CheckoutAppBar? = view as? CheckoutAppBar
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { appBar(g.getChildAt(it)) } }
        DataBindingUtil.getBinding<ToolbarHeaderBinding>(appBar(page.window.decorView)!!.getChildAt(0))!!.deleteCartButton.performClick()
        // takeIf keeps waiting until the dialog's view exists, not only until the fragment is
        // added.
        val ask = await("delete prompt") {
            page.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        ask.mBinding.actionButton.performClick()
        awaitTrue("the saved basket deleted") { backend.logLines().any { it.startsWith("DELETE /v3/oscarapi/basket/${saved.id}/ -> 200") } }
        // The regex matches every basket DELETE, so a delete on any other id fails the test.
        assertFalse(backend.logLines().any { it.matches(Regex("DELETE /v3/oscarapi/basket/\\d+/ .*")) && !it.startsWith("DELETE /v3/oscarapi/basket/${saved.id}/") })
    }
}
