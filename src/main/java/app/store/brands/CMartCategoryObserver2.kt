/*
 * Reacts to LiveData updates for the category screen, handling each value according to the type
 * chosen at construction. Loading states are copied into the partner state's screen state. A
 * loaded store partner builds the banner child fragment once and stores the partner's fields. It
 * then splits the categories between the two adapters, fills the open-status header and the
 * delivery estimate, consumes any pending promo page, and calls onPartnerLoaded last. A basket
 * update may raise a non-deliverable dialog or an item-error selection dialog, then sets the
 * toolbar quantity badge; every step reads the fragment's binding and adapters, so those must
 * exist before values arrive.
 */
package app.store.brands

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.Observer
import app.cart.remote.SelectionDialogFragment
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.store.StorePartner
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import app.viewmodel2.SingleEvent
import app.bottomsheet.options.ConfirmDialogFragment
import app.dravano.extensions.addFragmentToChild
import app.dialog.DialogPresenter

/**
 * Observer used by [CMartCategoryFragment]; [type] selects what is observed:
 * 0 = loading state, 1 = store partner, otherwise the basket.
 */
class CMartCategoryObserver2(val fragment: CMartCategoryFragment, val type: Int) : Observer<Any?> {

    /**
     * Casts the untyped value to the class that type expects. A value of another class throws
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Null passes through unchanged, because the cast is to a nullable type.
                fragment.partnerState.screenState.setValue(value as Constants.LoadingState?)
            }
            1 -> {
                // A null partner is ignored entirely, and the screen keeps whatever it showed
                // before.
                val partner = value as StorePartner?
                if (partner != null) {
                    // The banner fragment is created and given arguments only on the first partner
                    // update. Later updates reuse the cached instance.
                    if (fragment.bannersFragment == null) {
                        val category = fragment.partnerCategory
                        // The id comes from the partner LiveData's current value, not from the
                        // value just delivered. When that id is null, the PARTNER_ID argument is
                        // left out.
                        val id = fragment.partnerState.partnerLiveData.value?.id
                        val bannerSliderFragment = BannerFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("PARTNER_CATEGORY", category)
                        bundle.putBoolean("IS_CLICKABLE", true)
                        if (id != null) {
                            bundle.putInt("PARTNER_ID", id.toInt())
                        }
                        bannerSliderFragment.setArguments(bundle)
                        fragment.bannersFragment = bannerSliderFragment
                    }
                    // Called on every partner update, each time with the same cached banner
                    // fragment.
                    fragment.addFragmentToChild(fragment.bannersFragment!!, R.id.bannerSliderContainer, null)
                    fragment.partnerState.storePartner = partner
                    fragment.partnerState.itemCount = partner.id
                    fragment.partnerState.partnerCode = partner.code
                    // Each category lands in exactly one list: featured ones go to the brand
                    // adapter and the rest to the category adapter. Both filters keep the
                    // partner's order.
                    val featuredCategories = partner.categories.filter { it.isFeatured }
                    val otherCategories = partner.categories.filter { !it.isFeatured }
                    val productCategoryAdapter = fragment.brandAdapter
                    productCategoryAdapter.categories = featuredCategories
                    // A full refresh is used because the adapter's whole list reference is
                    // replaced.
                    productCategoryAdapter.notifyDataSetChanged()
                    val productCategoryListAdapter = fragment.categoryAdapter
                    productCategoryListAdapter.categories = otherCategories
                    productCategoryListAdapter.notifyDataSetChanged()
                    val openStatus = partner.openStatus
                    // The subtitle shows the status title for every status, including any status
                    // the when below does not match.
                    fragment.binding.subtitleText.setText(openStatus.title)
                    fragment.binding.subtitleText.setVisibility(View.VISIBLE)
                    // Each known status sets which of delivery time, store time and closure reason
                    // are visible, and picks a subtitle background. Any other status leaves their
                    // visibility and background unchanged.
                    when (openStatus) {
                        PartnerOpenStatus.OPEN -> {
                            fragment.binding.deliveryTime.setVisibility(View.VISIBLE)
                            fragment.binding.storeTime.setVisibility(View.VISIBLE)
                            fragment.binding.temporaryClosedReason.setVisibility(View.GONE)
                            // With no closing time, the store time is blank but still visible.
                            fragment.binding.storeTime.setText(
                                if (partner.closeAtFormattedTime != null) fragment.getString(2131951803, partner.closeAtFormattedTime) else ""
                            )
                            fragment.binding.subtitleText.setBackgroundResource(2131231935)
                        }
                        PartnerOpenStatus.TEMP_CLOSED -> {
                            fragment.binding.deliveryTime.setVisibility(View.GONE)
                            fragment.binding.storeTime.setVisibility(View.VISIBLE)
                            fragment.binding.temporaryClosedReason.setVisibility(View.VISIBLE)
                            fragment.binding.temporaryClosedReason.setText(partner.temporaryClosureReason)
                            fragment.binding.storeTime.setText(
                                if (partner.opensAtFormattedTime != null) fragment.getString(2131952767, partner.opensAtFormattedTime) else fragment.getString(2131953359)
                            )
                            // This assignment decides the text shown. The opening time appears
                            // only when isActiveTime is true and an opening time exists; otherwise
                            // the fallback string is shown.
                            fragment.binding.storeTime.setText(
                                if (partner.isActiveTime && partner.opensAtFormattedTime != null) fragment.getString(2131952767, partner.opensAtFormattedTime) else fragment.getString(2131953359)
                            )
                            fragment.binding.subtitleText.setBackgroundResource(2131231936)
                        }
                        PartnerOpenStatus.CLOSED -> {
                            fragment.binding.deliveryTime.setVisibility(View.GONE)
                            fragment.binding.storeTime.setVisibility(View.VISIBLE)
                            fragment.binding.temporaryClosedReason.setVisibility(View.GONE)
                            // A closed partner with no known opening time leaves the store time
                            // visible but empty.
                            fragment.binding.storeTime.setText(
                                if (partner.opensAtFormattedTime != null) fragment.getString(2131952767, partner.opensAtFormattedTime) else ""
                            )
                            fragment.binding.subtitleText.setBackgroundResource(2131231932)
                        }
                        else -> {
                        }
                    }
                    // The delivery estimate is rebuilt for every status, although TEMP_CLOSED and
                    // CLOSED hide it above.
                    val deliveryTime = fragment.binding.deliveryTime
                    deliveryTime.setText("")
                    val etaPlaceholder = deliveryTime.getContext().getString(R.string.eta_placeholder)
                    val minutesPlaceholder = deliveryTime.getContext().getString(R.string.minutes_placeholder)
                    val promisedTime = partner.promisedTime.toString()
                    // indexOf returns the first match, so the spans start at the number only if
                    // the ETA placeholder does not itself contain that text.
                    val spannableString = SpannableString(etaPlaceholder + " " + promisedTime + " " + minutesPlaceholder)
                    val start = spannableString.indexOf(promisedTime)
                    // The colour span runs from the number to the end, so it also covers the
                    // minutes text, while the size and bold spans cover only the number. For
                    // example, with a 10-character ETA placeholder and promisedTime "30", start is
                    // 11: the colour covers 11 to the end, and size and bold cover 11 to 13.
                    spannableString.setSpan(ForegroundColorSpan(ContextColors.getColor(deliveryTime.getContext(), 2131100370)), start, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(RelativeSizeSpan(1.5f), start, promisedTime.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), start, promisedTime.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    deliveryTime.setText(spannableString)
                    // The prescription button is shown only for PHARMA partners. The check uses
                    // the partner state's category, not the fragment's.
                    fragment.binding.uploadPrescriptionButton.setVisibility(if (fragment.partnerState.partnerCategory == PartnerCategory.PHARMA) View.VISIBLE else View.GONE)
                    fragment.binding.footerLayout.setOnClickListener(fragment.footerClickListener)
                    fragment.binding.uploadPrescriptionButton.setOnClickListener(fragment.uploadPrescriptionClickListener)
                    // The loading indicator is hidden only after the header, lists and listeners
                    // are in place.
                    fragment.showLoading(false)
                    // A pending promo selection is consumed once and then opens the promo detail screen
                    val pendingNavigation = fragment.partnerState.sessionRepository
                    val selectedPageIndex = pendingNavigation.selectedPageIndex
                    // The stored index is reset before it is used, so a later partner update
                    // cannot navigate again. Any value below zero means nothing is pending.
                    pendingNavigation.selectedPageIndex = -1
                    // For example, a stored 2 becomes pendingId 2 and posts the navigation event,
                    // leaving -1 stored. A stored -1 yields null, and nothing happens.
                    val pageIndex: Int? = if (selectedPageIndex > -1) selectedPageIndex else null
                    if (pageIndex != null) {
                        fragment.partnerState.pendingId = pageIndex
                        fragment.partnerState.navigationEvent.setValue(SingleEvent("NAVIGATE_TO_PROMO_DETAIL_SCREEN", null))
                    }
                    // Called last, after the partner fields, the lists and any pending navigation
                    // are set.
                    fragment.partnerState.onPartnerLoaded()
                }
            }
            else -> {
                // A null or empty basket only hides the quantity badge.
                val basket = value as Basket?
                if (basket != null && !basket.isBasketEmpty) {
                    // Dialogs appear only when the basket's partner has the same category as this
                    // screen. The quantity badge below is updated either way.
                    if (fragment.partnerCategory.category == basket.partner.category) {
                        // For a non-deliverable partner, a dialog with only a positive button and
                        // a close cross is shown, and the item-error check is skipped.
                        if (!basket.partner.isDeliverable()) {
                            val title = fragment.getString(2131951947)
                            val message = fragment.getString(2131951946)
                            val positiveButton = fragment.getString(2131952763)
                            val confirmDialogFragment = ConfirmDialogFragment()
                            val bundle = Bundle()
                            bundle.putString("ARG_TITLE", title)
                            bundle.putString("ARG_MESSAGE", message)
                            bundle.putString("ARG_NEGATIVE_BUTTON", null)
                            bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                            bundle.putBoolean("ARG_CANCELABLE", true)
                            bundle.putBoolean("ARG_CROSS", true)
                            confirmDialogFragment.setArguments(bundle)
                            confirmDialogFragment.show(fragment.childFragmentManager, null)
                        } else {
                            // Only the first user's items are checked. If there is no user or the
                            // item list is null, no dialog is shown.
                            val user = basket.users.firstOrNull()
                            if (user != null) {
                                val basketItems = user.basketItems
                                if (basketItems != null) {
                                    // Null and empty error messages both count as no error. One
                                    // erroneous item is enough to open the dialog.
                                    val itemsWithErrors = basketItems.filter { !it.itemErrorMessage.isNullOrEmpty() }
                                    if (!itemsWithErrors.isEmpty()) {
                                        val bundle = Bundle()
                                        bundle.putSerializable("ARG_BASKET", basket)
                                        val selectionDialogFragment = SelectionDialogFragment()
                                        selectionDialogFragment.setArguments(bundle)
                                        // The whole basket goes to the dialog. An OK result
                                        // refreshes the cart through FragmentResultCallback.
                                        DialogPresenter.showAndSetPresenter(selectionDialogFragment, fragment.childFragmentManager, FragmentResultCallback(fragment))
                                    }
                                }
                            }
                        }
                    }
                    fragment.binding.toolbar.quantityText.setText(basket.linesQuantity.toString())
                    // A quantity of zero or less hides the badge but keeps its layout space,
                    // because INVISIBLE still takes part in layout. The text is set regardless.
                    fragment.binding.toolbar.quantityText.setVisibility(if (basket.linesQuantity <= 0) View.INVISIBLE else View.VISIBLE)
                } else {
                    fragment.binding.toolbar.quantityText.setVisibility(View.INVISIBLE)
                }
            }
        }
    }
}
