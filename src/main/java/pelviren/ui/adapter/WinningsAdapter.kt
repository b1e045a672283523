/*
 * Shows VipClaimReward entries as pills with a points label and a currency icon, from a list fixed
 * at construction. In compact mode each row shrinks to its content width and its label gets
 * horizontal padding. The row also gets top and bottom margins when its parent supports margins.
 */
package pelviren.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.ImageTextBinding19
import app.dravano.extensions.dimenToPx
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.VipClaimReward

class WinningsAdapter(
    private var winnings: ArrayList<VipClaimReward> = arrayListOf(),
    private val compact: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class WinningsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ImageTextBinding19.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WinningsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_goodie_pill, parent, false // the layout ImageTextBinding19 binds
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as WinningsViewHolder)
        val winning = winnings[position]

        // compact never changes for a given adapter, so every holder gets the same changes and
        // none has to be undone on rebind.
        if (compact) {
            // Assigning the params back makes the view request a new layout, so the width change
            // takes effect.
            vh.binding.root.layoutParams =
                vh.binding.root.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            vh.binding.labelText.apply {
                updatePadding(left = dimenToPx(10f).toInt(), right = dimenToPx(10f).toInt())
                vh.binding.root.layoutParams.let {
                    // The margins go on the row, not the label, and are skipped when the parent's
                    // params carry no margins.
                    if (it is ViewGroup.MarginLayoutParams) {
                        it.setMargins(
                            0,
                            dimenToPx(4f).toInt(),
                            0,
                            dimenToPx(4f).toInt(),
                        )
                    }
                }

            }
        }

        // The text comes from getPoints(), where RewardListAdapter shows infoPoints.
        vh.binding.labelText.text = winning.getPoints()

        winning.currencyCode.apply {
            vh.binding.iconView.loadImageDefaults(
                CurrencyMetaInfo.getImageValue(
                    this
                ),
                2131231437
            )
        }
    }

    override fun getItemCount(): Int = winnings.size
}
