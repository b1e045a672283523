package app.dairy

import android.view.View
import com.app.dravano.milkVertical.ui.DairyMainActivity

/** Click handler for the activity buttons. [kind] = 0 -> back; otherwise forwards the click to the view model. */
class DairyClickHandler(
    private val activity: DairyMainActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every [kind] other than 0 forwards the click to the view model's action.
        if (kind == 0) activity.onBackPressed() else activity.viewModel.onActionClick()
    }
}
