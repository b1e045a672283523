/*
 * Wraps an EditText declared inside this layout in XML with a label, a card frame, a
 * password-toggle checkbox and an error line, all inflated from AbstractItemBinding. The
 * constructor only reads styled attributes into fields. onFinishInflate then pulls the first
 * EditText child out of this view, adds it to the binding's root layout and applies those stored
 * values. Focus changes recolor the card shadow, using ambientShadowColor while the field is
 * focused and enabled. Setting error text swaps the root background to an error drawable, and any
 * text edit clears the error again and decides whether the toggle checkbox shows.
 */
package com.app.dravano.core.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.app.dravano.R
import app.databinding.AbstractItemBinding
import app.dravano.extensions.resolveThemeColor
import app.cart.ui.CheckedChangeListener
import logging.AppLogger
import viewextensions.colorFromResource
import app.dravano.extensions.setShadowColor

class AppTextInputLayout : LinearLayout, View.OnFocusChangeListener {

	/**
	 * Holds the title, subtitle, card, checkbox, root and content views; it is assigned once in
	 * the constructor, before anything reads it.
	 */
	private val binding: AbstractItemBinding
	// attributes
	private var label: String? = null

	@ColorInt
	private var labelColor: Int? = null
	/**
	 * Read once from XML; afterTextChanged uses it to decide whether the toggle is visible,
	 * treating null as false.
	 */
	private var passwordToggleEnabled: Boolean? = null
	private var passwordToggleDrawable: Drawable? = null
	private var errorText: String? = null

	@ColorInt
	private var errorTextColor: Int? = null
	private var errorDrawable: Drawable? = null

	@ColorInt
	private var ambientShadowColor: Int? = null

	@ColorInt
	private var backgroundColor: Int? = null
	private var editTextBackground: Drawable? = null


	private var cardElevation = 0f
	private var cardRadius = 0f

	@ColorInt
	private var cardBackgroundColor: Int? = null

	/**
	 * Fallback shadow color used when the field is unfocused or disabled, or when
	 * ambientShadowColor is null; it is resolved from the context on every read.
	 */
	@get:ColorInt
	private val cardShadow: Int
		get() = ContextCompat.getColor(context, 2131099717)

	@get:ColorInt
	private val transparentColor: Int
		get() = ContextCompat.getColor(context, R.color.dp_color)


	/**
	 * This two-argument constructor is the only one, so the view can be created through XML
	 * inflation but not from a context alone.
	 */
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
		val inflater = LayoutInflater.from(context)
		// The inflated views are added as children here, before the XML-declared children that
		// onFinishInflate later searches.
		binding = AbstractItemBinding.inflate(inflater,this,true)


		orientation = VERTICAL
		// The BOUNDS outline lets this view cast its elevation shadow from its rectangular bounds.
		outlineProvider = ViewOutlineProvider.BOUNDS

		val styledAttributes: TypedArray = context.theme.obtainStyledAttributes(
				attrs,
				R.styleable.AppTextInputLayout,
				0,
				0
		)
		// Any failure while reading is logged. Fields not yet assigned keep null or their initial
		// values, so later steps must tolerate nulls.
		try {

			label = styledAttributes.getString(R.styleable.AppTextInputLayout_label)
			labelColor = styledAttributes.getColor(R.styleable.AppTextInputLayout_labelTextColor, ContextCompat.getColor(getContext(), 2131099692))
			passwordToggleEnabled = styledAttributes.getBoolean(R.styleable.AppTextInputLayout_passwordToggleEnabled, false)
			passwordToggleDrawable = styledAttributes.getDrawable(R.styleable.AppTextInputLayout_passwordToggleDrawable)?:
															ContextCompat.getDrawable(getContext(), R.drawable.ic_password_toggle_drawable)

			errorText = styledAttributes.getString(R.styleable.AppTextInputLayout_errorText)
			errorTextColor = styledAttributes.getColor(R.styleable.AppTextInputLayout_errorTextColor, resolveThemeColor(R.color.rose))
			errorDrawable = styledAttributes.getDrawable(R.styleable.AppTextInputLayout_errorDrawable)?:
							ContextCompat.getDrawable(getContext(), R.drawable.ic_warning_red_24dp)

			ambientShadowColor = styledAttributes.getColor(R.styleable.AppTextInputLayout_ambientShadowColor, resolveThemeColor(R.color.shadow_color))


			backgroundColor = styledAttributes.getColor(R.styleable.AppTextInputLayout_backgroundColor, resolveThemeColor(R.color.dp_color))


			editTextBackground = styledAttributes.getDrawable(R.styleable.AppTextInputLayout_editTextBackground)?:ContextCompat.getDrawable(getContext(), R.drawable.card_view_background)


			// Dimensions are returned in pixels, and each one falls back to a dimen resource when
			// the attribute is absent.
			cardElevation = styledAttributes.getDimension(R.styleable.AppTextInputLayout_elevation, resources.getDimension(R.dimen.card_elevation_dimen))
			cardRadius = styledAttributes.getDimension(R.styleable.AppTextInputLayout_cardRadius, resources.getDimension(R.dimen.card_radius))
			cardBackgroundColor = styledAttributes.getColor(R.styleable.AppTextInputLayout_cardBackgroundColor, resolveThemeColor(R.color.white))

		} catch (e: Exception) {
			AppLogger.errorLogger.logException(e)
		} finally {
			// recycle in finally releases the TypedArray even when a read throws; the array must
			// not be used afterwards.
			styledAttributes.recycle()
		}


	}

	/**
	 * When the XML declares no EditText child, nothing below runs and the binding keeps its
	 * inflated defaults.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()
		// Only the first EditText child is moved; any other EditText stays where the XML placed
		// it.
		val editText: EditText? = children.find { it is EditText } as? EditText
		if (editText != null) {
			// Remove EditText from layout to place it in the new layout
			removeView(editText)

			// setup edit text

			setupEditText(editText)
			// This view receives the moved field's focus events, which drive the card shadow in
			// onFocusChange.
			editText.onFocusChangeListener = this
			setLabel(label)
			labelColor?.let { binding.titleText.setTextColor(it) }

			// The checkbox's visibility is not set here; afterTextChanged sets it on the first
			// edit.
			setPasswordToggleDrawable(passwordToggleDrawable)
			setErrorText(errorText)
			errorTextColor?.let { binding.subtitleText.setTextColor(it) }
			setErrorDrawable(errorDrawable)
			setAmbientShadowColor(ambientShadowColor)
			backgroundColor?.let { binding.contentLayout.setBackgroundColor(it) }

			binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(editText))


			binding.cardView.cardElevation = cardElevation
			binding.cardView.radius = cardRadius

			// cardBackgroundColor is null only if reading the attributes threw before it was
			// assigned; white is used in that case.
			cardBackgroundColor?.let { binding.cardView.setCardBackgroundColor(it) }
					?: run { binding.cardView.setCardBackgroundColor(binding.cardView.colorFromResource(R.color.white)) }

			(binding.cardView.layoutParams as? LinearLayout.LayoutParams)?.let {
				// Each margin grows by the elevation so the shadow has room: an elevation of 4.0
				// px on an 8 px margin gives 12, and toInt drops any fraction.
				it.bottomMargin = (it.bottomMargin + cardElevation).toInt()
				it.topMargin = (it.topMargin + cardElevation).toInt()
				it.marginStart = (it.marginStart + cardElevation).toInt()
				it.marginEnd = (it.marginEnd + cardElevation).toInt()

				// These values are taken after the increase, so the title and subtitle line up
				// with the card's edges.
				val marginStart = it.marginStart
				val marginEnd = it.marginEnd
				(binding.titleText.layoutParams as? LinearLayout.LayoutParams)?.let { it1 ->
					it1.marginStart = marginStart
					it1.marginEnd = marginEnd

				}
				(binding.subtitleText.layoutParams as? LinearLayout.LayoutParams)?.let { it1 ->
					it1.marginStart = marginStart
					it1.marginEnd = marginEnd

				}
			}

		}
	}

	/**
	 * Called for the EditText's focus changes and directly by setErrorText; the view argument is
	 * not used.
	 */
	override fun onFocusChange(
		view: View?,
		hasFocus: Boolean
	) {
		if (hasFocus && isEnabled)
			binding.cardView.setShadowColor(ambientShadowColor?: this.cardShadow)
		else
			binding.cardView.setShadowColor(this.cardShadow)

	}

	/**
	 * Only stores the color; it becomes visible at the next onFocusChange, not immediately.
	 */
	fun setAmbientShadowColor(r: Int?) {
		ambientShadowColor = r
	}

	/**
	 * Overrides View's method so the color goes to the content layout instead of this view itself.
	 */
	override fun setBackgroundColor(@ColorInt i: Int) {
		binding.contentLayout.setBackgroundColor(i)
	}

	/**
	 * Replaces the root background at once, but clearing an error later restores
	 * editTextBackground, not this drawable.
	 */
	fun setEditTextBackground(@DrawableRes i: Int) {
		binding.rootLayout.background = ContextCompat.getDrawable(context,i)
	}

	/**
	 * Margins added in onFinishInflate were based on the XML elevation and are not recalculated
	 * here.
	 */
	fun setEditTextElevation(f: Float) {
		binding.cardView.elevation = f
	}

	fun setError(errorText: String?) {
		setErrorText(errorText)
	}

	/**
	 * Null and empty input both hide the subtitle and restore the normal background.
	 */
	fun setErrorText(s: String?) {
		val text = s ?: ""
		val tvErrorText = binding.subtitleText
		tvErrorText.isVisible = text.isNotEmpty()
		val rootLayout = binding.rootLayout
		// Non-empty text, for example "Required", makes the subtitle visible and puts the error
		// drawable behind the field.
		if (text.isNotEmpty()) {
			rootLayout.background = ContextCompat.getDrawable(
				rootLayout.context,
				R.drawable.card_view_background_error
			)
		} else {
			rootLayout.background = editTextBackground ?:
				ContextCompat.getDrawable(rootLayout.context, R.drawable.card_view_background)
			// Reapplies the shadow after the background is reset, using the root layout's own
			// focus state.
			onFocusChange(rootLayout,rootLayout.hasFocus())
		}
		tvErrorText.text = text
	}

	fun setErrorTextColor(@ColorRes i: Int) {
		binding.subtitleText.setTextColor(ContextCompat.getColor(context, i))
	}

	fun setLabel(s: String?) {
		val text = s ?: ""
		val tvLabel = binding.titleText
		tvLabel.isVisible = text.isNotEmpty()
		tvLabel.text = text
	}

	fun setLabelTextColor(@ColorRes i: Int) {
		binding.titleText.setTextColor(ContextCompat.getColor(context, i))
	}

	/**
	 * A null drawable clears the checkbox's button image.
	 */
	fun setPasswordToggleDrawable(drawable: Drawable?) {
		binding.checkBox.buttonDrawable = drawable
	}

	/**
	 * Changes visibility only; the next text edit recomputes it from the XML attribute and
	 * overrides this call.
	 */
	fun setPasswordToggleEnabled(enabled: Boolean) {
		binding.checkBox.isVisible = enabled
	}

	/**
	 * Draws the drawable at its intrinsic size at the start of the error line; null removes it.
	 */
	private fun setErrorDrawable(errorDrawable: Drawable?){
		binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(errorDrawable,null,null,null)
	}

	@SuppressLint("ResourceType")
	private fun setupEditText(editText: EditText) {
		val constraintLayout = binding.rootLayout
		constraintLayout.addView(editText)
		editText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(constraintLayout.context,
			R.color.dp_color))


		setupEditTextConstraints(editText)
		// Zero elevation keeps the EditText from casting its own shadow inside the card.
		editText.elevation = 0f

		editText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {
			}

			// Every edit clears any error shown, so an error set through setError disappears as
			// soon as the user types. The toggle shows only when it is enabled in XML and the text
			// is non-empty.
			override fun afterTextChanged(s: Editable?) {
				setErrorText(null)
				binding.checkBox.isVisible = (passwordToggleEnabled?: false) && s.toString().isNotEmpty()
			}
		})

		constraintLayout.invalidate()
	}

	/**
	 * A width of 0 with start and end constraints makes the field span from the root's start to
	 * the checkbox's start, centered vertically in the root.
	 */
	private fun setupEditTextConstraints(editText: EditText) {
		val params = editText.layoutParams as? ConstraintLayout.LayoutParams
		// Params of any other type leave the EditText's layout untouched.
		if (params != null) {
			params.topToTop = binding.rootLayout.id
			params.bottomToBottom = binding.rootLayout.id
			params.endToStart = binding.checkBox.id
			params.startToStart = binding.rootLayout.id
			params.width = 0

			editText.layoutParams = params

		}
	}

    /**
     * Reads back the subtitle text; it is empty when no error is set, because setErrorText stores
     * "" for null.
     */
    fun getError() : String= binding.subtitleText.text.toString()

	companion object{
		const val defaultValue: Int=0
	}

}
