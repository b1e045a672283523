package com.app.dravano.lanberix.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.AppComponent
import app.callback.ApplicationComponentImpl
import app.callback.BaseInjectedApplication
import app.callback.ViewModelComponent
import app.lanberix.actions.FetchCancelReasons
import app.lanberix.actions.FetchExchangeReasons
import app.lanberix.actions.FetchReturnReasons
import app.lanberix.actions.ReturnParcelLambda
import app.lanberix.actions.cancelParcelCoroutine
import app.lanberix.actions.claimRewardCoroutine
import app.parcel.event.ParcelUiEvent
import app.parcel.ui.SubmitRiderRating
import app.parcel.ui.VerifySecureParcel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.lanberix.data.model.ClaimParcelRewardRequest
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import verification.VerificationState

/**
 * Part R (parcels), jobs 3-7: what the parcel screens do with a parcel, signed in as the seeded user
 * (parcels LX1000001 picked up, LX1000002 out for delivery, LX1000003 delivered with a reward).
 */
class ParcelActionsTest : BackendTest() {

    @Before
    fun signedIn() = signIn()

    /** A view model as the app's view model component builds it (ViewModelComponent, over the app's graph). */
    private inline fun <reified T : ViewModel> viewModel(state: SavedStateHandle = SavedStateHandle()): T {
        val graph = (RuntimeEnvironment.getApplication() as BaseInjectedApplication).get() as AppComponent
        val component = ViewModelComponent(graph, ApplicationComponentImpl(graph, null), state, null, null)
        return component.getViewModelFactories()[T::class.java.name]!!.get() as T
    }

    /** The navigation events the parcel screens react to, as LanberixActivity observes them. */
    private fun events(vm: LanberixViewModel): MutableList<ParcelUiEvent> {
        val seen = mutableListOf<ParcelUiEvent>()
        vm.navigationEvents.observeForever { it.getContentIfNotHandled()?.let(seen::add) }
        return seen
    }

    private fun details(cn: String): ParcelDetailsViewModel {
        val vm = viewModel<ParcelDetailsViewModel>()
        vm.loadParcel(cn)
        awaitTrue("parcel $cn") { vm.parcel.value?.parcelDetails?.parcelId == cn }
        return vm
    }

    private fun launch(vm: ViewModel, block: suspend () -> Unit) {
        vm.viewModelScope.launch { block() }
    }

    /** Job 3: the cancel reasons open, the chosen one cancels the parcel; a dispatched parcel gets the refusal alert. */
    @Test
    fun aParcelIsCancelledWithAReasonAndADispatchedOneIsRefused() {
        val vm = viewModel<LanberixViewModel>()
        val seen = events(vm)
        launch(vm) { FetchCancelReasons(vm, "LX1000001") }
        awaitTrue("the cancel reasons") { seen.any { it is ParcelUiEvent.ShowCancelReasonSelectionDialog } }
        val reasons = seen.filterIsInstance<ParcelUiEvent.ShowCancelReasonSelectionDialog>().single().reasons.reasonsList
        // CancelParcelCallback: the reason picked in the dialog and its note.
        launch(vm) { cancelParcelCoroutine(vm, "LX1000001", reasons[0].code, "changed my mind") }
        awaitTrue("the cancel success") { seen.any { it is ParcelUiEvent.ShowSuccessDialog } }
        assertEquals(LoadingState.SUCCESS, vm.loadState.value)
        assertTrue(backend.logLines().any { it == "Parcel LX1000001 cancelled: ${reasons[0].reason}" })

        launch(vm) { cancelParcelCoroutine(vm, "LX1000002", reasons[0].code, null) }
        awaitTrue("the cancel refusal") { seen.any { it is ParcelUiEvent.AlertEvent.CancelReasonAlert } }
        assertEquals(LoadingState.FAILURE, vm.loadState.value)
        assertEquals("This parcel can no longer be cancelled.", seen.filterIsInstance<ParcelUiEvent.AlertEvent.CancelReasonAlert>().single().message)
    }

    /** Job 4: a delivered parcel is exchanged with a reason; a second request is refused, and an undelivered parcel offers none. */
    @Test
    fun aDeliveredParcelIsExchangedOnceAndAnUndeliveredOneCannotBeReturned() {
        val vm = viewModel<LanberixViewModel>()
        val seen = events(vm)
        launch(vm) { FetchExchangeReasons(vm, "LX1000003") }
        awaitTrue("the exchange reasons") { seen.any { it is ParcelUiEvent.NavigateToExchangeParcelDialog } }
        val reason = seen.filterIsInstance<ParcelUiEvent.NavigateToExchangeParcelDialog>().single().exchangeReasons[0]
        launch(vm) { ReturnParcelLambda(vm, ReturnParcelRequest("LX1000003", reason.code, null))() }
        awaitTrue("the exchange success") { seen.any { it is ParcelUiEvent.ShowSuccessDialog } }
        assertEquals("Exchange requested", seen.filterIsInstance<ParcelUiEvent.ShowSuccessDialog>().single().title)
        assertEquals("LX1000003X", details("LX1000003").parcel.value!!.parcelDetails.exchangeCN)

        launch(vm) { ReturnParcelLambda(vm, ReturnParcelRequest("LX1000003", "R1", null))() }
        awaitTrue("the second exchange refused") { seen.any { it is ParcelUiEvent.AlertEvent.CancelReasonAlert } }
        assertEquals(LoadingState.FAILURE, vm.loadState.value)

        vm.loadState.value = LoadingState.NONE
        launch(vm) { FetchReturnReasons(vm, "LX1000002") }
        awaitTrue("the return refused") { vm.loadState.value == LoadingState.FAILURE }
        assertFalse(seen.any { it is ParcelUiEvent.NavigateToReturnParcelDialog })
    }

    /** Job 5: the delivery options sheet's choice moves the delivery; an option not offered gets the reschedule alert. */
    @Test
    fun aParcelIsRescheduledAndAnOptionNotOfferedIsRefused() {
        val vm = viewModel<LanberixViewModel>()
        val seen = events(vm)
        val option = details("LX1000002").parcel.value!!.schedulingOptions!![1]
        launch(vm) { vm.rescheduleParcel("LX1000002", SignedInSession.PHONE, option.code) }
        awaitTrue("the reschedule") { vm.cnNumberFlow.value != null }
        assertEquals("Your Parcel is Rescheduled!", vm.cnNumberFlow.value)
        assertEquals(LoadingState.SUCCESS, vm.loadState.value)
        val parcel = details("LX1000002").parcel.value!!
        assertEquals(option.date, parcel.ETA)

        launch(vm) { vm.rescheduleParcel("LX1000002", SignedInSession.PHONE, 7) }
        awaitTrue("the reschedule refusal") { seen.any { it is ParcelUiEvent.AlertEvent.RescheduleAlert } }
        assertEquals(LoadingState.FAILURE, vm.loadState.value)
    }

    /** Job 6: the code sent to the consignee secures the parcel; a wrong code shows the error state. */
    @Test
    fun theConsigneesCodeSecuresTheParcelAndAWrongCodeIsRejected() {
        val vm = details("LX1000002")
        // Sending the code: the repository's securePackage (no screen of the first commit calls it).
        launch(vm) { vm.parcelRepository.securePackage("LX1000002").collect {} }
        awaitTrue("the code sent") { backend.logLines().any { it.contains("(parcel LX1000002)") } }
        val code = backend.logLines().last { it.contains("(parcel LX1000002)") }.substringAfter(": ").substringBefore(" ")

        launch(vm) { VerifySecureParcel(vm, "000000".takeIf { it != code } ?: "111111") }
        awaitTrue("the wrong code rejected") { vm.uiState.value == VerificationState.Error }
        assertEquals(LoadingState.NONE, vm.loadStateHolder.value)

        launch(vm) { VerifySecureParcel(vm, code) }
        awaitTrue("the parcel secured") { vm.uiState.value == VerificationState.Verified }
        assertEquals(LoadingState.SUCCESS, vm.loadStateHolder.value)
        assertEquals(true, details("LX1000002").parcel.value!!.parcelDetails.isSecured)
    }

    /** Job 7: the rider of a delivered parcel is rated once, and its reward is claimed once (a second claim shows nothing). */
    @Test
    fun theRiderIsRatedAndTheRewardClaimedOnce() {
        val details = details("LX1000003")
        assertTrue(details.parcel.value!!.riderDetails!!.isRateable)
        launch(details) { SubmitRiderRating(details, RiderRatingRequest("LX1000003", 4f, "Quick")) }
        awaitTrue("the rating saved") { details.parcel.value?.riderDetails?.isRateable == false }
        assertEquals(4f, details.parcel.value!!.riderDetails!!.ratingDetails!!.single().rating)

        val vm = viewModel<LanberixViewModel>()
        val seen = events(vm)
        launch(vm) { claimRewardCoroutine(vm, ClaimParcelRewardRequest("LX1000003")) }
        awaitTrue("the reward claimed") { seen.any { it is ParcelUiEvent.NavigateToClaimRewardSuccess } }
        assertEquals("20 paw points added", seen.filterIsInstance<ParcelUiEvent.NavigateToClaimRewardSuccess>().single().title)

        launch(vm) { claimRewardCoroutine(vm, ClaimParcelRewardRequest("LX1000003")) }
        awaitTrue("the second claim answered") { backend.logLines().count { it.startsWith("POST /lanberix/v1/parcels/rewards/claim/") } == 2 && vm.loadState.value == LoadingState.NONE }
        assertEquals(LoadingState.NONE, vm.loadState.value)
        assertEquals(1, seen.count { it is ParcelUiEvent.NavigateToClaimRewardSuccess })
    }
}
