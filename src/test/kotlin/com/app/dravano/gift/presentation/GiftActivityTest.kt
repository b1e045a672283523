package com.app.dravano.gift.presentation

import android.content.Intent
import app.gift.listing.CheckoutFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part S, job 1 on the screen: the gift screen, opened as the Home tile opens it, lists the partners of the address. */
class GiftActivityTest : BackendTest() {

    /** As openPartnerActivity(PartnerCategory.GIFT): the gift activity with its partner listing. */
    private fun open(areaId: Int, cityId: Int): GiftActivity {
        UserRepository.getInstance().setAddress(Address(areaId = areaId, cityId = cityId))
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, GiftActivity::class.java), PartnerCategory.GIFT)
        val activity = Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CheckoutFragment })
        return activity
    }

    @Test
    fun thePartnersOfTheAddressAreListedAndAnAreaWithoutAnyShowsNone() {
        val activity = open(21, 2)
        awaitTrue("gift partners") { activity.getViewModel().partners.value != null }
        assertEquals(listOf("sweet-crumbs"), activity.getViewModel().partners.value!!.map { it.code })
        assertEquals(LoadingState.SUCCESS, activity.getViewModel().loadState.value)

        // An area no gift partner delivers to: an empty listing, not a failure.
        val empty = open(31, 3)
        awaitTrue("no gift partners") { empty.getViewModel().partners.value != null }
        assertTrue(empty.getViewModel().partners.value!!.isEmpty())
        assertEquals(LoadingState.SUCCESS, empty.getViewModel().loadState.value)
    }
}
