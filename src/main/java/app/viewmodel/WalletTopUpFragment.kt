/*
 * Shows a button screen for wallet top-up and connects it to WalletTopUpViewModel. onCreateView
 * inflates ButtonTextBinding3. onViewCreated then wires the button's clicks and observes the view
 * model's loading signal and wallet share for the lifetime of the view. The view model is looked
 * up lazily through the attached activity, so it can only be reached after attachment.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dravano.extensions.observeClicks
import app.databinding.ButtonTextBinding3
import app.dispatch.ObserverDispatcher
import app.viewmodel.ViewModelProviderHelper
import app.store.brands.LiveDataObserverDispatch
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class WalletTopUpFragment : BaseFragment() {

    /**
     * This is set in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ButtonTextBinding3
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = ButtonTextBinding3.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handler is EmptyViewConsumer, so a tap runs no action of its own beyond what
        // observeClicks does with the loading signal.
        mBinding.button.observeClicks(viewLifecycleOwner, viewModel.loadingSignalLive, EmptyViewConsumer)
        viewModel.loadingSignalLive.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.walletShareLive.observe(viewLifecycleOwner, LiveDataObserverDispatch(this))
    }

    /**
     * This is resolved on first access and cached. If that first access happens while the fragment
     * is detached, error throws IllegalStateException.
     */
    val viewModel: WalletTopUpViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity ?: error("ViewModel can be accessed only when Fragment is attached"),
            WalletTopUpViewModel::class.java
        )
    }

    override fun getTitleResId(): Int? {
        return R.string.wallet_title
    }

    companion object {
        const val NO_FLAG = 0
    }
}
