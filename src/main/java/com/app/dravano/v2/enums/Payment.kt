/*
 * Maps each payment option to a key, a string resource label, an image, a sort position and a
 * supported flag, and builds the map of checkout extras for each method from a Bundle filled under
 * the Extras keys. Lookups go through find, which matches keys case-insensitively and falls back
 * to UNKNOWN, so callers always get a non-null constant. getLabelText consults PaymentChoice to
 * pick a cart label, and getCurrentPayment resolves the method held by the shared UserRepository.
 */
package com.app.dravano.v2.enums

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.app.dravano.R
import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Config
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.easypaisa.EasyPaisaRequestInfo
import com.app.dravano.v2.models.jazzCash.JazzCashRequestInfo
import com.app.dravano.v2.models.simsim.SimSimRequestInfo
import com.app.dravano.v2.models.simsim.SimSimTokenInfo
import com.checkout.android_sdk.Utils.CardUtils
import java.util.Locale

/**
 * sortOrder defaults to 10, so only WALLET (0), CASH_ON_DELIVERY (1) and CARD (2) rank ahead of
 * the other options, and UNKNOWN, with Int.MAX_VALUE, ranks last.
 */
enum class Payment(val sortOrder: Int = 10, var key: String, var label: Int, val isSupported: Boolean = true, val image: Int) {

    WALLET(sortOrder = 0, key = "DRAVANO-WALLET", label = R.string.dravano_wallet, isSupported = Config.BuildFlags.IS_ANALYTICS_ENABLED, image = R.drawable.aw_ic_chetay_wallet),
    CASH_ON_DELIVERY(sortOrder = 1, key = "COD", label = R.string.cash_on_delivery, image = R.drawable.aw_ic_cash),
    QR_CODE(key = "AQR", label = R.string.qr_code, image = R.drawable.aw_ic_barcode),
    ALFALAH_WALLET(key = "AWALLET", label = R.string.alfalah_wallet, image = R.drawable.aw_ic_alfalah_wallet) {
        // Min is tied to max, so isAccountLengthValid accepts only an account number of exactly 15
        // characters.
        override val minAccountNumberLength: Int
            get() = maxAccountNumberLength
        override val maxAccountNumberLength: Int
            get() = 15

        override fun getCheckoutExtras(bundle: Bundle?): Map<String, Any> {
            if (bundle == null) {
                return emptyMap()
            }

            // The map stored under ALFALAH_BODY is passed through unchanged, nested under
            // "alfalah"; the bank-account variant below builds the same shape.
            return mapOf("alfalah" to bundle.get(Extras.ALFALAH_BODY) as HashMap<String, Any>)
        }
    },
    ALFALAH_BANK_ACCOUNT(key = "AAC", label = R.string.alfalah_account, image = R.drawable.aw_ic_alfalah_wallet) {
        // Accepts 8 to 24 characters inclusive: a length of 10 passes and a length of 25 fails.
        override val maxAccountNumberLength: Int
            get() = 24
        override val minAccountNumberLength: Int
            get() = 8

        override fun getCheckoutExtras(bundle: Bundle?): Map<String, Any> {
            if (bundle == null) {
                return emptyMap()
            }
            return mapOf("alfalah" to bundle.get(Extras.ALFALAH_BODY) as HashMap<String, Any>)
        }
    },
    CARD(sortOrder = 2, key = "CARD", label = R.string.card, image = R.drawable.aw_ic_credit_card) {
        override fun getCheckoutExtras(bundle: Bundle?): Map<String, Any> {
            if (bundle == null) {
                return emptyMap()
            }

            val extras = mutableMapOf<String, Any>()

            val cardId = bundle.getString(Extras.CARD_ID, null)
            extras["card_id"] = cardId
            // The map carries cvv_code only when the bundle holds a CVV string.
            bundle.getString(Extras.CARD_CVV_CODE, null)?.apply {
                extras["cvv_code"] = this
            }

            return extras
        }
    },
    SIMSIM(key = "SS", label = R.string.sim_sim, image = R.drawable.aw_ic_simsim) {
        override fun getCheckoutExtras(bundle: Bundle?): Map<String, Any> {
            if (bundle == null) {
                return emptyMap()
            }

            (bundle.getParcelable<Parcelable>(Extras.SIMSIM_INFO) as? SimSimTokenInfo)?.apply {
                // Returning inside the inline apply block exits getCheckoutExtras directly, so the
                // trailing emptyMap is reached only when the parcelable is missing or is not a
                // SimSimTokenInfo.
                return mapOf(
                    "sim_sim" to
                            SimSimRequestInfo(
                                customer.phoneNumber,
                                customer.oneTimePassword,
                                customer.id,
                                customer.name,
                                authenticationToken
                            )
                )
            }
            return emptyMap()
        }
    },
    JAZZ_CASH(key = "MWALLETAPI", label = R.string.jazz_cash, image = R.drawable.aw_ic_jazz_cash) {
        override fun getCheckoutExtras(bundle: Bundle?): Map<String, Any> {
            if (bundle == null) {
                return emptyMap()
            }

            (bundle.getParcelable<Parcelable>(Extras.JAZZ_CASH_INFO) as? JazzCashRequestInfo)?.apply {
                // Unlike SIMSIM, the parcel goes out as is under its key instead of being copied
                // into a new request object.
                return mapOf(
                    "mwallet" to this
                )
            }
            return emptyMap()
        }
    },
    EASY_PAISA(key = "EASYPAY_MA", label = R.string.easy_paisa, image = R.drawable.aw_ic_easy_paisa) {
        override fun getCheckoutExtras(bundle: Bundle?): Map<String, Any> {
            if (bundle == null) {
                return emptyMap()
            }

            (bundle.getParcelable<Parcelable>(Extras.EASY_PAISA_INFO) as? EasyPaisaRequestInfo)?.apply {
                return mapOf(
                    "easypay" to this
                )
            }
            return emptyMap()
        }
    },
    BANK_TRANSFER(key = "IBFT", label = R.string.bank_transfer, image = R.drawable.aw_ic_money_transfer),
    UNKNOWN(Int.MAX_VALUE, "N/A", R.string.not_available, isSupported = false, image = 0);

    /**
     * These are the defaults for constants with no extra payload or account number: an empty map
     * and a 0..0 range, so isAccountLengthValid accepts only length 0 for them.
     */
    open fun getCheckoutExtras(bundle: Bundle? = null): Map<String, Any> = emptyMap()
    open val maxAccountNumberLength: Int
        get() = 0
    open val minAccountNumberLength: Int
        get() = 0

    fun getLabelText(
        context: Context = DravanoApplication.getInstance().applicationContext,
        payment: Payment?,
        detail: CardDetail? = null,
        z: Boolean = false
    ): String {
        val text: String? = when (this) {
            UNKNOWN -> if (z) {
                context.getString((R.string.select_payment_method))
            } else {
                context.getString((R.string.select_payment_method));
            }
            // A null card detail or number falls through to the label fallback at the end.
            CARD -> detail?.number
            else -> {
                // The lookup uses the payment argument's key, not this constant's. With the keys
                // as declared, only "COD" matches a PaymentChoice (PAY_NOW), and its null
                // cartLabel makes resId this constant's own label.
                val paymentOption = PaymentChoice.find(payment?.key)
                val resId = paymentOption?.cartLabel ?: label

                context.getString(resId)
            }
        }
        return text ?: context.getString(label)

    }

    /**
     * Matching ignores case, and a null argument never matches because every key is non-null.
     */
    fun isEqual(s: String?): Boolean = key.equals(s, true)

    fun isEqual(method: PaymentMethod?): Boolean = isEqual(method?.methodName)

    object Extras {
        const val ALFALAH_BODY = "EXTRA_ALFALAH_PAYMENT"
        const val CARD_ID = "EXTRA_CARD_ID"
        const val CARD_CVV_CODE = "EXTRA_CARD_CVV_CODE"
        const val SIMSIM_INFO = "EXTRA_SIMSIM_INFO"
        const val JAZZ_CASH_INFO = "EXTRA_JAZZ_CASH_INFO"
        const val EASY_PAISA_INFO = "EXTRA_EASY_PAISA_INFO"
    }

    companion object {
        /**
         * Both ends are inclusive: for ALFALAH_WALLET, 15 is valid and 14 or 16 are not.
         */
        fun isAccountLengthValid(length: Int, paymentMethod: Payment) =
            length >= paymentMethod.minAccountNumberLength && length <= paymentMethod.maxAccountNumberLength

        fun find(method: PaymentMethod?): Payment = find(method?.methodName)

        /**
         * Scans in declaration order and returns the first match, so "cod" gives CASH_ON_DELIVERY;
         * null or an unmatched key gives UNKNOWN rather than null.
         */
        fun find(key: String?): Payment {
            values().forEach {
                if (it.isEqual(key)) {
                    return it
                }
            }
            return UNKNOWN
        }

        /**
         * Creates and publishes the UserRepository singleton if none exists yet, then resolves its
         * current payment method value; an unset value resolves to UNKNOWN.
         */
        fun getCurrentPayment(): Payment {
            // Lazily create the shared repository instance
            var user = UserRepository.instance
            if (user == null) {
                user = UserRepository()
                UserRepository.instance = user
            }
            return find(user.paymentMethodLiveData.value)
        }

        /**
         * Keeps only constants with isSupported true, which excludes UNKNOWN and also excludes
         * WALLET when its build flag is off.
         */
        fun supportedValues(): List<Payment> = values().filter { it.isSupported }

        /**
         * An empty type falls back to ic_master_cc. A non-empty type is upper-cased and passed to
         * CardUtils.Cards.valueOf, which throws IllegalArgumentException when no constant has that
         * name.
         */
        fun getCardImage(cardType: String): Int =
            if (cardType.isNotEmpty()) CardUtils.Cards.valueOf(cardType.uppercase(Locale.ROOT)).resourceId else R.drawable.ic_master_cc

        /**
         * isPrepaid and isPostpaid compare against these codes, and any other value is neither.
         */
        const val PAYMENT_MODE_PREPAID = 1
        const val PAYMENT_MODE_POSTPAID = 2

        fun isPostpaid(paymentMode: Int) = paymentMode == PAYMENT_MODE_POSTPAID
        fun isPrepaid(paymentMode: Int) = paymentMode == PAYMENT_MODE_PREPAID
    }
}
