package observers

import androidx.lifecycle.Observer
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import com.app.dravano.fantasy.presentation.views.FantasyToolBar

/**
 * Shows each new toolbar state on the fantasy toolbar; a null state is ignored.
 */
class ToolbarStateObserver(private val toolBar: FantasyToolBar) : Observer<FantasyToolbarState?> {
    override fun onChanged(value: FantasyToolbarState?) {
        value?.let { FantasyToolBar.setState(toolBar, it) }
    }
}
