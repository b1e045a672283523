package app.mission.listener

import app.dialog2.ResultCallback

/**
 * For places that require a ResultCallback but need no follow-up action.
 */
class EmptyResultCallback : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<Any?>) {
        // The result is ignored.
    }
}
