/*
 * Builds the Lanberix screen from three parts: a navigation host whose start route depends on
 * activity flags, a loading overlay driven by the view model's loadState, and a toast showing
 * cnNumberFlow that clears itself through ResetToastReference. Box children draw in order, so the
 * indicator and toast sit over the navigation content. A destination listener stays attached while
 * this composition lives.
 */
package app.lanberix.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.dravano.extensions.collectAsStateWithLifecycle
import app.parcel.nav.LanberixNavHost
import app.search.LoadingIndicator
import app.search.ShowToast
import com.app.dravano.lanberix.presentation.LanberixActivity

@Composable
fun LanberixScreenContent(activity: LanberixActivity) {
    val cnNumber by activity.viewModel.cnNumberFlow.collectAsStateWithLifecycle(activity.viewModel.cnNumberFlow.value)
    // derivedStateOf recomposes only when the LOADING check flips. The remember key rebuilds it if
    // loadState is a different holder.
    val isLoading by remember(activity.viewModel.loadState) { derivedStateOf(IsLoadingLambda(activity)) }
    val navController = rememberNavController()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LanberixNavHost(
            startDestination = when {
                // With the feature flag off the start route is coming_soon. Otherwise a non-blank
                // CN number or a logged-out session opens parcel details, and only a logged-in
                // user with no CN number lands on parcels_history.
                activity.parcelVerticalFlagLazy.value.not() -> "coming_soon"
                !activity.cnNumber.isNullOrBlank() || activity.viewModel.sessionRepository.isLoggedIn.not() ->
                    "parcel_details?parcelId={parcelId}"
                else -> "parcels_history"
            },
            navHostController = navController,
            notificationCN = activity.cnNumber
        )
        if (isLoading) {
            LoadingIndicator()
        }
        // A null CN number shows an empty message, and onReset writes null back.
        ShowToast(
            message = cnNumber.orEmpty(),
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp),
            onReset = ResetToastReference(activity.viewModel)
        )
    }
    // Keyed on navController and activity, so the listener is removed and re-added when either
    // changes instead of piling up.
    DisposableEffect(navController, activity) {
        val listener = NavDestinationListener(activity)
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}
