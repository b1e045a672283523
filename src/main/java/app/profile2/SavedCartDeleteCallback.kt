package app.profile2

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.checkout.tasks.DeleteCartAction
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity
import kotlinx.coroutines.launch

class SavedCartDeleteCallback(private val activity: SavedCartDetailActivity) : ResultCallback {
  override fun onResult(resultCode: Int, result: Array<Any>) {
    if (resultCode == Activity.RESULT_OK) {
      // Nothing is deleted on cancel, or when the basket or its id is null. The basket is the saved one this page
      // shows (opened from the saved carts list), as the page's "make active" button reads it.
      activity.viewModel.cartRepository.selectedBasket.value?.id?.let {
        activity.viewModel.viewModelScope.launch { DeleteCartAction(activity.viewModel, it).execute() }
      }
    }
  }
}
