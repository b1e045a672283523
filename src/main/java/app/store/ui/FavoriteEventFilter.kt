/*
 * Accepts only the PRODUCT_FAVORITE_CHANGED event string. As a Bundleable creator, it rebuilds
 * objects from a Bundle through ExoPlayer's AudioAttributes creator.
 */
package app.store.ui

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.audio.AudioAttributes
import events.EventFilter

class FavoriteEventFilter(kind: Int) : EventFilter<String>, Bundleable.Creator<Bundleable> {
    /**
     * Two shared instances are built, with 0 and 1 as kind.
     */
    companion object {
        @JvmField
        val filter : FavoriteEventFilter = FavoriteEventFilter(0)
        @JvmField
        val creator : FavoriteEventFilter = FavoriteEventFilter(1)
    }
    override fun matches(event: String): Boolean {
        // The comparison is exact and case-sensitive; any other string is rejected.
        return event == "PRODUCT_FAVORITE_CHANGED"
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return AudioAttributes.CREATOR.fromBundle(bundle)
    }
}
