/*
 * Drives the create-account screen from observed values: it forwards a phone-verified user to the
 * shared view model, and it toggles the progress bar and submit button while work runs. One
 * instance is registered per stream, and the kind fixed at construction chooses how each value is
 * cast.
 */
package app.otp.ui

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.application.Constants
import com.app.dravano.onboarding.view.fragment.CreateAccountFragment
import com.app.dravano.v2.models.User

/**
 * One observer serves three streams: kind 0 takes User values, kind 2 the profile view model's
 * Boolean loading flag, any other kind takes LoadingState.
 */
class CreateAccountObserver(private val fragment: CreateAccountFragment,
                            private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {

                // A null user, or one that is not phone-verified, is ignored, so only verified
                // users reach the shared view model from here.
                val user  = value as User?
                if (user != null && user.isPhoneVerified){
                    fragment.sharedViewModel.updateUser(user)
                }
            }
            2 -> {
                // A null flag counts as not loading, because null == true is false; the bar hides
                // and the button is enabled.
                val loading = value as Boolean? == true
                fragment.binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                fragment.binding.submitButton.isEnabled = !loading
            }
            else -> {
                val state  = value as Constants.LoadingState?
                if (state == Constants.LoadingState.LOADING) {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                    fragment.binding.submitButton.isEnabled = false
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    // Once a request ends, SUCCESS keeps the button disabled so it cannot be
                    // submitted again; any other state, including NONE or null, enables it again.
                    fragment.binding.submitButton.isEnabled = state != Constants.LoadingState.SUCCESS
                }
            }
        }
    }
}
