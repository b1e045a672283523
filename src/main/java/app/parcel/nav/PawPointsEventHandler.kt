/*
 * Routes secure-pin events from the parcel screen to a parcel details view model; submitting a pin
 * launches VerifySecureParcel with the entered code.
 */
package app.parcel.nav

import androidx.lifecycle.viewModelScope
import app.parcel.ui.VerifySecureParcel
import app.parcel.event.SecurePinEvent
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import kotlinx.coroutines.launch

internal class PawPointsEventHandler(
    private val receiver: ParcelDetailsViewModel
) : Function1<SecurePinEvent, Unit> {
    override fun invoke(event: SecurePinEvent) {
        when (event) {
            is SecurePinEvent.SubmitSecurePin -> {
                // The launch runs in the view model's scope, so verification stops when that scope
                // is cancelled.
                receiver.viewModelScope.launch {
                    VerifySecureParcel(
                        receiver,
                        event.pinCode
                    )
                }
            }
        }
    }
}
