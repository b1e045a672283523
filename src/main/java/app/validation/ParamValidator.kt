package app.validation

import kotlin.jvm.internal.Intrinsics

object ParamValidator {
    // Throws for the first null value, reporting the name given after it
    @JvmStatic
    fun checkNotNullPairs(
        value1: String?,
        name1: String?,
        value2: String?,
        name2: String?,
        value3: String?,
        name3: String?,
        value4: String?,
        name4: String?
    ) {
        // Each value is reported under the name that follows it, so a swapped pair reports the
        // wrong parameter name.
        Intrinsics.checkNotNullParameter(value1, name1)
        Intrinsics.checkNotNullParameter(value2, name2)
        Intrinsics.checkNotNullParameter(value3, name3)
        Intrinsics.checkNotNullParameter(value4, name4)
    }
}
