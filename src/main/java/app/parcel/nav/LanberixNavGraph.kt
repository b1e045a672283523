/*
 * Builds a navigation graph with three destinations: a placeholder screen, a parcel history list
 * and a parcel details screen. Picking a parcel in the list navigates to details with its id as a
 * query argument, and notificationCN is used when no id is given. The details destination reads
 * state from a per-entry ParcelDetailsViewModel and an activity-scoped LanberixViewModel. It wires
 * callback objects from this package to each of them.
 */
package app.parcel.nav

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.parcel.ui.ParcelScreen
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.lanberix.presentation.LanberixViewModel
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import ui.ComingSoonScreen

@Composable
internal fun LanberixNavHost(
    startDestination: String,
    navHostController: NavHostController,
    notificationCN: String?
) {
    // The back and close lambdas capture this context and finish the activity only when it is a
    // LanberixActivity.
    val context = LocalContext.current
    NavHost(navHostController, startDestination, builder = {
        composable("coming_soon") {
            ComingSoonScreen {
                // Finish the activity when the controller cannot go back
                if (!navHostController.popBackStack()) {
                    (context as? LanberixActivity)?.finish()
                }
            }
        }
        val navigateToDetails: (String?) -> Unit = { route ->
            if (route != null) {
                // For example, id ABC123456789012 yields parcel_details?parcelId=ABC123456789012,
                // which matches the details route pattern.
                navHostController.navigate("parcel_details?parcelId=$route")
            } else {
                // With no id, the route goes without its query, so parcelId takes its default.
                navHostController.navigate(route = "parcel_details")
            }
        }
        composable("parcels_history") {
            // The call's result is invoked at once with the back-stack entry. Back from the list
            // finishes the activity without popping the stack.
            ParcelsListingScreenContent(
                onParcelClick = navigateToDetails,
                onBack = { (context as? LanberixActivity)?.finish() })(it)
        }
        composable(
            route = "parcel_details?parcelId={parcelId}",
            arguments = listOf(navArgument("parcelId") {
                type = NavType.StringType
                nullable = true
                // notificationCN, which may be null, fills the argument whenever the query is left
                // out of the route.
                defaultValue = notificationCN
            })
        ) {
            // Without an owner argument, this view model is tied to the back-stack entry, so each
            // details entry gets its own instance.
            val parcelDetailsViewModel: ParcelDetailsViewModel = hiltViewModel()
            // Scoped to the activity so every destination shares one LanberixViewModel. The hard cast
            // throws if the host is not a LanberixActivity.
            val lanberixViewModel: LanberixViewModel =
                hiltViewModel(LocalContext.current as LanberixActivity)
            // This runs on every recomposition, keeping the shared view model's cnNumber equal to
            // the details view model's current parcel id.
            lanberixViewModel.cnNumber = parcelDetailsViewModel.parcelId.value
            ParcelScreen(
                parcel = parcelDetailsViewModel.parcel.value,
                screenState = parcelDetailsViewModel.loadStateHolder.value,
                parcelId = parcelDetailsViewModel.parcelId.value,
                getParcelDetailsById = ParcelCnLookupReference(parcelDetailsViewModel),
                isSearchEnabled = parcelDetailsViewModel.isExpanded.value,
                showAlert = lanberixViewModel.isDialogVisible.value,
                canRate = parcelDetailsViewModel.isSessionActive.value,
                isVerifiable = parcelDetailsViewModel.isPhoneMatch.value,
                shouldRefresh = parcelDetailsViewModel.isLoading.value,
                parcelVerificationState = parcelDetailsViewModel.uiState.value,
                onEvent = LanberixEventsHandler(lanberixViewModel),
                onPawPointsViewBtnClick = PawPointsEventHandler(parcelDetailsViewModel),
                onSearchClick = ParcelSearchClickHandler(parcelDetailsViewModel),
                onSaveFeedback = FeedbackSubmittedHandler(parcelDetailsViewModel),
                onBackPress = {
                    if (!navHostController.popBackStack()) {
                        (context as? LanberixActivity)?.finish()
                    }
                },
            )
        }
    })
}
