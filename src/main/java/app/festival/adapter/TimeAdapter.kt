/*
 * Shows a festival day's time slots as chips in a RecyclerView and keeps one of them selected.
 * Rows are bound from FestivalTimeModel, whose isTimeEnabled and isTimeSelected flags set the
 * dimming, the availability label and the highlight. A tap on an enabled row moves the selected
 * flag within timeList, rebinds all rows, records the index and passes that row's Slot to
 * onTimeSelected; the position itself is not reported.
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
import com.app.dravano.festival.model.FestivalTimeModel
import com.app.dravano.festival.model.response.Slot

class TimeAdapter(val onTimeSelected: (Slot) -> Unit) : RecyclerView.Adapter<TimeAdapter.TimeViewHolder>() {
    /**
     * Selection is kept in each model's isTimeSelected flag, which onClick moves from row to row.
     */
    var timeList = arrayListOf<FestivalTimeModel>()
    var selectedIndex = -1
    var anchorIndex = 0
    /**
     * Row that the next tap deselects; -1 until the first selection.
     */
    var previousIndex = -1

    override fun getItemCount(): Int {
        return timeList.size
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        holder.timeBinding(timeList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val binding : ConstrainedTextBinding = ConstrainedTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimeViewHolder(binding)
    }

    inner class TimeViewHolder(val binding: ConstrainedTextBinding) : RecyclerView.ViewHolder(binding.root){
        fun timeBinding(timeModel: FestivalTimeModel){
            binding.titleText.text = timeModel.timeTitle
            binding.container.alpha = if (timeModel.isTimeEnabled) 1f else 0.3f
            binding.tvFullyBooked.visibility = if (!timeModel.isTimeEnabled) VISIBLE else GONE
            // slot.quantity both picks the plural form and fills in the number, so a quantity of 1
            // gives the singular text. The text is set on every row but shown only while the slot
            // is disabled.
            binding.tvFullyBooked.text = itemView.context.resources.getQuantityString(R.plurals.persons_availability, timeModel.slot.quantity, timeModel.slot.quantity)
            binding.container.setBackgroundResource(if (timeModel.isTimeSelected) R.drawable.rect_rounded_primary_or_chip_background else R.drawable.rect_rounded_chip_background)
            binding.titleText.setTextColor(if (timeModel.isTimeSelected) getColor(itemView.context, R.color.white) else getColor(itemView.context, R.color.black))
            binding.root.setOnClickListener(ItemClickListener(timeModel, this@TimeAdapter, this))
        }
    }

    class ItemClickListener(private val timeModel : FestivalTimeModel, private val adapter: TimeAdapter, private val ViewHolder: TimeViewHolder) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            if (timeModel.isTimeEnabled) {
                // Read before notifyDataSetChanged, after which the holder's position is -1 until the next layout.
                val position = ViewHolder.adapterPosition
                // Clearing the old flag before setting the new one leaves exactly one row
                // selected. Tapping the selected slot again leaves it selected and reports its
                // Slot again.
                if (adapter.previousIndex != -1) adapter.timeList[adapter.previousIndex].isTimeSelected = false
                adapter.timeList[position].isTimeSelected = true
                adapter.notifyDataSetChanged()
                adapter.previousIndex = position
                adapter.selectedIndex = position
                adapter.onTimeSelected.invoke(timeModel.slot)
            }
        }
    }
}
