package app.utils

import android.content.Context
import android.widget.Toast

/** Shows the message in a short toast. */
fun Context.showToast(message: CharSequence?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Shows the message in a short toast; nothing without a context. */
@JvmName("showToastIn")
fun showToast(context: Context?, message: CharSequence?) {
    context?.showToast(message)
}
