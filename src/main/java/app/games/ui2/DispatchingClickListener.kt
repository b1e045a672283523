/*
 * Routes a click to one of four actions, chosen by which public constructor built the listener.
 * Each constructor stores a kind tag, the target object and an integer, and onClick casts the
 * target back by that tag. The integer is an unclaimed count in the fragment case and a list
 * position in the other three.
 */
package app.games.ui2

import android.os.Bundle
import android.view.View
import app.adapters2.StringListAdapter
import app.analytics.AnalyticsTracker
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.extensions.popAndReplaceFragment
import app.search2.RecentSearchesAdapter
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import com.app.dravano.R

/**
 * The primary constructor is private and only the four secondary constructors call it, so each
 * kind is paired with the target type its branch casts to.
 */
class DispatchingClickListener private constructor(
    private val kind: Int,
    private val target: Any?,
    private val value: Int,
) : View.OnClickListener {
    constructor(binder: BackPressFragment, position: Int) : this(0, binder, position)
    constructor(listener: StringListAdapter, position: Int) : this(1, listener, position)
    constructor(listener: AlertDialogFragment, position: Int) : this(2, listener, position)
    constructor(callback: RecentSearchesAdapter, position: Int) : this(3, callback, position)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as BackPressFragment
                fragment.dialog?.dismiss()
                // Throws if the analytics tracker was never set up, so the screen change below
                // does not happen.
                val eventsManager = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.sendEvent("Game_Winnings_Tapped", Bundle().apply {
                    putInt("UnClaimed_Count", value)
                })
                // The cast throws ClassCastException unless the fragment is hosted by
                // GamesListActivity.
                val activity = fragment.requireActivity() as GamesListActivity
                activity.popAndReplaceFragment(SavedTreatsFragment(), R.id.content, SavedTreatsFragment::class.java.simpleName)
            }
            1 -> {
                val adapter = target as StringListAdapter
                // Nothing happens when onItemClick is null; a position past the end of currentList
                // throws.
                adapter.onItemClick?.invoke(adapter.currentList[value])
            }
            2 -> {
                val dialog = target as AlertDialogFragment
                dialog.dismissAllowingStateLoss()
                val callback = dialog.presenter
                // The result goes to the presenter, if one is set, after the first dismissal, with
                // the stored value and no extra arguments.
                callback?.onResult(value, emptyArray<Any>())
                dialog.dismiss()
            }
            else -> {
                val adapter = target as RecentSearchesAdapter
                val callback = adapter.callback
                // The callback gets the clicked view, the item at the stored position and that
                // position.
                callback.onItemClick(view, adapter.recentSearchesList[value], value)
            }
        }
    }
}
