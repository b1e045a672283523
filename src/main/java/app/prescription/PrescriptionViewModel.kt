/*
 * Holds the state behind the prescription screens: it turns captured bitmaps into local
 * Prescription entries, attaches prescription ids to the basket, places orders and loads basket
 * prescriptions into a paged list. processBitmaps fills prescriptionList, getPrescriptionIds reads
 * it, and those ids then go to uploadPrescriptions or createOrder. loadPrescriptions fills
 * uploadedPrescriptions, which the PrescriptionDataFactory built in initPagedList also receives.
 * Each network method reports LOADING and then SUCCESS or FAILURE through a LiveData the caller
 * passes in. Navigation is signalled as string events on navigationEvents.
 */
package app.prescription

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.viewmodel2.SingleEvent
import app.dravano.requests.SessionManager
import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.Prescription
import com.app.dravano.v2.models.pharma.PrescriptionDataFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Reuses the shared repository, creating it on first use
class PrescriptionViewModel(
    val userRepository: UserRepository =
        UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel() {
    var instructions: String? = null
    // createOrder returns without touching its notifier while this is null, so it must be set
    // before an order is placed.
    var partnerId: Int? = null
    // Set only by a successful createOrder, and null if the response carries no reference number.
    var orderReferenceNumber: String? = null
    val navigationEvents = MutableLiveData<SingleEvent<String>>()
    val uploadButtonText = MutableLiveData<SingleEvent<Boolean>>()
    val uploadCompletedEvent = MutableLiveData<SingleEvent<Boolean>>()
    val uploadStatus = MutableLiveData<Constants.LoadingState>()
    val orderStatus = MutableLiveData<Constants.LoadingState>()
    val pageLoadStatus = MutableLiveData<Constants.LoadingState>()
    val fetchStatus = MutableLiveData<Constants.LoadingState>()
    // Filled by processBitmaps. Each entry's id is the list size plus one when it is added, so two
    // bitmaps added to a list of two get ids 3 and 4.
    val prescriptionList: MutableList<Prescription> = arrayListOf()
    val prescriptionCount = MutableLiveData(0)
    val submitStatus = MutableLiveData<Constants.LoadingState>()
    // Shared with the PrescriptionDataFactory. loadPrescriptions replaces it and
    // navigateToPrescriptions empties it.
    val uploadedPrescriptions = MutableLiveData<ArrayList<Prescription>>()
    var hasUploaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    init {
        prescriptionList.clear()
        prescriptionCount.value = 0
    }

    // When false, loadPrescriptions never calls the repository and only refills and refreshes
    // local data.
    var isFirstLoad = true

    // Assigned only by initPagedList. Reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var prescriptionPagedList: LiveData<PagedList<Prescription>>
    // Holding the factory here lets initPagedList build the paged list only once and just
    // invalidate it on later calls.
    private val dataSourceFactory = MutableLiveData<PrescriptionDataFactory>()
    val refreshEvent = MutableLiveData<SingleEvent<Boolean>>()

    fun uploadPrescriptions(
        prescriptionIds: ArrayList<Long>,
        notifier: MutableLiveData<Constants.LoadingState>,
        clearFragments: Boolean,
        prescriptionInstructions: String
    ) {
        viewModelScope.launch {
            notifier.postValue(Constants.LoadingState.LOADING)

            // The backend receives the free-text instructions together with the ids to attach.
            val request = mapOf("instructions" to prescriptionInstructions, "prescriptions" to prescriptionIds).let {
                withContext(userRepository.dispatcher) {
                    userRepository.addPrescriptionsToBasket(false, it)
                }
            }

            if (request.success) {
                val option = "upload_prescription"
                userRepository.pharmacistChoice.value = if (option.isBlank()) "Choose One" else option
                // viewModelScope resumes on the main thread after withContext, so these values can
                // be set directly instead of posted.
                notifier.value = Constants.LoadingState.SUCCESS
                uploadCompletedEvent.value = SingleEvent(true)
                // Navigation happens only on success. On failure the caller stays where it is.
                if (clearFragments)
                    navigateToUpload()
            } else {
                notifier.value = Constants.LoadingState.FAILURE
            }
        }
    }

    fun initPagedList() {
        if (dataSourceFactory.value == null) {
            val paginationConfig = Constants.paginationConfig.build()
            val livePagedListBuilder = LivePagedListBuilder(
                PrescriptionDataFactory(
                    pageLoadStatus,
                    uploadedPrescriptions
                ).also { dataSourceFactory.value = it },
                paginationConfig
            )
            // This runs only on the first call, so observers of prescriptionPagedList keep the
            // same LiveData across refreshes.
            prescriptionPagedList = livePagedListBuilder.build()
        }
        if (refreshEvent.value == null) {
            refreshEvent.value = SingleEvent(true)
        }
        // Invalidating makes the paged list build a new data source and reload. Before any data
        // source exists, the null chain stops and nothing happens.
        dataSourceFactory.value?.prescriptionDataSourceLiveData?.value?.invalidate()
    }

    // The result is an ArrayList because uploadPrescriptions and createOrder take that type.
    fun getPrescriptionIds() = prescriptionList.map { it.id }.toCollection(arrayListOf())

    fun navigateToPrescriptions() {
        // The list is emptied before navigating, so the next loadPrescriptions call that reaches
        // the first-load path fetches from the repository again.
        uploadedPrescriptions.value = arrayListOf()
        navigationEvents.value = SingleEvent("NAVIGATE_TO_PRESCRIPTION")
    }

    fun updatePrescriptionOnRemote(prescriptionId: Long, instructions: String, prescriptionName: String?) {
        viewModelScope.launch {
            // A null name is sent as an empty string.
            UpdatePrescriptionLambda(this@PrescriptionViewModel, prescriptionId, prescriptionName ?: "", instructions)()
        }
    }

    fun deletePrescription(prescriptionId: Long) {
        viewModelScope.launch { LoadPrescriptionLambda(this@PrescriptionViewModel, prescriptionId)() }
    }

    fun navigateToUpload() {
        navigationEvents.value = SingleEvent("NAVIGATE_TO_UPLOAD_PRESCRIPTION")
    }

    fun createOrder(
        prescriptionIds: ArrayList<Long>,
        specialInstructions: String,
        notifier: MutableLiveData<Constants.LoadingState>
    ) {
        // A missing SessionManager is treated as a startup error. A missing user or partner
        // returns quietly, with no LOADING posted.
        val sessionManager = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        val user = sessionManager.user ?: return
        val partner = partnerId ?: return

        this.viewModelScope.launch {
            notifier.postValue(Constants.LoadingState.LOADING)

            val mapOf = mapOf(
                "user" to user.userId,
                "prescriptions" to prescriptionIds,
                "partner" to partner,
                "special_instructions" to specialInstructions
            )

            val dataResponse = withContext(userRepository.dispatcher) {
                userRepository.placePrescriptionOrder(mapOf)
            }
            if (dataResponse.success) {
                val data = dataResponse.data
                val orderReferenceNumber = data?.data?.referenceNumber
                this@PrescriptionViewModel.orderReferenceNumber = orderReferenceNumber
                notifier.postValue(Constants.LoadingState.SUCCESS)
            } else {
                notifier.postValue(Constants.LoadingState.FAILURE)
            }
        }
    }

    fun processBitmaps(
        clearTrail: Boolean,
        bitmaps: ArrayList<Bitmap>?,
        notifier: MutableLiveData<Constants.LoadingState>,
        processor: (Bitmap, Int) -> String?
    ) {
        viewModelScope.launch {
            notifier.postValue(Constants.LoadingState.LOADING)
            /*Process in background*/
            val urls = withContext(Dispatchers.IO) {
                // The processor runs on the IO dispatcher once per bitmap with its index. A null
                // bitmap list yields no entries but still reports SUCCESS.
                bitmaps?.mapIndexed { index, bitmap -> processor(bitmap, index) } ?: emptyList()
            }
            urls.forEach { url ->
                prescriptionList.add(Prescription(prescriptionList.size + 1L, photoPath = url ?: ""))
            }
            notifier.postValue(Constants.LoadingState.SUCCESS)

            // True is sent only when the trail is kept. When clearTrail is set, false is sent and
            // navigation follows.
            uploadCompletedEvent.value = SingleEvent(!clearTrail)

            if (clearTrail)
                navigateToUpload()
        }
    }

    fun hasUploadedItems(): Boolean {
        // Returns false when the flag is not true, when the list is null, or when no entry is
        // marked uploaded.
        return hasUploaded.value == true && (uploadedPrescriptions.value ?: return false).any {
            it.isUploaded
        }
    }

    var draftPrescription = Prescription()

    fun loadPrescriptions(
        forceRefresh: Boolean,
        clearCache: Boolean,
        notifier: MutableLiveData<Constants.LoadingState>
    ) {
        // Outside the cart (opened from a pharmacy) this path never hits the network. It only
        // refills the local data and optionally refreshes the pages.
        if (!isFirstLoad) {
            // Refills only when the list exists and is empty. A null list stays null, because the
            // add goes through a safe call.
            if (uploadedPrescriptions.value?.isEmpty() == true) {
                prescriptionList.filter { it.isUploaded }.forEach { uploadedPrescriptions.value?.add(it) }
            }
            if (clearCache) {
                initPagedList()
            }
            return
        }

        // Fetches when forced or when nothing is loaded yet. Otherwise only the optional page
        // refresh runs.
        if (forceRefresh || uploadedPrescriptions.value.isNullOrEmpty()) {
            viewModelScope.launch {
                notifier.postValue(Constants.LoadingState.LOADING)
                val response = withContext(userRepository.dispatcher) {
                    userRepository.getBasketPrescriptions()
                }
                if (response.success) {
                    // isFirstLoad stays as the screen set it (opened from the cart): uploads are then
                    // attached to the basket rather than ordered.
                    uploadedPrescriptions.value = ArrayList(response.data?.data?.prescriptions ?: emptyList())
                    notifier.postValue(Constants.LoadingState.SUCCESS)
                    // The pages refresh only after the new list has been stored, so the data
                    // source sees the fetched prescriptions.
                    if (clearCache)
                        initPagedList()
                } else {
                    notifier.postValue(Constants.LoadingState.FAILURE)
                }
            }
        } else {
            if (clearCache)
                initPagedList()
        }
    }
}
