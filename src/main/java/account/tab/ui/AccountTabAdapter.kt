/*
 * Shows a list of AccountTabMenuModel entries in a RecyclerView, one divider_row data-binding row
 * per entry. onCreateViewHolder inflates each row through ItemBindingInflater, and
 * onBindViewHolder hands the model to the binding and wires the row's click to a ViewClickHandler
 * built from that model.
 */
package account.tab.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerRowBinding
import app.dairy.nutrition.ViewClickHandler
import com.app.dravano.R
import dairy.benefit.ui.ItemBindingInflater

/**
 * Reassigning menuItems changes only what later binds read, because the adapter issues no change
 * notification itself.
 */
class AccountTabAdapter(var menuItems: List<AccountTabMenuModel> = emptyList()) :
    RecyclerView.Adapter<AccountTabAdapter.AccountTabViewHolder>() {

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: AccountTabViewHolder, position: Int) {
        val accountTabOptionModel = menuItems[position]
        holder.binding.model = accountTabOptionModel
        // Applies the model to the views right away, so the row shows it in this bind pass rather
        // than a later frame.
        holder.binding.executePendingBindings()
        holder.binding.rootLayout.setOnClickListener(ViewClickHandler(accountTabOptionModel))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountTabViewHolder =
        AccountTabViewHolder(
            ItemBindingInflater.inflate(
                parent,
                "parent",
                R.layout.divider_row,
                parent,
                false
            )
        )

    inner class AccountTabViewHolder(val binding: DividerRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
