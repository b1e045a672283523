/*
 * Lets the shopper choose between partial delivery and cancelling the order when items are
 * missing. It then hands the result on through its click listeners. orderPreference is shared
 * state: the listeners write it when a radio button is tapped and read it on continue. On view
 * creation, any choice held by the user repository is shown again.
 */
package cart.preference.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PaymentOptionsBinding4
import app.ui.BaseFragment
import com.app.dravano.R
import com.app.dravano.communication.CustomerInfoCallback
import com.app.dravano.data.repositories.UserRepository

class OrderPreferenceFragment: BaseFragment() {

    private lateinit var binding: PaymentOptionsBinding4
    /**
     * Holds "", "partial_delivery" or "cancel_delivery". Only "" blocks continuing.
     */
    var orderPreference = ""
    val userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }

    /**
     * This is null when the host context does not implement CustomerInfoCallback, and the title
     * update is then skipped.
     */
    private val customerInfoCallback by lazy { context as? CustomerInfoCallback }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentOptionsBinding4.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        customerInfoCallback?.onSetTitle(getString(R.string.navigation_cart))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second radio button means partial delivery and the first means cancel. Each is wired
        // to the listener that handles it.
        binding.secondRadioButton.setOnClickListener(DeliveryOptionClickListener(this, 0))
        binding.firstRadioButton.setOnClickListener(OrderPreferenceClickListener(this, 1))

        // Any other stored value, including null, leaves both buttons unchecked and
        // orderPreference empty.
        when(userRepository.partialDeliveryChoice.value){
            "partial_delivery"->{
                setDeliveryOptions(true, false)
                orderPreference = "partial_delivery"
            }
            "cancel_delivery"->{
                setDeliveryOptions(false, true)
                orderPreference = "cancel_delivery"
            }
            else->  setDeliveryOptions(false, false)
        }

        binding.optionIcon.setOnClickListener(DeliveryOptionClickListener(this, 1))
        binding.continueButton.setOnClickListener(OrderPreferenceClickListener(this, 0))
    }

    /**
     * Setting both buttons explicitly keeps at most one checked. binding is lateinit, so this must
     * only run after onCreateView.
     */
    fun setDeliveryOptions(partial: Boolean, cancelOrder: Boolean){
        binding.secondRadioButton.isChecked = partial
        binding.firstRadioButton.isChecked = cancelOrder
    }
}
