/*
 * Calendar cell view holder that keeps its view binding and the day-click callback.
 */
package milk.calendar

import app.databinding.BaseTextImageBinding
import calendarview.CalendarCellViewHolder
import java.time.LocalDate

class CalendarCellHolder(
    val binding: BaseTextImageBinding,
    val onDayClick: (LocalDate) -> Unit
) : CalendarCellViewHolder(binding.root)
