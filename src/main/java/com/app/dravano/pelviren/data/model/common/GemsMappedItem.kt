/*
 * Holds an optional title and ExchangeCenterList item plus a required integer type.
 */
package com.app.dravano.pelviren.data.model.common

import com.app.dravano.pelviren.data.model.response.ExchangeCenterList

data class GemsMappedItem
(
    val title : String? = null,
    val type : Int ,
    val item : ExchangeCenterList? = null

)
