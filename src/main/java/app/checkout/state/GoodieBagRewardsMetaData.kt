/*
 * Goodie bag reward data with optional currency info; the image URL defaults to empty.
 */
package app.checkout.state

import com.app.dravano.pelviren.data.model.common.CurrencyInfo

data class GoodieBagRewardsMetaData(
    val info : CurrencyInfo?=null,
    val imgUrl : String = ""
)
