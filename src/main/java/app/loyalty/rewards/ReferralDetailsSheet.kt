/*
 * Shows a bottom sheet with the referral winning info already held in the activity-scoped
 * ReferralViewModel. onCreateView inflates the view, then onViewCreated reads the view model's
 * current value once to fill the title and the first three points, and routes the action button to
 * a DialogActionDispatcher.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bracket2.DialogActionDispatcher
import app.databinding.OrderSummaryBinding5
import app.loyalty.referral2.ReferralViewModel
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fragmentutils.setupFragment
import textutils.bindText
import app.viewmodel.ViewModelProviderHelper

class ReferralDetailsSheet : BottomSheetDialogFragment() {

  lateinit var binding: OrderSummaryBinding5
  /**
   * Scoped to the activity, so it is the same instance the other screens of that activity use;
   * reading it before the fragment is attached throws.
   */
  private val viewModel: ReferralViewModel by lazy {
    (activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")).run {
      ViewModelProviderHelper.getViewModel(
        ViewModelFactory.getInstance(),
        this,
        ReferralViewModel::class.java
      )
    }
  }

  companion object {
    const val BASE_INDEX = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupFragment()
    setStyle(STYLE_NORMAL, R.style.CorneredBottomSheetTheme)
    isCancelable = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OrderSummaryBinding5.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the details, winning data or winning info are null, the title and points keep their
    // inflated content.
    with(viewModel.referralDetailsLive.value?.referralWinningData?.referralWinningInfo) {
      this?.let {
        binding.tvTitle.bindText(it.title)
        // Shows the first three winning points, each with its 1-based position
        it.pointsList?.run {
          // Needs at least three entries, since first(), get(1) and get(2) index directly;
          // positions come from indexOf, so three distinct values read 1, 2 and 3.
          binding.tvFirstPosition.text = indexOf(first().toString()).plus(1).toString()
          binding.tvFirstPoint.text = first()
          binding.tvSecondPosition.text = indexOf(get(1)).plus(1).toString()
          binding.tvSecondPoint.text = get(1)
          binding.tvThirdPosition.text = indexOf(get(2)).plus(1).toString()
          binding.tvThirdPoint.text = get(2)
        }
      }
    }
    binding.btnAction.setOnClickListener(DialogActionDispatcher(sheet = this))
  }
}
