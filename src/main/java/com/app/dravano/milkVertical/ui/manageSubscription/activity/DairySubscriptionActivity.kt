/*
 * Shows a dairy subscription screen driven by two view models. DairySubscriptionViewModel backs
 * the main layout and the load-state panel, and EditDeliveryViewModel backs the banner. onCreate
 * sets the lifecycle owner before binding so that LiveData used in the layout updates. It then
 * registers observers for navigation, subscription data, errors and the partner's load state.
 * showNextDelivery swaps the banner for the summary card.
 */
package com.app.dravano.milkVertical.ui.manageSubscription.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import com.app.dravano.v2.widget.ScreenInfo
import app.databinding.AppBarBinding3
import app.bracket2.DialogActionDispatcher
import app.dispatch2.ActionDispatcher
import app.dairy.skip.EditDeliveryViewModel
import app.dairy.subscription.DairySubscriptionObserver
import app.dairy.subscription.DairySubscriptionViewModel
import app.dairy.subscription.SubscriptionObserver
import app.ui.BaseActivity
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

class DairySubscriptionActivity : BaseActivity() {

    lateinit var mBinding: AppBarBinding3

    /**
     * Created lazily on first use, which here is inside onCreate after super.onCreate, so the
     * activity is ready for the provider.
     */
    val subscriptionViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            DairySubscriptionViewModel::class.java
        )
    }

    val partnerViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            EditDeliveryViewModel::class.java
        )
    }

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActionDispatcher(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dairy_subscription)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh.
        // executePendingBindings applies the bindings now rather than on the next frame.
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(subscriptionViewModel)
        mBinding.banner.setItem(partnerViewModel)
        mBinding.executePendingBindings()

        mBinding.screenInfo.bind(
            this,
            subscriptionViewModel.loadState,
            DialogActionDispatcher(this)
        )

        setupToolbar2(mBinding.bottomSheet)

        subscriptionViewModel.navigationEvent.observe(
            this,
            DairySubscriptionObserver(this, 1)
        )

        subscriptionViewModel.subscriptionLiveData.observe(
            this,
            DairySubscriptionObserver(this, 2)
        )

        subscriptionViewModel.errorEvent.observe(
            this,
            SubscriptionObserver(this, 1)
        )

        partnerViewModel.loadState.observe(
            this,
            SubscriptionObserver(this, 0)
        )

        partnerViewModel.errorEvent.observe(
            this,
            DairySubscriptionObserver(this, 0)
        )
    }

    /**
     * Null or empty text changes nothing, so the banner stays visible; for example, "" has length
     * 0 and is skipped. Any non-empty text hides the banner, then shows the card and the summary
     * holding that text.
     */
    fun showNextDelivery(text: String?) {
        if ((text?.length ?: 0) > 0) {
            mBinding.summary.apply {
                mBinding.banner.root.visibility = View.GONE
                mBinding.cardView.visibility = View.VISIBLE
                root.visibility = View.VISIBLE
                setText(text)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
