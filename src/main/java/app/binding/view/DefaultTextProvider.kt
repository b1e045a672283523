package app.binding.view

/**
 * Phone number dialled by the contact actions when a view carries none of its own.
 */
object DefaultTextProvider {

    /**
     * The support line's number is not part of these sources; empty opens the dialer with no
     * number filled in.
     */
    private const val SUPPORT_PHONE_NUMBER = ""

    @JvmStatic
    fun getPhoneNumber(): String = SUPPORT_PHONE_NUMBER

    @JvmStatic
    fun defaultText(): String = getPhoneNumber()
}
