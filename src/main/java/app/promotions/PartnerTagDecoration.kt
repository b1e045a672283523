/*
 * Draws up to two deal tags over RecyclerView rows after the rows themselves are drawn. onDrawOver
 * walks the visible positions plus a margin, finds the BasePartner behind each row and passes a
 * shared cursor to createTagView. createTagView inflates a tag, measures it and extends the
 * cursor, and onDrawOver then lays out each tag and paints it straight onto the canvas. The tag
 * views are never added to the view hierarchy. Offsets are read from resources once, at
 * construction.
 */
package app.promotions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.databinding.TitleBinding2
import androidx.core.content.ContextCompat
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.DashboardItem
import kotlin.math.max
import kotlin.math.min
import androidx.paging.PagedListAdapter

class PartnerTagDecoration(
    context: Context,
    resources: Resources = context.resources,
) : RecyclerView.ItemDecoration() {

    private val inflater = LayoutInflater.from(context)

    private val topOffset: Int = resources.getDimensionPixelSize(R.dimen.spacing_minimal)
    private val bottomOffset: Int = resources.getDimensionPixelSize(R.dimen.spacing_medium)
    private val startOffset: Int = resources.getDimensionPixelSize(R.dimen.spacing_small_plus)
    private val verticalOffset: Int = resources.getDimensionPixelSize(R.dimen.spacing_large)
    private val spacing: Int = resources.getDimensionPixelSize(R.dimen.tag_spacing)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val adapter = parent.adapter ?: return
        // Visible positions come from LinearLayoutManager, so any other manager draws nothing.
        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        val count = parent.layoutManager?.itemCount ?: 0

        // cursor holds left, top, right and bottom of the tag being placed. cursor1 and cursor2
        // keep the top and bottom of the first and second tag.
        val cursor = IntArray(4)
        val cursor1 = IntArray(2)
        val cursor2 = IntArray(2)

        // Include two extra items on each side of the visible range
        val range =
            max(manager.findFirstVisibleItemPosition() - 2, 0)..min(manager.findLastVisibleItemPosition() + 2, count)
        // Example: with first visible 3, last 7 and count 20, the range is 1..9. An empty list
        // reports -1, and max turns -3 into 0.
        for (index in range) {
            // Positions with no bound view holder, including the inclusive upper bound equal to
            // count, are skipped.
            val itemView = parent.findViewHolderForAdapterPosition(index)?.itemView ?: continue
            val childAdapterPosition = parent.getChildAdapterPosition(itemView)

            if (count <= 0 || childAdapterPosition <= -1 || childAdapterPosition >= count) continue

            // A DashboardItem yields its inner item, and a BasePartner is used as is. Anything
            // else, or a null, skips the row.
            val item = (when (adapter) {
                is PagedListAdapter<*, *> -> adapter.currentList?.getOrNull(childAdapterPosition)
                is ListAdapter<*, *> -> adapter.currentList.getOrNull(childAdapterPosition)
                else -> null
            })?.let {
                (it as? DashboardItem)?.item ?: (it as? BasePartner)
            } ?: continue

            val anchorView = itemView.findViewById<View>(R.id.status_text)

            // Setup default starting points for layout
            cursor[0] = (anchorView ?: itemView).left + startOffset
            cursor[1] = itemView.top + verticalOffset
            // Right and bottom start equal to left and top, so each box grows only as tags are
            // measured.
            cursor[2] = cursor[0]
            cursor[3] = cursor[1]

            val view1 = createTagView(cursor, parent, itemView, anchorView, item, 0)

            // Copy the vertical bounds of the first tag into cursor1
            cursor1[0] = cursor[1]
            cursor1[1] = cursor[3]

            // Recalculate next start point
            if (view1 != null) {
                // The second tag starts spacing pixels below the first: a bottom of 140 with
                // spacing 8 gives a top of 148. Without a first tag, the second takes its place.
                cursor[1] = cursor[3] + spacing
            }

            val view2 = createTagView(cursor, parent, itemView, anchorView, item, 1)

            // Copy the vertical bounds of the second tag into cursor2
            cursor2[0] = cursor[1]
            cursor2[1] = cursor[3]

            // Both tags share left cursor[0] and right cursor[2], the wider of the two. The canvas
            // is translated to each tag's top-left because a view draws in its own coordinates;
            // save and restore stop the shift carrying over.
            if (view1 != null) {
                view1.layout(cursor[0], cursor1[0], cursor[2], cursor1[1])
                canvas.save()
                canvas.translate(cursor[0].toFloat(), cursor1[0].toFloat())
                view1.draw(canvas)
                canvas.restore()
            }
            if (view2 != null) {
                view2.layout(cursor[0], cursor2[0], cursor[2], cursor2[1])
                canvas.save()
                canvas.translate(cursor[0].toFloat(), cursor2[0].toFloat())
                view2.draw(canvas)
                canvas.restore()
            }
        }
    }


    private fun createTagView(
        cursor: IntArray,
        parent: RecyclerView,
        itemView: View,
        anchorView: View?,
        item: BasePartner,
        index: Int,
    ): View? {

        // Only the first tag moves to the anchor, and only when the anchor's bottom is at least
        // bottomOffset. Example: row top 500, status top 20, topOffset 4, anchor bottom 60,
        // bottomOffset 16 gives 500+20+4+44 = 568.
        val tagAnchor = itemView.findViewById<View>(R.id.tag_anchor)
        val anchorBottom = tagAnchor?.bottom ?: 0
        if (index == 0 && tagAnchor != null && anchorBottom - bottomOffset >= 0) {
            cursor[1] = itemView.top + (anchorView?.top ?: 0) + topOffset + (anchorBottom - bottomOffset)
            cursor[3] = cursor[1]
        }

        // Index 1 uses tag_xoom only for a non-blank xoomTag. Otherwise it falls back to
        // deliveryDealTag in tag_promoted.
        var tagColor = R.color.tag_promoted
        val tagText = when (index) {
            0 -> {
                item.partnerDealTag()
            }
            1 -> {
                item.xoomTag()?.takeIf { it.isNotBlank() }?.also { tagColor = R.color.tag_xoom } ?: item.deliveryDealTag()
            }
            else -> null
        }
        // No view is made for blank text, and the cursor keeps only the anchor shift above.
        if (tagText.isNullOrBlank()) return null

        val parentGroup = itemView as? ViewGroup ?: parent

        // Inflated against the row for its layout params, but not attached.
        val tagBinding = DataBindingUtil.inflate<TitleBinding2>(inflater, R.layout.layout_deal_tag_view, parentGroup, false)

        tagBinding.run {
            // Text width runs from 25% of the parent up to the anchor's left minus startOffset, or
            // 75% when that is not positive. Example: width 1000 gives a 250 minimum and a 750
            // maximum.
            val maxTextWidthFromAnchor = tagAnchor?.let { it.left - startOffset } ?: 0

            root.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(parentGroup.context, tagColor))
            labelText.minWidth = (parentGroup.width * 0.25f).toInt()
            labelText.maxWidth = if (maxTextWidthFromAnchor <= 0) {
                (parentGroup.width * 0.75f).toInt()
            } else {
                maxTextWidthFromAnchor
            }
            labelText.text = tagText
            // Zero specs are UNSPECIFIED, so the tag measures to its content.
            root.measure(0, 0)

            // Example: left 24, measured 300, max 750 gives right 324. The right edge never
            // shrinks below an earlier tag's, and the height is at least minHeight.
            cursor[2] = max(min(root.measuredWidth, labelText.maxWidth) + cursor[0], cursor[2])
            cursor[3] = max(root.measuredHeight, labelText.minHeight) + cursor[1]

        }

        return tagBinding.root
    }
}
