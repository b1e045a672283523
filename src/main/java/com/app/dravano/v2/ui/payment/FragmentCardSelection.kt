/*
 * Shows the user's saved payment cards and handles choosing one. onCreate reads the navigation
 * arguments, and onViewCreated builds the adapter, starts loadCards, sets up the styled empty-list
 * text and attaches the LiveData observers. Picking a card with a non-empty id stores it in the
 * shared UserRepository and PreferenceUtils, returns a result when isDairyFlow is set, and
 * finishes the activity. A long press opens a delete confirmation. showErrorDialog resets the view
 * model's cardSelectionState to NONE.
 */
package com.app.dravano.v2.ui.payment

import adapters.CardAdapter
import app.analytics.EventsManager
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.BaseFragment
import app.ui.SheetContract
import app.observers.BundleFactory
import app.cardinput.ClickDispatcher
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.CustomerInfoCallback
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import app.databinding.ProgressListBinding
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.ConfirmationDialogFragment
import app.viewmodel2.ViewModelFactory
import app.address.picker.ClickHandler
import app.upload.progress.ItemActionListener
import androidx.navigation.NavArgsLazy as FragmentViewModelLazy
import app.viewmodel.ViewModelProviderHelper
import app.dravano.verification.CardDeleteCallback
import app.dravano.verification.CardSelectionButtonObserver
import app.dravano.verification.CardSelectionStateObserver
import app.dravano.verification.FragmentCardSelectionArgs
import app.cards.jobs.CardsViewModel

class FragmentCardSelection : BaseFragment(), ItemActionListener<CardDetail> {
    /**
     * Created on first access from the host activity; reading it while detached throws
     * IllegalStateException.
     */
    val viewModel: CardsViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provide(
            ViewModelFactory.getInstance(),
            fragmentActivity,
            CardsViewModel::class.java
        )
    }

    /**
     * Null when the host context does not implement CustomerInfoCallback, so onResume then skips
     * setting the title.
     */
    val customerInfoCallback: CustomerInfoCallback? by lazy {
        context as? CustomerInfoCallback
    }

    /**
     * Arguments are read lazily on first .value and throw if the fragment has none, so onCreate
     * only reads them inside arguments?.let.
     */
    private val navArgs = FragmentViewModelLazy(FragmentCardSelectionArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    lateinit var cardOptionsAdapter: CardAdapter
    /**
     * Starts as the card saved in PreferenceUtils (set in onViewCreated) and is replaced on each
     * selection.
     */
    var selectedCard: CardDetail? = null
    /**
     * Taken from shouldReturnResult; when true, a selection sets RESULT_OK with the payment method
     * before the activity finishes.
     */
    var isDairyFlow = false
    var selectedPaymentMethod: PaymentMethod? = null
    var initialPaymentMethod: PaymentMethod? = null
    var addMenuItem: MenuItem? = null
    lateinit var mBinding: ProgressListBinding

    fun hideProgressBar() {
        mBinding.progressBar.visibility = View.GONE
    }

    /**
     * The dialog shows only while a context is attached, and it has just a retry button because
     * the negative and neutral labels are null.
     */
    fun showErrorDialog(errorMessage: String?) {
        if (context != null) {
            val buttonText = getString(R.string.retry)
            AlertDialogFragment().apply {
                arguments = BundleFactory.createBundle(
                    "ARG_TITLE", null,
                    "ARG_MESSAGE", errorMessage,
                ).apply {
                    putString("ARG_POSITIVE_BUTTON", buttonText)
                    putString("ARG_NEGATIVE_BUTTON", null)
                    putString("ARG_NEUTRAL_BUTTON", null)
                    putBoolean("ARG_CANCELABLE", true)
                    putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                }
            }.let { SheetContract.show(it, childFragmentManager, null) }
        }
        // Runs even with no context, so the progress bar is hidden and cardSelectionState returns
        // to NONE either way.
        hideProgressBar()
        viewModel.cardSelectionState.value = Constants.LoadingState.NONE
    }

    override fun onItemClick(view: View, item: CardDetail, position: Int) {
        // Do Nothing
    }

    /**
     * The delete confirmation goes through parentFragmentManager, unlike the error dialog, and
     * CardDeleteCallback receives both the pressed card and this fragment.
     */
    override fun onItemLongClick(view: View, item: CardDetail, position: Int) {
        SheetContract.showWithListener(
            ConfirmationDialogFragment(),
            parentFragmentManager,
            CardDeleteCallback(item, this)
        )
    }

    override fun onItemSelected(view: View, item: CardDetail, position: Int) {
        selectedCard = item
        // Redraws the whole list so the adapter can show the new selection.
        cardOptionsAdapter.notifyDataSetChanged()

        // A card with a null or empty id only shows a toast: nothing is saved and the activity
        // stays open.
        if (selectedCard?.id.isNullOrEmpty()) {
            Toast.makeText(context, getString(R.string.error_card), Toast.LENGTH_SHORT).show()
        } else {
            selectedCard?.let {
                // Create the shared repository on first use
                var userRepository = UserRepository.instance
                // Creates the shared repository instance on first use, so later reads of
                // UserRepository.instance find the same object.
                if (userRepository == null) {
                    userRepository = UserRepository()
                    UserRepository.instance = userRepository
                }
                userRepository.setCard(it)
                PreferenceUtils.saveCard(it)
                if (isDairyFlow) {
                    activity?.let { activity ->
                        val returnIntent = Intent()
                        returnIntent.putExtra(
                            "DAIRY_SELECTED_PAYMENT_TYPE",
                            selectedPaymentMethod
                        )
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                    }
                }
                // Finishes in both flows; only the result intent depends on isDairyFlow.
                activity?.finish()
            }
        }

        // Runs after the id check whatever its outcome, so even an invalid card sets the default
        // payment method and logs the edit. It throws if EventsManager was never set up.
        selectedPaymentMethod?.let {
            viewModel.setDefaultPaymentMethod(it)
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackPaymentMethodEdited(it.methodName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isDairyFlow = navArgs.value.shouldReturnResult
            selectedPaymentMethod = navArgs.value.paymentMethod
            // Stores the payment method held in the repository when the fragment is created.
            initialPaymentMethod = viewModel.userRepository.paymentMethodLiveData.value
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_set_address, menu)
        // Kept so code elsewhere can reach the add action after the menu is inflated.
        addMenuItem = menu.findItem(R.id.action_add)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ProgressListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            // Opens add-card navigation through the view model and still passes the item to super.
            viewModel.navigateToAddCard()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title comes back each time this screen returns to the foreground.
        customerInfoCallback?.onSetTitle(getString(R.string.cards))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize Adapter
        cardOptionsAdapter = CardAdapter(
            mBinding.root.context,
            this,
            viewModel.userRepository.cardDetailLiveData.value?.id,
            true
        )
        // Turns the options menu off, so onCreateOptionsMenu and the add action are not used
        // unless it is enabled again.
        setHasOptionsMenu(false)
        mBinding.itemList.adapter = cardOptionsAdapter
        mBinding.retryButton.setOnClickListener(ClickDispatcher(this))

        // Get Default selected card from PreferenceUtils
        selectedCard = PreferenceUtils.getSelectedCard()

        // Loading starts before the observers below are attached. LiveData still delivers the
        // latest value to each observer once it is attached.
        viewModel.loadCards()

        val emptyText: String = getString(R.string.screen_info_title_tired_of_cash)
        val ssb = SpannableStringBuilder()
        ssb.append(emptyText)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text added at a span's end is not covered, so the "\n\n"
        // and the disclaimer appended later are not bold. For example, a 10-character title gets
        // spans over 0..10 only.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, emptyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(
            RelativeSizeSpan(1.1f),
            0,
            emptyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val textColor=ContextColors.getColor(requireContext(), R.color.white)
        ssb.setSpan(
            ForegroundColorSpan(textColor),
            0,
            emptyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssb.append("\n\n")
        // Taken after the two newlines. With the 10-character title, start is 12, so the
        // disclaimer's smaller size and charcoal colour cover 12..12+length and leave the heading
        // alone.
        val start = ssb.length

        val emptyListDisclaimerText = getString(R.string.screen_info_msg_buy_by_adding_card)
        ssb.append(emptyListDisclaimerText)
        ssb.setSpan(
            RelativeSizeSpan(0.9f),
            start,
            start + emptyListDisclaimerText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        val disclaimerColor =
            ContextColors.getColor(requireContext(), R.color.colorCharcoalLight)
        ssb.setSpan(
            ForegroundColorSpan(disclaimerColor),
            start,
            start + emptyListDisclaimerText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The styled text with the no-card icon is shown only when the list is empty, on a
        // white_fff background matching the one set next.
        mBinding.paymentOptionsScreenInfo.setEmptyContent(R.drawable.ic_no_card, ssb, R.color.white_fff)
        mBinding.paymentOptionsScreenInfo.setBackgroundColor(ContextColors.getColor(requireContext(), R.color.white_fff))

        // Screen info
        mBinding.paymentOptionsScreenInfo.observe(viewLifecycleOwner, viewModel.loadingState, ClickHandler(this))

        // Each observer is bound to viewLifecycleOwner and removed when the view is destroyed.
        // loadingState and cardSelectionState pass DEFAULT_VALUE, while addCardEnabled and
        // isProcessing pass 1.
        viewModel.loadingState.observe(viewLifecycleOwner, CardSelectionButtonObserver(this, DEFAULT_VALUE))
        viewModel.cardSelectionState.observe(viewLifecycleOwner, CardSelectionStateObserver(this, DEFAULT_VALUE))
        viewModel.addCardEnabled.observe(viewLifecycleOwner, CardSelectionButtonObserver(this,1))
        viewModel.isProcessing.observe(viewLifecycleOwner, CardSelectionStateObserver(this, 1))
    }

    companion object {
        /**
         * The integer passed to the selection observers as their second argument. The other two
         * registrations pass a literal 1 instead.
         */
        const val DEFAULT_VALUE = 0
    }
}
