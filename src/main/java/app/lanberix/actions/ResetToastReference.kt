/*
 * Sets the view model's cnNumberFlow to null when invoked as the toast reset.
 */
package app.lanberix.actions

import com.app.dravano.lanberix.presentation.LanberixViewModel

class ResetToastReference(
    private val viewModel: LanberixViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.cnNumberFlow.value = null
    }
}
