/*
 * Packs three values into one object that serves as a scheduler critical section, a Task
 * continuation, or a function over a location settings result. Each constructor fills target,
 * secondary and argument with one trio of objects, and each interface method casts them back to
 * the trio it expects. An instance therefore works only through the method that matches the
 * constructor that built it. The location path checks permissions, then builds a location-updates
 * stream and a last-location stream from the provider's client and joins them.
 */
package app.util.factory

import com.app.dravano.services.LocationUpdatesService
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.binding.view.LocationPermissions
import fl.LocationProvider
import hl.LastLocationObservable
import hl.LocationUpdatesObservable
import pub.devrel.easypermissions.EasyPermissions
import java.util.Objects

/**
 * The three fields are typed Any, so the compiler does not check which trio an instance holds;
 * only the casts inside each method do.
 */
class DeferredAction : SynchronizationGuard.CriticalSection<Any?>, pj.d_2<Any, Any>, Continuation<Any, Any> {
    @JvmField val target: Any
    @JvmField val secondary: Any
    @JvmField val argument: Any
    constructor(service: LocationUpdatesService, locationProvider: LocationProvider, locationRequest: LocationRequest) {
        target = service
        secondary = locationProvider
        argument = locationRequest
    }
    constructor(scheduler: DefaultScheduler, transportContext: TransportContext, event: EventInternal) {
        target = scheduler
        secondary = transportContext
        argument = event
    }
    constructor(remoteConfig: FirebaseRemoteConfig, firstTask: Task<*>, secondTask: Task<*>) {
        target = remoteConfig
        secondary = firstTask
        argument = secondTask
    }
    /**
     * Works only on an instance built with the scheduler constructor; with any other trio the
     * first cast throws ClassCastException.
     */
    override fun execute(): Any? {
        return com.google.android.datatransport.runtime.scheduling.DefaultScheduler.b(target as com.google.android.datatransport.runtime.scheduling.DefaultScheduler, secondary as com.google.android.datatransport.runtime.TransportContext, argument as com.google.android.datatransport.runtime.EventInternal, )
    }

    /**
     * Needs the remote-config trio; the incoming task is passed on after the two stored tasks.
     */
    override fun then(task: Task<Any>): Any {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.g(target as com.google.firebase.remoteconfig.FirebaseRemoteConfig, secondary as com.google.android.gms.tasks.Task<*>, argument as com.google.android.gms.tasks.Task<*>, task, )
    }

    /**
     * Needs the service, provider and request trio; the casts fail on any other instance.
     */
    override fun apply(settingsResult: Any): Any {

        val service = target as LocationUpdatesService
        val locationProvider = secondary as LocationProvider
        val locationRequest = argument as LocationRequest
        settingsResult as LocationSettingsResult

        val permissions = LocationPermissions.permissions

        // The check runs before any stream is built, so a missing permission throws
        // SecurityException and nothing is observed.
        if (!EasyPermissions.hasPermissions(service, *permissions)) throw SecurityException("No Location Permission")
        //check if permission is accepted

        val pointerEvent = locationProvider.pointerEvent
        var locationUpdates = locationProvider.client.observe(LocationUpdatesObservable(pointerEvent, locationRequest))
        val numUpdates = locationRequest.numUpdates

        // Only a count strictly between zero and Int.MAX_VALUE is applied. For example, numUpdates
        // 1 calls p(1), while 0 or Int.MAX_VALUE leaves the update stream unchanged.
        if (numUpdates > 0 && numUpdates < Int.MAX_VALUE) {
            locationUpdates = locationUpdates.p(numUpdates.toLong())
        }


        // Uses the same pointerEvent as the update stream above.
        val lastLocation = locationProvider.client.observe(LastLocationObservable(pointerEvent))

        // Throws NullPointerException if observe returned null, before the array below is built.
        Objects.requireNonNull(locationUpdates)

        Objects.requireNonNull(lastLocation, "other is null")
        // The array order puts lastLocation before locationUpdates.
        val sources = arrayOf<mj.i_2<*>>(lastLocation, locationUpdates)

        // emit the last known location first, then the location updates
        return ck.a_2.b(vj.c_2(ck.a_2.b(vj.j_2(sources)), rj.a_2.a, mj.c_2.c, ak.d_2.BOUNDARY))

    }

}
