package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.view.setupItemView

object Icons {
    /**
     * Makes the item view of this holder take 1/columns of the row; see [setupItemView].
     */
    @JvmStatic
    fun applyItemStyle(holder: RecyclerView.ViewHolder, view: View, columns: Int) {
        setupItemView(view, columns)
    }
}
