/*
 * Logs a favourite event for a partner, then toggles that favourite through the shared partner
 * repository for the current user. It reloads the paged list only when the toggle succeeds and the
 * caller asks for a refresh. The tracker and session singletons must already be set, or this
 * throws.
 */
package app.food.ui

import app.analytics.AnalyticsTracker
import app.dravano.requests.SessionManager
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.food.BasePartner

internal suspend fun PagedPartnerListFragment.favoritePartner(
    basePartner: BasePartner,
    isRefreshNeeded: Boolean
) {
    val analyticsTracker: AnalyticsTracker =
        AnalyticsTracker.getInstance()
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
    analyticsTracker.trackVendorFavorited(
        basePartner.id().toString(),
        basePartner.partnerName(),
        Category.Companion.getType(basePartner.partnerCategory),
        source = title.replace(" ", "")
    )
    var partnerRepository: PartnerRepository? = PartnerRepository.getInstance()
    // When no shared repository exists yet, one is created and stored so later calls reuse it.
    if (partnerRepository == null) {
        partnerRepository = PartnerRepository()
        PartnerRepository.instance = partnerRepository
    }
    val currentSession: SessionManager =
        SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
    // With no signed-in user or userId, 0 is sent as the user id.
    val result = partnerRepository.toggleFavourite(
        currentSession.getUser()?.userId?.toInt() ?: 0,
        basePartner.id()
    )
    if (result.success && isRefreshNeeded) {
        invalidateDataSource()
    }
}
