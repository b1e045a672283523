package com.app.dravano.v2.ui.commonProduct

import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.StoreScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part F, job 5: the product sheet a product row opens, against the backend stand-in. */
class CommonProductItemFragmentTest : StoreScreens() {

    /** A tap on a brand's product row opens the sheet, which shows the product's name and description. */
    @Test
    fun aProductRowOpensTheProductsDetails() {
        val activity = open(PartnerCategory.PANTRY)
        topBrand(activity).row("Fresh milk 1 L").itemView.performClick()
        val sheet = await("the product sheet") {
            activity.shown<CommonProductItemFragment>()?.takeIf { it.viewModel.commonProductLiveData.value != null }
        }
        assertEquals("Fresh milk 1 L", sheet.mBinding.totalView.text.toString())
        assertEquals("Pasteurised whole milk", sheet.mBinding.deliveryView.text.toString())
        assertTrue(backend.logLines().any { it.contains("/v2/oscarapi/products/") && it.contains("200") })
    }
}
