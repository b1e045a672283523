/*
 * Gives the month before the view model's calendar, formatted with the pattern MMMM, and leaves
 * that calendar unchanged.
 */
package app.referral2

import app.utils.formatDate
import java.util.Calendar

class MonthNameProvider(private val viewModel: ReferralContestViewModel) : () -> String {
    override fun invoke(): String {
        // The clone stops add() from moving the shared calendar. For example, March gives
        // February, and January rolls back to December of the previous year.
        return (viewModel.calendar.clone() as Calendar).apply {
            add(Calendar.MONTH, -1)
        }.formatDate("MMMM")
    }
}
