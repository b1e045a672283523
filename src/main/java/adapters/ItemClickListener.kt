/*
 * Acts as one click handler for two kinds of row. The constructor used decides which fields are
 * set and which callback onClick makes: address rows call their adapter's listener, and suggestion
 * rows call a GenericArrayAdapter's item handler. The longPress field holds the choice, so only
 * the lateinit fields for that constructor are ever initialised.
 */
package adapters

import android.view.View
import app.adapters2.GenericArrayAdapter
import com.app.dravano.communication.models.Address
import com.app.dravano.v2.models.search.SuggestionItem

class ItemClickListener : View.OnClickListener {
    constructor(
        adapter: AddressAdapter,
        address: Address,
        position: Int,
        longPress: Int
    ) {
        this.addressAdapter = adapter
        this.address = address
        this.position = position
        this.longPress = longPress
    }

    constructor(
        adapter: GenericArrayAdapter<*>,
        element: Any?,
        position: Int
    ) {
        this.adapter = adapter
        this.item = element
        this.position = position
        // Fixed at 2, so onClick takes the suggestion branch and never touches the address fields.
        this.longPress = 2
    }

    /**
     * Holds the clicked element for the suggestion branch; it is cast to SuggestionItem when
     * clicked.
     */
    private var item: Any? = null
    private lateinit var adapter: GenericArrayAdapter<*>
    private var position = 0

    // 0: address row click, 1: address icon click, 2: suggestion click
    private var longPress = 0
    private lateinit var addressAdapter: AddressAdapter
    private lateinit var address: Address
    override fun onClick(v: View) {
        if (longPress == 0) {
            addressAdapter.listener.onItemSelected(v, address, position)
        } else if (longPress == 1) {
            addressAdapter.listener.onItemClick(v, address, position)
        } else {
            // onItemClick is nullable, so a click does nothing when no handler is set; an element
            // that is not a SuggestionItem throws on the cast.
            adapter.onItemClick?.onItemClick(
                v,
                item as SuggestionItem,
                position
            )
        }
    }
}
