/*
 * Shows a bottom sheet with a radio group for how an order should be handled, and preselects the
 * option named in the "order_preference" argument. onCreate applies the rounded bottom sheet style
 * and onCreateView inflates the binding. onViewCreated then reads the argument and attaches the
 * click and check listeners, so the binding must be inflated before that runs.
 */
package app.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dravano.clickhandler.ClickDispatcher
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R
import app.databinding.RadioGroupBinding4

class OrderPreferenceFragment: PresenterBottomSheetFragment<ResultCallback>() {

    lateinit var binding: RadioGroupBinding4
    private var orderPreference: String? = null
    var orderPreferenceListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.Theme_Rounded_BottomSheetDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
       binding = RadioGroupBinding4.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `let` is called without `?.`, so this block runs even when arguments or the key is
        // missing. In that case orderPreference is null and neither radio button is checked.
        arguments?.getString("order_preference").let {
            orderPreference = it

            // The argument must match these display strings exactly; any other value leaves the
            // group unchecked.
            if(orderPreference == "Deliver Partial Order"){
                binding.radioGroup.check(R.id.rb_deliver_partial)
            } else if(orderPreference == "Cancel Entire Order"){
                binding.radioGroup.check(R.id.rb_cancel_order)
            }

        }

        // Both listeners receive this fragment, so taps on the image and radio selections are
        // handled outside this class.
        binding.imageView.setOnClickListener(ClickDispatcher(this))
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckedChangeListener(this))
    }

    override val layoutRes: Int get() = R.layout.order_preference
}
