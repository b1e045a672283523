/*
 * Shows chests as rows with an image, a name, the first price amount and that price's currency
 * icon, and reports a tapped row through onChestClaimed. One tourPointer field is shared by all
 * rows. Only the row at adapter position 0 shows it, and only when shouldShowTour returns true.
 * Binding calls showTourPointer(false), and the pointer's trailing lambda calls it again with
 * true. Detaching or recycling the row at layout position 0 dismisses the pointer and clears the
 * field, so the next bind creates a new one.
 */
package app.tour.chest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.ImagePairBinding2
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.ChestList
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import com.skydoves.balloon.BalloonAlign

class ChestListAdapter(
    val onChestClaimed: (chestList: ChestList) -> Unit,
    private val shouldShowTour: (() -> Boolean)?,
    private val lifecycleOwner: LifecycleOwner?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tourPointer: TourPointer? = null


    /**
     * Callers fill this list directly, and nothing in this class notifies the adapter of changes.
     */
    val chestListList = arrayListOf<ChestList>()

    override fun getItemCount(): Int {
        return chestListList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chest = chestListList[position]

        (holder as ChestViewHolder).apply {
            binding.leftImage.loadImageDefaults(chest.image, R.drawable.ic_gift)
            binding.topText.text = chest.name
            // An empty price list gives a null amount, which toString shows as the text null.
            binding.bottomText.text = chest.price.firstOrNull()?.amount.toString()
            binding.rightImage.loadImageDefaults(CurrencyMetaInfo.getImageValue(chest.price.firstOrNull()?.currencyCode), R.drawable.ic_gift)

            with(itemView) {
                // The listener captures the chest bound at this moment and is replaced on each
                // rebind.
                setOnClickListener {
                    onChestClaimed(chest)
                }
            }

            showTourPointer(false)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ChestViewHolder(
            ImagePairBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Only the first row's holder owns the pointer, so detaching any other row leaves the shared
     * pointer alone.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ChestViewHolder).takeIf { it.layoutPosition == 0 }?.apply {
            //need to remove first item popup
            tourPointer?.dismiss()
            tourPointer = null
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ChestViewHolder).takeIf { it.layoutPosition == 0 }?.apply {
            //need to remove first item popup
            tourPointer?.dismiss()
            tourPointer = null
        }
        super.onViewRecycled(holder)
    }

    inner class ChestViewHolder(val binding: ImagePairBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun showTourPointer(firstItem: Boolean) {

            // A null shouldShowTour counts as false.
            if(absoluteAdapterPosition == 0 && shouldShowTour?.invoke()==true) {

                // An existing pointer is reused across rebinds until it is cleared on detach or
                // recycle.
                if (tourPointer == null) {
                    tourPointer = TourPointer()
                }
                // The pointer anchors on the row's left image with START alignment. The unnamed
                // value evaluates to 270f (32 * 1 + 238).
                tourPointer?.show(
                    context = binding.root.context,
                    lifecycleOwner = lifecycleOwner,
                    anchorView = binding.leftImage,
                    showImmediately = firstItem,
                    32 * 1F + 238,
                    BalloonAlign.START
                ) {
                    showTourPointer(true)
                }
            }
        }
    }
}
