package app.dravano.extensions

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Tracks
import o3.t_2
import pj.e_2

interface InsetsAndFilterHolder {
    companion object {
        val INSETS_LISTENER = t_2 { _, insets -> insets.a() }
        /**
         * Passes only non-empty strings; an empty string is rejected.
         */
        val NON_EMPTY_FILTER = e_2<String> { it.isNotEmpty() }
        val BUNDLEABLE_CREATOR = Bundleable.Creator { bundle -> Tracks.a(bundle) }

    }
}
