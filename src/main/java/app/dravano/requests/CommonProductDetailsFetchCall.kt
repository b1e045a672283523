/*
 * Fetches a common product's details by id or slug, adding location parameters from the shared
 * UserRepository. The result is a NetworkResponseState carrying HTTP success, body status, message
 * and data.
 */
package app.dravano.requests

import com.app.dravano.data.network.CommonProductResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.commonProduct.CommonProduct
import extensions.errorMessage
import kotlinx.coroutines.CoroutineScope

class CommonProductDetailsFetchCall(
    private val productId: Int?,
    private val productSlug: String?,
    private val repository: PartnerRepository,
    private val variantId: Int?
    ) {
    suspend operator fun CoroutineScope.invoke()
            : NetworkResponseState<CommonProduct> {
        // Uses the shared UserRepository instance, creating and storing one first if none exists.
        // The parameters are copied into a mutable map so a type entry can be added.
        val locationParams = (UserRepository.instance
            ?: UserRepository()
                .also {
                    UserRepository.instance = it
                }).buildLocationParams().toMutableMap()
        // Look up by id when one is given, otherwise by slug
        val iKey = productId ?: productSlug ?: ""
        // The type entry is set to id only when productId is present; a slug lookup sends the
        // location parameters without it.
        if (productId != null) {
            locationParams["type"] = "id"
        }
        val response = with(repository.networkManager) {
            execute(getCommonProductDetails(iKey, variantId, locationParams))
        }
        // If the body has another type, status stays false, data is null and the message falls
        // back to errorMessage().
        val data = response.body() as? CommonProductResponse
        return NetworkResponseState(
            response.isSuccessful,
            data?.status ?: false,
            data?.message ?: response.errorMessage(),
            data?.data
        )
    }
}
