package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The child views of a ViewGroup, in order. */
object ViewGroupChildren {

    @JvmStatic
    fun of(group: ViewGroup): Sequence<View> = group.children
}
