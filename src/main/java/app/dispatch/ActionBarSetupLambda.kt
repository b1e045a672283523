/*
 * Configures an action bar to show the up button and home icon while hiding the title.
 */
package app.dispatch

import androidx.appcompat.app.ActionBar

object ActionBarSetupLambda : (ActionBar) -> Unit {

    override fun invoke(bar: ActionBar) {
        bar.setDisplayHomeAsUpEnabled(true)
        bar.setDisplayShowHomeEnabled(true)
        bar.setDisplayShowTitleEnabled(false)
    }
}
