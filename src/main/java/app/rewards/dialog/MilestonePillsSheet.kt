/*
 * Shows a bottom sheet describing a MissionsMilestone from the arguments, together with its reward
 * winnings. The winnings are copied into a local list before any adapter is made. The IS_PILLS
 * flag then decides whether they appear as a three-column grid or through the VIP reward adapter,
 * and action button clicks go to a ClickActionListener built around this sheet.
 */
package app.rewards.dialog

import com.app.dravano.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.donation.RecyclerViewUtils
import app.callback.ClickActionListener
import app.pelviren.adapter.VipRewardAdapter
import app.pelviren.missions2.MissionsLandingViewModel
import app.databinding.ButtonListBinding4
import app.dialog2.ResultCallback
import app.viewmodel.ViewModelProviderHelper
import pelviren.ui.adapter.WinningsAdapter
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import com.app.dravano.pelviren.data.model.common.VipClaimReward

class MilestonePillsSheet : PresenterBottomSheetFragment<ResultCallback>() {

    private lateinit var binding: ButtonListBinding4
    /**
     * Resolved on first use with the host activity as owner; first access while detached throws
     * IllegalStateException.
     */
    private val viewModel by lazy {
        val activity = this.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, MissionsLandingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies this style when it builds its dialog, so it is set in onCreate,
        // before that happens.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogPrestigeShadow
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBinding4.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(ClickActionListener(this))
        // Stays empty when there are no arguments, no MILESTONE entry or no winnings, and then
        // either adapter receives an empty list.
        val winnings = arrayListOf<VipClaimReward>()
        arguments?.let {
            it.getParcelable<MissionsMilestone>("MILESTONE")?.apply {
                this.winnings?.let { w ->
                    winnings.addAll(w)
                }
                binding.subtitleView.text = this.title
                binding.titleView.text = this.description
            }

        }
        // A missing arguments bundle or IS_PILLS key compares as false and takes the second
        // branch.
        when (arguments?.getBoolean("IS_PILLS") == true) {
            true -> {
                // Pills use a three-column grid with spacing of 12 both ways; the other branch
                // uses 0 and 12 and keeps whatever layout manager the list already has.
                binding.itemList.layoutManager = GridLayoutManager(requireContext(), 3)
                RecyclerViewUtils.applySpacing(12, 12, binding.itemList)
                binding.itemList.adapter = WinningsAdapter(winnings)
            }
            false -> {
                binding.itemList.adapter = VipRewardAdapter(winnings)
                RecyclerViewUtils.applySpacing(0, 12, binding.itemList)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.button_list4
    }
}
