package com.app.dravano.utils

import android.os.Bundle
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelector
import pj.c_2
import pj.d_2

class SharedCallbacks(id: Int) : c_2<Any?, Any?>,
    d_2<Any?>,
    FeatureManager.Callback,
    Bundleable.Creator<Bundleable>,
    TrackSelector.InvalidationListener {

    override fun apply(t: Any?): Any? {
        // Requires a non-null String; the result is true only for "".
        return (t as String).isEmpty();
    }

    override fun accept(t: Any?) {
        // Requires a Boolean; a true value makes ThirdPartyMetaHandler check and possibly fetch
        // meta info.
        ThirdPartyMetaHandler.onConnectivityChanged(t as Boolean);
    }

    override fun fromBundle(bundle: Bundle?): Bundleable {
        return Tracks.Group.a(bundle)
    }

    override fun onCompleted(completed: Boolean) {
        ActivityLifecycleTracker.d(completed)
    }

    override fun onTrackSelectionsInvalidated() {
        DownloadHelper.d()
    }

    companion object {
        /**
         * This is the consumer that ThirdPartyMetaHandler.subscribeToNetworkConnectivity
         * subscribes with.
         */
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
