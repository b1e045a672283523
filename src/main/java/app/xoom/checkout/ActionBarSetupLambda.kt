package app.xoom.checkout

import androidx.appcompat.app.ActionBar

/**
 * Runs with an ActionBar as receiver.
 */
val ActionBarSetupLambda: ActionBar.() -> Unit = {
    setDisplayHomeAsUpEnabled(true)
    // The collapsing toolbar shows the title, so the action bar's own title is hidden.
    setDisplayShowTitleEnabled(false)
}
