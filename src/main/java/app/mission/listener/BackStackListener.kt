/*
 * Recolours the status bar on each back stack change of the mission activity. The last fragment in
 * the manager decides the colour: the missions list gets the colour resource passed in, and any
 * other fragment gets a fixed resource.
 */
package app.mission.listener

import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentManager
import app.dravano.extensions.setStatusBarColorFromResource
import app.pelviren.missions.MissionsFragment
import com.app.dravano.pelviren.ui.missions.activity.MissionActivity

internal class BackStackListener(private val activity: MissionActivity,
                                 @ColorRes private val fallbackColorRes: Int) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // The last added fragment is taken as the visible one; last() throws
        // NoSuchElementException when the list is empty.
        val lastVisibleFragment = activity.supportFragmentManager.fragments.last()
        val color = if (lastVisibleFragment !is MissionsFragment) {
            // Status bar colour resource for screens other than the missions list
            2131100460
        } else {
            fallbackColorRes
        }
        activity.setStatusBarColorFromResource(color)
    }
}
