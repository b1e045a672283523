/*
 * Lets the user pick one of the referral messages passed in the arguments and submit it through
 * ReferralViewModel. onViewCreated sizes and expands the sheet, puts the referral name in the
 * title and builds the message list. Tapping an item stores it as the view model's selectedMessage
 * and enables the button. Errors from the view model appear as an alert shown through this
 * fragment's child fragment manager. The message response and the screen state go to dispatcher
 * observers bound to this fragment.
 */
package app.rewards.claim

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import app.bracket2.DialogActionDispatcher
import app.pelviren.tour.DispatchingObserver
import app.databinding.ContentBinding
import app.bottomsheet.options.AlertDialogFragment
import app.dialog2.ResultCallback
import app.games.ui2.ClickListener
import app.loyalty.adapters.ReferralMessageAdapter
import app.loyalty.referral2.ReferralViewModel
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseDialogFragment
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.loyalty.model.ReferralMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import referral.ObserverDispatcher

class ReferralMessageDialog : PresenterBottomSheetFragment<ResultCallback>() {
    lateinit var mBinding: ContentBinding
    /**
     * Resolved on first use with the host activity passed as owner, so it throws
     * IllegalStateException if it is first read before the fragment is attached.
     */
    val viewModel: ReferralViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            hostActivity,
            ReferralViewModel::class.java
        )
    }
    /**
     * The list argument is required: if it or the arguments bundle is missing, the non-null cast
     * fails when the adapter is built and first reads this field.
     */
    private val referralMessages: ArrayList<ReferralMessage> by lazy {
        arguments?.getParcelableArrayList<ReferralMessage>("REFERRAL_MESSAGES_LIST") as ArrayList<ReferralMessage>
    }
    var referralUserId: Long? = null

    override fun getLayoutResId(): Int = R.layout.dialog_referral_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ContentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Minimum height is three quarters of the screen height, truncated to an int; for a 2400
        // px tall screen, 2400 * 0.75 = 1800 px.
        mBinding.layout.minHeight = (resources.displayMetrics.heightPixels * 0.75).toInt()
        // Bundle.getLong returns 0 for a missing key, so this is null only when there are no
        // arguments at all.
        referralUserId = arguments?.getLong("REFERRAL_USER_ID")
        mBinding.text.text = getString(
            R.string.text_referral_message_title,
            arguments?.getString("REFERRAL_NAME").toString().capitalize(),
        )
        mBinding.recycler.adapter =
            ReferralMessageAdapter(referralMessages, this::onReferralMessageSelected)
        (requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBinding.image.setOnClickListener(ClickListener(this))
        mBinding.button.setOnClickListener(DialogActionDispatcher(this))

        viewModel.errorLive.observe(viewLifecycleOwner, EventObserver<NetworkErrorResponse> {
            // A null error message becomes empty alert text rather than failing.
            val message = it.message.orEmpty()
            val fragmentManager = childFragmentManager
            val context: Context? = requireContext()
            // The error dialog is only shown while a context is available
            if (context != null) {
                BaseDialogFragment.show(
                    AlertDialogFragment.newInstance(
                        message = message,
                        positiveButton = context.getString(R.string.ok),
                        cancelable = true
                    ),
                    fragmentManager,
                    null
                )
            }
        })
        viewModel.referralMessageResponseLive.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.screenState.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    private fun onReferralMessageSelected(message: ReferralMessage) {
        // The selection lives in the view model, and choosing another message replaces it. The
        // button is enabled from the first pick onward.
        viewModel.selectedMessage = message
        mBinding.button.isEnabled = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
