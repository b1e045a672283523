/*
 * Fills the brand detail screen from LiveData emissions, with the constructor's type choosing the
 * payload. 0 means a promotion response, 1 a brand response, and any other number a LoadingState
 * that is forwarded to the brands view model. Both response branches turn products into list
 * items, reattach the adapter, load a banner and set the header title. The promotion branch also
 * shows the footer with a countdown whose formatter and finish action both receive the fragment.
 */
package app.store.brands

import android.view.View
import androidx.lifecycle.Observer
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.models.brands.BrandDetailResponse
import com.app.dravano.v2.models.promotions.PromoDetailResponse
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

class BrandsDetailResponseObserver(private val fragment: BrandsDetailFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val frag = fragment
                val item = it as PromoDetailResponse?
                if (item?.products != null) {
                    val products = item.products.map {
                        com.app.dravano.v2.models.store.StoreDetailFactory.getStoreProductItem(it)
                    }
                    frag.brandsAdapter.setItems(ArrayList(products))
                    // The adapter is reattached on every emission that carries products; a
                    // response without products leaves the list unchanged.
                    frag.binding.recyclerView.adapter = frag.brandsAdapter
                }
                if (item?.bannerImage != null) {
                    frag.binding.imageView.loadImageDefaults(item.bannerImage)
                }
                // Only the product and banner steps guard against null, so a null response throws
                // at this !!.
                frag.binding.header!!.tvTitle.text = item!!.promotionName
                frag.binding.header!!.tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(frag.requireContext(), R.color.label_color))
                frag.binding.footer!!.root.visibility = View.VISIBLE
                frag.binding.footer!!.titleView.text = item.promotionExpiry?.title
                frag.binding.footer!!.timerView.run {
                    observeLifecycle(frag.lifecycle)
                    setTextFormatter(CountdownFormatter(frag))
                    setTimeFinishListener(HideBrandOfferAction(frag))
                    // With no expiry, the countdown starts from 0L.
                    setTimeRemaining(item.promotionExpiry?.timeLeft ?: 0L)
                }
            }
            1 -> {
                val frag = fragment
                val item = it as BrandDetailResponse?
                if (item?.products != null) {
                    val products = item.products.map {
                        com.app.dravano.v2.models.store.StoreDetailFactory.getStoreProductItem(it)
                    }
                    frag.brandsAdapter.setItems(ArrayList(products))
                    frag.binding.recyclerView.adapter = frag.brandsAdapter
                }
                if (item?.bannerImg != null) {
                    // Only the first banner URL is used; an empty list loads nothing.
                    item.bannerImg?.firstOrNull()?.let {
                        frag.binding.imageView.loadImageDefaults(it)
                    }
                }
                frag.binding.header!!.tvTitle.text = item!!.name
            }
            else -> {
                val frag = fragment
                // This local shadows the type field, and a null value fails this non-null cast.
                val type = it as LoadingState
                frag.brandsViewModel.run {
                    // postValue delivers the state to screenState's observers on the main thread
                    // after this call returns.
                    screenState.postValue(type)
                }
            }
        }
    }
}
