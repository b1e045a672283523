/*
 * Binds paged wallet transactions into rows. DiffUtil matches rows by transaction time and
 * compares the credit flag, amount and title. Each bind shows a direction icon and colour taken
 * from isCredit, the title, a formatted timestamp and the unsigned amount. The constructor flag
 * picks which of two amount formatters is used.
 */
package app.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.FormatUtils
import app.dravano.extensions.resolveThemeColor
import app.dravano.extensions.setPriceWithCurrency
import app.databinding.RelativeHeaderBaseBinding
import dates.ServerTimeUtils
import com.app.dravano.R
import com.app.dravano.v2.models.WalletTransactionHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class WalletTransactionAdapter(private val useCurrencyFormat: Boolean) :
    PagedListAdapter<WalletTransactionHistory, WalletTransactionAdapter.WalletTransactionViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WalletTransactionHistory>() {
            // Two transactions with the same transactionTime count as the same row, so only a
            // content change re-binds that row in place.
            override fun areItemsTheSame(
                oldItem: WalletTransactionHistory,
                newItem: WalletTransactionHistory
            ): Boolean = oldItem.transactionTime == newItem.transactionTime

            // Title comparison is case-sensitive, and a difference in any of these three fields
            // triggers a re-bind.
            override fun areContentsTheSame(
                oldItem: WalletTransactionHistory,
                newItem: WalletTransactionHistory
            ): Boolean =
                oldItem.isCredit == newItem.isCredit &&
                        oldItem.amount == newItem.amount &&
                        oldItem.title.equals(newItem.title, ignoreCase = false)
        }
    }

    override fun onBindViewHolder(holder: WalletTransactionViewHolder, i: Int) {
        getItem(i)?.let { transaction ->
            val calendar = Calendar.getInstance()
            // The calendar starts at the current time and is then passed with transactionTime to
            // applyTimestamp; its resulting time is what gets formatted below.
            ServerTimeUtils.applyTimestamp(calendar, transaction.transactionTime)
            holder.binding.rootLayout.setBackgroundResource(R.drawable.wallet_item_background_ripple)
            holder.binding.iconView.setImageResource(if (transaction.isCredit)
                R.drawable.ic_wallet_arrow_down_1
            else
                R.drawable.ic_wallet_arrow_up_1)

            holder.binding.detailView.text = transaction.title
            holder.binding.valueView.text = holder.dateTimeFormat.format(calendar.time)

            // Colour follows isCredit, not the sign of the amount.
            holder.binding.labelView.setTextColor(
                if (transaction.isCredit) holder.itemView.resolveThemeColor(2131099779)
                else holder.itemView.resolveThemeColor(2131099825)
            )

            // Both branches drop the sign, e.g. -12.5 is shown as 12.5, so direction appears only
            // through the icon and colour.
            if (useCurrencyFormat) {
                holder.binding.labelView.text =
                    if (transaction.amount < 0f) FormatUtils.instance.formatFloatPrice(
                        abs(transaction.amount)
                    ) else FormatUtils.instance.formatFloatPrice(transaction.amount)
            } else {
                // Without currency format, setPriceWithCurrency renders the value instead of
                // formatFloatPrice.
                holder.binding.labelView.setPriceWithCurrency(if (transaction.amount < 0f) abs(transaction.amount) else transaction.amount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): WalletTransactionViewHolder {
        // Each holder gets its own SimpleDateFormat, with an English pattern of day, month name,
        // year, "at" and 12-hour time with AM/PM, so no formatter is shared between holders.
        return WalletTransactionViewHolder(
            SimpleDateFormat("dd MMMM, yyyy 'at' hh:mm a", Locale.ENGLISH),
            RelativeHeaderBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class WalletTransactionViewHolder(
        val dateTimeFormat: SimpleDateFormat,
        val binding: RelativeHeaderBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
