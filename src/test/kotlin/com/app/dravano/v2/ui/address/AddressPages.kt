package com.app.dravano.v2.ui.address

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import org.robolectric.Shadows.shadowOf

/** Test support for the address screen's pages (no test of its own). */
object AddressPages {
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of [type] in [root] (the city list and area search pages are internal to the app). */
    fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** The row at [position], scrolled to and laid out (rows fill the list's height, so one shows at a time). */
    fun rowAt(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.layoutManager?.findViewByPosition(position)
    }

    /** The row that shows [text], laid out; null when no row shows it. */
    fun rowShowing(list: RecyclerView, text: String): View? {
        val position = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { p -> rowAt(list, p)?.let { text in texts(it) } == true }
            ?: return null
        return rowAt(list, position)
    }

    /** Taps the row that shows [text]; false when no row shows it. */
    fun tapRow(list: RecyclerView, text: String): Boolean = rowShowing(list, text)?.performClick() ?: false

    /** The page the screen shows now. */
    fun ActivityUserAddress.page(): Fragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.content)
    }

    /** The list of the page named [page], once that page shows. */
    fun ActivityUserAddress.list(page: String): RecyclerView? =
        page()?.takeIf { it.javaClass.simpleName == page }?.view?.let { find(it, RecyclerView::class.java) }
}
