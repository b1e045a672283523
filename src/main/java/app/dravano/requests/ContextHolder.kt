/*
 * Keeps one shared, nullable ContextHolder slot that Java sees as a static field and that is null
 * until something assigns it.
 */
package app.dravano.requests

import android.annotation.SuppressLint
import android.content.Context

class ContextHolder(context: Context) {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: ContextHolder? = null

    }

}
