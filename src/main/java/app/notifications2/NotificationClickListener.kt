/*
 * Click handler for a notification row: kind 0 forwards the view, the item and the holder's
 * current adapter position to the holder's callback, and any other kind toggles the row between
 * expanded and collapsed.
 */
package app.notifications2

import android.view.View
import com.app.dravano.v2.models.notification.Notification

class NotificationClickListener(private val holder: NotificationAdapter.ViewHolder, private val item: Notification,
                                private val kind: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> holder.callback.onItemClick(v!!, item, holder.absoluteAdapterPosition)
            else -> {
                with(holder) {
                    // An id with no stored state counts as collapsed, so the first tap expands the
                    // row and stores true.
                    val expanded = expandedStates[item.id] ?: false
                    if(expanded) {
                        collapse()
                    } else {
                        expand()
                    }
                    expandedStates[item.id] = !expanded
                }
            }
        }
    }
}
