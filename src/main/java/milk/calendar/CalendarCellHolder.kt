package milk.calendar

import app.databinding.BaseTextImageBinding
import calendarview.CalendarCellViewHolder
import `j$`.time.LocalDate

class CalendarCellHolder(
    val binding: BaseTextImageBinding,
    val onDayClick: (LocalDate) -> Unit
) : CalendarCellViewHolder(binding.root)
