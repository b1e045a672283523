/*
 * Shows cuisines in a three-column grid in a bottom sheet and tracks how many are selected. The
 * host can set cuisinesLiveData before the view exists, and it is then observed for the view's
 * lifetime through a DispatchingObserver. The current filters arrive as a parcelable argument and
 * set the starting selectedCuisines and selectedCount. The close icon and the title text share
 * FilterClickListener with different action codes, and the apply button goes to ViewClickHandler.
 * parentCallback is the parent fragment when it implements FilterCallback, and null otherwise.
 */
package app.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.adapters2.CuisineAdapter
import app.pelviren.tour.DispatchingObserver
import app.dairy.nutrition.ViewClickHandler
import app.databinding.SelectableListBinding
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.models.restaurant.Cuisine

class CuisineFilterFragment : BaseBottomSheetFragment() {

    lateinit var binding: SelectableListBinding

    /**
     * The count is observable so the layout, which receives it as selectedIndex, can follow later
     * set calls.
     */
    var selectedCount: ObservableInt = ObservableInt()

    var cuisineAdapter: CuisineAdapter? = null

    private val currentFilters: SearchRestaurantRequest? by lazy {
        arguments?.getParcelable("ARG_CURRENT_FILTERS")
    }

    val parentCallback: FilterCallback? by lazy { parentFragment as? FilterCallback }

    var cuisinesLiveData: LiveData<List<Cuisine>>? = null


    var selectedCuisines: Sequence<String> = emptySequence()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.content_food_filer_cuisines_bottom_sheet, container, false)
        return binding.root
    }

    /**
     * SetTextI18n is suppressed because the subtitle shows only the bare count.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener(FilterClickListener(this, 0))

        // Nothing is observed when the host never set cuisinesLiveData.
        cuisinesLiveData?.observe(
            viewLifecycleOwner, DispatchingObserver(this@CuisineFilterFragment)
        )

        binding.selectedIndex = selectedCount
        val applyButton: Button = view.findViewById(R.id.applyButton)

        // The current filter holds the selected cuisines as a comma separated list
        currentFilters?.cuisinesFilter?.let {
            // The empty check matters because splitting "" yields one empty item, which would
            // count as 1. For example, "Thai, Indian" gives Thai and Indian, a count of 2. A null
            // filter keeps the earlier sequence.
            selectedCuisines = if (it.isEmpty()) emptySequence()
            else it.splitToSequence(",").map { separated -> separated.trim() }
        }

        selectedCount.set(selectedCuisines.count())
        binding.subtitleText.text = "${selectedCount.get()}"

        val recyclerView: RecyclerView = binding.itemList
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        // A fixed size tells RecyclerView that its own size does not depend on the adapter's
        // contents.
        recyclerView.setHasFixedSize(true)

        applyButton.setOnClickListener(ViewClickHandler(this))
        // Action 1 clears every selection and sets the count to zero.
        binding.titleText.setOnClickListener(FilterClickListener(this, 1))
    }

    /**
     * The parent implements this to receive the sheet and the applied filter string.
     */
    interface FilterCallback {
        fun onFilterApplied(filterFragment: BaseBottomSheetFragment, filter: String)
    }

    companion object {
        /** Which dashboard filter chip stands for this sheet. */
        const val FILTER_ID = 3
    }
}
