/*
 * Lists VipClaimReward entries as rows that show infoPoints and a currency icon. All rows sit on
 * one gradient, chosen once for the whole adapter by highlighted. setRewards is the only way to
 * change the data, and it redraws every row.
 */
package pelviren.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.ImageTextBinding11
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import compat.ContextColors

class RewardListAdapter(
    private var winnings: ArrayList<VipClaimReward> = arrayListOf(),
    private val highlighted: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RewardViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ImageTextBinding11.bind(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRewards(newList: ArrayList<VipClaimReward>) {
        // The adapter keeps the caller's list itself, so later changes to that list reach the
        // adapter without a notify call.
        this.winnings = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RewardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.image_text_11, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as RewardViewHolder)
        val reward = winnings[position]

        // The background is set on every bind from the constructor flag, so all rows share one of
        // the two gradients.
        vh.binding.root.background =
            ContextColors.getDrawable(
                vh.binding.root.context,
                if (highlighted)
                    R.drawable.grad_pelviren_selected_yearly_reward
                else R.drawable.grad_pelviren_unselected_yearly_reward
            )

        vh.binding.titleText.text = reward.infoPoints

        // The currency code is passed to CurrencyMetaInfo.getImageValue, and the result is loaded
        // into the icon with the same placeholder resource the other adapters use.
        reward.currencyCode.apply {
            vh.binding.imageView.loadImageDefaults(
                CurrencyMetaInfo.getImageValue(
                    this
                ),
                2131231437
            )
        }

    }

    override fun getItemCount(): Int = winnings.size
}
