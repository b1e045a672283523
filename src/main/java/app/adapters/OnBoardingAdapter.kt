/*
 * Renders a list of FantasyOnBoarding items as rows of image, title and description, one row per
 * list entry. onCreateViewHolder always inflates StatusRowBinding2 into OnBoardingViewHolder, and
 * onBindViewHolder relies on that when it casts the holder back.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusRowBinding2
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.fantasy.data.model.FantasyOnBoarding

class OnBoardingAdapter(private val onBoardingList: List<FantasyOnBoarding>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OnBoardingViewHolder(
            StatusRowBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views directly.
     */
    class OnBoardingViewHolder(val binding: StatusRowBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return onBoardingList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OnBoardingViewHolder

        val onboardingItem = onBoardingList[position]
        viewHolder.binding.image.loadImageDefaults(onboardingItem.image, 2131231437)
        // The title goes to valueText and the description to labelText, so the binding's view
        // names do not match the content they show.
        viewHolder.binding.valueText.text = onboardingItem.title
        viewHolder.binding.labelText.text = onboardingItem.description
    }
}
