/*
 * Copies rating bar changes into the feedback fragment's rating and into its submit button's
 * enabled state.
 */
package rating.fragment

import android.widget.RatingBar

class RatingBarChangeListener(private val fragment:RatingFeedbackFragment) : RatingBar.OnRatingBarChangeListener{

    override fun onRatingChanged(bar: RatingBar?, rating: Float, fromUser: Boolean) {
        fragment.vendorRating = rating.toInt()
        // A rating below 1, such as 0.5, is first stored as 0 and then pushed back to 1. Submit
        // unlocks at 4 stars or once any suggestion id is held.
        if (rating < 1F) {
            fragment.binding.ratingBar.rating = 1F
        }
        fragment.binding.submitButton.isEnabled =
                fragment.selectedSuggestionIds.isNotEmpty() || rating >= 4F
    }
}
