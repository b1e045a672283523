package com.app.dravano.v2.ui.store

import android.view.View
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

/** The store page (mart and pharmacy) as the dashboard's tiles open it, against the backend stand-in. */
// A sign-in stays for the JVM's life (the app keeps its client and stored session), so the guest's test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StorePageActivityTest : StoreScreens() {

    /** The grocery tile opens the area's mart on its categories. */
    @Test
    fun theMartOpensOnItsCategories() {
        val activity = open(PartnerCategory.PANTRY)
        assertEquals("daily-mart", activity.getViewModel().partnerLiveData.value!!.code)
        val screen = activity.shown<CMartCategoryFragment>()!!
        val shown = screen.brandAdapter.categories + screen.categoryAdapter.categories
        assertEquals(setOf("Fruit and vegetables", "Dairy and eggs", "Snacks"), shown.map { it.name }.toSet())
    }

    /** A brand's products screen: the row of a product that needs no prescription shows no prescription label. */
    @Test
    fun anOverTheCounterProductsRowHasNoPrescriptionLabel() {
        val row = topBrand(open(PartnerCategory.PANTRY)).row("Fresh milk 1 L")
        assertEquals(View.GONE, row.binding.tvPrescriptionRequired.visibility)
    }

    /** Error path: a guest's favourites are refused, and the list shows its failure state. */
    @Test
    fun aGuestsFavouritesFail() {
        val vm = open(PartnerCategory.PHARMA).getViewModel()
        vm.loadUserFavorites("pharma")
        awaitTrue("failure") { vm.screenState.value == LoadingState.FAILURE }
        assertEquals(null, vm.favoritesLiveData.value)
    }
}
