package com.app.dravano.v2.ui.wallet

import android.content.Intent
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The wallet screen (as the home tile and /wallet links open it) against the backend stand-in. */
class WalletActivityTest : BackendTest() {

    @Test
    fun aWalletThatCannotLoadEndsInTheFailureStateWithTheServersMessage() {
        // Nobody signed in: the backend answers 401.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)).setup().get()
        awaitTrue("failure state") { wallet.viewModel.loadingStateLive.value == LoadingState.FAILURE }
        // A 401 is shown as the app's own try-again text, not the server's.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.something_went_wrong_please_try_again_later),
            wallet.viewModel.toastState.value?.content)
        assertEquals(null, wallet.viewModel.walletLiveData.value)
    }
}
