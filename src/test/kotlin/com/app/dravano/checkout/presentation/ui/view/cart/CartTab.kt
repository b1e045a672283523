package com.app.dravano.checkout.presentation.ui.view.cart

import android.content.Intent
import app.bottomsheet.options.AlertDialogFragment
import app.databinding.AbstractCheckoutBinding
import com.app.dravano.v2.models.order.Basket
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.communication.models.Address
import com.app.dravano.utils.PreferenceUtils
import com.google.gson.Gson
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Test support (no test of its own): a signed-in user with a product in the basket (two dozen bananas) opens the dashboard's Cart tab; the basket moved to the saved carts. */
object CartTab {
    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { f: Fragment -> if (type.isInstance(f)) type.cast(f) else find(f.childFragmentManager, type) }

    inline fun <reified T : Fragment> find(fm: FragmentManager): T? = find(fm, T::class.java)

    /** Two dozen bananas from Daily Mart, as its store page adds them. */
    fun openWithBananas(test: BackendTest) = openWith(test, hashMapOf("stockrecord" to 41010, "quantity" to 2))

    /** The signed-in user's basket gets [product] (the add-product body of the store or menu page), then the Cart tab opens. */
    fun openWith(test: BackendTest, product: HashMap<String, Any>): Pair<DashboardActivity, ActiveCartFragment> {
        test.signIn()
        val nm = NetworkManager.getInstance()
        assertTrue(nm.execute(nm.addProductToBasket(product, null, null, false, false)).isSuccessful)

        // The user's delivery address as the address picker keeps it (the dashboard restores it from there).
        PreferenceUtils.saveAddress(Gson().fromJson("""{"id": 201, "area_id": 11, "area_name": "Gulberg III", "city_id": 1,
            "city_name": "Lahore", "first_name": "Sana", "last_name": "Malik", "label": "Home", "location": "House 5, Street 2",
            "phone_number": "+923001234567", "is_primary": true, "latitude": 31.5105, "longitude": 74.3436}""", Address::class.java))
        val app = RuntimeEnvironment.getApplication()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        dashboard.openSavedCart()
        val cart = test.await("active cart screen") { find<ActiveCartFragment>(dashboard.supportFragmentManager) }
        test.awaitTrue("basket") { cart.cartViewModel.cartRepository.basketLiveData.value != null }
        return dashboard to cart
    }

    /** The active basket moved to the saved carts ("Move to saved carts" asks first; its OK saves it); returns it as listed. */
    fun moveToSaved(test: BackendTest, dashboard: DashboardActivity, cart: ActiveCartFragment): Basket {
        val basket = cart.cartViewModel.cartRepository.basketLiveData.value!!
        (cart.binding as AbstractCheckoutBinding).tvMoveToSavedCart.performClick()
        val prompt = test.await("save prompt") {
            cart.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        prompt.mBinding.actionButton.performClick()
        test.awaitTrue("the saved basket listed") { find<SavedCartListingFragment>(dashboard.supportFragmentManager)?.cartFactory?.baskets?.size == 1 }
        val saved = find<SavedCartListingFragment>(dashboard.supportFragmentManager)!!.cartFactory!!.baskets.single()
        assertEquals(basket.id, saved.id)
        return saved
    }
}
