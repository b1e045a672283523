/*
 * This bound service asks the fused location provider for a short burst of high-accuracy fixes. It
 * writes each fix into the shared LocationHelper and also sends it to CleverTap. Clients bind
 * through bindIfPermitted, which binds only when location permissions are granted, and then call
 * requestLocationUpdates on the service they get from the LocalBinder. Each request first runs a
 * location settings check and then subscribes to updates. A single Disposable holds the
 * subscription; it is replaced on every call and disposed in onDestroy, so at most one
 * subscription is live.
 */
package com.app.dravano.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.binding.view.LocationPermissions
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration
import pub.devrel.easypermissions.EasyPermissions
import app.dravano.requests.LocationHelper

/**
 * Location service that requests device location updates
 */
class LocationUpdatesService: Service() {
    /**
     * Resolved when the service is constructed, and throws if LocationHelper.instance has not been
     * set by then.
     */
    private val locationRepository: LocationHelper = LocationHelper.instance
            ?: throw IllegalStateException("Location repository must be initialized on app start")

    private val binder = LocalBinder()

    /**
     * Holds the current subscription, and requestLocationUpdates disposes the previous one before
     * assigning a new one.
     */
    var locationDisposable: Disposable? = null

    /**
     * Lazy so that applicationContext is used only after the service is attached; the value is
     * null when CleverTap has no default instance.
     */
    private val cleverTapInstance: CleverTapAPI? by lazy {
        CleverTapAPI.getDefaultInstance(applicationContext)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Class used for the client Binder.
     */
    inner class LocalBinder : Binder() {
        /**
         * Lets a client in the same process call requestLocationUpdates directly on this service.
         */
        fun getService(): LocationUpdatesService = this@LocationUpdatesService
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        // Stops any pending location updates so the subscription does not outlive the service.
        locationDisposable?.dispose()
        locationDisposable = null
        super.onDestroy()
    }

    /**
     * Request device location updates
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Callers must hold location permission; bindIfPermitted checks it only at bind time.
        // Retries if the location API connection is suspended.
        val config = ReactiveLocationProviderConfiguration.builder()
            .setRetryOnConnectionSuspended(true)
            .build()
        val reactiveLocationProvider = ReactiveLocationProvider(applicationContext, config)

        // With numUpdates set to 2 the request ends after two fixes, and fixes arrive no faster
        // than one every 5000 ms.
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setNumUpdates(2)
            .setFastestInterval(5000)

        // Cancels an earlier request so that repeated calls do not stack subscriptions.
        locationDisposable?.dispose()

        // Built from the same location request, so the settings check covers the same accuracy
        // that the updates ask for.
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        // Check the location settings first, then listen for updated locations
        locationDisposable = reactiveLocationProvider
            .checkLocationSettings(locationSettingsRequest)
            .flatMap { reactiveLocationProvider.getUpdatedLocation(locationRequest) }
            .observeOn(AndroidSchedulers.mainThread())
            .filter { location -> location != null }
            .subscribe({ location ->
                // The screens read the device's position from the location repository.
                locationRepository.lastLatLng = LatLng(location.latitude, location.longitude)
                // Also sends the raw Location to CleverTap when an instance exists.
                cleverTapInstance?.setLocation(location)
            }, { error ->
                error.printStackTrace()
            })
    }
    companion object {
        /**
         * Binds the given service connection only when permissions are acquired
         */
        @JvmStatic
        fun bindIfPermitted(context: Context, locationServiceConnection: ServiceConnection) {
                // Without the permissions nothing is bound, so the connection's callbacks never
                // fire.
                if (EasyPermissions.hasPermissions(context, *LocationPermissions.permissions)) {
                    // BIND_AUTO_CREATE creates the service if it is not already running, which
                    // triggers the LocationHelper check in its constructor.
                    context.bindService(Intent(context, LocationUpdatesService::class.java),
                        locationServiceConnection,
                        Context.BIND_AUTO_CREATE)
                }
        }
    }
}
