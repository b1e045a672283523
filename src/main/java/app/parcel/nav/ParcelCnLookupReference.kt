package app.parcel.nav

import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel

/**
 * Wraps loadParcel as the String callback for onSearchParcel.
 */
internal class ParcelCnLookupReference(private val receiver: ParcelDetailsViewModel) : Function1<String, Unit> {
    override fun invoke(parcelCN: String) {
        receiver.loadParcel(parcelCN)
    }
}
