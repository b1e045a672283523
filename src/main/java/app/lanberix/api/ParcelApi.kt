/*
 * Declares the suspend endpoints of the parcel service, all under the /lanberix/v1 prefix, each
 * returning its payload wrapped in ApiResponse. The GET calls address a parcel by its CN number in
 * the path, status and reschedule use a parcelId path segment, and the remaining actions send
 * their identifiers in JSON bodies. The two form-encoded calls send fields instead of a body.
 */
package app.lanberix.api

import com.app.dravano.lanberix.data.model.CancelParcelResponse
import com.app.dravano.lanberix.data.model.ClaimParcelRewardRequest
import com.app.dravano.lanberix.data.model.ClaimRewardResponse
import com.app.dravano.lanberix.data.model.PagingRequest
import com.app.dravano.lanberix.data.model.Parcel
import com.app.dravano.lanberix.data.model.ParcelPaging
import com.app.dravano.lanberix.data.model.ReasonsResponse
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import com.app.dravano.lanberix.data.model.RiderRatingResponse
import com.app.dravano.lanberix.data.model.SecureParcelRequest
import com.app.dravano.lanberix.data.model.SecureParcelVerificationRequest
import com.app.dravano.milkVertical.data.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Parcel delivery API (Retrofit). ParcelRepositoryImp wraps every call in responseToFlow.
 */
interface ParcelApi {

    /**
     * A page of parcels: the parcel type travels in the body, while page and size are query
     * parameters.
     */
    @POST("/lanberix/v1/parcels/")
    suspend fun getParcelPage(
        @Body parcelType: PagingRequest,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<ParcelPaging>

    @GET("/lanberix/v1/parcels/{cn}/")
    suspend fun getParcel(@Path("cn") cnNumber: String): ApiResponse<Parcel>

    /**
     * These three reason lists share ReasonsResponse and differ only in the last path segment.
     */
    @GET("/lanberix/v1/parcels/{cn}/reasons/")
    suspend fun getReasonsByCn(@Path("cn") cnNumber: String): ApiResponse<ReasonsResponse>

    @GET("/lanberix/v1/parcels/{cn}/cancel-reasons/")
    suspend fun getCancelReasons(@Path("cn") cnNumber: String): ApiResponse<ReasonsResponse>

    @GET("/lanberix/v1/parcels/{cn}/return-reasons/")
    suspend fun getReturnReasons(@Path("cn") cnNumber: String): ApiResponse<ReasonsResponse>

    @POST("/lanberix/v1/parcels/secure/")
    suspend fun securePackage(@Body request: SecureParcelRequest): ApiResponse<Any?>

    @POST("/lanberix/v1/parcels/secure/verify/")
    suspend fun verifySecureParcel(@Body request: SecureParcelVerificationRequest): ApiResponse<Any>

    /**
     * Return and cancel take the same request type and reply with CancelParcelResponse; only the
     * path differs.
     */
    @POST("/lanberix/v1/parcels/return/")
    suspend fun returnParcel(@Body request: ReturnParcelRequest): ApiResponse<CancelParcelResponse>

    @POST("/lanberix/v1/parcels/cancel/")
    suspend fun cancelParcel(@Body request: ReturnParcelRequest): ApiResponse<CancelParcelResponse>

    /**
     * Retrofit omits a form field whose value is null, so status or failureReason may be left out
     * of the request.
     */
    @FormUrlEncoded
    @PUT("/lanberix/v1/parcels/{parcelId}/status/")
    suspend fun updateParcelStatus(
        @Path("parcelId") parcelId: String,
        @Field("status") status: String?,
        @Field("failureReason") failureReason: String?
    ): ApiResponse<CancelParcelResponse>

    /** The app's only caller is the reschedule (RescheduleParcelLambda): phone and the chosen option's code. */
    @FormUrlEncoded
    @POST("/lanberix/v1/parcels/{parcelId}/reschedule/")
    suspend fun requestParcelOtp(
        @Path("parcelId") parcelId: String,
        @Field("encryptedPhone") encryptedPhone: String,
        @Field("type") type: Int
    ): ApiResponse<Any?>

    /**
     * Rider rating sits under /riders/, outside the parcels path.
     */
    @POST("/lanberix/v1/riders/rating/")
    suspend fun submitRiderRating(@Body request: RiderRatingRequest): ApiResponse<RiderRatingResponse>

    @POST("/lanberix/v1/parcels/rewards/claim/")
    suspend fun claimParcelReward(@Body request: ClaimParcelRewardRequest): ApiResponse<ClaimRewardResponse>
}
