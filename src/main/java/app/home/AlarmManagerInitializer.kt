package app.home

import android.app.AlarmManager
import android.content.Context

/** Looks up the system AlarmManager for HomeViewModel's lazy alarmManager. */
class AlarmManagerInitializer(private val viewModel: HomeViewModel) : () -> AlarmManager {
    override fun invoke(): AlarmManager =
        viewModel.resources.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
