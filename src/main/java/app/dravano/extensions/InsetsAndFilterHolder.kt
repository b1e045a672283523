/*
 * Shared stateless instances: an insets listener that consumes system window insets, a non-empty
 * string predicate, and a creator that restores Tracks from a Bundle.
 */
package app.dravano.extensions

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Tracks
import androidx.core.view.OnApplyWindowInsetsListener
import io.reactivex.functions.Predicate

interface InsetsAndFilterHolder {
    companion object {
        val INSETS_LISTENER = OnApplyWindowInsetsListener { _, insets -> insets.consumeSystemWindowInsets() }
        val NON_EMPTY_FILTER = Predicate<String> { it.isNotEmpty() }
        val BUNDLEABLE_CREATOR = Bundleable.Creator { bundle -> Tracks.CREATOR.fromBundle(bundle) }

    }
}
