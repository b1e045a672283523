/*
 * Hides the detail fragment's footer, and throws if the binding has no footer.
 */
package app.store.brands

import android.view.View
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

class HideBrandOfferAction(private val fragment: BrandsDetailFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.binding.footer!!.root.visibility = View.GONE
    }
}
