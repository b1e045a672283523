package app.pelviren.tour

import android.view.View
import com.app.dravano.pelviren.data.model.common.VipLevelsData

/**
 * Steps the dialog forward one VIP level and redraws it. The arrow is hidden on the last level, so
 * the level never passes the last reward.
 */
class NextLevelClickListener(
    private val dialog: VipLevelDialog,
    private val data: VipLevelsData
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (dialog.vipLevel < data.allVipRewards.lastIndex) {
            dialog.vipLevel++
            VipLevelDialog.updateContent(dialog, data)
        }
    }
}
