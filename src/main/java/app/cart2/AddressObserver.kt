/*
 * One observer class serves two unrelated jobs, picked by the secondary constructor used. The
 * constructor arguments are stored as untyped fields and cast back on every change. In the product
 * path the emitted value is ignored and the label is recomputed through the adapter. In the screen
 * path only the visibility flag decides whether anything runs.
 */
package app.cart2

import android.view.View
import androidx.lifecycle.Observer
import app.tiffin.TiffinProductViewModel
import com.app.dravano.communication.models.Address
import com.app.dravano.v2.widget.ScreenInfo

// kind 0 refreshes a product's status label, kind 1 reacts to a ScreenInfo address change
class AddressObserver(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Observer<Any?> {

    /**
     * TiffinProductAdapter registers this form on each row's quantityChanged LiveData.
     */
    constructor(first: TiffinProductAdapter.ProductViewHolder, second: TiffinProductAdapter, third: TiffinProductViewModel) : this(
        0,
        first,
        second,
        third
    )

    constructor(first: ScreenInfo, second: (() -> Unit)?, third: View.OnClickListener?) : this(
        1,
        first,
        second,
        third
    )

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // These casts rely on the matching secondary constructor having filled the fields.
                val holder = first as TiffinProductAdapter.ProductViewHolder
                val adapter = second as TiffinProductAdapter
                val viewModel = third as TiffinProductViewModel
                holder.binding.quaternaryLabel.text = adapter.getStatusText(viewModel, holder.binding)
                return
            }

            else -> {
                val screenInfo = first as ScreenInfo
                val onChange = second as (() -> Unit)?
                val clickListener = third as View.OnClickListener?
                val address = value as Address?
                if (!screenInfo.defaultVisible) {
                    // The change callback wins; the click listener gets the ScreenInfo as its view
                    // only when no callback was passed.
                    if (onChange != null) {
                        onChange()
                    } else {
                        clickListener?.onClick(screenInfo)
                    }
                }
                // Cleared after every change. If defaultVisible starts true, the first emission is
                // skipped and each later one fires the action.
                screenInfo.defaultVisible = false
                return
            }
        }
    }
}
