/*
 * Back handling: an intent with a product slug closes the activity; otherwise more than one
 * attached fragment pops the back stack, else the activity closes.
 */
package app.menu

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val activity: PartnerBaseActivity): OnBackPressedCallback(true) {
  override fun handleOnBackPressed() {
    when {
      activity.intent.hasExtra("product_slug") -> {
        activity.finish()
      }
      else -> with(activity.supportFragmentManager.fragments) {
        if (size > 1) {
          activity.supportFragmentManager.popBackStack()
        } else {
          activity.finish()
        }
      }
    }
  }
}
