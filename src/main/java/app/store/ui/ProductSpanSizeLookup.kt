/*
 * Sets each grid row's span: product rows take one column, while every other view type fills the
 * full column count the view model reports.
 */
package app.store.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.app.dravano.v2.models.store.StoreDetailFactory

class ProductSpanSizeLookup(private val fragment: StoreProductsFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(
        position: Int
    ): Int = if (fragment.storeProductAdapter.getItemViewType(position) == StoreDetailFactory.VIEW_TYPE_STORE_PRODUCTS) 1 else fragment.productViewModel.getStoreColumnCount()
}
