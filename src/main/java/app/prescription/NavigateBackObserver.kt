/*
 * Posts a NAVIGATE_BACK event to the detail fragment's view model navigation events when the flag
 * is true; false does nothing.
 */
package app.prescription

import app.cart.EventUtils

class NavigateBackObserver(private val fragment: PrescriptionDetailFragment): (Boolean) -> Unit{

    override fun invoke(shouldNavigateBack: Boolean) {
        if (shouldNavigateBack){
            EventUtils.postEvent("NAVIGATE_BACK", null,
                fragment.viewModel.navigationEvents)
        }
    }
}
