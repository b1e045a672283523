package com.app.dravano.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Test support (no test of its own): the texts a screen shows, printed by the start tests as the landing screen. */
object VisibleTexts {
    fun of(activity: Activity): List<String> = collect(activity.window.decorView)

    private fun collect(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every text under [view], shown or not (a dialog's or screen's content, read by the hub and store tests). */
    fun all(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every view of type [T] under [view] (a screen's text views, switches, web views). */
    inline fun <reified T : View> views(view: View?): List<T> = views(view, T::class.java)

    fun <T : View> views(view: View?, type: Class<T>): List<T> = when {
        view == null -> emptyList()
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    fun print(activity: Activity) {
        val fragments = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        println("Landed on ${activity.javaClass.simpleName} ${fragments.map { it.javaClass.simpleName }}: ${of(activity)}")
    }
}
