/*
 * Callback that asks the listener to share a referral; with a null listener it does nothing.
 */
package app.boost.ui

import app.ui.fragment.PredictionListener

internal class NotifyListenerLambda(
    private val listener: PredictionListener?,
) : () -> Unit {

    override fun invoke() {
        listener?.shareReferral()
    }
}
