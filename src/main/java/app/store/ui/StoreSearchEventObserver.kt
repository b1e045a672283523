/*
 * Handles five kinds of values for the store search fragment, and the kind given at construction
 * picks the branch. Kinds 0 and 1 show a login prompt or a locked-quantity notice and then set a
 * partnerState LiveData to null. Kind 2 adds a search suggestion and kind 3 switches basket-error
 * observation. Any other kind copies a chosen partner into the pending detail request and sets the
 * toolbar's search hint and identifier.
 */
package app.store.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.bottomsheet.options.AlertDialogFragment
import app.binding.view.LoginCallback
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.analytics.ScreenTracker
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.store.StorePartner
import com.app.dravano.v2.ui.store.StoreSearchFragment

//region observers
class StoreSearchEventObserver(
    val fragment: StoreSearchFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val `this` = fragment
        when (kind) {
            0 -> {
                // Fires only on an explicit false; null or true leave the screen unchanged.
                if ((value as Boolean?) == false) {
                    val context = `this`.requireContext()
                    val fragmentManager = `this`.parentFragmentManager
                    val dialog = AlertDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("ARG_TITLE", context.getString(R.string.dialog_title_login_to_continue))
                    bundle.putString("ARG_MESSAGE", context.getString(R.string.desc_login_to_browse_section))
                    bundle.putString("ARG_POSITIVE_BUTTON", context.getString(R.string.action_login))
                    bundle.putString("ARG_NEGATIVE_BUTTON", context.getString(R.string.action_cancel))
                    bundle.putString("ARG_NEUTRAL_BUTTON", null)
                    bundle.putBoolean("ARG_CANCELABLE", true)
                    bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    dialog.arguments = bundle
                    SheetContract.show(dialog, fragmentManager, LoginCallback(false, context))
                    `this`.partnerState.isLoadingLiveData.setValue(null)
                }
            }

            1 -> {
                if ((value as Boolean?) == true) {
                    // The message comes from the fragment's own resources. The dialog gets only a
                    // positive button, and no callback is passed to SheetContract.show.
                    val message = `this`.getString(R.string.text_quantity_locked_pharma)
                    val fragmentManager = `this`.childFragmentManager
                    `this`.requireContext().let { ctx ->
                        val dialog = AlertDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("ARG_TITLE", null)
                        bundle.putString("ARG_MESSAGE", message)
                        bundle.putString("ARG_POSITIVE_BUTTON", ctx.getString(R.string.action_ok))
                        bundle.putString("ARG_NEGATIVE_BUTTON", null)
                        bundle.putString("ARG_NEUTRAL_BUTTON", null)
                        bundle.putBoolean("ARG_CANCELABLE", true)
                        bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        dialog.arguments = bundle
                        SheetContract.show(dialog, fragmentManager, null)
                    }
                    // Set to null after the dialog is shown, so a null delivered back here fails
                    // the == true test.
                    `this`.partnerState.isEmptyLiveData.setValue(null)
                }
            }

            2 -> {
                // Needs a non-null String, since the cast fails on null.
                val query = (value as String)
                `this`.mToolbarBinding.searchView.addSuggestion(query)
            }

            3 -> {
                // True removes all errorEvent observers of the view lifecycle owner, and false
                // registers again through observeBasketErrors. A null value fails the non-null
                // cast.
                when (value as Boolean) {
                    true -> `this`.partnerState.errorEvent.removeObservers(`this`.viewLifecycleOwner)

                    else -> `this`.observeBasketErrors()
                }
            }

            else -> {
                (value as StorePartner?)?.let { it ->

                    val request = `this`.searchViewModel.detailRequest.value
                    // The request object is changed in place without setValue, so observers of
                    // detailRequest are not notified. If detailRequest holds no value, every
                    // assignment is skipped.
                    request?.storeId = it.id
                    request?.storeSlug = it.code
                    request?.overWriteArea = 0
                    request?.categoryId = ""
                    request?.storeName = it.name

                    // This is read before vendorCode is set, and the screen is tracked only when
                    // there was no current partner at this point.
                    val stateReset = `this`.partnerState.currentPartner == null
                    `this`.partnerState.vendorCode = it.code
                    if (stateReset) {
                        ScreenTracker.getInstance().trackScreen(`this`)
                    }
                    // Stays empty for categories other than PANTRY and PHARMA, which leaves a hint
                    // ending in a space. For PHARMA the hint becomes the search-in text, a space
                    // and the plural pharmacies label.
                    var category = ""
                    when (`this`.partnerCategory) {
                        PartnerCategory.PANTRY -> {
                            category = `this`.getString(R.string.section_plural_pantries)
                        }

                        PartnerCategory.PHARMA -> {
                            category = `this`.getString(R.string.section_plural_pharmacies)
                        }

                        else -> {}
                    }
                    `this`.mToolbarBinding.searchView.searchHint = `this`.getString(R.string.title_search_in) + " " + category
                    // Falls back to 1 when findByCategory finds no match.
                    `this`.mToolbarBinding.searchView.identifier =
                        PartnerCategory.findByCategory(`this`.partnerCategory.category)?.bannerType
                            ?: 1
                }
            }
        }
    }
}
//endregion
