/*
 * Sends a card row click to the adapter's listener: type 0 also records the card as selected, and
 * any other type is passed on as a long click.
 */
package adapters

import android.view.View
import com.app.dravano.communication.models.CardDetail

class CardClickListener : View.OnClickListener {
    private var position = 0
    private var card: CardDetail
    private var adapter1: CardAdapter
    private var clickType = 0

    constructor(adapter: CardAdapter, card: CardDetail, position: Int, clickType: Int) {
        adapter1 = adapter
        this.card = card
        this.position = position
        this.clickType = clickType
    }

    override fun onClick(v: View) {
        if (clickType == 0) {
            // selectedId is updated before the listener runs, but no notify is made here, so
            // outlines change only once the caller rebinds rows.
            adapter1.selectedId = card.id.toString()
            adapter1.listener?.onItemSelected(v, card, position)
        } else {
            adapter1.listener?.onItemLongClick(v, card, position)
        }
    }
}
