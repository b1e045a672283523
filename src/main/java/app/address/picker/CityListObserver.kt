/*
 * Fills the city list whenever viewModel.cities emits a non-empty list. Null or empty values leave
 * the current list untouched. The value must be a List of City or null for the cast to hold.
 */
package app.address.picker

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.v2.models.address.City

internal class CityListObserver<T>(private val fragment: CityListFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val cities = value as List<City>?
        if (!cities.isNullOrEmpty()) {
            val recyclerView = fragment.binding.recyclerView
            recyclerView.adapter = fragment.adapter
            recyclerView.layoutManager =
                LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
            fragment.adapter.cities.clear()
            fragment.adapter.cities.addAll(cities)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
