package app.checkout.delivery

import app.delivery2.DeliveryInstructionsLocalData

/**
 * Delivery instructions for checkout: the options offered (from the server) and the rider
 * instruction the user chose (stored on the device). [DeliveryInstructionsRepositoryImpl] is the
 * implementation; the short names at the bottom are the ones the checkout controller calls.
 */
interface DeliveryInstructionsRepository {

    suspend fun saveDeliveryInstructions(data: DeliveryInstructionsLocalData)

    suspend fun getInstructionOptions(): List<String>

    suspend fun getDeliveryInstructions(): DeliveryInstructionsLocalData?

    suspend fun clearDeliveryInstructions()

    suspend fun saveLocalData(data: DeliveryInstructionsLocalData) = saveDeliveryInstructions(data)

    suspend fun getInstructions(): List<String> = getInstructionOptions()

    suspend fun getLocalData(): DeliveryInstructionsLocalData? = getDeliveryInstructions()

    suspend fun clearLocalData() = clearDeliveryInstructions()
}
