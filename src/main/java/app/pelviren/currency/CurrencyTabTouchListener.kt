/*
 * Handles touches for either of two owners, and the typed public constructors limit the owner to
 * those types. For CurrencyTabsFragment, a touch cancels the running tab animation and returns
 * false so the view still handles the touch itself. Any other owner is a ScratchRewardFragment:
 * its animation view is hidden and the event is forwarded to the scratch view, which consumes it.
 */
package app.pelviren.currency

import android.view.MotionEvent
import android.view.View
import app.loyalty.referral2.ScratchRewardFragment

class CurrencyTabTouchListener private constructor(owner: Any) : View.OnTouchListener {
    private val owner = owner

    constructor(owner: ScratchRewardFragment) : this(owner as Any)

    constructor(owner: CurrencyTabsFragment) : this(owner as Any)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val owner = this.owner
        when (owner) {
            is CurrencyTabsFragment -> {
                owner.tabAnimator?.cancel()
                return false
            }
            else -> {
                // The cast holds because only the two public constructors can set owner.
                val fragment = owner as ScratchRewardFragment
                fragment.binding.animationView.visibility = View.GONE
                fragment.binding.scratchView.onTouchEvent(event)
                return true
            }
        }
    }
}
