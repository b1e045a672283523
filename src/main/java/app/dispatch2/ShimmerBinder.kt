/*
 * Throws a NullPointerException naming the message when shimmer is null; otherwise has the
 * fragment hide the target shimmer and returns the fragment's binding.
 */
package app.dispatch2

import app.dashboard.HomeFragment
import com.facebook.shimmer.ShimmerFrameLayout
import app.databinding.HomeScreenBinding2

object ShimmerBinder {
    @JvmStatic
    fun attachShimmer(
        shimmer: ShimmerFrameLayout?,
        message: String,
        home: HomeFragment,
        target: ShimmerFrameLayout
    ): HomeScreenBinding2 {
        if (shimmer == null) throw NullPointerException("$message must not be null")
        home.hideShimmer(target)
        return home.binding
    }
}
