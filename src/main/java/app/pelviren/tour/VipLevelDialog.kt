/*
 * Bottom sheet listing the daily rewards of one VIP level, chosen by the ARG_VIP_LEVEL index read
 * in onCreate. When the view is created, it starts loading VIP levels through the activity-scoped
 * landing view model if none are cached. VipLevelsObserver then fills the list and arrows once
 * data arrives. updateContent rebinds the same views from vipLevel as read at call time, so the
 * new index must be set before calling it.
 */
package app.pelviren.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pelviren.ui.PelviRenLandingViewModel
import app.pelviren.ui.collectVipLevels
import app.databinding.ProgressListBindingBase
import app.donation.RecyclerViewUtils
import app.viewmodel2.ViewModelFactory
import pelviren.ui.adapter.RewardListAdapter
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.VipLevelsData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.fragments.setUpBottomSheet
import app.viewmodel.ViewModelProviderHelper

class VipLevelDialog : BottomSheetDialogFragment() {

    val viewModel: PelviRenLandingViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            PelviRenLandingViewModel::class.java
        )
    }
    /**
     * Zero-based index into allVipRewards, 0 when no arguments are given. It is not range-checked,
     * so an index past lastIndex throws when rewards bind.
     */
    var vipLevel: Int = 0
    lateinit var binding: ProgressListBindingBase
    val adapter: RewardListAdapter by lazy { RewardListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        isCancelable = true
        arguments?.let {
            vipLevel = it.getInt("ARG_VIP_LEVEL")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setUpBottomSheet()
        binding = ProgressListBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RecyclerViewUtils.addSpacing(16, 16, binding.listView)
        binding.actionButton.setOnClickListener { dismiss() }
        // Loads only when nothing is cached; otherwise the observer gets the existing value once
        // it becomes active.
        if (viewModel.vipLevelsData.value == null) {
            val vm = viewModel
            vm.coroutineScope.launch { vm.collectVipLevels() }
        }
        viewModel.vipLevelsData
            .observe(viewLifecycleOwner, VipLevelsObserver(this))
    }

    fun bindTitle(it: VipLevelsData) {
        // Uses vipLevel as the index, so it shares the range rule of updateContent.
        binding.subtitleView.text = it.allVipRewards[vipLevel].title
    }

    companion object {
        const val ZERO_INDEX = 0
        fun updateContent(dialog: VipLevelDialog, it: VipLevelsData) {
            dialog.adapter.setRewards(it.allVipRewards[dialog.vipLevel].dailyWinnings)
            dialog.bindTitle(it)
            // The start arrow hides at index 0 and the end arrow at lastIndex, so with 5 levels
            // index 4 shows only the start arrow.
            dialog.binding.startIcon.visibility = if (dialog.vipLevel == ZERO_INDEX) View.INVISIBLE else View.VISIBLE
            dialog.binding.endIcon.visibility =
                if (dialog.vipLevel != it.allVipRewards.lastIndex) View.VISIBLE else View.INVISIBLE
        }
    }
}
