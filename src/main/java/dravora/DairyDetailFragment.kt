/*
 * Shows one dairy product so the user can pick a quantity, delivery days, a time slot and a
 * payment option before subscribing or adding to cart. onViewCreated copies the product and time
 * slots from the arguments into DairyDetailViewModel and builds the quantity chips. It then wires
 * each view and LiveData to small handler classes, each of which receives this fragment. Quantity
 * chips call the view model directly, which refetches payment options, and the results come back
 * through the LiveData observers. onViewCreated relies on the binding, so it must run after
 * onCreateView.
 */
package dravora

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import app.callback.CallbackDispatcher
import app.cart.ui.CheckedChangeListener
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.databinding.ScreenButtonsBinding
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.fantasy.prediction.FantasyLinkClickListener
import app.viewmodel.ViewModelProviderHelper
import views.ChipSequences

class DairyDetailFragment : BaseFragment() {
    val viewModel: DairyDetailViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            this,
            DairyDetailViewModel::class.java
        )
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenButtonsBinding

    var isFirstLoad = true

    /**
     * False while chips are checked from code, so the chip listeners do not change the day chips
     * and frequencies in response.
     */
    var showTimeSlots = true

    /** False while the day chips are checked from code, so the day chip listener leaves the frequencies alone. */
    var showDays = true
    var isFirstSelection = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup ViewModel
        arguments?.let { bundle ->
            bundle.getParcelable<DairyProduct>("milkProduct")
                ?.let { product ->
                    viewModel.product.setValue(product)
                }

            bundle.getInt("partnerId")
            // The slots go straight into timeSlots, and the SlotObserver registered below receives
            // this value as soon as it starts observing.
            bundle.getParcelableArrayList<TimeSlot>("timeSlots")
                ?.toList()
                ?.let { slots ->
                    viewModel.timeSlots.setValue(slots)
                }
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // ClickHandler serves three views, told apart only by the offset from INITIAL_VALUE: 0 for
        // the action button, 1 for this left option and 2 for the screen info.
        binding.detailsInclude.leftOption.root.setOnClickListener(
            ClickHandler(
                this,
                INITIAL_VALUE + 1
            )
        )
        // The card option (payment type 2) is chosen as the left one chooses type 1; Subscribe is the action button.
        binding.detailsInclude.rightOption.root.setOnClickListener { viewModel.subscriptionError.setValue(2) }
        // Chips are built here only when the arguments supplied a product. Passing null lets
        // addQuantityChips choose collapsed or expanded from the product.
        viewModel.product.value?.let { product ->
            binding.totalInclude.chipGroup.apply {
                removeAllViews()
                addQuantityChips(product, null)
            }
        }
        // The checked chip's tag holds its quantity; the "add more" chip has none.
        binding.totalInclude.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            (group.findViewById<Chip>(checkedId)?.tag as? Int)?.let { viewModel.setQuantity2(it) }
        }
        val daysChips: ChipGroup = binding.daysLayout.daysChips
        ChipSequences.children(daysChips)
            .mapNotNull { it as? Chip }
            .forEach { it.setOnCheckedChangeListener(CheckedChangeListener(this)) }


        val chipGroup: ChipGroup = binding.loadingInclude.chipGroup

        chipGroup.setOnCheckedChangeListener(
            CallbackDispatcher(
                chipGroup,
                this
            )
        )

        // screenInfo follows loadState, which the view model sets to LOADING, SUCCESS or FAILURE
        // around each repository call.
        binding.screenInfo.bind(
            viewLifecycleOwner,
            viewModel.loadState,
            ClickHandler(
                this,
                INITIAL_VALUE + 2
            )
        )
        binding.actionButton.setOnClickListener(
            ClickHandler(
                this,
                INITIAL_VALUE
            )
        )
            binding.daysLayout.chipGroupSecondary.setOnCheckedChangeListener(CallbackDispatcher( binding.daysLayout, this))

        binding.footerInclude.group.setOnCheckedChangeListener(
            CheckedChangeHandler(this)
        )

        // Observers are tied to viewLifecycleOwner, so they detach with the view. SlotObserver and
        // ValueObserver each serve two LiveData, told apart by offset: timeSlots 1 and frequencies
        // 0, navigationEvent 1 and secondPaymentOption 0.
        viewModel.timeSlots.observe(
            viewLifecycleOwner,
            SlotObserver(this, INITIAL_VALUE + 1)
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(
                NetworkErrorHandler(this)
            )
        )
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            ValueObserver(

                this,
                INITIAL_VALUE + 1
            )
        )
        viewModel.secondPaymentOption.observe(
            viewLifecycleOwner,
            ValueObserver(

                this,
                INITIAL_VALUE
            )
        )
        viewModel.frequencies.observe(
            viewLifecycleOwner,
            SlotObserver(this, INITIAL_VALUE)
        )
    }

    /**
     * Falls back to the base title until a product is set. After that it shows the add-more text
     * for one-time purchases and the subscription text otherwise.
     */
    override fun getTitleString(): String? {
        return viewModel.product.value?.let {
            viewModel.resource.getString(if (it.isOneTimePurchase) R.string.add_more else R.string.start_subscription)
        } ?: super.getTitleString()
    }

    /**
     * An extension declared inside the fragment, so plain this and context refer to the group and
     * this@DairyDetailFragment refers to the fragment. A null expanded means collapsed for
     * subscriptions and expanded for one-time purchases.
     */
    fun ChipGroup.addQuantityChips(product: DairyProduct, expanded: Boolean?) {
        val unitOfMeasure = product.productMeta.unitOfMeasure

        val isExpanded = expanded ?: product.isOneTimePurchase

        // Collapsed lists stop at the "add more" chip
        val maxQuantity = if (isExpanded) {
            product.maxQuantity
        } else {
            // For example, a collapsed subscription with maxQuantity 10 gets chips 1, 2 and 3 plus
            // an add-more chip at 4. With maxQuantity 3 it shows 1 to 3 and no add-more chip,
            // since the quantity never reaches 4.
            product.maxQuantity.coerceAtMost(INITIAL_VALUE + 4)
        }

        // An expanded subscription starts at 4, the place the add-more chip held, so maxQuantity
        // 10 adds chips 4 to 10. A maxQuantity below the start gives an empty range and no chips.
        val quantitySteps = if (product.isOneTimePurchase || !isExpanded) {
            INITIAL_VALUE + 1..maxQuantity
        } else {
            INITIAL_VALUE + 4..maxQuantity
        }

        quantitySteps.forEach { quantity ->
            val isAddMoreChip = !isExpanded && quantity == INITIAL_VALUE + 4

            val chipText = when {
                // Labels read "1 <unit>" and "2 <unit>s"; the plural s is added for every quantity
                // above 1.
                isAddMoreChip -> context.getString(R.string.aad_more)
                else -> "$quantity $unitOfMeasure${if (quantity > INITIAL_VALUE + 1) "s" else ""}"
            }

            // Inflated with the group as parent but not attached, so the chip gets the group's
            // layout params before addView.
            val chip = LayoutInflater.from(context)
                .inflate(R.layout.row_chip_choice_vertical_v2, this, false) as Chip

            chip.text = chipText

            addView(chip)

            if (isAddMoreChip) {
                // Not checkable, so tapping it never fires the group's checked listener. Its click
                // goes to FantasyLinkClickListener with the group, chip, fragment and product.
                chip.isCheckable = false
                chip.setOnClickListener(
                    FantasyLinkClickListener(
                        this,
                        chip,
                        this@DairyDetailFragment,
                        product
                    )
                )
            } else {
                // The group's checked listener reads this tag back and passes it to setQuantity2.
                chip.tag = quantity
            }
        }
    }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
