package com.app.dravano.loyalty.scratchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes

/**
 * A layout whose children sit under a scratch-off cover. The cover is drawn from a layout
 * ([setScratchView]), optionally on a solid colour ([setScratchColor]); finger strokes erase it.
 * Once half of the cover is gone it is removed and the listener hears [IRevealListener.onRevealed].
 * Until then the children get no touches.
 */
class ScratchRelativeLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface IRevealListener {
        /** The cover is gone. Called once. */
        fun onRevealed(view: ScratchRelativeLayoutView)

        /** Share of the cover erased so far, 0 to 1, after each stroke. */
        fun onRevealPercentChangedListener(view: ScratchRelativeLayoutView, percent: Float)
    }

    private var coverView: View? = null
    private var coverColor: Int? = null
    private var cover: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private var revealListener: IRevealListener? = null
    private var revealed = false
    private var revealedPercent = 0f
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    }

    init {
        setWillNotDraw(false)
    }

    /** Covers the children with the layout [layoutRes]. */
    fun setScratchView(@LayoutRes layoutRes: Int) {
        coverView = LayoutInflater.from(context).inflate(layoutRes, this, false)
        coverColor = null
        buildCover()
    }

    /**
     * Covers the children with the layout [layoutRes] drawn on [color] ("#RRGGBB" or "#AARRGGBB").
     * A colour that can't be parsed is left out.
     */
    fun setScratchColor(@LayoutRes layoutRes: Int, color: String) {
        coverView = LayoutInflater.from(context).inflate(layoutRes, this, false)
        coverColor = try {
            Color.parseColor(color)
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
        buildCover()
    }

    fun setRevealListener(listener: IRevealListener?) {
        revealListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildCover()
    }

    private fun buildCover() {
        if (revealed || width == 0 || height == 0 || (coverView == null && coverColor == null)) return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        coverColor?.let { canvas.drawColor(it) }
        coverView?.let { view ->
            view.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)
            view.draw(canvas)
        }
        cover = bitmap
        coverCanvas = canvas
        revealedPercent = 0f
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        cover?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = cover != null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val canvas = coverCanvas
        if (cover == null || canvas == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Quadratic segments through the midpoints keep fast strokes smooth.
                path.quadTo(lastX, lastY, (event.x + lastX) / 2, (event.y + lastY) / 2)
                lastX = event.x
                lastY = event.y
                canvas.drawPath(path, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(event.x, event.y)
                canvas.drawPath(path, erasePaint)
                path.reset()
                invalidate()
                checkRevealed()
            }
        }
        return true
    }

    /** Samples the cover on a grid and reports how much of it is erased. */
    private fun checkRevealed() {
        val bitmap = cover ?: return
        val step = SAMPLE_STEP_PX
        var total = 0
        var cleared = 0
        var y = 0
        while (y < bitmap.height) {
            var x = 0
            while (x < bitmap.width) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) cleared++
                x += step
            }
            y += step
        }
        val percent = if (total == 0) 1f else cleared.toFloat() / total
        if (percent != revealedPercent) {
            revealedPercent = percent
            revealListener?.onRevealPercentChangedListener(this, percent)
        }
        if (percent >= REVEAL_THRESHOLD) {
            revealed = true
            cover = null
            coverCanvas = null
            invalidate()
            revealListener?.onRevealed(this)
        }
    }

    private companion object {
        const val STROKE_WIDTH_DP = 32f
        const val SAMPLE_STEP_PX = 8
        const val REVEAL_THRESHOLD = 0.5f
    }
}
