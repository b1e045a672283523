/*
 * Sets the banner pager's and tab indicator's visibility from two flags, after first dropping the
 * indicator's last tab when more than one exists. The pager is reached through the binding that
 * ShimmerBinder.attachShimmer returns for the shimmer container.
 */
package app.dashboard

import android.view.View
import app.dispatch2.ShimmerBinder
import com.facebook.shimmer.ShimmerFrameLayout

class PagerAndTabVisibilityUpdater(private val receiver: HomeFragment) :
    Function2<Boolean, Boolean, Unit> {

    override fun invoke(showPagerLayout: Boolean, showTabLayout: Boolean) {
        val tabCount = receiver.binding.bannerIndicator.tabCount
        // With 3 tabs, the tab at index 2 is removed; 0 or 1 tab is left unchanged.
        if (tabCount > 1) {
            receiver.binding.bannerIndicator.removeTabAt(tabCount - 1)
        }

        val layout: ShimmerFrameLayout = receiver.binding.appBannerShimmerContainer
        // Pager visibility is set on the binding's banner pager.
        ShimmerBinder.attachShimmer(
            layout,
            "mBinding.appBannerShimmerContainer",
            receiver,
            layout
        ).bannerPager.visibility = if (showPagerLayout) View.VISIBLE else View.GONE
        receiver.binding.bannerIndicator.visibility = if (showTabLayout) View.VISIBLE else View.GONE
    }
}
