package com.app.dravano.communication

/**
 * A fragment that can reload its content in place instead of being replaced by a new instance.
 */
interface ReloadFragmentCallback {
    fun reloadFragment()
}
