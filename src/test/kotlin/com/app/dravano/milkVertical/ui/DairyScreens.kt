package com.app.dravano.milkVertical.ui

import android.content.Intent
import android.view.View
import androidx.core.view.children
import app.dairy.details.DairyDetailsFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.testing.BackendTest
import com.google.android.material.chip.Chip
import dravora.DairyDetailFragment
import intents.PartnerCategoryIntents
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

// Test support (no test of its own): the dairy screen as the Home tile opens it (openPartnerActivity(DAIRY)), its
// products page, a product's page, and a plan subscribed on that page. The user's address must be in an area the
// dairy partner serves.

/** The dairy screen and its products page. */
fun BackendTest.openDairyScreen(): Pair<DairyMainActivity, DairyDetailsFragment> {
    val app = RuntimeEnvironment.getApplication()
    val intent = PartnerCategoryIntents.putPartnerCategory(Intent(app, DairyMainActivity::class.java), PartnerCategory.DAIRY)
    val activity = Robolectric.buildActivity(DairyMainActivity::class.java, intent).setup().get()
    val page = await("products page") { activity.supportFragmentManager.fragments.filterIsInstance<DairyDetailsFragment>().firstOrNull() }
    return activity to page
}

/** The subscription card tapped: the product's page. */
fun BackendTest.openProductPage(activity: DairyMainActivity, page: DairyDetailsFragment): DairyDetailFragment {
    page.mBinding.headerView!!.subscriptionCard.performClick()
    return await("product page") { activity.supportFragmentManager.fragments.filterIsInstance<DairyDetailFragment>().firstOrNull() }
}

/** The pricing answers the stand-in gave so far. */
fun BackendTest.pricingAnswers() = BackendTest.backend.logLines().count { it.startsWith("POST /dairy/v1/payment-discount/ -> 200") }

/** Taps a day chip and waits for its pricing answer (answers landing out of order would replace the options). */
fun BackendTest.tapDayAndAwaitPrice(detail: DairyDetailFragment, day: Chip) {
    val before = pricingAnswers()
    day.performClick()
    awaitTrue("priced") { pricingAnswers() > before && detail.viewModel.loadState.value == LoadingState.SUCCESS }
}

/**
 * On the product page: two litres on Mondays, Wednesdays and Fridays, the first time slot, the option that reads "Pay on
 * delivery" (then the one that reads "Charged automatically" when [byCard]), renewed; Subscribe puts the plan in the
 * basket (the stand-in answers [answer]). Returns the page's view model.
 */
fun BackendTest.subscribeOnProductPage(byCard: Boolean = false, answer: Int = 200): dravora.DairyDetailViewModel {
    val (activity, page) = openDairyScreen()
    val detail = openProductPage(activity, page)
    val views = detail.binding
    fun sent() = BackendTest.backend.logLines().count { it.startsWith("POST /v3/oscarapi/basket/add-dairy-product/") && it.endsWith("-> $answer") }
    val before = sent()
    views.totalInclude.chipGroup.children.map { it as Chip }.first { it.tag == 2 }.performClick()
    views.daysLayout.chipFilter.performClick()
    val days = views.daysLayout.daysChips.children.map { it as Chip }.toList()
    listOf(0, 2, 4).forEach { tapDayAndAwaitPrice(detail, days[it]) }
    views.loadingInclude.chipGroup.children.first().performClick()
    awaitTrue("payment options") { views.detailsInclude.root.visibility == View.VISIBLE }
    val options = listOf(views.detailsInclude.leftOption, views.detailsInclude.rightOption)
    fun option(words: String) = await("the option reading $words") { options.singleOrNull { it.subtitleText.text.toString() == words }?.root }
    option("Pay on delivery").performClick()
    if (byCard) option("Charged automatically").performClick()
    awaitTrue("renewal choice") { views.footerInclude.root.visibility == View.VISIBLE }
    views.footerInclude.secondButton.performClick()
    awaitTrue("subscribe enabled") { views.actionButton.isEnabled }
    views.actionButton.performClick()
    val state = if (answer == 200) LoadingState.SUCCESS else LoadingState.FAILURE
    awaitTrue("subscribe answered") { sent() > before && detail.viewModel.loadState.value == state }
    return detail.viewModel
}
