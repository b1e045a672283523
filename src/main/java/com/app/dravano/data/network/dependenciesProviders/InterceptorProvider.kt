/*
 * Builds the OkHttp interceptors for the client: a logging interceptor, a header-and-cookie
 * interceptor, and a failure reporter. The header interceptor stamps each request with the user
 * agent, the device id and every entry from NetworkHttpHeader. It then reads Set-Cookie from the
 * response, saves all of them in the session repository, and either persists the basket_id cookie
 * or replaces the caller's shared cookie list. The session repository is fetched lazily, so any
 * interceptor that touches it must run after the app has created it.
 */
package com.app.dravano.data.network.dependenciesProviders

import android.annotation.SuppressLint
import android.provider.Settings
import android.text.TextUtils

import app.dravano.requests.SessionManager as SessionRepository

import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Config
import com.app.dravano.data.network.NetworkHttpHeader
import com.app.dravano.utils.ApiException
import com.app.dravano.utils.ApiLogging
import com.app.dravano.utils.PreferencesManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import java.util.Locale

object InterceptorProvider {

    /**
     * The first access throws IllegalStateException if SessionRepository.instance is still null;
     * after a successful first access the instance is reused.
     */
    private val sessionManager by lazy {
        SessionRepository.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
    }

    /**
     * Read once, when the object is first loaded, so the application context must already be
     * available at that point.
     */
    @SuppressLint("HardwareIds")
    private val deviceId = Settings.Secure.getString(DravanoApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
    private val DEVICE_ID by lazy {
            deviceId
    }

    /**
     * A getter, not a stored value, so each request picks up the current default locale language,
     * e.g. "Android <os>; en; <device>".
     */
    @get:SuppressLint("ConstantLocale")
    private val MOBILE_USER_AGENT
        get() = "mobile 3.19.6 " +
                "Android ${Config.DeviceInfo.OS_VERSION}; " +
                "${Locale.getDefault().language}; ${Config.DeviceInfo.DEVICE_NAME}"

    fun provideHTTPLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE means this interceptor logs nothing, even when it is installed.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    fun getDeviceId():String{
        return  DEVICE_ID
    }

    /**
     * The caller's list is both read elsewhere and rewritten here, so every change to it is made
     * under a lock on that list.
     */
    fun provideCookiesInterceptor(cookies: ArrayList<String>) = Interceptor {
        val original = it.request()
        // Adds client identification headers to every request
        val newRequest = original.newBuilder().apply {
            addHeader("User-Agent", MOBILE_USER_AGENT)
            addHeader("device-id", DEVICE_ID)

            NetworkHttpHeader.getHeaders().forEach { entry ->
                val (key, value) = entry
                addHeader(key, value)
            }

            // Only requests whose path contains "/accounts/track/" get this extra header.
            if (it.request().url.toUri().path.contains("/accounts/track/")){
                addHeader("X-Requested-With", "XMLHttpRequest")
            }
        }.build()

        val response = it.proceed(newRequest)
        if (response.headers("Set-Cookie").isNotEmpty()) {
            // For "basket_id=abc; Path=/", splitting on ";" gives "basket_id=abc" as the first
            // part; an empty string means no basket cookie came back.
            val basketId = response.headers("Set-Cookie").firstOrNull { item -> item.contains("basket_id") }
                ?.split(";".toRegex(), limit = 0)
                ?.dropLastWhile { item -> item.isEmpty() }?.toTypedArray()?.get(0) ?: ""

            // Every Set-Cookie value is saved to the session, whether or not it carries a basket
            // id.
            sessionManager.saveCookies(response.headers("Set-Cookie"))
            if (!TextUtils.isEmpty(basketId)) {
                response.headers("Set-Cookie").forEach { onceItem ->
                    if (onceItem.contains("basket_id")) {
                        val basketList =
                            onceItem.split(";".toRegex(), limit = 0).dropLastWhile { item -> item.isEmpty() }
                        // Each matching header overwrites BASKET_ID, so the last basket_id header
                        // in the response wins.
                        PreferencesManager.persistString("BASKET_ID", basketList[0])
                    }
                }
            } else {
                // The shared list is replaced, not merged, with this response's cookies.
                synchronized(cookies) {
                    cookies.clear()
                    cookies.addAll(response.headers("Set-Cookie"))
                }
            }
        }
        response
    }



    fun exceptionLogInterceptor() = Interceptor {
        val chain = it
        val request = chain.request()
        val response = chain.proceed(request)
        // Any code other than 200 counts here, including other 2xx codes such as 201 or 204.
        if (response.code != 200) { // sending only bad cases to firebase
            // Reports are sent only while isFirstLaunch is true. Without Firebase options (google-services
            // values) there is no FirebaseApp and no Crashlytics to report to.
            if (sessionManager.isFirstLaunch && FirebaseApp.getApps(DravanoApplication.getAppContext()).isNotEmpty()) {
                // peekBody reads a copy, so later consumers can still read the response body.
                val responseString = response.peekBody(Long.MAX_VALUE).string()
                FirebaseCrashlytics.getInstance().recordException(ApiException(ApiLogging(request.url.toString() , response.code , responseString).toString()))
            }
        }

        response
    }
}
