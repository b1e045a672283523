/*
 * Updates the fragment's views from one of two LiveData streams; the branch is fixed by the type
 * given at construction. The details branch shows either a no-partner message or the banner,
 * title, description and a fresh FestivalAdapter. That adapter gets the view model as its listener
 * and the fragment's donationNavigate as its donation callback. The other branch enables the
 * continue button and shows the selected category's total price.
 */
package app.festival2

import android.view.View
import androidx.lifecycle.Observer
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setPriceWithCurrency
import com.app.dravano.festival.model.response.FestivalDetailResponse

/**
 * Type 0 observes the festival details, any other type observes the quantity changes.
 */
class FestivalObserver(val fragment: FestivalFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null response means there are no details; a value of another type would throw
                // ClassCastException.
                val response = value as FestivalDetailResponse?
                if (response == null) {
                    fragment.mBinding.tvNoPartner.visibility = View.VISIBLE
                    fragment.mBinding.tvNoPartner.text = fragment.getString(2131953062, fragment.getString(2131953102))
                    fragment.mBinding.btnContinue.visibility = View.GONE
                } else {
                    // Clips the banner image to its view's outline shape.
                    fragment.mBinding.ivFestival.clipToOutline = true
                    if (response.banner != null) {
                        fragment.mBinding.ivFestival.visibility = View.VISIBLE
                        fragment.mBinding.ivFestival.loadImageDefaults(response.banner, 2131230932)
                    } else {
                        fragment.mBinding.ivFestival.visibility = View.GONE
                    }
                    fragment.mBinding.tvTitle.visibility = View.VISIBLE
                    fragment.mBinding.tvTitle.text = response.title
                    fragment.mBinding.tvDescription.text = response.description
                    // Each details emission builds a new adapter that replaces the previous one.
                    fragment.festivalAdapter = FestivalAdapter(
                        fragment.requireContext(),
                        response.categories,
                        fragment.viewModel,
                        fragment::donationNavigate
                    )
                    fragment.mBinding.rvCategories.adapter = fragment.festivalAdapter
                }
            }
            else -> {
                val enabled = value as Boolean?
                fragment.mBinding.btnContinue.isEnabled = enabled == true
                fragment.viewModel.selectedCategory?.let {
                    // Multiplies the price by the quantity as Longs, then converts to Float; for
                    // example, 150 × 3 gives 450.0.
                    fragment.mBinding.tvPrice.setPriceWithCurrency((it.categoryPrice * it.quantity.toLong()).toFloat())
                    Unit
                } ?: run {
                    // With no selected category, a fixed string is shown instead of a price.
                    fragment.mBinding.tvPrice.text = fragment.getString(2131952934)
                }
            }
        }
    }
}
