/*
 * Handles the basket-partner alert result. Only position -1 acts: it launches subscribeLambda in
 * the view model's scope, passing the fragment's view model and true.
 */
package dravora

import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback as DialogResultCallback
import kotlinx.coroutines.launch

internal class ResultCallback(
    private val fragment: DairyDetailFragment
) : DialogResultCallback {

    override fun onResult(position: Int, result: Array<Any>) {

        // -1: positive button
        if (position == -1) {

            fragment.apply {

                val model = viewModel

                model.viewModelScope.launch {

                    subscribeLambda(
                        model,
                        true
                    )
                }
            }
        }
    }
}
