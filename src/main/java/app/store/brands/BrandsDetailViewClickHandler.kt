/*
 * Click lambda that ignores the clicked view and asks the fragment's store view model to refresh
 * the screen.
 */
package app.store.brands

import android.view.View
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

class BrandsDetailViewClickHandler(private val fragment: BrandsDetailFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        fragment.run { storeViewModel.refreshScreen() }
    }
}
