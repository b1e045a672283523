package app.profile.survey

/**
 * Requests from the rows of the profile form to its screen (EditProfileFragment): the avatar
 * picker, the CNIC sheet, e-mail verification, the survey and the date of birth picker.
 */
interface ProfileCallbacks {
    fun openAvatarPicker(imgUrl: String)

    fun showConfirmDialog()

    fun onEmailVerificationRequested(confirmation: Boolean)

    fun openSurvey()

    fun showDobPicker()

    /** Opens the option picker of the row at [index] (the gender row). */
    fun openCategoryPicker(index: Int)

    /** A picker row was tapped at adapter position [position]. */
    fun onFieldClicked(position: Int) = openCategoryPicker(position)

    /** The profile completion card was tapped. */
    fun openProfileSurvey() = openSurvey()

    /** The date of birth field was tapped. */
    fun openDateDialog() = showDobPicker()

    /** The CNIC field was tapped: the CNIC sheet explains and takes the number. */
    fun openCNICHelp() = showConfirmDialog()

    /** The e-mail row's verify badge was tapped; [verified] is the row's current state. */
    fun onVerifyClick(verified: Boolean) = onEmailVerificationRequested(verified)

    /** A row's primary action: the e-mail verification request, confirmed. */
    fun onPrimaryActionClick() = onEmailVerificationRequested(true)

    /** A row's secondary action: the e-mail verification request, declined. */
    fun onSecondaryActionClick() = onEmailVerificationRequested(false)

    /** The avatar or its edit icon was tapped; [value] is the current image address. */
    fun onValueClick(value: String) = openAvatarPicker(value)
}
