/*
 * Shows a referral reward summary built from the NoScratchAndWinWrapper passed under the
 * no.scratch.and.win argument. It sets a title with the order number and a subtitle with the
 * current user's first name. The referral message is turned into bullet lines, and the winnings
 * appear in a centred, wrapping flexbox grid. The shared ReferralViewModel is read here only for
 * the current user.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.app.dravano.R
import app.bracket2.DialogActionDispatcher
import app.databinding.ListFooterBinding
import app.donation.RecyclerViewUtils
import app.games.ui2.ClickListener
import app.loyalty.referral2.ReferralViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import pelviren.ui.adapter.RewardListAdapter
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.v2.models.refer.NoScratchAndWinWrapper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.viewmodel.ViewModelProviderHelper
import java.util.regex.Pattern

class MyReferralsShareFragment : BaseFragment() {

    private val viewModel: ReferralViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtain(ViewModelFactory.getInstance(), hostActivity, ReferralViewModel::class.java)
    }

    /**
     * Null when there are no arguments or nothing under the key; the message card is then hidden
     * and no winnings are listed.
     */
    val scratchWrapper: NoScratchAndWinWrapper? by lazy {
        arguments?.getParcelable<NoScratchAndWinWrapper>("no.scratch.and.win")
    }

    private lateinit var binding: ListFooterBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListFooterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionBar.title.text = getString(R.string.you_have_unlocked_x, scratchWrapper?.orderNumber)
        binding.actionBar.subtitle.text = getString(R.string.order_number_zx, viewModel.currentUser?.firstName)

        val messages = scratchWrapper?.referralData?.msg
        if (messages != null) {
            // Turn <li> items into bullet lines
            val matcher = Pattern.compile("<li>(.*?)</li>").matcher(messages)
            // Each <li>x</li> becomes <br>• x, then the first <br> is dropped so the list does not
            // open with a blank line. For example, <li>A</li><li>B</li> becomes • A<br>• B.
            // Because the dot does not match newlines, items that span lines are left as they are.
            val bulleted = matcher.replaceAll("<br>\u2022 $1").replaceFirst("<br>", "")
            binding.lytReferWin.message.text = HtmlCompat.fromHtml(bulleted, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            binding.lytReferWin.root.visibility = View.GONE
        }

        binding.lytReferWin.button.setOnClickListener(DialogActionDispatcher(this))
        binding.actionButton.setOnClickListener(ClickListener(this))

        // Missing or empty winnings return here, before the recycler view gets a layout manager or
        // adapter.
        val winnings = scratchWrapper?.winnings ?: return
        if (winnings.isEmpty()) return
        // Items flow left to right, wrap onto new lines when a row is full, and each line is
        // centred; the ROW direction is set in both the constructor and apply.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        RecyclerViewUtils.addSpacing(16, 16, binding.recyclerView)
        // The winnings are copied into a new ArrayList for the adapter.
        binding.recyclerView.adapter = RewardListAdapter(ArrayList<VipClaimReward>(winnings), true)
    }
}
