package helpers

import androidx.fragment.app.DialogFragment
import app.fragments.setUpBottomSheet

/**
 * Set-up steps the dialogs run from onCreateView. The set-up names open the dialog's bottom
 * sheet fully expanded; see [setUpBottomSheet].
 */
object FragmentHelper {

    @JvmStatic
    fun setUp(fragment: DialogFragment) = fragment.setUpBottomSheet()

    @JvmStatic
    fun setup(fragment: DialogFragment) = fragment.setUpBottomSheet()

    @JvmStatic
    fun applyDefaults(fragment: DialogFragment) = fragment.setUpBottomSheet()

    @JvmStatic
    fun setUpDialog(fragment: DialogFragment) = fragment.setUpBottomSheet()

    @JvmStatic
    fun initFragment(fragment: DialogFragment) = fragment.setUpBottomSheet()

    /**
     * Dims the screen behind the dialog by [amount], 0 for none to 1 for fully dark. The dialog
     * exists once onCreateView runs; without one nothing changes.
     */
    @JvmStatic
    fun setDimAmount(fragment: DialogFragment, amount: Float) {
        fragment.dialog?.window?.setDimAmount(amount)
    }
}
