/*
 * One observer type serves three live data sources of the category screen, chosen by the kind
 * code. Kind 0 receives the brand list, 1 the loading state, and any other kind the selected
 * address. Each branch casts the untyped value to what its source emits and updates the fragment's
 * bindings. An observer must therefore be registered with the kind matching its source, or the
 * cast throws.
 */
package app.store.brands

import android.view.View
import androidx.lifecycle.Observer
import app.ui.adapters.BrandListAdapter
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment

class CMartCategoryObserver(private val fragment: CMartCategoryFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // A null value makes this cast throw, so the brand list source must emit a list.
                val list = o as ArrayList<BrandInfo>
                // An empty list leaves the brand views as they were and skips loadTopBrands.
                if (list.size > 0) {
                    fragment.binding.run {
                        tvTitleTopBrands.visibility = View.VISIBLE
                        footerText.visibility = View.VISIBLE
                        rvBrands.visibility = View.VISIBLE
                        rvBrands.adapter =
                            BrandListAdapter(
                                list,
                                BrandSelectedHandler(fragment)
                            )
                    }
                    fragment.loadTopBrands()
                }
            }
            1 -> {
                val state = o as Constants.LoadingState?
                fragment.binding.run {
                    // Only SKELETON_LOADING shows the shimmer; every other state, null included,
                    // shows the content instead.
                    layoutShimmer.visibility =
                        if (state == Constants.LoadingState.SKELETON_LOADING) View.VISIBLE else View.GONE
                    layoutContent.visibility =
                        if (state != Constants.LoadingState.SKELETON_LOADING) View.VISIBLE else View.GONE
                    // EMPTY and FAILURE hide the banners, the search header and the upload button,
                    // while any other state shows the first two.
                    val isMartListEmpty = state == Constants.LoadingState.EMPTY || state == Constants.LoadingState.FAILURE
                    bannersContainer.visibility =
                        if (isMartListEmpty) View.GONE else View.VISIBLE
                    toolbar.searchHeaderView.visibility = if (isMartListEmpty) View.GONE else View.VISIBLE
                    // The upload button also needs the partner category to be PHARMA, so
                    // non-pharma partners never see it.
                    uploadPrescriptionButton.run { visibility = if(isMartListEmpty || fragment.partnerState.partnerCategory != PartnerCategory.PHARMA) View.GONE else View.VISIBLE }
                }
            }
            else -> {
                // A null address sets the title text to null, clearing it.
                val address = o as Address?
                fragment.binding.toolbar.searchLayout.titleText.text = address?.label
            }
        }
    }
}
