package listeners

/**
 * Sizes in sp as the packed TextUnit values that Java code hands to TextStyle (the unit in the
 * upper 32 bits, the float value in the lower 32, as TextUnit stores them).
 */
object ClaimDialogListener {
    private const val UNIT_TYPE_SP = 0x1L shl 32

    private fun pack(value: Float): Long = UNIT_TYPE_SP or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic
    fun intToSp(value: Int): Long = pack(value.toFloat())

    @JvmStatic
    fun doubleToSp(value: Double): Long = pack(value.toFloat())
}
