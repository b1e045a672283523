/*
 * Hosts the sign-in navigation graph and wires two activity-scoped view models to handler objects.
 * The onboarding model sends navigation and error events, and the profile model sends the
 * signed-in user and its own error events. binding and navController are lateinit and assigned in
 * onCreate, so nothing may touch them earlier. The launch intent's parcel CN number goes to home
 * navigation in showPhoneDialog, and its consignee details go to the onboarding view model.
 * showErrorDialog shows a message sheet, and navigateToSignupOptions logs out and restarts the
 * task at the signup options screen.
 */
package com.app.dravano.onboarding.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.ProfileViewModel
import app.ui.BaseActivity
import app.ui.SheetContract
import app.bottomsheet.options.MessageDialogFragment
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.ConsigneeDetails
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import app.databinding.FragmentContainerBinding
import app.dialog2.ResultCallback
import kotlinx.coroutines.launch
import app.binding.view.AppNavigator
import app.onboarding.social.FetchUserLambda
import app.onboarding.social.OnboardingViewModel
import app.viewmodel.ViewModelProviderHelper
import signin.handlers.SignedInUserObserver
import signin.handlers.DestinationChangedListener
import signin.handlers.ErrorResponseHandler
import signin.handlers.NavigationEventHandler
import signin.handlers.ShowMessageHandler
import app.viewmodel2.EventObserver
import app.viewmodel2.SingleEvent
import app.viewmodel2.ViewModelFactory

class SignInActivity : BaseActivity() {

    /**
     * Both view models come from the same factory instance and are scoped to this activity.
     */
    val viewModel: OnboardingViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this@SignInActivity,
            OnboardingViewModel::class.java
        )
    }

    // Activity-scoped profile view model
    private val sharedViewModel: ProfileViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this@SignInActivity,
            ProfileViewModel::class.java
        )
    }

    lateinit var binding: FragmentContainerBinding
    lateinit var navController: NavController

    /**
     * Null when the activity was started without this extra; it is then passed on as null.
     */
    private val parcelCnNumber: String? by lazy {
        intent.getStringExtra("LANBERIX_PARCEL_CN_NUMBER")
    }

    private val consigneeDetails: ConsigneeDetails? by lazy {
        intent.getParcelableExtra<ConsigneeDetails>("LANBERIX_CONSIGNEE_DETAILS")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarDefault(binding.includedLayout)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // Each handler receives this activity so it can call back into it, for example
        // showPhoneDialog or showErrorDialog.
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        viewModel.navigationEvent.observe(this, EventObserver(NavigationEventHandler(this)))
        sharedViewModel.user.observe(
            this@SignInActivity,
            SignedInUserObserver(this@SignInActivity)
        )
        // Profile errors and onboarding errors are routed to different handlers:
        // ShowMessageHandler and ErrorResponseHandler.
        sharedViewModel.errorEvent.observe(this, EventObserver(ShowMessageHandler(this)))

        viewModel.errorEvent.observe(this, EventObserver(ErrorResponseHandler(this)))

        // Start the flow at the phone number step
        viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_PHONE_NUMBER", null)

        // The LiveData observers stay inactive until the activity is started, so this assignment
        // happens before the posted phone-number event is delivered.
        viewModel.consigneeDetails = consigneeDetails
    }

    fun showPhoneDialog() {
        // Reuses the shared AppNavigator, creating and storing one the first time it is missing.
        val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
        navigator.openHome(
            context = this,
            firstFlow = true,
            parcelCnNumber = parcelCnNumber
        )
    }

    fun showErrorDialog(message: String?, callback: ResultCallback?) {
        // The title and the positive button change only when the message equals the
        // user_does_not_exist string. A null message shows the unable-to-connect text under the
        // generic error title.
        SheetContract.Helpers.showAndSetPresenter(
            MessageDialogFragment.newInstance(
                title = if (message == getString(R.string.user_does_not_exist)) getString(R.string.guest_checkout) else getString(R.string.you_have_errors),
                message = message ?: getString(R.string.error_unable_to_connect),
                drawableId = R.drawable.ic_location_upload,
                positiveText = if (message == getString(R.string.user_does_not_exist)) getString(R.string.use_guest) else getString(R.string.ok)
            ), supportFragmentManager, callback)
    }

    companion object {
        @JvmStatic
        fun navigateToSignupOptions(signInActivity: SignInActivity) =
            with(signInActivity) {
                // The session is cleared before the new screen is opened.
                viewModel.sessionRepo.logout()

                // fetchUser is launched in the view model's scope and is not awaited before the
                // next activity starts.
                viewModel.viewModelScope.launch { FetchUserLambda(viewModel).fetchUser() }
                val intent = Intent(this, SignupOptionsActivity::class.java).apply {
                    // NEW_TASK combined with CLEAR_TASK removes this activity and the rest of its
                    // task, so Back cannot return to sign-in.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            }
    }
}
