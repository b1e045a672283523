/*
 * Parcelable snapshot of a tour list, stamped with the creation time in milliseconds; the mutable
 * skippedAt starts at Long.MIN_VALUE, so any real timestamp compares greater.
 */
package com.app.dravano.pelviren.data.model.common

import android.os.Parcelable

import com.app.dravano.pelviren.data.model.response.PelviRenTour

import kotlinx.parcelize.Parcelize

@Parcelize
data class PelviRenTourLocalData(
    val tourList: List<PelviRenTour>? = null,
    val downloadedAt: Long = System.currentTimeMillis(),
    var skippedAt: Long = Long.MIN_VALUE
) : Parcelable
