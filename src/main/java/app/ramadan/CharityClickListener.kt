package app.ramadan

import android.view.View
import app.cart.EventUtils
import listeners.ItemClickHandler
import com.app.dravano.v2.models.ramadan.response.Charity

class CharityClickListener(
    private val viewModel: RamadanCategoriesViewModel,
) : ItemClickHandler<Charity> {
    /**
     * selectedCharity is set before navigating so the
     * detail screen can read it.
     */
    override fun onItemClick(view: View, item: Charity, position: Int) {
        viewModel.selectedCharity = item
        EventUtils.postEvent("NAVIGATE_TO_CHARITY_DETAIL_SCREEN", null, viewModel.navigationEvent)
    }
}
