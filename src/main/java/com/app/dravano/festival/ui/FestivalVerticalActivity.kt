/*
 * Hosts the festival screen and turns view model streams into screen actions. onCreate binds the
 * content view, sets the toolbar and title, and shows FestivalFragment in R.id.content. It then
 * observes navigation, error, message, cart and basket LiveData with this activity as lifecycle
 * owner. onActivityResult closes the activity with RESULT_OK when request 1 succeeds.
 */
package com.app.dravano.festival.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.dravano.extensions.showOrReloadFragment as showOrReloadFragmentWithDefaults
import app.festival.ui.FestivalViewModel
import app.festival2.BasketErrorHandler
import app.festival2.FestivalFragment
import app.festival2.FestivalNavigationObserver
import app.festival2.MessageDialogHandler
import app.games.ui2.ClickListener
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseActivity
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import app.databinding.AppBarBinding5
import referral.ObserverDispatcher

class FestivalVerticalActivity : BaseActivity() {
    /**
     * The view model is created on first access, which happens in onCreate after super.onCreate.
     */
    val viewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, FestivalViewModel::class.java)
    }
    /**
     * This is assigned in onCreate, and reading it before then throws.
     */
    lateinit var mBinding: AppBarBinding5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the toolbar and screenInfo lines below read it.
        mBinding = DataBindingUtil.setContentView(this, 2131558448)
        setToolbarDefault(mBinding.toolbarState)
        postTitle(getString(2131952397))
        showOrReloadFragmentWithDefaults(FestivalFragment(), R.id.content)
        viewModel.navigationEvent.observe(this, FestivalNavigationObserver(this, 1))
        viewModel.errorEvent.observe(this, EventObserver(BasketErrorHandler(this)))
        viewModel.messageEvent.observe(this, EventObserver(MessageDialogHandler(this)))
        // Shows loadState in the screen info area and passes clicks to a listener tied to this
        // activity.
        mBinding.screenInfo.bind(this, viewModel.loadState, ClickListener(this))
        viewModel.cartItemsData.observe(this, ObserverDispatcher(this))
        viewModel.basketLiveData.observe(this, FestivalNavigationObserver(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass. A cancelled request 1 or any other request code leaves the
        // activity open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
