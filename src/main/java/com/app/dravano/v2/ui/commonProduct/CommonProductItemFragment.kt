/*
 * Shows one product in a bottom sheet dialog and lets the user pick a variant, mark it as a
 * favorite, add it to the basket, claim a cheetah and open recommendations. onViewCreated asks the
 * view model to load the product and observes commonProductLiveData, and every non-null value goes
 * through updateViews, which runs a fixed chain of update methods over the binding. A variant
 * click reaches onItemClick, which repeats most of that chain after validating the selection.
 * State is shared through mBinding, the adapters and the buttonState and notifyType fields.
 * mBinding is set in onCreateView, and optionsAdapter and attributeAdapter must be assigned before
 * a click or a failed add reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.app.dravano.v2.ui.commonProduct

import app.commonproduct.adapters.CommonProductViewModelLazy
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import android.os.Parcelable
import app.commonproduct.adapters.ProductsRecommendationFragmentArgs
import java.io.Serializable

import app.adapters2.StringListAdapter

import listeners.ItemClickHandler

import com.app.dravano.R
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.commonProduct.CommonProduct
import com.app.dravano.v2.models.commonProduct.SelectedOptionClicked

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator

import app.pelviren.tour3.CurrencyMetaInfo

import app.databinding.FragmentCartBinding

import io.reactivex.disposables.CompositeDisposable

import app.viewmodel2.EventObserver

import app.dravano.extensions.castLazy
import app.dravano.extensions.dpToPx
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setPriceWithCurrency
import app.dravano.extensions.setSafeClickListener
import app.dravano.extensions.startAnimationRes

import app.cart.BottomSheetShowListener
import app.cart.EventUtils

import app.store.brands.CMartCategoryArgs

import pricing.PriceStyler

import app.commonproduct.adapters.AttributeAdapter
import app.commonproduct.adapters.StampTileAdapter
import app.commonproduct.adapters.VariantListAdapter

import app.store.ui.StorePartnerViewModel

/**
 * Acts as its own ItemClickHandler, so variant option clicks come back to onItemClick below.
 */
class CommonProductItemFragment : BottomSheetDialogFragment(), ItemClickHandler<SelectedOptionClicked> {

    /**
     * Read lazily from the fragment's arguments on first access, not at construction.
     */
    private val args by navArgs<CMartCategoryArgs>()
    /**
     * The !! throws NullPointerException when no PartnerCategory matches args.partnerType. Because
     * the value is lazy, that happens only on first read, in showRecommendations.
     */
    val partnerCategory: PartnerCategory by lazy { PartnerCategory.findByCategory(args.partnerType)!! }

    /**
     * Created once, in updateBanners, behind an isInitialized check.
     */
    lateinit var adapter: StringListAdapter
    lateinit var optionsAdapter: VariantListAdapter

    lateinit var attributeAdapter: AttributeAdapter
    /**
     * Stays null until updatePromoTags first sees a non-empty stamp tile list.
     */
    var stampTileAdapter: StampTileAdapter? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same tabs
     * and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * The store page's ViewModel (the host activity's, for this product's partner category).
     */
    val viewModel: StorePartnerViewModel by castLazy {
        lazy { CommonProductViewModelLazy(this, this).invoke() }
    }

    /**
     * Invoked from onDismiss, before the framework's own dismiss handling.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the theme overlay to
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog. The show
        // listener is given this fragment.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every update method below reads mBinding, so none of them may run before this
        // assignment.
        mBinding = FragmentCartBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Disposes the subscriptions collected in disposables when the view goes away.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    lateinit var mBinding: FragmentCartBinding

    /**
     * Lazy, so the CompositeDisposable is only created on first access, which at the latest is
     * onDestroyView.
     */
    private val disposables by lazy {
        CompositeDisposable()
    }

    /**
     * A click on an option that is already selected only redraws the options list. Any other click
     * validates it on the current product and refreshes the views. Nothing happens when
     * commonProductLiveData holds no value yet.
     */
    override fun onItemClick(view: View, item: SelectedOptionClicked, position: Int) {
        with(item) {
            if (isSelected) optionsAdapter.notifyDataSetChanged()
            else {
                viewModel.commonProductLiveData.value?.apply {
                    // The clicked option is passed in, and the title, description and later steps
                    // read selectdChildren only after this call.
                    validateVariantSelection(this@with)
                    mBinding.totalView.text = getProductTitle(selectdChildren?.id)
                    mBinding.deliveryView.text = getItemDescription(selectdChildren?.id)
                    updateBanners(this)
                    updateXoomSection(this)
                    updatePrice(this)
                    updatePoints(this)
                    updateStamp(this)
                    updatePromoTags(this)
                    // The attribute list is redrawn only when the product has selected attributes.
                    if (selectedAttributes.isNotEmpty()) attributeAdapter.notifyDataSetChanged()
                    // A non-zero basket quantity syncs the picker from the basket. Zero instead
                    // decides between the add button and the notify message.
                    if (getBasketQuantity(this) != 0) {
                        updateQuantityFromBasket(this)
                    } else {
                        updateNotifyState(this)
                    }
                    updateCheetahClaim(this)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers below are attached. LiveData hands an observer the
        // latest value when it becomes active, so a value set early still reaches updateViews.
        viewModel.loadCommonProduct()
        setHasOptionsMenu(false)
        mBinding.apply {
            // The lambda given here adds with buy = false, unlike addToCartButton, which passes
            // true.
            screenInfo.observeState(viewLifecycleOwner, viewModel.addEvent, {
                addToCart(false)
            })
            iconView.setOnClickListener {
                dismiss()
            }
            // Only logged-in users can toggle the heart.
            termsCheckBox.isEnabled = viewModel.isLoggedIn()
            titleView.text = viewModel.categoryFacet?.name
            badgeIcon.setOnClickListener { findNavController().popBackStack() }
            addToCartButton.setOnClickListener { addToCart(true) }
            // When lastItem is null, neither the heart click nor the quantity listener is
            // attached.
            viewModel.lastItem?.run {
                mBinding.termsCheckBox.apply {
                    isChecked = this@run.isFavorite
                    isSelected = this@run.isFavorite
                    // The product shown: a recommendation opens another product in this sheet.
                    setOnClickListener {
                        // lastItem is read again at click time and falls back to the item captured
                        // here. isChecked already holds the toggled value.
                        viewModel.markFavorite(viewModel.lastItem ?: this@run, isChecked)
                    }
                }
                // Each picker callback recomputes the add button from the new quantity.
                mBinding.productQuantity.setOnQuantityChangeListener(object : MaterialQuantityPicker.QuantityChangeListener {
                    override fun onMinimumReached(currentQuantity: Int) = updateAddToCartButton()
                    override fun onMaximumReached(currentQuantity: Int) = updateAddToCartButton()
                    override fun onQuantityIncremented(newQuantity: Int) = updateAddToCartButton()
                    override fun onQuantityUpdated(newQuantity: Int) = updateAddToCartButton()
                })
            }
            subscribeToXoomButton.setOnClickListener {
                findNavController().navigate(R.id.action_navigateToXoomAuth)
            }
        }
        viewModel.apply {
            // A loyalty update re-runs only the points and stamp views on the product currently
            // held.
            productLoyaltyLiveData.observe(viewLifecycleOwner, {
                commonProductLiveData.value?.let { commonProduct ->
                    updatePoints(commonProduct)
                    updateStamp(commonProduct)
                }
            })
            productImageEvent.observe(viewLifecycleOwner, {
                findNavController().navigate(R.id.action_navigateToProductImage)
            })
            commonProductLiveData.observe(viewLifecycleOwner, { commonProduct ->
                if (commonProduct != null) {
                    updateViews(commonProduct)
                    // Bundle products list their contents instead.
                    if (commonProduct.bundleItems.isNullOrEmpty()) showRecommendations()
                }
            })

            // Falls back to the generic error string when the response has no message.
            networkErrorEvent.observe(viewLifecycleOwner, EventObserver<NetworkErrorResponse> { error ->
                Snackbar.make(mBinding.contentLayout, error.message ?: getString(R.string.error), Snackbar.LENGTH_SHORT).show()
            })
            (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it })
                .phoneVerified.observe(viewLifecycleOwner, { verified ->
                    commonProductLiveData.value?.let { updateXoomSection(it) }
                })
            // Any value on dialogEvent closes the sheet.
            dialogEvent.observe(viewLifecycleOwner, {
                dismiss()
            })
        }
    }

    /** Hosts the product's recommendations below it (product_recommendations_graph in recommendationContainer). */
    fun showRecommendations() {
        // Recommendations are skipped on the "Brand_Page" facet. Below, they also need both
        // vendorCode and selectedProductId to be non-null.
        if (viewModel.selectedFacetName != "Brand_Page") {
            val navHostFragment = childFragmentManager
                .findFragmentById(R.id.recommendationContainer) as NavHostFragment
            val navController =
                navHostFragment.navController
            val graph = navController.navInflater.inflate(R.navigation.product_recommendations_graph)
            val vendorCode = viewModel.vendorCode
            if (vendorCode != null) {
                val selectedProductId = viewModel.selectedProductId
                if (selectedProductId != null) {
                    val productId = selectedProductId.toInt()
                    // When the host already shows a ProductsRecommendationFragment, it is reused
                    // and refetched in place instead of having its graph set again.
                    val fragmentExists =
                        navHostFragment.childFragmentManager.fragments.firstOrNull()
                    if (fragmentExists is ProductsRecommendationFragment) {
                        fragmentExists.partnerSlug = vendorCode
                        fragmentExists.partnerCategory = partnerCategory
                        fragmentExists.categoryId = productId
                        fragmentExists.viewModel.fetchRecommendations(productId, vendorCode)
                    } else {
                        val args = ProductsRecommendationFragmentArgs(
                            partnerCategory,
                            vendorCode,
                            productId
                        )
                        // The bundle keys must match the argument names the recommendation graph
                        // declares, since the bundle is built by hand from the args object.
                        val bundle = Bundle()
                        bundle.putString("partnerSlug", args.partnerSlug)
                        bundle.putInt("productId", args.productId)
                        // Picks the Bundle type by how PartnerCategory is declared. A Kotlin enum
                        // is Serializable through java.lang.Enum, so unless it implements
                        // Parcelable it takes the putSerializable branch.
                        if (Parcelable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
                            bundle.putParcelable("partnerCategory", args.partnerCategory as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(PartnerCategory::class.java)) {
                                throw UnsupportedOperationException(
                                    PartnerCategory::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("partnerCategory", args.partnerCategory as Serializable)
                        }
                        navController.setGraph(graph, bundle)
                    }
                }
            }
        }
    }

    /**
     * Full refresh for a newly loaded product. It matches onItemClick's chain, plus the heart
     * state and minus validation and the attribute redraw.
     */
    fun updateViews(commonProduct: CommonProduct) {
        // The heart shows the product shown, which a recommendation changes.
        viewModel.lastItem?.let {
            mBinding.termsCheckBox.isChecked = it.isFavorite
            mBinding.termsCheckBox.isSelected = it.isFavorite
        }
        // selectdChildren may be null, in which case the title and description are looked up with
        // a null id.
        mBinding.totalView.text = commonProduct.getProductTitle(commonProduct.selectdChildren?.id)
        mBinding.deliveryView.text = commonProduct.getItemDescription(commonProduct.selectdChildren?.id)
        updateBanners(commonProduct)
        updateXoomSection(commonProduct)
        updatePrice(commonProduct)
        updatePoints(commonProduct)
        updateStamp(commonProduct)
        updatePromoTags(commonProduct)
        if (getBasketQuantity(commonProduct) != 0) {
            updateQuantityFromBasket(commonProduct)
        } else {
            updateNotifyState(commonProduct)
        }
        updateCheetahClaim(commonProduct)
    }

    /**
     * Shows the price of one unit. A discount replaces it with discountedPrice and shows
     * priceExclTax struck through: hasDiscount true, priceExclTax 10 and discountedPrice 8 show a
     * struck-through 10 next to 8. A null amount shows as 0.
     */
    fun updatePrice(commonProduct: CommonProduct) {
        mBinding.apply {
            commonProduct.run {
                val price = getTotalPrice(1)
                itemPrice.setPriceWithCurrency(price)
                if (priceObject.hasDiscount == true) {
                    slashPrice.paintFlags = slashPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    slashPrice.setPriceWithCurrency(priceObject.priceExclTax ?: 0f)
                    itemPrice.setPriceWithCurrency(priceObject.discountedPrice ?: 0f)
                } else {
                    PriceStyler.applyStyle(
                        this@CommonProductItemFragment.mBinding.root, R.color.textPrimary,
                        itemPrice
                    )
                }
                // A null hasDiscount counts as no discount.
                slashPrice.isVisible = priceObject.hasDiscount == true
                // A null inStock keeps the button enabled.
                addToCartButton.isEnabled = priceObject.inStock ?: true
                // The out-of-stock image needs the collapsing toolbar visible and the item to be
                // out of stock. That item is the selected child, or viewModel.lastUpdated when
                // there is none.
                imageInStock.isVisible =
                    (restaurantItemCollapsingToolbar.isVisible && !isItemInStock(
                        selectdChildren?.id
                            ?: viewModel.lastUpdated
                    )
                            )

            }
        }
    }

    fun updateBanners(commonProduct: CommonProduct) {
        // A product without banner images gets one empty-string entry so the pager still has a
        // page. The cast and add require getItemBannerImages to return a mutable list.
        val list = commonProduct.getItemBannerImages(
            commonProduct.selectdChildren?.id
                ?: viewModel.lastUpdated
        ).let {
            if (it.isEmpty()) (it as MutableList<String>).add("")
            it
        }
        // Created once. Page clicks pass the image URL to navigateToProductImageFragment.
        if (!::adapter.isInitialized) {
            adapter = StringListAdapter(::navigateToProductImageFragment)
            mBinding.pager.adapter = adapter
        }
        // Tabs are rebuilt only for two or more images. A single image leaves the tabs as they
        // were.
        if (list.size > 1) {
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(mBinding.tabs, mBinding.pager) { _, _ -> }
                .also { it.attach() }
        }
        adapter.submitList(list)
    }

    /**
     * The URL is not used. The posted event is observed in onViewCreated, which navigates to the
     * product image screen.
     */
    private fun navigateToProductImageFragment(url: String) {
        EventUtils.postEvent(
            "NAVIGATE_TO_PRODUCT_IMAGE",
            viewModel.productImageEvent
        )
    }

    fun updateXoomSection(commonProduct: CommonProduct) {
        // The subscribe button is needed only for a Xoom deal variant when the user has no Xoom
        // account. A deal without an account shows the subscribe button and hides the add button
        // and picker. A non-deal hides the summary and shows both.
        val isXoomRequired =
            commonProduct.isVariantXoomDeal() &&
                    !(UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).hasXoomAccount
        mBinding.xoomSummary.isVisible = commonProduct.isVariantXoomDeal()
        mBinding.apply {
            subscribeToXoomButton.isVisible = isXoomRequired
            addToCartButton.isVisible = !subscribeToXoomButton.isVisible
            productQuantity.isVisible = !subscribeToXoomButton.isVisible
        }
    }

    fun updateCheetahClaim(commonProduct: CommonProduct) {
        // The cheetah icon appears only when cheetahInfo has a non-null id. Its image switches
        // between the claim and claimed drawables.
        val hasCheetah = commonProduct.cheetahInfo?.id != null
        mBinding.ivClaimCheetah.isVisible = hasCheetah
        if (hasCheetah) {
            commonProduct.cheetahInfo?.let { cheetahInfo ->
                mBinding.ivClaimCheetah.setImageResource(
                    if (!cheetahInfo.isCheetahClaimed) R.drawable.ic_claim_cheetah else R.drawable.ic_cheetah_claimed
                )
                if (!cheetahInfo.isCheetahClaimed) {
                    mBinding.ivClaimCheetah.setSafeClickListener {
                        // Clicks are ignored while an add is in LOADING state. Otherwise a sound
                        // plays, the phone vibrates for 300 ms, and the claim is sent for the
                        // selected child's id or else the product id.
                        if (viewModel.addEvent.value != Constants.State.LOADING) {
                            val context = requireContext()
                            // Play a sound and a short vibration before claiming
                            MediaPlayer.create(context, R.raw.cheetah_claim)?.apply {
                                setOnCompletionListener { it.release() }
                                start()
                            }
                            // From API 31 the vibrator comes from VibratorManager; older versions
                            // use VIBRATOR_SERVICE.
                            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                            } else {
                                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
                            } else {
                                vibrator.vibrate(300L)
                            }
                            viewModel.claimCheetah(commonProduct.selectdChildren?.id ?: commonProduct.id)
                        }
                    }
                } else {
                    // Once claimed, the icon no longer reacts to clicks.
                    mBinding.ivClaimCheetah.setOnClickListener(null)
                }
            }
        }
    }

    /** After the basket dialog's positive answer: reloads the basket ([forceRefresh] forces it) and the product. */
    fun refreshProduct(forceRefresh: Boolean) {
        viewModel.refreshCart(forceRefresh)
        viewModel.loadCommonProduct()
    }

    /** Repeats the add after the user agreed to replace the basket of another partner ([clearBasket]). */
    fun confirmAddToBasket(clearBasket: Boolean) = addToCart(true, clearBasket)

    /**
     * Sets addEvent to LOADING before any check. A total price of 0 for the picked quantity is
     * taken to mean a required option is missing. Example: quantity 2 with getTotalPrice(2) == 0f
     * only shakes the button, resets the state to SUCCESS and shows a snackbar. Nothing happens
     * when the product is not loaded.
     */
    fun addToCart(buy: Boolean, clearBasket: Boolean = false) {
        viewModel.commonProductLiveData.value?.apply {
            viewModel.addEvent.value = Constants.State.LOADING
            if (getTotalPrice(mBinding.productQuantity.quantity) != 0f) {
                val params = HashMap<String, Any?>()
                params["url"] = productUrl
                params["quantity"] = mBinding.productQuantity.quantity
                // stockrecord is sent as a Long and only when the price has a stockId.
                priceObject.stockId?.let { params["stockrecord"] = it.toLong() }
                viewModel.addToBasket(
                    params = params,
                    buy = buy,
                    productId = id.toString(),
                    name = title,
                    listPrice = getTotalPrice(mBinding.productQuantity.quantity).toString(),
                    qty = mBinding.productQuantity.quantity.toString(),
                    clearBasket = clearBasket
                )
            } else {
                viewModel.commonProductLiveData.value?.run {
                    validateRequirements()
                    // optionsAdapter must be initialized here whenever the product has parent
                    // attributes.
                    if (attributesParent.isNotEmpty()) optionsAdapter.notifyDataSetChanged()
                }
                mBinding.addToCartButton.startAnimationRes(R.anim.shake)
                // Resetting from LOADING lets the next add or cheetah click through, since both
                // check this state.
                viewModel.addEvent.value = Constants.State.SUCCESS
                Snackbar.make(mBinding.contentLayout, getString(R.string.select_option), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    fun updateAddToCartButton() {
        viewModel.commonProductLiveData.value?.run {
            val quantity = getBasketQuantity(this)
            mBinding.addToCartButton.apply {
                // Enabled only when the picked quantity differs from the basket quantity, the
                // price is in stock (null counts as in stock), and the item is in stock. Example:
                // basket 2 and picker 2 disables the button; picker 3 enables it if in stock.
                isEnabled = (mBinding.productQuantity.quantity != quantity &&
                        (viewModel.commonProductLiveData.value?.priceObject?.inStock
                            ?: true) &&
                        (viewModel.commonProductLiveData.value?.isItemInStock(
                            viewModel.commonProductLiveData.value?.selectdChildren?.id
                                ?: viewModel.lastUpdated
                        ) == true))
                setBackgroundResource(if (isEnabled) R.drawable.ic_button else R.drawable.ic_button_disable)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textSecondary
                    )
                )
                // Sets the button label from the basket quantity, not the picked one.
                updateNotifyButton(quantity)
            }
        }
    }

    fun getBasketQuantity(commonProduct: CommonProduct): Int {
        // Prefers the selected child's stock id and falls back to the product's. Without either,
        // the basket quantity is 0.
        val stockId =
            (commonProduct.selectdChildren?.price?.stockId) ?: commonProduct.price?.stockId
        return stockId?.let {
            viewModel.findBasketProductQuantity(it.toInt())
        } ?: 0
    }

    fun updateStamp(commonProduct: CommonProduct) {
        // Shows the image of the highest-priority stamp tile. A null tile list hides the icon. An
        // empty list loads an empty path with the badge placeholder and leaves the icon visible.
        mBinding.closeIcon.apply {
            commonProduct.getStampTiles(
                commonProduct.selectdChildren?.id
                    ?: viewModel.lastUpdated
            )?.let { stampTiles ->
                // An empty tile list has no top tile (maxBy threw here, and the product's later sections never showed).
                val stamp = stampTiles.maxByOrNull { it.priority }?.stampImage
                loadImageDefaults(
                    stamp ?: "",
                    placeholder = R.drawable.ic_badge
                )
                isVisible = true
            } ?: run {
                isVisible = false
            }
        }
    }

    /**
     * Mirrors the current stamp tiles into a lazily created StampTileAdapter and shows the tag
     * list only when there are tiles. The adapter is attached to the RecyclerView once and reused
     * after that.
     */
    fun updatePromoTags(commonProduct: CommonProduct) {
        commonProduct.run {
            val stampTile = getStampTiles(
                commonProduct.selectdChildren?.id
                    ?: viewModel.lastUpdated
            )
            val empty = stampTile.isNullOrEmpty()
            if (!empty) {
                if (stampTileAdapter == null) {
                    stampTileAdapter = StampTileAdapter()
                }
                stampTileAdapter?.apply {
                    stampTiles.clear()
                    stampTiles.addAll(stampTile ?: emptyList())
                    notifyDataSetChanged()
                }
                mBinding.recyclerViewProductTags.visibility = View.VISIBLE
            } else {
                stampTileAdapter?.apply {
                    stampTiles.clear()
                    stampTiles.addAll(emptyList())
                    notifyDataSetChanged()
                }
                mBinding.recyclerViewProductTags.visibility = View.GONE
            }
            if (stampTileAdapter != null) {
                if (mBinding.recyclerViewProductTags.adapter == null) {
                    mBinding.recyclerViewProductTags.adapter = stampTileAdapter
                }
            }
        }
    }

    /**
     * The picker shows the basket quantity, or 1 when it is 0 or less. Example: basket 3 sets the
     * picker to 3.
     */
    fun updateQuantityFromBasket(commonProduct: CommonProduct) {
        val quantity = getBasketQuantity(commonProduct)
        updateNotifyButton(quantity)
        mBinding.productQuantity.quantity = if (quantity <= 0) 1 else quantity
    }

    /**
     * Set in updateNotifyButton: 2 when the basket holds the item, 1 otherwise.
     */
    var buttonState = 0
    fun updateNotifyButton(quantity: Int) {
        mBinding.apply {
            // Hides the notify group and labels the button notify when the basket has this item,
            // add otherwise.
            notifyMeGroup.isGone = true
            buttonState = if (quantity > 0) {
                2
            } else 1
            addToCartButton.text = getString(if (quantity > 0) R.string.notify else R.string.add)
        }
    }

    /**
     * Set in updateNotifyState: 1 for out of stock and not yet notified, 2 for out of stock and
     * already notified, 0 for every other case.
     */
    var notifyType = 0
    /**
     * Logged-out users always fall through to the default branch, because both out-of-stock checks
     * need a login. Each of the first two branches returns right after showing its message.
     */
    fun updateNotifyState(commonProduct: CommonProduct) {
        commonProduct.run {
            if (viewModel.isLoggedIn()) {
                if (!isItemInStock(
                        selectdChildren?.id ?: viewModel.lastUpdated
                    ) && !isVariantNotified(
                        selectdChildren?.id ?: viewModel.lastUpdated
                    )
                ) {
                    notifyType = 1
                    showNotifyMessage(getString(R.string.tap_bell_icon_for_notification), R.drawable.ic_in_available)
                    return
                }
            }
            if (viewModel.isLoggedIn()) {
                if (!isItemInStock(
                        selectdChildren?.id ?: viewModel.lastUpdated
                    ) && isVariantNotified(
                        selectdChildren?.id ?: viewModel.lastUpdated
                    )
                ) {
                    notifyType = 2
                    showNotifyMessage(
                        getString(R.string.notify_alert),
                        R.drawable.ic_notifiy_undo
                    )
                    return
                }
            }
            // The default branch shows the picker and button. updateXoomSection may then hide them
            // again for a deal, and after that the button's enabled state is recomputed.
            notifyType = 0
            mBinding.apply {
                productQuantity.isVisible = true
                addToCartButton.isVisible = true
                notifyMeGroup.isVisible = false
            }
            updateXoomSection(commonProduct)
            updateAddToCartButton()
        }
    }

    fun updatePoints(commonProduct: CommonProduct) {
        // The points view is visible only above 1: an amount of 1 hides it and 5 shows "5". The
        // styling below still runs for a hidden view whenever currency is non-null.
        mBinding.customPointsView.isVisible = commonProduct.currencyAmount() > 1
        commonProduct.currency?.run {
            with(mBinding.customPointsView) {
                setText(commonProduct.currencyAmount().toString())
                setBackgroundView(R.drawable.ic_bg_gradient)
                setTextStyle(R.style.TextBoldSmall_White)
                // The coin image is set only when currencyType is non-null.
                currencyType?.let { mBinding.customPointsView.coinImage = CurrencyMetaInfo.getImageValue(it) }

                // The coin icon is sized to 16 dp square and the text padded 3, 3, 10, 3 dp (left,
                // top, right, bottom).
                mBinding.customPointsView.binding.imageView.layoutParams.width =
                    mBinding.customPointsView.binding.imageView.dpToPx(16)
                mBinding.customPointsView.binding.imageView.layoutParams.height =
                    mBinding.customPointsView.binding.imageView.dpToPx(16)
                mBinding.customPointsView.setTextSize(14)
                mBinding.customPointsView.binding.textView.setPadding(
                    mBinding.customPointsView.binding.textView.dpToPx(3),
                    mBinding.customPointsView.binding.textView.dpToPx(3),
                    mBinding.customPointsView.binding.textView.dpToPx(10),
                    mBinding.customPointsView.binding.textView.dpToPx(3)
                )
                mBinding.customPointsView.setBackground(
                    ContextCompat.getColor(
                        this@CommonProductItemFragment.requireContext(),
                        R.color.colorExpressDeliveryBg
                    )
                )
            }
        }
    }

    /**
     * Replaces the picker and add button with the notify group. badgeIcon keeps the popBackStack
     * click listener set in onViewCreated.
     */
    fun showNotifyMessage(message: String, drawableRes: Int) {
        mBinding.apply {
            productQuantity.isVisible = false
            addToCartButton.isVisible = false
            notifyMeGroup.isVisible = true
            badgeIcon.setImageResource(drawableRes)
            itemCountView.text = message
        }
    }
}
