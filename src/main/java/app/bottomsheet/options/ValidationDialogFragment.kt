package app.bottomsheet.options

import androidx.annotation.DrawableRes

/**
 * Makes the message sheet shown for a basket validation error: icon, message and one button.
 * [notify] is the sheet's cancelable flag.
 */
object ValidationDialogFragment {

    @JvmStatic
    fun create(
        msg: String?,
        notify: Boolean,
        btnName: String,
        @DrawableRes img: Int
    ): MessageDialog = MessageDialog.newInstance(msg, notify, btnName, img)
}
