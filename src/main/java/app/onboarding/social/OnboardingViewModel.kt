/*
 * Drives phone-number onboarding: it sends or resends a one-time code, verifies it, and turns each
 * outcome into LiveData state for the screen. sendOtp and verifyOtp both run in viewModelScope.
 * Each sets loadState and publishes one-shot SingleEvent values on otpCommand, navigationEvent or
 * errorEvent for observers to act on. phoneNumber is stored only after a first, non-resend send
 * succeeds, and otp is stored only when the flow routes to account creation. verifyOtp picks
 * between publishing a user and routing to account creation from the social-login and
 * phone-verified flags.
 */
package app.onboarding.social

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.OnBoardingRepository as OnboardingApi
import app.basket.BasketErrorViewModel
import com.app.dravano.R
import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.application.Constants.LoadingState.COMPLETED
import com.app.dravano.application.Constants.LoadingState.FAILURE
import com.app.dravano.application.Constants.LoadingState.LOADING
import com.app.dravano.application.Constants.LoadingState.NONE
import com.app.dravano.application.Constants.LoadingState.SUCCESS
import com.app.dravano.core.ClientConnectionException
import com.app.dravano.core.NotFoundException
import com.app.dravano.core.UnexpectedException
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.onboarding.data.model.CountryItem
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.onboarding.repository.OnBoardingRepositoryImpl
import com.app.dravano.lanberix.data.model.ConsigneeDetails
import com.app.dravano.v2.models.User
import app.viewmodel2.SingleEvent
import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager

/**
 * The user repository default reuses UserRepository.instance or creates and registers one. The
 * session and analytics defaults throw IllegalStateException when their singletons are null, so
 * construction fails unless they were set up earlier.
 */
class OnboardingViewModel(
    val resources: AppResources,
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    val repository: OnboardingApi =  OnBoardingRepositoryImpl.lazyInstance,
    val sessionRepo: SessionManager =  SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val eventsManager: AnalyticsTracker = AnalyticsTracker.instance
        ?: throw IllegalStateException("EventsManager must be initialized on app start")) : BasketErrorViewModel() {

    var consigneeDetails: ConsigneeDetails? = null
    val selectedCountry = MutableLiveData<CountryItem>()
    val user = MutableLiveData<User?>()
    val otpCommand = MutableLiveData<SingleEvent<String>?>()
    // Stays empty until a first send succeeds in sendOtp.
    var phoneNumber: String = ""
    var otp: String = ""

    // Keeps the verified code and tells the screen to clear its code input. It then resets
    // loadState to NONE before emitting the account-creation navigation.
    private fun navigateToCreateAccount(otp: String){
        this.otp = otp
        otpCommand.value = SingleEvent("CLEAR_OTP", null)
        loadState.value = NONE
        navigationEvent.value = SingleEvent("NAVIGATE_TO_CREATE_ACCOUNT", null)
    }

    // The three core exception types all map to one generic localized message. Any other throwable
    // passes its own message, which may be null.
    fun mapErrorToResponse(throwable: Throwable): NetworkErrorResponse{
        return when(throwable){
            is ClientConnectionException, is UnexpectedException,
            is NotFoundException -> NetworkErrorResponse(resources.getString(R.string.something_went_wrong))
            else -> NetworkErrorResponse(throwable.message)
        }
    }

    fun postErrorAndNavigateToStart() {
        // The second argument carries the "NAVIGATE_TO_START" command alongside the invalid-data
        // message.
        errorEvent.value = SingleEvent(NetworkErrorResponse(resources.getString(R.string.data_is_invalid), "NAVIGATE_TO_START"), null)
    }

    fun sendOtp(number: String, isResend:Boolean) = viewModelScope.launch {
        // A missing session user counts as not social.
        val isSocial = sessionRepo.user?.isSocialUser ?: false
        repository.sendOtp(SendOtpRequest(number, isResend, isSocial))
            .onStart { loadState.value = LOADING }
            .onError { errorResponse, throwable ->
                loadState.value = COMPLETED
                // A server-supplied error response is preferred, and the throwable is mapped only
                // when there is none.
                errorEvent.value = SingleEvent(errorResponse ?: mapErrorToResponse(throwable), null)
            }
            .collect {
                loadState.value = SUCCESS
                // A resend keeps the user on the code screen and only restarts the timer.
                if (isResend)
                    otpCommand.value = SingleEvent("RESTART_TIMER", null)
                else {
                    phoneNumber = number
                    // postValue is queued to the main thread, so observers may receive the
                    // navigation event set below before this clear takes effect.
                    otpCommand.postValue(null)
                    navigationEvent.value = SingleEvent("NAVIGATE_TO_OTP", null)
                }
            }
    }

    fun verifyOtp(
        code: String, number: String, firstName: String?,
        lastName: String?, referredCode: String?
    ) = viewModelScope.launch {
        // Push details from the session are sent with the verification request.
        val pushInfo = sessionRepo.getPushInfo(DravanoApplication.getInstance())
        val request = VerifyOtpRequest(number, code, pushInfo, firstName, lastName, referredCode)
        loadState.value = LOADING

        val response = repository.verifyOtp(request)
        if (response.status) {
            loadState.value = SUCCESS
            val socialUser = sessionRepo.user
            val data = response.data
            if (data != null) {
                // Example: isSocialUser=true with isPhoneVerified=false publishes the session user
                // and routes to account creation. Any other combination tracks the login and
                // publishes the returned user.
                if (data.isSocialUser && !data.isPhoneVerified) {
                    user.value = socialUser
                    navigateToCreateAccount(code)
                } else {
                    eventsManager.trackLoggedIn(data)
                    user.value = data
                }
            } else if (!(socialUser?.isSocialUser == true && !socialUser.isPhoneVerified)) {
                navigateToCreateAccount(code)
            } else {
                user.value = socialUser
                navigateToCreateAccount(code)
            }
        } else {
            // Failure handling: when not on first launch, the code input is cleared and
            // invalid_otp is shown. On first launch, a null firstName only sets FAILURE, and a
            // "406" message sends the invalid-data error with start navigation. Otherwise the
            // server message is shown, falling back to invalid_otp.
            if (!sessionRepo.isFirstLaunch) {
                loadState.value = COMPLETED
                otpCommand.value = SingleEvent("CLEAR_OTP", null)
                errorEvent.value = SingleEvent(NetworkErrorResponse(resources.getString(R.string.invalid_otp)), null)
            } else if (firstName == null) {
                loadState.value = FAILURE
            } else if(response.message == "406"){
                postErrorAndNavigateToStart()
            }else{
                loadState.value = LoadingState.COMPLETED
                errorEvent.value = SingleEvent(
                    NetworkErrorResponse(
                        if (!response.message.isNullOrEmpty()) response.message
                        else resources.getString(R.string.invalid_otp)
                    ),
                    null
                )
            }
        }
    }

    fun selectCountry(item: CountryItem?) = viewModelScope.launch {
        selectedCountry.value = item
    }
}
