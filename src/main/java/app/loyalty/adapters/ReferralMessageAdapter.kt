/*
 * Shows referral message cards and reports a tapped message to onMessageClicked. The highlight
 * comes only from each message's isMessageSelected flag. A caller that changes the selection must
 * update those flags and notify the adapter before the colours change.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.databinding.SimpleCardBinding
import com.app.dravano.loyalty.model.ReferralMessage

class ReferralMessageAdapter(
    var referralMessages: ArrayList<ReferralMessage>,
    val onMessageClicked: (ReferralMessage) -> Unit,
) : RecyclerView.Adapter<ReferralMessageAdapter.MessageViewHolder>() {

    inner class MessageViewHolder(val binding: SimpleCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = referralMessages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding: SimpleCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_referral_message,
            parent,
            false
        )
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = referralMessages[position]
        holder.binding.labelText.text = message.text
        // A selected card gets the red rounded background with bg_color text, and other cards get
        // the plain background with bg_message_card text. Both are set on every bind, so recycled
        // cards reset.
        holder.binding.container.setBackgroundResource(
            if (message.isMessageSelected)
                R.drawable.bg_corner_8dp_red
            else
                R.drawable.bg_corner_8dp
        )
        holder.binding.labelText.setTextColor(
            if (message.isMessageSelected)
                ContextCompat.getColor(holder.itemView.context, R.color.bg_color)
            else
                ContextCompat.getColor(holder.itemView.context, R.color.bg_message_card)
        )
        // The click changes no flag or position here; it only passes the message on.
        holder.binding.root.setOnClickListener {
            onMessageClicked(message)
        }
    }

    var highlightedPosition = 0

    var selectedPosition = RecyclerView.NO_POSITION
    var previousSelectedPosition = RecyclerView.NO_POSITION
}
