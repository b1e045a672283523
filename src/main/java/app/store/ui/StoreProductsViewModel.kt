/*
 * Holds store products screen state: the selected category and partner, section positions per
 * facet, and LiveData for loading, items and discount state. Loading state and items are exposed
 * as mutable so other classes can write them, while discount state changes only through postState.
 * If no user repository instance exists, one is created and stored globally. A missing session
 * manager makes construction fail.
 */
package app.store.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dravano.requests.SessionManager
import app.checkout.state.DiscountState
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.StoreRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.models.store.StorePartner
import com.app.dravano.v2.models.store.StoreSectionPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoreProductsViewModel(
    viewModelType: PartnerCategory,
    private val repository: StoreRepository = StoreRepository(),
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    private val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start")
) : ViewModel() {

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    lateinit var selectedCategory: ProductCategory
    var selectedPartner: StorePartner? = null
    val storeRepository: StoreRepository get() = repository
    val sessionManager: SessionManager get() = sessionRepository
    // The key is a nullable facet, so null is a valid key.
    val sectionPositions = HashMap<CategoryFacet?, StoreSectionPosition>()

    val mutableLoadingState = MutableLiveData<Constants.LoadingState>()
    val loadingState: LiveData<Constants.LoadingState> = mutableLoadingState

    val mutableItems = MutableLiveData<ArrayList<StoreDetailItem>>()
    val items: LiveData<ArrayList<StoreDetailItem>> = mutableItems

    private val mutableState = MutableLiveData<DiscountState>()
    val state: LiveData<DiscountState> = mutableState

    private val viewModelJob = Job()
    // Work here runs on the main dispatcher under viewModelJob, so onCleared stops it by
    // cancelling the job.
    val storeScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun postState(state: DiscountState) {
        // Setting value inside a viewModelScope launch moves the write to the main thread, so
        // callers may be on any thread; the write is dropped once the view model is cleared.
        viewModelScope.launch {
            mutableState.value = state
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
