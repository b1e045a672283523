package app.checkout

import kotlin.jvm.internal.Intrinsics

object ValidationUtils {

    // Throws if key1, key2 or key3 is null; value1, value2 and value3 are the parameter names reported
    @JvmStatic
    fun checkParams(
        key1: String?,
        value1: String?,
        key2: String?,
        value2: String?,
        key3: String?,
        value3: String?,
    ) {
        // Checked in order, so the first null key throws before the later keys are checked.
        Intrinsics.checkNotNullParameter(key1, value1)
        Intrinsics.checkNotNullParameter(key2, value2)
        Intrinsics.checkNotNullParameter(key3, value3)
    }
}
