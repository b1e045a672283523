package app.search2

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import functions.ValueMapper

// Shared instance class: maps a string to whether it is empty, and restores timeline windows from bundles
class EmptyStringPredicate(id: Int) : ValueMapper<String, Boolean>, Bundleable.Creator<Bundleable> {

    /**
     * True only for "". A string of spaces counts as non-empty.
     */
    override fun apply(it: String): Boolean = it.length == 0

    /**
     * Both methods ignore the constructor argument, so either shared instance behaves the same.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = Timeline.Window.CREATOR.fromBundle(bundle)

    companion object {
        @JvmField
        val EMPTY_CHECK = EmptyStringPredicate(0)

        @JvmField
        val EMPTY_CREATOR = EmptyStringPredicate(1)
    }
}
