/*
 * On RESULT_OK opens the partner screen for PartnerCategory.XOOM, but only when the stored Context
 * is an Activity. Otherwise, and for any other result code, nothing happens.
 */
package app.binding.view

import android.app.Activity
import android.content.Context
import app.dravano.extensions.openPartnerActivity
import app.dialog2.ResultCallback
import com.app.dravano.data.enums.PartnerCategory

class XoomPartnerCallback(private val context: Context): ResultCallback{
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            (context as? Activity)?.openPartnerActivity(PartnerCategory.XOOM)
        }
    }
}
