package app.observers

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds the small argument and event bundles: one or two key/value pairs. A null value is stored
 * as null under its key.
 */
object BundleFactory {

    @JvmStatic
    fun create(key: String, value: Any?): Bundle = bundleOf(key to value)

    @JvmStatic
    fun create(key1: String, value1: Any?, key2: String, value2: Any?): Bundle =
        bundleOf(key1 to value1, key2 to value2)

    @JvmStatic
    fun of(key: String, value: Any?): Bundle = create(key, value)

    @JvmStatic
    fun of(key1: String, value1: Any?, key2: String, value2: Any?): Bundle =
        create(key1, value1, key2, value2)

    @JvmStatic
    fun createBundle(key: String, data: Any?): Bundle = create(key, data)

    @JvmStatic
    fun createBundle(key1: String, value1: Any?, key2: String, value2: Any?): Bundle =
        create(key1, value1, key2, value2)
}
