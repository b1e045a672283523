/*
 * Shows the prescription options in the cart flow. It pre-checks the option that matches the user
 * repository's pharmacistChoice and sends confirm clicks to ViewClickHandler with this fragment.
 * The CartPrescriptionViewModel is fetched lazily through the activity on first access, so other
 * code can reach it via prescriptionViewModel.
 */
package cart.preference.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CheckoutPaymentOptionsBinding
import app.dairy.nutrition.ViewClickHandler
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.communication.CustomerInfoCallback
import com.app.dravano.data.repositories.UserRepository

class PrescriptionFragment: BaseFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws.
     */
    lateinit var binding: CheckoutPaymentOptionsBinding
    val userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
    private val customerInfoCallback by lazy { context as? CustomerInfoCallback }

    /**
     * This throws if first accessed while the fragment is detached. After the first success, the
     * same instance is returned.
     */
    val prescriptionViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, CartPrescriptionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckoutPaymentOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        customerInfoCallback?.onSetTitle(getString(R.string.navigation_cart))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pharmacistChoice = userRepository.pharmacistChoice.value

        // Kotlin's nullable equals returns false for a null value. With no stored choice, neither
        // option is checked. "upload_prescription" maps to cardOption and "contact_me" to
        // cashOption, with case-sensitive matching.
        if(pharmacistChoice.equals("upload_prescription",false))
            binding.cardOption.isChecked = true
        else if (userRepository.pharmacistChoice.value.equals("contact_me",false))
            binding.cashOption.isChecked = true

        binding.confirmButton.setOnClickListener(ViewClickHandler(this))
    }
}
