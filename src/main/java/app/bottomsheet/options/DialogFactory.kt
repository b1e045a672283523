package app.bottomsheet.options

import androidx.annotation.DrawableRes

/** Makes the message sheet (icon, message and one button) for error feedback. */
object DialogFactory {

    @JvmStatic
    fun create(
        message: String?,
        cancelable: Boolean,
        buttonText: String,
        @DrawableRes drawableResource: Int
    ): MessageDialog = MessageDialog.newInstance(message, cancelable, buttonText, drawableResource)
}
