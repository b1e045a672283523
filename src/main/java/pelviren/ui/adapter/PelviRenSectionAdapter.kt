/*
 * Binds section rows with a title, an icon, a competition animation, a divider and a new badge,
 * and reports each tap with the item and its current position. A single TourPointer is created
 * when first needed. It is anchored to the middle icon of a bound row whose type passes
 * tourTypeFilter, but only while it is not already showing. When a row detaches while the pointer
 * exists, the pointer is dismissed and a job redraws all rows after 1500 ms so the pointer can
 * reappear. Every bind cancels that job first, so it runs only if no row is bound in the meantime.
 */
package pelviren.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LottieIconRowBinding
import app.dravano.extensions.loadImageDefaults
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows PelviRen section rows. At most one tour pointer exists per adapter, and it is shared by every
 * row whose type passes tourTypeFilter.
 */
class PelviRenSectionAdapter(
    private val listPelviRenSectionListing: ArrayList<PelvirenLanding.PelviRenSectionListing>,
    private val showDotPredicate: ((PelvirenLanding.PelviRenSectionListing) -> Boolean)? = null,
    val onItemClick: ((PelvirenLanding.PelviRenSectionListing, position: Int) -> Unit)? = null,
    private val tourTypeFilter: ((String) -> Boolean)? = null,
    private val lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tourPointer: TourPointer? = null
    var pendingJob: Job? = null

    inner class SectionViewHolder(val binding: LottieIconRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var sectionItem: PelvirenLanding.PelviRenSectionListing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LottieIconRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as SectionViewHolder)
        val item = listPelviRenSectionListing[position]
        // The holder keeps its item because the tour check below reads the type from the holder.
        vh.sectionItem = item
        vh.binding.labelText.setText(item.title)
        vh.binding.iconLeft.loadImageDefaults(item.icon.toString(), 2131231437)

        vh.binding.animationView.isVisible = when (item.type) {
            "competition",
            "yearly_competition",
            "referral_contest" -> true

            else -> false
        }

        vh.binding.divider.isVisible = showDotPredicate?.invoke(item) ?: false
        vh.binding.iconRight.isVisible = item.isNew == true

        // The position is read when the row is tapped, so it follows any later moves. It can be
        // RecyclerView.NO_POSITION if the row is being removed.
        vh.itemView.setOnClickListener { onItemClick?.invoke(item, vh.bindingAdapterPosition) }

        pendingJob?.cancel()

        // With no filter the tour is off, and a null type is checked as an empty string.
        val isTourOn = tourTypeFilter?.invoke(vh.sectionItem.type.orEmpty()) ?: false
        if (isTourOn) {
            if (tourPointer == null) {
                tourPointer = TourPointer()
            }

            val isPointerShowing = tourPointer?.isShowing() ?: false
            if (!isPointerShowing) {
                // The anchor view's tag holds the pointer it is showing.
                vh.binding.iconMiddle.tag = tourPointer
                tourPointer?.show(vh.binding.iconMiddle.context, lifecycleOwner, vh.binding.iconMiddle)
            }
        }
    }

    override fun getItemCount(): Int = listPelviRenSectionListing.size

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val vh = holder as SectionViewHolder
        if (tourPointer != null) {
            tourPointer?.dismiss()

            pendingJob?.cancel()

            // With no lifecycleOwner, no redraw is scheduled and pendingJob becomes null.
            pendingJob = lifecycleOwner
                ?.lifecycleScope
                ?.launch {
                    delay(1500)
                    notifyDataSetChanged()
                }
        }
        super.onViewDetachedFromWindow(vh)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val vh = holder as SectionViewHolder
        // Dismisses the shared pointer, whichever row it is anchored to.
        tourPointer?.dismiss()

        super.onViewRecycled(vh)
    }
}
