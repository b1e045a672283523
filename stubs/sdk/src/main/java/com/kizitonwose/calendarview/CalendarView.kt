// Stand-in for Kizitonwose CalendarView 1.x (com.kizitonwose.calendarview): the registry does not serve
// the library. A horizontal, month-by-month paged calendar: each page shows the weeks of one month (days
// of the neighbouring months fill the first and last week), each day in a cell inflated from the layout
// that the view's XML names with app:cv_dayViewResource and bound by dayBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarDay
import calendar.MonthType
import calendarview.CalendarCellBinder
import com.kizitonwose.calendarview.model.CalendarMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout resource of one day cell (XML attribute cv_dayViewResource). */
    var dayViewResource: Int = attrs?.let { set ->
        (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "cv_dayViewResource" }
            ?.let { set.getAttributeResourceValue(it, 0) }
    } ?: 0

    var dayBinder: CalendarCellBinder? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /** Told the month that a scroll settles on. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var startMonth: YearMonth = YearMonth.now()
    private var endMonth: YearMonth = YearMonth.now()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var lastReportedMonth: YearMonth? = null

    init {
        // Months always run horizontally and snap page by page. The library takes orientation and
        // scroll mode from its cv_orientation and cv_scrollMode XML attributes, which are vertical
        // and continuous when unset, but this stub reads neither.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }
        })
    }

    /** The months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        require(!endMonth.isBefore(startMonth)) { "endMonth is before startMonth" }
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        lastReportedMonth = null
        adapter = MonthAdapter()
        post { reportVisibleMonth() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = indexOf(month) ?: return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        post { reportVisibleMonth() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = indexOf(month) ?: return
        smoothScrollToPosition(index)
    }

    /** Rebinds every month page that shows the date. */
    fun notifyDateChanged(date: LocalDate) {
        val month = YearMonth.from(date)
        for (shown in listOf(month.minusMonths(1), month, month.plusMonths(1))) {
            indexOf(shown)?.let { adapter?.notifyItemChanged(it) }
        }
    }

    /** Rebinds all month pages. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun monthCount(): Int =
        ((endMonth.year - startMonth.year) * 12 + endMonth.monthValue - startMonth.monthValue + 1)

    private fun indexOf(month: YearMonth): Int? {
        val index = (month.year - startMonth.year) * 12 + month.monthValue - startMonth.monthValue
        return if (adapter != null && index in 0 until monthCount()) index else null
    }

    private fun reportVisibleMonth() {
        val manager = layoutManager as? LinearLayoutManager ?: return
        if (adapter == null) return
        val index = manager.findFirstCompletelyVisibleItemPosition().takeIf { it != NO_POSITION }
            ?: manager.findFirstVisibleItemPosition().takeIf { it != NO_POSITION } ?: return
        val month = startMonth.plusMonths(index.toLong())
        if (month != lastReportedMonth) {
            lastReportedMonth = month
            monthScrollListener?.invoke(CalendarMonth(month))
        }
    }

    /** The weeks shown for a month: from the week holding its first day to the week holding its last. */
    private fun weeksOf(month: YearMonth): List<List<CalendarDay>> {
        val first = month.atDay(1)
        val offset = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var day = first.minusDays(offset.toLong())
        val last = month.atEndOfMonth()
        val weeks = ArrayList<List<CalendarDay>>()
        while (!day.isAfter(last)) {
            val week = ArrayList<CalendarDay>(7)
            repeat(7) {
                val type = when (YearMonth.from(day).compareTo(month).coerceIn(-1, 1)) {
                    -1 -> MonthType.PREVIOUS_MONTH
                    0 -> MonthType.THIS_MONTH
                    else -> MonthType.NEXT_MONTH
                }
                week.add(CalendarDay(day, type))
                day = day.plusDays(1)
            }
            weeks.add(week)
        }
        return weeks
    }

    private class MonthHolder(val page: LinearLayout) : ViewHolder(page)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int = monthCount()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(page)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            holder.page.removeAllViews()
            val binder = dayBinder ?: return
            check(dayViewResource != 0) { "CalendarView: cv_dayViewResource is not set" }
            val inflater = LayoutInflater.from(holder.page.context)
            // A page holds only day rows. The month header and footer that the library inflates
            // from cv_monthHeaderResource and cv_monthFooterResource are never built here.
            for (week in weeksOf(startMonth.plusMonths(position.toLong()))) {
                val row = LinearLayout(holder.page.context)
                row.orientation = LinearLayout.HORIZONTAL
                for (day in week) {
                    val cell: View = inflater.inflate(dayViewResource, row, false)
                    // Each cell takes an equal share of the row width and keeps the height its
                    // layout declares, or wraps its content if none is declared. The library
                    // instead sizes every day cell by default as a square one seventh of the
                    // calendar's width.
                    val height = cell.layoutParams?.height?.takeIf { it > 0 } ?: LinearLayout.LayoutParams.WRAP_CONTENT
                    row.addView(cell, LinearLayout.LayoutParams(0, height, 1f))
                    binder.bindDay(binder.createViewHolder(cell), day)
                }
                holder.page.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
