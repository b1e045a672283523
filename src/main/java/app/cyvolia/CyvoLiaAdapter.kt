/*
 * Shows delivery reports as RecyclerView rows, each with a status label, a subtitle of quantity,
 * unit and time slot, and a status icon. The list is diffed with CyvoLiaDiff.itemCallback.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it from the report and
 * then asks the holder's setStatusIcon to draw the icon.
 */
package app.cyvolia

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CyvoLiaItemBinding
import androidx.core.content.ContextCompat
import com.app.dravano.data.enums.OrderState
import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport
import dairy.benefit.ui.ItemBindingInflater

class CyvoLiaAdapter :
    ListAdapter<CyvoLiaReport, CyvoLiaAdapter.ReportViewHolder>(CyvoLiaDiff.itemCallback) {

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val report = getItem(position)
        holder.binding.cyvoLiaReport = report
        val state = report.deliveryInfo.deliveryStatus
        // A SKIP delivery shows the localized cancelled text, and every other state shows its own
        // status value.
        val orderState = when (state) {
            OrderState.SKIP -> {
                holder.binding.root.context.resources.getString(com.app.dravano.R.string.cancelled)
            }
            else -> {
                state.status
            }
        }
        holder.binding.textView2.text = orderState

        // For example, quantity 2, unit "L" and slot 07:00 to 08:00 give "2 L • 07:00 - 08:00".
        val subtitle =
            "${report.deliveryInfo.quantity} ${report.deliveryInfo.uom} • ${report.deliveryInfo.timeSlot.from_time} - ${report.deliveryInfo.timeSlot.to_time}"

        holder.binding.textView3.text = subtitle
        val imageView = holder.binding.imageView

        // Only DELIVERED gets the milk icon; every other state, SKIP included, gets the cancelled
        // background with a close icon. Both branches set the background and the image, so a
        // recycled row never keeps the previous item's icon.
        when (state) {
            OrderState.DELIVERED -> {
                val backgroundResId = com.app.dravano.R.drawable.bg_pop_tag_milk
                val iconResId = com.app.dravano.R.drawable.ic_milk
                holder.setStatusIcon(imageView, backgroundResId, iconResId)
            }
            else -> {
                val backgroundResId = com.app.dravano.R.drawable.bg_pop_tag_cancelled
                val iconResId = com.app.dravano.R.drawable.ic_close
                holder.setStatusIcon(imageView, backgroundResId, iconResId)
            }
        }
        // Applies the bound report at once, so the row is measured with its data in this pass
        // rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val binding = ItemBindingInflater.inflate<CyvoLiaItemBinding>(
            parent, "parent", com.app.dravano.R.layout.list_item_dairy_daily_delivery_history_report, parent, false
        )
        return ReportViewHolder(binding)
    }

    inner class ReportViewHolder(val binding: CyvoLiaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads both drawables from the image view's own context and sets one as the background
         * and the other as the foreground image.
         */
        fun setStatusIcon(imageView: ImageView, backgroundResId: Int, iconResId: Int) {
            val backgroundDrawable = ContextCompat.getDrawable(imageView.context, backgroundResId)
            imageView.background = backgroundDrawable
            val iconDrawable = ContextCompat.getDrawable(imageView.context, iconResId)
            imageView.setImageDrawable(iconDrawable)
        }
    }
}
