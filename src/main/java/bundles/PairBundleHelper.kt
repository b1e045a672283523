package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds an analytics event bundle from two key/value pairs. */
object PairBundleHelper {

    @JvmStatic
    fun create(key1: String, value1: Any?, key2: String, value2: Any?): Bundle =
        bundleOf(key1 to value1, key2 to value2)
}
