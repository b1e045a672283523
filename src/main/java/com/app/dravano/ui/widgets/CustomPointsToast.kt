/*
 * A ConstraintLayout that hosts an inflated layout with a title and a recycler of loyalty
 * currencies laid out in wrapping rows, and acts as a short-lived toast. Setting coinList rebuilds
 * the recycler's adapter. show makes the content visible and hides it two seconds later through a
 * main-looper handler. It cancels any earlier pending hide, so repeated calls restart the timer.
 * Detaching drops any hide still pending.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import adapters.LoyaltyCurrencyAdapter
import com.app.dravano.R
import com.app.dravano.v2.models.LoyaltyCurrency
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.RecyclerSpaceBinding
import java.util.concurrent.TimeUnit

class CustomPointsToast(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated without a parent and added in init, so show and the hide toggle the binding root
     * rather than this view.
     */
    internal val binding: RecyclerSpaceBinding = RecyclerSpaceBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    var coinList: ArrayList<out LoyaltyCurrency> = arrayListOf()
        set(value) {
            field = value
            setRecyclerView(value)
        }

    private val visibilityHandler by lazy { Handler(Looper.getMainLooper()) }

    init {
        addView(binding.root)
    }

    /**
     * Creates a new adapter and FlexboxLayoutManager on each call.
     */
    fun setRecyclerView(data: ArrayList<out LoyaltyCurrency>) {
        binding.recyclerView.apply {
            adapter = LoyaltyCurrencyAdapter(data, R.style.textView12MdBlack2)
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        }
    }

    fun show() {
        // Calls one second apart keep the content visible until two seconds after the second call.
        visibilityHandler.removeCallbacksAndMessages(null)
        binding.root.visibility = View.VISIBLE
        visibilityHandler.postDelayed({
            binding.root.visibility = View.GONE
        }, TimeUnit.SECONDS.toMillis(2L))
    }

    /**
     * The setter posts to the title, so a value takes effect on a later message-queue turn; a read
     * straight after setting can still return the old text.
     */
    var label: String?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.post {
                binding.title.text = value
            }
        }


    override fun onDetachedFromWindow() {
        visibilityHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Gives the recycler an adapter even when coinList is never assigned, using the empty default
     * list.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setRecyclerView(coinList)
    }

    fun setBackground(@DrawableRes background: Int) {
        binding.root.setBackgroundResource(background)
    }


}
