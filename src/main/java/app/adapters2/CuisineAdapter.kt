/*
 * Shows cuisines as chips and keeps an external ObservableInt in step with how many the user has
 * checked. Binding copies each cuisine's name and checked flag onto its chip, then attaches a
 * listener. The listener lowers the chip's elevation when it is checked and raises it when
 * unchecked. Only on a real press does it write the new state back to the Cuisine and move the
 * shared counter up or down by one.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.restaurant.Cuisine
import com.google.android.material.chip.Chip
import app.dravano.extensions.dpToPx

class CuisineAdapter(
    val cuisines: List<Cuisine>,
    var cuisinesCountLiveData: ObservableInt
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return cuisines.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CuisineViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cuisine,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cuisineViewHolder = holder as CuisineViewHolder
        val cuisine = cuisines[position]
        cuisineViewHolder.chip.text = cuisine.name
        // On a recycled holder, the listener from the earlier bind is still attached at this
        // point. Its isPressed guard stops it from changing the old cuisine or the counter.
        cuisineViewHolder.chip.isChecked = cuisine.isChecked
        // A new listener is attached on every bind, and it captures this position's cuisine.
        cuisineViewHolder.chip.setOnCheckedChangeListener { buttonView, isChecked ->
            ViewCompat.setElevation(
                cuisineViewHolder.chip,
                if (isChecked) 0f else buttonView.dpToPx(6).toFloat()
            )
            // Only user presses change the model and the selected count
            if (buttonView.isPressed) {
                // The counter moves by one per press, without being recounted. For example, 3
                // checked followed by one uncheck gives 2, so it only stays right if it started at
                // the number of cuisines already checked.
                cuisine.isChecked = isChecked
                cuisinesCountLiveData.set(
                    if (isChecked) cuisinesCountLiveData.get() + 1 else cuisinesCountLiveData.get() - 1
                )
            }
        }
    }


    /**
     * A nested rather than inner class; it looks up the chip once when the holder is created.
     */
    class CuisineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chip: Chip = itemView.findViewById(R.id.cuisines_chip)
    }
}
