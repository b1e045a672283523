package app.cart2

import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.guestHomeInGulberg
import com.app.dravano.testing.tapText
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.bottomsheet.options.AlertDialogFragment
import app.order.PartsBackend
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.repositories.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.databinding.DataBindingUtil
import app.databinding.ListScreenBaseBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tiffin meal plans: the tiffin page (a category page of the dashboard, here in a plain
 * host activity) loads the weekly menu and adds a picked plan to the basket.
 */
class TiffinFragmentTest : BackendTest() {

    private fun openTiffin(): TiffinFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TiffinFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitTrue("menu") { fragment.viewModel.loadingState.value.let { it != null && it != LoadingState.LOADING } }
        return fragment
    }

    /** The weekly plans of the menu are listed. */
    @Test
    fun theWeeklyMenuIsListed() {
        val fragment = openTiffin()

        assertEquals(LoadingState.SUCCESS, fragment.viewModel.loadingState.value)
        assertTrue(fragment.viewModel.weeklyPlans.isNotEmpty())
        assertEquals(View.VISIBLE, fragment.binding.tiffinCategoriesRv.visibility)
        assertEquals(View.VISIBLE, fragment.binding.addToCartButton.visibility)
        // Each weekly plan lists its days (from its images) and the optional Saturday add-on.
        assertTrue(fragment.viewModel.weeklyPlans.first().subProducts.any { it.isSaturdayPlan && !it.required })
        // Its row shows its week, from its first delivery (a time in seconds) to the Saturday.
        val list = fragment.binding.tiffinCategoriesRv
        awaitTrue("plan rows") { list.childCount > 0 }
        val week = DataBindingUtil.getBinding<ListScreenBaseBinding>(list.getChildAt(0))!!.primaryLabel.text.toString()
        val first = SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(Date(fragment.viewModel.weeklyPlans.first().orderTime!! * 1000))
        assertTrue(week, week.startsWith("$first - "))
    }

    /** Lays [list] out wide enough for all its rows (a plan's day cards run side by side), so that they exist to be read and tapped. */
    private fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 8000, 4000)
        return list
    }

    /**
     * From the Home tab's Tiffin tile: the weekly plan's row shows its week's meals, a card a day; a signed-in user
     * picks the plan, sets two a day on the picker and adds it. A second plan asks first; its Continue replaces the first.
     */
    @Test
    fun aPickedWeeklyPlanIsAddedToTheBasket() {
        signIn()
        val (dashboard, home) = guestHomeInGulberg()
        awaitTrue("the tiles") { home.binding.stub.childCount > 0 }
        tapText(home.binding.stub, "Tiffin")
        val fragment = await("the tiffin menu") {
            (dashboard.supportFragmentManager.findFragmentById(R.id.content) as? TiffinFragment)?.takeIf { it.viewModel.weeklyPlans.isNotEmpty() }
        }
        val row = layOut(fragment.binding.tiffinCategoriesRv).findViewHolderForAdapterPosition(0) as TiffinProductAdapter.ProductViewHolder
        val days = layOut(row.binding.listView)
        val cards = (0 until days.adapter!!.itemCount).map { (days.findViewHolderForAdapterPosition(it) as SubProductAdapter.SubProductViewHolder).binding }
        assertEquals(listOf("Monday" to "Chicken karahi with roti", "Tuesday" to "Daal chawal", "Wednesday" to "Vegetable biryani"),
            cards.take(3).map { it.nameText.text.toString() to it.priceText.text.toString() })
        assertEquals(6, cards.size) // Monday to Friday, and the Saturday add-on

        row.binding.backButton.performClick() // picks the plan
        val picker = fragment.binding.quantityPicker
        awaitTrue("the picker on") { picker.isEnabled }
        assertEquals(1, picker.getQuantity())
        picker.binding.closeButton.performClick() // its plus
        fragment.binding.addToCartButton.performClick()
        awaitTrue("plan added") { fragment.viewModel.submitState.value == LoadingState.SUCCESS }
        // The basket now holds the plan: 2 meals (the badge count comes from the backend's basket).
        awaitTrue("basket count") { UserRepository.instance?.notificationCountsLiveData?.value?.cartCount == 2 }

        // The plan picked again (an add clears the pick), at one a day.
        (layOut(fragment.binding.tiffinCategoriesRv).findViewHolderForAdapterPosition(0) as TiffinProductAdapter.ProductViewHolder).binding.backButton.performClick()
        awaitTrue("picked again") { fragment.viewModel.selectedProduct != null && picker.getQuantity() == 1 }
        fragment.binding.addToCartButton.performClick()
        val continueWords = fragment.getString(R.string.slide_to_pay_continue)
        val ask = await("the replace sheet") {
            fragment.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>()
                .firstOrNull { it.view != null && it.arguments?.getString("ARG_POSITIVE_BUTTON") == continueWords }
        }
        assertTrue(backend.logLines().any { it.startsWith("POST /v3/oscarapi/basket/add-tiffin-product/") && it.endsWith("-> 409") })
        tapText(ask.requireView(), continueWords)
        awaitTrue("plan replaced") { fragment.viewModel.submitState.value == LoadingState.SUCCESS }
        awaitTrue("the basket holds the second plan only") { UserRepository.instance?.notificationCountsLiveData?.value?.cartCount == 1 }
    }

    /** A guest is asked to log in instead; nothing is sent. */
    @Test
    fun aGuestIsAskedToLogInBeforeAdding() {
        val fragment = openTiffin()

        fragment.viewModel.onProductSelected(fragment.viewModel.weeklyPlans.first())
        fragment.binding.addToCartButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single()
        assertEquals(fragment.getString(R.string.login_required), dialog.requireArguments().getString("ARG_TITLE"))
        assertEquals(null, fragment.viewModel.submitState.value)
    }

    /** Weekly plan with no plan picked: validation code 4 and no request. */
    @Test
    fun addingWithoutAPickedPlanIsRefused() {
        PartsBackend.signUpNewUser()
        val fragment = openTiffin()

        fragment.binding.addToCartButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, fragment.viewModel.validationError.value)
        assertEquals(null, fragment.viewModel.submitState.value)
    }
}
