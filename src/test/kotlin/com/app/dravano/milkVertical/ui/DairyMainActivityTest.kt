package com.app.dravano.milkVertical.ui

import android.content.Intent
import app.dairy.details.DairyDetailsFragment
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.testing.BackendTest
import androidx.core.view.children
import com.google.android.material.chip.Chip
import dravora.DairyDetailFragment
import intents.PartnerCategoryIntents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part Q, job 1 on the screens: the dairy screen, opened as the Home tile opens it, and a product's page. */
class DairyMainActivityTest : BackendTest() {

    @Test
    fun thePartnersProductOpensAndAQuantityAndTimeSlotArePicked() {
        // As openPartnerActivity(PartnerCategory.DAIRY), for an address in an area the dairy partner serves.
        UserRepository.getInstance().setAddress(Address(areaId = 11, cityId = 1))
        val app = RuntimeEnvironment.getApplication()
        val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, DairyMainActivity::class.java), PartnerCategory.DAIRY)
        val activity = Robolectric.buildActivity(DairyMainActivity::class.java, intent).setup().get()
        val page = await("products page") { activity.supportFragmentManager.fragments.filterIsInstance<DairyDetailsFragment>().firstOrNull() }
        val milk = await("subscription product") { activity.getProductsViewModel().subscriptionProduct.value }
        assertEquals("Fresh milk", milk.productName)

        // The subscription card opens the product's page: quantity chips 1-3 and "more", a chip per time slot of the partner.
        page.mBinding.headerView!!.subscriptionCard.performClick()
        val detail = await("product page") { activity.supportFragmentManager.fragments.filterIsInstance<DairyDetailFragment>().firstOrNull() }
        assertEquals(milk.id, detail.viewModel.product.value!!.id)
        val quantities = detail.binding.totalInclude.chipGroup.children.map { it as Chip }.toList()
        assertEquals(listOf(1, 2, 3, null), quantities.map { it.tag })
        val slots = detail.binding.loadingInclude.chipGroup.children.map { it as Chip }.toList()
        assertEquals(listOf(1, 2, 3), slots.map { it.tag })

        // Two litres and the second slot picked.
        quantities[1].performClick()
        slots[1].performClick()
        awaitTrue("choices") { detail.viewModel.quantity.value == 2 && detail.viewModel.selectedTimeSlot.value?.id == 2 }
        assertEquals("08:00", detail.viewModel.selectedTimeSlot.value!!.from_time)
    }
}
