/*
 * Fetches the prescriptions already attached to the basket and merges them into the view model. It
 * reports progress through the given loading state, stores the returned instructions, and either
 * rebuilds the paged list or posts success. It then replaces every uploaded entry in the view
 * model's prescription list with the fetched ones and fires the upload-completed event.
 */
package app.prescription

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.Prescription
import app.viewmodel2.SingleEvent

class FetchBasketPrescriptionsLambda (
    private val loadState: MutableLiveData<Constants.LoadingState>,
    private val viewModel: PrescriptionViewModel,
    private val reload: Boolean
) {
    suspend operator fun invoke() {
        loadState.postValue(Constants.LoadingState.LOADING)
        val response = viewModel.userRepository.getBasketPrescriptions()
        if (response.success) {
            val basketPrescriptionsResponse = response.data
            viewModel.instructions = basketPrescriptionsResponse?.data?.instructions
            // On reload, the paged list is rebuilt instead of posting SUCCESS here.
            if (reload) {
                viewModel.initPagedList()
            } else loadState.postValue(Constants.LoadingState.SUCCESS)
            basketPrescriptionsResponse?.data?.prescriptions?.let { list ->
                list.forEach {
                    it.isUploaded = true
                    it.isAttachedToBasket = true
                }
                // If the list is not an ArrayList, this cast gives null, so uploaded entries are
                // removed below and nothing is added back.
                viewModel.uploadedPrescriptions.value = list as? ArrayList<Prescription>
                // Removing every uploaded entry before re-adding keeps repeated fetches from
                // duplicating entries.
                viewModel.prescriptionList.removeAll { it.isUploaded }
                viewModel.uploadedPrescriptions.value?.let { uploaded ->
                    uploaded.forEach { viewModel.prescriptionList.add(it) }
                    viewModel.uploadCompletedEvent.value = SingleEvent(true)
                }
            }
        } else loadState.postValue(Constants.LoadingState.FAILURE)
    }
}
