package app.pelviren.tour

import android.view.View
import com.app.dravano.pelviren.data.model.common.VipLevelsData

/**
 * Steps the dialog back one VIP level and redraws it. The arrow is hidden on the first level, so
 * the level never goes below 0.
 */
class PreviousLevelClickListener(
    private val dialog: VipLevelDialog,
    private val data: VipLevelsData
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (dialog.vipLevel > VipLevelDialog.ZERO_INDEX) {
            dialog.vipLevel--
            VipLevelDialog.updateContent(dialog, data)
        }
    }
}
