// Stand-in for the Facebook SDK's CodelessManager (com.facebook.appevents.codeless; see com/facebook/FacebookSignIn.kt
// for why the SDK is not used): enable()/disable() do nothing, as no codeless events are bound or sent.
package com.facebook.appevents.codeless

object CodelessManager {
    @JvmStatic
    fun enable() {}

    @JvmStatic
    fun disable() {}
}
