/*
 * Handles two fragment buttons by mode: 0 unlocks rating editing, and any other value hides the
 * keyboard and asks the view model to skip the review.
 */
package rating.fragment

import android.view.View
import app.dravano.extensions.hideKeyboard

class RatingClickListener(
        val fragment : RatingFeedbackFragment,
        val mode : Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(mode){
            0 -> {
                fragment.enableRatingEditing()
            }
            else -> {
                view.hideKeyboard()
                fragment.viewModel.skipReview()
            }
        }
    }
}
