package app.pelviren.missions

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Timer rows (view type 1) span the whole grid row; every other row takes one cell.
 */
class MissionSpanSizeLookup(private val fragment: MissionListFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.adapter.getItemViewType(position) == 1)
            (fragment.mBinding.recyclerView.layoutManager as GridLayoutManager).spanCount
        else 1
}
