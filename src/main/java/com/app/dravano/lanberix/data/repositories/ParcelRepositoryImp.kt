/*
 * Implements ParcelRepository by forwarding each parcel operation to ParcelApi. Every method wraps
 * exactly one API call in a lambda, hands it to responseToFlow inherited from BaseRepository, and
 * returns the Flow that call yields. The class keeps no state besides lanberixApi, so its methods
 * can be called in any order.
 */
package com.app.dravano.lanberix.data.repositories

import app.lanberix.api.ParcelApi
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.lanberix.data.model.CancelParcelResponse
import com.app.dravano.lanberix.data.model.ClaimParcelRewardRequest
import com.app.dravano.lanberix.data.model.ClaimRewardResponse
import com.app.dravano.lanberix.data.model.PagingRequest
import com.app.dravano.lanberix.data.model.ReasonsResponse
import com.app.dravano.lanberix.data.model.ReturnParcelRequest
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import com.app.dravano.lanberix.data.model.RiderRatingResponse
import com.app.dravano.lanberix.data.model.SecureParcelRequest
import com.app.dravano.lanberix.data.model.SecureParcelVerificationRequest
import kotlinx.coroutines.flow.Flow
import repository.ParcelRepository

class ParcelRepositoryImp(val lanberixApi: ParcelApi) : BaseRepository(), ParcelRepository {

    /**
     * parcelType, page and size are passed through unchanged, and the return type is whatever
     * responseToFlow infers from the API call.
     */
    override fun getParcelPage(
        parcelType: PagingRequest, page: Int, size: Int
    ) = responseToFlow {
        lanberixApi.getParcelPage(parcelType, page, size)
    }

    override fun fetchReasonsByCn(cnNumber: String): Flow<ReasonsResponse> = responseToFlow {
        lanberixApi.getReasonsByCn(cnNumber)
    }

    override fun verifySecureParcel(request: SecureParcelVerificationRequest): Flow<Any> =
        responseToFlow {
            lanberixApi.verifySecureParcel(request)
        }

    override fun fetchCancelReasons(cnNumber: String): Flow<ReasonsResponse> = responseToFlow {
        lanberixApi.getCancelReasons(cnNumber)
    }

    override fun fetchReturnReasons(cnNumber: String): Flow<ReasonsResponse> = responseToFlow {
        lanberixApi.getReturnReasons(cnNumber)
    }

    /**
     * Unlike verifySecureParcel, which takes a caller-built request, this builds a
     * SecureParcelRequest from the id alone.
     */
    override fun securePackage(parcelId: String): Flow<Any?> = responseToFlow {
        lanberixApi.securePackage(SecureParcelRequest(parcelId = parcelId))
    }

    /**
     * returnParcel and cancelParcel both take a ReturnParcelRequest and differ only in which API
     * method they call.
     */
    override fun returnParcel(request: ReturnParcelRequest) = responseToFlow {
        lanberixApi.returnParcel(request)
    }

    override fun getParcel(cnNumber: String) = responseToFlow {
        lanberixApi.getParcel(cnNumber)
    }

    override fun cancelParcel(request: ReturnParcelRequest) = responseToFlow {
        lanberixApi.cancelParcel(request)
    }

    /**
     * A null status or failureReason is forwarded as is; any defaulting is left to the API.
     */
    override fun updateParcelStatus(
        parcelId: String,
        status: String?,
        failureReason: String?
    ): Flow<CancelParcelResponse> = responseToFlow {
        lanberixApi.updateParcelStatus(parcelId, status, failureReason)
    }

    /**
     * The phone argument goes unchanged into the API parameter named encryptedPhone, because no
     * transformation happens here.
     */
    override fun requestParcelOtp(parcelId: String, phone: String, type: Int): Flow<Any?> =
        responseToFlow {
            lanberixApi.requestParcelOtp(parcelId = parcelId, encryptedPhone = phone, type = type)
        }

    override fun submitRiderRating(request: RiderRatingRequest): Flow<RiderRatingResponse> = responseToFlow {
        lanberixApi.submitRiderRating(request)
    }

    override fun claimParcelReward(request: ClaimParcelRewardRequest): Flow<ClaimRewardResponse> = responseToFlow {
        lanberixApi.claimParcelReward(request)
    }
}
