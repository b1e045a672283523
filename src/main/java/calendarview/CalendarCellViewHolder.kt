package calendarview

import android.view.View

/**
 * Holds the view of one day cell of the calendar; subclasses keep the cell's binding.
 */
open class CalendarCellViewHolder(val itemView: View)
