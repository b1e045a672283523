package app.cart2

import com.app.dravano.testing.BackendTest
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
 * Part W, tiffin meal plans: the tiffin page (a category page of the dashboard, here in a plain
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

    /** Job 1: the weekly plans of the menu are listed. */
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

    /** Job 2: a signed-in user picks a weekly plan and adds it to the basket. */
    @Test
    fun aPickedWeeklyPlanIsAddedToTheBasket() {
        PartsBackend.signUpNewUser()
        val fragment = openTiffin()

        fragment.viewModel.onProductSelected(fragment.viewModel.weeklyPlans.first())
        // The picker starts at 0 meals a day; the user sets 2.
        fragment.binding.quantityPicker.setQuantity(2)
        fragment.binding.addToCartButton.performClick()
        awaitTrue("plan added") { fragment.viewModel.submitState.value.let { it != null && it != LoadingState.LOADING } }

        assertEquals(LoadingState.SUCCESS, fragment.viewModel.submitState.value)
        // The basket now holds the plan: 2 meals (the badge count comes from the backend's basket).
        awaitTrue("basket count") { UserRepository.instance?.notificationCountsLiveData?.value != null }
        assertEquals(2, UserRepository.instance!!.notificationCountsLiveData.value!!.cartCount)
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
