/*
 * Lets one Observer type serve two LiveData streams of BannerFragment, choosing the branch by
 * kind. For the banner list it shows or hides the fragment root and reloads bannerAdapter. With
 * more than one banner it also starts the auto-scroll timer and keeps a single indicator
 * decoration, then attaches a fresh PagerSnapHelper. For the loading state, only NONE hides the
 * screen info and root. It writes straight into the fragment's public binding, adapter and
 * handler, so the fragment's view must exist when it runs.
 */
package app.store.brands

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import app.promotions.BannerIndicatorDecoration
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.Banner

/**
 * Observer for [BannerFragment]: [kind] 0 handles the banner list, any other value the loading state.
 */
class BannerObserver(
    private val bannerFragment: BannerFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked. A null or non-list value throws here.
                @Suppress("UNCHECKED_CAST")
                val banners = value as List<Banner>
                bannerFragment.binding.root.visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE

                if (banners.isNotEmpty()) {
                    // Copies the list so the adapter holds its own ArrayList rather than the
                    // LiveData's instance.
                    bannerFragment.bannerAdapter.banners = ArrayList(banners)
                    bannerFragment.bannerAdapter.notifyDataSetChanged()
                    bannerFragment.binding.recyclerView.adapter = bannerFragment.bannerAdapter
                    // PagerSnapHelper.attachToRecyclerView throws if another fling listener is
                    // already set. On a repeat emission the previous helper is still attached, so
                    // it is cleared first.
                    bannerFragment.binding.recyclerView.onFlingListener = null

                    if (banners.size > 1) {
                        bannerFragment.handler.postDelayed(bannerFragment.autoScrollTask, 4000L)
                        val recyclerView = bannerFragment.binding.recyclerView
                        // Walks backwards so removing an index does not shift decorations not yet
                        // checked. Only one indicator survives repeated emissions.
                        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                            if (recyclerView.getItemDecorationAt(i) is BannerIndicatorDecoration) recyclerView.removeItemDecorationAt(i)
                        }
                        bannerFragment.binding.recyclerView.addItemDecoration(
                            BannerIndicatorDecoration(
                                bannerFragment.requireContext()
                            )
                        )
                    }

                    val snapHelper = PagerSnapHelper()

                    snapHelper.attachToRecyclerView(bannerFragment.binding.recyclerView)
                }
            }
            else -> {
                val resource = value as Constants.LoadingState?

                if (resource == Constants.LoadingState.NONE) {
                    // Any state other than NONE leaves visibility unchanged here.
                    bannerFragment.binding.screenInfo.visibility = View.GONE
                    bannerFragment.binding.root.visibility = View.GONE
                }
            }
        }
    }
}
