package matches

/**
 * The tournament's change-prediction currency and the text shown with it in the toolbar (the
 * matches view model puts the tournament title there).
 */
data class CurrencyUpdate(
    val currencyCode: String?,
    val amount: String?
)
