/*
 * Shows a festival's details screen. On view creation it wires the continue button and title taps,
 * subscribes two FestivalObserver instances and an ObserverDispatcher to the view model's
 * LiveData, then asks the view model to load the details. The view model is fetched for the host
 * activity, so its state is shared with that activity's scope rather than this fragment's. The
 * observers write into mBinding and create festivalAdapter once the details arrive.
 */
package app.festival2

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bracket2.DialogActionDispatcher
import app.databinding.ProductListItemBinding
import app.dravano.extensions.openPartnerActivity
import app.festival.ui.FestivalViewModel
import app.games.ui2.ClickListener
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import referral.ObserverDispatcher

class FestivalFragment : BaseFragment() {
    /**
     * Lazily fetched through the activity, so the first access must happen while the fragment is
     * attached, or it throws IllegalStateException.
     */
    val viewModel: FestivalViewModel by lazy {
        val activity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, FestivalViewModel::class.java)
    }

    /**
     * Bolds the first case-insensitive occurrence of the festival_one_kind text inside
     * order_limitation_desc. The flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
     */
    val orderLimitSpan: CharSequence by lazy {
        val text = getString(R.string.order_limitation_desc)
        val text2 = getString(R.string.festival_one_kind)
        val indexOf = text.indexOf(text2, 0, true)
        val pair = Pair(indexOf, text2.length + indexOf)
        SpannableStringBuilder(getString(R.string.order_limitation_desc)).apply {
            val i3 = 18
            setSpan(StyleSpan(Typeface.BOLD), pair.first, pair.second, i3)
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ProductListItemBinding

    /**
     * Assigned only by the details observer, so it is uninitialized until the first details
     * response arrives.
     */
    lateinit var festivalAdapter: FestivalAdapter

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        mBinding = ProductListItemBinding.inflate(inflater, group, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mBinding.btnContinue.setOnClickListener(ClickListener(this))
        mBinding.tvTitle.setOnClickListener(DialogActionDispatcher(this))
        // Type 0 handles details and type 1 handles quantity changes; all three observers stop
        // with the view lifecycle.
        viewModel.detailResponse.observe(viewLifecycleOwner, FestivalObserver(this, 0))
        viewModel.notifyMeEvent.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.quantityChanged.observe(viewLifecycleOwner, FestivalObserver(this, 1))
        viewModel.run {
            // The time slot is set to this class's simple name before the load starts.
            currentTimeSlot = FestivalFragment::class.java.simpleName
            loadFestivalDetails()
        }
    }

    /**
     * Does nothing when the fragment has no activity; otherwise it opens the partner screen for
     * the charity listing.
     */
    fun donationNavigate() {
        activity?.openPartnerActivity(
            PartnerCategory.RAMADAN,
            1,
            Pair("INTENT_NAVIGATION", "NAVIGATE_TO_CHARITY_LISTING_SCREEN")
        )
    }

    companion object {
        const val defaultCode = 0
    }
}
