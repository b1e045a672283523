/*
 * Lists streak entries with the friend's name, the message and the first reward's points. A press
 * on an entry's sound button sends that streak to onStreakItemClaimed. The items list is read at
 * each bind, so callers that change it or swap it must notify the adapter themselves.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.SoundButtonBindingBase
import com.app.dravano.loyalty.model.Streak
import java.util.ArrayList

class StreakAdapter(
    var items: ArrayList<Streak>,
    val onStreakItemClaimed: (Streak) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as StreakViewHolder).apply {
            val streak = items[position]
            binding.apply {
                mSubtitleView.text = streak.friendsName
                mPriceView.text = streak.message
                // Only the first reward's points are shown. With null or empty rewards the title
                // is left empty.
                mTitleView.text = ""
                streak.loyaltyReward?.firstOrNull()?.let {
                    mTitleView.text = it.getPoints()
                }

                // The listener is set again on every bind, so a recycled view reports the streak
                // it now shows, not an earlier one.
                mSoundButton.setOnClickListener {
                    onStreakItemClaimed.invoke(streak)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return StreakViewHolder(
            SoundButtonBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class StreakViewHolder(val binding: SoundButtonBindingBase) :
        ViewHolder(binding.root)
}
