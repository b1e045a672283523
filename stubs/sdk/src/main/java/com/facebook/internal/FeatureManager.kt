// Stand-in for the Facebook SDK's FeatureManager (com.facebook.internal; see com/facebook/FacebookSignIn.kt for why
// the SDK is not used): only its Callback interface, which two of the app's merged callback classes implement.
package com.facebook.internal

object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
