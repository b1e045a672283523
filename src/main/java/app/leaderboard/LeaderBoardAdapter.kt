/*
 * Shows leaderboard entries in a RecyclerView, one three-label row per entry with name, rank and
 * formatted score. There is one view type, so every holder is a ListingViewHolder. Binding a row
 * reads the signed-in user from SessionRepository, which must be initialized before any row binds,
 * or binding throws IllegalStateException.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.pelviren.data.model.response.LeaderBoardListingData
import app.databinding.ThreeLabelBinding
import app.dravano.requests.SessionManager as SessionRepository

class LeaderBoardAdapter(val leaderBoardListings: List<LeaderBoardListingData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ThreeLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListingViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ListingViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ListingViewHolder).bind(leaderBoardListings[position])
    }

    override fun getItemCount() = leaderBoardListings.size


    inner class ListingViewHolder(val binding: ThreeLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listing: LeaderBoardListingData) {
            binding.secondText.text = listing.rank.toString()
            binding.thirdText.text = listing.formattedScore
            val sessionRepository = SessionRepository.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            // The signed-in user's own entry gets a formatted label
            if(sessionRepository.getUser()?.userId == listing.playerId?.toLong()){
                // The format string receives playerName as its argument.
                binding.firstText.text = binding.firstText.context.getString(2131952723, listing.playerName)

            }else{
                binding.firstText.text = listing.playerName
            }
        }
    }
}
