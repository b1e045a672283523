/*
 * Loads a brand's products and a promotion's products for a brand, each through a repository flow
 * started in viewModelScope. Both loads drive the inherited loadState: LOADING on start, FAILURE
 * on error, then SUCCESS or EMPTY depending on whether products came back. Results reach the
 * screen through brandDetail or promoDetail. brandId, and brand for the brand load, must be set
 * before calling, or nothing is launched.
 */
package app.store.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket.BasketErrorViewModel
import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.brands.BrandDetailResponse
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.models.promotions.PromoDetailResponse
import app.ui.mapErrors as onError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.dravano.requests.AppResources
import app.dravano.requests.BrandProductsFetchCall
import app.dravano.requests.PromotionProductsFetchCall

/**
 * By default the repository is the shared PartnerRepository.instance. If none exists yet, one is
 * created and stored there, so later view models reuse it.
 */
class BrandViewModel(
    resourcesRepository: AppResources,
    private val repository : PartnerRepository = PartnerRepository.instance ?: PartnerRepository().also { PartnerRepository.instance = it }
) : BasketErrorViewModel() {

    /** The brand screens' load state. */
    val screenState get() = loadState

    // The brand load sends brand's id as the third argument of BrandProductsFetchCall, next to
    // brandId.
    var brand : BrandInfo? = null
    // brandId starts at 0, not null, so loadPromoDetails runs before it is set. For example,
    // loadPromoDetails(5) then asks for promotion 5 with brand 0.
    var brandId : Int? = 0
    val brandDetail = MutableLiveData<BrandDetailResponse>()
    val promoDetail = MutableLiveData<PromoDetailResponse>()

    // This returns null, with no coroutine started, when brandId or brand?.id is null. Otherwise
    // it returns the Job, so the caller can cancel the load.
    fun loadBrandDetails(): Job? {
        return brandId?.let { brandIdNonNull ->
            brand?.id?.let { brandIdFinal ->
                viewModelScope.launch {
                    repository.responseToFlow {
                        BrandProductsFetchCall(
                            repository,
                            brandIdNonNull,
                            brandIdFinal
                        )()
                    }
                        .onStart { loadState.value = Constants.LoadState.LOADING }
                        .onError { _, throwable ->
                            loadState.value = Constants.LoadState.FAILURE
                            throwable.printStackTrace()
                        }
                        .collect { brandDetails ->
                            if (!brandDetails.products.isNullOrEmpty()) {
                                loadState.value = Constants.LoadState.SUCCESS
                                // loadState is set directly on the main thread, but postValue
                                // delivers later. Observers may therefore see SUCCESS just before
                                // the new details arrive.
                                this@BrandViewModel.brandDetail.postValue(brandDetails)
                            } else {
                                loadState.value = Constants.LoadState.EMPTY
                            }
                        }
                }
            }
        }
    }

    // Only brandId has to be non-null here; promoId is sent with it to PromotionProductsFetchCall.
    fun loadPromoDetails(promoId: Int): Job? {
        return brandId?.let { brandIdNonNull ->
            viewModelScope.launch {
                repository.responseToFlow {
                    PromotionProductsFetchCall(
                        repository,
                        promoId,
                        brandIdNonNull
                    )()
                }
                    .onStart { loadState.value = Constants.LoadState.LOADING }
                    .onError { _, throwable ->
                        loadState.value = Constants.LoadState.FAILURE
                        throwable.printStackTrace()
                    }
                    .collect { promoDetails ->
                        if (!promoDetails?.products.isNullOrEmpty()) {
                            loadState.value = Constants.LoadState.SUCCESS
                            this@BrandViewModel.promoDetail.postValue(promoDetails)
                        } else {
                            loadState.value = Constants.LoadState.EMPTY
                        }
                    }
            }
        }
    }
}
