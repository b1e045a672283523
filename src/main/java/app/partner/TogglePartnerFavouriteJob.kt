/*
 * Toggles a partner's favourite status through the repository and, on success, flips the cached
 * current partner's flag and records the change in analytics. On failure, it posts the server
 * message or a generic error to the view model's message event.
 */
package app.partner

import app.analytics.EventsManager
import app.cart.EventUtils
import com.app.dravano.R
import com.app.dravano.v2.enums.Category

class TogglePartnerFavouriteJob(
    private val viewModel: PartnerViewModel,
    private val partnerId: Long
) {

    suspend fun toggle() {
        val response = viewModel.partnerRepository.toggleFavourite(
            partnerId.toInt(),
            viewModel.currentPartner?.id() ?: 0
        )

        if (response.success) {
            val currentPartner = viewModel.currentPartner
            // The local flag is inverted rather than re-read from the server.
            currentPartner?.let { it.setPartnerFavourite(!it.partnerIsFavourite()) }
            // This throws only after the local flag has already been flipped, so a missing
            // EventsManager leaves the partner updated but the event unrecorded.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.partnerAddedToFav(
                currentPartner?.id().toString(),
                currentPartner?.partnerName() ?: "",
                Category.getType(currentPartner?.partnerCategory),
                source = "Homepage" + viewModel.partnerCategory.name
            )
        } else {
            EventUtils.postEvent(
                response.message ?: viewModel.resourceProvider.getString(R.string.failed_something_wrong),
                viewModel.messageEvent
            )
        }
    }
}
