/*
 * Shows each LandaTro of a fixed list as a row with an image and two lines of text: its start time
 * as a date and time, its status text styled by status, and a state image from the optional URL
 * provider, hidden when the loot is ready to claim. Holders are inflated once and reused by
 * RecyclerView, so each bind sets every view field again, including the image's visibility, the
 * text style and the loaded image, so nothing is left over from a row shown earlier.
 */
package app.loot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dravano.extensions.loadImageDefaults
import app.databinding.ImageTwoTextBinding
import app.utils.date.formatDateTime
import app.utils.date.setTimestamp
import app.utils.text.setTextAppearanceCompat
import app.utils.view.setupItemView
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.LandaTro
import com.app.dravano.pelviren.data.model.response.LandaTroStatus
import java.util.Calendar

class LootAdapter(
    private val loots: List<LandaTro>,
    private val imageUrlProvider: ((loot: LandaTro) -> String?)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LootViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the constructor's list directly, and this adapter never changes
        // that list.
        val loot = loots[position]
        with(holder as LootViewHolder) {
            setupItemView(binding.root, 3)
            // A fresh Calendar per bind, set from the loot's start time, gives the secondary text.
            val calendar = Calendar.getInstance()
            calendar.setTimestamp(loot.startTime)
            binding.secondaryText.text = calendar.formatDateTime()
            binding.tvStatus.text = loot.status?.value
            // MISSED is red, CLAIMED and READY_TO_CLAIM share the black style, and any other
            // status, a null one included, falls to the regular style.
            val textStyleResId = when (loot.status) {
                LandaTroStatus.MISSED -> R.style.H5RedStyle
                LandaTroStatus.CLAIMED,
                LandaTroStatus.READY_TO_CLAIM -> R.style.H5StyleBlack
                else -> R.style.AppTextRegularS16SD4SD4
            }
            binding.tvStatus.setTextAppearanceCompat(textStyleResId)
            // Visibility is set in both branches because a recycled holder may still be GONE from
            // a READY_TO_CLAIM row.
            if (loot.status == LandaTroStatus.READY_TO_CLAIM) {
                binding.ivState.visibility = View.GONE
            } else {
                binding.ivState.visibility = View.VISIBLE
                val url =
                    imageUrlProvider?.invoke(loot)
                // A null provider or null URL shows the placeholder in place of the row's earlier image.
                binding.ivState.loadImageDefaults(url, R.drawable.block_shape_grey)
            }
        }
    }

    override fun getItemCount() = loots.size

    /**
     * An inner class, so each holder keeps a reference to its adapter; it exposes the binding for
     * onBindViewHolder.
     */
    inner class LootViewHolder(val binding: ImageTwoTextBinding) : RecyclerView.ViewHolder(binding.root)
}
