/*
 * Routes a click on the product item fragment either to reloading the product or to closing the
 * fragment, selected by actionType.
 */
package app.commonproduct.adapters

import android.view.View
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment

class FragmentClickListener(
        private val fragment: CommonProductItemFragment,
        private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 reloads the product; any other type closes unless the basket is loading
        when (actionType) {
            0 -> fragment.viewModel.loadCommonProduct()
            else -> if (fragment.viewModel.addEvent.value != Constants.LoadingState.LOADING){
                fragment.dismiss()
            }
        }
    }
}
