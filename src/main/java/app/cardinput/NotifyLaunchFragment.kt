/*
 * Shows a "launching soon" screen for one partner category, with a button to be notified when it
 * opens. The category comes from fragment arguments written by newInstance. onViewCreated sets up
 * the empty-state content for the category and posts EMPTY to the status that screenInfo observes.
 * It then requests the notify list for this device's push ID and observes the add and list states
 * through dispatcher objects. The public show/hide helpers and showMessageDialog toggle the
 * progress bar, the button and an error dialog.
 */
package app.cardinput

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.address.picker.ClickHandler
import app.auth.ProfileViewModel
import app.auth.fetchNotifyList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.withPartnerCategory
import app.dravano.requests.SessionManager as SessionRepository
import app.observers.BundleFactory
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import app.databinding.ButtonProgressScreenBinding
import referral.ObserverDispatcher
import app.viewmodel.ViewModelProviderHelper

class NotifyLaunchFragment : Fragment() {
    companion object {
        /**
         * Stores the category in the arguments, where the category delegate reads it back after
         * recreation.
         */
        fun newInstance(category: PartnerCategory): NotifyLaunchFragment {
            return NotifyLaunchFragment().apply {
                withPartnerCategory(category)
            }
        }

        const val INITIAL_INDEX = 0
    }
    private var dialog: AlertDialogFragment? = null
    private var dialogVisible = false

    private lateinit var binding: ButtonProgressScreenBinding
    val viewModel: ProfileViewModel by lazy {
        ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), this, ProfileViewModel::class.java)
    }
    val category: PartnerCategory by partnerCategoryLazy()

    /** Set once the notify-me request for this category has succeeded. */
    var subscribed = false

    private val statusLiveData = MutableLiveData<LoadingState>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonProgressScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers later on the main thread, and LiveData gives the latest value to an
        // observer added afterwards, so screenInfo still receives EMPTY.
        statusLiveData.postValue(LoadingState.EMPTY)

        // ERRAND and PHARMA get an icon with empty text, DAIRY gets styled text, and every other
        // category keeps the default empty content.
        when (category) {
            PartnerCategory.ERRAND -> binding.screenInfo.setEmptyMessage(R.drawable.errand_notify, "")

            PartnerCategory.PHARMA -> binding.screenInfo.setEmptyMessage(R.drawable.launch_coming, "")

            PartnerCategory.DAIRY -> {
                val infoMsg = getString(R.string.launching_soon_text)
                val infoDesc = getString(R.string.daily_general_info_desc)

                // Highlighted bold title followed by a smaller description
                val builder = SpannableStringBuilder()
                builder.append(infoMsg)
                builder.append("\n\n")
                builder.append(infoDesc)
                // Worked example: if infoMsg is 15 chars, the title spans 0–15, the "\n\n" takes
                // 15–16, and the description span starts at 16, so it also covers the second
                // newline.
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.launching_soon_title)),
                    0, infoMsg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(RelativeSizeSpan(1.0f), 0, infoMsg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // EXCLUSIVE_INCLUSIVE lets bold extend to text inserted at the title's end.
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, infoMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                builder.setSpan(
                    RelativeSizeSpan(0.8f),
                    infoMsg.length + 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val screenInfo = binding.screenInfo
                // Styled text and icon for the empty state, on the default empty background.
                screenInfo.setEmptyContent(R.drawable.empty_notify, builder, R.color.background_shade)
            }
            else -> {}
        }
        binding.screenInfo.observe(this, statusLiveData)
        // Runs in viewModelScope, so the fetch is tied to the view model's life, not the view's.
        viewModel.viewModelScope.launch { viewModel.fetchNotifyList(getPushId()) }
        binding.btnNotifyLaunch.setOnClickListener(ClickHandler(this))
        viewModel.notifyAddState.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.notifyListState.observe(viewLifecycleOwner, ObserverDispatcher(this))


    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }


    fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    /**
     * The black background is applied only while a context exists; visibility is set regardless.
     */
    fun showNotifyButton() {
        binding.btnNotifyLaunch.visibility = View.VISIBLE
        context?.let {
            binding.btnNotifyLaunch.setBackgroundColor(
                    ContextCompat.getColor(it, R.color.black)
            )
        }
    }

    fun showMessageDialog(message: String?) {
        // True when no dialog was stored or the stored one is not showing, so repeated calls do
        // not stack dialogs.
        if (dialog?.isVisible != true) {
            // The validation_error string becomes the positive button's label; the title is null.
            val title = getString(R.string.validation_error);
            val alertDialog = AlertDialogFragment().apply {
                arguments = BundleFactory.create("ARG_TITLE", null, "ARG_MESSAGE", message).also {
                    it.putString("ARG_POSITIVE_BUTTON", title);
                    it.putString("ARG_NEGATIVE_BUTTON", null);
                    it.putString("ARG_NEUTRAL_BUTTON", null);
                    it.putBoolean("ARG_CANCELABLE", true);
                    it.putBoolean("ARG_SHOW_CLOSE_BUTTON", false);
                }
            }
            dialog = alertDialog
            alertDialog.showWithoutPresenter(childFragmentManager)
        }
    }

    fun getPushId(): String {
        // Throws IllegalStateException if the session singleton was never set.
        val sessionRepository: SessionRepository = SessionRepository.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
        // Logged-in users get an empty push ID, and so does a call made while the fragment has no
        // context.
        if (sessionRepository.isLoggedIn)
            return ""
        return (SessionRepository.instance ?: throw IllegalStateException("Session repository must be initialized on app start")).getPushInfo(context ?: return "").pushId
    }
}
