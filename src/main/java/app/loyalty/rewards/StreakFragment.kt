/*
 * Shows a paged list of streaks whose rewards can be claimed, inside a parent fragment that must
 * implement OnReferralResponseListener. onViewCreated sets up the list, builds the styled
 * empty-state message and subscribes helper observers to the LoyaltyViewModel's LiveData, then
 * requests streaks with fetchStreaks. Incoming pages are appended to streakAdapter by
 * LoyaltyObserver, which also sets hasAllItems. The public fields act as state shared with these
 * helper classes.
 */
package app.loyalty.rewards

import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bracket2.DialogActionDispatcher
import app.binding.view.SpacingItemDecoration
import app.dravano.extensions.dpToPx
import app.pelviren.tour.DispatchingObserver
import app.databinding.ListScreenBinding2
import app.games.ui2.ClickListener
import app.loyalty.adapters.StreakAdapter
import app.loyalty.referral2.ReferralViewModel
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.LoyaltyViewModel
import com.app.dravano.R
import com.app.dravano.loyalty.model.Streak
import app.viewmodel.ViewModelProviderHelper

class StreakFragment : BaseFragment() {

  lateinit var mBinding: ListScreenBinding2
  lateinit var listener: OnReferralResponseListener
  var hasAllItems: Boolean = false
  var currentPage: Int = 0
  var totalItems: Int = 0
  var pageIndex: Int = 0
  /**
   * Holds the last streak whose reward claim was requested.
   */
  var selectedStreak: Streak? = null

  companion object {
    const val BASE_ID = 0
  }

  /**
   * Scoped to this fragment, unlike referralViewModel, which is shared through the activity and
   * throws if read before attach.
   */
  val streakViewModel: LoyaltyViewModel by lazy {
    ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this,
      LoyaltyViewModel::class.java)
  }

  val referralViewModel: ReferralViewModel by lazy {
    (activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")).run {
      ViewModelProviderHelper.getViewModel(
        ViewModelFactory.getInstance(),
        this,
        ReferralViewModel::class.java
      )
    }
  }

  /**
   * Starts empty and only grows as pages arrive; a tap records the streak and asks the view model
   * to claim its reward.
   */
  val streakAdapter by lazy {
    StreakAdapter(arrayListOf()) { streak ->
      this.selectedStreak = streak
      streakViewModel.claimReward(streak, true)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws when there is no parent fragment or the parent does not implement the
    // interface.
    listener = parentFragment as OnReferralResponseListener
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = ListScreenBinding2.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds screenInfo to the view model's load state, and actions raised by it go to a
    // DialogActionDispatcher.
    mBinding.screenInfo.observe(viewLifecycleOwner, streakViewModel.loadState,
      DialogActionDispatcher(this))

    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    mBinding.recyclerView.apply {
      adapter = streakAdapter
      this.layoutManager = layoutManager
      setHasFixedSize(true)
      addItemDecoration(
        SpacingItemDecoration(
          dpToPx(16),
          dpToPx(6)
        )
      )
      addOnScrollListener(ReferralChainScrollListener(this@StreakFragment, layoutManager))
    }

    SpannableStringBuilder().apply {
      append(getString(R.string.bad_luck_paw_point))
      // Every span covers the whole heading: it starts at 0, ends at the heading's length and is
      // exclusive on both sides, so later appends do not inherit it.
      setSpan(StyleSpan(Typeface.BOLD), 0, 0 + getString(
        R.string.bad_luck_paw_point).length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      setSpan(
        RelativeSizeSpan(1.1f),
        0, 0 + getString(R.string.bad_luck_paw_point).length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      setSpan(
        ForegroundColorSpan(ContextCompat.getColor(requireContext(),
          R.color.color_paw_point)),
        0, 0 + getString(R.string.bad_luck_paw_point).length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      append("\n\n")
      // Taken after the heading and the two newlines, so the smaller grey spans start exactly at
      // the reset message; for example, a 20-character heading puts the message at index 22.
      val startMessageIndex = length
      append(getString(R.string.message_streak_reset))
      setSpan(
        RelativeSizeSpan(0.9f), startMessageIndex,
        startMessageIndex + getString(R.string.message_streak_reset).length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      setSpan(
        ForegroundColorSpan(
          ContextCompat.getColor(requireContext(),
            R.color.light_grey_0)
        ),
        startMessageIndex, startMessageIndex + getString(R.string.message_streak_reset).length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }.run {
      mBinding.screenInfo.setEmptyContent(R.drawable.ic_empty_icon, this,
        R.color.ic_error_screen_content, true)
    }
    mBinding.titleText.setOnClickListener(ClickListener(fragment = this))

    with(streakViewModel) {
      // Type 0 makes LoyaltyObserver append pages, while the balance observer below uses type 1 to
      // repost the balance to referralViewModel.
      streaks.observe(viewLifecycleOwner, LoyaltyObserver(owner = this@StreakFragment, 0))
      counters.observe(viewLifecycleOwner, DispatchingObserver(walkthroughFragment = this@StreakFragment))
      navigationEvent.observe(
        viewLifecycleOwner,
        EventObserver(ReferralClaimEventHandler(chainFragment = this@StreakFragment))
      )
      toastMessage.observe(
        viewLifecycleOwner,
        EventObserver(ShowPawPointToastReference(receiver = this@StreakFragment))
      )
      balance.observe(viewLifecycleOwner, LoyaltyObserver(owner = this@StreakFragment, 1))
      errorEvent.observe(
        viewLifecycleOwner,
        EventObserver(ReferralNetworkErrorHandler(chainFragment = this@StreakFragment))
      )
    }

    // Requests the first streaks only after every observer is registered.
    streakViewModel.fetchStreaks(isStreak = true)
  }
}
