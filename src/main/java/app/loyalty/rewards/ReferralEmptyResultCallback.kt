package app.loyalty.rewards

import app.dialog2.ResultCallback

/**
 * Passed where a sheet requires a callback but its result is ignored.
 */
class ReferralEmptyResultCallback : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<Any?>) {
        // No action is needed for the dialog result
    }
}
