/*
 * Shows a bottom sheet that lists category strings from the arguments, marks those found in the
 * preselected list, and lets the user toggle them. onViewCreated fills the lazily built adapter
 * and records the preselected row. Each tap then goes through onSelected, which flips isSelected
 * flags, updates selectedPosition and redraws the affected rows. The action button stays enabled
 * only while at least one item is selected.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters2.CategoryAdapter
import app.donation.addSpacing
import app.ramadan.widgets.BackClickListener
import app.ui.BottomSheetHostFragment
import com.app.dravano.R
import com.app.dravano.v2.models.CategoryItem
import app.databinding.RecyclerButtonBinding

class CategorySelectionSheet : BottomSheetHostFragment<ResultCallback>() {
    
    lateinit var binding : RecyclerButtonBinding

    /**
     * Built on first access, which reads the multi-selection flag from the arguments, so the
     * arguments must be set before the view is created.
     */
    val adapter by lazy {
        CategoryAdapter(
            showSelection = arguments?.getBoolean("ARG_MULTI_SELCTION") ?: false,
            onCategoryClick = this::onSelected
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogNoCancellTheme)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.category_selection_bottom_sheet,
                 container,
              false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener(DispatchClickListener(this))
        binding.imageView.setOnClickListener(BackClickListener(this))
        binding.subtitleView.text = arguments?.getString("ARG_TITLE")

        // Copied from the arguments; when that argument is missing the list stays empty and no
        // item starts selected.
        val selectedList = mutableListOf<String>().apply {
            arguments?.getStringArrayList("ARG_SELECTED_LIST")
                ?.let { addAll(it) }
        }

        // When the category argument is absent the whole block is skipped: no adapter is attached
        // and the button state is left untouched.
        arguments?.getStringArrayList("ARG_CATEGORY_LIST")
            ?.map{ 
                CategoryItem(it, selectedList.contains(it))
             }
            ?.run {
                binding.recyclerView.adapter = adapter
                adapter.categoryList.clear()
                adapter.categoryList.addAll(this)
                // In single selection mode remember the position of the preselected item
                if (!adapter.showSelection) {
                    // indexOf(null) yields -1, so with no preselected item selectedPosition is -1;
                    // with ["A","B","C"] and "B" preselected it becomes 1.
                    adapter.selectedPosition =
                        adapter.categoryList.indexOf(adapter.categoryList.firstOrNull { it.isSelected })
                }
                adapter.notifyDataSetChanged()
                addSpacing(16, 16, binding.recyclerView)

                binding.button.isEnabled =
                    adapter.categoryList.any { it.isSelected }
            }
    }

    private fun onSelected(item: CategoryItem?) {
        if (item != null) {
            // An item that is not in the list gives -1, which fails the check below and changes no
            // row.
            val position = adapter.categoryList.indexOf(item)
            val defaultIndex = CategorySelectionSheet.DEFAULT_POSITION

            if (position >= defaultIndex) {
                val selectedPosition = adapter.selectedPosition
                if (!adapter.showSelection && selectedPosition != -1) {
                    // Single selection: toggle the tapped item and release the previous one
                    if (selectedPosition != position) {
                        adapter.categoryList[position].isSelected = !adapter.categoryList[position].isSelected
                        adapter.categoryList[selectedPosition].isSelected = !adapter.categoryList[selectedPosition].isSelected
                        adapter.notifyItemChanged(selectedPosition)
                        adapter.selectedPosition = position
                    } else {
                        adapter.categoryList[position].isSelected = !adapter.categoryList[position].isSelected
                        adapter.selectedPosition = -1
                    }
                } else {
                    // Reached in multi-selection mode, or in single mode while nothing is
                    // selected; only the tapped row flips.
                    adapter.categoryList[position].isSelected = !adapter.categoryList[position].isSelected
                    adapter.selectedPosition = position
                }
                adapter.notifyItemChanged(position)
            }
        }

        binding.button.isEnabled =
            adapter.categoryList.any { it.isSelected }

        if (arguments?.getBoolean("ARG_MULTI_SELCTION") == true) {

            // The title shows how many items are selected and is hidden when that count is zero.
            adapter.categoryList.filter { it.isSelected }.run {
                binding.titleView.visibility = if (isEmpty()) View.GONE else View.VISIBLE
                binding.titleView.text = count().toString()
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
