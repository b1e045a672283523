/*
 * Gives dairy screens a shared ItemIconAdapter and a way to rewrite one row's description and icon
 * in place, then redraw that row, all inside a coroutine on the fragment's lifecycle scope.
 */
package app.ui.quantity

import androidx.lifecycle.lifecycleScope
import app.dairy.adapter.ItemIconAdapter
import app.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseDairyFragment : BaseFragment() {

    val adapter = ItemIconAdapter()

    fun updateItem(index: Int, description: String, iconRes: Int = 0) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // An index past the end skips the edit, but notifyItemChanged below still runs.
                if (adapter.currentList.size > index) {
                    adapter.currentList[index].description = description
                    // Any iconRes of 0 or below, including the default, sets iconRes to null.
                    if (iconRes > 0) {
                        adapter.currentList[index].iconRes = iconRes
                    } else {
                        adapter.currentList[index].iconRes = null
                    }
                }

            }
            // Runs after the update block, on the lifecycle scope's main dispatcher, where
            // adapter notifications belong.
            adapter.notifyItemChanged(index)
        }
    }


}
