/*
 * Observes live data for the common frame holder activity, and the constructor type chooses which
 * stream it handles.
 */
package app.profile2

import android.view.View
import androidx.lifecycle.Observer
import app.rating.RatingDialogFragment
import com.app.dravano.v2.models.reviews.OrderReview
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity

// Type 0 toggles the progress bar, any other type shows the rating dialog for the review.
class CommonFrameReviewObserver(private val activity: CommonFrameHolderActivity, private val type: Int) : Observer<Any?> {
  override fun onChanged(result: Any?) {
    when (type) {
      0 -> {
        // The value must be a Boolean; null or any other type makes the cast throw.
        val show = result as Boolean
        activity.binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
      }
      else -> {
        (result as OrderReview?)?.also {
          // Only a non-null review opens the dialog, and the dialog is created without the review.
          RatingDialogFragment.newInstance(null, null).show(activity.supportFragmentManager, null)
        }
      }
    }
  }
}
