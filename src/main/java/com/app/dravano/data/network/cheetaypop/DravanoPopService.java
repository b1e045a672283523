/*
 * Retrofit interface that POSTs a NonceTime body with an Authorization header to quizes/active and
 * returns a Call yielding DravanoPopInfo.
 */
package com.app.dravano.data.network.cheetaypop;

import com.app.dravano.v2.models.homeScreen.DravanoPopInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DravanoPopService {
    @POST("quizes/active")
    Call<DravanoPopInfo> getDravanoPopInfo(@Header("Authorization") String authorization, @Body NonceTime nonceTime);
}
