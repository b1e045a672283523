/*
 * Inflates its bound layout and plays entrance animations once, on construction. The badge icon
 * grows from 30% scale while sliding up 100px. The title, subtitle and icon views slide in from
 * 250px to the right, each with its own duration and interpolator. Calling startEntranceAnimations
 * again replays every animation from its start values.
 */
package com.app.dravano.v2.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.GroupTextBinding2

class CartView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {


	/**
	 * With attachToParent set to true, the inflated views become children of this
	 * ConstraintLayout.
	 */
	internal val binding = GroupTextBinding2.inflate(LayoutInflater.from(context), this, true)
	private val scaleDuration = 330L
	private val listDuration = 357L
	private val totalsDuration = 495L
	private val linearInterpolator = LinearInterpolator()
	private val accelerateInterpolator = AccelerateDecelerateInterpolator()


	init {
		// Runs in the constructor, so the animations begin as soon as the view is created.
		startEntranceAnimations()


	}

	fun startEntranceAnimations() {
		// The animated property is chosen by name, taken from View's static Property objects.
		val scaleXAnimator = ObjectAnimator.ofFloat(binding.badgeIcon, SCALE_X.name, 0.3f, 1f)
			.apply { duration = scaleDuration }
		val scaleYAnimator = ObjectAnimator.ofFloat(binding.badgeIcon, SCALE_Y.name, 0.3f, 1f)
			.apply { duration = scaleDuration }
		val translateYAnimator = ObjectAnimator.ofFloat(binding.badgeIcon, TRANSLATION_Y.name, 100f, 0f)
			.apply { duration = scaleDuration }

		// The interpolator set on the AnimatorSet applies to all three child animators, and all
		// three share scaleDuration.
		AnimatorSet()
		.apply { interpolator = accelerateInterpolator }.apply() {
			playTogether(scaleXAnimator, scaleYAnimator, translateYAnimator)
		}.start()


		ObjectAnimator.ofFloat( binding.titleView, TRANSLATION_X, 250f, 0f)
			.apply { interpolator = linearInterpolator }
				.apply { duration = totalsDuration }
				.start()

		// Uses a fresh LinearInterpolator and a fixed 550 ms instead of the shared fields.
		ObjectAnimator.ofFloat( binding.subtitleView, TRANSLATION_X, 250f, 0f)
			.apply { interpolator = LinearInterpolator() }
				.apply { duration = 550L }
				.start()

		ObjectAnimator.ofFloat(binding.iconView, TRANSLATION_X, 250f, 0f)
			.apply { interpolator = accelerateInterpolator }
				.apply { duration = listDuration }
				.start()

	}
}
