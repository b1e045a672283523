/*
 * Builds the points-redemption screen: a toolbar, a list of redeemable point options, a currency
 * banner, and observers on a wallet view model obtained with the host activity as owner.
 * onViewCreated wires the views, registers every observer against the view lifecycle, and only
 * then asks the view model to load points and set its currency flag. Tapping an option goes
 * through the adapter's callback, which opens a confirmation dialog when the option can be
 * claimed, or otherwise shows the limit message and logs an analytics event.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEvent
import app.binding.view.SpacingItemDecoration
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setupToolbar
import app.pelviren.tour5.TourDialogFragment
import app.pelviren.tour.DispatchingObserver
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.ToolbarAppBarBinding
import app.dispatch2.ActionDispatcher
import app.loyalty.adapters.RedeemPointsAdapter
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.ui.ScrollChangeListener
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.WalletViewModel
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.loyalty.ui.activity.RedeemActivity
import com.app.dravano.v2.models.RedeemPoints
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class RedeemFragment : BaseFragment() {
    /**
     * The activity, not the fragment, is passed as the owner; touching this while detached throws
     * IllegalStateException, and because it is lazy the first access decides the instance.
     */
    val redeemViewModel by lazy {
        ViewModelProviderHelper.provideViewModel(ViewModelFactory.getInstance(), activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"), WalletViewModel::class.java)

    }
    /**
     * Lazy, and it reads viewLifecycleOwner, so it must first be accessed after onCreateView has
     * produced a view, as in onViewCreated; earlier access throws.
     */
    val adapter by lazy {
        RedeemPointsAdapter({ points: RedeemPoints ->
            this.loadingDialog?.dismiss()
            if (points.canClaim) {
                val confirmDialog = MessageDialogFragment.newInstance(title = getString(R.string.do_you_want_to_redeem_points), message = getString(R.string.redeem_points_message),
                    positiveText = getString(R.string.confirm), negativeText = getString(R.string.cancel))
                // The listener keeps this fragment and the tapped points so the confirmed choice
                // can be acted on later.
                BaseDialogFragment.showAndSetPresenter(confirmDialog, childFragmentManager, RedeemConfirmListener(this, points))
            } else {
                // When the item carries no title of its own, the generic limit-reached title is
                // used.
                MessageDialogFragment.newInstance(title = points.canClaimTitle ?: getString(R.string.title_limit_reached),
                    message = points.canClaimMsg,
                    positiveText = getString(R.string.okay)
                ).show(childFragmentManager, null)
                redeemViewModel.logCashConversion(
                    AnalyticsEvent.CASH_CONVERTOR.value,
                    points, "Limit_Reached"
                )
            }
        }, {
                // Yields true when the view model says the convert-to-cash tour should not be
                // shown.
                redeemViewModel.shouldShowTour(PelviRenTourType.CONVERT_TO_CASH).not()
        },viewLifecycleOwner)
    }
    lateinit var mBinding: ToolbarAppBarBinding
    var listener: Job? = null
    /**
     * Registered as a field initializer because activity-result launchers have to be registered
     * while the fragment is being created, not after it starts.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(this))
    var loadingDialog: TourDialogFragment? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        mBinding = ToolbarAppBarBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as RedeemActivity).setupToolbar(mBinding.toolbar) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_black))
        }
        mBinding.toolbar.setNavigationOnClickListener(DialogClickListener(1, this))
        mBinding.secondList.adapter = adapter
        mBinding.secondList.addItemDecoration(SpacingItemDecoration(16, 12))
        // getTour may return null, which counts the same as a finished tour below.
        val tour: PelviRenTour? = redeemViewModel.getTour(PelviRenTourType.CONVERT_TO_CASH)
        // Track scrolling only while the cash conversion tour is still pending
        if (tour != null && !tour.isComplete) {
            // A fresh IntRef is created for each view, so the listener's counter starts over
            // whenever the view is rebuilt.
            mBinding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(Ref.IntRef(), this))
        }

        mBinding.layoutGemBanner.gemBanner.setOnClickListener(DialogClickListener(0, this))

        mBinding.layoutGemBanner.ivGem.loadImageDefaults(CurrencyMetaInfo.getImageValue("gems"), placeholder = R.drawable.ic_gem_placeholder)
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // rather than when the fragment is.
        redeemViewModel.currenciesRepo.currencies.observe(viewLifecycleOwner, RewardsObserver(this,1))
        redeemViewModel.redeemPoints.observe(viewLifecycleOwner, RewardsObserver(this,0))
        redeemViewModel.claimRewardResult.observe(viewLifecycleOwner, DispatchingObserver(this))
        PelviRenTourManager.tours.observe(viewLifecycleOwner, EventObserver(RewardTourHandler(this)))
        // Loading is started only after every observer above has been attached.
        redeemViewModel.loadRedeemPoints()
        redeemViewModel.setCurrencyFlag()
    }
}
