/*
 * On RESULT_OK, posts null to isPlayServiceAvailable so that its observers run again; other result
 * codes change nothing.
 */
package app.dashboard

import app.dialog2.ResultCallback

class ResultCallbackHandler(private val fragment: HomeFragment) : ResultCallback {

    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == android.app.Activity.RESULT_OK) {
            fragment.getDashboardViewModel().isPlayServiceAvailable.postValue(null)
        }
    }
}
