package app.common

import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Makes the dialog's window [ratio] of the screen width wide (height wraps its content). Does
 * nothing before the dialog exists.
 */
fun DialogFragment.setWidthRatio(ratio: Float) {
    val width = (resources.displayMetrics.widthPixels * ratio).toInt()
    dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
}
