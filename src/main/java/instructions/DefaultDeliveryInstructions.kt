package instructions

import app.delivery.DeliveryInstructionsRepository

/** The built-in rider instructions offered when the server's list can't be had. */
object DefaultDeliveryInstructions {

    @JvmStatic
    val instructions: List<String>
        get() = DeliveryInstructionsRepository.defaultInstructions
}
