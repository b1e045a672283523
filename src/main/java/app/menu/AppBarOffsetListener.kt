/*
 * Switches the collapsing toolbar between its expanded and collapsed looks on every app bar offset
 * change, updating the fragment's title, tvStatusLater label and status bar style.
 */
package app.menu

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: RestaurantPageFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
        // Zero only when fully collapsed: with a scroll range of 300, offset -300 gives 0, while
        // -120 gives -180; appBar must be non-null.
        val maxRange = abs(verticalOffset) - appBar!!.totalScrollRange

        when (maxRange != 0) {
            true -> {
                fragment.toolbarContainer.titleText.visibility = View.GONE
                fragment.binding.tvStatusLater.visibility = View.GONE
                fragment.setStatusBarLight(false)
            }

            else -> {
                fragment.toolbarContainer.titleText.visibility = View.VISIBLE
                fragment.binding.tvStatusLater.visibility = if (fragment.statusVisible) View.VISIBLE else View.GONE
                fragment.setStatusBarLight(true)
            }
        }
    }
}
