/*
 * Finishes the custom box screen once a dialog answers. Only RESULT_OK has an effect; any other
 * result code leaves the view model and navigation untouched.
 */
package app.ramadan.widgets

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment

class DialogResultListener(private val fragment: CustomBoxFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<out Any>) {
        // Positive result: clear the box and leave the screen
        if (resultCode == Activity.RESULT_OK) {
            fragment.viewModel.customBox.value = null
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
