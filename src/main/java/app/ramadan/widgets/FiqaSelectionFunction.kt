/*
 * Applies a chosen fiqa on the calendar screen by setting it in the view model and then persisting
 * its key. Its type lets it serve as onFiqaChanged.
 */
package app.ramadan.widgets

import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.ui.ramadan.fragment.CalendarFragment

class FiqaSelectionFunction constructor(private val receiver: CalendarFragment) : (Fiqa) -> Unit {
    override operator fun invoke(fiqa: Fiqa) {
        receiver.viewModel.fiqa.value = fiqa
        PreferenceUtils.persistFiqa(fiqa.key)
    }
}
