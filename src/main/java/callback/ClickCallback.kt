package callback

import android.view.View

/**
 * Click listener of a data-binding layout: forwards the click with its [sourceId] to the binding,
 * which tells its views apart by that id.
 */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    fun interface Listener {
        fun handleClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) {
        listener.handleClick(sourceId, view)
    }
}
