/*
 * Implements several callback interfaces in one class, and each method does one fixed job: it
 * tests a String for emptiness, forwards connectivity booleans to ThirdPartyMetaHandler, rebuilds
 * a Tracks.Group from a Bundle, or toggles codeless events. The companion exposes named shared
 * instances, and ThirdPartyMetaHandler subscribes networkConnectivityConsumer to network
 * availability updates.
 */
package com.app.dravano.utils

import android.os.Bundle
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.facebook.appevents.codeless.CodelessManager
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class SharedCallbacks(id: Int) : Function<Any?, Any?>,
    Consumer<Any?>,
    FeatureManager.Callback,
    Bundleable.Creator<Bundleable>,
    TrackSelector.InvalidationListener {

    override fun apply(t: Any): Any? {
        // Casts to String, so any non-String input throws ClassCastException.
        return (t as String).isEmpty();
    }

    override fun accept(t: Any?) {
        // Each true value starts a fresh check-and-fetch in ThirdPartyMetaHandler.
        ThirdPartyMetaHandler.onConnectivityChanged(t as Boolean);
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return Tracks.Group.CREATOR.fromBundle(bundle)
    }

    override fun onCompleted(completed: Boolean) {
        // As ActivityLifecycleTracker does for the codeless events feature
        if (completed) CodelessManager.enable() else CodelessManager.disable()
    }

    override fun onTrackSelectionsInvalidated() {
        // As DownloadHelper's own listener: nothing to do
    }

    companion object {
        @JvmField
        val networkConnectivityConsumer = SharedCallbacks(0)

        @JvmField
        val emptyStringPredicate = SharedCallbacks(1)

        @JvmField
        val featureCallback = SharedCallbacks(2)

        @JvmField
        val bundleCreator = SharedCallbacks(3)

        @JvmField
        val trackSelectionListener = SharedCallbacks(4)
    }
}
