package app.message

import android.widget.Toast
import androidx.annotation.StringRes
import app.pelviren.tour5.PelviRenLandingFragment

/**
 * Shows the string resource as a short toast, if the fragment is still attached. Post it to the
 * main looper when calling from another thread.
 */
class ShowMessageRunnable(
    private val fragment: androidx.fragment.app.Fragment,
    @StringRes private val messageRes: Int
) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}
