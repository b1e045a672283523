/*
 * Handles the product listing screen's LiveData, with kind choosing the branch. Kind 0 takes the
 * selected partner, stores the category from the fragment arguments, starts the listing load and
 * builds the adapters and grid. Kind 1 answers a notify-me request, and kind 2 copies a loading
 * state into the store view model. Any other kind fills the grid with listing items and applies
 * pending deep link selections. That last branch uses the grid layout manager and adapters that
 * kind 0 creates, so the kind 0 observer must fire first.
 */
package app.store.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.StorePartner
import app.bottomsheet.options.MessageDialog as NotifyBottomSheet
import kotlinx.coroutines.launch
import logging.AppLogger
import app.utils.showToast

// One observer type for the product listing screen; kind picks which LiveData it handles.
class ProductListingObserver(val fragment: StoreProductsFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = fragment
                // A null partner still gets the views below built, but no load is started.
                val partner = value as StorePartner?
                val viewModel = fragment.storeViewModel
                val arguments = fragment.arguments
                if (arguments != null) {
                    // When arguments exist but lack SELECTED_CATEGORY, this throws
                    // IllegalArgumentException. When arguments are null, selectedCategory is not
                    // assigned here.
                    val parcelable =
                        arguments.getParcelable<ProductCategory>("SELECTED_CATEGORY")
                            ?: throw IllegalArgumentException("Must provide parent category")
                    viewModel.selectedCategory = parcelable
                    if (partner != null) {
                        viewModel.selectedPartner = partner
                        AppLogger.log("product listing: " + viewModel.selectedCategory.name + " : " + viewModel.items.value.toString())
                        // The load is launched in the view model's scope only after both
                        // selectedCategory and selectedPartner are assigned.
                        viewModel.viewModelScope.launch { StoreListingLoader(viewModel).load() }
                    }
                }
                val screenInfo = fragment.mBinding.screenInfoFilter
                @Suppress("UNCHECKED_CAST")
                val loadState = viewModel.loadingState as LiveData<Constants.LoadingState?>
                val clickListener = ClickActionListener(fragment, 1)
                // Pairs itemList with a skeleton item layout, which is handed to the screen info
                // filter along with the loading state.
                val map = mapOf<View, Int?>(
                    fragment.mBinding.itemList to R.layout.item_store_product_skeleton
                )
                screenInfo.observe(fragment, loadState, clickListener, false, map)
                val quantityCallback = fragment.productViewModel.quantityUpdatesCallback
                val categorySectionScrollListener = CategorySectionScrollListener(fragment)
                val promoBannerClickHandler = PromoBannerClickHandler(fragment)
                val listener = fragment.itemListener
                val categoriesFunction = CategoriesFunction(fragment)
                // A new StoreAdapter is built on each kind 0 change. It is attached to itemList
                // only in the list branch.
                fragment.storeProductAdapter = StoreAdapter(
                    quantityCallback,
                    categorySectionScrollListener,
                    listener,
                    promoBannerClickHandler,
                    categoriesFunction,
                    "ProductListing"
                )
                val itemList = fragment.mBinding.itemList
                val context = fragment.requireContext()
                // The column count comes from the product view model. The list branch later adds a
                // span lookup to this same GridLayoutManager.
                val columns: Int = fragment.productViewModel.getStoreColumnCount()
                itemList.setLayoutManager(GridLayoutManager(context, columns))
                itemList.addOnScrollListener(SavingScrollListener(fragment))
                val category: ProductCategory = viewModel.selectedCategory
                fragment.subCategoryAdapter = CategoryFacetAdapter(category, ItemClickReference(fragment))
                fragment.mBinding.secondList
                    .setAdapter(fragment.subCategoryAdapter)
            }

            1 -> {
                val fragment = fragment
                val success = value as Boolean?
                if (success == true) {
                    // The sheet appears only when shouldShowNotifyBottomSheet returns false, and
                    // it is marked shown before display. Otherwise the already-submitted toast is
                    // shown.
                    if (!fragment.productViewModel.shouldShowNotifyBottomSheet()) {
                        fragment.productViewModel.markNotifyBottomSheetShown()
                        val message = fragment.getString(R.string.notify_me_message)
                        val buttonText = fragment.getString(R.string.okay)
                        val sheet = NotifyBottomSheet()
                        val bundle = Bundle()
                        bundle.putString("ARG_MESSAGE", message)
                        bundle.putInt("ARG_DRAWABLE_RESOURCE", R.drawable.img_notify_bottom_sheet)
                        bundle.putString("ARG_BUTTON_TEXT", buttonText)
                        bundle.putBoolean("ARG_CANCELABLE", true)
                        sheet.setArguments(bundle)
                        sheet.show(fragment.childFragmentManager, null)
                    } else {
                        val context = fragment.requireContext()
                        showToast(context, fragment.getString(R.string.your_request_already_submitted))
                    }
                } else {
                    // A false or null result shows the request-submitted toast.
                    val context = fragment.requireContext()
                    showToast(context, fragment.getString(R.string.your_request_submitted))
                }
            }

            2 -> {
                val fragment = fragment
                // setValue must run on the main thread, which is where LiveData observer callbacks
                // are delivered.
                val loadingState = value as Constants.LoadingState?
                fragment.storeViewModel.mutableLoadingState.setValue(loadingState)
            }

            else -> {
                val fragment = fragment
                // This cast is unchecked, so a value that is not an ArrayList throws
                // ClassCastException.
                val list = value as ArrayList<StoreDetailItem>
                (fragment.mBinding.itemList.layoutManager as GridLayoutManager).setSpanSizeLookup(ProductSpanSizeLookup(fragment))
                val itemList = fragment.mBinding.itemList
                itemList.setAdapter(fragment.storeProductAdapter)
                // Disables change animations and keeps up to 20 off-screen item views for reuse
                // without rebinding.
                itemList.setItemAnimator(null)
                itemList.setItemViewCacheSize(20)
                fragment.storeProductAdapter.setItems(list)

                // Select the sub category a deep link asks for, by id first, else by tiles
                val viewModel = fragment.storeViewModel
                val categoryId = viewModel.sessionManager.selectedSubIndex
                var categoryIndex: Int? = null
                // A selectedSubIndex of -1 means nothing is pending. For example, 42 against child
                // ids [10, 42, 7] gives index 1, and the field is reset to -1 so the request
                // applies once. An unmatched id is left in place.
                if (categoryId > -1) {
                    val index = viewModel.selectedCategory.child.indexOfFirst { it.id == categoryId }
                    if (index > -1) {
                        viewModel.sessionManager.selectedSubIndex = -1
                        categoryIndex = index
                    }
                }
                var subCategorySelected = false
                if (categoryIndex != null) {
                    fragment.selectSubCategory(categoryIndex)
                    subCategorySelected = true
                } else {
                    val tilesViewModel = fragment.storeViewModel
                    val tiles = tilesViewModel.sessionManager.name
                    var tilesIndex: Int? = null
                    // Falls back to matching the session name against each child's tiles, and
                    // clears the name on a match.
                    if (tiles != null) {
                        val index = tilesViewModel.selectedCategory.child.indexOfFirst { it.tiles == tiles }
                        if (index > -1) {
                            tilesViewModel.sessionManager.name = null
                            tilesIndex = index
                        }
                    }
                    if (tilesIndex != null) {
                        fragment.selectSubCategory(tilesIndex)
                        subCategorySelected = true
                    }
                }
                // No sub category matched: hand the deep link item to the product view model
                if (!subCategorySelected) {
                    // Runs when neither the id nor the tiles matched. selectedTabIndex is read and
                    // reset to -1 before the call, so even a -1 value is passed on.
                    val deepLinkData = fragment.storeViewModel.sessionManager
                    val itemId = deepLinkData.selectedTabIndex
                    deepLinkData.selectedTabIndex = -1
                    val productViewModel = fragment.productViewModel
                    val category = fragment.parentCategory()
                    productViewModel.selectCategoryFacet(itemId, category, fragment.subCategoryAdapter.selectedFacet, "DeepLink")
                }
            }
        }
    }
}
