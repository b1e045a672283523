/*
 * Shows goodie bag tiers as cards, each with its required amount, name, image, tint and up to
 * three rewards, and highlights the tier whose slug equals selectedId. Bag details come from
 * infoLookup, keyed by slug. Each reward's image and voucher flag come from productLookup, keyed
 * by the reward's currencyCode. When either lookup is null, the parts that depend on it are
 * skipped or hidden. selectedId is a var, and a new value shows only after the affected rows are
 * bound again.
 */
package app.dravano.clickhandler

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.view.FormatUtils
import app.dravano.extensions.loadImageDefaults
import app.checkout.state.GoodieBagRewardsMetaData
import app.dashboard3.ImageViewBinder
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.checkout.data.model.GoodieBag
import com.app.dravano.checkout.data.model.GoodieBagWinning
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo
import app.databinding.CardListBinding2
import strings.StringUtils

class GoodieBagAdapter(
    val goodieBags: List<GoodieBag>,
    val productLookup: ((String) -> GoodieBagRewardsMetaData?)?,
    val infoLookup: ((String) -> GoodieBagInfo?)?,
    var selectedId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = goodieBags.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val goodieBagViewHolder = holder as GoodieBagViewHolder
        val goodieBag = goodieBags[position]

        goodieBagViewHolder.binding.apply {
            val context = container.context

            val labelColor: Int
            val containerColor: Int

            // A selected card uses the secondary text colour; its background is the tertiary
            // accent when it is the last bag in the list and pastel light blue otherwise.
            // Unselected cards use the primary accent on the primary surface.
            if (goodieBag.slug == selectedId) {
                labelColor = ContextColors.getColor(context, R.color.secondaryTextColor)
                containerColor = if (goodieBags.last() == goodieBag) {
                    ContextColors.getColor(context, R.color.tertiaryAccentColor)
                } else {
                    ContextColors.getColor(context, R.color.pastelLightBlue)
                }
            } else {
                labelColor = ContextColors.getColor(context, R.color.primaryAccentColor)
                containerColor = ContextColors.getColor(context, R.color.primarySurfaceColor)
            }

            val info = infoLookup?.invoke(goodieBag.slug)

            // The image is bound only when the info has imgClose; otherwise imageOne keeps
            // whatever it showed before.
            info?.imgClose?.let {
                ImageViewBinder.bindImage(imageOne, "binding.goodieBagIV", R.drawable.generic_product_photo, imageOne, it, false, 4)
            }

            val formattedPrice = FormatUtils.formatPrice(goodieBag.amountRequired.toLong())
            // The last bag is treated as open-ended, so its formatted amount gets a trailing plus
            // sign before it goes into the goodie_bag_price string.
            val suffix = if (goodieBag == goodieBags.last()) "+" else ""
            subtitleText.text = context.getString(R.string.goodie_bag_price, StringUtils.concat(formattedPrice, suffix))
            titleText.text = goodieBag.name

            info?.color?.let {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse.
                titleText.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            }

            card.setCardBackgroundColor(containerColor)
            subtitleText.setTextColor(labelColor)

            // first reward
            goodieBagViewHolder.bindReward(iconOne, labelOne, goodieBag.winnings.getOrNull(0), labelColor)

            // second reward
            if (goodieBag.winnings.getOrNull(1) == null) {
                // INVISIBLE, not GONE, keeps the view's space in the layout, so the card does not
                // shift when the second reward is missing.
                descriptionText.visibility = View.INVISIBLE
            } else {
                descriptionText.visibility = View.VISIBLE
                descriptionText.setTextColor(labelColor)
            }
            goodieBagViewHolder.bindReward(iconTwo, labelTwo, goodieBag.winnings.getOrNull(1), labelColor)

            // third reward
            if (goodieBag.winnings.getOrNull(2) == null) {
                // The same rule applies to the third reward slot, this time for priceText.
                priceText.visibility = View.INVISIBLE
            } else {
                priceText.visibility = View.VISIBLE
                priceText.setTextColor(labelColor)
            }
            goodieBagViewHolder.bindReward(iconThree, labelThree, goodieBag.winnings.getOrNull(2), labelColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewInflaters.inflaterFor(parent, "parent")
        val binding = CardListBinding2.inflate(inflater, parent, false)
        return GoodieBagViewHolder(binding)
    }

    inner class GoodieBagViewHolder(val binding: CardListBinding2) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Hides the views and returns when the reward, its currencyCode, the lookup or its
         * result is null.
         */
        fun bindReward(imageView: ImageView, textView: android.widget.TextView, reward: GoodieBagWinning?, labelColor: Int) {
            val meta = reward?.currencyCode?.let { productLookup?.invoke(it) }
            if (reward == null || meta == null) {
                textView.visibility = View.INVISIBLE
                imageView.visibility = View.INVISIBLE
                return
            }

            // Both views are set back to VISIBLE because a recycled holder may have been hidden by
            // an earlier bind.
            textView.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            imageView.loadImageDefaults(meta.imgUrl, R.drawable.generic_product_photo)

            // Only an explicit isVoucher of false puts the formatted amount together with the
            // title into goodie_bag_desc; true, or a null info or flag, shows the title alone.
            val rewardTitle = if (meta.info?.isVoucher == false) {
                val formatted = FormatUtils.formatPrice(reward.amount)
                binding.root.context.getString(R.string.goodie_bag_desc, formatted, reward.title)
            } else {
                reward.title
            }
            textView.text = rewardTitle
            textView.setTextColor(labelColor)
        }
    }
}
