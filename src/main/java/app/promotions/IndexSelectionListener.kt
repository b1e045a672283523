package app.promotions

/**
 * Told which item of a snapping list is now in place. SnapScrollListener calls
 * onSnapPositionChange; a plan picker names it onPlanSelected.
 */
interface IndexSelectionListener {

    fun onPlanSelected(index: Int)

    fun onSnapPositionChange(position: Int) = onPlanSelected(position)
}
