/*
 * Runs one of two actions on a click in RedeemFragment, chosen by kind: 0 dismisses the loading
 * dialog and opens the exchange center through the fragment's result launcher, and anything else
 * goes back.
 */
package app.loyalty.rewards

import android.content.Intent
import android.view.View
import com.app.dravano.pelviren.ui.activity.ExchangeCenterActivity

class DialogClickListener(
    private val kind: Int,
    private val owner: RedeemFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every kind other than 0, including negative values, takes the back-press branch.
        when (kind) {
            0 -> {
                owner.loadingDialog?.dismiss()
                owner.resultLauncher.launch(
                    Intent(owner.requireActivity(), ExchangeCenterActivity::class.java),
                    null
                )
            }
            else ->
                owner.requireActivity().onBackPressed()
        }
    }
}
