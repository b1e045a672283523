/*
 * Shows the partner list from the view model's LiveData inside the app theme: nothing until a
 * first value arrives, a feedback section for an empty list, and the partners screen otherwise.
 */
package app.gift.listing

import androidx.compose.runtime.Composable
import app.gift.ui2.GiftPartnersScreen
import app.gift.slots.FeedbackSection
import app.style.ThemeContent
import androidx.compose.runtime.livedata.observeAsState

@Composable
fun VendorListingScreenContent(owner: CheckoutFragment) {
    ThemeContent {
        val partners = owner.viewModel.partners.observeAsState(null)
        partners.value?.let {
            if (it.isEmpty()) {
                // Both branches forward UI events to the same handleEvent.
                FeedbackSection(owner.viewModel::handleEvent)
            } else {
                GiftPartnersScreen(
                    it, owner.viewModel::handleEvent
                )
            }
        }
    }
}
