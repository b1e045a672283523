/*
 * A compound text field with a hint label, an error label, an optional action button and an end
 * icon. The constructor inflates the layout, adds it as a child and copies the XML attributes into
 * fields. onFinishInflate then applies those fields to the views and wires listeners, so the
 * fields only take effect when the view comes from XML. Typing clears the error, focus changes are
 * reported to focusChangeListener only when they really change, and the selection action bar can
 * be blocked. The text and error properties wrap the matching get and set functions.
 */
package com.app.dravano.onboarding.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import app.databinding.BaseCardFormBinding
import app.extensions.drawableEnd
import com.app.dravano.R
import logging.AppLogger

class CustomInputView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Inflated with no parent and added to this layout in init.
     */
    val binding: BaseCardFormBinding =
        BaseCardFormBinding.inflate(LayoutInflater.from(context), null, false)

    private var hintText: String? = null
    private var errorText: String? = null
    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    var isSecure: Boolean = false
    private var maxLength: Int = 250
    private var isSelectionDisabled = false
    var isHintAlwaysVisible = false
    var isDisabled = false
    private var actionButtonText: String? = null

    val inputField: AppCompatEditText by lazy { binding.inputField }
    val endIcon: ImageView by lazy { binding.ivEnd }
    val actionButton: Button by lazy { binding.btnAction }
    /**
     * A value of -1 marks "no resource"; onFinishInflate applies the action icon only when it is
     * above -1.
     */
    private var actionIconResId: Int = -1
    var endIconResId = -1
    var errorBackgroundResId = -1

    /**
     * The last focus state reported, so the listener fires once per real change.
     */
    var isFocusedState: Boolean = false
    var focusChangeListener: ((Boolean) -> Unit)? = null

    init {
        addView(binding.root)
        // Passing 0 for both default style arguments means no theme default style is applied.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomInputView, DEFAULT_VALUE, DEFAULT_VALUE
        )
        // Any read failure is logged and the remaining attributes keep their defaults; recycle
        // runs in every case.
        try {
            hintText = typedArray.getString(R.styleable.CustomInputView_inputHint)
            errorText = typedArray.getString(R.styleable.CustomInputView_errorText)
            inputType = typedArray.getInt(R.styleable.CustomInputView_inputType, InputType.TYPE_CLASS_TEXT)
            maxLength = typedArray.getInt(R.styleable.CustomInputView_maxLength, maxLength)
            isSecure = typedArray.getBoolean(R.styleable.CustomInputView_isSecure, false)
            isSelectionDisabled = typedArray.getBoolean(R.styleable.CustomInputView_disableSelection, false)
            isHintAlwaysVisible = typedArray.getBoolean(R.styleable.CustomInputView_isHintAlwaysVisible, false)
            isDisabled = typedArray.getBoolean(R.styleable.CustomInputView_isInputDisabled, false)
            // Blank button text counts as none, so the button keeps its layout visibility.
            actionButtonText = typedArray.getString(R.styleable.CustomInputView_actionButtonText)?.takeIf { it.isNotBlank() }
            actionIconResId = typedArray.getResourceId(R.styleable.CustomInputView_actionIcon, -1)
            errorBackgroundResId =
                typedArray.getResourceId(R.styleable.CustomInputView_errorStateBackground, -1)
            endIconResId = typedArray.getResourceId(R.styleable.CustomInputView_endIcon, -1)
        } catch (e: Exception) {
            AppLogger.e(e)
        } finally {
            typedArray.recycle()
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        setHint(hintText)
        setError(errorText)
        binding.btnAction.isEnabled = !isDisabled
        // The field's own hint repeats the hint label's text, so both show the same words.
        inputField.hint = getHint()
        inputField.inputType = inputType
        // Replaces any existing filters; with the default of 250, pasted text beyond 250
        // characters is cut off.
        inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        inputField.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            setError(null)
        })
        inputField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tvHint.isVisible = !isHintAlwaysVisible
            if (hasFocus != isFocusedState) {
                isFocusedState = hasFocus
                focusChangeListener?.invoke(hasFocus)
            }
        }
        inputField.setOnClickListener { inputField.requestFocus() }
        // Returning false from onCreateActionMode keeps the copy and paste bar from opening.
        inputField.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return !isSelectionDisabled
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return !isSelectionDisabled
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return !isSelectionDisabled
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
        actionButtonText?.let {
            binding.btnAction.isVisible = true
            binding.btnAction.text = it
        }
        actionIconResId.takeIf { it > -1 }?.let { binding.btnAction.drawableEnd(it) }
    }

    /**
     * Renamed because the focusChangeListener property already generates a JVM setter with the
     * same name and signature.
     */
    @JvmName("setFocusChangeListenerFunction")
    fun setFocusChangeListener(focusChangeListener: (Boolean) -> Unit) {
        this.focusChangeListener = focusChangeListener
    }

    fun setDrawableEndResource(drawableResId: Int) {
        binding.ivEnd.isVisible = true
        binding.ivEnd.setImageResource(drawableResId)
    }

    fun setSelection(position: Int) {
        // Posted, so it runs after an earlier posted setText and applies to the new text.
        binding.inputField.post { binding.inputField.setSelection(position) }
    }

    fun setErrorBackground(@DrawableRes drawableRes: Int) {
        getError()
        binding.formLayout.setBackgroundResource(drawableRes)
    }

    fun getError() = binding.tvError.text.toString()

    fun getHint() = binding.tvHint.text.toString()

    fun setError(value: String?) {
        binding.tvError.text = value
        // Invisible rather than gone, so the layout does not shift. The border is reset each time,
        // so typing replaces any error background.
        binding.tvError.isInvisible = value.isNullOrEmpty()
        binding.formLayout.setBackgroundResource(R.drawable.big_blue_border_drawable)
    }

    fun setHint(value: String?) {
        binding.tvHint.text = value
        // The hint label shows only when it has text, the field has focus and isHintAlwaysVisible
        // is false.
        binding.tvHint.isVisible = value.isNullOrEmpty().not() && binding.inputField.hasFocus() && isHintAlwaysVisible.not()
    }

    fun setText(value: String?) {
        // The text is set on a later frame, but the hint label is updated at once.
        inputField.post { inputField.setText(value) }
        if (!binding.tvHint.isVisible) {
            binding.tvHint.isVisible = isHintAlwaysVisible.not()
        }
    }

    fun getText() = binding.inputField.text?.toString()

    /** The typed text and the error label, for callers that use them as properties. */
    var text: String?
        @JvmName("textValue") get() = getText()
        @JvmName("updateText") set(value) = setText(value)

    var error: String?
        @JvmName("errorValue") get() = getError()
        @JvmName("updateError") set(value) = setError(value)

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
