/*
 * Handles the slide-to-order gesture on checkout by validating the basket and checkout state, then
 * starting the payment for the selected method. Guests are sent to the sign-up prompt. For a
 * logged-in user with a basket, a closed store only shows a message. Otherwise each failed check
 * clears a shared success flag and scrolls to its section. Only when every check passes is the
 * slider hidden and the payment routed: to owner.submitPayment, to an error dialog that re-shows
 * the slider, or to ActivityCustomerInfo with request code 1605.
 */
package app.checkout.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import java.util.Calendar
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.checkout.state.SelectPaymentState
import app.cart.ui.CnicState
import app.observers.BundleFactory
import app.ui.SheetContract.Companion.showAndSetPresenter
import app.ui.SheetContract.Companion.showWithoutPresenter
import com.app.dravano.R
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.v2.widget.slideToActView.SlideToActView
import app.databinding.CheckoutBinding6
import utils.DateUtils

internal class SlideToOrderListener(private val owner: CheckoutScreenFragment) :
    SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        // Users who are not logged in skip every check below and go to
        // CheckoutScreenFragment.showPromptOrSignup instead.
        if (owner.viewModel.isLoggedIn) {

            // If the basket LiveData has no value, the slide has no effect.
            owner.viewModel.`cartRepository`.basketLiveData.value?.let { basket ->

                var success = true
                // A closed partner blocks ordering unless the basket is a festival, Ramadan or
                // charity Ramadan basket; those go on to the regular checks.
                if (!basket.partner.statusIsOpen && !owner.viewModel.isFestivalBasket() && !owner.viewModel.isRamadanBasket() && !owner.viewModel.isCharityRamadanBasket()){

                    // A missing opensAt falls back to 0L, so the dialog then shows timestamp 0 as
                    // formatted by DateUtils instead of failing.
                    val openTime = owner.viewModel.`cartRepository`.basketLiveData.value?.partner?.opensAt ?: 0L

                    val calendar = Calendar.getInstance()
                    DateUtils.setTimestamp(calendar, openTime)

                    val etaTime = DateUtils.format(calendar)

                    // The same formatted opening time is inserted into both the title and the
                    // message strings.
                    val dialogFragment = MessageDialogFragment.newInstance(title = owner.getString(
                        R.string.msg_store_closed,
                        etaTime
                    ),
                        message = owner.getString(R.string.msg_store_not_open,
                        etaTime) ,
                        drawableId = R.drawable.add_address_b,
                        negativeText = owner.getString(R.string.neg_options_i_understand))

                    dialogFragment.showWithoutPresenter(owner.childFragmentManager)


                    // In the closed-store branch no other check runs, and isFirstLoad is left
                    // unchanged.
                    success = false
                } else {
                    // Comparing with false means a null sessionState passes; only an explicitly
                    // invalid session fails and scrolls to the prescription section.
                    if (owner.viewModel.sessionState?.isValid() == false) {
                        owner.scrollTo((owner.binding as CheckoutBinding6).prescriptionContainer.top)
                        success = false
                    }

                    // The checks below do not stop at the first failure, and each failing one
                    // calls scrollTo, so the last failure decides where the view ends. For
                    // example, a missing address plus no chosen payment method ends at
                    // paymentContainer. A null checkoutState skips the address, delivery and
                    // payment-detail checks.
                    owner.viewModel.checkoutState?.let {
                        if (!it.hasValidAddress()) {

                            val dialogFragment = AlertDialogFragment()
                            // BundleFactory.create builds the title and message, and `also` adds
                            // the remaining dialog options to the same Bundle.
                            dialogFragment.arguments = BundleFactory.create(
                                "ARG_TITLE", null,
                                "ARG_MESSAGE", "You haven't added any valid address yet. Please add address first."
                            ).also { it.putString("ARG_POSITIVE_BUTTON", "Add Address")
                                it.putString("ARG_NEGATIVE_BUTTON", "CANCEL")
                                it.putString("ARG_NEUTRAL_BUTTON", null)
                                it.putBoolean("ARG_CANCELABLE", true)
                                it.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                            }
                            // Unlike the other alerts in this listener, this one is shown with a
                            // presenter, AddressResultCallback(owner), to receive its result.
                            dialogFragment.showAndSetPresenter(owner.childFragmentManager, AddressResultCallback(owner))

                            success = false
                            owner.scrollTo((owner.binding as CheckoutBinding6).deliveryOptionsContainer.top)
                        }
                    }

                    owner.viewModel.checkoutState?.let {
                        if (!it.hasDeliveryDetails()) {
                            owner.scrollTo((owner.binding as CheckoutBinding6).deliveryOptionsContainer.top)
                            success = false
                        }
                    }

                    owner.viewModel.checkoutState?.let {
                        if (!it.hasPaymentDetails()) {
                            owner.scrollTo((owner.binding as CheckoutBinding6).deliveryOptionsContainer.top)
                            success = false
                        }
                    }

                    // This check fails only when CNIC is not yet applied and the basket requires
                    // age verification. In that case the CNIC view state is reset to Cleared
                    // before scrolling to it.
                    if (owner.viewModel.cnicViewState.value !is CnicState.CnicApplied) {
                        if (owner.viewModel.`cartRepository`.basketLiveData.value?.isAgeVerificationRequired == true) {
                            owner.viewModel.postCnicViewState(CnicState.Cleared)
                            success = false
                            owner.scrollTo((owner.binding as CheckoutBinding6).cnicView.top)
                        }
                    }

                    val paymentMethod = owner.viewModel.getSelectedPaymentMethod().value?.methodName

                    // `&&` binds tighter than `||`, so this blocks when no method is chosen, or
                    // when self pickup is paired with cash on delivery.
                    if (paymentMethod == Payment.UNKNOWN.key || owner.viewModel.isSelfPickup() && paymentMethod == Payment.CASH_ON_DELIVERY.key) {
                        owner.viewModel.getPaymentState().value = SelectPaymentState.SelectPaymentMethod(true)

                        success = false
                        owner.scrollTo((owner.binding as CheckoutBinding6).paymentContainer.top)
                    }

                    // isFirstLoad ends up true only if every check in this branch passed on this
                    // attempt.
                    owner.viewModel.isFirstLoad = success
                }

                if (success) {
                    (owner.binding as CheckoutBinding6).bottomLayout.btnSlideToOrder.visibility = View.GONE
                    // When the wallet option is shown, the adjustment is not positive and partial
                    // wallet is on, the wallet payment is submitted at once, skipping the balance
                    // check below. partialWalletEnabled must hold a value here, or `!!` throws.
                    if (basket.showWalletOption && !(basket.walletAdjustmentAmount > 0F) && owner.viewModel.partialWalletEnabled.value!! ==true) {
                        owner.submitPayment(Payment.WALLET, null)
                        return
                    }

                    // `toInt` truncates toward zero; for example, 149.9F becomes 149.
                    val walletAdjustmentAmount = basket.walletAdjustmentAmount.toInt()

                    // amount is what the wallet balance is compared with below. It is the
                    // adjustment when the wallet option is shown and partial wallet is on, and the
                    // basket total otherwise. For example, with the option shown, partial wallet
                    // on and an adjustment of 149.9, amount is 149.
                    val amount = if (basket.showWalletOption) {

                        if (owner.viewModel.partialWalletEnabled.value == true) walletAdjustmentAmount else basket.price.total
                    } else {
                        basket.price.total
                    }

                    val basketId = basket.id
                    val paymentMethod = owner.viewModel.getSelectedPaymentMethod().value?.methodName ?: ""
                    // An empty or unrecognized name still reaches Payment.find, which must return
                    // a method here; a null result throws at `!!`.
                    val payment = Payment.find(paymentMethod)!!
                    when (payment) {

                        Payment.CARD -> {
                            val cardDetail = owner.viewModel.getSelectedCard().value
                            // A card counts as selected only if it and its id are non-null and the
                            // id is non-empty. Otherwise an alert is shown and the slider is made
                            // visible again, so the user can slide once more.
                            if (cardDetail == null || cardDetail.id == null || cardDetail.id!!.isEmpty()) {
                                val errorMessage = owner.getString(R.string.msg_payment_verify_card)
                                val buttonText = owner.getString(R.string.pos_btn_ok)
                                val dialogFragment = AlertDialogFragment()
                                dialogFragment.arguments = BundleFactory.create(
                                    "ARG_TITLE", null,
                                    "ARG_MESSAGE", errorMessage
                                )
                                dialogFragment.arguments!!.putString(
                                    "ARG_POSITIVE_BUTTON",
                                    buttonText
                                )
                                dialogFragment.arguments!!.putString(
                                    "ARG_NEGATIVE_BUTTON",
                                    null
                                )
                                dialogFragment.arguments!!.putString(
                                    "ARG_NEUTRAL_BUTTON",
                                    null
                                )
                                dialogFragment.arguments!!.putBoolean(
                                    "ARG_CANCELABLE",
                                    true
                                )
                                dialogFragment.arguments!!.putBoolean(
                                    "ARG_SHOW_CLOSE_BUTTON",
                                    false
                                )
                                dialogFragment.showWithoutPresenter(
                                    owner.childFragmentManager
                                )
                                CheckoutScreenFragment.setSlideToOrderVisible(owner)
                            } else {
                                val bundle = Bundle()
                                // The chosen card id reaches submitPayment in this bundle under
                                // EXTRA_CARD_ID.
                                bundle.putString("EXTRA_CARD_ID", cardDetail.id)
                                owner.submitPayment(Payment.CARD, bundle)
                            }

                        }
                        Payment.WALLET -> {
                            val walletRepository = WalletRepository.getInstance()
                            // A missing wallet or balance counts as 0, and the balance is
                            // truncated to Int before comparing. For example, a balance of 149.5
                            // against an amount of 150 falls short and shows the low-balance
                            // alert.
                            if ((walletRepository.walletData.value?.balance?.toInt() ?: 0) >=
                                (amount)
                            ) {
                                owner.submitPayment(Payment.WALLET, null)
                            } else {
                                val errorMessage = owner.getString(R.string.msg_low_balance)
                                val buttonText = owner.getString(R.string.pos_btn_ok)
                                val dialogFragment = AlertDialogFragment()
                                dialogFragment.arguments = BundleFactory.create(
                                    "ARG_TITLE", null,
                                    "ARG_MESSAGE", errorMessage
                                )
                                dialogFragment.arguments!!.putString(
                                    "ARG_POSITIVE_BUTTON",
                                    buttonText
                                )
                                dialogFragment.arguments!!.putString(
                                    "ARG_NEGATIVE_BUTTON",
                                    null
                                )
                                dialogFragment.arguments!!.putString(
                                    "ARG_NEUTRAL_BUTTON",
                                    null
                                )
                                dialogFragment.arguments!!.putBoolean(
                                    "ARG_CANCELABLE",
                                    true
                                )
                                dialogFragment.arguments!!.putBoolean(
                                    "ARG_SHOW_CLOSE_BUTTON",
                                    false
                                )
                                dialogFragment.showWithoutPresenter(
                                    owner.childFragmentManager
                                )
                                CheckoutScreenFragment.setSlideToOrderVisible(owner)
                            }
                        }
                        Payment.ALFALAH_BANK_ACCOUNT, Payment.ALFALAH_WALLET -> {
                            // Both Alfalah methods open ActivityCustomerInfo in screen mode 8 with
                            // the basket path, the selected address id and self pickup set to
                            // false. The result comes back to owner under request code 1605.
                            val i = Intent(
                                owner.context,
                                ActivityCustomerInfo::class.java
                            )
                            i.putExtra(
                                "CUSTOMER_INFO_ADDRESS_SCREEN_MODE",
                                8
                            )
                            // The key is the path prefix itself, and the value appends the id and
                            // a slash; for example, basket 42 gives /oscarapi/baskets/42/.
                            i.putExtra(
                                "/oscarapi/baskets/", "/oscarapi/baskets/" +
                                        basketId + "/"
                            )
                            // With no selected address, 0 is sent as the address id.
                            val addressId = owner.viewModel.getAddress().value?.id ?: 0
                            i.putExtra("ADDRESS_ID", addressId)
                            i.putExtra("SELF_PICKUP", false)
                            owner.startActivityForResult(i, 1605)
                        }
                        // SimSim's number and code are taken in ActivityCustomerInfo (mode 4) and
                        // come back as EXTRA_SIMSIM_INFO under the same request code.
                        Payment.SIMSIM -> owner.startActivityForResult(
                            Intent(owner.context, ActivityCustomerInfo::class.java)
                                .putExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 4), 1605
                        )
                        else -> {
                            // Every other method, such as cash on delivery outside self pickup, is
                            // submitted with no extra bundle.
                            owner.submitPayment(payment, null)
                        }
                    }
                }
            }
        } else
            CheckoutScreenFragment.showPromptOrSignup(owner)
    }
}
