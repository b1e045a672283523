/*
 * Drives VerifyOtpFragment's views from observed values, with the constructor's type deciding how
 * each value is cast and handled. Type 0 shows or hides the progress bar. Type 1 reads a
 * SingleEvent string that either restarts the timer with a toast or clears the pin. Any other type
 * maps a LoadingState to progress, error or idle UI. A value of another type than the branch
 * expects fails at its cast.
 */
package app.otp.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import compat.ContextColors
import app.viewmodel2.SingleEvent

// type selects the observed data: 0 the loading flag, 1 one-off OTP events, otherwise the request state.
class OtpStateObserver(val frag: VerifyOtpFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val isLoading = value as Boolean
                frag.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val action = (value as SingleEvent<String>?)?.getContentIfNotHandled()
                if (action == "RESTART_TIMER") {
                    frag.startTimer()
                    Toast.makeText(frag.requireContext(), frag.getText(2131953287), Toast.LENGTH_SHORT).show()
                } else if (action == "CLEAR_OTP") {
                    frag.binding.pinView.text?.clear()
                }
            }
            else -> {
                // A null LoadingState falls to the else branch and hides the progress bar.
                when (value as LoadingState?) {
                    LoadingState.SHOWING -> {
                        frag.binding.progressBar.visibility = View.VISIBLE
                    }
                    // The error state clears the entered code, shows tvError, swaps the pin items
                    // to the error background and focuses the pin view for re-entry.
                    // OtpTextWatcher undoes the background and tvError on the next edit.
                    LoadingState.ERROR -> {
                        frag.binding.progressBar.visibility = View.GONE
                        frag.binding.pinView.text?.clear()
                        frag.binding.tvError.visibility = View.VISIBLE
                        frag.binding.pinView.setItemBackground(
                            ContextColors.getDrawable(
                                frag.requireContext(),
                                R.drawable.pin_error_background
                            )
                        )
                        frag.binding.pinView.requestFocus()
                    }
                    else -> {
                        frag.binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }
}
