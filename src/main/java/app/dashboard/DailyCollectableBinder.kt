/*
 * Starts the daily gift box animation and makes a tap on the box go to a ClickHandler bound to
 * this fragment and collectable; each call replaces the earlier listener.
 */
package app.dashboard

import app.commonproduct.adapters.ClickHandler
import com.app.dravano.pelviren.data.model.common.DailyCollectable

class DailyCollectableBinder(
    private val fragment: HomeFragment,
    private val collectable: DailyCollectable
) : Function0<Unit> {

    override fun invoke() {
        fragment.binding.dailyGiftBox.animationView.playAnimation()
        fragment.binding.dailyGiftBox.root
            .setOnClickListener(ClickHandler(fragment, collectable))
    }
}
