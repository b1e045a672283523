package statusbar

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.dravano.extensions.setStatusBarColorFromResource

/**
 * Applies the screen's status bar colour again whenever the back stack changes, since a fragment
 * shown in between may have set its own.
 */
class StatusBarBackStackListener(
    private val activity: AppCompatActivity,
    @ColorRes private val colorRes: Int
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        activity.setStatusBarColorFromResource(colorRes)
    }
}
