/*
 * Wraps androidx bundleOf: each value is stored by its runtime type, null is allowed, and an
 * unsupported type throws. of and build are the two-pair create, and equal keys keep the second
 * value.
 */
package app.bottomsheet.options

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds argument and analytics bundles from one or two key/value pairs. */
object BundleBuilder {

    @JvmStatic
    fun create(key: String, value: Any?): Bundle = bundleOf(key to value)

    @JvmStatic
    fun create(key1: String, value1: Any?, key2: String, value2: Any?): Bundle =
        bundleOf(key1 to value1, key2 to value2)

    @JvmStatic
    fun of(key1: String, value1: Any?, key2: String, value2: Any?): Bundle = create(key1, value1, key2, value2)

    @JvmStatic
    fun build(key1: String, value1: Any?, key2: String, value2: Any?): Bundle = create(key1, value1, key2, value2)
}
