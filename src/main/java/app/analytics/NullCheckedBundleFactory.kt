package app.analytics

import android.os.Bundle
import kotlin.jvm.internal.Intrinsics

object NullCheckedBundleFactory {

    // Only the first argument is null-checked (the second one names it); the bundle holds the last pair
    @JvmStatic
    fun createBundle(
        key1: String?,
        value1: String?,
        key2: String?,
        value2: String?
    ): Bundle {
        // Throws when key1 is null. Neither key1 nor value1 is put in the bundle.
        Intrinsics.checkNotNullParameter(key1, value1)
        val bundle = Bundle()
        bundle.putString(key2, value2)
        return bundle
    }
}
