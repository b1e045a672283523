/*
 * Acts as the collector for the boost-applied flag: a true value labels, reveals and shows the
 * fragment's custom toast, then writes false back into the same flag.
 */
package app.fantasy.prediction

import android.view.View
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BoostToastEmitter(private val fragment: FantasyMainFragment) :
  FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // False emissions, including the reset written below, do nothing.
    if (!value) return
    val label = fragment.getString(R.string.label_boost_applied)
    fragment.binding.customToast.label = label
    fragment.binding.customToast.visibility = View.VISIBLE
    fragment.binding.customToast.show()
    // Reset the flag so the toast is shown once per boost
    fragment.matchesViewModel.boostApplied.update { false }
  }
}
