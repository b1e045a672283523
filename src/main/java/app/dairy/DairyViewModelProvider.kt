/*
 * Supplies the activity's PartnerViewModel, scoped to owner and built by the factory instance
 * chosen by the activity's presenterLazy value. It is returned as Any.
 */
package app.dairy

import androidx.appcompat.app.AppCompatActivity
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.milkVertical.ui.DairyMainActivity

/** Returns the [PartnerViewModel] for the activity's partner category. */
class DairyViewModelProvider(
    private val owner: AppCompatActivity,
    private val activity: DairyMainActivity,
) : () -> Any {
    override fun invoke(): Any = ViewModelProviderHelper.getViewModel(
        PartnerViewModelFactory.getInstance(activity.presenterLazy.value),
        owner,
        PartnerViewModel::class.java
    )
}
