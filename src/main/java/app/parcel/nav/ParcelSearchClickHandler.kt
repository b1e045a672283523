/*
 * Checks a searched parcel number against a fixed format. A match expands the search and loads
 * that parcel, and anything else collapses it. For example, ABC123456789012 loads, while
 * abc123456789012 does not.
 */
package app.parcel.nav

import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel

internal class ParcelSearchClickHandler(
    private val receiver: ParcelDetailsViewModel
) : Function1<String, Unit> {
    // Three capital letters followed by twelve digits
    private val cnPattern = Regex("^[A-Z]{3}[0-9]{12}$")
    override fun invoke(parcelCN: String) {
        receiver.isExpanded.value = parcelCN.matches(cnPattern)
        if (receiver.isExpanded.value) {
            receiver.loadParcel(parcelCN)
        } else {
            receiver.isExpanded.value = false
        }
    }
}
