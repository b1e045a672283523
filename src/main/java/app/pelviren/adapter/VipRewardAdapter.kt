/*
 * Shows a fixed list of VIP claim rewards with one badge row per reward and a single view type.
 * Each holder binds its badge layout once at creation. For each reward it fills the icon and
 * subtitle from CurrencyMetaInfo lookups by currency code, and the title from the reward's points
 * text.
 */
package app.pelviren.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.BadgeBinding
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.VipClaimReward

class VipRewardAdapter(private var winningList: List<VipClaimReward>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = winningList.size

    /**
     * Every holder comes from onCreateViewHolder below, which only builds VipRewardViewHolder, so
     * the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VipRewardViewHolder).bind(winningList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipRewardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.badge,
                parent,
                false
            )
        )
    }

    class VipRewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder at creation, so each bind call reuses the same view references.
         */
        private val binding = BadgeBinding.bind(itemView)

        fun bind(vipClaimReward: VipClaimReward) {
            with(vipClaimReward) {
                with(binding) {

                    // Passes ic_gem_white together with the image looked up by currency code.
                    iconImage.loadImageDefaults(
                        CurrencyMetaInfo.getImageValue(vipClaimReward.currencyCode),
                        R.drawable.ic_gem_white
                    )
                    subtitleText.text = CurrencyMetaInfo.getCurrencyTitle(vipClaimReward.currencyCode)
                    titleText.text = vipClaimReward.getPoints()

                }
            }
        }


    }
}
