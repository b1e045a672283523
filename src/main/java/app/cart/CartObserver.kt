/*
 * Updates an ActiveCartFragment from one of two LiveData streams, chosen by the constructor's
 * type. A type of 0 passes LoadingState values on to the cart view model. Any other type treats
 * each emission as the active basket. A null or empty basket switches the app bar to the
 * empty-cart step and sets the cart count to zero. A filled basket drives, in order: goodie bags,
 * header labels, a location-mismatch sheet, missions, the pantry product child fragment, loyalty
 * currencies, the swipeable item list, subtotal and discount, cart count and festival delivery
 * info, ending with showBasketSummary. State lives on the fragment's cartViewModel, its binding
 * and its productsListFragment field, so each emission either reuses or tears down what an earlier
 * one set up.
 */
package app.cart

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.view.SwipeCallback
import app.cart.remote.PartnerCategoryFragment
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.setPriceWithCurrency
import app.checkout.state.DiscountState
import app.databinding.AbstractCheckoutBinding
import adapters.DeletableBasketAdapter
import adapters.LoyaltyCurrencyAdapter
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import com.app.dravano.pelviren.data.model.common.BasketMission
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.order.BasketDeliveryInfo
import com.app.dravano.v2.models.order.BasketPartner
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Observes the loading state (type 0) or the active basket (any other type) for an [ActiveCartFragment].
 */
class CartObserver(
    private val fragment: ActiveCartFragment,
    private val type: Int,
) : Observer<Any?>
{
    /**
     * The value is cast to the type this observer's mode expects, so observing the wrong stream
     * with a given type throws ClassCastException at the cast.
     */
    override fun onChanged(o: Any?)
    {
        when (type)
        {
            0 ->
            {
                val loadingState = o as Constants.LoadingState
                fragment.cartViewModel.loadingState.setValue(loadingState)
            }

            else ->
            {
                val basket = o as Basket?
                val activity = fragment.activity
                // The title is updated only when the host is a DashboardActivity; a null basket
                // passes a null total.
                val dashboardActivity = if (activity is DashboardActivity) activity else null
                dashboardActivity?.updateCartTotalTitle(basket?.cartValue?.toFloat())
                // The null case resets the cart count only when the view model is not refreshing,
                // while the empty-basket case below always resets it.
                if (basket == null)
                {
                    fragment.cartViewModel.setAppBarState(CheckoutWidgetStep.EMPTY_CART)
                    fragment.cartViewModel.loadingState.setValue(Constants.LoadingState.EMPTY)
                    if (!fragment.cartViewModel.isRefreshing) fragment.cartViewModel.userRepository.updateCartCount(0)
                }
                else if (basket.isBasketEmpty)
                {
                    fragment.cartViewModel.setAppBarState(CheckoutWidgetStep.EMPTY_CART)
                    // Checkout loading is on whenever saved carts exist: savedCartCount 2 gives
                    // true, 0 gives false.
                    fragment.cartViewModel.setCheckoutLoading(basket.savedCartCount != 0)
                    fragment.cartViewModel.loadingState.setValue(Constants.LoadingState.EMPTY)
                    fragment.cartViewModel.userRepository.updateCartCount(0)
                }
                else
                {
                    val goodieBagViewModel = fragment.cartViewModel
                    val basketId = basket.id
                    val goodieBag = goodieBagViewModel.goodieBagResponse
                    // A cached goodie-bag response is applied again directly. Only when none is
                    // cached is it fetched asynchronously for this basket's id, so repeated
                    // emissions don't fetch it again.
                    if (goodieBag == null)
                    {
                        goodieBagViewModel.viewModelScope.launch {
                            goodieBagViewModel.loadGoodieBag(basketId)
                        }
                    }
                    else
                    {
                        goodieBagViewModel.updateGoodieBags(goodieBag.goodieBags)
                    }
                    fragment.cartViewModel.setAppBarState(CheckoutWidgetStep.ACTIVE_CART)
                    // The binding is cast to AbstractCheckoutBinding, so this branch needs the
                    // fragment's binding to be that type.
                    val binding = fragment.binding as AbstractCheckoutBinding
                    binding.cartViewGroup.visibility = View.VISIBLE
                    fragment.cartViewModel.setCheckoutLoading(basket.savedCartCount != 0)
                    val partner: BasketPartner = basket.partner
                    // Shown only when the category is known and is not a gift; a null category
                    // hides it. It can still be hidden further down for festival or Ramadan
                    // baskets, and that later step must run after this line to take effect.
                    binding.tvMoveToSavedCart.visibility =
                            if (partner.partnerCategory != null && !partner.partnerCategory!!
                            .isGift) View.VISIBLE else View.GONE
                    // Gift baskets show a fixed recipient label instead of the partner's name.
                    binding.firstTextView.text =
                        if (partner.partnerCategory != null && partner.partnerCategory!!.isGift) fragment.getString(
                        R.string.label_gift_recipient
                    ) else (partner.name)
                    // A null or unlisted category falls to the else branch and asks for a delivery
                    // address.
                    binding.fifthTextView.text =
                        when (partner.partnerCategory)
                    {
                        PartnerCategory.PHARMA, PartnerCategory.STORE, PartnerCategory.FESTIVAL -> fragment.getString(
                            R.string.active_basket_gift_send_address
                        )

                        PartnerCategory.GIFT -> fragment.getString(R.string.active_basket_gift_send_message)
                        else -> fragment.getString(R.string.choose_delivery_address)
                    }
                    val code = partner.code
                    // The click listener is attached only when the category is non-null, and it
                    // carries that category and the partner code.
                    partner.partnerCategory?.let {
                        binding.fifthTextView.setOnClickListener(
                            ItemClickListener(
                                fragment,
                                it, code
                            )
                        )
                    }
                    // The category is looked up from the partner's raw category value, separately
                    // from the partner.partnerCategory used above.
                    val category = PartnerCategory.findByCategory(basket.partner.category)
                    // The location check runs only when all of these hold: the basket is food,
                    // pharma or store; the location repository reports ready; and the chosen
                    // address id is neither -1 nor -2.
                    if (category != null && (category.isFood || category.isPharmaOrStore) &&
                        fragment.cartViewModel.locationRepository.isLocationReady() && (fragment.cartViewModel.getAddressOrDefault().id != -1 && fragment.cartViewModel
                            .getAddressOrDefault().id != -2)
                    ) {
                        // Both coordinates must be present; if either is null, centerLatLong is
                        // null and the whole check is skipped.
                        val centerLatLong = fragment.cartViewModel.locationRepository.latitude?.let {
                            fragment.cartViewModel.locationRepository.longitude?.let { it1 ->
                                LatLng(
                                    it,
                                    it1
                                )
                            }
                        }
                        if (centerLatLong != null)
                        {
                            val draggedLatLong = LatLng(
                                (fragment.cartViewModel.getAddressOrDefault().latitude),
                                (fragment.cartViewModel.getAddressOrDefault().longitude)
                            )
                            // Location.distanceBetween writes the distance in meters into
                            // distance[0].
                            val distance = FloatArray(1)
                            Location.distanceBetween(
                                centerLatLong.latitude, centerLatLong.longitude,
                                draggedLatLong.latitude, draggedLatLong.longitude, distance
                            )
                            // The sheet opens only when the address is at least 500 m from the
                            // current location and the stored location timestamp is 120 or more
                            // minutes old. Each time is converted to whole minutes before
                            // subtracting. Example: 800 m away with a timestamp 150 minutes old
                            // launches the sheet once the fragment is started. At 300 m away, or
                            // at 800 m with a 30-minute-old timestamp, any open dialog is
                            // dismissed instead.
                            if (!(500 > distance[0]) && (TimeUnit.MINUTES.convert(
                                    System.currentTimeMillis(),
                                    TimeUnit.MILLISECONDS
                                ) - TimeUnit.MINUTES.convert(
                                    PreferenceUtils.getLocationTimeStamp(),
                                    TimeUnit.MILLISECONDS
                                )) >= 120 // the stored location is at least two hours old
                            ) fragment.lifecycleScope.launchWhenStarted {
                                CartSheetCoroutine(fragment).invoke(this)
                            } else if (fragment.dialog != null) fragment.dialog!!
                                .dismiss()
                        }
                    }
                    // Missions are loaded only for logged-in users with a pantry basket. Otherwise
                    // the mission state is cleared to null and its layout hidden, so a previous
                    // basket's missions don't linger.
                    if (fragment.cartViewModel.isLoggedIn && fragment.cartViewModel.isPantryBasket())
                    {
                        val missionViewModel = fragment.cartViewModel
                        val mission = BasketMission(basket.id)
                        missionViewModel.viewModelScope.launch {
                            missionViewModel.loadBasketMission(mission)
                        }
                    }
                    else
                    {
                        fragment.cartViewModel.basketMissionState.setValue(null)
                        binding.missionsLayout.root.visibility = View.GONE
                    }
                    if (fragment.cartViewModel.isFestivalBasket() || fragment.cartViewModel.isRamadanBasket()) binding.tvMoveToSavedCart.visibility = View.GONE
                    // For pantry baskets the product list child fragment is created once and kept
                    // in productsListFragment. Later emissions only refresh it, and non-pantry
                    // baskets remove it.
                    if (fragment.cartViewModel.isPantryBasket())
                    {
                        if (fragment.productsListFragment == null)
                        {
                            val currentBasket = fragment.cartViewModel.cartRepository.selectedBasket.value
                            // Reads the selected basket from the repository rather than the
                            // emitted basket; nothing is added while no basket is selected.
                            if (currentBasket != null)
                            {
                                val basketId = java.lang.Long.valueOf(currentBasket.id)
                                // The shared basket is cleared before the new product fragment is
                                // created; the refresh path below sets it once the fragment
                                // exists.
                                fragment.sharedViewModel.basket = null
                                val partnerCategory = fragment.cartViewModel.selectedPartnerCategory
                                val productsFragment = PartnerCategoryFragment()
                                val arguments = Bundle()
                                // The id is passed as an Int, narrowed from the Long value.
                                arguments.putInt("ARG_BASKET_ID", basketId.toInt())
                                arguments.putSerializable("ARG_PARTNER_CATEGORY", partnerCategory)
                                productsFragment.arguments = arguments
                                // The reference is stored before the transaction, so the next
                                // emission takes the refresh path instead of adding a second
                                // fragment.
                                fragment.productsListFragment = productsFragment
                                fragment.replaceFragment(
                                    productsFragment,
                                    R.id.recommendationContainer, // the active cart's fragment container
                                    addToBackStack = false
                                )
                            }
                        }
                        else
                        {
                            val selectedBasket = fragment.cartViewModel.cartRepository.selectedBasket.value
                            if (selectedBasket != null)
                            {
                                // Shares the current selection and redraws the existing product
                                // list so it reflects the updated basket.
                                fragment.sharedViewModel.basket = selectedBasket
                                fragment.productsListFragment?.storeAdapter
                                    ?.notifyDataSetChanged()
                            }
                        }
                    }
                    else
                    {
                        if (fragment.productsListFragment != null)
                        {
                            // The child fragment is removed and its reference cleared, so
                            // switching back to a pantry basket creates a fresh one.
                            val transaction: FragmentTransaction = fragment.childFragmentManager.beginTransaction()
                            transaction.remove(fragment.productsListFragment!!)
                            transaction.commit()
                            fragment.productsListFragment = null
                        }
                    }
                    // The coin info and the currency list both appear only when the price carries
                    // basket winnings.
                    binding.tvInfoCoin.visibility = (if (basket.price.basketWinnings != null) View.VISIBLE else View.GONE)
                    binding.rvCurrency.visibility = (if (basket.price.basketWinnings != null) View.VISIBLE else View.GONE)
                    val currencies = basket.price.basketWinnings
                    if (currencies != null)
                    {
                        val adapter = LoyaltyCurrencyAdapter(currencies, 2132018446)
                        binding.rvCurrency.adapter = (adapter)
                        // For Ramadan partners the coin info loses all its compound drawables.
                        if (basket.partner.partnerCategory != null && basket.partner.partnerCategory!!
                                .isRamadan
                        ) binding.tvInfoCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                    // Only the first user's items are listed. With no users or null items, the
                    // list and adapter are left as they were.
                    val user = basket.users.firstOrNull()
                    if (user?.basketItems != null)
                    {
                        val context = binding.root.context
                        // The dairy flag comes from matching the partner's raw category against
                        // DAIRY.
                        val products = fragment.cartViewModel.buildProductsWithDividers(
                            PartnerCategory.DAIRY.matches(basket.partner.category),
                            user.basketItems!!
                        )
                        val listener = CartItemActionListener(fragment, basket)
                        val categoryObject = basket.partner.partnerCategory
                        // Line updates are allowed only when a category is known and allows them.
                        val allowLineUpdates: Boolean = categoryObject != null && categoryObject.allowsBasketLineUpdates()
                        val isTiffinBasketValue: Boolean? = basket.tiffinBasket
                        val isPrescription: Boolean? = basket.isPrescriptionOrder()
                        val partnerCategoryMakingKilogramCategory = basket.partner.category
                        fragment.adapter =
                            DeletableBasketAdapter(
                                context,
                                products,
                                listener,
                                allowLineUpdates,
                                isTiffinBasketValue,
                                isPrescription,
                                partnerCategoryMakingKilogramCategory,
                                deleteClick = TabIndexLambda(fragment)
                            )
                        // ItemTouchHelper registers itself as an item decoration, so any helpers
                        // left from an earlier emission are detached before a new one is attached.
                        // Walking from the last index down keeps the remaining indices valid as
                        // decorations are removed.
                        for (i in binding.firstRecyclerView.itemDecorationCount - 1 downTo 0)
                        {
                            val decoration = binding.firstRecyclerView.getItemDecorationAt(i)
                            if (decoration is ItemTouchHelper) decoration.attachToRecyclerView(null)
                        }
                        val swipeToDelete = SwipeCallback(fragment, 4)
                        val itemTouchHelper = ItemTouchHelper(swipeToDelete)
                        itemTouchHelper.attachToRecyclerView(binding.firstRecyclerView)
                        // The new adapter replaces the old one on every emission that has items.
                        binding.firstRecyclerView.adapter = (fragment.adapter)
                    }
                    binding.tvSubTotalPrice.setPriceWithCurrency((basket.cartValue.toFloat()))
                    // A positive total discount shows the border and a discount state carrying the
                    // amount; zero or less hides both.
                    if (basket.price.totalDiscount > 0)
                    {
                        binding.border.visibility = (View.VISIBLE)
                        fragment.cartViewModel.setLocationState(
                            DiscountState.ShowDiscount(basket.price.totalDiscount)
                        )
                    }
                    else
                    {
                        binding.border.visibility = (View.GONE)
                        fragment.cartViewModel.setLocationState(DiscountState.HideDiscount)
                    }
                    // The cart count uses linesQuantity, so a basket with 3 lines gives 3.
                    fragment.cartViewModel.userRepository.updateCartCount(basket.linesQuantity)
                    // Festival baskets get header delivery info built from the festival title and
                    // time slot. Either value may be null and is passed to the format string as
                    // is.
                    if (fragment.cartViewModel.isFestivalBasket())
                    {
                        binding.headerContent.setDeliveryInfo(
                            BasketDeliveryInfo(
                                fragment.getString(2131953328),
                                fragment.getString(
                                    R.string.fest_saved_cart_schedule_delivery,
                                    basket.festivalData?.festivalInformation?.title,
                                    basket.festivalData?.festivalInformation?.timeSlots?.time
                                )
                            )
                        )
                    }
                    // The summary is shown last, after every view above has been set.
                    fragment.showBasketSummary()
                }
            }
        }
    }
}
