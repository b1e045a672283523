/*
 * Keeps checkout delivery instructions both in memory and in the repository's local store, and
 * maps them to an instructions state. fetchDeliveryState and saveDeliveryInstructions fill the
 * cached copy that getDeliveryInstructionsData reads. The dialog therefore shows a selection only
 * after one of them has run.
 */
package app.checkout2

import app.checkout.delivery.DeliveryInstructionsRepository
import app.checkout.state.InstructionsState
import app.delivery2.DeliveryInstructionsLocalData
import com.app.dravano.checkout.presentation.model.DeliveryInstructionsDialogData
import com.app.dravano.data.repositories.UserRepository
import instructions.DefaultDeliveryInstructions

/**
 * Handles business logic for delivery instructions
 */
class DeliveryInstructionsController(
    val repository: DeliveryInstructionsRepository,
    val userRepository: UserRepository,
) {
    /**
     * This cached copy is shared by all three methods; null means there are no instructions.
     */
    var deliveryInstructions: DeliveryInstructionsLocalData? = null

    suspend fun fetchDeliveryState(basketId: Long?): InstructionsState {
        deliveryInstructions = repository.getLocalData()

        // Instructions not kept for later orders are dropped once they belong to another basket
        if (deliveryInstructions != null) {
            // A basketId of -1 skips the check and keeps the data. A null basketId is compared as
            // is, so null against a stored 42 clears the data.
            if (!deliveryInstructions!!.saveForNextOrder && basketId != -1L) {
                if (basketId != deliveryInstructions?.basketId) {
                    deliveryInstructions = null
                    repository.clearLocalData()
                }
            }
        }

        return if (deliveryInstructions == null) {
            InstructionsState.NoInstructions
        } else {
            val localData = deliveryInstructions
            InstructionsState.HasInstructions(localData?.selectedInstruction, localData?.isInstructionsOn ?: false)
        }
    }

    suspend fun getDeliveryInstructionsData(): DeliveryInstructionsDialogData {
        val instructions =
            try {
                repository.getInstructions()
            } catch (e: Exception) {
                // If loading the list fails in any way, the bundled default instructions are used
                // instead.
                e.printStackTrace()
                DefaultDeliveryInstructions.instructions
            }

        return DeliveryInstructionsDialogData(
            instructions,
            deliveryInstructions?.selectedInstruction,
            deliveryInstructions?.saveForNextOrder ?: false
        )
    }

    suspend fun saveDeliveryInstructions(
        dialogData: DeliveryInstructionsDialogData,
        basketId: Long?,
        isOn: Boolean
    ): InstructionsState {
        // Reuses the cached object when there is one, so the cached copy is changed in place
        // before saving.
        val localData = deliveryInstructions ?: DeliveryInstructionsLocalData()
        localData.selectedInstruction = dialogData.selectedInstruction
        localData.saveForNextOrder = dialogData.isSaveForNext
        localData.isInstructionsOn = isOn
        // A null basketId is stored as -1. A later fetch for a real basket id clears it unless
        // saveForNextOrder is set.
        localData.basketId = basketId ?: -1L
        deliveryInstructions = localData

        repository.saveLocalData(localData)

        return InstructionsState.HasInstructions(
            localData.selectedInstruction,
            localData.isInstructionsOn
        )
    }
}
