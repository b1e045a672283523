package verticals

import com.app.dravano.v2.models.ServiceVertical

/**
 * Where a tap on a service vertical goes: the screen that lists the verticals sets [onSelected]
 * while it is shown. Null means taps do nothing.
 */
object VerticalSelection {
    @JvmStatic
    var onSelected: ((ServiceVertical) -> Unit)? = null
}
