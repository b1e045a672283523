/*
 * Debounces clicks: a click within defaultInterval ms of the last accepted one is dropped.
 */
package com.app.dravano.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0;

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Dropped clicks don't reset the window: with 1000 ms, taps at 0, 600 and 1100 ms fire at
        // 0 and 1100.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
