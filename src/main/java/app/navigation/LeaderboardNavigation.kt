package app.navigation

import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout

object LeaderboardNavigation {
    /**
     * Sets the icon of the tab shown by this tab view.
     */
    @JvmStatic
    fun setTabIcon(view: TabLayout.TabView, @DrawableRes icon: Int) {
        view.tab?.setIcon(icon)
    }
}
