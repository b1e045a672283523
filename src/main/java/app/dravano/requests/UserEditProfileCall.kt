package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.profile.data.model.ProfileRequestData

class UserEditProfileCall(
    private val repository: UserRepository,
    private val profileData: ProfileRequestData) {
    /**
     * Each profile field maps to a named parameter; username and image go to the
     * service parameters of the same names.
     */
    suspend operator fun invoke() = repository.networkManager.apiService.editProfile(
        firstName = profileData.firstName,
        lastName = profileData.lastName,
        cnic = profileData.cnic,
        username = profileData.username,
        gender = profileData.gender,
        email = profileData.email,
        image = profileData.image,
        dob = profileData.dob
    )
}
