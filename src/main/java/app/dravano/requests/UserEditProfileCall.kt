package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.profile.data.model.ProfileRequestData

class UserEditProfileCall(
    private val repository: UserRepository,
    private val profileData: ProfileRequestData) {
    /**
     * Each profile field maps to a named parameter; note that username goes to userName and image
     * goes to file.
     */
    suspend operator fun invoke() = repository.networkManager.apiService.editProfile(
        firstName = profileData.firstName,
        lastName = profileData.lastName,
        cnic = profileData.cnic,
        userName = profileData.username,
        gender = profileData.gender,
        email = profileData.email,
        file = profileData.image,
        dob = profileData.dob
    )
}
