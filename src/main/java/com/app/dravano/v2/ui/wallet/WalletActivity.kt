/*
 * Hosts the wallet top-up screen. It inflates the layout, binds the info view to the view model's
 * loading state, and routes the view model's toast, message and navigation events to handlers. On
 * creation it sets a dashboard navigation event and starts the wallet observer. Results from
 * screens opened through the launcher restart that observer and may top up from the chosen card.
 */
package com.app.dravano.v2.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.viewModelScope
import app.ui.BaseActivity
import app.ui.callbacks.FragmentBackStackListener
import app.databinding.ScreenInfoBinding10
import app.dialog2.DispatchClickListener
import app.viewmodel.ViewModelProviderHelper
import sheets.WalletTopupBottomSheetV2
import app.viewmodel2.EventObserver
import app.viewmodel2.SingleEvent
import app.viewmodel2.ViewModelFactory
import app.viewmodel.WalletEventHandler
import app.viewmodel.WalletMessageHandler
import app.viewmodel.WalletTopUpViewModel
import app.viewmodel.topUpCoroutine
import kotlinx.coroutines.launch

class WalletActivity : BaseActivity() {

    lateinit var mBinding: ScreenInfoBinding10

    /**
     * Resolved on first use through the shared factory, so the launcher callback and onCreate work
     * on the same cached instance.
     */
    val viewModel: WalletTopUpViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, WalletTopUpViewModel::class.java)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. Both OK and cancelled results refresh the wallet overview; an OK from
     * the card choice tops the wallet up from the chosen card. Other result codes leave it as is.
     */
    val walletResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK ||
                result.resultCode == Activity.RESULT_CANCELED
            ) {
                viewModel.startWalletObserver()
            }
            // The card id is read after the observer restart; with no card detail, or any result
            // other than OK, no top-up is launched.
            val cardId = viewModel.cardDetail.value?.id
            if (result.resultCode == Activity.RESULT_OK && cardId != null) {
                // Runs in the view model's scope, so the top-up is not cancelled by a
                // configuration change of this activity.
                viewModel.viewModelScope.launch { viewModel.topUpCoroutine(cardId) }
            }
        }

    override fun setActivityTitle(title: String?) {
        // A null title is shown as an empty one.
        postTitle(title.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ScreenInfoBinding10.inflate(layoutInflater)
        setContentView(mBinding.root)

        supportFragmentManager.addOnBackStackChangedListener(FragmentBackStackListener(this))

        mBinding.screenInfo.setup(
            this,
            viewModel.loadingStateLive,
            DispatchClickListener(this),
        )

        viewModel.toastState.observe(this, EventObserver(WalletMessageHandler(this)))
        viewModel.navigationLive.observe(this, EventObserver(WalletEventHandler(this)))
        viewModel.messageLive.observe(this, EventObserver(WalletMessageHandler(this)))

        // Runs on every onCreate, including recreation, so the dashboard event is set again each
        // time and after the observers above are attached.
        viewModel.navigation.setValue(SingleEvent("NAVIGATE_TO_DASHBOARD", null))
        viewModel.startWalletObserver()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as a back press; any other item goes to the base class.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens the top-up bottom sheet on this activity's fragment manager with no extra argument.
     */
    fun showBottomSheet() {
        WalletTopupBottomSheetV2.show(supportFragmentManager, null)
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }

}
