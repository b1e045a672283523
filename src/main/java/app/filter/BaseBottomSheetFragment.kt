package app.filter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the filter sheets; the filter callbacks receive the sheet under this type.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
