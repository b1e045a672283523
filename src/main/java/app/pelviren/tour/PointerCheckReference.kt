/*
 * Reports whether the view model marks the parsed tour type as started; a null string or an
 * unparsed type yields false.
 */
package app.pelviren.tour

import app.pelviren.tour3.PelviRenTourManager

class PointerCheckReference(@JvmField val receiver: TourLandingFragment) : Function1<String?, Boolean> {

  override fun invoke(tourTypeString: String?): Boolean {
    return tourTypeString?.let { PelviRenTourManager.instance.parseTourType(it) }?.let {
      receiver.viewModel.isTourStarted(it)
    } ?: false
  }
}
