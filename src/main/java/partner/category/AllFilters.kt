/*
 * Holds one value for each search filter. Unset delivery time is (-1, -1), and unset maximum
 * distance is -1f.
 */
package partner.category

data class AllFilters(
    val deliveryType: String = "",
    val deliveryScheduleTime: Long = 0,
    val isXoomSelected: Boolean = false,
    val rating: Int = 0,
    val menuPrice: Int = 0,
    val deliveryFee: Int = 0,
    val deliveryTime: Pair<Int, Int> = Pair(-1, -1),
    val maxDeliveryDistance: Float = -1f
)
