/*
 * Handles clicks on views of a StoreProductsFragment, with an integer action code fixed at
 * construction choosing the behaviour. Action 1 runs a StoreListingLoader in the store view
 * model's storeScope. Every other code, 0 included, opens a DismissDialogFragment marked as coming
 * from the product listing and carrying the fragment's partner category.
 */
package app.store.ui

import android.view.View
import androidx.core.os.bundleOf
import app.bottomsheet.options.DismissDialogFragment
import app.dravano.extensions.putEnum
import kotlinx.coroutines.launch

class ClickActionListener(private val fragment: StoreProductsFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(fragment) {
                    val dialog = DismissDialogFragment().apply {
                        arguments = bundleOf("IS_FROM_PRODUCT_LISTING" to true)
                                .also {
                                    // The partner category goes into the same bundle as the
                                    // listing flag, so the dialog gets both values together.
                                    it.putEnum("PARTNER_CATEGORY", partnerCategory)
                                }
                    }
                    // The dialog is shown on the child fragment manager with a null tag, which
                    // ties it to this fragment rather than to the activity.
                    dialog.show(childFragmentManager, null)
                }
            }

            1 -> {
                with(fragment) {
                    val viewModel = storeViewModel
                    viewModel.storeScope.launch {
                        StoreListingLoader(viewModel).load()
                    }
                }
            }

            else -> {
                with(fragment) {
                    val dialog = DismissDialogFragment().apply {
                        arguments = bundleOf("IS_FROM_PRODUCT_LISTING" to true)
                                .also {
                                    it.putEnum("PARTNER_CATEGORY", partnerCategory)
                                }
                    }
                    dialog.show(childFragmentManager, null)
                }
            }
        }
    }

}
