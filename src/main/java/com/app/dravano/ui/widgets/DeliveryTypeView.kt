/*
 * Shows a delivery-type animation inside a clickable frame. setSelfDelivery sets the binding's
 * playing flag and picks one of two raw animations, and playAnimationIfIdle starts it. Removing
 * this view from the window or removing a child stops it.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import app.databinding.LottieFrameBinding
import app.dairy.nutrition.ViewClickHandler

class DeliveryTypeView : LinearLayout {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    lateinit var binding: LottieFrameBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupBinding()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupBinding()
    }

    private fun setupBinding() {
        // Inflated with attachToParent false and then added with addView, so the root becomes this
        // layout's child once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_delivery_type_view, this, false)
        addView(binding.root)
        binding.frame.setOnClickListener(ViewClickHandler(this))
    }

    fun playAnimationIfIdle() {
        with(binding.animationView) {
            if (!isAnimating) {
                playAnimation()
            }
        }
    }

    fun stopAnimation() {
        // Progress is moved to the end before cancelling, so the view rests on the last frame and
        // not where playback stopped.
        binding.animationView.setProgress(1f)
        binding.animationView.cancelAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onViewRemoved(child: View?) {
        stopAnimation()
        super.onViewRemoved(child)
    }

    fun setSelfDelivery(selfDelivery: Boolean) {
        binding.setPlaying(selfDelivery)
        if (selfDelivery) {
            binding.animationView.setAnimation(R.raw.self_pickup)
        } else {
            binding.animationView.setAnimation(R.raw.arrow_1rps)
        }
    }
}
