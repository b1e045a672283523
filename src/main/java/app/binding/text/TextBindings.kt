package app.binding.text

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Text adapter the generated bindings call directly: a null text clears the view.
 */
@BindingAdapter("android:text")
fun setText(view: TextView, text: CharSequence?) {
    view.text = text
}
