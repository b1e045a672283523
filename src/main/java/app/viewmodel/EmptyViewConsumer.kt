/*
 * A view callback that does nothing, for callers that require one.
 */
package app.viewmodel

import android.view.View

object EmptyViewConsumer : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
