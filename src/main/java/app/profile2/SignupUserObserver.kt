package app.profile2

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.v2.models.User
import com.app.dravano.v2.ui.activities.SignupOptionsActivity

// Type 0 toggles the progress bar, any other type moves on once a user is available.
class SignupUserObserver(private val activity: SignupOptionsActivity, private val type: Int) : Observer<Any?> {
  override fun onChanged(result: Any?) {
    when (type) {
      0 -> {
        // Type 0 expects a Boolean. Other values throw on the cast.
        val visible = result as Boolean
        activity.mBinding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
      }
      else -> {
        (result as User?)?.also {
          activity.navigateNext()
        }
      }
    }
  }
}
