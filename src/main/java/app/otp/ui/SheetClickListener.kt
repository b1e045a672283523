/*
 * Click listener for ActionSheetFragment: kind 0 reports false through the owner's onClick
 * callback and then dismisses; any other kind only dismisses the sheet.
 */
package app.otp.ui

import android.view.View

class SheetClickListener(private val owner: ActionSheetFragment,
                         private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                owner.onClick.invoke(false)
                owner.dismiss()
            }
            else -> owner.dismiss()
        }
    }
}
