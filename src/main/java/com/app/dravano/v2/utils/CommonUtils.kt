package com.app.dravano.v2.utils

import android.content.Context
import android.net.Uri
import app.dravano.requests.SessionManager

/**
 * Deep link helpers used by DashboardActivity, on top of DeepLinkHandler.
 */
object CommonUtils {

    /**
     * What opening the pending deep link did: nothing, a category switch on the dashboard, or a
     * separate screen.
     */
    enum class FlowType {
        NONE,
        DASHBOARD,
        GENERAL,
    }

    /**
     * Records the link as the pending deep link. With shouldOpenAsb, a link from another host is
     * opened in the browser instead.
     */
    @JvmStatic
    fun setDeepLink(uri: Uri, shouldOpenAsb: Boolean) {
        DeepLinkHandler.handleDeepLink(uri, shouldOpenAsb)
    }

    /**
     * Opens the pending deep link from the given context and tells what kind of screen it opened.
     */
    @JvmStatic
    fun getFlowType(context: Context?): FlowType = when (DeepLinkHandler.navigate(context)) {
        DeepLinkHandler.NavigationResult.NONE -> FlowType.NONE
        DeepLinkHandler.NavigationResult.DASHBOARD -> FlowType.DASHBOARD
        DeepLinkHandler.NavigationResult.GENERAL -> FlowType.GENERAL
    }

    /**
     * The session that holds the pending deep link state.
     */
    @JvmStatic
    fun getSession(): SessionManager = DeepLinkHandler.deepLinkState
}
