/*
 * Shows the detail of the ration bundle held in the view model's selectedRationBundle: its name,
 * description, item list, prices, stock state, image pager, and a quantity picker with an
 * add-or-update cart button. onViewCreated reads that bundle once and fills the binding from it;
 * if it is null, nothing is filled and no listeners are set. The cart quantity comes from
 * viewModel.rationBundleListener, keyed by the bundle's stockRecordId. updateAddToCartButton turns
 * that quantity into buttonState and the button label. onDestroy clears the selected bundle and
 * rationBundleDetail in the view model.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import app.cardinput.ClickDispatcher
import app.adapters2.StringListAdapter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.BaseFragment
import app.store.ui.BasketUpdateCallback
import com.app.dravano.R
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ProductDetailBinding5
import app.binding.view.DividerDecoration
import app.dravano.extensions.setPriceWithCurrency
import app.viewmodel2.ViewModelFactory
import app.ramadan.widgets.QuantityPickerListener
import app.commonproduct.adapters.ProductBundleAdapter
import app.ramadan.RamadanCategoriesViewModel
import app.dashboard3.DashboardTabConfigurator
import app.viewmodel.ViewModelProviderHelper

class RamadanDetailFragment : BaseFragment(), BasketUpdateCallback {

    /**
     * Resolved lazily against the host activity on first use. The first access throws
     * IllegalStateException if no activity is attached at that moment.
     */
    val viewModel: RamadanCategoriesViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, RamadanCategoriesViewModel::class.java)
    }
    companion object {
        const val DEFAULT_BUTTON_STATE = 0
    }
    private var adapter: StringListAdapter? = null

    // 2 when the bundle is already in the cart, 1 otherwise
    var buttonState = DEFAULT_BUTTON_STATE

    /**
     * Assigned in onCreateView, so it can only be read after the view has been inflated.
     */
    lateinit var mBinding: ProductDetailBinding5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ProductDetailBinding5.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        viewModel.selectedRationBundle = null
        viewModel.rationBundleDetail.setValue(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(mBinding.toolbarContainer)
        postTitle(getString(R.string.ration_boxes))

        viewModel.selectedRationBundle?.let { bundle ->
            mBinding.subheaderText.text = bundle.name
            mBinding.noteText.text = bundle.description

            mBinding.productQuantity.apply {
                setOnQuantityChangeListener(QuantityPickerListener(this@RamadanDetailFragment, bundle))
                // Copies the bundle's current cart quantity into the bundle itself before the
                // picker is set up.
                bundle.updateQuantity(viewModel.rationBundleListener.getProductQuantityForRecord(bundle.stockRecordId))
            }

            val bundleItems = bundle.bundleItems

            // For example, three bundle items give "3", and a null item list gives "0".
            mBinding.headerText.text = getString(R.string.product_bundle_title, "${bundleItems?.size ?: 0}")
            val recyclerView = mBinding.itemsList
            // With a null or empty item list, the recycler gets no adapter or divider and keeps
            // the visibility set in its layout.
            if (!bundleItems.isNullOrEmpty()) {
                recyclerView.visibility = if (bundleItems.isNotEmpty()) View.VISIBLE else View.GONE
                val bundleAdapter = ProductBundleAdapter(bundleItems)
                recyclerView.adapter = bundleAdapter
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
                recyclerView.addItemDecoration(DividerDecoration(drawable))
            }
            // priceToShow fills the main price. The raw price fills the struck-through label,
            // which is visible only when hasDiscount is true.
            bundle.priceToShow?.toFloat()?.let { mBinding.itemPrice.setPriceWithCurrency(it) }

            bundle.price?.toFloat()?.let {
                mBinding.slashPrice.visibility = if (bundle.hasDiscount) View.VISIBLE else View.GONE
                // Uses OR so the strike-through flag is added and the other paint flags are kept.
                mBinding.slashPrice.paintFlags = mBinding.slashPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.slashPrice.setPriceWithCurrency(it)
            }

            // Runs after the price setup so that the sold-out text and colour replace the price,
            // and the slash price is hidden even for a discounted bundle.
            if (!bundle.inStock) {
                mBinding.itemPrice.text =  getString(R.string.sold_out_text)
                mBinding.itemPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
                mBinding.slashPrice.visibility = View.GONE
            }

            val imagesList = bundle.image
            if (adapter == null) {
                adapter = StringListAdapter {}
            }
            mBinding.pager.adapter = adapter
            // An empty image list gets one empty entry so the pager still has one page; this adds
            // to bundle.image itself. With 0 images there is 1 page and no indicator; with 3
            // images the indicator shows and is linked to the pager.
            if (imagesList.isEmpty()) imagesList.add("")
            mBinding.bannerImageIndicator.visibility = if (imagesList.size > 1) View.VISIBLE else View.GONE
            if (imagesList.size > 1) {
                TabLayoutMediator(mBinding.bannerImageIndicator, mBinding.pager, DashboardTabConfigurator.primary).attach()
            }
            adapter!!.submitList(imagesList)

            val productQuantity = viewModel.rationBundleListener.getProductQuantityForRecord(bundle.stockRecordId)
            updateAddToCartButton(productQuantity)
            // Zero means the bundle is not in the cart, so the picker starts at 1; otherwise it
            // starts at the cart quantity.
            mBinding.productQuantity.quantity = if (productQuantity > 0) productQuantity else 1

            mBinding.addToCartButton.setOnClickListener(ClickDispatcher(this))
        }
    }

    /**
     * Always hides the notify-me group and shows the picker and button. For example, quantity 3
     * sets buttonState to 2 with the update-cart label, and quantity 0 sets it to 1 with the
     * add-to-cart label.
     */
    fun updateAddToCartButton(quantity: Int) {
        mBinding.notifyMeGroup.visibility = View.GONE
        mBinding.productQuantity.visibility = View.VISIBLE
        mBinding.addToCartButton.visibility = View.VISIBLE
        buttonState = if (quantity > 0) 2 else 1
        mBinding.addToCartButton.text = if (quantity > 0) getString(R.string.update_cart) else getString(R.string.add_to_cart)
    }

    /**
     * Left empty here, as is updateProgress.
     */
    override fun toggleNotified(stockRecordId: Int, newQuantity: Boolean) {
    }

    override fun updateProgress(menuItemCount: Int, value: Boolean) {
    }
}
