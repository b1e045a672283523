/*
 * Shows the create-account form, wires the full-name field to a text watcher and the submit button
 * to a click dispatcher, and prefills fields from the onboarding view model. OnboardingViewModel
 * and ProfileViewModel are both looked up with the hosting activity. One CreateAccountObserver is
 * registered per LiveData, each with its own integer tag. Prefill runs in a fixed order: the
 * stored consignee name goes in first, then the social profile, so a social user's name replaces
 * the consignee name.
 */
package com.app.dravano.onboarding.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import app.loyalty.rewards.ClickDispatcher
import app.databinding.InputFormBinding
import app.viewmodel2.ViewModelFactory
import app.otp.ui.CreateAccountObserver
import app.otp.ui.CreateAccountTextWatcher
import app.auth.ProfileViewModel
import app.viewmodel.ViewModelProviderHelper
import utils.DimensionUtils
import app.onboarding.social.OnboardingViewModel

class CreateAccountFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputFormBinding

    /**
     * Resolved once on first read; reading it before the fragment is attached throws
     * IllegalStateException.
     */
    val viewModel: OnboardingViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            OnboardingViewModel::class.java
        )
    }

    val sharedViewModel: ProfileViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            ProfileViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ciFullName.inputField.requestFocus()
        binding.ciFullName.inputField.addTextChangedListener(
            CreateAccountTextWatcher(
                this
            )
        )
        binding.submitButton.setOnClickListener(ClickDispatcher(this))

        DimensionUtils.setupWindow(requireContext())

        if (viewModel.consigneeDetails != null) {
            binding.ciFullName.setText(viewModel.consigneeDetails?.name)
        }

        viewModel.loadState.observe(viewLifecycleOwner, CreateAccountObserver(this, 1))
        sharedViewModel.loadingState.observe(viewLifecycleOwner, CreateAccountObserver(this, 2))

        viewModel.user.observe(viewLifecycleOwner, CreateAccountObserver(this, 0))
        // Reads the current value directly so the form is filled right away, separately from the
        // observer registered above.
        viewModel.user.value?.let {
            // Prefill the form from the social login profile
            if (it.isSocialUser) {
                if (it.email.isNotEmpty()) {
                    binding.emailInput.setText(it.email)
                    // Locks the email field so the address from the social profile is kept; when
                    // the profile email is empty the field stays editable.
                    binding.emailInput.inputField.isEnabled = false
                }
                binding.ciFullName.setText("${it.firstName} ${it.lastName}")
                binding.submitButton.isEnabled = true
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
