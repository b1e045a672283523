/*
 * Observer for a prescription list fragment that does one of two jobs, picked by type: type 0
 * reacts to list changes, and any other type turns the options menu on or off from a loading
 * state.
 */
package app.prescription

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.application.Constants.LoadingState
import java.util.ArrayList

class FragmentLiveDataObserver(val fragment: PrescriptionListFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                // Runs when hasUploaded is true or still null, and is skipped only when it is
                // false.
                if(fragment.viewModel.hasUploaded.value != false) {
                    if((value as ArrayList<*>).isNotEmpty())
                        fragment.requireActivity().invalidateOptionsMenu()
                    fragment.binding.button.visibility = if (fragment.viewModel.hasUploadedItems()) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // The menu is shown only on SUCCESS; LOADING, FAILURE or null hide it.
                fragment.setHasOptionsMenu(
                    when (value as LoadingState?) {
                        LoadingState.SUCCESS -> true
                        else -> false
                    })
            }
        }
    }
}
