/*
 * Shows the user's referrals as a paged list and lets them open a message sheet for one referral,
 * all backed by a ReferralViewModel that the host activity owns. onViewCreated attaches the list
 * adapter, binds the screen-info view to the view model's data state, sets up the pager, builds a
 * styled empty-state message, and registers observers on the referrals response, the paged list
 * and the data state. A tap on a referral's message action goes through onMessageClicked. That
 * method reads the cached response's message list, clears the current selection and hands the list
 * to a ReferralMessageDialog. The view model and adapter are lazy, so each must first be read
 * while the fragment is attached.
 */
package com.app.dravano.loyalty.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.loyalty.adapters.ReferralAdapter
import app.ui.BaseFragment
import app.ui.SheetContract
import app.bracket2.DialogActionDispatcher
import app.rewards.claim.ReferralMessageDialog
import com.app.dravano.R
import com.app.dravano.loyalty.model.Referral
import compat.ContextColors
import app.databinding.ButtonListBinding5
import app.games.ui2.ClickListener
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.referral2.ReferralViewModel
import app.loyalty.rewards.ReferralsCountObserver
import app.pelviren.tour.DispatchingObserver
import app.viewmodel2.ViewModelFactory
import java.util.Objects

class MyReferralsFragment : BaseFragment() {
    lateinit var binding: ButtonListBinding5

    // Shared with the host activity
    val viewModel: ReferralViewModel by lazy {
        // The first read throws if the fragment has no activity; after that, Kotlin's lazy returns
        // the cached instance even once the fragment is detached.
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            hostActivity,
            ReferralViewModel::class.java
        )
    }
    /**
     * Created on first read, which needs an attached fragment because of requireContext(); the
     * adapter reports each message tap to onMessageClicked.
     */
    val adapter by lazy {
        ReferralAdapter(
            requireContext(),
            ::onMessageClicked
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the root to the fragment container.
        binding = ButtonListBinding5.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the property forces the lazy view model to be created if nothing has read it
        // yet.
        Objects.requireNonNull(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        binding.screenInfo.observeState(
            viewLifecycleOwner,
            viewModel.dataState,
            DialogActionDispatcher(this)
        )

        binding.button.setOnClickListener(ClickListener(this))
        viewModel.setupMyReferralsPager()

        // The empty-state text is a bold grey heading at 1.1x size, then a blank line, then a body
        // at 0.9x in the primary text colour; each span covers exactly the characters its own
        // append added.
        val content = SpannableStringBuilder().apply {
            append(getString(R.string.friend_has_not_made_purchases_yet))
            setSpan(StyleSpan(Typeface.BOLD), 0, getString(R.string.friend_has_not_made_purchases_yet).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.1f), 0, getString(R.string.friend_has_not_made_purchases_yet).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextColors.getColor(requireContext(), R.color.greyColor_1)), 0, getString(R.string.friend_has_not_made_purchases_yet).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("\n\n")
            // The body's spans start after the heading and the two newlines; for example, a
            // 20-character heading gives index 22.
            val index = this.length
            append(getString(R.string.please_refer_friends_longer))
            setSpan(RelativeSizeSpan(0.9f), index, index + getString(R.string.please_refer_friends_longer).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextColors.getColor(requireContext(), R.color.textColorPrimary)), index, index + getString(R.string.please_refer_friends_longer).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.screenInfo.setEmptyContent(R.drawable.ic_loyalty_big, content, R.color.pelvirenTextColor, true)

        // The same observer class serves both the response and the data state, told apart only by
        // its second argument, 0 here and 1 below.
        viewModel.myReferralsResponseLive.observe(
            viewLifecycleOwner,
            ReferralsCountObserver(this, 0)
        )

        viewModel.pagedReferrals.observe(viewLifecycleOwner, DispatchingObserver(this))

        viewModel.dataState.observe(
            viewLifecycleOwner,
            ReferralsCountObserver(this, 1)
        )
    }

    private fun onMessageClicked(referral: Referral) {
        // If no response has loaded or it has no message list, the tap does nothing.
        viewModel.myReferralsResponseLive.value?.referralMessageList?.let { messages ->
            messages.firstOrNull { message -> message.isMessageSelected }
                ?.apply {
                    isMessageSelected = false
                }

            val referralUserId = referral.userId.toLong()
            val referralName = referral.friendsName

            val dialog = ReferralMessageDialog().apply {
                // The dialog gets the referral's id as a Long, its name and the message list
                // through its arguments Bundle.
                arguments = Bundle().apply {
                    putLong("REFERRAL_USER_ID", referralUserId)
                    putString("REFERRAL_NAME", referralName)
                    putParcelableArrayList("REFERRAL_MESSAGES_LIST", messages)
                }
            }
            // Shown through the child fragment manager, so the sheet belongs to this fragment
            // rather than to the activity.
            SheetContract.Helpers.showForContext(
                dialog,
                childFragmentManager,
                requireContext()
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
