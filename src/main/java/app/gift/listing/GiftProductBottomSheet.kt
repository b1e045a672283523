/*
 * Shows one gift product in a nearly full-height bottom sheet where the user picks options,
 * variant and quantity, writes instructions and adds it to the cart. onViewCreated wires small
 * listener classes that receive this fragment and call back into its public members, such as
 * updateTotalPrice and addToCart. It also observes the view model's product, load state and error
 * streams. Both updateTotalPrice and addToCart read the current product from giftProductLiveData
 * and do nothing when it is null. The view model is obtained lazily from the host activity, so the
 * sheet must be attached before it is touched.
 */
package app.gift.listing

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import ya.StringListAdapter
import app.bottomsheet.options.AlertDialogFragment
import app.bracket2.DialogActionDispatcher
import app.dravano.extensions.castLazy
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.setPriceWithCurrency
import app.dravano.extensions.setScrollableText
import app.dravano.extensions.startAnimationRes
import app.pelviren.tour.DispatchingObserver
import app.dialog2.ResultCallback
import app.gift.viewmodel.GiftViewModel
import app.menu.ProductGroupAdapter
import app.partner.PartnerViewModel
import app.viewmodel2.EventObserver
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogs.DialogHelper
import app.databinding.CartDetailBinding
import referral.ObserverDispatcher
import utils.setHeightRatio
import app.utils.showToast
import app.viewmodel.ViewModelProviderHelper

class GiftProductBottomSheet : BottomSheetDialogFragment() {

    lateinit var mBinding: CartDetailBinding
    /**
     * Lazy because requireContext only works once the fragment is attached; it backs
     * itemChoiceList.
     */
    val itemAdapter: ProductGroupAdapter by lazy {
        ProductGroupAdapter(requireContext())
    }

    /**
     * Main-thread handler on which ScrollListener cancels and re-posts dismissRunnable.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Re-posted by ScrollListener after every scroll
    var dismissRunnable: Runnable = ScrollRunnable(this, 0)

    lateinit var bannerAdapter: StringListAdapter

    /**
     * Decides the special-instructions hint and which view model factory is used.
     */
    private val partnerCategory: PartnerCategory by partnerCategoryLazy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the fullscreen theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Fullscreen)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setHeightRatio(0.95f)

        // Not attached to the container, because the dialog fragment adds the returned root
        // itself.
        mBinding = CartDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.specialInstructionsInputText.onFocusChangeListener =
                FocusChangeListener(
                    this
                )
        // screenInfo follows loadState, so the LOADING and SUCCESS values set in addToCart show up
        // here.
        mBinding.screenInfo.observeState(this, viewModel.loadState)
        mBinding.taxText.setText(getString(R.string.service_fee))
        mBinding.specialInstructionsInputText.setScrollableText()
        mBinding.itemChoiceList.apply {
            adapter = itemAdapter
        }
        itemAdapter.listener =
                DialogResultListener(
                    this
                )
        mBinding.productQuantity.setOnQuantityChangeListener(
                QuantityChangeListener(
                    this
                )
        )
        // Both buttons share ClickListener and differ only in the integer passed with the
        // fragment.
        mBinding.addToCartButton.setOnClickListener(
                ClickListener(
                    this,
                    1
                )
        )
        mBinding.subscribeToXoomButton.setOnClickListener(
                ClickListener(
                    this,
                    0
                )
        )
        mBinding.imageView.setOnClickListener(
                DialogActionDispatcher(
                    this
                )
        )
        mBinding.totalText.text = viewModel.productClass
        // Gift partners get the gift hint; every other category gets the pantry wording.
        mBinding.specialInstructionsInputText.hint = if (partnerCategory.isGift) getString(R.string.gift_special_instructions)
            else getString(R.string.gift_special_instructions_pantry)

        viewModel.giftProductLiveData.observe(
                viewLifecycleOwner, DispatchingObserver(
            this
        )
        )

        // Only BASKET_PARTNER errors are handled, with a null message shown as empty text. The
        // dialog cannot be cancelled, and only an OK result retries addToCart with shouldClear set
        // to true.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.type == "BASKET_PARTNER") {
                val message = it.message ?: ""
                val fragmentManager = childFragmentManager
                val context = requireContext()
                DialogHelper.showDialog(
                    AlertDialogFragment.newInstance(
                        message = message,
                        positiveButton = context.getString(R.string.yes),
                        negativeButton = context.getString(R.string.cancel),
                        cancelable = false
                    ),
                    fragmentManager,
                    object : ResultCallback {
                        override fun onResult(resultCode: Int, result: Array<Any>) {
                            if (resultCode == Activity.RESULT_OK) {
                                addToCart(true)
                            }
                        }
                    }
                )
            }
        })
        viewModel.networkErrorEvent.observe(
                viewLifecycleOwner, ObserverDispatcher(
            this
        )
        )
    }


    /**
     * Multiplies the product's unit totalPrice by the selected quantity, so a totalPrice of 12.5
     * with quantity 3 shows 37.5. Nothing changes while no product is loaded.
     */
    fun updateTotalPrice() {
        viewModel.giftProductLiveData.value?.run {
            mBinding.totalPrice.setPriceWithCurrency(
                totalPrice * mBinding.productQuantity.quantity
            )
        }
    }


    fun addToCart(shouldClear: Boolean) {
        // Loading is shown before validation runs, and the failure branch sets it back to SUCCESS.
        viewModel.loadState.value = Constants.LoadingState.LOADING
        viewModel.giftProductLiveData.value?.run {
            if (validateRequirement()) {
                viewModel.run {
                    // The quantity is sent as a number inside the data map and again as a string.
                    // shouldClear is passed through unchanged, true only on the confirmed retry.
                    this.addItemToBasket(
                        data = hashMapOf(
                            Pair("url", productUrl),
                            Pair("quantity", mBinding.productQuantity.quantity),
                            Pair("instructions", mBinding.specialInstructionsInputText.text.toString().trim()),
                            Pair("options", selectedOptions),
                            Pair("stockrecord_id", prices.stockId)

                        ),
                        shouldClear = shouldClear,
                        id = id.toString(),
                        title = title,
                        price = totalPrice.toString(),
                        quantity = mBinding.productQuantity.quantity.toString()
                    )
                }
            } else {
                // On failed validation the button shakes, loading ends, a toast asks for the
                // mandatory selection, and the list is redrawn. When the product has variants, the
                // variant error text gets a style that depends on isVariantRequired.
                mBinding.addToCartButton.startAnimationRes(R.anim.vibrate)
                viewModel.loadState.value = Constants.LoadingState.SUCCESS
                requireContext().showToast(getString(R.string.mandatory_selection_msg))
                itemAdapter.notifyDataSetChanged()
                if (this.variants.isNotEmpty()) {
                    TextViewCompat.setTextAppearance(
                        mBinding.summaryBinding.variantError,
                        if (isVariantRequired) R.style.CaptionRegularPrimary else R.style.CaptionPrimary
                    )
                }
            }
        }
    }

    /**
     * Built on first access and throws if the fragment has no activity. The factory is chosen by
     * partnerCategory, and castLazy presents the PartnerViewModel it returns as a GiftViewModel.
     */
    private val viewModel: GiftViewModel by castLazy {
        lazy {
            val fragmentActivity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
            ViewModelProviderHelper.getViewModel(
                PartnerViewModelFactory.getInstance(partnerCategory),
                fragmentActivity,
                PartnerViewModel::class.java
            )
        }
    }

}
