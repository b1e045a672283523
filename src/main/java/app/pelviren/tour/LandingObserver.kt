package app.pelviren.tour

import androidx.lifecycle.Observer
import com.app.dravano.pelviren.data.model.common.PelvirenLanding

/**
 * kind 0 expects a non-null Boolean; any other kind expects a nullable PelvirenLanding. A value of
 * the wrong type throws ClassCastException.
 */
class LandingObserver(val owner: TourHostFragment, val kind: Int) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        if (value as Boolean) {
          owner.tourPointer?.dismiss()
        }
      }
      else -> {
        val landing = value as PelvirenLanding?
        if (landing != null) {
          // A null landing is ignored, so the current landing stays on screen.
          owner.bindGridSection(landing, false)
        }
      }
    }
  }
}
