package com.app.dravano.data.models

import com.google.gson.annotations.SerializedName

// This is a data class that contains the third party meta information.
data class ThirdPartyMetaInfo (
    // The Lanberix information.
    @SerializedName("lanberix_data") val lanberixData: LanberixData,
    // The PayFast information.
    @SerializedName("pay_fast") val payFast: PayFast
        )
