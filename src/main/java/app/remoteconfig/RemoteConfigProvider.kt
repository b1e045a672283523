/*
 * Holds one shared Firebase Remote Config instance, created on first access, plus settings with a
 * five-hour minimum fetch interval.
 */
package app.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit

object RemoteConfigProvider {
    val settings = remoteConfigSettings {
        // Five hours is 18000 seconds.
        minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(5)
    }
    val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig
    }
}
