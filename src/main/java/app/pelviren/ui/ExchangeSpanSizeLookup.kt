package app.pelviren.ui

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Exchange items (view type 2) take one cell; title rows take the whole row.
 */
class ExchangeSpanSizeLookup(private val fragment: ExchangeCenterFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (fragment.adapter.getItemViewType(position) == 2) 1
        else (fragment.binding.secondaryList.layoutManager as GridLayoutManager).spanCount
}
