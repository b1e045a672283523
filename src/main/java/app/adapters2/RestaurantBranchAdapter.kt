/*
 * Lists restaurant branches by area name and passes a row tap to an ItemClickHandler. The branch
 * whose code matches selectedCode is drawn in a different text style. Both dataList and
 * selectedCode are public and mutable, and changing either one takes effect only after the caller
 * notifies the adapter. branches exposes the same list object under a second name.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.restaurant.RestaurantBranch
import app.databinding.ItemTitleBinding
import listeners.ItemClickHandler

class RestaurantBranchAdapter(
    val callback: ItemClickHandler<RestaurantBranch>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The code is compared with each branch's code ignoring case, so "abc" matches "ABC".
     */
    var selectedCode: String = ""
    var dataList = ArrayList<RestaurantBranch>()
    // The name the map screen and its observer use for the same list.
    val branches: ArrayList<RestaurantBranch> get() = dataList

    inner class BranchViewHolder(
        var binding: ItemTitleBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BranchViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.bottom_sheet_address_option_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as BranchViewHolder
        val branch = dataList[position]

        view.binding.labelView.text = branch.area

        TextViewCompat.setTextAppearance(
            view.binding.labelView,
            if (branch.code.equals(selectedCode, ignoreCase = true)) R.style.TextViewBody1 else R.style.TextViewBody2
        )

        // The click reports the position captured at bind time, which stays the same until the row
        // is bound again.
        view.binding.root.setOnClickListener {
            callback.onItemClick(
                view.binding.root,
                branch,
                position
            )
        }

        // The last branch has no border below it
        view.binding.border.visibility =
            if (position != dataList.lastIndex) View.VISIBLE else View.GONE
    }
}
