/*
 * Each call shows a new CnicDialogFragment, without a tag, in the fragment's child fragment
 * manager.
 */
package app.checkout.ui

import app.dialog2.CnicDialogFragment

/**
 * Opens the CNIC dialog.
 */
class CnicDialogOpener(private val fragment: CheckoutScreenFragment) : Function0<Unit> {
    override fun invoke() {
        CnicDialogFragment().show(
            fragment.childFragmentManager,
            null
        )
    }
}
