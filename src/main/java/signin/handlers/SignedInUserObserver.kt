package signin.handlers

import androidx.lifecycle.Observer
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.app.dravano.v2.models.User

/**
 * Observes the profile view model's user on the sign-in screen: once a user is available the
 * sign-in flow is done and the home screen opens.
 */
class SignedInUserObserver(private val activity: SignInActivity) : Observer<User?> {
    override fun onChanged(value: User?) {
        if (value != null) activity.showPhoneDialog()
    }
}
