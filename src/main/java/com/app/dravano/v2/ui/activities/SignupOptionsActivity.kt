/*
 * Sets up a sign-up options screen: a consent message with two tappable spans, click listeners and
 * view-model observers, and Google and Facebook sign-in clients. External sign-in results come
 * back through onActivityResult, where results with the Google request code are unpacked and
 * passed to GoogleTokenCoroutine on an IO coroutine, and all other results go to the Facebook
 * callback manager. The view model's user LiveData is the shared state: onCreate seeds it from the
 * session repository, and navigateNext reads it to choose between posting a verification event and
 * opening home. The binding, Google client and callback manager are lateinit, so they can be used
 * only after onCreate has run.
 */
package com.app.dravano.v2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.auth.GoogleTokenCoroutine
import app.auth.ProfileViewModel
import app.ui.BaseActivity
import app.ui.SheetContract
import app.bottomsheet.options.MessageDialogFragment
import com.app.dravano.R
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.databinding.ProgressActionBaseBinding
import app.viewmodel2.SingleEvent
import app.dravano.extensions.makeStatusBarTransparent as makeStatusBarTransparentWithDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding.view.AppNavigator
import app.pelviren.tour.DispatchingObserver
import app.viewmodel.ViewModelProviderHelper
import app.profile2.SignupFacebookCallback
import app.profile2.SignupMessageHandler
import app.profile2.SignupNavigationHandler
import app.profile2.SignupOptionsClickListener
import app.profile2.SignupPrivacySpan
import app.profile2.SignupSkipClickListener
import app.profile2.SignupTermsSpan
import app.profile2.SignupUserObserver
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class SignupOptionsActivity : BaseActivity() {

    companion object {
        /**
         * Request code that onActivityResult compares against to send a result to Google handling
         * instead of the Facebook callback manager.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001

        @JvmField
        val initialState = 0
    }

    /**
     * Built on first access, which is the observer registration in onCreate, through the shared
     * factory.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, ProfileViewModel::class.java)
    }

    lateinit var mBinding: ProgressActionBaseBinding

    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var callbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup_options)
        makeStatusBarTransparentWithDefaults(mBinding.root, true, false)


        val termsTitle = getString(R.string.terms_and_conditions)
        val privacyTitle = getString(R.string.privacy_policy)
        val string = getString(R.string.by_proceeding, termsTitle, privacyTitle)
        val spannableString = SpannableStringBuilder(string)
        val termsSpan = SignupTermsSpan(this)
        val privacySpan = SignupPrivacySpan(this)
        // Each title is found by indexOf in the formatted text, so its span covers exactly the
        // first occurrence of that title; for example, a terms title starting at 20 with length 18
        // gets a span over 20 until 38.
        val tsIndex = string.indexOf(termsTitle)
        val psIndex = string.indexOf(privacyTitle)
        spannableString.setSpan(termsSpan, tsIndex, tsIndex + termsTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacySpan, psIndex, psIndex + privacyTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.messageView.text = spannableString
        // Needed for link-type spans in the text to react to taps.
        mBinding.messageView.movementMethod = LinkMovementMethod.getInstance()

        mBinding.actionButton.setOnClickListener(SignupOptionsClickListener(this, 0))
        mBinding.titleView.setOnClickListener(SignupSkipClickListener(this, 0))
        mBinding.subtitleView.setOnClickListener(SignupOptionsClickListener(this, 1))
        mBinding.iconView.setOnClickListener(SignupSkipClickListener(this, 1))
        // Loading state and user share one observer class, told apart by the integer argument.
        viewModel.loadingState.observe(this, SignupUserObserver(this, 0))
        viewModel.errorEvent.observe(this, EventObserver(SignupMessageHandler(this)))
        // navigateNext also writes messageEvent, so its verification event is delivered here.
        viewModel.messageEvent.observe(this, EventObserver(SignupNavigationHandler(this)))
        viewModel.user.observe(this, SignupUserObserver(this, 1))
        viewModel.notifyAddState.observe(this, DispatchingObserver(this))

        // Publish the stored user when a session exists, otherwise clear it
        if (viewModel.sessionRepository.isLoggedIn()) {
            // The value is set after the observers are registered, so the user observer receives
            // it once the activity is started.
            viewModel.user.value = viewModel.sessionRepository.getUser()
        } else {
            viewModel.user.value = null
        }

        // Created before registering with LoginManager so that Facebook results forwarded from
        // onActivityResult reach SignupFacebookCallback.
        callbackManager = CallbackManager.Factory.create()
        // Asks for a server auth code and the email address on top of default sign-in.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions)
        LoginManager.getInstance().registerCallback(callbackManager, SignupFacebookCallback(this))
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, and logs out any user
        // still held by the repository; the LiveData value set in onCreate is left unchanged.
        val sessionRepository = viewModel.sessionRepository
        if (sessionRepository.user != null) {
            sessionRepository.logout()
        }
    }


    fun navigateNext() {
        // Does nothing when no user is published.
        viewModel.user.value?.let {
            if (!it.isPhoneVerified)
                viewModel.messageEvent.value = SingleEvent("NAVIGATE_TO_VERIFY_EMAIL", null)
            else {
                // Reuses the shared navigator, creating and storing one on first use, then
                // finishes so this screen leaves the back stack.
                var navigator = AppNavigator.instance
                if (navigator == null) {
                    navigator = AppNavigator()
                    AppNavigator.instance = navigator
                }
                navigator.openHome(this, true)
                finish()
            }
        }
    }

    fun showErrorDialog(description: String) {
        SheetContract.Helpers.showAndSetPresenter(
            MessageDialogFragment.newInstance(
                title = getString(R.string.text_somethings_wrong),
                message = description,
                drawableId = R.drawable.ic_failed_cross,
                positiveText = getString(R.string.text_try_again)
            ), supportFragmentManager, null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException on failure, which is caught below; a null account
                // skips login. The login runs on IO within the view model's scope rather than the
                // activity's.
                task.getResult(ApiException::class.java)?.account?.let { account ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        GoogleTokenCoroutine(viewModel, account).login()
                    }
                }
            } catch (e: ApiException) {
                showErrorDialog(getString(R.string.text_google_sign_in_failed))
            }
        } else callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
