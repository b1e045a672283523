package com.app.dravano.v2.ui.payment

import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.bottomsheet.options.ConfirmationDialogFragment
import app.databinding.GuidelineButtonBinding
import com.app.dravano.R
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import com.app.dravano.v2.ui.activities.AddCardActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import yd.AddCardRequest
import yd.AddCardTokenRequest

/** Part I, job 3: the saved-card list (the add-card screen's first page) lists, selects and deletes the user's cards. */
@RunWith(RobolectricTestRunner::class)
class FragmentCardSelectionTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("app.baseUrl", backend.url())
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** A card saved the way the add-card screen saves one (token, 3-D Secure page, session id). */
    private fun saveCard(): String = runBlocking {
        val api = NetworkManager.getInstance().apiService
        val redirect = api.addCard(AddCardRequest("tok_test_4242")).data!!.redirectUrl!!
        api.addTokenForNewCard(AddCardTokenRequest(Uri.parse(redirect).getQueryParameter("cko-session-id")!!)).data!!.cardId!!
    }

    private fun openCardList(): Pair<AddCardActivity, FragmentCardSelection> {
        val activity = Robolectric.buildActivity(AddCardActivity::class.java,
            AddCardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val list = { host.childFragmentManager.fragments.filterIsInstance<FragmentCardSelection>().firstOrNull() }
        assertTrue("no card list", awaitMain { list() != null && activity.getViewModel().loadState.value == LoadingState.SUCCESS })
        return activity to list()!!
    }

    @Test
    fun aSavedCardIsListedSelectedAndDeleted() {
        SignedInSession.giveDeviceAnId()
        SignedInSession.signIn(backend)
        val cardId = saveCard()

        val (first, list) = openCardList()
        val card = first.getViewModel().cards.single()
        assertEquals(cardId, card.id)
        list.onItemSelected(list.requireView(), card, 0) // a tap on the card's row
        assertEquals(cardId, UserRepository.instance!!.cardDetailLiveData.value?.id)
        assertTrue(first.isFinishing)

        val (second, list2) = openCardList()
        list2.onItemLongClick(list2.requireView(), second.getViewModel().cards.single(), 0) // a long press asks first
        val confirm = { list2.parentFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().firstOrNull() }
        assertTrue(awaitMain { confirm()?.view != null })
        DataBindingUtil.getBinding<GuidelineButtonBinding>(confirm()!!.requireView())!!.button.performClick()
        assertTrue("the card was not deleted", awaitMain { backend.logLines().any { it.startsWith("DELETE /v4/oscarapi/customer/card/$cardId -> 200") } })
        second.getViewModel().loadCards()
        assertTrue(awaitMain { second.getViewModel().loadState.value == LoadingState.EMPTY })
    }
}
