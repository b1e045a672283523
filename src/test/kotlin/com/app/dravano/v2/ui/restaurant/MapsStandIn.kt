package com.app.dravano.v2.ui.restaurant

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy

/**
 * Test support (no test of its own): Play services' map renderer is not on the JVM, so a map screen never gets its
 * GoogleMap. This hands out a GoogleMap whose renderer does nothing; markers keep the position and title they were
 * added with. It also gives the bitmap and camera factories a renderer (Maps initialisation does that on a device).
 * The camera rests where [dragTo] leaves it.
 */
object MapsStandIn {
    private var cameraTarget = LatLng(0.0, 0.0)
    private val cameraIdleListeners = mutableListOf<zzp>()

    /** The user drags the map so that [target] is at its centre and lets go: the map's camera-idle listeners hear it. */
    fun dragTo(target: LatLng) {
        cameraTarget = target
        cameraIdleListeners.forEach { it.zzb() }
    }

    private fun defaultOf(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Character.TYPE -> 0.toChar()
        else -> null
    }

    /** An object of [type] whose methods answer defaults, stand-ins for interfaces, and [answer]'s values first. */
    private fun <T> standIn(type: Class<T>, answer: (name: String, returns: Class<*>, args: Array<Any?>) -> Any? = { _, _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            val a = args ?: emptyArray()
            when (method.name) {
                "equals" -> return@newProxyInstance self === a.getOrNull(0)
                "hashCode" -> return@newProxyInstance System.identityHashCode(self)
                "toString" -> return@newProxyInstance "stand-in ${type.simpleName}"
            }
            answer(method.name, method.returnType, a)
                ?: if (method.returnType.isInterface) standIn(method.returnType) else defaultOf(method.returnType)
        })

    fun googleMap(): GoogleMap {
        BitmapDescriptorFactory::class.java.getMethod("zza", com.google.android.gms.internal.maps.zzi::class.java)
            .invoke(null, standIn(com.google.android.gms.internal.maps.zzi::class.java))
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java))
        return GoogleMap(standIn(IGoogleMapDelegate::class.java) { name, returns, args ->
            val options = args.getOrNull(0) as? MarkerOptions
            if (name == "setOnCameraIdleListener") (args[0] as? zzp)?.let { cameraIdleListeners += it }
            if (name == "getCameraPosition") CameraPosition(cameraTarget, 15f, 0f, 0f)
            else if (name == "addMarker" && options != null) standIn(returns) { _, r, _ ->
                when (r) {
                    LatLng::class.java -> options.position
                    String::class.java -> options.title
                    else -> null
                }
            } else null
        })
    }
}
