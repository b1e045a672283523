/*
 * Maps a navigation tag string to a screen change in the Xoom activity. The detail tag tries to
 * pop back to a detail entry and adds a new XoomPlansFragment only if that fails. The order tag
 * opens XoomCheckoutFragment. The cart and home tags finish the activity with RESULT_OK or 2.
 * Unknown tags do nothing.
 */
package app.xoom.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dravano.extensions.replaceFragment
import com.app.dravano.R
import com.app.dravano.v2.ui.xoom.XoomActivity
import logging.AppLogger

class XoomNavigationHandler(private val activity: XoomActivity) : (String) -> Unit {
    override fun invoke(tag: String) {
        when (tag) {
            NAVIGATE_TO_XOOM_DETAIL -> {
                val result = try {
                    // POP_BACK_STACK_INCLUSIVE also removes the named entry itself. The call
                    // returns false when no entry matches. An exception, such as popping after
                    // state is saved, is logged and treated the same way.
                    activity.supportFragmentManager.popBackStackImmediate(
                        NAVIGATE_TO_XOOM_DETAIL,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } catch (e: Exception) {
                    AppLogger.ErrorLogger.log(e)
                    false
                }
                if (!result) {
                    activity.replaceFragment(
                        containerViewId = R.id.content,
                        fragment = XoomPlansFragment(),
                        tag = NAVIGATE_TO_XOOM_DETAIL,
                        animate = false
                    )
                }
            }
            NAVIGATE_TO_XOOM_ORDER -> {
                // The view model's forceRefresh value becomes the checkout fragment's
                // ARG_EXPRESS_CHECKOUT argument.
                val expressCheckout = activity.viewModel.forceRefresh
                val fragment: Fragment = XoomCheckoutFragment()
                val bundle = Bundle()
                bundle.putBoolean("ARG_EXPRESS_CHECKOUT", expressCheckout)
                fragment.arguments = bundle
                // The transition is animated only when the user repository reports a Xoom account.
                activity.replaceFragment(
                    containerViewId = R.id.content,
                    fragment = fragment,
                    tag = NAVIGATE_TO_XOOM_ORDER,
                    animate = activity.viewModel.userRepository.hasXoomAccount
                )
            }
            NAVIGATE_TO_CART -> {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
            NAVIGATE_TO_HOME -> {
                // Result code 2 tells the caller to go back to the home screen
                activity.setResult(2, Intent())
                activity.finish()
            }
        }
    }

    companion object {
        private const val NAVIGATE_TO_XOOM_DETAIL = "NAVIGATE_TO_XOOM_DETAIL"
        /**
         * The tag value here is NAVIGATE_TO_XOOM_PLANS, so that string is what selects the
         * checkout branch.
         */
        private const val NAVIGATE_TO_XOOM_ORDER = "NAVIGATE_TO_XOOM_PLANS"
        private const val NAVIGATE_TO_CART = "NAVIGATE_TO_CART"
        private const val NAVIGATE_TO_HOME = "NAVIGATE_TO_HOME"
    }
}
