/*
 * Shows one dairy partner's product page. It takes a DairyPartnerDetailsResponse from the fragment
 * arguments, stores it in DairyViewModel, and fills the one-time, sample and subscription product
 * slots from its product list. Header and footer clicks pick an option through
 * onProductOptionSelected, then post string-keyed SingleEvents on the dairy or the partner view
 * model. One observer on dairyViewModel.navigationEvent turns those keys into actions: handing the
 * selection to the activity, opening invoice or subscription screens, showing benefits, or filling
 * the header. Both view models are resolved from the activity, so they may only be touched while
 * the fragment is attached.
 */
package app.dairy.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.adapters2.StringListAdapter
import app.analytics.EventsManager
import app.basket.callbacks.BasketListener
import app.basket.callbacks.ItemSelectionListener
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairySubscriptionActivity
import com.app.dravano.v2.enums.Category
import app.dravano.extensions.castLazy
import app.dravano.extensions.partnerCategoryLazy
import festival.view.FestivalDaysFragment
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.databinding.PagerBinding
import app.pelviren.tour.DispatchingObserver
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.PartnerViewModelFactory
import app.viewmodel2.SingleEvent
import app.viewmodel2.ViewModelFactory
import app.dravano.extensions.setPriceText

class DairyDetailsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PagerBinding
    /**
     * Resolved against the hosting activity on first use. The checkNotNull turns a detached access
     * into a clear IllegalStateException instead of the bare `!!` failing.
     */
    private val dairyViewModel: DairyViewModel by lazy {
        checkNotNull(activity) { "ViewModel can be accessed only when Fragment is attached" }
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            activity!!,
            DairyViewModel::class.java
        )
    }
    /**
     * Cast to PartnerCategory when the partner view model's factory is built below.
     */
    private val parentViewModel by partnerCategoryLazy()
    /**
     * Built with a factory keyed on the partner category. The grocery and subscription navigation
     * events from the header cards go to this model, not to dairyViewModel.
     */
    private val partnerViewModel: PartnerViewModel by castLazy {
        lazy {
            checkNotNull(activity) { "ViewModel can be accessed only when Fragment is attached" }
            ViewModelProviderHelper.getViewModel(
                PartnerViewModelFactory.getInstance(parentViewModel as PartnerCategory),
                activity!!,
                PartnerViewModel::class.java
            )
        }
    }
    /**
     * Its click lambda is empty; it only ever receives the partner's single cover image in
     * setInitialDairyDetails.
     */
    private val bannerAdapter = StringListAdapter {}
    override fun getTitleString(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = PagerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the argument is missing, nothing is seeded and the view model keeps whatever it
        // already held.
        val response =
            arguments?.getParcelable<DairyPartnerDetailsResponse>("dairyProductDetails")
        response?.run {
            // Clearing the three slots first keeps products from an earlier partner from lingering
            // when this response lacks one of them.
            dairyViewModel.partnerDetails.value = response
            dairyViewModel.singleProduct.value = null
            dairyViewModel.subscriptionProduct.value = null
            dairyViewModel.sampleProduct.value = null
            // Splits the partner's products into the one-time, sample and subscription options
            val detailsFlow = flowOf(response)
            // viewModelScope runs on Main.immediate and flowOf emits without suspending. Called
            // from the main thread, these three collectors therefore finish in order before
            // onViewCreated continues.
            dairyViewModel.viewModelScope.launch {
                detailsFlow.collect { details ->
                    dairyViewModel.singleProduct.value =
                        details.products?.firstOrNull { it.isOneTimePurchase }
                }
            }
            dairyViewModel.viewModelScope.launch {
                detailsFlow.collect { details ->
                    dairyViewModel.sampleProduct.value =
                        details.products?.firstOrNull { it.isSample }
                }
            }
            // Any product that is neither one-time nor sample counts as the subscription. This
            // collector runs last, so it posts setInitialDairyDetails only after the other slots
            // are filled. LiveData hands that value to the observer registered further down.
            dairyViewModel.viewModelScope.launch {
                detailsFlow.collect { details ->
                    dairyViewModel.subscriptionProduct.value =
                        details.products?.firstOrNull { !it.isOneTimePurchase && !it.isSample }
                    dairyViewModel.navigationEvent.value =
                        SingleEvent("setInitialDairyDetails", null)
                }
            }
        }

        // The binding variable named adapter receives the view model. lifecycleOwner lets the
        // bound LiveData refresh the views.
        mBinding.setAdapter(dairyViewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // If the card's id is none of the three ids handled by onProductOptionSelected, the
        // earlier selection stays, and that is what the branch below inspects. One-time and sample
        // products go to the cart; anything else asks for a subscription.
        mBinding.headerView?.newspaperCard?.setOnClickListener {
            dairyViewModel.onProductOptionSelected(viewId = it.id)
            val displayedProduct = dairyViewModel.selectedProduct.value
            if (displayedProduct != null) {
                if (displayedProduct.isOneTimePurchase || displayedProduct.isSample) {
                    dairyViewModel.navigationEvent.value = SingleEvent("addToCart", null)
                } else {
                    dairyViewModel.navigationEvent.value =
                        SingleEvent("createSubscription", null)
                }
            }
        }
        // The grocery check reads singleProduct, whichever option is currently selected.
        mBinding.headerView?.addressCard?.setOnClickListener {
            val displayedProduct = dairyViewModel.singleProduct.value
            if (displayedProduct?.isGroceryProduct == true) {
                partnerViewModel.navigationEvent.value =
                    SingleEvent("navigateToDairyGrocery", null)
            } else {
                dairyViewModel.onProductOptionSelected(it.id)
                partnerViewModel.navigationEvent.value =
                    SingleEvent("navigateToDairySubscription", null)
            }
        }
        mBinding.headerView?.subscriptionCard?.setOnClickListener {
            dairyViewModel.onProductOptionSelected(viewId = it.id)
            partnerViewModel.navigationEvent.value = SingleEvent("navigateToDairySubscription", null)
        }
        // Only has an effect when the partner details carry a lastSubscription.
        mBinding.footerView?.root?.setOnClickListener {
            dairyViewModel.navigationEvent.value = SingleEvent("showInvoice", null)
        }

        mBinding.screenInfoDairyProduct.observeState(viewLifecycleOwner, dairyViewModel.loadState)
        mBinding.initViewPagerAndPageIndicator()

        // Each string key maps to one action. Null content and keys without a branch fall through
        // the when untouched.
        dairyViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                "addToCart" -> {
                    (activity as? ItemSelectionListener)?.setSelectionListener(
                        DairyViewModel.SelectedDairyProduct(
                            product = dairyViewModel.selectedProduct.value!!,
                            quantity = dairyViewModel.selectedProduct.value!!.run {
                                // Samples always go in with quantity 1. Other products use
                                // milkQuantity, which onProductOptionSelected sets to 0 on every
                                // selection. The `!!` calls require that a product is already
                                // selected.
                                if (isSample) 1 else dairyViewModel.milkQuantity.value!!
                            }
                        )
                    )
                }
                "NAVIGATE_TO_CART" -> {
                    (activity as? BasketListener)?.onBasketUpdated(null)
                }
                "manageSubscription" -> {
                    // finish() does not stop this block, so startActivity still runs from the
                    // finishing activity.
                    activity?.run {
                        finish()
                        startActivity(Intent(this, DairySubscriptionActivity::class.java))
                    }
                }
                "showInvoice" -> {
                    dairyViewModel.partnerDetails.value?.lastSubscription?.run {
                        invoiceLauncher.launch(
                            Intent(requireContext(), DairyInvoiceActivity::class.java).apply {
                                // this@run is the last subscription itself, sent whole as the
                                // extra.
                                putExtra("subscriptionKey", this@run)
                                putExtra("argScreenType", "SCREEN_TYPE_INVOICE")
                            }
                        )
                    }
                }
                "learnMoreClicked" -> {
                    val displayProduct = dairyViewModel.selectedProduct.value
                    // The benefits list is submitted before show(); without a selection it is
                    // null.
                    FestivalDaysFragment().apply {
                        adapter.submitList(displayProduct?.subBenefitsDetails)
                        show(this@DairyDetailsFragment.childFragmentManager, FestivalDaysFragment.TAG)
                    }
                }
                "setInitialDairyDetails" -> {
                    // The subscription product wins; the one-time product is the fallback, and a
                    // sample is never used here. For example, a partner with only a one-time
                    // product gets that product in the header.
                    val product =
                        dairyViewModel.subscriptionProduct.value ?: dairyViewModel.singleProduct
                            .value
                    product?.run {
                        mBinding.subtitleView.text = productName
                        mBinding.titleView.text = productDescription
                        mBinding.actionView.text = productMeta.getQuantityInPriceWithUnit()
                        // The page indicator appears only for two or more product images.
                        mBinding.circularIndicator.isVisible = productImages.size > 1
                        mBinding.productPrice.setPriceText(price.priceToShow)
                        dairyViewModel.partnerDetails.value?.run {
                            coverImage?.run {
                                mBinding.bannerPager.isVisible = true
                                // The cover image becomes a one-item banner list, and the pager is
                                // revealed only when a cover exists.
                                bannerAdapter.submitList(listOf(this))
                            }
                        }
                    }
                }

            }
        }
        dairyViewModel.partnerDetails.observe(viewLifecycleOwner, DispatchingObserver(this))

        // Reports each change of selectedProduct to analytics once partner details exist. It
        // throws if EventsManager was never set up.
        dairyViewModel.selectedProduct.observe(viewLifecycleOwner) {
            val product = dairyViewModel.selectedProduct.value
            product?.run {
                dairyViewModel.partnerDetails.value?.run {
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    eventsManager.trackProductSelected(
                        this.partnerId.toString(), this.partnerName,
                        Category.DAIRY, product.id.toString(), product.productName,
                        "${product.price.priceToShow}", "Dairy Screen"
                    )
                }
            }
        }
    }

    /**
     * Resets the indicator before attaching it to the pager. It then registers the indicator's own
     * page callback and aligns its position with the pager's current item, 0 when there is no
     * pager.
     */
    private fun PagerBinding.initViewPagerAndPageIndicator() {
        bannerPager.adapter = bannerAdapter
        val indicator = circularIndicator
        indicator.reset()
        indicator.viewPager = bannerPager
        val callback = indicator.PageChangeCallback()
        indicator.pageChangeCallback = callback
        indicator.viewPager?.registerOnPageChangeCallback(callback)
        indicator.currentPosition = indicator.viewPager?.currentItem ?: 0
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. The result is ignored.
     */
    private val invoiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
