/*
 * Gives the adapters a LayoutInflater taken from the parent group's context.
 */
package app.dravano.clickhandler

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewInflaters {
    fun inflaterFor(group: ViewGroup, name: String): LayoutInflater {
        return LayoutInflater.from(group.context)
    }
}
