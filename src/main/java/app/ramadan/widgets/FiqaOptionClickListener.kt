/*
 * Handles clicks in the fiqa sheet: DEFAULT_ACTION closes the sheet, and any other action switches
 * to JAFARI.
 */
package app.ramadan.widgets

import android.view.View
import com.app.dravano.v2.models.ramadan.response.Fiqa

class FiqaOptionClickListener(private val sheet: FiqaBottomSheetFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            FiqaBottomSheetFragment.DEFAULT_ACTION -> sheet.dismiss()
            else -> {
                // If JAFARI is already selected, the click does nothing and the sheet stays open.
                if (sheet.selectedFiqa != Fiqa.JAFARI) {
                    sheet.onFiqaChanged?.invoke(Fiqa.JAFARI)
                    sheet.dismiss()
                }
            }
        }
    }

}
