/*
 * Styles calendar day cells from a date-keyed map of delivery records. createViewHolder wraps each
 * view in a CalendarCellHolder carrying onDateSelected. bindDay resets the cell, then layers
 * styles in a fixed order (delivery status, then today, then selection), so later steps overwrite
 * earlier backgrounds. selectedDate is the only mutable state here, read on every bind.
 */
package milk.calendar

import android.view.View

import calendar.CalendarDay
import calendar.MonthType

import com.app.dravano.R
import com.app.dravano.data.enums.OrderState
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel

import calendarview.CalendarCellBinder
import calendarview.CalendarCellViewHolder

import app.checkout.tip.ActionClickListener
import compat.ContextColors
import app.databinding.BaseTextImageBinding

import java.time.LocalDate

/**
 * Binds calendar day cells to the delivery state of each day.
 */
class DailyDeliveryBinder(
    val dayMap: Map<LocalDate, DailyDeliveryModel>,
    val onDateSelected: (LocalDate) -> Unit
) : CalendarCellBinder {
    /**
     * Null means no selection; a new value only shows on cells bound after it changes.
     */
    var selectedDate: LocalDate? = null

    override fun createViewHolder(view: View): CalendarCellViewHolder {
        val binding = BaseTextImageBinding.bind(view)
        return CalendarCellHolder(binding, onDateSelected)
    }

    override fun bindDay(container: CalendarCellViewHolder, day: CalendarDay) {
        // Throws ClassCastException for a holder not made by createViewHolder.
        container as CalendarCellHolder
        val dayModel = dayMap[day.date]
        container.binding.textView.text = day.date.dayOfMonth.toString()
        // Holders are reused, so each bind first clears the icons and background left from an
        // earlier day.
        container.binding.leftImage.visibility = View.GONE
        container.binding.rightImage.visibility = View.GONE
        val bas = container.binding
        bas.textView.setBackgroundColor(
            ContextColors.getColor(
                bas.root.context,
                R.color.day_cell_transparent
            )
        )
        // Days outside the shown month only get the inactive text color, and no listener is set
        // for them.
        if (day.monthType == MonthType.THIS_MONTH) {
            applyTextColor(container.binding.root, R.color.day_cell_text, container.binding.textView)
            container.binding.rightImage.setBackgroundResource(R.drawable.empty_check_box_background)
            if (dayModel != null) {
                container.binding.rightImage.visibility =
                    if (dayModel.modified) View.VISIBLE else View.GONE
                container.binding.leftImage.visibility = View.GONE
                // A DELIVERED day gets a green check on a white badge over a grey cell, while
                // CANCELLED and SKIP share the red cross style. Any other state gets only the
                // plain milk cell background.
                when (dayModel.deliveryStatus) {
                    OrderState.DELIVERED -> {
                        container.binding.leftImage.visibility = View.VISIBLE
                        container.binding.textView.setBackgroundResource(R.drawable.main_grey_rounded_background)
                        container.binding.leftImage.setBackgroundResource(R.drawable.white_rounded_background)
                        container.binding.leftImage.setImageResource(R.drawable.green_check)
                    }

                    OrderState.CANCELLED, OrderState.SKIP -> {
                        container.binding.leftImage.visibility = View.VISIBLE
                        container.binding.textView.setBackgroundResource(R.drawable.cancelled_day_background)
                        container.binding.leftImage.setBackgroundResource(R.drawable.cancelled_status_background)
                        container.binding.leftImage.setImageResource(R.drawable.ic_red_cross)
                    }

                    else -> container.binding.textView.setBackgroundResource(R.drawable.calendar_milk_cell)
                }
            }
            // Today's background replaces the status one: green with a record, white without, and
            // the status icon stays.
            if (day.date == LocalDate.now()) {
                if (dayModel != null) {
                    container.binding.textView.setBackgroundResource(R.drawable.green_day_background)
                } else {
                    container.binding.textView.setBackgroundResource(R.drawable.white_day_background)
                }
            }
            // Highlight the selected date
            if (selectedDate != null) {
                // Applied last, so the selection wins over today and status backgrounds.
                if (day.date == selectedDate) {
                    container.binding.textView.setBackgroundResource(R.drawable.empty_check_box_background)
                    applyTextColor(container.binding.root, R.color.day_cell_transparent, container.binding.textView)
                    container.binding.rightImage.setBackgroundResource(R.drawable.checked_box_background)
                }
            }
            // A new listener is attached on each bind, so it always carries the day just bound.
            container.itemView.setOnClickListener(
                ActionClickListener(
                    container,
                    day
                )
            )
        } else {
            applyTextColor(container.binding.root, R.color.day_cell_inactive_text, container.binding.textView)
        }
    }

}
