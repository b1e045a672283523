package app.dairy

import android.view.View
import com.app.dravano.milkVertical.ui.DairyMainActivity

/** Click handler for the activity buttons. [kind] = 0 -> back; otherwise reloads the screen through the view model. */
class DairyClickHandler(
    private val activity: DairyMainActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every [kind] other than 0 is the screen-state retry, which loads the data again.
        if (kind == 0) activity.onBackPressed() else activity.viewModel.loadData()
    }
}
