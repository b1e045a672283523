/*
 * Shows one product in a bottom sheet. The user sets quantity, product group options, a variant
 * and special instructions there, then adds the product to the basket through RestaurantViewModel.
 * onCreateView inflates mBinding, and onViewCreated then wires the listeners and observers that
 * depend on it. The current item in restaurantItemLiveData drives both the views (through
 * ProductDetailObserver) and addToCart, which reads the same value. A "BASKET_PARTNER" error event
 * opens a confirmation dialog. Its positive button calls addToCart(true) again through
 * ProductDialogCallback.
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import app.bottomsheet.options.AlertDialogFragment
import app.cardinput.ClickDispatcher
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.castLazy
import app.dravano.extensions.setPriceText
import app.dravano.extensions.setScrollableText
import app.dravano.extensions.startAnimationRes
import app.common.setWidthRatio
import app.utils.showToast
import app.databinding.CartDetailBinding
import app.dispatch.ObserverDispatcher
import app.viewmodel2.EventObserver
import app.gift.listing.FocusChangeListener
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.restaurant.Item
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProductDetailSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: CartDetailBinding
    val sharedViewModel = partnerCategoryLazy()
    val viewModel: RestaurantViewModel by castLazy<Any, RestaurantViewModel> { lazy(FragmentViewModelInitializer(this, this)) }
    /**
     * Creating the adapter calls requireContext, so its first access must happen while the
     * fragment is attached. Here that first access is in onViewCreated.
     */
    val adapter by lazy { ProductGroupAdapter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LightBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setWidthRatio(0.95f)
        mBinding = CartDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.specialInstructionsInputText.onFocusChangeListener = FocusChangeListener(this)
        mBinding.screenInfo.bind(this, viewModel.loadState)
        mBinding.closeButton.text = getString(R.string.label_add_product)
        mBinding.specialInstructionsInputText.setScrollableText()
        mBinding.itemChoiceList.adapter = adapter
        adapter.listener = ProductGroupListener(this)
        mBinding.productQuantity.setOnQuantityChangeListener(QuantityChangeListener(this))
        mBinding.addToCartButton.setOnClickListener(FragmentClickListener(this, 1))
        mBinding.subscribeToXoomButton.setOnClickListener(FragmentClickListener(this, 0))
        mBinding.imageView.setOnClickListener(ClickDispatcher(this))
        mBinding.totalText.setText(viewModel.title)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        viewModel.restaurantItemLiveData.observe(viewLifecycleOwner, ProductDetailObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Only the "BASKET_PARTNER" type gets handling. Every other error type is ignored
            // here.
            when (it.type) {
                "BASKET_PARTNER" -> {
                    val message = it.message.orEmpty()
                    val fragmentManager = childFragmentManager
                    val context = requireContext()
                    val callback = ProductDialogCallback(this)
                    // The dialog cannot be dismissed by cancelling. The callback retries only on
                    // the positive button, and cancelling does nothing.
                    SheetContract.show(
                        AlertDialogFragment.newInstance(
                            message = message,
                            positiveButton = context.getString(R.string.label_replace),
                            negativeButton = context.getString(R.string.label_cancel),
                            cancelable = false
                        ),
                        fragmentManager,
                        callback
                    )
                }
            }
        })
        userRepository().phoneVerified.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.closeDetailEvent.observe(viewLifecycleOwner, ProductDetailObserver(this, 1))
    }

    /**
     * This needs mBinding to be inflated already. loadState becomes LOADING before the item is
     * checked.
     */
    fun addToCart(isWithReplacePartner: Boolean) {
        viewModel.loadState.value = Constants.LoadingState.LOADING
        viewModel.restaurantItemLiveData.value?.let { product ->
            when (product.validateRequirement()) {
                true -> {
                    // Example: a quantity of 2 and instructions "  no onions " are sent as 2 and
                    // "no onions", because the text is trimmed.
                    val parameters = hashMapOf<String, Any?>("url" to product.productUrl, "quantity" to mBinding.productQuantity.quantity, "instructions" to mBinding.specialInstructionsInputText.text.toString().trim())
                    // The "options" key is added only when the item has selected options.
                    product.selectedOptions?.let { parameters["options"] = it }
                    parameters["stockrecord_id"] = product.prices.stockId
                    viewModel.addProductToBasket(parameters = parameters, isWithReplacePartner = isWithReplacePartner, id = product.id.toString(), title = product.title, price = product.totalPrice.toString(), quantity = mBinding.productQuantity.quantity.toString())
                }
                false -> {
                    mBinding.addToCartButton.startAnimationRes(R.anim.shake)
                    // loadState goes back to SUCCESS because no request was made.
                    viewModel.loadState.value = Constants.LoadingState.SUCCESS
                    showToast(requireContext(), getString(R.string.label_selection_required))
                    // Every group row is redrawn after a failed validation.
                    adapter.notifyDataSetChanged()
                    // The variant label's style depends on isVariantRequired. It changes only when
                    // the item has variants.
                    if (product.variants.isNotEmpty()) {
                        TextViewCompat.setTextAppearance(
                            mBinding.summaryBinding.variantError,
                            if (product.isVariantRequired) R.style.VariantLabelError else R.style.VariantLabel
                        )
                    }
                }
            }
        }
    }

    fun updateTotalPrice() {
        viewModel.restaurantItemLiveData.value?.let { product ->
            mBinding.totalPrice.setPriceText(product.totalPrice * mBinding.productQuantity.quantity)
        }
    }

    fun updateXoomVisibility(product: Item) {
        // For a Xoom deal item with no Xoom account, the subscribe button replaces both the add
        // button and the quantity control. With an account, or for a non-deal item, the add button
        // and quantity are shown. The Xoom summary appears only for deal items.
        mBinding.xoomSummary.visibility = if (product.isVariantXoomDeal()) View.VISIBLE else View.GONE
        mBinding.subscribeToXoomButton.visibility = if (product.isVariantXoomDeal() && userRepository().hasXoomAccount.not()) View.VISIBLE else View.GONE
        // This reads the visibility set on the line above, so the two assignments must stay in
        // this order.
        mBinding.addToCartButton.visibility = if (mBinding.subscribeToXoomButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        mBinding.productQuantity.visibility = if (mBinding.subscribeToXoomButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // Shared repository, created on first use.
    private fun userRepository(): UserRepository =
        UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
}
