/*
 * Drives the delivery card of checkout, covering the address row, the delivery time row, the
 * instructions toggle and the contact number, all read from a CheckoutViewModel shared through the
 * parent fragment. onViewCreated reads the current address and basket, picks each row's text by
 * basket type, wires click actions, registers observers and a flow collector, and starts the
 * summary and pricing loads. It then sets itself as the view model's checkoutState. The validate
 * methods mark bad rows in red and call updateCardBorder, which uses the card's tag to avoid
 * reapplying the same border. The address and the saved card elevation are the state that the
 * methods share.
 */
package app.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.dravano.extensions.dimenToPx
import app.dravano.extensions.setGroupClickListener
import app.checkout.state.CheckoutLoyaltyState
import app.checkout.tasks.LoadBasketPricingLambda
import app.checkout.tasks.LoadSummaryLambda
import app.checkout.tasks.SaveDeliveryInstructionsLambda
import app.observers.ScreenObserver
import com.app.dravano.R
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.communication.models.Address
import com.app.dravano.gift.data.model.TimeSlots
import kotlinx.coroutines.launch
import app.databinding.CardGroupBinding

class DeliveryOptionsFragment : BaseCheckoutFragment(), CheckoutLoyaltyState {

    /**
     * Scoped to the parent fragment, so fragments under the same parent get one instance;
     * requireParentFragment throws if this fragment has no parent.
     */
    val viewModel: CheckoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * These colors resolve lazily through requireContext, so they are only readable while
     * attached; highlightColor and successColor use the same resource.
     */
    val errorColor by lazy { getColor(requireContext(), R.color.colorError) }
    val highlightColor by lazy { getColor(requireContext(), R.color.colorText500) }
    private val strokeColor by lazy { getColor(requireContext(), R.color.colorTextDark) }
    private val successColor by lazy { getColor(requireContext(), R.color.colorText500) }

    /**
     * Assigned in onViewCreated before updateAddressText first reads it; reading it earlier
     * throws.
     */
    lateinit var address: Address

    /**
     * The card's starting elevation, so updateCardBorder(false) can restore it after the error
     * border set it to 0.
     */
    private var cardElevation: Float? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = CardGroupBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be captured before any updateCardBorder call, or clearing an error would restore
        // elevation 0f.
        cardElevation = requireBinding<CardGroupBinding>().cardView.cardElevation

        // Falls back to a default Address when the LiveData holds no value yet.
        address = viewModel.getAddress().value ?: Address()

        updateAddressText()

        // For charity Ramadan baskets the arrow is hidden and no click listener is set, so the
        // address cannot be changed from here.
        if (viewModel.isCharityRamadanBasket()) {
            requireBinding<CardGroupBinding>().ivAddressNext.visibility = View.GONE
        } else {
            requireBinding<CardGroupBinding>().addressGroup.setGroupClickListener(CartAddressClickAction(this))
        }

        // Only gift baskets make the delivery time row tappable.
        if (viewModel.isGiftBasket()) {
            requireBinding<CardGroupBinding>().ivDeliveryTimeNext.visibility = View.VISIBLE
            requireBinding<CardGroupBinding>().deliveryTimeGroup.setGroupClickListener(GiftPartnerClickAction(this))
        } else {
            requireBinding<CardGroupBinding>().ivDeliveryTimeNext.visibility = View.GONE
        }

        requireBinding<CardGroupBinding>().instructionsGroup.setGroupClickListener(CartSelectionClickAction(this))

        requireBinding<CardGroupBinding>().toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener(this))

        // The first matching branch wins, in the order Ramadan, festival, gift, then the rest, so
        // a basket that matches several types gets the Ramadan text.
        requireBinding<CardGroupBinding>().priceText.text = when {
            viewModel.isRamadanBasket() -> getString(R.string.iftar_ramadan)

            viewModel.isFestivalBasket() -> {
                val basket = viewModel.cartRepository.basket.value
                // With no basket value this let yields null and the text is set to null; a missing
                // title or time is passed to the format as null.
                basket?.let {
                    val festivalData = basket.festivalData
                    val festivalName = festivalData?.festivalInformation?.title
                    val time = festivalData?.festivalInformation?.timeSlots?.time
                    getString(R.string.festival_date_time, festivalName, time)
                }
            }

            viewModel.isGiftBasket() -> {
                val basket = viewModel.cartRepository.basket.value
                // A gift basket with no slot chosen shows a prompt in the highlight color instead
                // of a time.
                basket?.giftTimeSlot?.let { formatTimeSlot(it) } ?: run {
                    requireBinding<CardGroupBinding>().priceText.setTextColor(
                        getColor(
                            requireContext(), R.color.colorText500
                        )
                    )
                    getString(R.string.label_set_date_and_time)
                }
            }

            else -> {
                val basket = viewModel.cartRepository.basket.value
                val time = basket?.partner?.promisedTime()

                // Both a null and a blank promised time fall back to the ASAP text; for example, a
                // time of "" shows ASAP.
                if (time.isNullOrBlank())
                    getString(R.string.asap)
                else
                    time
            }
        }

        requireBinding<CardGroupBinding>().groupNumber.visibility =
            if (shouldShowNumber()) View.VISIBLE else View.GONE

        // Visibility and the listener both depend on shouldShowNumber, so a hidden row never gets
        // a click action.
        if (shouldShowNumber()) {
            requireBinding<CardGroupBinding>().groupNumber.setGroupClickListener(PhoneNumberClickAction(this))
            val phone = viewModel.getContactNumber()
            // An empty or null number shows the add prompt and keeps the default color; a present
            // number is shown highlighted.
            if (phone.isNullOrEmpty()) {
                requireBinding<CardGroupBinding>().footerText.setText(R.string.add_contact_number)
            } else {
                requireBinding<CardGroupBinding>().footerText.text = phone
                requireBinding<CardGroupBinding>().footerText.setTextColor(highlightColor)
            }
        }

        viewModel.cartRepository.basket.observe(viewLifecycleOwner, ScreenObserver(this))

        // Both the address LiveData and the basket feed the same observer type, and each gets a
        // different second argument.
        viewModel.getAddress().observe(viewLifecycleOwner, BasketAddressObserver(this, 1))
        viewModel.cartRepository.basket.observe(viewLifecycleOwner, BasketAddressObserver(this, 0))


        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { InstructionsStateCollector(this@DeliveryOptionsFragment).collectInstructions(this) }

        // These loads run in viewModelScope, so they continue after the view is destroyed.
        viewModel.viewModelScope.launch(block = LoadSummaryLambda(viewModel))
        viewModel.viewModelScope.launch(block = LoadBasketPricingLambda(viewModel))

        // Done last, after every view and observer is wired.
        viewModel.checkoutState = this
    }
    fun showDeliveryInstructionsDialog() {
        val details = viewModel.deliveryInstructionsFlow.value

        // No sheet opens until the instruction details have loaded.
        if (details == null) return

        DismissibleSheet().apply {
            // The toggle state is read when the user saves, not when the sheet opens.
            onSaveListener = {
                viewModel.viewModelScope.launch(
                    block = SaveDeliveryInstructionsLambda(
                        viewModel,
                        it,
                        requireBinding<CardGroupBinding>().toggleSwitch.isChecked
                    )
                )
            }
            // Closing with no instruction selected unchecks the toggle; if the flow value is null,
            // the toggle is left as it is.
            onDismissListener = {
                val instructions = viewModel.deliveryInstructionsFlow.value
                if (
                    instructions != null && instructions.selectedInstruction.isNullOrBlank()
                ) {
                    requireBinding<CardGroupBinding>().toggleSwitch.isChecked = false
                }
            }
            arguments = Bundle().apply {
                putParcelable("DELIVERY_INSTRUCTIONS", details)
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Checks the same three conditions as the validate methods, short-circuiting in order, but
     * changes no views.
     */
    fun isCheckoutValid(): Boolean {
        return viewModel.hasValidAddressForCheckout() &&
                viewModel.isContactValid() &&
                viewModel.isGiftTimeSlotValid()
    }

    override fun validateDeliveryTime(): Boolean {
        // On failure the time row shows the choose-time message in red and the card gets the error
        // border.
        if (!viewModel.isGiftTimeSlotValid()) {
            requireBinding<CardGroupBinding>().priceText.setTextColor(errorColor)
            requireBinding<CardGroupBinding>().priceText.text = requireContext()
                .resources.getString(R.string.choose_gift_time)
            updateCardBorder(true)
            return false
        }
        return true
    }

    /**
     * The number row shows for gift or self-pickup baskets, or for a logged-in user whose basket
     * is not a charity Ramadan one.
     */
    fun shouldShowNumber(): Boolean =
        viewModel.isGiftBasket() ||
                viewModel.isSelfPickup() ||
                (viewModel.isLoggedIn && !viewModel.isCharityRamadanBasket())

    /**
     * Tag 1 means the error border is applied and tag 0 means the normal style; the tag starts
     * unset, so the first call in either direction always applies. For example, calling true twice
     * returns early the second time.
     */
    fun updateCardBorder(showError: Boolean) {
        if (showError) {
            if (requireBinding<CardGroupBinding>().cardView.tag == 1) {
                return
            }

            requireBinding<CardGroupBinding>().cardView.elevation = 0f
            requireBinding<CardGroupBinding>().cardView.setStrokeColor(errorColor)
            requireBinding<CardGroupBinding>().cardView.strokeWidth =
                requireBinding<CardGroupBinding>().cardView.dimenToPx(1f).toInt()
            requireBinding<CardGroupBinding>().cardView.tag = 1
        } else {
            if (requireBinding<CardGroupBinding>().cardView.tag == 0) {
                return
            }

            // Only the elevation and stroke width are reset; the stroke color stays at errorColor
            // but is hidden by the zero width.
            requireBinding<CardGroupBinding>().cardView.elevation = cardElevation ?: 0f
            requireBinding<CardGroupBinding>().cardView.strokeWidth = 0
            requireBinding<CardGroupBinding>().cardView.tag = 0
        }
    }

    fun updateAddressText() {
        // A charity name takes the place of the address entirely.
        val charityName = viewModel.cartRepository.basket.value?.ramadan?.charityName
        if (charityName != null) {
            requireBinding<CardGroupBinding>().titleText.text = charityName
            requireBinding<CardGroupBinding>().titleText.setTextColor(highlightColor)
        } else {
            // Ids -1 and -2 have no location to show
            if (address.id == -1 || address.id == -2) {
                // The placeholder leaves the text color as it was.
                requireBinding<CardGroupBinding>().titleText.text = getString(R.string.add_delivery_address)
            } else {
                requireBinding<CardGroupBinding>().titleText.text = address.location
                requireBinding<CardGroupBinding>().titleText.setTextColor(highlightColor)
            }
        }
    }

    override fun validateAddress(): Boolean {
        // On failure the row shows a red message and the error border. On success only the color
        // changes, and the text and border are left as they are.
        if (!viewModel.hasValidAddressForCheckout()) {
            requireBinding<CardGroupBinding>().titleText.setTextColor(errorColor)
            requireBinding<CardGroupBinding>().titleText.text =
                requireContext().resources.getString(R.string.please_add_delivery_address)
            updateCardBorder(true)
            return false
        } else {
            requireBinding<CardGroupBinding>().titleText.setTextColor(successColor)
            return true
        }
    }

    override fun validateNumber(): Boolean {
        // Same pattern as validateAddress, but for the footer contact text.
        if (!viewModel.isContactValid()) {
            requireBinding<CardGroupBinding>().footerText.setTextColor(errorColor)
            requireBinding<CardGroupBinding>().footerText.text =
                requireContext().resources.getString(R.string.phone_number_missing)
            updateCardBorder(true)
            return false
        } else {
            requireBinding<CardGroupBinding>().footerText.setTextColor(successColor)
            return true
        }
    }

    /**
     * An address that cannot be changed hides the arrow and ignores taps on the address row.
     */
    fun setAddressEnabled(enabled: Boolean) {
        val binding = requireBinding<CardGroupBinding>()
        binding.ivAddressNext.visibility = if (enabled) View.VISIBLE else View.GONE
        // Each view referenced by the group is enabled or disabled one by one; ids that are not
        // found in the root are skipped.
        for (id in binding.addressGroup.referencedIds) {
            binding.root.findViewById<View>(id)?.isEnabled = enabled
        }
    }

    /**
     * Fills the delivery_time string with the date, start time and end time, in that order.
     */
    fun formatTimeSlot(slots: TimeSlots): String {
        return getString(
            R.string.delivery_time,
            slots.selectedDate,
            slots.fromTime,
            slots.toTime
        )
    }


}
