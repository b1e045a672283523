/*
 * Handles list-related LiveData for the dashboard, with mode choosing the meaning: 0 header
 * visibility, 1 a refresh signal, and any other value a new PagedList for the adapter.
 */
package app.dashboard2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.paging.DashboardPagingSource
import com.app.dravano.v2.models.food.DashboardItem
import kotlin.jvm.internal.Ref
import androidx.paging.PagedList

class DashboardListObserver(val fragment: DashboardFoodFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode) {
            0 -> {
                    t as Boolean
                    fragment.dashboardFoodBinding.headerModel.root.visibility = if (!t) View.GONE else View.VISIBLE
            }
            1 -> {
                t as Boolean
                // The Boolean value is ignored: any emission clears the adapter, resets the
                // request page to 1 and invalidates the current paging source so paging restarts;
                // nothing happens when no factory exists.
                fragment.viewModel.dataSourceFactory.value?.let { factory ->
                    fragment.adapter.submitList(null)
                    factory.requestParams.value?.page = 1
                    (factory.sourceLiveData.value as DashboardPagingSource?)?.invalidate()
                }
            }
            else -> {
                t as PagedList<DashboardItem>
                val performorScrollIndex = Ref.IntRef().apply { element = -1 }
                // only scroll on the first page load
                if (fragment.adapter.currentList.isNullOrEmpty()) {
                    performorScrollIndex.element = fragment.findPartnerTilesIndex(t)
                }
                fragment.adapter.submitList(t)

                if (performorScrollIndex.element > -1) {
                    val handler = Handler(Looper.getMainLooper())
                    // The scroll is posted 500 ms later on the main looper, after the list has
                    // been submitted; an index of -1 means no scroll.
                    handler.postDelayed({
                        fragment.dashboardFoodBinding.itemList.scrollToPosition(performorScrollIndex.element)
                    }, 500)
                }
            }
        }

    }
}
