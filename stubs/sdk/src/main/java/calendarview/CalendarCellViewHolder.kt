// Stand-in for Kizitonwose CalendarView 1.x (com.kizitonwose.calendarview): the registry does not serve
// the library. The holder of one day cell's view (the library's ViewContainer), under the package and
// name the app's code uses.
package calendarview

import android.view.View

open class CalendarCellViewHolder(val itemView: View)
