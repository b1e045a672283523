package callback

import app.dialog2.ResultCallback

/**
 * A dialog presenter that receives the result as a request code and the returned values.
 */
interface DataListener : ResultCallback {

    fun onDataReceived(requestCode: Int, result: Array<out Any>)

    override fun onResult(code: Int, result: Array<Any?>) {
        @Suppress("UNCHECKED_CAST")
        onDataReceived(code, result as Array<out Any>)
    }
}
