/*
 * Hosts one of four dairy screens in a single frame, chosen by the "argScreenType" extra, and sets
 * a matching title for each. onResultChanged records whether something changed. finishWithResult,
 * which back press also goes through, sets RESULT_OK only when the last recorded value was true. A
 * missing or unmatched screen type leaves the frame empty and the title unset.
 */
package com.app.dravano.milkVertical.ui.manageSubscription.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import calendar.dairy.DairyCalendarFragment
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import app.databinding.NestedScrollBinding
import app.subscription.SubscriptionDetailFragment
import app.dravano.extensions.replaceFragment
import app.dairy.history.CyvoLiaFragment
import app.dairy.nutrition.VelroDexFragment
import subscription.ResultChangeListener
import app.ui.BaseActivity

class DairyCommonActivity : BaseActivity(), ResultChangeListener {

    /**
     * Holds the last value passed to onResultChanged. It stays false until then, so closing
     * without any report returns no RESULT_OK.
     */
    private var resultChanged = false
    lateinit var mBinding: NestedScrollBinding

    fun setTitle(title: String) {
        mBinding.titleView.text = title
    }

    override fun onResultChanged(changed: Boolean) {
        resultChanged = changed
    }

    override fun finishWithResult() {
        if (resultChanged) {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * Routing back through finishWithResult means leaving by back press still reports changes to
     * the caller.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dairy_common)

        val listener = ClickDispatcher(this)
        mBinding.imageView.setOnClickListener(listener)

        // Values are matched exactly, so callers must send "mangeSubscriptionScreen" with this
        // same spelling.
        intent.extras?.getString("argScreenType")?.let {
            when (it) {
                "manageCalendarScreen" -> {
                    getString(R.string.label_modify_deliveries)?.let { title -> setTitle(title) }
                    intent.extras?.let { bundle ->

                        val calendarFragment = DairyCalendarFragment()

                        // A missing PARTNER_ID or MAX_QUANTITY reaches the fragment as 0 through
                        // getInt's default, and a missing UOM falls back to the default given
                        // here.
                        val argument = Bundle()
                        argument.putInt("PARTNER_ID", bundle.getInt("PARTNER_ID"))
                        argument.putInt("MAX_QUANTITY", bundle.getInt("MAX_QUANTITY"))
                        argument.putString("UOM", bundle.getString("UOM", ""))
                        calendarFragment.arguments = argument

                        replaceFragment(mBinding.frameLayout.id, calendarFragment)
                    }

                }
                "mangeSubscriptionScreen" -> {
                    intent.extras?.let { bundle ->
                        val subscriptionInfo =
                            bundle.getParcelable<SubscriptionInfo>("ARG_SUBSCRIPTION_INFO") ?: return
                        // A missing partner id becomes 0.
                        val partnerId = bundle.getInt("ARG_PARTNER_ID")
                        getString(R.string.label_modify_subscription)?.let { title -> setTitle(title) }
                        val frag = SubscriptionDetailFragment()
                        val arg = Bundle()
                        arg.putInt("ARG_PARTNER_ID", partnerId)
                        arg.putParcelable("ARG_SUBSCRIPTION_INFO", subscriptionInfo)
                        frag.arguments = arg
                        replaceFragment(mBinding.frameLayout.id, frag)
                    }
                }
                "nutrientScreen" -> {
                    getString(R.string.label_dairy_nutrients)?.let { title -> setTitle(title) }
                    replaceFragment(mBinding.frameLayout.id, VelroDexFragment())
                }
                "historyScreen" -> {
                    getString(R.string.label_dairy_history)?.let { title -> setTitle(title) }
                    replaceFragment(mBinding.frameLayout.id, CyvoLiaFragment())
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
