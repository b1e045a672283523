/*
 * Submits the donation when the slider completes: the shown amount is donated by
 * DonatePawPointsRunner in the view model's scope, and the slider resets at once without waiting
 * for that work.
 */
package app.donation

import androidx.lifecycle.viewModelScope
import com.app.dravano.v2.widget.slideToActView.SlideToActView
import donation.DonatePawPointsRunner
import kotlinx.coroutines.launch

class DonationSlideListener(
    private val fragment: DonationFragment
) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        val points = fragment.valueTextView.text.toString().toInt()
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { DonatePawPointsRunner(points, viewModel).run() }
        // Resets the slider back to its initial state
        fragment.binding.slideAction.resetSlider()
    }
}
