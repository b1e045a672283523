package app.ui.sheet

import android.view.View
import app.dravano.extensions.showKeyboard

/** Click handling shared by the sheet's bound views. */
object BindingUtils {
    /** A tapped text field takes the focus and shows the keyboard (a bottom sheet does not do this by itself). */
    val clickListener = View.OnClickListener { view ->
        view.requestFocus()
        view.showKeyboard()
    }
}
