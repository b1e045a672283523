package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cart.ItemClickListener
import com.app.dravano.R
import com.app.dravano.profile.data.model.ProfileAvatar
import app.dravano.extensions.loadImageDefaults
import app.databinding.AvatarBinding

/**
 * Uses the given list directly. Selection lives in each avatar's isSelected flag, not in the
 * adapter.
 */
class AvatarAdapter(
    private val avatarList: ArrayList<ProfileAvatar>,
    val onAvatarClick: (avatar: ProfileAvatar, position: Int) -> Unit
) :
    RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    inner class AvatarViewHolder(val binding: AvatarBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {

        val item = avatarList[position]
        holder.binding.ivAvatar.loadImageDefaults(item.image, R.drawable.bg_error)
        /**
         * The overlay marks the selected avatar and is reset on every bind, so recycled rows never
         * keep a stale overlay.
         */
        holder.binding.ivOverlay.isVisible = item.isSelected
        /**
         * The listener gets the adapter, the avatar and its holder so the click can be handled in
         * place.
         */
        holder.itemView.setOnClickListener(ItemClickListener(this, item, holder))

    }

    /**
     * Creates a ViewHolder for a avatar
     * @param parent parent view group
     * @param viewType view type of the item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    // Returns the total number of items in the data set held by the adapter.
    override fun getItemCount() = avatarList.size

}
