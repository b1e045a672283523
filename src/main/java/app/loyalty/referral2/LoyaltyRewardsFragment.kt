/*
 * Result screen that reads the current values of ReferralViewModel once in onViewCreated instead
 * of observing them. It fills the title and an HTML description from loyaltyResponseLive, the
 * goodie bag image from rewardResponseLive, and a three-column grid from the winnings. When
 * loyaltyResponseLive has no value, nothing is bound and no click listeners are set, because all
 * of it runs inside that apply block. Later changes to the LiveData are not reflected.
 */
package app.loyalty.referral2

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.dravano.extensions.loadGifOrImage
import app.databinding.OrderListBinding
import app.donation.RecyclerViewUtils
import app.help.OrderTitleClickListener
import app.viewmodel.ViewModelProviderHelper
import app.reorder.ReorderClickListener
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import pelviren.ui.adapter.WinningsAdapter
import com.app.dravano.R
import java.util.regex.Pattern

class LoyaltyRewardsFragment : BaseFragment() {

    /**
     * Uses the same provider call and activity as LoyaltyClaimFragment, which fills these LiveData
     * before this screen reads them.
     */
    val viewModel by lazy {
        val fragmentActivity = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provide(
            ViewModelFactory.getInstance(),
            fragmentActivity,
            ReferralViewModel::class.java
        )
    }
    lateinit var mBinding: OrderListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OrderListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loyaltyResponseLive.value?.apply {
            mBinding.orderStatusText.text = this.title
            // Turns <li> items into bullet lines separated by <br>
            val replaced = Pattern.compile("<li>(.*?)</li>").matcher(this.description).replaceAll("<br>\u2022 $1").replaceFirst("<br>", "")
            // HtmlCompat is used from API N, and older versions use the single-argument
            // Html.fromHtml.
            mBinding.orderDateText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(replaced, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(replaced)
            }

            viewModel.rewardResponseLive.value?.apply {
                if (this.type != null) {
                    val image = viewModel.getGoodieBagImage(this.type?.bagCode, false)
                    image?.let {
                        mBinding.ivGoodieBag.loadGifOrImage(it, R.drawable.goodie_bac_goodie_1, true)
                    }
                }
            }

            mBinding.orderTitleText.setOnClickListener(OrderTitleClickListener(this@LoyaltyRewardsFragment))
            mBinding.reorderButton.setOnClickListener(ReorderClickListener(this@LoyaltyRewardsFragment))
            // Null and empty winnings are treated alike, so the grid is configured only when there
            // is at least one item.
            val rewards = winnings?.let { if (it.isNullOrEmpty()) null else it }
            rewards?.let {
                mBinding.orderRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                RecyclerViewUtils.applySpacing(12, 12, mBinding.orderRecycler)
                // The list is copied into a new ArrayList before it is passed to the adapter.
                mBinding.orderRecycler.adapter = WinningsAdapter(ArrayList(it))
            }
        }

    }
}
