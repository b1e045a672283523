package fantasy2

import android.view.View
import com.app.dravano.fantasy.presentation.views.FantasyToolBar
import fantasy.FantasyActionEvent as ToolBarAction

// kind 0 sends NavigateBack, any other kind sends NavigateHome
class ToolBarClickListener(
    val toolBar: FantasyToolBar,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Kind 0 sends Back, and any other kind sends NavigateHome. Nothing happens while the listener
     * is null.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> toolBar.selectionListener?.invoke(ToolBarAction.Back)
            else -> toolBar.selectionListener?.invoke(ToolBarAction.NavigateHome)
        }
    }
}
