package helper

import androidx.fragment.app.DialogFragment
import app.fragments.setUpBottomSheet

/**
 * Opens this dialog's bottom sheet fully expanded; see [setUpBottomSheet].
 */
fun DialogFragment.setup() = setUpBottomSheet()
