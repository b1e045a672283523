/*
 * Shows paged partners as data-bound cards from item_food_card. onCreateViewHolder inflates the
 * binding, and each bind sets the model and attaches listeners. The card tap goes to ClickHandler.
 * The trailing icon goes to shareCallback and the checkbox to favouriteCallback, both through
 * FoodListItemClickListener with action 0 or 1. That listener reaches the callbacks through this
 * adapter at tap time.
 */
package app.dashboard2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.commonproduct.adapters.ClickHandler
import app.databinding.PartnerOptionsBinding
import listeners.ItemActionHandler
import listeners.ItemClickHandler
import com.app.dravano.BR
import com.app.dravano.R
import com.app.dravano.v2.models.food.BasePartner

class FoodListAdapter(
    var callback: ItemClickHandler<BasePartner>,
    val shareCallback: ItemActionHandler<BasePartner>,
    val favouriteCallback: ItemActionHandler<BasePartner>,
    val checkboxEnabled: (() -> Boolean)?
) :
    PagedListAdapter<BasePartner, RecyclerView.ViewHolder>(FoodItemDiff.diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns FoodItemViewHolder.
        val foodItemHolder: FoodItemViewHolder = holder as FoodItemViewHolder
        val model: BasePartner? = getItem(position)

        // A null item is a placeholder that has not loaded yet, so it gets no model and no
        // listeners here.
        if (model == null) return

        foodItemHolder.binding.setVariable(BR.model, model)
        foodItemHolder.binding.executePendingBindings()
        foodItemHolder.binding.root.setOnClickListener(ClickHandler(foodItemHolder, model))
        foodItemHolder.binding.trailingIcon.setOnClickListener(FoodListItemClickListener(this, model, foodItemHolder, 0))
        val cbFav = foodItemHolder.binding.checkBox
        // Re-read on every bind; a null lambda leaves the checkbox disabled.
        cbFav.setEnabled(checkboxEnabled?.invoke() ?: false)
        foodItemHolder.binding.checkBox.setOnClickListener(FoodListItemClickListener(this, model, foodItemHolder, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PartnerOptionsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_food_card,
            parent,
            false,
        )
        return FoodItemViewHolder(binding, callback)
    }

    class FoodItemViewHolder(
        var binding: PartnerOptionsBinding,
        val callback: ItemClickHandler<BasePartner>
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * getItemViewType is not overridden, so every row reports type 0.
             */
            const val viewType = 0
        }
    }
}
