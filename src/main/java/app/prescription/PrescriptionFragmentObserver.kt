/*
 * Observer for the prescription list fragment, with its job picked by type. Type 0 refreshes the
 * upload button, the adapter and the menu. Any other type submits a new paged list.
 */
package app.prescription

import android.view.View
import androidx.lifecycle.Observer

class PrescriptionFragmentObserver(
    val fragment: PrescriptionListFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when(type) {
            0 -> {
                (o as Boolean?)?.let {
                    fragment.binding.button.visibility = if(fragment.viewModel.hasUploadedItems()) View.VISIBLE else View.GONE
                    fragment.callbacks.notifyDataSetChanged()
                    fragment.requireActivity().invalidateOptionsMenu()
                }
            }
            else -> fragment.callbacks.submitList(o as androidx.paging.PagedList<com.app.dravano.v2.models.Prescription>?)
        }

    }
}
