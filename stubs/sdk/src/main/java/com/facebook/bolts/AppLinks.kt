// Stand-in for Facebook Bolts' AppLinks (com.facebook.bolts; see com/facebook/FacebookSignIn.kt for why the SDK is
// not used): as the library, the App Link data is the bundle an App Link intent carries under "al_applink_data".
package com.facebook.bolts

import android.content.Intent
import android.os.Bundle

object AppLinks {
    @JvmStatic
    fun getAppLinkData(intent: Intent): Bundle? = intent.getBundleExtra("al_applink_data")
}
