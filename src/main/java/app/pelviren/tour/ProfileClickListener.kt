/*
 * Handles clicks on a VipProfileFragment: type 0 opens profile editing, and any other type opens a
 * VipLevelDialog on the child fragment manager.
 */
package app.pelviren.tour

import android.os.Bundle
import android.view.View

class ProfileClickListener(private val profileFrag: VipProfileFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> profileFrag.openEditProfile()
            else -> {
                val level = profileFrag.tourViewModel.level
                val bundle = Bundle()
                // Converts the level to a zero-based index for the dialog's reward list, so level
                // 3 passes 2, while 0 or below passes unchanged.
                bundle.putInt("ARG_VIP_LEVEL", if (level > 0) level - 1 else level)
                val dialog = VipLevelDialog().also { it.arguments = bundle }
                dialog.show(profileFrag.childFragmentManager, null)
            }
        }
    }
}
