/*
 * Function object that disables whichever back-pressed callback it is invoked with.
 */
package app.profile.survey

import androidx.activity.OnBackPressedCallback

object BackCallbackDisabler : (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        it.isEnabled = false
    }
}
