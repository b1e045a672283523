/*
 * Builds paged prescription sources that share the given loading-state and list LiveData, and
 * publishes each new source for callers.
 */
package com.app.dravano.v2.models.pharma

import androidx.lifecycle.MutableLiveData

import com.app.dravano.application.Constants
import com.app.dravano.v2.models.Prescription

import androidx.paging.DataSource as BindingUtils

class PrescriptionDataFactory(
    val loadingState: MutableLiveData<Constants.LoadingState>,
    val prescriptions: MutableLiveData<ArrayList<Prescription>>
) : BindingUtils.Factory<Int, Prescription>() {
    var prescriptionDataSourceLiveData = MutableLiveData<PrescriptionDataSource>()

    override fun create(): BindingUtils<Int, Prescription> {
        val source = PrescriptionDataSource(loadingState, prescriptions)
        // postValue works from any thread, and each create builds a fresh source, so this holds
        // the latest one.
        prescriptionDataSourceLiveData.postValue(source)
        return source
    }
}
