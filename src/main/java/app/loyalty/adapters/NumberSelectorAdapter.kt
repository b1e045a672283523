/*
 * Shows a list of integers as selectable rows and tracks one selected row. Each bind attaches a
 * NumberSelectListener that holds the row's adapter position and number. On click it updates
 * selectedPosition and asks for the previous and new rows to be rebound, and that rebind swaps
 * their red selected look for the grey or transparent unselected look. The row layout and holder
 * type depend only on forFriendCount.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.binding.view.FormatUtils
import app.dravano.extensions.applyTextColor
import app.databinding.TextOnlyBinding
import app.databinding.TitleBinding3

/**
 * forFriendCount picks one look for every row: plain numbers in circles, or rupee-formatted amounts
 * in bordered boxes. onNumberSelected receives (value, position).
 */
class NumberSelectorAdapter(
    var numbersList: ArrayList<Int>,
    val onNumberSelected: ((Int, Int) -> Unit)? = null,
    private val forFriendCount: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ButtonViewHolder(val binding: TextOnlyBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NumberViewHolder(val binding: TitleBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * Index of the selected row, or NO_POSITION (-1) when nothing is selected.
     * NumberSelectListener writes it and treats -1 as having no previous row to refresh.
     */
    internal var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = numbersList.size

    /**
     * getItemViewType is not overridden, so the layout depends only on forFriendCount.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (forFriendCount) {
            val binding: TitleBinding3 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_calculator_referral_count,
                parent,
                false
            )
            NumberViewHolder(binding)
        } else {
            val binding: TextOnlyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_friend_monthly_budget,
                parent,
                false
            )
            ButtonViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val number = numbersList[position]

        when (holder) {
            is ButtonViewHolder -> {
                // Amount rows wrap the formatted number in the rupee_symbol_text string resource.
                holder.binding.textView.text = holder.binding.textView.context.getString(
                    R.string.rupee_symbol_text, FormatUtils.formatPrice(number.toLong())
                )
                // This is compared against the holder's current adapter position. Tapping row 2
                // after row 0 makes only row 2 red once both rows are rebound.
                if (selectedPosition == holder.absoluteAdapterPosition) {
                    holder.binding.textView.setBackgroundResource(R.drawable.red_border_bg)
                    holder.binding.textView.applyTextColor(R.color.bg_color)
                } else {
                    holder.binding.textView.setBackgroundResource(R.drawable.grey_border_bg)
                    holder.binding.textView.applyTextColor(R.color.black)
                }

                // A fresh listener is attached on every bind, so the captured position and value
                // follow the item now shown in this recycled holder.
                holder.itemView.setOnClickListener(
                    NumberSelectListener(
                        adapter = this,
                        position = holder.absoluteAdapterPosition,
                        value = number
                    )
                )
            }
            is NumberViewHolder -> {
                // Friend-count rows show the raw integer, so 5 is shown as "5", with no rupee
                // formatting.
                holder.binding.titleText.text = number.toString()
                if (selectedPosition == holder.absoluteAdapterPosition) {
                    holder.binding.titleText.setBackgroundResource(R.drawable.red_circle_icon)
                    holder.binding.titleText.applyTextColor(R.color.bg_color)
                } else {
                    holder.binding.titleText.setBackgroundResource(R.drawable.transparent_circle_icon)
                    holder.binding.titleText.applyTextColor(R.color.black)
                }

                holder.itemView.setOnClickListener(
                    NumberSelectListener(
                        adapter = this,
                        position = holder.absoluteAdapterPosition,
                        value = number
                    )
                )
            }

        }
    }
}
