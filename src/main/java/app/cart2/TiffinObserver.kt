/*
 * Handles four LiveData streams of TiffinPlanViewModel for TiffinFragment, choosing the branch by
 * the kind given at construction. Kind 0 handles validation codes, 1 recomputes the cart price, 2
 * handles submit progress and results, and any other kind handles messages. Each branch casts
 * newVal to its own expected type, so an instance must be attached to the matching stream. Branch
 * 1 ignores the emitted value and reads all its state from the fragment's view model. On success,
 * branch 2 clears that state for the active plan and posts refreshRequired.
 */
package app.cart2

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.dravano.requests.SessionManager
import com.app.dravano.R
import com.app.dravano.application.Constants

class TiffinObserver(
    private val fragment: TiffinFragment,
    private val kind: Int
) : Observer<Any?> {

    /**
     * A null value does nothing in branches 0, 2 and the message branch. Branch 1 never reads the
     * value.
     */
    override fun onChanged(newVal: Any?) {
        when (kind) {
            0 -> {
                // Only codes 4 and 6 produce a toast, and every other code, including null, is
                // ignored.
                val integer = newVal as Int?
                when (integer) {
                    4 -> {
                        val string = fragment.getString(R.string.purchase_limit_exceeded_message)
                        Toast.makeText(fragment.activity, string, Toast.LENGTH_SHORT).show()
                    }
                    6 -> {
                        val string = fragment.getString(R.string.nonop_purchase_limit_exceeded_message)
                        Toast.makeText(fragment.activity, string, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
            1 -> {
                val vm = fragment.viewModel
                val pt = vm.planType
                // Plan types: 1 = weekly, 2 = daily, 3 = custom
                val viewModel = if (pt == 1) {
                    var total = 0f
                    vm.selectedProduct?.let { base ->
                        total = base.price
                        for (subItem in vm.selectedProduct?.subProducts ?: emptyList()) {
                            // Required sub-products add nothing here, and only selected optional
                            // ones raise the total.
                            if (subItem.isSelected && !subItem.required) {
                                total += subItem.price
                            }
                        }
                    }
                    total * vm.selectedQuantity
                } else if (pt == 2 || pt == 3) {
                    // For daily and custom, sums price times selectedQuantity over every selected
                    // sub-product of every plan, then multiplies by the tab's quantity. For
                    // example, selected sub-products at 50×2 and 30×1 with quantity 3 give
                    // (100+30)×3 = 390.
                    val plans = if (pt == 2) vm.dailyPlanOptions else vm.customPlanOptions
                    val quantity = if (pt == 2) vm.dailyQuantity else vm.customQuantity
                    var perQuantityTotal = 0f
                    for (plan in plans) {
                        for (subProd in plan.subProducts) {
                            if (subProd.isSelected) {
                                perQuantityTotal += subProd.price * subProd.selectedQuantity
                            }
                        }
                    }
                    perQuantityTotal * quantity
                } else {
                    0f
                }
                // A positive total enables and expands the picker, while zero or less disables and
                // collapses it. The collapsible checks only change the state when it differs.
                if (viewModel > 0) {
                    fragment.binding.quantityPicker.isEnabled = true
                    if (fragment.binding.quantityPicker.getCollapsible()) {
                        fragment.binding.quantityPicker.setCollapsible(false)
                    }
                } else {
                    fragment.binding.quantityPicker.isEnabled = false
                    if (!fragment.binding.quantityPicker.getCollapsible()) {
                        fragment.binding.quantityPicker.setCollapsible(true)
                    }
                }
                // The same total is set as the button's price suffix, including 0.
                fragment.binding.addToCartButton.setPriceSuffix(viewModel)
            }
            2 -> {
                // Only LOADING, FAILURE and SUCCESS are acted on, and other states leave the
                // progress bar as it is.
                when (newVal as Constants.LoadingState?) {
                    Constants.LoadingState.LOADING -> fragment.binding.progressBar.visibility = View.VISIBLE
                    Constants.LoadingState.FAILURE -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // Throws if the session singleton was never created.
                        val session = SessionManager.instance
                            ?: throw IllegalStateException("Session repository must be initialized on app start")
                        // First-launch users get a dialog, and everyone else gets a short toast.
                        if (session.isFirstLaunch) {
                            val string = fragment.getString(R.string.text_error_add_cart)
                            fragment.showMessageDialog(string)
                        } else {
                            Toast.makeText(fragment.context, fragment.getString(R.string.access_failure_message), Toast.LENGTH_SHORT).show()
                        }
                    }
                    Constants.LoadingState.SUCCESS -> {
                        val vm = fragment.viewModel
                        // Clears only the active plan type: selection flags and quantities on its
                        // plans and sub-products, its tab quantity reset to 1, and its cached
                        // adapter set to null. Any planType other than 1 or 2 resets the custom
                        // lists.
                        when (vm.planType) {
                            1 -> {
                                vm.selectedQuantity = 1
                                // Weekly plans keep their own isRequirementMet, and only their
                                // sub-products have it cleared.
                                for (weekPlan in vm.weeklyPlans) {
                                    weekPlan.isSelected = false
                                    weekPlan.selectedQuantity = 0
                                    for (st in weekPlan.subProducts) {
                                        st.isSelected = false
                                        st.selectedQuantity = 0
                                        st.isRequirementMet = false
                                    }
                                }
                                // Clearing selectedProduct makes branch 1 compute a weekly total
                                // of 0.
                                vm.selectedProduct = null
                                vm.weeklyAdapter = null
                            }
                            2 -> {
                                for (weekPlan in vm.dailyPlanOptions) {
                                    weekPlan.isSelected = false
                                    weekPlan.selectedQuantity = 0
                                    weekPlan.isRequirementMet = false
                                    for (st in weekPlan.subProducts) {
                                        st.isSelected = false
                                        st.selectedQuantity = 0
                                        st.isRequirementMet = false
                                    }
                                }
                                vm.dailyQuantity = 1
                                vm.dailyAdapter = null
                            }
                            else -> {
                                for (weekPlan in vm.customPlanOptions) {
                                    weekPlan.selectedQuantity = 0
                                    weekPlan.isRequirementMet = false
                                    weekPlan.isSelected = false
                                    for (st in weekPlan.subProducts) {
                                        st.isRequirementMet = false
                                        st.selectedQuantity = 0
                                        st.isSelected = false
                                    }
                                }
                                vm.customQuantity = 1
                                vm.byopAdapter = null
                            }
                        }
                        // postValue delivers on the main thread after this callback finishes, so
                        // the refresh handler runs after the dialog below is shown.
                        vm.refreshRequired.postValue(true)
                        fragment.binding.progressBar.visibility = View.GONE
                        val string = fragment.getString(R.string.text_success_add_cart)
                        fragment.showMessageDialog(string)
                    }
                    else -> {}
                }
            }
            else -> {
                // A non-blank message replaces the empty-state text and forces EMPTY, and
                // showEmptyState later leaves such a message in place.
                val message = newVal as String?
                if (!message.isNullOrBlank()) {
                    fragment.binding.screenInfo.setEmptyText(message)
                    // setValue needs the main thread, which is where LiveData observers run.
                    fragment.viewModel.loadingState.setValue(Constants.LoadingState.EMPTY)
                }
            }
        }
    }
}
