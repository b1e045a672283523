/*
 * Retrofit interface for the phone login flow, with paths taken from the OnBoardingEndPoints
 * constants. verify returns a Call that the caller must execute or enqueue. sendOtp and
 * updateSocialProfile take a Kotlin Continuation and return Object, which is how suspend functions
 * look from Java.
 */
package com.app.dravano.onboarding.data;

import com.app.dravano.milkVertical.data.network.ApiResponse;
import com.app.dravano.onboarding.data.model.SendOtpRequest;
import com.app.dravano.onboarding.data.model.SendOtpResponse;
import com.app.dravano.onboarding.data.model.SocialProfileRequest;
import com.app.dravano.onboarding.data.model.VerifyOtpRequest;
import com.app.dravano.v2.models.User;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface OnBoardingApiService {

    @POST(OnBoardingEndPoints.VERIFY_OTP)
    Call<ApiResponse<User>> verify(@Body VerifyOtpRequest request);

    /**
     * The signature value goes out as an HTTP header named "signature", not inside the JSON body.
     */
    @POST(OnBoardingEndPoints.SEND_OTP)
    Object sendOtp(
            @Header("signature") String signature,
            @Body SendOtpRequest request,
            Continuation<? super ApiResponse<SendOtpResponse>> continuation
    );

    @PUT(OnBoardingEndPoints.SOCIAL_PROFILE)
    Object updateSocialProfile(
            @Body SocialProfileRequest request,
            Continuation<? super ApiResponse<User>> continuation
    );
}
