/*
 * Renders a list of cities as icon-and-label rows. Each row shows a selection mark only for the
 * city whose id equals selectedCityId. Clicks are wrapped, together with this adapter, in an
 * ActionClickListener.
 */
package ui.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.tip.ActionClickListener
import app.databinding.IconTextBinding5
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.v2.models.address.City

class CityAdapter(val onCityClick: (City) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var cities = arrayListOf<City>()
    /**
     * The default of -1 leaves every row unmarked unless some city has id -1. Changing this value
     * shows nothing until the affected rows are bound again.
     */
    var selectedCityId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CityViewHolder(
            DataBindingUtil.inflate(layoutInflater, 2131558942, parent, false)
        )
    }

    override fun getItemCount()= cities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast is valid because onCreateViewHolder only ever creates CityViewHolder.
        val holderCategory = holder as CityViewHolder
        val city = cities[position]
        holderCategory.binding.setVariable(2, city)
        // Visibility is set in both cases so that a recycled row never keeps a stale mark. For
        // example, with selectedCityId 3 only the city with id 3 is marked.
        holderCategory.binding.ivCitySelected.visibility = if (selectedCityId == city.id) View.VISIBLE else View.GONE
        holderCategory.binding.ivCityImg.loadImageDefaults(city.icon, 2131230932)
        holderCategory.binding.textLabel.text = city.name
        // The listener is rebuilt on every bind, so a reused row always carries the city at its
        // current position.
        holderCategory.itemView.setOnClickListener(ActionClickListener(this@CityAdapter, city))
    }

    inner class CityViewHolder(var binding: IconTextBinding5) :
        RecyclerView.ViewHolder(binding.root)

}
