/*
 * Routes RadioGroup checked changes to one of five fragments, chosen by an integer kind that the
 * matching public constructor sets, so each cast below agrees with the stored target. The dairy
 * screen enables checkout and records whether its second footer button is checked. The price and
 * delivery filters only refresh their action buttons. The address screen shows or hides the custom
 * label field and sets a label string, and the category screen switches what it lists.
 */
package dravora

import android.view.View
import android.widget.RadioGroup
import com.app.dravano.v2.ui.address.AddAddressDetailFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import app.ui.partners.CategoryFilterFragment

/**
 * The constructor is private, so kind and target can only be paired through the typed constructors
 * below; a mismatched pair would throw on the cast in onCheckedChanged.
 */
internal class CheckedChangeHandler private constructor(
    private val kind: Int,
    private val target: Any
) : RadioGroup.OnCheckedChangeListener {

    constructor(f: DairyDetailFragment) : this(0, f)
    constructor(f: AddAddressDetailFragment) : this(3, f)
    constructor(f: PriceFilterFragment) : this(1, f)
    constructor(f: DeliveryFilterFragment) : this(2, f)
    /**
     * Kind 4 has no branch of its own and is handled by the else branch.
     */
    constructor(f: CategoryFilterFragment) : this(4, f)

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        when (kind) {

            // ================= DAIRY =================
            0 -> {
                (target as DairyDetailFragment).apply {
                    viewModel.isCheckoutEnabled.setValue(true)
                    viewModel.isExpanded = checkedId == binding.footerInclude.secondButton.id
                }
            }

            // ================= PRICE FILTER =================
            1 -> {
                (target as PriceFilterFragment).apply {
                    updateApplyButton()
                }
            }

            // ================= DELIVERY FILTER =================
            2 -> {
                (target as DeliveryFilterFragment).apply {
                    updateConfirmButton()
                }
            }

            // ================= ADDRESS =================
            3 -> {

                (target as AddAddressDetailFragment).apply {

                    // The custom label field is visible only while supportRadio is checked, and
                    // updateCustomFilled runs after the visibility has changed.
                    binding.ciCustomLabel
                        .visibility =
                        if (checkedId == binding.supportRadio.id) View.VISIBLE else View.GONE

                    updateCustomFilled()

                    // firstRadio gives Home and secondRadio gives Work; any other id, supportRadio
                    // included, gives Other.
                    selectedLabel =
                        when (checkedId) {

                            binding.firstRadio.id ->
                                "Home"

                            binding.secondRadio.id ->
                                "Work"

                            else ->
                                "Other"
                        }
                }
            }

            // ================= CATEGORY FILTER =================
            else -> {

                (target as CategoryFilterFragment).apply {

                    // The second and third buttons pass category 1 and 2; the first button and any
                    // unknown id both show favourite restaurants.
                    when (checkedId) {

                        binding.firstButton.id ->
                            showFavouriteRestaurants()

                        binding.secondButton.id ->
                            showPartnerCategory(1)

                        binding.thirdButton.id ->
                            showPartnerCategory(2)

                        else ->
                            showFavouriteRestaurants()
                    }
                }
            }
        }
    }
}
