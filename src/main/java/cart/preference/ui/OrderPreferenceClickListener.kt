/*
 * Handles the continue button and the cancel-delivery radio button of OrderPreferenceFragment,
 * chosen by action code. Continue requires a non-empty choice. It then saves the basket id and the
 * choice to preferences, passes the choice to the user repository, logs an analytics event and
 * closes the host activity. Any other code selects cancel delivery.
 */
package cart.preference.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.analytics.EventsManager
import app.dravano.requests.SessionManager
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo

class OrderPreferenceClickListener(private val orderPreferenceFragment: OrderPreferenceFragment, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // An empty string means no option has been picked yet. This is the fragment's
                // initial value when no earlier choice was restored.
                if(orderPreferenceFragment.orderPreference.isEmpty()){
                    Toast.makeText(orderPreferenceFragment.getSafeContext(), "Please Select an option", Toast.LENGTH_SHORT).show()
                }
                else{
                    // A missing session or events manager throws rather than silently skipping the
                    // save.
                    val session = SessionManager.instance
                        ?: throw IllegalStateException("Session repository must be initialized on app start")
                    PreferencesManager.persistString("BASKET_ID_Pref", session.basketIdOrZero)
                    PreferencesManager.persistString("BASKET_PREFERENCE_CHOICE", orderPreferenceFragment.orderPreference)
                    orderPreferenceFragment.userRepository.setPartialDeliveryChoice(orderPreferenceFragment.orderPreference)
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    val bundle = Bundle().apply {
                        putString("Order_Preference", orderPreferenceFragment.orderPreference)
                    }
                    eventsManager.sendEvent("Order_Preference", bundle)
                    (orderPreferenceFragment.activity as ActivityCustomerInfo).finish()
                }
            }
            else -> {
                // The order of the arguments is partial, then cancel, so this checks only the
                // cancel button.
                orderPreferenceFragment.setDeliveryOptions(false, true)
                orderPreferenceFragment.orderPreference = "cancel_delivery"
            }
        }
    }
}
