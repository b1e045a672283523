/*
 * Behaves like the other disabler: invoking it switches the given back-pressed callback off.
 */
package app.profile.survey

import androidx.activity.OnBackPressedCallback

object BackCallbackDisablerAlt : (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        it.isEnabled = false
    }
}
