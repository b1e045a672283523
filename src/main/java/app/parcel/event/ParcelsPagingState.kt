package app.parcel.event

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.app.dravano.lanberix.data.model.Parcel

/**
 * Paging state of one parcels list (all or delivered). Compose state, so the list screens
 * recompose when a page arrives.
 */
class ParcelsPagingState {

    /** Parcels loaded so far, pages appended in order. */
    val items: SnapshotStateList<Parcel> = mutableStateListOf()

    /** True while the last page came back full, so another page may follow. */
    val hasMore = mutableStateOf(true)

    /**
     * The list screens read [hasMore] under this name: they fetch the next page while it holds and
     * show the empty state only once it no longer does.
     */
    val isLoading get() = hasMore

    /** The list screens read the parcels under this name. */
    val parcels: List<Parcel> get() = items
}
