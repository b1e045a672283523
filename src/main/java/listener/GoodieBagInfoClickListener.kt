package listener

import android.view.View
import com.app.dravano.checkout.presentation.ui.view.widget.goodibagview.GoodieBagView

/**
 * Click on the info area of the checkout goodie-bag card. What the tap should open can't be told
 * from the card (its info callback is private to it and needs a bag slug the click doesn't have),
 * so the click does nothing.
 */
class GoodieBagInfoClickListener(private val view: GoodieBagView) : View.OnClickListener {

    override fun onClick(v: View?) {
    }
}
