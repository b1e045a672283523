/*
 * Hides the shimmer and shows the content. It first waits one second unless the fresh-cache path
 * has already cleared shimmerPending.
 */
package app.pelviren.ui

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun PelviRenFragment.shimmerHideCoroutine() {
    if (shimmerPending) delay(1000)
    shimmerPending = true
    mBinding.shimmerLayout.stopShimmer()
    mBinding.shimmerLayout.visibility = View.GONE
    mBinding.nestedScrollView.visibility = View.VISIBLE
    showDashboardOverlay()
}
