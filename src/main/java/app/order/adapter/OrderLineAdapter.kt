package app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dashboard3.ImageViewBinder
import app.databinding.AbstractImageBinding
import app.dispatch.FeedbackLineViewType
import com.app.dravano.R
import com.app.dravano.data.entities.OrderLine

/**
 * The item count equals orderItems.size plus the feedback lines (only the feedback screen's
 * adapter has any), which follow the order lines.
 */
class OrderLineAdapter(private val orderItems : List<OrderLine>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Texts of the feedback lines. */
    val feedbackMessages = ArrayList<String>()
    private var activity: FragmentActivity? = null
    private var feedbackViewType: FeedbackLineViewType? = null

    /** The order feedback screen's adapter: no order lines, only the feedback lines. */
    constructor(activity: FragmentActivity, viewType: FeedbackLineViewType, host: Fragment) : this(emptyList()) {
        this.activity = activity
        this.feedbackViewType = viewType
    }

    /**
     * Rebuilds the feedback lines: the return line for logged-in users when the view type offers
     * returns, and the delay line while the partner is in downtime.
     */
    fun addFeedbackMessages(showReturnOption: Boolean, showDownTime: Boolean) {
        val context = activity ?: return
        feedbackMessages.clear()
        if (showReturnOption && feedbackViewType == FeedbackLineViewType.VIEW_TYPE_ORDER_FEEDBACK) {
            feedbackMessages.add(context.getString(R.string.order_return_message))
        }
        if (showDownTime) feedbackMessages.add(context.getString(R.string.order_delay_message))
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (position < orderItems.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) return object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        val binding = AbstractImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderLineViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderItems.size + feedbackMessages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= orderItems.size) {
            (holder.itemView as TextView).text = feedbackMessages[position - orderItems.size]
            return
        }
        val orderItem = orderItems[position]
        (holder as OrderLineViewHolder).binding.let {binding ->
            orderItem.image?.let {
                ImageViewBinder.loadImage(binding.imageView, "binding.itemImage", 2131231437, binding.imageView, it, false, 4)
            }
        }
    }

    inner class OrderLineViewHolder(val binding : AbstractImageBinding) : RecyclerView.ViewHolder(binding.root)
}
