/*
 * After every edit, clears the input view's error if one is shown. While its action button is
 * visible and the view is disabled, it also enables the button only for non-blank text.
 */
package yc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.dravano.onboarding.widget.CustomInputView

class InputTextWatcher(val view: CustomInputView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if(view.getError().isNotEmpty()){
            view.setError(null)
        }
        if(view.binding.btnAction.visibility==View.VISIBLE && view.isDisabled){
            // For example, text of only spaces keeps the button disabled.
            view.binding.btnAction.isEnabled = !view.getText().isNullOrBlank()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
