package app.text

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

object TextResources {

    /**
     * Puts the string [resId], resolved with [view]'s resources, into [target].
     */
    @JvmStatic
    fun setText(view: View, @StringRes resId: Int, target: TextView) {
        target.text = view.resources.getString(resId)
    }
}
