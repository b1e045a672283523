/*
 * Shows a paged list of order streaks with an empty state and handles claims made from it. A
 * fragment-scoped loyalty view model supplies streaks, counters, balance, load state and events,
 * while an activity-scoped referral view model is shared with the host for streak count and tours.
 * ReferralScrollListener writes the scroll counters and the loading flag back into this fragment
 * and asks for more streaks, so those fields are shared state between the two classes. When a
 * claim succeeds, the streak held in the streak field is removed from the adapter's own item list.
 */
package app.loyalty.rewards

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.options.AlertDialogFragment
import app.binding.view.SpacingItemDecoration
import app.bracket2.DialogActionDispatcher
import app.dravano.extensions.dpToPx
import app.pelviren.tour5.TourDialogFragment
import app.databinding.ScreenRecyclerBinding
import app.loyalty.adapters.OrderStreakAdapter
import app.loyalty.referral2.ReferralViewModel
import app.ui.BaseDialogFragment
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.LoyaltyViewModel
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.loyalty.model.Streak

class ReferralListFragment : BaseFragment() {
    /**
     * Owned by this fragment, so it is recreated along with the fragment.
     */
    val referralViewModel by lazy {
        ViewModelProviderHelper.provideViewModel(ViewModelFactory.getInstance(), this, LoyaltyViewModel::class.java)
    }
    /**
     * Owned by the host activity, so other fragments of that activity get the same instance;
     * access while detached throws.
     */
    val sharedViewModel by lazy {
        ViewModelProviderHelper.provideViewModel(ViewModelFactory.getInstance(), activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"), ReferralViewModel::class.java)
    }
    val adapter: OrderStreakAdapter by lazy {
        // Starts with an empty ArrayList that is later changed in place through adapter.items.
        OrderStreakAdapter(ArrayList(), StreakClaimReference(this), CanShowTourPointerReference(this), viewLifecycleOwner)
    }
    lateinit var mBinding:ScreenRecyclerBinding
    /**
     * Checked and set by ReferralScrollListener to keep more than one page request from starting.
     */
    var loading = false
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var listener:OnReferralResponseListener? = null
    var dialog: TourDialogFragment? = null
    /**
     * Must equal an element of adapter.items for the success handler to find and remove it.
     */
    var streak: Streak? = null
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Throws if there is no parent fragment or it does not implement
        // OnReferralResponseListener.
        listener = parentFragment as OnReferralResponseListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?):
        View {
        mBinding = ScreenRecyclerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDetach() {
        // The tour dialog is dismissed before detaching so it does not outlive the fragment.
        dialog?.dismiss()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.screenInfo.bindState(viewLifecycleOwner,referralViewModel.loadState, DialogActionDispatcher(this))
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        mBinding.recyclerView.apply {
            setAdapter(adapter)
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            // Values are converted from dp, so spacing keeps the same physical size on any screen
            // density.
            val sidePadding: Int = dpToPx(16)
            val itemSpacing: Int = dpToPx(6)
            addItemDecoration(SpacingItemDecoration(sidePadding, itemSpacing))
            addOnScrollListener(ReferralScrollListener(this@ReferralListFragment,layoutManager))
        }
        // The empty-state text is a bold, enlarged, primary-coloured title, a blank line, then a
        // smaller secondary-coloured description.
        var spannable = SpannableStringBuilder()
        spannable.append(getString(R.string.not_eligible_for_prize))
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 0 + getString(R.string.not_eligible_for_prize).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(1.1f), 0, 0 + getString(R.string.not_eligible_for_prize).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary_text)), 0, 0 + getString(R.string.not_eligible_for_prize).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append("\n\n")
        // The description starts after the title and the two newlines; a 20-character title gives
        // infoStart 22.
        val infoStart = (spannable.length)
        spannable.append(getString(R.string.not_eligible_for_prize_des))
        spannable.setSpan(RelativeSizeSpan(0.9f), infoStart, infoStart + getString(R.string.not_eligible_for_prize_des).length,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondary_text)), infoStart, infoStart + getString(R.string.not_eligible_for_prize_des).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.screenInfo.setEmptyContent(R.drawable.ic_empty_referral,
            spannable,R.color.background_primary,true
        )
        sharedViewModel.streakCount.observe(viewLifecycleOwner, DialogObserver(this,1))
        referralViewModel.streaks.observe(viewLifecycleOwner, RewardListObserver(this,0))
        referralViewModel.counters.observe(viewLifecycleOwner,DialogObserver(this,0))


        // Observe claim events
        referralViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { event: String ->
            when (event) {
                "ON_POINTS_CLAIM_SUCCESS" -> {
                    sharedViewModel.completeTour(PelviRenTourType.REFERRAL_EARNING)
                    (streak?.loyaltyReward)?.let {
                        if (it.isNotEmpty()) Toast.makeText(requireContext(), R.string.reward_claimed_successfully, Toast.LENGTH_SHORT).show()
                    }
                    streak?.let {
                        // orderLimit is decremented before the lookup, so it drops even when the
                        // streak is no longer in the list.
                        referralViewModel.orderLimit--
                        // Remove the claimed streak; reset once the list is empty
                        val index = adapter.items.indexOf(it)
                        if (index >= 0 && index < adapter.items.size) {
                            adapter.items.removeAt(index)
                            adapter.notifyItemRemoved(index)
                            if (adapter.items.isEmpty()) {
                                referralViewModel.resetCounters()
                            }
                        }
                    }
                }
            }
        })
        referralViewModel.balance.observe(viewLifecycleOwner, RewardListObserver(this,1))
        referralViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { response: NetworkErrorResponse ->
                val message: String = response.message ?: ""
                requireContext()?.apply {
                    BaseDialogFragment.showAndSetPresenter(
                        AlertDialogFragment.AlertDialogBuilder.newInstance(message = message, positiveButton = getString(R.string.ok), cancelable = true),
                        childFragmentManager, null
                    )
                }
        })
        // The first page is requested here, once the observers are in place; later pages come from
        // the scroll listener.
        referralViewModel.fetchStreaks(false)
    }
}
