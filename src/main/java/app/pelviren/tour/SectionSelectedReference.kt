/*
 * Handles a tap on a landing section at a given adapter position. It first saves any notification
 * dot the view model finds for the section and redraws that row, then logs a tap event, then
 * routes by the section's type. Known types emit a tour type through the view model, and
 * lucky_draw and yearly_competition first store the section as the top or bottom section. Unknown
 * types, and games marked coming soon, open an info sheet built from the section's title,
 * description and cover.
 */
package app.pelviren.tour

import android.os.Bundle
import app.analytics.EventsManager
import app.pelviren.tour3.NotificationDotHelper
import app.rewards.dialog.PromoSheetA as SectionInfoSheet
import app.observers.BundleFactory
import app.ui.SheetContract
import com.app.dravano.pelviren.data.model.common.PelvirenLanding

class SectionSelectedReference(@JvmField val receiver: TourLandingFragment) : Function2<PelvirenLanding.PelviRenSectionListing, Int, Unit> {

  override fun invoke(listing: PelvirenLanding.PelviRenSectionListing, position: Int) {
    // A null result skips both the save and the row refresh, so the row is only redrawn when a dot
    // was found.
    receiver.viewModel.findDotsForSection(listing)?.let {
      NotificationDotHelper.saveNotificationDot(it.type, it.count)
      receiver.earnMoreAdapter.notifyItemChanged(position)
    }

    // The tap is only logged when the section has both a title and a type
    val title = listing.title
    if (title != null) {
      val type = listing.type
      if (type != null) {
        val eventsManager = EventsManager.instance
          ?: throw IllegalStateException("EventsManager must be initialized on app start")
        eventsManager.logEvent("PelviRen_Section_Tapped", Bundle().apply {
          putString("Type", type)
          putString("Name", title)
        })
      }
    }

    when (listing.type) {
      "lucky_draw" -> {
        // The section is stored before the tour type is emitted, so it is already set when the
        // emission happens.
        receiver.viewModel.topSection = listing
        receiver.viewModel.emitTourType(listing.type)
      }
      "yearly_competition" -> {
        receiver.viewModel.bottomSection = listing
        receiver.viewModel.emitTourType(listing.type)
      }
      "competition",
      "referral_contest",
      "donate_to_charity",
      "rewards_bazar",
      "missions",
      "chests",
      "convert_to_credit",
      "currency_exchange",
      "feed_the_jackpot",
      "discount",
      "refer_to_earn",
      "fantasy_tournament",
      "daily_missions",
      "daily_loot" -> {
        receiver.viewModel.emitTourType(listing.type)
      }
      "games" -> {
        if (listing.comingSoon) {
          val sheet = SectionInfoSheet()
          val bundle = BundleFactory.of("ARG_TITLE", listing.title, "ARG_DESCRIPTION", listing.description.toString())
          bundle.putString("ARG_IMAGE_URL", listing.cover)
          bundle.putBoolean("ARG_IS_COMING_SOON", true)
          sheet.arguments = bundle
          SheetContract.showSheet(sheet, receiver.childFragmentManager, receiver.requireContext())
        } else {
          receiver.viewModel.emitTourType(listing.type)
        }
      }
      else -> {
        val sheet = SectionInfoSheet()
        val bundle = BundleFactory.of("ARG_TITLE", listing.title, "ARG_DESCRIPTION", listing.description.toString())
        bundle.putString("ARG_IMAGE_URL", listing.cover)
        // Unlike the games branch, which always passes true, this flag follows the section's own
        // comingSoon value.
        bundle.putBoolean("ARG_IS_COMING_SOON", listing.comingSoon)
        sheet.arguments = bundle
        SheetContract.showSheet(sheet, receiver.childFragmentManager, receiver.requireContext())
      }
    }
  }
}
