/*
 * Lists payment methods as selectable cards and reports the user's choices through the callBack
 * lambda. Each bound row looks up its Payment option and fills the end and subtitle texts by type
 * (card, wallet or other). It then tints the stroke by selection and, for cash on delivery, builds
 * radio buttons from the method's choices. Clicks on the end text and on those buttons go through
 * PaymentOptionClickListener, and card clicks go through ItemClickListener. selectedCard,
 * cardCount, walletBalance and borderRequired are read on every bind, so a change to them shows
 * only after the rows are rebound.
 */
package adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.enums.Payment
import compat.ContextColors
import app.dravano.extensions.setPriceWithCurrency
import app.databinding.PaymentMethodBinding2
import com.app.dravano.communication.models.PaymentMethod
import app.databinding.PaymentMethodBinding
import app.adapters2.ItemClickListener
import logging.AppLogger
import app.ui.ListRecyclerAdapter

class PaymentMethodAdapter(context: Context, var selectedCard: String?, var cardCount: Int, var walletBalance: Float?, var callBack: (Boolean, Boolean, Int?, String?, Boolean) -> Unit) : ListRecyclerAdapter<PaymentMethod, RecyclerView.ViewHolder>(context) {

    /**
     * Whether the rows are drawn with a border; the payment methods screen clears it while the
     * list loads.
     */
    var borderRequired: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PaymentMethodBinding2>(inflater, R.layout.list_item_payment_option, parent, false)
        return PaymentMethodViewHolder(binding, this)
    }

    inner class PaymentMethodViewHolder(val binding: PaymentMethodBinding2, val adapter: PaymentMethodAdapter) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One listener per holder is shared by all the choice buttons of that row. Mode 1 makes it
         * read the tags of the clicked button.
         */
        val choiceClickListener: View.OnClickListener = PaymentOptionClickListener(this, this@PaymentMethodAdapter, 1)

        /** The stroke width the card was inflated with. */
        val defaultStrokeWidth: Int = binding.cardView.strokeWidth
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PaymentMethodViewHolder
        // If the position is past the end of items, the method returns without binding and the row
        // keeps its old content.
        val paymentMethod =  items.getOrNull(position) ?: return

        val paymentOption = Payment.find(paymentMethod)
        holder.binding.payment = paymentOption
        holder.binding.executePendingBindings()

        // Both texts are reset to visible because a recycled holder may still be GONE from an
        // earlier bind. The branches below hide them again where needed.
        holder.binding.tvEndEvent.visibility = View.VISIBLE
        holder.binding.tvSubTitle.visibility = View.VISIBLE

        if(paymentOption.key == Payment.CARD.key) {

            // When there is at least one card, the subtitle shows selectedCard. If that text
            // contains "No Card Selected", both texts are hidden. A null selectedCard leaves both
            // texts visible, with an empty subtitle.
            if(cardCount>=1){
                holder.binding.tvSubTitle.text= selectedCard
                holder.binding.tvEndEvent.text = context.getString(R.string.card_method)
                holder.binding.tvEndEvent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                selectedCard?.let {
                    holder.binding.tvEndEvent.visibility = if(!it.contains("No Card Selected")) View.VISIBLE else View.GONE
                    holder.binding.tvSubTitle.visibility = if(!it.contains("No Card Selected")) View.VISIBLE else View.GONE
                }

            }else{
                holder.binding.tvEndEvent.visibility = View.GONE
                holder.binding.tvSubTitle.visibility = View.GONE
            }

        } else if(paymentOption.key == Payment.WALLET.key){

            holder.binding.tvEndEvent.text = context.getString(R.string.wallet)
            // The wallet row puts the checkbox selector drawable on the left of the end text. The
            // card branch clears compound drawables, so a recycled card row does not keep it.
            holder.binding.tvEndEvent.setCompoundDrawablesWithIntrinsicBounds(ContextColors.getDrawable(context, R.drawable.checkbox_selector), null, null, null)


            // A null balance skips setting the price and hides the subtitle.
            if (walletBalance == null) holder.binding.tvSubTitle.visibility = View.GONE
            walletBalance?.toFloat()?.let {

                holder.binding.tvSubTitle.setPriceWithCurrency(it)

            }

        } else{
            holder.binding.tvEndEvent.visibility = View.GONE
            holder.binding.tvSubTitle.visibility = View.GONE
        }

        // Without a border the card draws no stroke at all.
        holder.binding.cardView.strokeWidth = if (borderRequired) holder.defaultStrokeWidth else 0
        // Selected methods get the primary stroke colour and the rest get the shadow start colour.
        // When the stroke width above is 0, the colour has no visible effect.
        if (paymentMethod.isSelected){
            holder.binding.cardView.setStrokeColor(ContextColors.getColor(context, R.color.primary))

        }else {
            holder.binding.cardView.setStrokeColor(ContextColors.getColor(context, R.color.cardview_shadow_start_color))

        }
        // The mode-0 listener calls callBack only when the end text reads exactly "Money" or
        // "Change".
        holder.binding.tvEndEvent.setOnClickListener(PaymentOptionClickListener(holder, this, 0))

        holder.binding.cardView.setOnClickListener(ItemClickListener(this, position, holder, paymentMethod))
        // Choice buttons from a previous bind are removed and the group is hidden. Only cash on
        // delivery rows that have choices show the group again.
        holder.binding.paymentChoicesGroup.removeAllViews()
        holder.binding.paymentChoicesGroup.visibility = View.GONE
        if (!paymentMethod.choices.isEmpty()) {
            if (paymentOption.key == Payment.CASH_ON_DELIVERY.key) {

                holder.binding.paymentChoicesGroup.setTag(R.id.groupVal, paymentMethod.selectedChoice)
                holder.binding.paymentChoicesGroup.removeAllViews()
                holder.binding.paymentChoicesGroup.visibility = if (paymentMethod.isSelected) View.VISIBLE else View.GONE
                for (ch in paymentMethod.choices) {
                    val radioButton = holder.adapter.inflater.inflate(R.layout.choice_button, holder.binding.paymentChoicesGroup, false)
                    // Any failure while setting up the choice is logged and rethrown as a cast failure
                    try {
                        (radioButton as RadioButton).apply {
                            // The view id is the hash code of the label text, so two choices with
                            // the same label text get the same id.
                            this.id = context.getString(ch.label).hashCode()
                            setTag(R.id.choice, ch)
                            setTag(com.app.dravano.R.id.position, position)
                            setTag(R.id.groupVal, ch.key)
                            setText(ch.label)
                            setOnClickListener(holder.choiceClickListener)
                            // The comparison ignores case: a key of "cash" against a
                            // selectedChoice of "CASH" is checked.
                            this.isChecked = ch.key.equals(paymentMethod.selectedChoice, true)
                        }
                    } catch (e: Exception) {
                        AppLogger.logException(e)
                        throw ClassCastException("applyAs cannot be completed. Please make sure you have specified class types correctly.")
                    }
                    holder.binding.paymentChoicesGroup.addView(radioButton)
                }
            }
        }

    }
}
