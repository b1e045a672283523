package app.dashboard

import com.app.dravano.v2.models.ServiceVertical

/** Orders the home screen's service verticals by priority, lowest first (stable for ties). */
class QuantityPickerHolder : Comparator<ServiceVertical> {
    override fun compare(first: ServiceVertical, second: ServiceVertical): Int =
        first.priority.compareTo(second.priority)
}
