/*
 * Shows rider tips in a RecyclerView, binding each to a TipView that is marked selected when it
 * equals selectedTip. Each TipView gets onTipSelection as its click listener. The adapter itself
 * changes the selection only through selectTip, which may also swap the list's custom entry for a
 * new amount.
 */
package app.checkout.tip

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.state.RiderTip
import com.app.dravano.checkout.presentation.ui.view.widget.riderTipView.TipView

class TipAdapter(
    var tips: List<RiderTip> = emptyList(),
    var onTipSelection: (RiderTip) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedTip: RiderTip? = null
        private set

    // A tip already in the list is simply selected. Take tips [10, 20, custom 0] and RiderTip(35):
    // the custom entry becomes a copy of 35 with isCustom set, and that copy is selected. If the
    // list has no custom entry, the list and the previous selection stay as they are. A null tip,
    // a zero amount or an empty list sets selectedTip directly, so null clears the selection.
    fun selectTip(selectTipArg: RiderTip?) {
        if(tips.contains(selectTipArg)){
            selectedTip = selectTipArg
            notifyDataSetChanged()
        } else {
            if (selectTipArg != null && selectTipArg.amount != 0 && tips.isNotEmpty()) {
                val customTip = selectTipArg.copy(isCustom = true)
                val find = tips.find { tip: RiderTip -> tip.isCustom }
                var changed = false
                tips = if (find != null) {
                    changed = true
                    tips.map {
                        if (it.isCustom)
                            customTip
                        else it
                    }.toMutableList()
                } else {
                    tips
                }
                if(changed) {
                    selectedTip = customTip
                }
                notifyDataSetChanged()
            } else {
                selectedTip = selectTipArg
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = tips.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TipViewHolder) {
            val tip = tips[position]
            tipView.riderTip = tip
            // Selection is found by equality, so the custom copy stored in tips matches the
            // selectedTip set from it.
            tipView.select = tip == selectedTip

            tipView.onClickListener = onTipSelection
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val tipView = TipView(parent.context, null)
        return TipViewHolder(tipView)
    }

    inner class TipViewHolder(val tipView: TipView) : RecyclerView.ViewHolder(tipView)
}
