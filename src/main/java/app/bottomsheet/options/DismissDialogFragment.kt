/*
 * Bottom sheet that loads "saving" recommendations for the current basket and shows them with a
 * loading state and basket validation errors. Its mode comes from the IS_FROM_PRODUCT_LISTING
 * argument. In product-listing mode, the basket, errors and loading state come from an
 * activity-scoped partner view model. Otherwise the basket comes from a cart view model scoped to
 * the parent fragment, and errors come from an activity-scoped cart view model. Recommended
 * categories and the product request always go through that activity-scoped cart view model.
 * onCreate has to set the parent-scoped model before any cart-mode read of basketId, partnerSlug
 * or the basket data.
 */
package app.bottomsheet.options

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cart.BottomSheetShowListener
import app.cart.remote.CartViewModel
import app.dravano.extensions.castLazy
import app.dravano.extensions.getEnumExtra
import app.pelviren.tour.DispatchingObserver
import app.databinding.ContentScreenBinding
import app.loyalty.rewards.ClickDispatcher
import app.partner.PartnerViewModel
import referral.ObserverDispatcher
import app.store.ui.StorePartnerViewModel
import app.viewmodel.ViewModelLoader
import app.viewmodel2.EventObserver
import app.viewmodel2.PartnerViewModelFactory
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkErrorResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DismissDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: ContentScreenBinding
    /**
     * Set only in cart mode (see onCreate); reading it in product-listing mode would throw because
     * it was never initialized.
     */
    private lateinit var cartViewModel: CartViewModel
    /**
     * Scoped to the activity, so it is a different instance from cartViewModel, which is scoped to
     * the parent fragment.
     */
    val sheetViewModel: CartViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelLoader.load(ViewModelFactory.getInstance(), fragmentActivity, CartViewModel::class.java)
    }
    // Activity-scoped partner view model, exposed through its store type
    val basketViewModel: StorePartnerViewModel by castLazy {
        lazy {
            val fragmentActivity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
            ViewModelLoader.load(
                PartnerViewModelFactory.getInstance(partnerCategory),
                fragmentActivity,
                PartnerViewModel::class.java
            )
        }
    }
    /**
     * Lazy, so the id is captured on first read (in onViewCreated) and later basket changes do not
     * update it; it is null if the basket has not loaded yet.
     */
    private val basketId by lazy { if (isFromProductListing) basketViewModel.basketLiveData.value?.id else cartViewModel.cartRepository.basketData.value?.id }
    private val partnerSlug by lazy { if (isFromProductListing) basketViewModel.basketLiveData.value?.partner?.code else cartViewModel.cartRepository.basketData.value?.partner?.code }
    /**
     * No arguments or no key gives false, which selects cart mode.
     */
    val isFromProductListing by lazy { arguments?.getBoolean("IS_FROM_PRODUCT_LISTING") ?: false }
    private val partnerCategory by lazy {
        // The stored name is resolved through PartnerCategoryLookup; if no category comes back,
        // PANTRY is used.
        arguments?.getEnumExtra("PARTNER_CATEGORY", PartnerCategoryLookup) ?: PartnerCategory.PANTRY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.ProductImageSheet)
        if(!isFromProductListing){
            // The cart view model is shared with the parent fragment
            val fragment = requireParentFragment()
            cartViewModel = lazy {
                ViewModelLoader.load(ViewModelFactory.getInstance(), fragment, CartViewModel::class.java)
            }.value
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener gets this fragment so it can work on the sheet once the dialog is
        // displayed.
        dialog.setOnShowListener(app.cart.OptionsSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContentScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetViewModel.recommendedCategoriesListLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // Picks the basket source for the current mode; the observer is tied to the view
        // lifecycle.
        val basketLiveData = if (isFromProductListing) basketViewModel.basketLiveData else cartViewModel.cartRepository.basketData
        basketLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))
        val errorLiveData = if(isFromProductListing)
            basketViewModel.networkErrorEvent
        else
            sheetViewModel.errorData
        errorLiveData.observe(viewLifecycleOwner, EventObserver { response: NetworkErrorResponse? ->
            if(response?.type == "BASKET_VALIDATION"){
                response.message?.let { message ->
                    val buttonText = getString(R.string.got_it)
                    val dialog = MessageDialog()
                    dialog.arguments = Bundle().apply {
                        putString("ARG_MESSAGE", message)
                        putInt("ARG_DRAWABLE_RESOURCE", R.drawable.ic_error)
                        putString("ARG_BUTTON_TEXT", buttonText)
                        // Not cancelable, so the user has to press the "got it" button to close
                        // it.
                        putBoolean("ARG_CANCELABLE", false)
                    }
                    // Uses the child manager, so the message dialog belongs to this sheet and goes
                    // away with it.
                    dialog.show(childFragmentManager, null)
                }
            }
        })
        binding.iconView.setOnClickListener(ClickDispatcher(this))
        binding.screenInfo.bind(viewLifecycleOwner, sheetViewModel.loadingState)
        // Both values have to be known; if the basket had not loaded when they were first read, no
        // recommendations are requested for this view.
        if (basketId != null && partnerSlug != null)
            sheetViewModel.loadRecommendedProducts("saving", basketId!!.toInt(), partnerSlug!!)
        // The loading indicator follows the partner view model in product-listing mode and the
        // activity-scoped cart view model otherwise.
        if (isFromProductListing) binding.screenInfo.showAndHide(viewLifecycleOwner, basketViewModel.loadingState)
        else
            binding.screenInfo.bind(viewLifecycleOwner, sheetViewModel.loadingState)
    }

    companion object {
        const val TAG_NONE = 0
    }
}
