/*
 * Shows each GoodieBagWinning as a row with an image and a label. Each reward's currency code is
 * passed to onRewardClick, and the metadata it returns decides the label format and the image URL.
 * Both list and function are public vars, read on each bind.
 */
package app.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.FormatUtils
import app.checkout.state.GoodieBagRewardsMetaData
import app.dravano.extensions.loadImageDefaults
import app.databinding.ImageLabelBinding
import com.app.dravano.R
import com.app.dravano.checkout.data.model.GoodieBagWinning

class RewardsAdapter(
    var rewards: List<GoodieBagWinning> = listOf(),
    var onRewardClick: ((String) -> GoodieBagRewardsMetaData?)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RewardViewHolder(ImageLabelBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as RewardViewHolder) {
            // The position indexes rewards as it stands when the bind runs.
            val reward = rewards[position]
            // A reward with no currency code, a missing lookup, or a null result shows the title
            // alone and the grey block shape.
            val metaData = reward.currencyCode?.let { onRewardClick?.invoke(it) }
            if (metaData != null) {
                val labelText =
                    if (metaData.info?.isVoucher != false) reward.title
                    else binding.root.context.getString(
                        R.string.label_text_template,
                        FormatUtils.formatCompactNumber(reward.amount),
                        reward.title
                    )
                binding.labelText.text = labelText
                binding.rewardIV.loadImageDefaults(metaData.imgUrl, R.drawable.block_shape_grey)
            } else {
                binding.labelText.text = reward.title
                // Loading null still resets the image, so a recycled row keeps no earlier reward's
                // picture.
                binding.rewardIV.loadImageDefaults(null, R.drawable.block_shape_grey)
            }
        }
    }

    /**
     * The count follows the current rewards list.
     */
    override fun getItemCount() = rewards.size

    inner class RewardViewHolder(val binding: ImageLabelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
