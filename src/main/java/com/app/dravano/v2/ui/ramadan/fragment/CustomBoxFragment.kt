/*
 * Collects a custom box order through four inputs: phone number first, a selector second, box
 * amount third and total value fourth. Each text field gets its own watcher built with this
 * fragment, and the selector and submit button share CustomBoxClickListener, told apart by its
 * second argument. updateSummary turns the entered values and the validity flags into the submit
 * button's enabled state. customBox updates reach the fragment through a DispatchingObserver.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import com.app.dravano.v2.models.ramadan.request.CustomBoxRequest
import app.viewmodel.ViewModelProviderHelper
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import app.databinding.OnboardingInputBinding3
import app.cardinput.DispatchingObserver
import app.ramadan.RamadanCategoriesViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.ramadan.widgets.BoxAmountWatcher
import app.ramadan.widgets.CustomBoxClickListener
import app.ramadan.widgets.PhoneNumberWatcher
import app.ramadan.widgets.TotalValueWatcher

class CustomBoxFragment : BaseFragment() {

    val viewModel: RamadanCategoriesViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(
                ViewModelFactory.getInstance(), it, RamadanCategoriesViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    lateinit var binding: OnboardingInputBinding3
    /**
     * Built on first access through requireContext, so the first read must happen while the
     * fragment is attached.
     */
    val phoneNumberUtil: PhoneNumberUtil? by lazy {
        PhoneNumberUtil.createInstance(requireContext())
    }

    /**
     * One request object per fragment instance; it outlives view recreation, unlike the binding.
     */
    val request = CustomBoxRequest()
    /**
     * Flags start false, so updateSummary keeps submit disabled until the inputs are marked
     * valid.
     */
    var boxAmountValid = false
    var totalValueValid = false
    var isPhoneValid = false
    /**
     * A separate lazy instance from phoneNumberUtil, with the same attach requirement on first
     * read.
     */
    val phoneUtil: io.michaelrocks.libphonenumber.android.PhoneNumberUtil by lazy {
        io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OnboardingInputBinding3.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding.includedBinding)
        binding.secondInput.endIcon.apply {
            setImageResource(R.drawable.ic_expand_arrow)
            visibility = View.VISIBLE
        }
        binding.secondInput.inputField.apply {
            // The field cannot be typed into, so a value for the second input only arrives through
            // the click listener set on secondInput.
            isEnabled = false
        }
        // Observed with viewLifecycleOwner, so the observer detaches with the view.
        viewModel.customBox.observe(viewLifecycleOwner, DispatchingObserver(this@CustomBoxFragment))

        binding.thirdInput.inputField.addTextChangedListener(BoxAmountWatcher(this))
        binding.fourthInput.inputField.addTextChangedListener(TotalValueWatcher(this))
        binding.firstInput.inputField.addTextChangedListener(PhoneNumberWatcher(this))
        binding.secondInput.setOnClickListener(CustomBoxClickListener(this, 1))
        binding.submitButton.setOnClickListener(CustomBoxClickListener(this, 0))
    }

    // Submit is enabled only when box value and box count are both entered and valid.
    fun updateSummary() {
        // Example: total value "500" marked valid but box amount empty gives false, so submit
        // stays disabled until both fields are filled and both flags are true.
        binding.submitButton.isEnabled =
            !binding.fourthInput.getText().isNullOrEmpty() && totalValueValid && !binding.thirdInput.getText().isNullOrEmpty() && boxAmountValid
    }

    companion object {
        const val POSITION = 0
    }

}
