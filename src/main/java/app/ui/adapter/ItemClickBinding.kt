package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R

/**
 * Tags [view] with the row's [position] and [item], which ItemClickListener and
 * ItemLongClickListener read when the view is clicked.
 */
fun RecyclerView.ViewHolder.bindItemClick(position: Int, item: Any?, view: View) {
    view.setTag(R.id.position, position)
    view.setTag(R.id.item, item)
}
