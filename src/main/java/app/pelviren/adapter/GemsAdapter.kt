/*
 * Shows exchange items mixed with title rows, driven by the public gemsList, whose entries each
 * carry a view type. getItemViewType returns each entry's type. onCreateViewHolder turns type 2
 * into an exchange row and any other type into a title row, and onBindViewHolder fills whichever
 * holder it receives. Exchange rows may show a claim tour pointer, which is dismissed when the row
 * detaches or is recycled so it does not outlive its view.
 */
package app.pelviren.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.cart.ItemClickListener
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.store.ui.BaseViewHolder
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.GemsMappedItem
import com.app.dravano.pelviren.data.model.response.ExchangeCenterList
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import app.databinding.ImageTextBinding5
import app.databinding.SingleTextBinding

class GemsAdapter(
        val onGemClaimed: (ExchangeCenterList) -> Unit,
        private val canClaimProvider: (() -> Boolean)?,
        private val lifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in the adapter fills this list or notifies about it, so any change made to it needs
     * a matching notify call.
     */
    val gemsList = arrayListOf<GemsMappedItem>()

    override fun getItemCount(): Int {
        return gemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With entries present, the entry's own type decides which holder onCreateViewHolder
        // builds for that position.
        return if (gemsList.isNotEmpty()) {
            val item = gemsList[position]
            item.type
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseViewHolder
        val gemsMappedItem = gemsList[position]
        when (baseViewHolder) {
            is GemViewHolder -> {
                // An exchange entry whose item is null leaves the row unbound.
                gemsMappedItem.item?.run {
                    baseViewHolder.apply {
                        // exchangeItem must be assigned before showClaimTour runs, because that
                        // method reads this lateinit field.
                        exchangeItem = this@run
                        with(itemExchangeCenterBinding) {
                            this.subtitle.text = this@run.name
                            this.rightImage.loadImageDefaults(
                                CurrencyMetaInfo.getImageValue(this@run.price.firstOrNull()?.currencyCode),
                                R.drawable.ic_app_logo
                            )

                            // Only the first price is shown; an empty price list gives null both
                            // to this text and to the icon lookup above.
                            this.title.text = this@run.price.firstOrNull()?.getPoints(true)

                            this.leftImage.loadImageDefaults(
                                this@run.image,
                                R.drawable.ic_app_logo
                            )

                            this.root.setOnClickListener(ItemClickListener(baseViewHolder, this@GemsAdapter, this@run))
                            // The first attempt passes false as checkIfShown; the pointer's
                            // callback retries with true.
                            showClaimTour(false)
                        }
                    }
                }
            }
            else -> {
                gemsMappedItem.title?.run {
                    // This cast holds because onCreateViewHolder builds a TitleViewHolder for
                    // every type other than 2.
                    baseViewHolder as TitleViewHolder
                    baseViewHolder.itemTitleBinding.titleText.text = this
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 2 is an exchange item, every other type is a title row
        return if (viewType == 2) {
            val binding = ImageTextBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
            GemViewHolder(binding)
        } else {
            val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(binding)
        }
    }
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val baseViewHolder = holder as BaseViewHolder
        if (baseViewHolder is GemViewHolder) {
            // Dismissing here keeps a tour pointer from staying on screen after its row scrolls
            // away.
            baseViewHolder.tourPointer?.dismiss()
        }
        super.onViewDetachedFromWindow(baseViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val baseViewHolder = holder as BaseViewHolder
        if (baseViewHolder is GemViewHolder) {
            // A recycled holder may be rebound to another item, so its pointer is closed before
            // reuse.
            baseViewHolder.tourPointer?.dismiss()
        }
        super.onViewRecycled(baseViewHolder)
    }

    inner class TitleViewHolder(val itemTitleBinding: SingleTextBinding) : BaseViewHolder(itemTitleBinding.root)

    inner class GemViewHolder(val itemExchangeCenterBinding: ImageTextBinding5) : BaseViewHolder(itemExchangeCenterBinding.root) {
        lateinit var exchangeItem: ExchangeCenterList
        var tourPointer: TourPointer? = null

        /**
         * A null canClaimProvider counts as false, so in that case no tour is ever shown, even at
         * position 1 with a claimable item.
         */
        fun showClaimTour(checkIfShown: Boolean) {
            // the claim tour is only shown on the item at adapter position 1
            if (absoluteAdapterPosition == 1 && exchangeItem.canClaim && canClaimProvider?.invoke() == true) {
                // The pointer is created once per holder and reused on later binds and retries.
                if (tourPointer == null) {
                    tourPointer = TourPointer()
                }
                // The callback re-enters showClaimTour with true, so the position and claim checks
                // run again before any further show.
                tourPointer?.show(itemExchangeCenterBinding.root.context, lifecycleOwner, itemExchangeCenterBinding.icon, checkIfShown) {
                    showClaimTour(true)
                }
            }
        }
    }

}
