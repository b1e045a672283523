package app.adapters

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a vertical list: every row except the last gets [spacingDp] dp below it. The
 * row count is read from [adapter] at layout time, so rows added later are spaced as well.
 */
class ListItemDecoration(
    resources: Resources,
    val adapter: RecyclerView.Adapter<*>,
    val fragment: Fragment,
    spacingDp: Int
) : RecyclerView.ItemDecoration() {

    private val spacingPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) {
            outRect.setEmpty()
        } else {
            outRect.set(0, 0, 0, spacingPx)
        }
    }
}
