/*
 * Provides a checkout toolbar that reads its icons, tints, background colour and title from the
 * CheckOutAppBar attributes, falling back to built-in resources. It applies them once in init,
 * after inflating the toolbar header into itself. bind then sends taps on the delete, back and
 * address controls to one callback and follows a LiveData of CheckoutWidgetStep, so each step
 * switches which controls are shown. The colour properties are only read in init, so assigning
 * them later does not restyle views that are already drawn.
 */
package com.app.dravano.checkout.presentation.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cart.ui.CheckoutEvent
import com.app.dravano.R
import com.google.android.material.appbar.AppBarLayout
import app.databinding.ToolbarHeaderBinding

class CheckoutAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    @ColorInt
    var titleColor = ContextCompat.getColor(context, R.color.textColorPrimary)

    private val binding: ToolbarHeaderBinding
    private var title: String? = null

    @ColorInt
    var deleteTint = ContextCompat.getColor(context, R.color.faintOrange)

    @ColorInt
    var backTint = ContextCompat.getColor(context, R.color.faintOrange)

    @ColorInt
    var addressTint = ContextCompat.getColor(context, R.color.textColorPrimary)

    @DrawableRes
    val deleteIconResId: Int

    @DrawableRes
    val backIconResId: Int

    @DrawableRes
    val addressIconResId: Int

    @ColorInt
    var appBarBackgroundColor = ContextCompat.getColor(context, R.color.whiteFirstShade)

    init {
        // Both the default style attribute and the default style resource are 0, so values come
        // only from the XML attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CheckOutAppBar,
            0,
            0
        )
        try {
            val titleIconResId = typedArray.getResourceId(
                R.styleable.CheckOutAppBar_titleIcon,
                R.drawable.ic_delivery
            )

            deleteIconResId = typedArray.getResourceId(
                R.styleable.CheckOutAppBar_deleteCartIcon,
                R.drawable.ic_delete

            )

            backIconResId = typedArray.getResourceId(
                R.styleable.CheckOutAppBar_backIcon,
                R.drawable.ic_back
            )

            addressIconResId = typedArray.getResourceId(
                R.styleable.CheckOutAppBar_addressIcon, R.drawable.ic_location
            )

            // Each color lookup passes the current property value as its default, so a missing
            // attribute keeps the colour resource set in the declaration.
            titleColor = typedArray.getColor(
                R.styleable.CheckOutAppBar_titleTint,
                titleColor
            )

            deleteTint = typedArray.getColor(
                R.styleable.CheckOutAppBar_deleteCartTint,
                deleteTint
            )

            backTint = typedArray.getColor(
                R.styleable.CheckOutAppBar_backTint,
                backTint
            )
            addressTint = typedArray.getColor(
                R.styleable.CheckOutAppBar_addressTint,
                addressTint
            )
            appBarBackgroundColor = typedArray.getColor(
                R.styleable.CheckOutAppBar_appBarBackgroundColor,
                appBarBackgroundColor
            )
            // getString gives null when cartTitle is absent, which leaves the title text empty.
            title = typedArray.getString(R.styleable.CheckOutAppBar_cartTitle)
        } finally {
            // Recycled in finally so the TypedArray is released even when a lookup throws.
            typedArray.recycle()
        }
        // Inflated with attachToRoot true, so the header becomes a child of this AppBarLayout; the
        // later steps style that inflated header.
        binding = ToolbarHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        binding.toolbar.setBackgroundColor(appBarBackgroundColor)
        binding.backButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                backIconResId,
                context.theme
            )
        )
        // Tints the back icon with backTint, so an icon from a custom drawable still takes the
        // configured colour.
        binding.backButton.setColorFilter(backTint)
        binding.deleteCartButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                deleteIconResId,
                context.theme
            )
        )
        binding.deleteCartButton.setColorFilter(deleteTint)
        binding.addressPicker.iconImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                addressIconResId,
                context.theme
            )
        )
        binding.addressPicker.iconImage.setColorFilter(addressTint)
        binding.tvTitle.text = title
    }


    /**
     * isInvisible keeps a control's space, while isVisible false removes it. SAVE_CART_DETAILS
     * shows back, title and delete and hides the address picker. CHECKOUT shows back and the
     * address picker. ACTIVE_CART shows delete and the address picker. Any other step, such as
     * SAVED_CART, shows only the address picker.
     */
    fun setAppBarState(state: CheckoutWidgetStep) {
        with(binding) {
            backButton.isInvisible = state != CheckoutWidgetStep.SAVE_CART_DETAILS && state != CheckoutWidgetStep.CHECKOUT
            addressPicker.root.isVisible = state != CheckoutWidgetStep.SAVE_CART_DETAILS
            tvTitle.isVisible = state == CheckoutWidgetStep.SAVE_CART_DETAILS
            deleteCartButton.isInvisible = !(state == CheckoutWidgetStep.SAVE_CART_DETAILS || state == CheckoutWidgetStep.ACTIVE_CART)
        }
    }


    // The handlers read BackPressed as the delete-cart prompt, Dismiss as leaving and HelpClicked
    // as the address picker (CartEventRouter, SavedCartEventsFunction).
    private fun setClickListeners(onEvent: (CheckoutEvent) -> Unit) {
        binding.deleteCartButton.setOnClickListener { onEvent(CheckoutEvent.BackPressed) }
        binding.backButton.setOnClickListener { onEvent(CheckoutEvent.Dismiss) }
        binding.addressPicker.root.setOnClickListener { onEvent(CheckoutEvent.HelpClicked) }
    }

    /**
     * Fills the address picker's subtitle.
     */
    fun setDeliveryLocation(location: String) {
        binding.addressPicker.subtitleText.text = location
    }

    /**
     * Each call replaces the three click listeners but adds another observer to the state
     * LiveData.
     */
    fun bind(
        lifecycleOwner: LifecycleOwner,
        onEvent: (CheckoutEvent) -> Unit,
        cartCheckoutAppBarState: LiveData<CheckoutWidgetStep>
    ) {
        setClickListeners(onEvent)
        cartCheckoutAppBarState.observe(lifecycleOwner) { setAppBarState(it) }
    }

    /**
     * Replaces the cartTitle attribute's text; the title is shown only in SAVE_CART_DETAILS.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }


}
