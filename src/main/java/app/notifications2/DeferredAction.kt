/*
 * Runnable that decides, once a notification row's text view has a measured width, whether the
 * body is long enough to need an expand toggle. When it is, the subtitle becomes a toggle whose
 * clicks go to NotificationClickListener. The row is then expanded or collapsed according to the
 * state the adapter remembers for that notification id, and an id with no stored state starts
 * collapsed.
 */
package app.notifications2

import android.view.View
import app.databinding.ImageThreeTextBinding
import com.app.dravano.v2.models.notification.Notification
import kotlin.math.ceil

class DeferredAction private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any
) : Runnable {

    constructor(binding: ImageThreeTextBinding, item: Notification, adapter: NotificationAdapter, holder: NotificationAdapter.ViewHolder) :
            this(0, binding, item, adapter, holder)

    override fun run() {
        when (kind) {
            0 -> (first as ImageThreeTextBinding).run {
                val item = second as Notification
                val adapter = third as NotificationAdapter
                val holder = fourth as NotificationAdapter.ViewHolder
                // Number of lines the body needs at the current width
                val lines = ceil(titleText.paint.measureText(item.body).toDouble() / titleText.measuredWidth).toInt()
                // For example, a body measuring 450 px in a 200 px wide view gives 2.25, which
                // rounds up to 3 lines and shows the toggle, while exactly 400 px gives 2 and
                // hides it.
                if (lines > 2) {
                    subtitleText.visibility = View.VISIBLE
                    if (adapter.expandedStates.containsKey(item.id)) {
                        if (adapter.expandedStates[item.id]!!) {
                            holder.expand()
                        } else {
                            holder.collapse()
                        }
                    } else {
                        holder.collapse()
                    }
                    subtitleText.setOnClickListener(NotificationClickListener(holder, item, 1))
                } else {
                    subtitleText.visibility = View.GONE
                }
            }
        }
    }
}
