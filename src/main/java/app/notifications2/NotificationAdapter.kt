package app.notifications2

import android.text.TextUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseListAdapter
import app.databinding.ImageThreeTextBinding
import listeners.ItemClickHandler
import com.app.dravano.R
import com.app.dravano.v2.enums.NotificationsType
import com.app.dravano.v2.models.notification.Notification
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationAdapter(var callback: ItemClickHandler<Notification>) :
    BaseListAdapter<Notification, RecyclerView.ViewHolder>(NotificationDiffs.diffCallback) {

    /**
     * Keyed by notification id, so the expanded or collapsed choice follows the item, not the
     * recycled holder. Entries are never removed.
     */
    val expandedStates = hashMapOf<Long, Boolean>()

    inner class ViewHolder(
        var binding: ImageThreeTextBinding,
        var callback: ItemClickHandler<Notification>
    ) : RecyclerView.ViewHolder(binding.root) {

        // The adapter's per-id expanded flags, for listeners that only hold this holder.
        val expandedStates get() = this@NotificationAdapter.expandedStates

        // Shows two lines with a trailing ellipsis. The subtitle serves as the toggle label.
        fun collapse() {
            binding.titleText.apply {
                binding.subtitleText.text = context.getString(R.string.read_more)
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // Removes the line limit and the ellipsis, so the full body shows.
        fun expand() {
            binding.titleText.apply {
                binding.subtitleText.text = context.getString(R.string.show_less)
                maxLines = Integer.MAX_VALUE
                ellipsize = null
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ImageThreeTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_bundle_layout,
            parent,
            false
        )
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.apply {

            (holder as ViewHolder).binding.apply {
                // The first bind defaults to collapsed. Later binds keep whatever the user last
                // chose.
                if (!expandedStates.containsKey(id)) {
                    expandedStates[id] = false
                }

                titleText.apply {
                    text = body
                    // Posted to run later on the UI thread, after the new body text has been set
                    // on the view.
                    post(
                        DeferredAction(holder.binding, item, this@NotificationAdapter, holder)
                    )
                }

                subject?.let {
                    imageView.setImageResource(
                        NotificationsType.find(
                            if (it.contains("Sent you a message", true))
                                "Sent you a message" else it
                        ).drawableId
                    )
                }

                // Relative time since the notification was sent
                actionText.text = run {
                    // No time zone is set, so dateSent is read in the device's default zone.
                    val date = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.ENGLISH
                    ).parse(dateSent)
                    val target = Calendar.getInstance().timeInMillis
                    val actual = date?.time ?: 0L
                    val diff = target - actual

                    when {
                        // Each unit is rounded down. For example, a diff of 90,000 ms gives "1m".
                        // A future date gives a negative diff, shown in seconds.
                        diff < 60_000 -> "${diff / 1000}s"
                        diff < 3_600_000 -> "${diff / 60000}m"
                        diff < 86_400_000 -> "${diff / 3_600_000}h"
                        diff < 604_800_000 -> "${diff / 86_400_000}d"
                        // A year is taken as 52 weeks (31,449,600,000 ms), not 365 days.
                        diff < 31_449_600_000 -> "${diff / 604_800_000}w"
                        else -> "${diff / 31_449_600_000}y"
                    }
                }

                // When there is a launchUrl, clearing the movement method drops link handling left
                // over from an earlier bind of this recycled view.
                if (launchUrl.isNullOrBlank()) {
                    Linkify.addLinks(titleText, Linkify.WEB_URLS)
                } else {
                    titleText.movementMethod = null
                }

                root.setOnClickListener(
                    NotificationClickListener(holder, item, 0)
                )
            }
        }
    }
}
