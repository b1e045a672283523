/*
 * Hosts the rewards bazaar screen, a two-column grid of rewards under a toolbar and a gem banner.
 * The view model and adapter live as long as the activity and the fragment, while the view, its
 * listeners and its observers are rebuilt each time the view is created. Observers bound to the
 * view lifecycle feed currencies, the reward list, claim results and tour events back into this
 * fragment, and loading starts only once they are all attached.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setupToolbar
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.tour5.TourDialogFragment
import app.databinding.AppBarListBinding4
import app.dispatch2.ActionDispatcher
import app.loyalty.adapters.RewardsBazaarAdapter
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.RewardsBazaarViewModel
import androidx.core.content.ContextCompat
import com.app.dravano.R
import com.app.dravano.loyalty.ui.activity.RewardBazaarActivity
import androidx.activity.result.contract.ActivityResultContracts
import referral.ObserverDispatcher

class RewardBazaarFragment : BaseFragment() {

    lateinit var mBinding: AppBarListBinding4
    var tourDialog: TourDialogFragment? = null

    val viewModel: RewardsBazaarViewModel by lazy {
        // Scoped to the activity, so fragments in the same activity share one instance; reading it
        // before the fragment is attached throws IllegalStateException.
        val activity = checkNotNull(activity) { "ViewModel can be accessed only when Fragment is attached" }
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, RewardsBazaarViewModel::class.java)
    }
    /**
     * Bound to the fragment's own lifecycle, so it stays valid across view recreation.
     */
    val adapter: RewardsBazaarAdapter by lazy {
        RewardsBazaarAdapter(
            RewardClaimFunction(this),
            CanShowTourPointer(this),
            this
        )
    }
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started; ActionDispatcher receives each result.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = AppBarListBinding4.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers are cancelled here rather than in onDestroyView because the adapter, and so its
        // timers, outlive any single view.
        adapter.timers.forEach {
            it.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as RewardBazaarActivity)
            .setupToolbar(mBinding.toolbar) {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
                setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_key))
            }
        // One listener class serves both the navigation icon and the title, told apart by its
        // second argument.
        mBinding.toolbar.setNavigationOnClickListener(ReferralClickListener(this, 1))
        mBinding.titleText.setOnClickListener(ReferralClickListener(this, 0))
        mBinding.layoutGemBanner.clickArea.setOnClickListener(ClickDispatcher(this))
        mBinding.secondList.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.secondList.adapter = adapter
        mBinding.layoutGemBanner.ivGem.loadImageDefaults(
            CurrencyMetaInfo.getImageValue("gems"), R.drawable.ic_gem_purple_dark
        )
        viewModel.currenciesRepo.currencies.observe(
            viewLifecycleOwner, ObserverDispatcher(this)
        )
        // The second argument tells the shared observer class which of the two streams it is
        // receiving.
        viewModel.rewardsList.observe(viewLifecycleOwner, RewardClaimObserver(this, 1))
        viewModel.claimResponse.observe(viewLifecycleOwner, RewardClaimObserver(this, 0))
        PelviRenTourManager.tours.observe(
            viewLifecycleOwner,
            EventObserver(RewardBazaarTourHandler(this))
        )
        // Requested last, so every observer above is already attached when results arrive.
        viewModel.loadRewards()
    }
}
