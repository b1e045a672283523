/*
 * Shows BasePartner rows in a ListAdapter that diffs items with FoodItemDiff and binds each
 * partner into the item_food_card layout through the BR.partner variable. Each bind attaches three
 * PartnerRowClickListener instances, for the whole row, the trailing icon and the checkbox, which
 * forward to the shared DashboardListCallback. The checkbox is enabled only while the session
 * reports a logged-in user. The row's start margin depends on whether it sits at adapter position
 * 0.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.BR
import com.app.dravano.R
import com.app.dravano.v2.models.food.BasePartner
import app.dashboard2.DashboardListCallback
import app.dashboard2.FoodItemDiff
import app.dravano.extensions.dpToPx
import app.databinding.PartnerOptionsBinding
import app.dravano.requests.SessionManager as SessionRepository

class FoodItemAdapter(list: List<BasePartner>,  private val callback: DashboardListCallback) :
    ListAdapter<BasePartner, FoodItemAdapter.FoodViewHolder>(FoodItemDiff.diffCallback) {

    inner class FoodViewHolder(val binding: PartnerOptionsBinding, val callback: DashboardListCallback) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from the freshly inflated layout params, before onBindViewHolder changes them, so a
         * recycled holder that once showed the first row can get its original margin back.
         */
        val baseMarginStart: Int = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart
    }

    init {
        submitList(null)
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodViewHolder {
        return FoodViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_food_card,
                parent,
                false
            ),
            callback
        )
    }

    override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {

        val item = getItem(position)
        holder.binding.summaryChips.visibility = View.GONE
        holder.binding.setVariable(BR.partner, item)
        holder.binding.executePendingBindings()
        // The action codes 0, 1 and 2 select row click, menu click and favourite click in
        // PartnerRowClickListener.
        holder.binding.root.setOnClickListener(PartnerRowClickListener(holder, item, 0))
        holder.binding.trailingIcon.setOnClickListener(PartnerRowClickListener(holder, item, 1))
        // Binding throws IllegalStateException if the session instance has not been created yet.
        holder.binding.checkBox.isEnabled =
            (SessionRepository.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start"))
                .isLoggedIn
        holder.binding.checkBox.setOnClickListener(PartnerRowClickListener(holder, item, 2))

        // Both branches write the margin because holders are reused: the first row gets a 10dp
        // start margin, and every other row is reset to the margin it was inflated with.
        if(holder.absoluteAdapterPosition == 0){
            val params: ViewGroup.MarginLayoutParams =
                holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
              params.marginStart = holder.binding.root.dpToPx(10);
            holder.binding.root.layoutParams = params;
        } else {
            val params: ViewGroup.MarginLayoutParams =
                holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = holder.baseMarginStart
            holder.binding.root.layoutParams = params
        }
    }
}
