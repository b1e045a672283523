package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import com.google.android.material.card.MaterialCardView
import app.databinding.ProgressListBinding3
import app.dravano.extensions.resolveThemeColor
import app.dravano.extensions.setShadowColor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Card with add and remove buttons around a quantity text. Assigning quantity always refreshes the
 * text, mirrors the value into the root view's tag and notifies the listener.
 */
class MaterialQuantityPicker @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet?,
    defStyleAttr: Int = R.attr.quantityPickerCardStyle
) : MaterialCardView(context, attrSet, defStyleAttr) {

    private val removeThreshold = 1         // Minimum quantity before removal
    val debounceDelayMillis = 500L  // Debounce delay in milliseconds
    /**
     * Posted 3500 ms after each scheduleCollapse call. It collapses only the zero-quantity layout,
     * because setCollapsed ignores the flag when the quantity is non-zero.
     */
    private val collapseTask = Runnable {
        setCollapsed(true)
    }
    var allowParallelCalls: Boolean = false
    /**
     * Null selects the inactive basket icon while disabled. True or false selects a notification
     * icon. It is read only by updateIcons, so a new value shows on the next setEnabled call.
     */
    private var productNotified: Boolean? = null
    lateinit var mBinding: ProgressListBinding3
    var debounce: Job? = null
    val atomicQuantity: AtomicInteger
    private val collapsibleEnabled: AtomicBoolean
    var collapsible: Boolean
        get() = collapsibleEnabled.get()
        set(value) {
            collapsibleEnabled.set(value)
            refreshQuantityView()
        }
    internal var maximumQuantityLimit: Int

    var minimumQuantityLimit: Int

    /**
     * The setter stores the value as given and does not clamp to the limits. Only
     * setMinimumQuantityLimit, setMaximumQuantityLimit and the remove button look at them.
     */
    var quantity: Int
        get() = atomicQuantity.get()
        set(value) {
            atomicQuantity.set(value)
            refreshQuantityView()
        }

    private var orientation: Orientation
    var pickerSize: PickerSize
    var quantityChangeListener: QuantityChangeListener? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Shows the progress bar in place of the quantity controls while [visible] is true.
         */
        fun updateVisibility(picker: MaterialQuantityPicker, visible: Boolean) {
            picker.mBinding.leftIcon.visibility = if (visible) View.GONE else View.VISIBLE
            picker.mBinding.rightIcon.visibility = if (visible) View.GONE else View.VISIBLE
            picker.mBinding.emptyText.visibility = if (visible) View.GONE else View.VISIBLE
            picker.mBinding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_material_quantity_picker, this, true
        )

        val typedArray = context.theme.obtainStyledAttributes(
            attrSet, R.styleable.QuantityPicker, defStyleAttr, R.style.QuantityPickerCardStyle
        )
        try {
            collapsibleEnabled =
                AtomicBoolean(typedArray.getBoolean(R.styleable.QuantityPicker_collapsible, false))
            minimumQuantityLimit =
                typedArray.getInt(R.styleable.QuantityPicker_minimum_limit, DEFAULT_INDEX)
            maximumQuantityLimit =
                typedArray.getInt(R.styleable.QuantityPicker_maximum_limit, Int.MAX_VALUE)
            orientation =
                Orientation.fromValue(
                    typedArray.getInt(
                        R.styleable.QuantityPicker_orientation_value, Orientation.VERTICAL.value
                    )
                )
            pickerSize = PickerSize.fromValue(
                typedArray.getInt(R.styleable.QuantityPicker_picker_size, PickerSize.NORMAL.value)
            )
            allowParallelCalls =
                typedArray.getBoolean(R.styleable.QuantityPicker_allow_parallel_calls, false)
        } finally {
            typedArray.recycle()
        }

        // The picker starts at the minimum limit, which is 0 unless the XML sets minimum_limit.
        atomicQuantity = AtomicInteger(minimumQuantityLimit)

        // The values 0 and 1 are passed straight through as the container's orientation.
        mBinding.progressContainer.orientation = orientation.value

        updateIcons()

        // The add button steps up to the maximum limit and the remove button down to the minimum; each step is
        // reported to the listener (onMinimumReached after an add, onMaximumReached after a removal).
        mBinding.leftIcon.setOnClickListener(ui.widgets.callbacks.PickerClickListener(this, 0))

        mBinding.rightIcon.setOnClickListener(app.loyalty.rewards.ClickDispatcher(this))

        // A tap on the text acts only at zero. This is the only path that fires
        // onQuantityIncremented, and it fires after the setter's onQuantityUpdated.
        mBinding.emptyText.setOnClickListener {
            if (quantity == 0) {
                if (mBinding.root.tag != null) {
                    quantity = mBinding.root.tag as Int
                    (mBinding.root.parent as ViewGroup).requestLayout()
                } else {
                    quantity++
                    quantityChangeListener?.onQuantityIncremented(quantity)
                }
            }
        }

        // The listener is still null here, so this first refresh notifies no one.
        refreshQuantityView()
        // Deferred because handler is null until the view is attached, and scheduleCollapse would
        // do nothing.
        post {
            if (collapsibleEnabled.get()) {
                scheduleCollapse()
            }
        }
    }

    /**
     * Schedules a task to set the layout to collapsed state after a delay.
     */
    fun scheduleCollapse() {
        // Removing the pending task first restarts the 3.5 s timer on each call instead of
        // stacking collapses. Nothing is scheduled while detached, disabled or at a non-zero
        // quantity.
        if (collapsibleEnabled.get() && isEnabled && quantity == DEFAULT_INDEX) {
            handler?.removeCallbacks(collapseTask)
            handler?.postDelayed(collapseTask, 3500L)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleCollapse()
    }

    override fun onDetachedFromWindow() {
        handler?.removeCallbacks(collapseTask)
        super.onDetachedFromWindow()
    }

    /**
     * Makes the + - controls visible without collapsing immediately (for user interaction)
     */
    fun showInteractivePlusMinus() {
        if (collapsibleEnabled.get() && isEnabled) {
            mBinding.leftIcon.visibility = View.VISIBLE
            mBinding.emptyText.visibility = View.VISIBLE
            mBinding.rightIcon.visibility = View.VISIBLE
            // Reset the collapse timer when user interacts
            scheduleCollapse()
        }
    }

    /**
     * Sets the quantity change listener.
     * @param listener The listener to be triggered on quantity changes.
     */
    fun setOnQuantityChangeListener(listener: QuantityChangeListener) {
        quantityChangeListener = listener
    }

    /**
     * Refreshes the quantity view and triggers the onQuantityUpdated callback.
     */
    fun refreshQuantityView() {
        mBinding.emptyText.visibility = VISIBLE
        mBinding.emptyText.text = atomicQuantity.get().toString()
        mBinding.root.tag = atomicQuantity.get()

        // This fires on every assignment, even when the value is unchanged.
        quantityChangeListener?.onQuantityUpdated(quantity)

        if (collapsibleEnabled.get()) {
            // Reset the collapse timer when the quantity changes
            scheduleCollapse()
        }
    }

    private fun updateIcons() {
        if (isEnabled) {
            mBinding.leftIcon.setImageResource(R.drawable.icon_add_basket)
            setShadowColor(resolveThemeColor(R.color.button_elevation_color))
        } else {
            if (productNotified != null) {
                if (productNotified!!) {
                    mBinding.leftIcon.setImageResource(R.drawable.notification_on_drawable)
                } else {
                    mBinding.leftIcon.setImageResource(R.drawable.notification_off_drawable)
                }
            } else {
                mBinding.leftIcon.setImageResource(R.drawable.icon_add_inactive_basket)
            }
            setShadowColor(resolveThemeColor(R.color.button_elevation_color))
        }
    }

    private fun updateRemoveIcon() {
        if (quantity <= removeThreshold) {
            mBinding.rightIcon.setImageResource(if (isEnabled) R.drawable.alert_icon_badge else R.drawable.alert_icon_inactive_badge)
        } else {
            mBinding.rightIcon.setImageResource(if (isEnabled) R.drawable.icon_remove_basket else R.drawable.icon_remove_inactive_basket)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateIcons()
    }

    fun setProductNotified(notified: Boolean) {
        productNotified = notified
    }

    /**
     * Sets the maximum quantity limit.
     * @param maximum The maximum allowed quantity.
     */
    fun setMaximumQuantityLimit(maximum: Int) {
        // The quantity is clamped before the new limit is stored. For quantity 7 and maximum 5,
        // the listener gets onMaximumReached(5) and then onQuantityUpdated(5) from the refresh.
        val currentQuantity = atomicQuantity.get()
        if (currentQuantity > maximum) {
            atomicQuantity.set(maximum)
            quantityChangeListener?.onMaximumReached(atomicQuantity.get())
            refreshQuantityView()
        }
        maximumQuantityLimit = maximum
    }

    /**
     * Sets the minimum quantity limit.
     * @param minimum The minimum allowed quantity.
     */
    @JvmName("setMinimumQuantityLimitFunction")
    fun setMinimumQuantityLimit(minimum: Int) {
        // Same order as the maximum: for quantity 0 and minimum 2, the calls are
        // onMinimumReached(2) and then onQuantityUpdated(2).
        val currentQuantity = atomicQuantity.get()
        if (currentQuantity < minimum) {
            atomicQuantity.set(minimum)
            quantityChangeListener?.onMinimumReached(atomicQuantity.get())
            refreshQuantityView()
        }
        minimumQuantityLimit = minimum
    }

    /**
     * Resets the maximum and minimum quantity limits to their default values.
     */
    fun resetLimits() {
        // The current quantity is left as it is, even if it lay outside the old limits.
        maximumQuantityLimit = Int.MAX_VALUE
        minimumQuantityLimit = DEFAULT_INDEX
    }

    /**
     * Debounces an action by delaying its execution until the specified delay has passed.
     * @param delayMillis The delay time in milliseconds.
     * @param scope The coroutine scope to launch the delayed action.
     * @param action The action to be executed after the delay.
     */
    fun debounceAction(
        delayMillis: Long, scope: CoroutineScope, action: () -> Unit
    ) {
        // Cancelling the previous job means only the last action of a burst runs. That is once
        // delayMillis passes with no further call.
        debounce?.cancel()
        debounce = scope.launch {
            delay(delayMillis)
            action()
        }
    }

    /**
     * Sets the visibility of the add and remove buttons, the quantity text and the progress bar
     * based on the collapsed state.
     * @param collapsed True to collapse the layout, false to expand.
     */
    fun setCollapsed(collapsed: Boolean) {
        // At zero, collapsed shows only the add button. Expanded hides it and shows remove, text
        // and progress bar. A non-zero quantity always shows the controls, whatever the flag.
        val currentQuantity = quantity
        if (currentQuantity == 0) {
            mBinding.leftIcon.visibility = if (collapsed) View.VISIBLE else View.GONE
            mBinding.rightIcon.visibility = if (collapsed) View.GONE else View.VISIBLE
            mBinding.emptyText.visibility = if (collapsed) View.GONE else View.VISIBLE
            mBinding.progressBar.visibility = if (collapsed) View.GONE else View.VISIBLE
        } else {
            mBinding.leftIcon.visibility = View.VISIBLE
            mBinding.rightIcon.visibility = View.VISIBLE
            mBinding.emptyText.visibility = View.VISIBLE
            mBinding.progressBar.visibility = View.GONE
        }
    }

    enum class Orientation(var value: Int) {
        HORIZONTAL(0),
        VERTICAL(1);

        companion object {
            /**
             * Any value other than 1 maps to HORIZONTAL, so unexpected attribute values never
             * throw.
             */
            fun fromValue(value: Int): Orientation = if (value == 1) VERTICAL else HORIZONTAL
        }
    }

    enum class PickerSize(var value: Int) {
        NORMAL(0),
        MINI(1);

        companion object {
            /**
             * Any value other than 1 maps to NORMAL.
             */
            fun fromValue(value: Int): PickerSize = if (value == 1) MINI else NORMAL
        }
    }

    /**
     * Interface for handling quantity changes.
     */
    interface QuantityChangeListener {
        fun onMinimumReached(currentQuantity: Int)
        fun onMaximumReached(currentQuantity: Int)
        fun onQuantityIncremented(newQuantity: Int)
        fun onQuantityUpdated(newQuantity: Int)
    }
}
