/*
 * Shows a bottom sheet for one reward passed in the fragment arguments. It fills in title, image,
 * point costs, a bulleted HTML description, items left and time to expiry, then arms a
 * slide-to-claim control. Expiry more than a day away shows a whole-day count. A nearer expiry
 * starts a ClaimCountdownTimer, which rewrites the label each second and dismisses the sheet at
 * zero; onDestroy cancels it. ClaimSlideListener reads the stored reward and the view model when
 * the slide completes.
 */
package app.rewards.claim

import adapters.LoyaltyCurrencyAdapter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.view.SpacingItemDecoration
import app.dravano.extensions.loadImageDefaults
import app.databinding.SlideToActBinding
import app.dialog2.ResultCallback
import app.fragment.prepare
import app.games.ui2.ClickListener
import app.viewmodel.ViewModelProviderHelper
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.RewardsBazaarViewModel
import com.app.dravano.R
import com.app.dravano.v2.models.RewardsBazaar
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class RewardClaimDialog : PresenterBottomSheetFragment<ResultCallback>() {

    lateinit var mBinding: SlideToActBinding

    /**
     * Set only from the arguments in onViewCreated; stays null if none were passed.
     */
    var reward: RewardsBazaar? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Built on first access from the host activity and cached afterwards; that first access must
     * happen while attached, or it throws IllegalStateException.
     */
    val viewModel by lazy {
        activity?.run {
            ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, RewardsBazaarViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    private val itemDecoration = SpacingItemDecoration(4, 0)
    override val layoutRes: Int
        get() = R.layout.slide_to_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dravano)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        prepare()
        mBinding = SlideToActBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they no longer write to the binding or dismiss the sheet after
        // destruction.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        arguments?.getParcelable<RewardsBazaar>("REWARD_ITEM")?.also {

            reward = it

            mBinding.subtitleView.text = it.title
            mBinding.ivProduct.loadImageDefaults(it.image)

            mBinding.recyclerView.addItemDecoration(itemDecoration)
            // A null points list leaves the list with no adapter.
            mBinding.recyclerView.adapter = it.pointsList?.let { list ->
                LoyaltyCurrencyAdapter(list, 2132018446)
            }

            // Turns <li> items into bullet lines separated by line breaks
            val description = Pattern.compile("<li>(.*?)</li>").matcher(it.description).replaceAll("<br>\u2022 \$1").replaceFirst("<br>","")
            // For "<li>a</li><li>b</li>" the rewrite gives "• a<br>• b", since the leading <br> is
            // dropped so no blank line comes first.
            mBinding.descriptionView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(description)
            }

            // A null, zero or negative count hides the label but keeps its layout space.
            it.itemsLeft?.takeIf { left -> left > 0 }?.also { count ->
                mBinding.tvItemsRemaining.text = getString(R.string.rewards_left, count)
            } ?: run {
                mBinding.tvItemsRemaining.isInvisible = true
            }

            it.timeRemaining?.also { time ->
                val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                // The expiry is compared with the current epoch time in seconds, so diff is
                // seconds left.
                val diff = time - now

                if (diff > 0) {
                    // Integer division: 200,000 s gives 2 days, while 86,400 s or less starts the
                    // live countdown.
                    if (diff > TimeUnit.DAYS.toSeconds(1)) {
                        val days = (diff / TimeUnit.DAYS.toSeconds(1)).toInt()
                        mBinding.tvTimeRemaining.text = resources.getQuantityString(R.plurals.your_code_expires_in_days, days, days)
                    } else {
                        countDownTimer = ClaimCountdownTimer(TimeUnit.SECONDS.toMillis(diff), this, TimeUnit.SECONDS.toMillis(1))
                        countDownTimer?.start()
                    }
                } else {
                    mBinding.tvTimeRemaining.isInvisible = true
                }
            } ?: run {
                mBinding.tvTimeRemaining.isInvisible = true
            }

            with(mBinding.slideToAct) {
                isEnabled = it.canClaim
                // A reward that cannot be claimed gets a disabled slider at 0.3 alpha with its
                // animation stopped.
                alpha = if (it.canClaim) 1.0f else 0.3f

                if (reward?.canClaim == false) {
                    animator?.cancel()
                }

                setOnSlideCompleteListener(ClaimSlideListener(this@RewardClaimDialog))
            }

            // A null tour flag counts as false, so the pointer shows only for claimable tour
            // products.
            mBinding.lvPointer.isVisible = it.isTourProduct ?: false && it.canClaim
        }

        mBinding.leftImage.setOnClickListener(ClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
