/*
 * Refetches the daily loots only when requestCode equals Activity.RESULT_OK; values are not read.
 */
package app.pelviren.tour4

import android.app.Activity
import app.dialog2.ResultCallback

class TourResultCallback(private val fragment: PelviRenTourFragment) : ResultCallback {
    override fun onResult(requestCode: Int, values: Array<Any?>) {
        if (requestCode == Activity.RESULT_OK)
            fragment.viewModel.fetchDailyLoots()
    }
}
