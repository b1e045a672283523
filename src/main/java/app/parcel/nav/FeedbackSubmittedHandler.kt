/*
 * Adapts a parcel details view model into a rating callback: each RiderRatingRequest launches a
 * coroutine in the view model's scope that runs SubmitRiderRating with that request.
 */
package app.parcel.nav

import androidx.lifecycle.viewModelScope
import app.parcel.ui.SubmitRiderRating
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import kotlinx.coroutines.launch

internal class FeedbackSubmittedHandler(private val receiver: ParcelDetailsViewModel) : Function1<RiderRatingRequest, Unit> {
    override fun invoke(request: RiderRatingRequest) {
        receiver.viewModelScope.launch { SubmitRiderRating(receiver, request) }
    }
}
