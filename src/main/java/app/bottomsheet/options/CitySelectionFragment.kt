/*
 * Lists the cities passed under "SELECT_CITY_LIST" in a vertical RecyclerView and marks the city
 * saved in preferences under "selected_city" as selected. Tapping a city sends it to the presenter
 * as RESULT_OK with a one-element array, then closes the sheet. The adapter is created with the
 * fragment and filled in onViewCreated.
 */
package app.bottomsheet.options

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dravano.R
import app.dairy.nutrition.ViewClickHandler
import app.databinding.ImageListBinding
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import ui.address.CityAdapter

class CitySelectionFragment : PresenterBottomSheetFragment<ResultCallback>() {

    /**
     * Runs on a city tap. It reports the city, refreshes the rows, then dismisses, so the result
     * reaches the presenter before the sheet closes.
     */
    private val adapter: CityAdapter = CityAdapter {
        presenter?.onResult(Activity.RESULT_OK, arrayOf(it))
        adapter.notifyDataSetChanged()
        dismiss()
    }

    override val layoutRes = R.layout.image_list
    private lateinit var cityList: List<City>
    lateinit var binding: ImageListBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(ViewClickHandler(this))

        // If the arguments or the list are missing, casting null to a non-null List throws here.
        cityList = arguments?.getParcelableArrayList<City>("SELECT_CITY_LIST") as List<City>

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setNestedScrollingEnabled(true)
            adapter = this@CitySelectionFragment.adapter
        }

        // The selection is set only when a saved city exists; otherwise the adapter keeps its own
        // default.
        PreferencesManager.getModel(City::class.java, "selected_city")?.let {
            adapter.selectedCityId = it.id
        }

        // Clearing before adding replaces the list, so running this again after a view is
        // recreated does not duplicate rows.
        adapter.apply {
            cities.clear()
            cities.addAll(cityList)
            notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
