/*
 * Routes clicks by action code: 0 goes back, 1 requests a rating update, anything else shows the
 * login prompt.
 */
package app.dispatch

import android.view.View

class BackOrFetchClickListener(private val fragment: OrderRatingFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> fragment.requestRatingUpdate()
            else -> fragment.showLoginPrompt()
        }
    }
}
