/*
 * A custom MaterialToolbar that inflates its own layout, takes its title from the FantasyToolBar
 * styled attribute and shows it in footerView. Taps on the booster button, avatar image and info
 * button are each forwarded to selectionListener as a fixed FantasyActionEvent. Screen state comes
 * in through the static companion setState, which toggles the booster and info views and binds the
 * booster image and text.
 */
package com.app.dravano.fantasy.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.app.dravano.R
import com.google.android.material.appbar.MaterialToolbar
import app.databinding.ImageListBinding2
import fantasy.FantasyActionEvent
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import app.dashboard3.ImageViewBinder

class FantasyToolBar(context: Context, attrs: AttributeSet?) : MaterialToolbar(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this toolbar.
     */
    private val binding: ImageListBinding2 =
        ImageListBinding2.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the title instead of the Toolbar's own title.
     */
    private var currentTitle: String? = null
    /**
     * While this is null, taps on the toolbar views do nothing.
     */
    var selectionListener: ((FantasyActionEvent) -> Unit)? = null
    // The same listener under the name the shared click dispatcher uses.
    var onActionClick: ((FantasyActionEvent) -> Unit)?
        get() = selectionListener
        set(value) { selectionListener = value }
    // The fantasy screen's handler of toolbar navigation (back, help, currency icon).
    var onItemTap: ((com.app.dravano.fantasy.presentation.model.FantasyToolBarAction) -> Unit)? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FantasyToolBar, DEFAULT_STYLE_INDEX, 0
        )

        // Recycling happens in finally, so the TypedArray is released even if reading it throws.
        try {
            val title = attributes.getString(0)
            setTitle(title)
        } finally {
            attributes.recycle()
        }

        binding.footerView.setText(currentTitle)
        // Each listener sends one fixed event: the info button sends OnBackClickEvent.
        binding.boosterBtn.setOnClickListener {
            selectionListener?.invoke(FantasyActionEvent.OnBoosterClickEvent)
        }
        binding.imageView.setOnClickListener {
            selectionListener?.invoke(FantasyActionEvent.OnSelectedAvatar)
        }
        binding.infoBtn.setOnClickListener {
            selectionListener?.invoke(FantasyActionEvent.OnBackClickEvent)
        }
    }

    private fun setState(state: FantasyToolbarState) {
        val isBooster = state is FantasyToolbarState.BoosterLoadedState
        binding.pepsiImage.isVisible = isBooster
        binding.boosterBtn.isVisible = isBooster
        // isInvisible keeps the button's space in the layout, unlike isVisible, which removes it.
        binding.infoBtn.isInvisible =
            state is FantasyToolbarState.ClosedState || state is FantasyToolbarState.ResultState

        // Must run before the pepsiImage check below, which reads the new currentTitle.
        setTitle(state.title)

        if (state is FantasyToolbarState.BoosterLoadedState) {
            // Overrides the earlier visibility: a booster state with a null image or null text
            // still hides the button.
            binding.boosterBtn.isVisible = state.boosterImage != null && state.boosterText != null

            // With a null image the view keeps whatever image it showed before.
            state.boosterImage?.let { img ->
                ImageViewBinder.bindImage(
                    binding.boosterImg, "binding.boosterImg", R.drawable.ic_missing_boosters,
                    binding.boosterImg, img, false, 4
                )
            }
            binding.labelView.setText(state.boosterText)
            // Overrides the earlier isBooster rule, so a booster state with a blank title hides
            // pepsiImage.
            binding.pepsiImage.isVisible = !currentTitle.isNullOrBlank()
        } else {
            binding.boosterBtn.isVisible = false
        }
    }

    companion object {
        const val DEFAULT_STYLE_INDEX = 0

        /**
         * Gives callers outside the class a static way to reach the private instance setState.
         */
        @JvmStatic
        fun setState(toolbar: FantasyToolBar, state: FantasyToolbarState) {
            toolbar.setState(state)
        }
    }

    override fun getTitle(): String? {
        return currentTitle
    }

    /**
     * Changes only currentTitle and footerView, not the Toolbar's built-in title.
     */
    fun setTitle(title: String?) {
        currentTitle = title
        binding.footerView.setText(currentTitle)
    }
}
