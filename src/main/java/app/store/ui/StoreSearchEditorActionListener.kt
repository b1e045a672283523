/*
 * Runs a search when the keyboard's search action fires. It hides the keyboard, submits with true
 * and returns true to consume the event. Every other action returns false, so the text view's
 * default handling still applies.
 */
package app.store.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.dravano.extensions.hideKeyboard
import com.app.dravano.v2.ui.store.StoreSearchFragment

class StoreSearchEditorActionListener(
    private val fragment: StoreSearchFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        textView: TextView,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.mToolbarBinding.searchView.searchInputText.hideKeyboard()
            fragment.submitSearch(true)
            return true
        }
        return false
    }
}
