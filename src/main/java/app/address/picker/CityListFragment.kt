/*
 * Shows the cities loaded by the shared AddressViewModel and lets the user pick one. onViewCreated
 * starts the city-loading coroutine and observes viewModel.cities through CityListObserver, which
 * fills the CityAdapter. Choosing a city saves it, clears the cities value and posts a navigation
 * event to the area page.
 */
package app.address.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.address.AddressViewModel
import app.address.LoadCitiesCoroutine
import app.cart.EventUtils
import app.databinding.BaseListBinding
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.models.address.City
import kotlinx.coroutines.launch
import ui.address.CityAdapter

internal class CityListFragment : BaseFragment() {
    lateinit var binding: BaseListBinding

    val viewModel: AddressViewModel by lazy {
        ViewModelProviderHelper.obtainViewModel(
            ViewModelFactory.getInstance(),
            activity ?: error("ViewModel can be accessed only when Fragment is attached"),
            AddressViewModel::class.java
        )
    }
    val adapter = CityAdapter(::onCitySelected)

    /**
     * Setting cities to null after saving means observers receive null instead of the old list.
     * CityListObserver ignores null, so the shown list stays as it is while navigation happens.
     */
    private fun onCitySelected(city: City) {
        viewModel.saveSelectedCity(city)
        adapter.notifyDataSetChanged()
        val event = viewModel.cities
        event.setValue(null)
        EventUtils.postEvent("NAVIGATE_TO_AREA_PAGE", null, viewModel.navigationEvents)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Marks the model busy before the city load started in onViewCreated.
        viewModel.setBusy()
        binding = BaseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewModelScope.launch { LoadCitiesCoroutine(viewModel, null)(this) }
        viewModel.cities.observe(viewLifecycleOwner, CityListObserver(this))
    }

    override fun getTitleResId(): Int? = R.string.select_city
}
