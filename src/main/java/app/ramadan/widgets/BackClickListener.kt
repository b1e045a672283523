/*
 * Routes clicks from many screens, sheets, view models and widgets through one
 * View.OnClickListener type. Each public constructor stores a fixed integer code together with its
 * handler object, and onClick switches on that code, casts the object back to the matching type
 * and runs that screen's action. These actions include opening the chat dialog, dismissing a
 * sheet, submitting a rating, changing a selection or stepping a quantity down. Instances share no
 * state; each listener only reaches into the public members of the one object it was built with.
 */
package app.ramadan.widgets

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.CategorySelectionSheet
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.reviews.OrderReviewModel
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import com.app.dravano.v2.ui.ramadan.fragment.RationBundlesFragment
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import com.app.dravano.v2.ui.store.StorePageFragment
import com.app.dravano.v2.ui.store.StoreSearchFragment
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment
import com.app.dravano.v2.ui.store.fragment.StoreRecentSearchFragment
import com.app.dravano.v2.widget.QuantityPicker
import com.app.dravano.v2.widget.SuggestionSearchView
import app.bottomsheet.options.ChatDialogFragment
import app.viewmodel2.SingleEvent
import app.dravano.extensions.hideKeyboard
import kotlinx.coroutines.launch
import app.menu.RestaurantMapFragment
import app.partner.LoadPartnerInfoJob
import rating.fragment.RatingFeedbackFragment
import rating.RatingSummaryFragment
import restaurant.search.RestaurantSearchFragment
import androidx.lifecycle.viewModelScope
import app.search2.RecentSearchesFragment
import app.store.ui.StoreItemSelectionSheet
import app.tiffin.TiffinItemViewModel
import app.tiffin.TiffinProductViewModel
import app.viewmodel.PayWalletFragment

// One click listener shared by many screens; the constructor used decides which action runs.
class BackClickListener private constructor(val adapterPosition: Int, val obj: Any) : View.OnClickListener {
    /**
     * Each constructor fixes the code that onClick switches on, so a new constructor needs a
     * matching branch.
     */
    constructor(clickHandler: OrderStatusFragment) : this(0, clickHandler)
    constructor(clickHandler: RamadanNotificationSettingsSheet) : this(1, clickHandler)
    constructor(clickHandler: RationBundlesFragment) : this(2, clickHandler)
    constructor(clickHandler: RatingFeedbackFragment) : this(3, clickHandler)
    constructor(clickHandler: RatingSummaryFragment) : this(4, clickHandler)
    constructor(clickHandler: RestaurantMapFragment) : this(5, clickHandler)
    constructor(clickHandler: RestaurantPageActivity) : this(6, clickHandler)
    constructor(clickHandler: RestaurantSearchFragment) : this(7, clickHandler)
    constructor(clickHandler: RecentSearchesFragment) : this(8, clickHandler)
    constructor(clickHandler: CategorySelectionSheet) : this(9, clickHandler)
    constructor(clickHandler: StoreItemSelectionSheet) : this(10, clickHandler)
    constructor(clickHandler: StorePageFragment) : this(11, clickHandler)
    constructor(clickHandler: BrandsDetailFragment) : this(12, clickHandler)
    constructor(clickHandler: StoreRecentSearchFragment) : this(13, clickHandler)
    constructor(clickHandler: TiffinProductViewModel) : this(14, clickHandler)
    constructor(clickHandler: TiffinItemViewModel) : this(15, clickHandler)
    constructor(clickHandler: PayWalletFragment) : this(16, clickHandler)
    constructor(clickHandler: QuantityPicker) : this(17, clickHandler)
    constructor(clickHandler: SuggestionSearchView) : this(18, clickHandler)

    /**
     * The cast in each branch matches the type that the constructor for the same code accepts, and
     * the primary constructor is private, so a cast only fails if a code and its constructor are
     * paired wrongly; a code with no branch does nothing.
     */
    override fun onClick(view: View?) {
        when (adapterPosition) {
            // Codes 0 and 2 run the same steps for different fragments: read the login state from
            // the fragment's session repository, pass it to a new chat dialog as the
            // is_user_logged_in argument, and show the dialog in the fragment's parent fragment
            // manager with no tag.
            0 -> {
                val fragment = obj as OrderStatusFragment
                val isLoggedIn = fragment.viewModel.sessionRepository.isLoggedIn
                val dialog = ChatDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_user_logged_in", isLoggedIn)
                dialog.arguments = bundle
                dialog.show(fragment.parentFragmentManager, null)
            }
            1 -> (obj as RamadanNotificationSettingsSheet).dismiss()
            2 -> {
                val fragment = obj as RationBundlesFragment
                val isLoggedIn = fragment.viewModel.sessionRepository.isLoggedIn
                val dialog = ChatDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_user_logged_in", isLoggedIn)
                dialog.arguments = bundle
                dialog.show(fragment.parentFragmentManager, null)
            }
            3 -> {
                val fragment = obj as RatingFeedbackFragment
                // The keyboard is hidden first, before either branch reads the comment field.
                fragment.binding.submitButton.hideKeyboard()
                // An existing review is updated, otherwise a new one is submitted.
                // Ratings of 4 and above are sent without comment and reasons.
                if (fragment.viewModel.orderReview.value != null) {
                    // Both rating fields of the request get the same vendor rating.
                    val overallRating = fragment.vendorRating
                    val rating = fragment.vendorRating
                    // In this update branch a rating of 4 or more sends an empty string as the
                    // comment, while the new-review branch below sends null for the same case; a
                    // rating of 3 sends the typed text, or null if the field holds no text.
                    val comment = if (fragment.vendorRating >= 4) {
                        ""
                    } else {
                        fragment.binding.commentInput.text?.toString()
                    }
                    val reasons = if (fragment.vendorRating >= 4) ArrayList() else fragment.selectedSuggestionIds
                    val request = OrderReviewRequest(
                        foodRating = rating,
                        dravanoRating = overallRating,
                        suggestionIds = reasons,
                        comments = comment
                    )
                    val reviewViewModel = fragment.viewModel
                    val ratingValue = fragment.vendorRating.toFloat()
                    val status = fragment.vendorRatingLabel
                    // The locally kept model gets the comment only below 4, so for a rating of 5
                    // it holds null even though the request carries an empty string.
                    var modelComment: String? = null
                    if (fragment.vendorRating < 4) {
                        modelComment = fragment.binding.commentInput.text?.toString()
                    }
                    // The model is stored on the view model before the coroutine is launched, so
                    // it is already set when sendReviewUpdate runs.
                    reviewViewModel.orderReviewModel = OrderReviewModel(ratingValue, status, modelComment)
                    // The review is read a second time to take its reviewId for the update call.
                    val review = fragment.viewModel.orderReview.value
                    if (review != null) {
                        val reviewId = review.reviewId
                        val updateViewModel = fragment.viewModel
                        // The update runs in the view model's scope, so onClick returns at once
                        // and the call is cancelled if the view model is cleared.
                        updateViewModel.viewModelScope.launch {
                            updateViewModel.sendReviewUpdate(reviewId, request)
                        }
                    }
                } else {
                    val overallRating = fragment.vendorRating
                    val rating = fragment.vendorRating
                    val comment = if (fragment.vendorRating < 4) {
                        fragment.binding.commentInput.text?.toString()
                    } else {
                        null
                    }
                    val reasons = if (fragment.vendorRating >= 4) ArrayList() else fragment.selectedSuggestionIds
                    val request = OrderReviewRequest(
                        foodRating = rating,
                        dravanoRating = overallRating,
                        suggestionIds = reasons,
                        comments = comment
                    )
                    val reviewViewModel = fragment.viewModel
                    val ratingValue = fragment.vendorRating.toFloat()
                    val status = fragment.vendorRatingLabel
                    val modelComment = if (fragment.vendorRating < 4) {
                        fragment.binding.commentInput.text?.toString()
                    } else {
                        null
                    }
                    reviewViewModel.orderReviewModel = OrderReviewModel(ratingValue, status, modelComment)
                    val submitViewModel = fragment.viewModel
                    // isSubmitted is cleared before sendReview is launched, so it is false at the
                    // moment the new submission starts.
                    submitViewModel.isSubmitted = false
                    submitViewModel.viewModelScope.launch {
                        submitViewModel.sendReview(request)
                    }
                }
            }
            // Codes 4 and 11 both pass the click to their view model's onActionClicked; what the
            // action does is decided there.
            4 -> (obj as RatingSummaryFragment).viewModel.onActionClicked()
            5 -> {
                val partnerViewModel = (obj as RestaurantMapFragment).viewModel
                // Loading partner info runs in the view model's scope, so the job is cancelled
                // together with that view model.
                partnerViewModel.viewModelScope.launch {
                    LoadPartnerInfoJob(partnerViewModel).run()
                }
            }
            6 -> {
                val activity = obj as RestaurantPageActivity
                // Only a click on the view with this fixed id reaches the toolbar action; clicks
                // on any other view that shares this listener are ignored.
                if (view?.id == 2131362110) {
                    activity.onToolbarActionClicked()
                }
            }
            // If the fragment is no longer attached, activity is null and the click does nothing.
            7 -> (obj as RestaurantSearchFragment).activity?.onBackPressed()
            8 -> {
                // The clear request goes to the view model, while the fragment's own list is
                // emptied and redrawn right away, so the screen shows an empty list without
                // waiting on the view model.
                val fragment = obj as RecentSearchesFragment
                fragment.viewModel.clearRecentSearches.postValue(true)
                fragment.recentSearches.clear()
                fragment.adapter.notifyDataSetChanged()
            }
            9 -> (obj as CategorySelectionSheet).dismiss()
            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved, where a plain dismiss would throw.
            10 -> (obj as StoreItemSelectionSheet).dismissAllowingStateLoss()
            11 -> (obj as StorePageFragment).viewModel.onActionClicked()
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back behaviour.
            12 -> (obj as BrandsDetailFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            13 -> {
                val fragment = obj as StoreRecentSearchFragment
                // The search screen is found by walking two parents up: this fragment sits in a
                // NavHostFragment that is itself inside StoreSearchFragment. If either safe cast
                // fails, the click has no effect.
                val navHostFragment = fragment.parentFragment as? NavHostFragment
                val searchFragment = navHostFragment?.parentFragment as? StoreSearchFragment
                if (searchFragment != null) {
                    val searchView = searchFragment.mToolbarBinding.searchView
                    // The stored key is the fixed prefix plus the search view's identifier; it is
                    // removed before saveSearchSuggestions runs.
                    PreferencesManager.remove("_KEY_SUGGESTIONS_FOR_SEARCH_" + searchView.identifier)
                    searchFragment.saveSearchSuggestions()
                }
            }
            14 -> {
                val holder = obj as TiffinProductViewModel
                // Clicking the product that is already selected does nothing. Otherwise the
                // previous product is unmarked on both its isSelected flag and its weekly-plan
                // value, this product is marked on both, and the listener is told, so this path
                // leaves one product marked.
                if (holder.selectionListener?.selectedProduct != holder.product) {
                    holder.selectionListener?.selectedProduct?.isSelected = false
                    holder.selectionListener?.selectedProduct?.isWeeklyPlanSelected?.setValue(false)
                    holder.product?.isSelected = true
                    holder.product?.isWeeklyPlanSelected?.setValue(true)
                    holder.product?.let { holder.selectionListener?.onProductSelected(it) }
                }
            }
            15 -> {
                val holder = obj as TiffinItemViewModel
                // Nothing changes when this item already is the callback's selected option.
                // Otherwise the selection is toggled and the quantity follows it: an unselected
                // item becomes selected with quantity 1, a selected one becomes unselected with
                // quantity 0, and that pair is passed to selectOption.
                if (holder.manageOptionsCallback.getSelectedOption() != holder.itemData) {
                    holder.itemData.isSelected = !holder.itemData.isSelected
                    if (holder.itemData.isSelected) {
                        holder.itemData.selectedQuantity = 1
                    } else {
                        holder.itemData.selectedQuantity = 0
                    }
                    holder.manageOptionsCallback.selectOption(holder.itemData, holder.itemData.selectedQuantity)
                }
            }
            16 -> {
                val walletViewModel = (obj as PayWalletFragment).viewModel
                // The wallet's own payment fields are reset before navigating, so the top-up screen
                // starts with no method, amount or earlier result. The card is the user's own choice
                // (shared with the checkout), which the card choice offers and the top-up charges.
                walletViewModel.paymentType.setValue(null)
                walletViewModel.amount.setValue(null)
                walletViewModel.redirectUrl.setValue(null)
                walletViewModel.toastState.setValue(null)
                // The navigation event is set last, after every field above has been cleared.
                walletViewModel.navigation.setValue(SingleEvent("NAVIGATE_TO_TOP_UP", null))
            }
            17 -> {
                val picker = obj as QuantityPicker
                // A disabled picker keeps its quantity and forwards the click to its own click
                // handling through callOnClick.
                if (picker.isEnabled) {
                    // Worked example with a minimum of 1: quantity 3 drops to 2, the text is
                    // refreshed and the listener gets 2; quantity 1 is not above the minimum but
                    // is not 0, so the remove and minimum-reached listeners both get 1; quantity 0
                    // does nothing.
                    if (picker.quantity.get() > picker.minimumQuantity) {
                        picker.quantity.decrementAndGet()
                        picker.updateQuantityText()
                        picker.quantityListener?.onQuantityChanged(picker.quantity.toInt())
                    } else if (picker.quantity.get() != 0) {
                        picker.removeListener?.onRemoveRequested(picker.quantity.toInt())
                        picker.quantityChangeListener?.onMinimumQuantityReached(picker.quantity.toInt())
                    }
                } else {
                    picker.callOnClick()
                }
            }
            // Empties the search field in place through its editable text.
            18 -> (obj as SuggestionSearchView).binding.text.text.clear()
        }
    }
}
