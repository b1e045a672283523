/*
 * Shows a country list in which each row has a flag, a name and a check icon that is visible only
 * for selected items. Callers fill the public countries list directly, and tapping a row passes
 * its CountryItem to onCountrySelected. The adapter never changes the selection itself and issues
 * no change notifications.
 */
package onboarding.country.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTitleBinding
import app.dravano.clickhandler.ViewInflaters
import com.app.dravano.onboarding.data.model.CountryItem

class CountryAdapter(
    val onCountrySelected: (CountryItem) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    val countries = ArrayList<CountryItem>()

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            IconTitleBinding.inflate(
                ViewInflaters.inflaterFor(
                    parent,
                    "parent"
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = countries[position]
        holder.binding.apply {
            subtitleText.text = item.flag
            titleText.text = item.name
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or
            // not they are selected.
            iconView.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener { onCountrySelected(item) }
        }
    }

    inner class CountryViewHolder(val binding: IconTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
