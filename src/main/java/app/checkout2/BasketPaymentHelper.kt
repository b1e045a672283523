package app.checkout2

import android.content.Context
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.order.Basket

/**
 * Handles payment-related operations related to baskets
 */
class BasketPaymentHelper(
    val userRepository: UserRepository,
    val appContext: Context
) {
    /**
     * True when cash on delivery is the selected method for a Ramadan basket with a charity,
     * an international user, a forced check or a gift basket.
     */
    fun isCashOnDelivery(basket: Basket?, force: Boolean = false): Boolean {
        // A Ramadan partner counts only when the basket names a charity. A null or empty slug does
        // not count.
        val isRamadanWithCharity = basket?.partner?.partnerCategory == PartnerCategory.RAMADAN &&
                !basket?.ramadan?.charitySlug.isNullOrEmpty()
        // Any one condition is enough. Otherwise the result is false, even when cash on delivery
        // is selected.
        if (isRamadanWithCharity || userRepository.isInternational || force || isGiftBasket(basket)) {
            return userRepository.paymentMethodLiveData.value?.methodName == Payment.CASH_ON_DELIVERY.key
        }
        return false
    }

    /**
     * Whether the selected method should be replaced by UNKNOWN for this basket: only when cash on
     * delivery is not allowed (isCashOnDelivery) and the selection is not UNKNOWN already.
     */
    fun shouldResetPaymentMethod(basket: Basket?): Boolean =
        isCashOnDelivery(basket) && userRepository.paymentMethodLiveData.value?.methodName != Payment.UNKNOWN.key

    /**
     * Null when the icon is hidden. The card type is looked up by its string form.
     */
    fun getCardImageRes(showIcon: Boolean, cardDetail: CardDetail): Int? =
        if (showIcon) Payment.getCardImage(cardDetail.cardType.toString()) else null

    fun isGiftBasket(basket: Basket?): Boolean =
        basket?.partner?.partnerCategory?.isGift ?: false
}
