/*
 * Adapts a one-argument view predicate to a two-argument function that ignores the
 * CounterViewModel argument.
 */
package app.dravano.extensions

import android.view.View
import app.binding.view.CounterViewModel

class ViewClickPredicate(private val action: (View) -> Boolean) : (CounterViewModel, View) -> Boolean {

    override fun invoke(p1: CounterViewModel, p2: View): Boolean = action(p2)

}
