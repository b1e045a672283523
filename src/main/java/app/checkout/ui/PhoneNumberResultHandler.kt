/*
 * Takes a phone number from the first result element and stores it in the view model with a +92
 * prefix. It also saves the number to preferences for gift basket or self pickup orders, shows it
 * in the footer, and refreshes the card border.
 */
package app.checkout.ui

import app.dialog2.ResultCallback
import com.app.dravano.utils.PreferenceUtils
import app.databinding.CardGroupBinding

class PhoneNumberResultHandler(private val fragment: DeliveryOptionsFragment) : ResultCallback {

    override fun onResult(action: Int, result: Array<Any>) {
        with(fragment) {
            if (viewModel.isGiftBasket() || viewModel.isSelfPickup()) {
                // An empty result array makes first() throw NoSuchElementException.
                PreferenceUtils.saveAlternativePhoneNumber(result.first().toString())
            }
            // For example, the result "123" is stored as "+92123", while the footer shows the
            // number without the prefix.
            viewModel.phoneNumber = "+92" + result.first()
            val binding = this.binding as CardGroupBinding

            with(binding) {
                footerText.setText(result.first().toString())
                footerText.setTextColor(highlightColor)
            }
            // The border is flagged only after the first load and only while the checkout is
            // invalid.
            updateCardBorder(!this.isCheckoutValid() && !viewModel.isFirstLoad)
        }
    }


}
