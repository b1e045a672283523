package app.utils.view

import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Makes a list item take 1/columns of the row. In a flexbox list this is the item's flex basis;
 * otherwise its width becomes that share of the screen width.
 */
fun setupItemView(view: View, columns: Int) {
    val count = columns.coerceAtLeast(1)
    val params = view.layoutParams ?: return
    if (params is FlexboxLayoutManager.LayoutParams) {
        params.flexBasisPercent = 1f / count
    } else {
        params.width = view.resources.displayMetrics.widthPixels / count
    }
    view.layoutParams = params
}
