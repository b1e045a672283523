/*
 * Lists a partner's day slots, one row per PartnerDaySlot, with the day name in titleText and the
 * formatted operating hours in tvFullyBooked. Items come from the items list kept by
 * ListRecyclerAdapter.
 */
package app.store.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ListRecyclerAdapter
import app.ui.adapter.AdapterViewHolder
import app.databinding.TwoTextBinding
import com.app.dravano.R
import com.app.dravano.v2.models.partner.PartnerDaySlot

class PartnerDaySlotAdapter(context: Context) : ListRecyclerAdapter<PartnerDaySlot, RecyclerView.ViewHolder>(context) {

    /**
     * Keeps the data-binding object so binding can set both text views without looking them up
     * again.
     */
    class DaySlotViewHolder(adapter: PartnerDaySlotAdapter, val binding: TwoTextBinding) :
        AdapterViewHolder<PartnerDaySlot>(adapter, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Inflates through DataBindingUtil, so the item_eid_day_time_selection layout must be a
         * data-binding layout that matches TwoTextBinding.
         */
        val binding = DataBindingUtil.inflate<TwoTextBinding>(inflater, R.layout.item_eid_day_time_selection, parent, false)
        return DaySlotViewHolder(this, binding)
    }

    /**
     * A position with no item in items returns early and leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DaySlotViewHolder).update(items.getOrNull(position) ?: return)
    }

    private fun DaySlotViewHolder.update(partnerSlots: PartnerDaySlot) = binding.apply {
        // day.label is used as a string resource id and resolved with the row's own context.
        titleText.text = itemView.context.getString(partnerSlots.day.label)
        tvFullyBooked.text = partnerSlots.getOperationalHours(itemView.context)
    }
}
