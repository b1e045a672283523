package com.app.dravano.testing

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test support (no test of its own): a stand-in for Google's token service, which GoogleAuthUtil reaches through
 * Google Play services (not on the JVM). As the service, it hands back an OAuth token for the signed-in account; a
 * test names it in @Config(shadows = [...]).
 */
@Implements(GoogleAuthUtil::class)
class GoogleTokenService {
    companion object {
        @JvmStatic
        @Implementation
        fun getToken(context: Context, account: Account, scope: String): String = "ya29.${account.name.hashCode().toUInt()}"
    }
}
