/*
 * Routes focus changes from six kinds of owner through one listener, with each public constructor
 * fixing a type code for its owner class. onFocusChange casts the owner back by that code. Phone
 * inputs recolour their shadow, the custom input also updates its hint, colours and password
 * error, the detail sheets show special instructions and scroll to them, and the search view moves
 * its text and clear button.
 */
package app.gift.listing

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.cardinput.PhoneEntryFragment
import app.colors.getThemeColor
import app.dravano.extensions.setShadowColor
import app.dravano.extensions.showKeyboard
import app.menu.ProductDetailSheet
import app.util.TextViewUtils
import com.app.dravano.R
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment
import com.app.dravano.onboarding.widget.CustomInputView
import com.app.dravano.v2.widget.SuggestionSearchView

// type selects which kind of owner this listener serves.
class FocusChangeListener private constructor(private val type: Int, private val owner: Any) :
    View.OnFocusChangeListener {

    constructor(owner: GiftProductBottomSheet) : this(0, owner)
    constructor(owner: MobileNumberFragment) : this(1, owner)
    constructor(owner: PhoneEntryFragment) : this(3, owner)
    constructor(owner: CustomInputView) : this(2, owner)
    constructor(owner: ProductDetailSheet) : this(4, owner)
    constructor(owner: SuggestionSearchView) : this(5, owner)

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            // Types 1 and 3 run the same shadow colouring on two different fragment classes.
            1 -> (owner as MobileNumberFragment).run {
                binding.lytMobileNumber.setShadowColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (hasFocus) R.color.edit_text_hint_stroke_focused
                        else R.color.edit_text_hint_stroke_normal
                    )
                )
            }

            2 -> (owner as CustomInputView).binding.run {
                cvContent.setShadowColor(
                    owner.context.getThemeColor(
                        if (hasFocus) R.color.edit_text_hint_stroke_focused
                        else R.color.edit_text_hint_stroke_normal
                    )
                )
                // The hint shows when there is text, or when a hint exists and the field has
                // focus, and only if isHintAlwaysVisible is false; for example empty text, hint
                // "Name", focused gives visible.
                tvHint.isVisible =
                    (inputField.text.toString().isNotEmpty() || (owner.getHint().isNullOrEmpty() || hasFocus.not()).not()) && owner.isHintAlwaysVisible.not()
                if (hasFocus) {
                    owner.inputField.showKeyboard()
                    inputField.hint = null
                    // A value of -1 or below means no colour is applied.
                    owner.errorBackgroundResId.takeIf { it > -1 }?.let {
                        TextViewUtils.setHintTextColor(inputField, it)
                    }
                } else {
                    if (owner.text.isNullOrBlank()) owner.endIconResId.takeIf { it > -1 }
                        ?.let { TextViewUtils.setHintTextColor(inputField, it) }
                    inputField.hint = owner.getHint()
                    // An empty secure field that loses focus while isFocusedState is set only
                    // clears that flag; the password error appears on a later loss of focus.
                    if (owner.isSecure && owner.text.isNullOrEmpty()) {
                        if (owner.isFocusedState) owner.isFocusedState = false
                        else owner.setError(owner.context.getString(R.string.password_mandatory_message))
                    }
                }
                // The owner's own callback runs last, after the hint and error state are updated.
                owner.focusChangeListener?.invoke(hasFocus)
            }

            3 -> (owner as PhoneEntryFragment).run {
                binding.lytMobileNumber.setShadowColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (hasFocus) R.color.edit_text_hint_stroke_focused
                        else R.color.edit_text_hint_stroke_normal
                    )
                )
            }

            4 -> {
                (owner as ProductDetailSheet).run {
                    if (hasFocus) {
                        mBinding.viewSpecialInstructions.visibility = View.VISIBLE
                        // Posted so the scroll runs after the now-visible instructions view has
                        // been laid out.
                        mBinding.scrollView.post { mBinding.scrollView.fullScroll(View.FOCUS_DOWN) }
                    } else {
                        mBinding.viewSpecialInstructions.visibility = View.GONE
                    }
                }
            }

            5 -> (owner as SuggestionSearchView).run {
                binding.button.isVisible =
                    hasFocus && displayClearButtonOnFocus
                binding.text.gravity =
                    if (hasFocus) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
                onFocusChange?.invoke(searchText, hasFocus)
                this.searchHint = searchHint
            }

            else -> (owner as GiftProductBottomSheet).run {
                if (hasFocus) {
                    mBinding.viewSpecialInstructions.visibility = View.VISIBLE
                    // Type 1 of ScrollRunnable scrolls the scroll view to its bottom, matching the
                    // ProductDetailSheet branch.
                    mBinding.scrollView.post(ScrollRunnable(this, 1))
                } else {
                    mBinding.viewSpecialInstructions.visibility = View.GONE
                }
            }
        }
    }
}
