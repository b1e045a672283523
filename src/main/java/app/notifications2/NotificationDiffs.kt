/*
 * Supplies the list adapter's DiffUtil rules: rows match by notification id, and a matched row is
 * redrawn only when the two items differ by equals.
 */
package app.notifications2

import androidx.recyclerview.widget.DiffUtil
import com.app.dravano.v2.models.notification.Notification

object NotificationDiffs {

    val diffCallback = object : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(
            oldItem: Notification,
            newItem: Notification
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Notification,
            newItem: Notification
        ): Boolean {
            return oldItem == newItem
        }
    }
}
