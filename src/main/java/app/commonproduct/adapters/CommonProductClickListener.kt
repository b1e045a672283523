/*
 * Handles clicks on a product item screen, choosing the action from the actionType fixed at
 * construction and reading all state from the fragment and its viewModel. Type 0 adds or removes
 * the current product's stock record in the basket according to fragment.productAction, or asks a
 * logged-out user to log in. Type 1 opens a partner activity, and any other type works on the
 * quantity picker according to fragment.quantityMode. Dialogs are shown through SheetContract on
 * the fragment's childFragmentManager, with their text and flags passed as Bundle arguments.
 */
package app.commonproduct.adapters

import android.os.Bundle
import android.view.View
import com.app.dravano.R
import app.binding.view.LoginCallback
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.extensions.openPartnerActivity
import app.ui.SheetContract
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment

class CommonProductClickListener(
        private val fragment: CommonProductItemFragment,
        private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> if (fragment.viewModel.isLoggedIn()){
                when(fragment.productAction){
                    1 -> {
                        val product = fragment.viewModel.commonProductLiveData.value
                            if (product != null) {
                                // A chosen child variant takes precedence: its id is used to look
                                // up the stock record, falling back to the product's own id when
                                // no child is selected; a null product makes the click do nothing.
                                val id = product.selectdChildren?.id ?: product.id
                                fragment.viewModel.addToBasket(stockRecordId = product.getStockRecordId(id))
                            }
                    }
                    2 -> {
                        val product = fragment.viewModel.commonProductLiveData.value
                            if (product != null) {
                                val id = product.selectdChildren?.id ?: product.id
                                fragment.viewModel.removeFromBasket(stockRecordId = product.getStockRecordId(id))
                            }
                    }

                }
            } else {
            // Logged-out branch: builds a cancelable login prompt with login and cancel buttons,
            // no neutral button and no close button, and hands it a LoginCallback.
            val activityRef = fragment.requireContext()
            val fragmentManager = fragment.childFragmentManager
            val cancel = activityRef.getString(R.string.cancel)
            val title = activityRef.getString(R.string.sessionExpiresTitle)
            val message = activityRef.getString(R.string.sessionLoginMessage)
            val login = activityRef.getString(R.string.login)
            val dialog = AlertDialogFragment()
            val bundle = Bundle()
            bundle.putString("ARG_TITLE", title)
            bundle.putString("ARG_MESSAGE", message)
            bundle.putString("ARG_POSITIVE_BUTTON", login)
            bundle.putString("ARG_NEGATIVE_BUTTON", cancel)
            bundle.putString("ARG_NEUTRAL_BUTTON", null)
            bundle.putBoolean("ARG_CANCELABLE", true)
            bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
            dialog.arguments = bundle
            SheetContract.showAndSetPresenter(dialog, fragmentManager, LoginCallback(false, activityRef))

        }
            1 -> fragment.activity?.openPartnerActivity(
                PartnerCategory.XOOM,
                1
            )
            else -> {

                if (fragment.quantityMode == 1) {
                    var shouldCancel = false

                    val product = fragment.viewModel.commonProductLiveData.value
                    if (product != null) {
                        // The drug type is asked whether it is dangerous given whether the current
                        // basket is a prescription order; a missing basket counts as not a
                        // prescription order and a missing drug type as not dangerous.
                        val isDangerous = product.drugType?.isDangerous(fragment.viewModel.basketLiveData.value?.isPrescriptionOrder() ?: false) ?: false
                        if (isDangerous) {
                            shouldCancel = true
                            fragment.context?.apply {
                                val message = fragment.getString(R.string.text_quantity_locked_pharma)
                                val fragmentManager = fragment.childFragmentManager
                                val ok = this.getString(R.string.ok)
                                val dialog = AlertDialogFragment()
                                val bundle = Bundle()
                                bundle.putString("ARG_TITLE", null)
                                bundle.putString("ARG_MESSAGE", message)
                                bundle.putString("ARG_POSITIVE_BUTTON", ok)
                                bundle.putString("ARG_NEGATIVE_BUTTON", null)
                                bundle.putString("ARG_NEUTRAL_BUTTON", null)
                                bundle.putBoolean("ARG_CANCELABLE", true)
                                bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                                dialog.arguments = bundle
                                SheetContract.showAndSetPresenter(dialog, fragmentManager, null)
                            }
                        }
                    }

                    // Trace: with quantityMode 1 and a non-dangerous or missing product, the
                    // picker is disabled and the click ends here. With a dangerous product only
                    // the locked message is shown, and since quantityMode is still 1 the block
                    // below is skipped.
                    if (!shouldCancel) {
                        fragment.setQuantityEnabled(false)
                        return
                    }
                }

                if (fragment.quantityMode == 2) {
                    val product = fragment.viewModel.commonProductLiveData.value
                    // The selected child's stock id wins over the product's; if neither exists the
                    // click is ignored.
                    val selectedStockRecordId =
                        product?.selectdChildren?.price?.stockId ?: product?.price?.stockId
                        ?: return
                    val quantity = fragment.mBinding.quantityPicker.quantity
                    // The quantity is read from the picker at click time, and the id is narrowed
                    // with toLong().toInt(), which keeps only the low 32 bits of the Long value.
                    fragment.viewModel.updateQuantity(
                        quantity, stockRecordId = selectedStockRecordId.toLong().toInt()
                    )
                }
            }
        }
    }
}
