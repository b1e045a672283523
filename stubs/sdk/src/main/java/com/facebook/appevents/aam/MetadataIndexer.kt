// Stand-in for the Facebook SDK's MetadataIndexer (com.facebook.appevents.aam; see com/facebook/FacebookSignIn.kt for
// why the SDK is not used): enable() does nothing, as no app events are indexed or sent.
package com.facebook.appevents.aam

object MetadataIndexer {
    @JvmStatic
    fun enable() {}
}
