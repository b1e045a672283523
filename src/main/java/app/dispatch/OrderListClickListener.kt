/*
 * Routes clicks by code: 0 requests a rating update, 1 shows the login prompt, and other codes
 * call showRatingDialog(null, true).
 */
package app.dispatch

import android.view.View

class OrderListClickListener(private val fragment: OrderRatingFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.requestRatingUpdate()
            1 -> fragment.showLoginPrompt()
            else -> fragment.showRatingDialog(null, true)
        }
    }
}
