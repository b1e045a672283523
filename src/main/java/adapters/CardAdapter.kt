/*
 * Lists saved payment cards: each row shows the number, holder name, an expiry reformatted from
 * ISO form to month/year, and a brand icon looked up by card type. The selected card, tracked by
 * selectedId, gets a primary-colour outline, and all others get a near-black one. Clicks on the
 * card or its delete icon go through CardClickListener, which updates selectedId and calls the
 * listener; rows repaint only when they are rebound.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuidedCardBinding
import app.upload.progress.ItemActionListener
import com.app.dravano.R
import com.app.dravano.communication.models.CardDetail
import com.checkout.android_sdk.Utils.CardUtils
import compat.ContextColors
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CardAdapter(
    context: Context,
    val listener: ItemActionListener<CardDetail>?,
    var selectedId: String?,
    private val showDelete: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the owner, which must also notify the adapter; this class never changes it.
     */
    val cards: ArrayList<CardDetail> = ArrayList()
    private var context: Context

    init {
        this.context = context
    }

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardViewHolder
        val card = cards[position]
        viewHolder.binding.priceView.text = card.number
        viewHolder.binding.subtitleView.text = card.name

        try {

            // The expiry is parsed as year-month-day and shown as two-digit month and year; a null
            // expiry leaves the text null.
            viewHolder.binding.titleView.text = card.expiryDate?.let {
                SimpleDateFormat("MM/yy", Locale.US).format(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).parse(it)
                )
            }
        } catch (e: ParseException) {
            // A badly formed expiry clears the text rather than showing the raw value.
            e.printStackTrace()
            viewHolder.binding.titleView.text = null
        }

        card.cardType?.let {
            viewHolder.binding.endImageView.setImageResource(
                try {
                    // The type is upper-cased and looked up by name in CardUtils.Cards; an unknown
                    // name makes valueOf throw, and the default card icon is shown. A null type
                    // leaves the image as it was.
                    CardUtils.Cards.valueOf(it.uppercase(Locale.ROOT)).resourceId
                } catch (e: Exception) {
                    e.printStackTrace()
                    R.drawable.ic_default_card
                }
            )
        }

        // Click type 0 on the card body means select.
        viewHolder.binding.cardView.setOnClickListener(
            CardClickListener(
                this,
                card,
                position,
                0
            )
        )


        // Only a non-empty selectedId that equals the card's id gets the highlight; a null or
        // empty selectedId outlines every card in near-black.
        if (!selectedId.isNullOrEmpty() && selectedId.equals(card.id)) {
            viewHolder.binding.cardView.strokeColor =
                ContextColors.getColor(context, R.color.colorPrimary)
        } else {
            viewHolder.binding.cardView.strokeColor =
                ContextColors.getColor(context, R.color.colorAlmostBlack)
        }
        // Click type 1 on the start icon is passed on as the delete or long-click action.
        viewHolder.binding.startImageView.setOnClickListener(
            CardClickListener(
                this,
                card,
                position,
                1
            )
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<GuidedCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.payment_option_item,
                parent,
                false
            )
        // Set once per created holder, since showDelete cannot change after construction.
        binding.startImageView.visibility = if (showDelete) View.VISIBLE else View.GONE
        return CardViewHolder(binding)
    }

    inner class CardViewHolder(val binding: GuidedCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
