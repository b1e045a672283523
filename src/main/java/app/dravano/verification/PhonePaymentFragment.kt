/*
 * Shows a phone payment form from a data-bound layout, centers the phone field's prefix text, and
 * hands submit clicks to a ClickHandler built on this fragment.
 */
package app.dravano.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import app.databinding.InputLayoutBinding
import app.dravano.extensions.centerPrefixText
import app.address.picker.ClickHandler
import app.ui.BaseFragment

class PhonePaymentFragment : BaseFragment() {

    lateinit var binding: InputLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the fragment manager adds the returned root to container. The
        // layout must produce an InputLayoutBinding, or the assignment fails.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jazz_cash_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneInputLayout.centerPrefixText()
        binding.submitButton.setOnClickListener(ClickHandler(this))
    }

}
