package app.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object HolderBinder {

    /**
     * Common part of binding a row: the row's view keeps the item it now shows as its tag, so a
     * recycled holder never reports an earlier item. [holder] and [position] are those of the
     * adapter's onBindViewHolder call; the caller binds the row's views itself.
     */
    @JvmStatic
    fun <M> bind(holder: RecyclerView.ViewHolder, position: Int, item: M, view: View) {
        view.tag = item
    }
}
