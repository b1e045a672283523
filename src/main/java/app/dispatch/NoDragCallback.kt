/*
 * App bar drag callback that refuses every drag attempt.
 */
package app.dispatch

import com.google.android.material.appbar.AppBarLayout

class NoDragCallback: AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
