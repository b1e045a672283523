package app.games.ui2

import android.os.Bundle
import kotlin.jvm.internal.Intrinsics

object BundleArgHelper {
    fun containsKey(bundle:Bundle?, parameterName:String, parcelClass:Class<*>, key:String):Boolean {
        // Reports a missing bundle under the caller's parameter name.
        Intrinsics.checkNotNullParameter(bundle, parameterName)
        // Set before the lookup so parcelables of parcelClass can be unmarshalled when the bundle
        // is read.
        bundle!!.classLoader = parcelClass.classLoader
        return bundle.containsKey(key)
    }
}
