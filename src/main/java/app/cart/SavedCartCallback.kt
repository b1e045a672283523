package app.cart

import app.checkout.tasks.ClearCartTask
import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import kotlinx.coroutines.launch

class SavedCartCallback(private val fragment: SavedCartFragment) : ResultCallback
{
    override fun onResult(resultCode: Int, result: Array<Any?>)
    {
        // The cart is cleared only on RESULT_OK with an active basket (the one the app bar's delete
        // shows, and the one ClearCartTask resets). The id is read before launching, so a later
        // basket change does not alter which basket is cleared.
        if (resultCode == Activity.RESULT_OK)
        {
            val basket = fragment.viewModel.cartRepository.basketLiveData.value
            if (basket != null)
            {
                val basketId = basket.id
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    ClearCartTask(viewModel, basketId).run()
                }
            }
        }
    }

}
