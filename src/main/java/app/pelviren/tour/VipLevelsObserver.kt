/*
 * Fills VipLevelDialog when VIP level data arrives: it hides the progress bar, sets the
 * description and arrow visibility for the current vipLevel, and attaches the adapter with that
 * level's rewards. It then wires both arrows to listeners that receive this data.
 */
package app.pelviren.tour

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.pelviren.data.model.common.VipLevelsData

class VipLevelsObserver(private val dialog: VipLevelDialog) : Observer<VipLevelsData> {
    override fun onChanged(it: VipLevelsData) {
        dialog.binding.progressBar.visibility = View.GONE
        dialog.binding.startIcon.visibility = View.INVISIBLE
        dialog.binding.titleView.text = it.description
        dialog.binding.startIcon.visibility =
            if (dialog.vipLevel == 0) View.INVISIBLE else View.VISIBLE
        dialog.binding.endIcon.visibility =
            if (dialog.vipLevel != it.allVipRewards.lastIndex) View.VISIBLE else View.INVISIBLE
        // The adapter is attached only here, so the list stays empty until data arrives.
        dialog.binding.listView.adapter = dialog.adapter
        dialog.adapter.setRewards(it.allVipRewards[dialog.vipLevel].dailyWinnings)
        dialog.bindTitle(it)
        dialog.binding.startIcon.setOnClickListener(PreviousLevelClickListener(dialog, it))

        dialog.binding.endIcon.setOnClickListener(NextLevelClickListener(dialog, it))
    }
}
