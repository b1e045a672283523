/*
 * Writes usePawPoints into the delivery instructions' isInstructionsOn field, changing that object
 * in place, and saves it locally; nothing happens when deliveryInstructions is null.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel

class UpdatePawPointsUsageTask(
    private val viewModel: CheckoutViewModel,
    private val usePawPoints: Boolean
) {
    suspend fun run() {
            val repository = viewModel.deliveryDetailsUseCase
            repository.deliveryInstructions?.let {
                repository.repository.saveLocalData(it.apply {
                    isInstructionsOn = usePawPoints
                })
            }
    }
}
