package app.profile2

import android.view.View
import androidx.lifecycle.Observer
import app.rating.RatingDialogFragment
import com.app.dravano.v2.models.reviews.LastOrderRatingResponse
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity

// Type 0 shows the rating dialog for the last order, any other type toggles the progress bar.
class CommonFrameRatingObserver(private val activity: CommonFrameHolderActivity, private val type: Int) : Observer<Any?> {
  override fun onChanged(result: Any?) {
    when (type) {
      0 -> {
        (result as LastOrderRatingResponse?)?.also {
          RatingDialogFragment.newInstance(null, null).show(activity.supportFragmentManager, null)
        }
      }
      else -> {
        // Any non-Boolean value on this type throws on the cast.
        val show = result as Boolean
        activity.binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
      }
    }
  }
}
