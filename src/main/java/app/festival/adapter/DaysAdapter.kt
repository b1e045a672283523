/*
 * Shows festival days as tappable chips in a RecyclerView and keeps one of them selected. Each row
 * is bound from its FestivalDaysModel, whose isDayEnabled and isDaySelected flags set the dimming,
 * the fully booked label and the highlight. A tap on an enabled row goes to ItemClickListener,
 * which moves the selected flag within daysList, rebinds every row, records the index and then
 * reports the day to onDaySelected.
 */
package app.festival.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstrainedTextBinding
import com.app.dravano.R
import com.app.dravano.festival.model.FestivalDaysModel

/**
 * onDaySelected receives the tapped day's position and its title, or an empty string when the title is
 * null.
 */
class DaysAdapter(val onDaySelected: (Int, String) -> Unit) :
    RecyclerView.Adapter<DaysAdapter.DayViewHolder>() {
    /**
     * Selection lives in these models' isDaySelected flags, so it survives rebinding and
     * scrolling.
     */
    var daysList = arrayListOf<FestivalDaysModel>()
    var selectedIndex = -1
    var anchorIndex = 0
    /**
     * Row whose flag the next tap clears; -1 means nothing has been selected yet.
     */
    var previousIndex = -1

    override fun getItemCount(): Int {
        return daysList.size
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.daysBinding(daysList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding: ConstrainedTextBinding = ConstrainedTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DayViewHolder(binding)
    }

    inner class DayViewHolder(val binding: ConstrainedTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun daysBinding(model: FestivalDaysModel) {
            binding.titleText.text = model.dayTitle
            // Disabled days show the fully booked label and drop to 30% opacity, and their taps
            // are ignored in onClick.
            binding.tvFullyBooked.visibility = if (!model.isDayEnabled) VISIBLE else GONE
            binding.container.alpha = if (model.isDayEnabled) 1f else 0.3f
            binding.container.setBackgroundResource(if (model.isDaySelected) R.drawable.rect_rounded_primary_or_chip_background else R.drawable.rect_rounded_chip_background)
            binding.titleText.setTextColor(if (model.isDaySelected) getColor(
                itemView.context, R.color.white)
            else getColor(itemView.context, R.color.black))
            // A new listener is attached on every bind, so it always holds the model now shown in
            // this row.
            binding.root.setOnClickListener(ItemClickListener(model, this, this@DaysAdapter))
        }
    }

    class ItemClickListener(
        private val daysModel: FestivalDaysModel,
        private val ViewHolder: DayViewHolder,
        private val adapter: DaysAdapter,
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            if (daysModel.isDayEnabled) {
                // Read before notifyDataSetChanged, after which the holder's position is -1 until the next layout.
                val position = ViewHolder.adapterPosition
                // Worked case: with previousIndex 2, a tap at 4 clears row 2, sets row 4, rebinds
                // all rows, then stores 4 in both indices. Tapping the selected row clears and
                // resets the same flag, so it stays selected and the callback fires again.
                if (adapter.previousIndex != -1) adapter.daysList[adapter.previousIndex].isDaySelected =
                    false
                adapter.daysList[position].isDaySelected = true
                adapter.notifyDataSetChanged()
                adapter.previousIndex = position
                adapter.selectedIndex = position
                adapter.onDaySelected.invoke(position, daysModel.dayTitle.orEmpty())
            }
        }

    }
}
