package com.app.dravano.lanberix.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callback.AppComponent
import app.callback.ApplicationComponentImpl
import app.callback.BaseInjectedApplication
import app.callback.ViewModelComponent
import app.lanberix.actions.claimRewardCoroutine
import app.parcel.event.ParcelUiEvent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.lanberix.data.model.ClaimParcelRewardRequest
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The parcel's reward claim, at view-model level: no screen sends ParcelAction.ClaimReward (nothing in
 * the sources builds one, and no composable reads the parcel's dravano_points), so the claim runs as the parcel
 * screen's event handler (LanberixEventsHandler) runs it. (The activity's dialog for it plays an endless confetti
 * animation, which Robolectric's looper cannot idle past.)
 */
class ParcelRewardTest : BackendTest() {

    /** The delivered parcel's reward is claimed once; a second claim shows nothing. */
    @Test
    fun theRewardIsClaimedOnce() {
        signIn()
        val graph = (RuntimeEnvironment.getApplication() as BaseInjectedApplication).get() as AppComponent
        val component = ViewModelComponent(graph, ApplicationComponentImpl(graph, null), SavedStateHandle(), null, null)
        val vm = component.getViewModelFactories()[LanberixViewModel::class.java.name]!!.get() as LanberixViewModel
        val seen = mutableListOf<ParcelUiEvent>()
        vm.navigationEvents.observeForever { it.getContentIfNotHandled()?.let(seen::add) }

        vm.viewModelScope.launch { claimRewardCoroutine(vm, ClaimParcelRewardRequest("LXP100000000003")) }
        awaitTrue("the reward claimed") { seen.any { it is ParcelUiEvent.NavigateToClaimRewardSuccess } }
        assertEquals("20 paw points added", seen.filterIsInstance<ParcelUiEvent.NavigateToClaimRewardSuccess>().single().title)

        vm.viewModelScope.launch { claimRewardCoroutine(vm, ClaimParcelRewardRequest("LXP100000000003")) }
        awaitTrue("the second claim answered") {
            backend.logLines().count { it.startsWith("POST /lanberix/v1/parcels/rewards/claim/") } == 2 && vm.loadState.value == LoadingState.NONE
        }
        assertEquals(1, seen.count { it is ParcelUiEvent.NavigateToClaimRewardSuccess })
    }
}
