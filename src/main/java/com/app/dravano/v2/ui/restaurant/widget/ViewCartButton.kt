/*
 * Cart button showing an item count and a formatted price. Every constructor inflates the
 * TextPairBinding3 layout and appends it as a child. The count stays hidden until setItemCount
 * receives a non-zero value. setPrice formats the price with the currency through
 * DataBindingUtils.
 */
package com.app.dravano.v2.ui.restaurant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.app.dravano.utils.DataBindingUtils
import app.databinding.TextPairBinding3

class ViewCartButton : LinearLayout {

    lateinit var binding: TextPairBinding3

    /**
     * Inflating with attachToRoot false and then calling addView adds the layout exactly once per
     * constructor call.
     */
    fun initBinding() {
        val inflater = LayoutInflater.from(context)
        binding =
            TextPairBinding3.inflate(inflater, this, false)
        addView(binding.root)
        // INVISIBLE keeps the count's space, so the layout does not shift when it appears.
        binding.tvItemsCount.visibility = View.INVISIBLE
    }

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    fun setItemCount(itemCount: Int) {
        // Only 0 hides the count; any other value, including a negative one, is shown.
        binding.tvItemsCount.visibility = if (itemCount == 0) View.INVISIBLE else View.VISIBLE
        binding.tvItemsCount.text = "$itemCount"
    }

    fun setPrice(price: Int) {
        // The Int is converted to Float only for the formatter.
        binding.secondText.text = DataBindingUtils.getPriceWithCurrency(context, price.toFloat())
    }
}
