package app.xoom.checkout

import androidx.appcompat.app.ActionBar

/**
 * Runs with an ActionBar as receiver.
 */
val ActionBarSetupLambda: ActionBar.() -> Unit = {
    n(true)
    p(false)
}
