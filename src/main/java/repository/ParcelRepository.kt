/*
 * Declares the parcel calls as functions that each return a Flow of their response type, with
 * request bodies passed as model classes. Parcels are addressed either by a cnNumber string or by
 * a parcelId string.
 */
package repository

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
import com.app.dravano.lanberix.data.model.SecureParcelVerificationRequest
import kotlinx.coroutines.flow.Flow

/**
 * Parcel (courier) calls of the lanberix screens; ParcelRepositoryImp is the implementation.
 */
interface ParcelRepository {
    /**
     * Paging uses a page number and a page size, passed alongside the PagingRequest.
     */
    fun getParcelPage(parcelType: PagingRequest, page: Int, size: Int): Flow<ParcelPaging>
    fun fetchReasonsByCn(cnNumber: String): Flow<ReasonsResponse>
    /**
     * Results typed Any or Any? have no declared body, so callers can rely only on an emission
     * arriving, not on what it holds.
     */
    fun verifySecureParcel(request: SecureParcelVerificationRequest): Flow<Any>
    fun fetchCancelReasons(cnNumber: String): Flow<ReasonsResponse>
    fun fetchReturnReasons(cnNumber: String): Flow<ReasonsResponse>
    fun securePackage(parcelId: String): Flow<Any?>
    fun returnParcel(request: ReturnParcelRequest): Flow<CancelParcelResponse>
    fun getParcel(cnNumber: String): Flow<Parcel>
    /**
     * Cancelling takes the same ReturnParcelRequest and yields the same CancelParcelResponse as
     * returning a parcel.
     */
    fun cancelParcel(request: ReturnParcelRequest): Flow<CancelParcelResponse>
    /**
     * Callers may pass null for the status and for the failure reason.
     */
    fun updateParcelStatus(parcelId: String, status: String?, failureReason: String?): Flow<CancelParcelResponse>
    fun requestParcelOtp(parcelId: String, phone: String, type: Int): Flow<Any?>
    fun submitRiderRating(request: RiderRatingRequest): Flow<RiderRatingResponse>
    fun claimParcelReward(request: ClaimParcelRewardRequest): Flow<ClaimRewardResponse>
}
