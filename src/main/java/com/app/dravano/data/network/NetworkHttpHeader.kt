/*
 * Builds the header map for each request: a Referer set to the base URL, and a Cookie made from
 * the stored session value and the basket id. When the user is logged in or the session holds
 * cookies, it also reads a stored CSRF cookie and adds its token. It throws when
 * SessionManager.instance is null.
 */
package com.app.dravano.data.network

import com.app.dravano.application.Config
import com.app.dravano.application.RxBus
import com.app.dravano.utils.PreferencesManager
import app.dravano.requests.SessionManager

object NetworkHttpHeader {
    fun getHeaders(): MutableMap<String, String> {
        val headers = hashMapOf(
            Pair("Referer", Config.BaseUrlHolder.BASE_URL)
        )
        val sessionRepo = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        var sessionCookie = PreferencesManager.getString("SESSION_V3") + "; " + sessionRepo.basketId
        if (sessionRepo.isLoggedIn() || !sessionRepo.cookies.isNullOrEmpty()) {
            val csrfCookie = PreferencesManager.getString("XCSRF_V3")
            // "name=value" cookie, trailing empty parts dropped
            val cookieList = csrfCookie.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // For "csrftoken=abc" the split gives ["csrftoken", "abc"], so the token is "abc". For
            // "csrftoken=" the empty tail is dropped, the token is null, and authorization failure
            // is reported.
            val csrfToken = cookieList.getOrNull(1)
            if (csrfToken?.isNotEmpty() == true) {
                // The whole CSRF cookie is put before the session cookie, and its value becomes
                // the X-CSRFTOKEN header.
                sessionCookie = "$csrfCookie; $sessionCookie"
                headers["X-CSRFTOKEN"] = csrfToken
            } else RxBus.onUserAuthorizationFailed()
        }
        headers["Cookie"] = sessionCookie.ifEmpty { ArrayList(cookies).joinToString(";") }
        return headers
    }
    /**
     * Shared mutable list that is read only when the Cookie header falls back to joining its
     * entries with ";".
     */
    val cookies = ArrayList<String>()
}
