/*
 * Backs the profile screen: each public operation launches a coroutine in viewModelScope, reports
 * progress through the inherited loadState and publishes its result on a LiveData field. Survey
 * loading and profile saving run repository calls through responseToFlow, while survey saving and
 * verification e-mail go to action objects that receive this view model. A saved profile triggers
 * a fresh fetchUser, which turns any unsuccessful response into null and is also used by loadUser
 * and fetchUserHandler.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import app.ui.mapErrors as onError
import androidx.lifecycle.viewModelScope
import app.dravano.requests.AppResources
import app.dravano.requests.FetchProfileSurvey
import app.dravano.requests.SessionManager
import app.dravano.requests.UserEditProfileCall
import com.app.dravano.application.Constants
import com.app.dravano.core.NotAcceptableException
import com.app.dravano.data.network.NotAcceptableResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.profile.data.model.EditProfileData
import com.app.dravano.profile.data.model.ProfileRequestData
import com.app.dravano.profile.data.model.ProfileSurveyList
import com.app.dravano.profile.data.model.SaveSurveyData
import com.app.dravano.profile.data.model.SaveSurveyResponse
import com.app.dravano.profile.data.model.VerificationEmailData
import com.app.dravano.profile.data.model.VerificationEmailResponse
import com.app.dravano.v2.models.User
import com.google.gson.Gson
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Construction throws IllegalStateException when SessionManager.instance is null; a missing
 * UserRepository instance is created and stored back, so later view models reuse it.
 */
class ProfileViewModel(
    val resources: AppResources,
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : BasketErrorViewModel() {

    val surveys = MutableLiveData<ArrayList<ProfileSurveyList>>()
    val saveSurveyResult = MutableLiveData<SaveSurveyResponse>()
    val verificationEmailResult = MutableLiveData<VerificationEmailResponse>()
    val editProfileResult = MutableLiveData<ArrayList<EditProfileData>>()
    val notAcceptableResult = MutableLiveData<NotAcceptableResponse>()
    val user = MutableLiveData<User>()
    // Set to true once a profile edit response arrives; nothing in this class resets it.
    var surveysLoaded = false

    fun loadSurveys() {
        viewModelScope.launch {
            // onStart posts LOADING before the request runs; onError is mapErrors under an alias,
            // and its handler posts FAILURE; each emitted list posts SUCCESS and then fills
            // surveys.
            userRepository.responseToFlow { FetchProfileSurvey(userRepository)() }
                .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
                .onError { _, _ ->
                    loadState.postValue(Constants.LoadingState.FAILURE)
                }
                .collect { data ->
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    surveys.postValue(data)
                }
        }
    }

    /**
     * Sends the chosen survey answers; loadState and saveSurveyResult carry the outcome.
     */
    fun saveSurvey(surveyData: SaveSurveyData) {
        viewModelScope.launch { SaveSurveyAction(this@ProfileViewModel, surveyData).invoke() }
    }

    /**
     * Asks the server to send a verification e-mail; loadState and verificationEmailResult carry
     * the outcome.
     */
    fun sendVerificationEmail(verificationData: VerificationEmailData) {
        viewModelScope.launch { VerificationEmailAction(this@ProfileViewModel, verificationData)() }
    }

    fun saveProfile(requestData: ProfileRequestData) {
        viewModelScope.launch {
            userRepository.responseToFlow { UserEditProfileCall(userRepository, requestData)() }
                .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
                .onError { _, throwable ->
                    if (throwable is NotAcceptableException) {
                        // The exception message is parsed as JSON into NotAcceptableResponse, and
                        // loadState goes to NONE rather than FAILURE, so this rejection is
                        // reported only through notAcceptableResult; a message that fromJson
                        // cannot parse makes it throw here.
                        val data: NotAcceptableResponse =
                            Gson().fromJson(throwable.message, NotAcceptableResponse::class.java)
                        notAcceptableResult.postValue(data)
                        loadState.postValue(Constants.LoadingState.NONE)
                    } else {
                        loadState.postValue(Constants.LoadingState.FAILURE)
                    }
                }
                .collect { data ->
                    surveysLoaded = true
                    // Refresh the stored user after the profile was saved
                    viewModelScope.launch {
                        val user = fetchUser()
                        if (user != null) {
                            loadState.postValue(Constants.LoadingState.SUCCESS)
                            sessionRepository.saveUser(user)
                            // The screen redraws its rows from the saved user.
                            this@ProfileViewModel.user.postValue(user)
                            editProfileResult.postValue(data)
                        } else {
                            loadState.postValue(Constants.LoadingState.FAILURE)
                        }
                    }
                }
        }
    }

    /**
     * Fetches the current user and publishes it on [user]; loadState carries the outcome.
     */
    fun loadUser() {
        // Unlike saveProfile and fetchUserHandler, this path publishes the user without saving it
        // to sessionRepository.
        viewModelScope.launch {
            loadState.postValue(Constants.LoadingState.LOADING)
            val fetched = fetchUser()
            if (fetched != null) {
                loadState.postValue(Constants.LoadingState.SUCCESS)
                user.postValue(fetched)
            } else {
                loadState.postValue(Constants.LoadingState.FAILURE)
            }
        }
    }

    suspend fun fetchUser(): User? {
        val response = userRepository.fetchUserProfile(null, false)
        // No exception is caught here, so one thrown by fetchUserProfile reaches the calling
        // coroutine; a false success flag and a null user both come back as null, which callers
        // treat as FAILURE.
        return if (response.success) {
            response.data
        } else {
            null
        }
    }
}
