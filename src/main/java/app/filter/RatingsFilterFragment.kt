/*
 * Shows a bottom sheet for choosing a rating, with the layout bound through data binding to a
 * RatingFilter held as its view model. A rating found in the arguments' SearchRestaurantRequest is
 * pushed into that object, and the apply button and header icon get listener objects built on this
 * fragment.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dairy.nutrition.ViewClickHandler
import app.databinding.DialogFilterOptionsBinding
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.R
import com.app.dravano.data.network.SearchRestaurantRequest
import partner.category.RatingFilter

class RatingsFilterFragment : BaseBottomSheetFragment() {

    private val currentFilters: SearchRestaurantRequest? by lazy {
        arguments?.getParcelable(
            "ARG_CURRENT_FILTERS"
        )
    }

    val parentListener: RatingsFilterListener? by lazy { parentFragment as? RatingsFilterListener }

    /**
     * Created once per fragment instance, so it outlives view recreation and keeps the last rating
     * set on it.
     */
    val adapter = RatingFilter()

    lateinit var binding: DialogFilterOptionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated by explicit layout id, so that layout must produce DialogFilterOptionsBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.content_food_filer_ratings_bottom_sheet, container, false)
        binding.setViewModel(adapter)
        // Ties bound observables to the view's lifecycle, and executePendingBindings applies the
        // bindings at once instead of on the next frame.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.summary.apply {
            valueView.text = getString(R.string.heading_ratings)
            labelView.text = getString(R.string.filter_hint_ratings)
            iconView.setOnClickListener(ClickDispatcher(this@RatingsFilterFragment))
        }
        // With no stored rating, the adapter keeps its initial state.
        currentFilters?.ratings?.run {
            adapter.setRating(this)
        }
        binding.applyButton.setOnClickListener(ViewClickHandler(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** Which dashboard filter chip stands for this sheet. */
        const val FILTER_ID = 4
    }

    interface RatingsFilterListener {
        fun onRatingsSelected(fragment: BaseBottomSheetFragment, rating: Int)
    }
}
