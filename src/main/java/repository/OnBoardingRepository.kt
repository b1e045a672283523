package repository

import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.data.model.SendOtpResponse
import com.app.dravano.onboarding.data.model.SocialProfileRequest
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.v2.models.User
import kotlinx.coroutines.flow.Flow

/**
 * Sign-in by phone: sending and verifying the one-time code, and completing a social profile.
 */
interface OnBoardingRepository {

    suspend fun verifyOtp(request: VerifyOtpRequest): ApiResponse<User>

    fun updateSocialProfile(request: SocialProfileRequest): Flow<User>

    fun sendOtp(request: SendOtpRequest): Flow<SendOtpResponse>
}
