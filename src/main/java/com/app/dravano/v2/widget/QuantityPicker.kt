/*
 * A horizontal quantity stepper that keeps its count in an AtomicInteger bounded by
 * minimumQuantity and maximumQuantity. The init block wires three bound views: closeButton and
 * titleView step the count up, or expand the controls when collapsible, and menuButton steps it
 * down. Every change made through increment, setQuantity or the limit setters ends in
 * updateQuantityText, and decrement ends there too. That method refreshes the label, notifies
 * quantityListener and calls scheduleCollapse. When the picker is collapsible and enabled, a
 * Handler posts collapseRunnable after 3500 ms to call setCollapsed(true). Detaching cancels that
 * post and attaching posts it again.
 */
package com.app.dravano.v2.widget

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.app.dravano.R
import app.databinding.ViewSearchBarBinding as QuantityPickerBinding
import androidx.databinding.DataBindingUtil
import app.dravano.extensions.dimension as getDimensionPixels
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class QuantityPicker(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit var binding: QuantityPickerBinding
    interface QuantityListener {
        fun onQuantityIncreased(quantity: Int) {}
        fun onQuantityChanged(quantity: Int) {}
    }

    interface QuantityChangeListener {
        fun onQuantityChanged(quantity: Int) {}
        fun onMinimumQuantityReached(quantity: Int) {}
        fun onMaximumQuantityReached(quantity: Int) {}
    }

    /**
     * Starts at INITIAL_QUANTITY, but init overwrites it with minimumQuantity once the attributes
     * are read.
     */
    internal val quantity = AtomicInteger(INITIAL_QUANTITY)
    /**
     * The click handlers, scheduleCollapse, expandControls and onAttachedToWindow read this flag
     * to choose between expanding and stepping, and to decide whether to schedule a collapse.
     */
    private val collapsible = AtomicBoolean(false)

    var quantityListener: QuantityListener? = null

    var quantityChangeListener: QuantityChangeListener? = null

    /** Told when the remove button is tapped at the minimum quantity: the item itself is to go. */
    fun interface RemoveListener {
        fun onRemoveRequested(quantity: Int)
    }

    var removeListener: RemoveListener? = null

    var minimumQuantity = 0

    internal var maximumQuantity = 0

    var quantityTextColor: Int? = null

    var quantityBackground: Int? = null

    /**
     * A Handler built with no looper binds to the constructing thread's looper, so
     * collapseRunnable runs on that thread.
     */
    var collapsingHandler = Handler()

    private val collapseRunnable = Runnable {
        setCollapsed(true)
    }

    init {
        // With attachToRoot set to true, the inflated views are added as children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_quantity_picker, this, true)

        layoutTransition = LayoutTransition()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        context.theme.obtainStyledAttributes(attrs, R.styleable.QuantityPicker, 0, 0).apply {
            try {
                // setCollapsible runs before the limits are read and calls updateQuantityText, so
                // the label and scheduleCollapse already run once here while the listeners are
                // still null.
                setCollapsible(getBoolean(R.styleable.QuantityPicker_collapsible, collapsible.get()))
                minimumQuantity = getInt(R.styleable.QuantityPicker_minimumQuantity, 0)
                // When the attribute is absent, Integer.MAX_VALUE leaves increments effectively
                // unbounded.
                maximumQuantity =
                    getInt(R.styleable.QuantityPicker_maximumQuantity, Integer.MAX_VALUE)
            } finally {
                recycle()
            }
        }

        updateStyle(!isEnabled)
        binding.closeButton.setOnClickListener {
            if (collapsible.get()) {
                expandControls()
            } else {
                increment()
            }
        }
        binding.menuButton.setOnClickListener {
            decrement()
        }

        binding.titleView.setOnClickListener {
            if (collapsible.get()) {
                expandControls()
            } else {
                increment()
            }
        }

        // The count starts at minimumQuantity rather than INITIAL_QUANTITY, and the label is
        // refreshed to show it.
        quantity.set(minimumQuantity)
        updateQuantityText()
    }

    /**
     * When true, the label gets quantityBackground or bg_quantity, plus the optional text color,
     * and a standard_12 right margin only while titleView is visible. When false, the background
     * is cleared, state_01 is used and the margin is zero. Margins change only when layoutParams
     * is MarginLayoutParams.
     */
    internal fun updateStyle(enabled: Boolean) {
        if (enabled) {
            binding.titleView.background =
                ContextCompat.getDrawable(context, quantityBackground ?: R.drawable.bg_quantity)
            quantityTextColor?.let {
                binding.titleView.setTextColor(ContextCompat.getColor(context, it))
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                val quantityLabelWidth = if (binding.titleView.isVisible) {
                    getDimensionPixels(R.dimen.standard_12)
                } else {
                    0
                }
                rightMargin = quantityLabelWidth
            }
        } else {
            binding.titleView.background = null
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.state_01))
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                rightMargin = 0
            }
        }
    }

    /**
     * The candidate value is checked against both limits before anything is stored. With min 1 and
     * count 1, the candidate 0 is below 1, so the count stays 1 and onMinimumQuantityReached
     * fires. With count 50 and max 10, it clamps to 10. onQuantityChanged fires in every case,
     * even when the value did not move.
     */
    private fun decrement() {
        val newQuantity = this.quantity.get() - 1
        when {
            newQuantity < minimumQuantity -> {
                quantity.set(minimumQuantity)
                quantityChangeListener?.onMinimumQuantityReached(quantity.get())
            }
            newQuantity > maximumQuantity -> {
                quantity.set(maximumQuantity)
                quantityChangeListener?.onMaximumQuantityReached(quantity.get())
            }
            else -> {
                quantity.decrementAndGet()
            }
        }
        quantityChangeListener?.onQuantityChanged(quantity.get())
        updateQuantityText()
    }

    /**
     * At or above the maximum only onMaximumQuantityReached fires, with no label refresh or
     * collapse scheduling. Otherwise the count rises by one and both listeners are told.
     */
    private fun increment() {
        if (quantity.get() >= maximumQuantity) {
            quantityChangeListener?.onMaximumQuantityReached(quantity.get())
        } else {
            quantity.incrementAndGet()
            quantityListener?.onQuantityIncreased(quantity.get())
            quantityChangeListener?.onQuantityChanged(quantity.get())
            updateQuantityText()
        }
    }

    /**
     * Collapses the picker after a delay when it is collapsible and enabled.
     */
    fun scheduleCollapse() {
        if (collapsible.get() && isEnabled) {
            // Removing the pending post first makes repeated calls restart the 3500 ms timer
            // instead of stacking collapses.
            collapsingHandler.removeCallbacks(collapseRunnable)
            collapsingHandler.postDelayed(collapseRunnable, 3500)
        } else {
            updateStyle(!isEnabled)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the collapse dropped at detach; the style is left as it was bound.
        if (collapsible.get() && isEnabled) {
            scheduleCollapse()
        }
    }

    override fun onDetachedFromWindow() {
        // Dropping the pending post keeps setCollapsed from running on a detached picker.
        collapsingHandler.removeCallbacks(collapseRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * Does nothing unless the picker is collapsible and enabled. Otherwise it shows all three
     * views and restarts the collapse timer.
     */
    fun expandControls() {
        if (collapsible.get() && isEnabled) {
            binding.closeButton.visibility = View.VISIBLE
            binding.titleView.visibility = View.VISIBLE
            binding.menuButton.visibility = View.VISIBLE
            scheduleCollapse()
            updateStyle(!isEnabled)
        }
    }

    fun updateQuantityText() {
        // Forcing titleView visible on every refresh undoes a collapsed layout until the next
        // collapse runs.
        binding.titleView.isVisible = true
        binding.titleView.text = quantity.get().toString()
        // This fires on every refresh, including those from setCollapsible and setQuantity, not
        // only on user taps.
        quantityListener?.onQuantityChanged(getQuantity())
        scheduleCollapse()
    }

    /**
     * Returns whether the quantity picker is collapsible.
     */
    fun getCollapsible() = collapsible.get()

    /**
     * Returns current quantity.
     */
    fun getQuantity() = quantity.get()

    /**
     * Sets whether the quantity picker is collapsed.
     *
     * @param collapsed true to collapse, false to expand.
     */
    fun setCollapsed(collapsed: Boolean) {
        // At zero, collapsing leaves only closeButton showing and expanding hides it. Above zero,
        // collapsing leaves only titleView showing. Example: count 3 and collapsed true give a
        // visible titleView and hidden buttons.
        if (getQuantity() == 0) {
            binding.closeButton.isVisible = collapsed
            binding.menuButton.isVisible = !collapsed
            binding.titleView.isVisible = !collapsed
        } else {
            binding.closeButton.isVisible = !collapsed
            binding.menuButton.isVisible = !collapsed
            binding.titleView.isVisible = collapsed
        }
        // The collapsed flag is passed as updateStyle's enabled argument.
        updateStyle(collapsed)
    }

    /**
     * Sets whether or not Quantity Picker can collapse.
     * If true, the increase\decrease quantity buttons will be gone and only tapping quantity view
     * will trigger moving the counter forward. If false, increase and decrease buttons will always
     * be shown.
     */
    fun setCollapsible(collapsible: Boolean) {
        this.collapsible.set(collapsible)
        updateQuantityText()
    }

    /**
     * Sets maximum ceiling the quantity can reach.
     *
     * @param maximumQuantity maximum quantity the picker can reach
     */
    fun setMaximumQuantityLimit(maximumQuantity: Int) {
        // The count is clamped before the new limit is stored. Lowering the max from 10 to 5 with
        // a count of 7 sets 5, fires onMaximumQuantityReached and refreshes. Raising the limit
        // leaves the count unchanged.
        if (quantity.get() > maximumQuantity) {
            quantity.set(maximumQuantity)
            quantityChangeListener?.onMaximumQuantityReached(quantity.get())
            updateQuantityText()
        }
        this.maximumQuantity = maximumQuantity
    }

    /**
     * Sets minimum limit the quantity can reach
     * @param minimumQuantity minimum quantity the picker can reach
     */
    fun setMinimumQuantityLimit(minimumQuantity: Int) {
        // Mirrors the maximum setter: raising the min from 1 to 3 with a count of 2 moves the
        // count to 3 before the limit is stored.
        if (quantity.get() < minimumQuantity) {
            quantity.set(minimumQuantity)
            quantityChangeListener?.onMinimumQuantityReached(quantity.get())
            updateQuantityText()
        }
        this.minimumQuantity = minimumQuantity
    }

    /**
     * Sets current quantity.
     *
     * @param newQuantity current quantity.
     */
    fun setQuantity(newQuantity: Int) {
        // The value is not checked against the limits. After setQuantity(50) with a max of 10,
        // increment only reports the maximum and decrement clamps to 10.
        quantity.set(newQuantity)
        updateQuantityText()
    }

    companion object {
        const val INITIAL_QUANTITY = 0
    }
}
