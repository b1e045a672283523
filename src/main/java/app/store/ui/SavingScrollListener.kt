/*
 * Slides the fragment's saving view group in only when scrolling settles to idle while the
 * fragment is syncing; every other scroll-state change slides it out.
 */
package app.store.ui

import androidx.recyclerview.widget.RecyclerView
import extensions.slideIn
import extensions.slideOut

class SavingScrollListener(private val fragment: StoreProductsFragment) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if(newState == RecyclerView.SCROLL_STATE_IDLE && fragment.isSyncing) {
      fragment.mBinding.savingViewGroup.apply {
        this.slideIn()
      }
    } else {
      fragment.mBinding.savingViewGroup.slideOut()
    }
  }
}
