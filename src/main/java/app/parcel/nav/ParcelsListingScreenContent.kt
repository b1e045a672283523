package app.parcel.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.lanberix.presentation.LanberixViewModel
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelFilter as ParcelType
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingViewModel
import swyftui.ParcelsListingScreen

// Destination content for the parcels listing screen; the back stack entry itself is not used.
internal fun ParcelsListingScreenContent(
    onParcelClick: (String?) -> Unit,
    onBack: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<ParcelsListingViewModel>()
    val activity = LocalContext.current as LanberixActivity
    val lanberixViewModel = hiltViewModel<LanberixViewModel>(activity)

    ParcelsListingScreen(
        loadState = viewModel.loadState.value,
        onEvent = { filter ->
            viewModel.getParcelByPhoneNumber(filter, isRefresh = false)
        },
        parcelsAll = viewModel.allParcelsPaging,
        parcelsDelivered = viewModel.deliveredParcelsPaging,
        onOpenParcel = onParcelClick,
        isProcessing = lanberixViewModel.isProcessing.value,
        onRefresh = {
            viewModel.getParcelByPhoneNumber(ParcelType.ALL, isRefresh = true)
            viewModel.getParcelByPhoneNumber(ParcelType.DELIVERED, isRefresh = true)
            lanberixViewModel.isProcessing.value = false
        },
        onBack = onBack,
        onAddParcelClick = remember(onParcelClick) { { onParcelClick(null) } }
    )
}
