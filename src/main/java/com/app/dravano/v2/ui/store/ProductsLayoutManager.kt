/*
 * Lays out items in a horizontal, non-reversed list and resizes each child's params whenever
 * RecyclerView checks them; for example, a 1000 px list gets 290 px items.
 */
package com.app.dravano.v2.ui.store

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductsLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    /**
     * Sizes each child to 29% of the list width.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = ((width * .29).toInt())
        return true
    }
}
