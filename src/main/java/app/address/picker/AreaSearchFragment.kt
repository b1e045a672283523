/*
 * Lets the user search delivery areas within a selected city. Typing in the search field triggers
 * searches through the AddressViewModel, and the results observed from areaSearchResults fill the
 * AreaAdapter list. The view model is taken from the hosting activity, so the selected city and
 * saveState are shared with other fragments of that activity. Picking an area in the list hands it
 * to the view model.
 */
package app.address.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressViewModel
import app.address.LoadCitiesCoroutine
import app.dravano.extensions.showKeyboard
import app.pelviren.tour.DispatchingObserver
import app.databinding.SearchInputBinding
import app.dairy.nutrition.ViewClickHandler
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.address.DeliveryArea
import kotlinx.coroutines.launch
import referral.ObserverDispatcher
import ui.address.AreaAdapter

internal class AreaSearchFragment : BaseFragment() {
    lateinit var binding: SearchInputBinding
    /**
     * The view model is lazy, so the activity is looked up only on first use. Reading it before
     * the fragment is attached throws through error().
     */
    val viewModel: AddressViewModel by lazy {
        ViewModelProviderHelper.obtainViewModel(
            ViewModelFactory.getInstance(),
            activity ?: error("ViewModel can be accessed only when Fragment is attached"),
            AddressViewModel::class.java
        )
    }

    /**
     * The adapter lives at fragment level, so it and its area list outlive a destroyed view and
     * are reattached to the new RecyclerView in onViewCreated.
     */
    val adapter = AreaAdapter {
        viewModel.onDeliveryAreaSelected(it)
    }
    var cities = emptyList<City>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.setBusy()
        binding = SearchInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Resets the shared loading state to NONE when the fragment leaves its activity, so the
        // SUCCESS set by clearCityList does not remain.
        viewModel.saveState.setValue(Constants.LoadingState.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view model's scope rather than the view's, so city loading is not cancelled
        // when this view is destroyed.
        viewModel.viewModelScope.launch { LoadCitiesCoroutine(viewModel, null)(this) }
        binding.emptyText.setOnClickListener(ViewClickHandler(this))
        binding.etAreaName.addTextChangedListener(SearchTextWatcher(this))
        binding.resultList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@AreaSearchFragment.adapter
        }
        viewModel.areaSearchResults.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.cities.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun getTitleResId(): Int? = R.string.select_area

    /**
     * Empties the area results and marks saveState SUCCESS. It runs when the search text becomes
     * empty and when a city is chosen through CitySelectCallback.
     */
    fun clearCityList() {
        viewModel.saveState.setValue(Constants.LoadingState.SUCCESS)
        val cities = emptyList<DeliveryArea>()
        adapter.areas.clear()
        adapter.areas.addAll(cities)
        adapter.notifyDataSetChanged()
    }

    fun showSelectedCity(city: City) {
        binding.etAreaName.showKeyboard()
        binding.emptyText.setText(city.name)
    }
}
