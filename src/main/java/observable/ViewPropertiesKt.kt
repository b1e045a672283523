package observable

import android.view.View

/**
 * View property delegate that invalidates the view
 * when its value changes.
 *
 * @see [View.invalidate]
 * @see [ObservableDelegate]
 */
fun <T : View> T.invalidatingProperty(initialValue: Any?) =
    ObservableDelegate<Any?>(initialValue) { this@invalidatingProperty.invalidate() }
