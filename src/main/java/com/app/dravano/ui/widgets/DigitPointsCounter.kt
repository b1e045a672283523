/*
 * Shows a points total as a row of scrolling digit columns, one RecyclerView per digit, next to a
 * coin image. setCounts cancels any pending rebuild, clears the row, loads the image and posts
 * populateDigits. populateDigits splits the value into digits, adds commas when animating and
 * posts a DispatchTask to each column with a start position. Each column's adapter repeats 0 to 9
 * over a long list, so a column can be scrolled to any digit from many positions.
 */
package com.app.dravano.ui.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.dravano.extensions.isActivityGone
import app.dravano.extensions.loadImageDefaults
import app.loyalty.rewards.ClickDispatcher
import app.tasks.dispatch.DispatchTask
import java.util.LinkedList
import kotlin.math.min
import kotlin.properties.Delegates
import android.view.ContextThemeWrapper as AppBarBindingParent
import ui.widgets.callbacks.RecommendationScrollListener

@SuppressLint("SetTextI18n")
class DigitPointsCounter @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    val digitsContainer: LinearLayout
    /**
     * Both counters are reset to 0 before every rebuild; digitCount then holds the number of digit
     * columns from the latest build.
     */
    var currentIndex: Int = 0
    var digitCount = 0
    /**
     * The notNull delegate throws if this is read before it is assigned; init assigns it before
     * any separator is created.
     */
    private var textStyle by Delegates.notNull<Int>()
    val digitHeight = resources.getDimensionPixelSize(R.dimen.txt_size_head)
    private var pendingUpdate: () -> Unit = {}
    private var pendingRunnable: Runnable? = null

    init {
        inflate(context, R.layout.view_digit_points_counter, this)
        digitsContainer = findViewById(R.id.digits)
        textStyle = R.style.TextViewBlack
        findViewById<View>(R.id.clPointsCounter).setOnClickListener(ClickDispatcher(this))
    }

    private class PointsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_digit_points_counter, parent, false)
            return DigitViewHolder(view)
        }

        override fun getItemCount(): Int {
            // A very large count leaves a column room to scroll; position p always shows digit p %
            // 10.
            return 10_000_000
        }

        override fun getItemId(position: Int): Long {
            return (position % 10).toLong()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DigitViewHolder) {
                holder.digitText.text = (position % 10).toString()
            }
        }
    }

    private class DigitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var digitText: TextView = view.findViewById(R.id.digit_number)
    }

    fun setCounts(new: Int, previous: Int, shouldAnimate: Boolean, bonusImage: String?) {
        // Drops a rebuild still queued from an earlier call, so quick successive calls rebuild the
        // row once, with the latest values.
        removeCallbacks(pendingRunnable)
        currentIndex = 0
        digitCount = 0
        digitsContainer.removeAllViews()
        setImage(bonusImage)

        val action: () -> Unit = {
            populateDigits(new, previous, shouldAnimate)
        }

        pendingUpdate = action
        val runnable = Runnable { action() }
        pendingRunnable = runnable
        // The rebuild waits in the view's message queue, and populateDigits repeats the reset when
        // it runs.
        post(runnable)
    }

    /**
     * Rebuilds one scrolling digit column per digit of [new], with optional thousands separators.
     */
    private fun DigitPointsCounter.populateDigits(
            new: Int,
            previous: Int,
            shouldAnimate: Boolean) {
        currentIndex = 0
        digitCount = 0
        digitsContainer.removeAllViews()
        var current = new
        val oldValue = previous
        val oldDigits = LinkedList<Int>()
        val targetDigits = LinkedList<Int>()
        // Start digits come from the difference new minus previous, and a negative difference
        // gives negative digits. The loop stops when new runs out of digits, so both lists have
        // equal length. Example: new 1234 and previous 1200 give targets [1,2,3,4] and starts
        // [0,0,3,4].
        var delta = current - oldValue
        if (current == 0) {
            targetDigits.push(0)
            oldDigits.push(0)
        } else {
            // push adds at the head, so both lists end up most significant digit first.
            while (current > 0) {
                val targetDigit = current % 10
                val deltaDigit = delta % 10
                targetDigits.push(targetDigit)
                oldDigits.push(deltaDigit)
                current /= 10
                delta /= 10
            }
        }
        if (targetDigits.size > oldDigits.size) oldDigits.add(0, 0)
        digitCount = targetDigits.size
        for (i in 0 until targetDigits.size) {
            // A comma goes before each digit except the first that has a multiple of three digits
            // after it. With 7 digits that is before indexes 1 and 4, which gives 1,234,567.
            if (shouldAnimate && (targetDigits.size - i) % 3 == 0 && i != 0 && targetDigits.size != i) {
                val textView = TextView(AppBarBindingParent(context, textStyle)).apply {
                    layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                    text = ","
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    includeFontPadding = false
                }
                digitsContainer.addView(textView)
            }
            val fromDigit = oldDigits[i]
            val targetDigit = targetDigits[i]
            // Columns past index 5 share row 6. Example: i 2 with start digit 3 gives row 3 and
            // position 3*10+3-2 = 31, which the adapter shows as 1.
            val row = min(i, 5) + 1
            val targetPosition = row * 10 + fromDigit - 2
            val recyclerView = RecyclerView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        digitHeight)
                adapter = PointsAdapter()
                layoutManager = LinearLayoutManager(context)
                addOnScrollListener(RecommendationScrollListener(this, this@populateDigits))
            }
            recyclerView.tag = targetDigit.toString()
            digitsContainer.addView(recyclerView)
            recyclerView.post(DispatchTask(targetPosition, this, recyclerView))
        }
    }

    private fun setImage(bonusImage: String?) {
        if (bonusImage != null) {
            findViewById<ImageView?>(R.id.ivCoin)?.apply {
                val viewContext = context
                // Skips the load when the context is an Activity that isActivityGone reports as
                // gone; any other non-null context loads.
                if (viewContext != null && (viewContext !is Activity || !viewContext.isActivityGone())) {
                    loadImageDefaults(bonusImage, R.drawable.gems)
                }
            }
        }
    }
}
