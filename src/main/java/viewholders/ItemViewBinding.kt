package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R

/**
 * Tags a bound row's [view] with its adapter [position] and [item], where the adapters' item click
 * listeners read them back (R.id.position, R.id.item).
 */
fun bindItemView(
    @Suppress("UNUSED_PARAMETER") holder: RecyclerView.ViewHolder,
    position: Int,
    item: Any?,
    view: View
) {
    view.setTag(R.id.position, position)
    view.setTag(R.id.item, item)
}
