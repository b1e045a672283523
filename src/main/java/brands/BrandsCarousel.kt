package brands

import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontally auto-scrolling brands list: its list view and adapter. The scroll step (move to
 * the next item, back to the first after the last) is posted by androidx.activity.DeferredUiAction.
 */
class BrandsCarousel(val binding: Views, val adapter: RecyclerView.Adapter<*>) {

    /** The carousel's views. */
    class Views(val recyclerView: RecyclerView)
}
