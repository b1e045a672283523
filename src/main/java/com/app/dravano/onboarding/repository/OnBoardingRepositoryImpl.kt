/*
 * Wraps the onboarding network calls: OTP verification, OTP sending and social profile updates.
 * verifyOtp runs on the injected dispatcher and executes the call through the network manager. On
 * success it stores the returned user, along with every Set-Cookie header value, in the session
 * manager. On failure it picks an error message and returns an ApiResponse with status false. The
 * other two calls are passed to responseToFlow from the base repository and exposed as flows.
 */
package com.app.dravano.onboarding.repository

import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.onboarding.data.OnBoardingApiService
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.data.model.SendOtpResponse
import com.app.dravano.onboarding.data.model.SocialProfileRequest
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.utils.OtpRequestSigner
import com.app.dravano.v2.models.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import repository.OnBoardingRepository
import app.dravano.requests.SessionManager

/**
 * Every dependency has a default, so the no-argument construction in lazyInstance works; building
 * this before SessionManager.instance is set throws IllegalStateException.
 */
class OnBoardingRepositoryImpl(
    private val context: CoroutineDispatcher = Dispatchers.Default,
    private val networkManager: NetworkManager = NetworkManager.instance,
    private val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    private val apiService: OnBoardingApiService = RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java)
) : BaseRepository(), OnBoardingRepository {

    override suspend fun verifyOtp(request: VerifyOtpRequest): ApiResponse<User> = withContext(context) {
        val response = networkManager.execute(apiService.verify(request))
        val body = response.body()
        val data = body?.data

        if (response.isSuccessful) {
            // The session is saved only when the successful body carries data; a success with no
            // data is still reported as a success, without saving anything.
            data?.let { sessionRepository.saveUserAndHeaders(it, response.headers().values("Set-Cookie")) }
            // A missing body gives status true, with a null message and null data.
            return@withContext ApiResponse<User>(
                status = body?.status ?: true,
                message = body?.message,
                data = data
            )
        } else {
            // A 406 yields the literal text "406". A 400 whose error body mentions "message"
            // yields that JSON field. Anything else falls back to the body's message, then to the
            // HTTP reason phrase.
            val message = when (response.code()) {
                406 -> "406"
                else -> {
                    // The error body is read for every non-406 failure, but only a 400 uses the
                    // text.
                    val errorBodyText = response.errorBody()?.charStream()?.readText()
                    // A 400 response may carry its own error text in the "message" field
                    if (response.code() == 400 && !errorBodyText.isNullOrEmpty() && errorBodyText.contains(
                            "message"
                        )
                    ) {
                        // A body that contains "message" but is not a JSON object makes JSONObject
                        // throw, and then the reason phrase is used.
                        runCatching { JSONObject(errorBodyText).get("message").toString() }
                            .getOrElse { body?.message ?: response.message() }
                    } else {
                        body?.message ?: response.message()
                    }
                }
            }
            return@withContext ApiResponse<User>(status = false, message = message)
        }
    }

    override fun updateSocialProfile(request: SocialProfileRequest): Flow<User> = responseToFlow {
        apiService.updateSocialProfile(request)
    }

    override fun sendOtp(request: SendOtpRequest): Flow<SendOtpResponse> = responseToFlow {
        // The request is sent twice: passed through OtpRequestSigner.mumboJumbo as the first
        // argument, and also unchanged.
        apiService.sendOtp(OtpRequestSigner.mumboJumbo(request), request)
    }


    companion object {
        /**
         * A shared instance, built on first access with all default dependencies.
         */
        val lazyInstance by lazy { OnBoardingRepositoryImpl() }
    }
}
