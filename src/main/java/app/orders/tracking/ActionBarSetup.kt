/*
 * Shows the action bar's up button and hides its title when this object is invoked.
 */
package app.orders.tracking

import androidx.appcompat.app.ActionBar

/**
 * Configures the action bar.
 */
internal object ActionBarSetup : (ActionBar) -> Unit {

    override fun invoke(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }
}
