package com.app.dravano.v2.models.pharma

import androidx.lifecycle.a0_2

import com.app.dravano.application.Constants
import com.app.dravano.v2.models.Prescription

import paging.BindingUtils

class PrescriptionDataFactory(
    val loadingState: a0_2<Constants.LoadingState>,
    val prescriptions: a0_2<ArrayList<Prescription>>
) : BindingUtils.Factory<Int, Prescription>() {
    var prescriptionDataSourceLiveData = a0_2<PrescriptionDataSource>()

    override fun create(): BindingUtils<Int, Prescription> {
        // Each call builds a fresh source that shares loadingState and prescriptions with earlier
        // ones.
        val source = PrescriptionDataSource(loadingState, prescriptions)
        // Publishes each new source so holders of prescriptionDataSourceLiveData see the latest
        // one.
        prescriptionDataSourceLiveData.i(source)
        return source
    }
}
