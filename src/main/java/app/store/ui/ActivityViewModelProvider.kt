/*
 * Supplies the PartnerViewModel scoped to the given activity, using a factory keyed on the store
 * activity's getCategory2() value. As a Function0, it reads the category only when invoke runs,
 * not at construction.
 */
package app.store.ui

import androidx.appcompat.app.AppCompatActivity
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.v2.ui.store.StorePageActivity

class ActivityViewModelProvider(
    private val appCompatActivity: AppCompatActivity,
    private val storeActivity: StorePageActivity
) : Function0<PartnerViewModel> {

    override fun invoke(): PartnerViewModel {
        return ViewModelProviderHelper.provideViewModel(
            PartnerViewModelFactory.getInstance(storeActivity.getCategory2()),
            appCompatActivity,
            PartnerViewModel::class.java
        )
    }
}
