package app.pelviren.tour

import app.pelviren.tour3.PelviRenTourManager
import kotlin.jvm.internal.FunctionReferenceImpl

class PointerCheckReference(receiver: TourLandingFragment) : FunctionReferenceImpl(
  1,
  receiver,
  TourLandingFragment::class.java,
  "checkIfNeedToShowPointer",
  "checkIfNeedToShowPointer(Ljava/lang/String;)Z",
  0
), Function1<String?, Boolean> {

  /**
   * Returns false when the string is null or parseTourType gives null. Otherwise returns whether
   * the view model reports that tour as started.
   */
  override fun invoke(tourTypeString: String?): Boolean {
    val receiver = receiver as TourLandingFragment
    return tourTypeString?.let { PelviRenTourManager.instance.parseTourType(it) }?.let {
      receiver.viewModel.isTourStarted(it)
    } ?: false
  }
}
