/*
 * Drives a counter built from one RecyclerView per digit. When the watched list moves from
 * settling to idle, the listener removes itself and advances currentIndex. Once currentIndex
 * equals digitCount, each digit list scrolls forward to the digit held in its tag.
 */
package ui.widgets.callbacks

import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.ui.widgets.DigitPointsCounter

class RecommendationScrollListener(
    private val recyclerView: RecyclerView,
    private val counter: DigitPointsCounter
) : RecyclerView.OnScrollListener() {

    /**
     * Holds the previous scroll state, so that each callback can compare against it.
     */
    private var lastState = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only a list coming to rest after settling counts. A drag released directly to idle does
        // not.
        if (lastState == RecyclerView.SCROLL_STATE_SETTLING && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Removing itself first ensures that each list advances currentIndex at most once.
            this.recyclerView.removeOnScrollListener(this)
            counter.currentIndex++
            if (counter.digitCount == counter.currentIndex) {
                counter.digitsContainer.children.forEach { child ->
                    if (child is RecyclerView) {
                        val layoutManager = child.layoutManager as LinearLayoutManager
                        val position = layoutManager.findFirstCompletelyVisibleItemPosition() % 10
                        val toBind = (child.tag as String).toInt()

                        // Only scroll forward: wrap into the next run of ten digits when the target is not ahead
                        val targetPosition = if (toBind > position) toBind else 10 + toBind
                        // Example: with position 7 and tag 3 the target is 13, so the list scrolls
                        // 6 digit heights. With tag 9 it scrolls 2.
                        val verticalScrollDistance = (targetPosition - position) * counter.digitHeight

                        // A list already showing its digit is left alone; scrolling would
                        // otherwise move it a full ten digits.
                        if (position != toBind) {
                            child.smoothScrollBy(0, verticalScrollDistance)
                        }
                    }
                }
            }
        }

        lastState = newState
    }
}
