package app.click

import android.view.View
import androidx.lifecycle.viewModelScope
import app.pelviren.tour4.PelviRenTourFragment
import com.app.dravano.pelviren.data.model.response.LandaTro
import kotlinx.coroutines.launch
import pelviren.landatro.viewmodel.ClaimLandaTroAction

/**
 * The podium of the daily loot screen, set while a loot is ready to claim: a tap claims the daily
 * loot.
 */
class ClaimLootClickListener(
    private val fragment: PelviRenTourFragment,
    val loot: LandaTro
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            ClaimLandaTroAction(viewModel).invoke()
        }
    }
}
