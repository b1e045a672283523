/*
 * Handles clicks on the user profile fragment, with the constructor type choosing the action: the
 * first button launches the common frame holder activity, and any other type goes to login.
 */
package app.profile2

import android.content.Intent
import android.view.View
import app.binding.view.AppNavigator
import app.cardinput.MyReviewsFragment
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity

// Type 0 opens the reviews screen, any other type hands over to the navigator's login flow.
class FragmentClickListener(private val fragment: UserProfileFragment, private val type: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (type) {
      0 -> {
        val intent = Intent(fragment.context, CommonFrameHolderActivity::class.java)
        intent.putExtra("fragment_name", MyReviewsFragment::class.java.name)
        fragment.startActivity(intent)
      }
      else -> {
        // The shared navigator is created lazily and stored back, so later callers reuse the same
        // instance.
        var navigator = AppNavigator.instance
        if (navigator == null) {
          navigator = AppNavigator()
          AppNavigator.instance = navigator
        }
        navigator.openLogin(fragment.requireActivity())
      }
    }
  }
}
