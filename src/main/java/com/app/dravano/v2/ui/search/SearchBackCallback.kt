/*
 * Handles back in SearchActivity by hiding the keyboard, then popping one fragment, or finishing
 * when nothing can be popped.
 */
package com.app.dravano.v2.ui.search

import androidx.activity.OnBackPressedCallback
import app.dravano.extensions.hideKeyboard

class SearchBackCallback(
  private val activity: SearchActivity
): OnBackPressedCallback(true) {

  override fun handleOnBackPressed() {
    activity.binding.searchView.hideKeyboard()
    if (!activity.supportFragmentManager.popBackStackImmediate()) {
      activity.finish()
    }
  }
}
