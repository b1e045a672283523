/*
 * Lists month groups, and each row holds its own inner RecyclerView that shows the group's
 * subItems. onCreateViewHolder inflates the row and builds one inner adapter of type A per view
 * holder by reflection. onBindViewHolder fills the row binding, flags the last row as loading and
 * wires the button to a ClickDispatcher. It then hands subItems to that holder's inner adapter.
 */
package app.dairy.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup
import dairy.benefit.ui.ItemBindingInflater
import app.databinding.DairyReportsMonthBinding
import kotlin.reflect.KClass

class NestedGroupAdapter<T : DairyReportsMonthGroup.IParentExpansionListener, A : ListAdapter<T, *>>(
    diffUtil: DiffUtil.ItemCallback<DairyReportsMonthGroup<T>>,
    val innerItemAdapter: KClass<A>
) : ListAdapter<DairyReportsMonthGroup<T>, RecyclerView.ViewHolder>(diffUtil) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as GroupViewHolder<T, A>) {
            val monthGroup = getItem(position) as DairyReportsMonthGroup<T>
            // True only for the last position: with itemCount 5, position 4 sets loading and
            // positions 0–3 clear it.
            val isLastItem = position >= itemCount - 1
            binding.setMonthGroup(monthGroup)
            binding.setLoading(isLastItem)
            // Applies the pending binding changes now rather than on the next frame.
            binding.executePendingBindings()
            binding.button.setOnClickListener(ClickDispatcher(monthGroup))
            // innerAdapter is null when A has no public no-argument constructor; then nothing is
            // submitted and the inner list gets no adapter.
            innerAdapter?.submitList(monthGroup.subItems)
            with (binding.recyclerView) {
                // A new vertical LinearLayoutManager is attached on every bind, replacing the
                // previous one.
                layoutManager = LinearLayoutManager(binding.root.context).apply { orientation = RecyclerView.VERTICAL }
                adapter = innerAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DairyReportsMonthBinding = ItemBindingInflater.inflate(
            parent, "parent", R.layout.list_item_dairy_month_group, parent, false
        ) as DairyReportsMonthBinding
        // the inner adapter is created through its no-argument constructor, if it has one (Java reflection: the app
        // carries no kotlin-reflect, which KClass.constructors needs)
        val constructor = innerItemAdapter.java.constructors.firstOrNull { it.parameterCount == 0 }
        @Suppress("UNCHECKED_CAST")
        return GroupViewHolder<T, A>(binding, constructor?.newInstance() as A?)
    }

    class GroupViewHolder<T : DairyReportsMonthGroup.IParentExpansionListener, A : ListAdapter<T, *>>(val binding: DairyReportsMonthBinding, val innerAdapter: A?): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

}
