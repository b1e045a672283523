/*
 * Shows the wallet as a tabbed screen: it inflates an app-bar-and-pager layout, sets the toolbar
 * and title, and connects a tab strip to a pager of wallet pages. Tab taps go through
 * WalletTabSelectionListener, which moves the pager. The wallet LiveData is observed only while
 * the view exists. The view model is taken from the hosting activity, so other fragments in that
 * activity can share it.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.AppBarPagerBinding
import app.dispatch2.ActionDispatcher
import app.viewmodel.ViewModelProviderHelper
import app.store.brands.LiveDataObserverDispatch
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.ramadan.widgets.BackClickListener

import com.app.dravano.R
import com.google.android.material.tabs.TabLayoutMediator

class PayWalletFragment : BaseFragment() {

    override fun getTitleResId(): Int? = R.string.wallet_screen_title

    /**
     * Created on first access and scoped to the activity, not to this fragment; reading it before
     * the fragment is attached throws IllegalStateException.
     */
    val viewModel: WalletTopUpViewModel by lazy {
        (activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")).let {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, WalletTopUpViewModel::class.java)
        }
    }

    lateinit var binding: AppBarPagerBinding
    lateinit var walletPagerAdapter: WalletPagerAdapter

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so everything reading it must run after this.
        binding = AppBarPagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarDefault(binding.summary)
        postTitle(getString(R.string.label_dravano_pay))

        walletPagerAdapter = WalletPagerAdapter(this)
        val viewPager = binding.pager.also {
            it.adapter = walletPagerAdapter
            // Keeps one neighbouring page on each side alive.
            it.offscreenPageLimit = 1

            // The pager's own state is not saved or restored with the view hierarchy.
            it.isSaveEnabled = false
        }

        // ActionDispatcher(this) is the tab configuration passed to the mediator.
        TabLayoutMediator(binding.tabs.tabLayout, viewPager, ActionDispatcher(this)).attach()

        binding.tabs.tabLayout.addOnTabSelectedListener(WalletTabSelectionListener(this))
        binding.tabs.actionButton.setOnClickListener(BackClickListener(this))

        // The view lifecycle owner drops the observer when the view is destroyed, so a recreated
        // view does not get a second observer.
        viewModel.walletLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserverDispatch(this)
        )
    }
}
