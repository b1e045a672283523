package injection

import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory

/** The shared view model factory of partner screens, set to [partnerCategory]. */
fun viewModelFactory(partnerCategory: PartnerCategory): PartnerViewModelFactory =
    PartnerViewModelFactory.getInstance(partnerCategory)
