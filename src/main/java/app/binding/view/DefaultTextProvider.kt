package app.binding.view

import com.app.dravano.data.repositories.UserRepository

/**
 * Phone number dialled by the contact actions when a view carries none of its own.
 */
object DefaultTextProvider {

    /**
     * The support line's number: the primary number of the app's configurations (getConfigurations, fetched at
     * start); empty until they have arrived, which opens the dialer with no number filled in.
     */
    @JvmStatic
    fun getPhoneNumber(): String =
        UserRepository.instance?.appConfigurationsLiveData?.value?.dravanoPrimaryPhoneNumber ?: ""

    @JvmStatic
    fun defaultText(): String = getPhoneNumber()
}
