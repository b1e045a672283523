/*
 * Routes a click to the owning adapter's event listener: action 0 calls the primary-action
 * callback, and any other value calls the secondary one.
 */
package app.profile.adapter

import android.view.View

class ActionClickListener(private val owner: UserProfileAdapter, private val action:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> { owner.eventListener.onPrimaryActionClick() }
            else -> { owner.eventListener.onSecondaryActionClick() }
        }
    }
}
