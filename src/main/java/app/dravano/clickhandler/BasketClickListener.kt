package app.dravano.clickhandler

import android.view.View
import com.app.dravano.v2.models.order.Basket

// Invokes onButtonClick for kind 0 and onLayoutClick for any other kind
class BasketClickListener(
    val adapter: BasketAdapter,
    val basket: Basket,
    val kind: Int
) : View.OnClickListener {
    /**
     * Either callback may be null, and the click is then ignored.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.onButtonClick?.invoke(basket)
            else -> adapter.onLayoutClick?.invoke(basket)
        }
    }
}
