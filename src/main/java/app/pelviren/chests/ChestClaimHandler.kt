/*
 * Handles the result of a chest claim for ChestsFragment. It always dismisses the fragment's
 * progress dialog first, then either opens the claim screen or shows the error dialog for the
 * chest's currency. A null chest stops after the dismissal.
 */
package app.pelviren.chests

import app.dravano.extensions.replaceFragment
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.ChestList
import com.app.dravano.pelviren.ui.chest.activity.ChestsActivity
import app.pelviren.tour3.CurrencyMetaInfo as CurrencyCache
import app.bottomsheet.options.MessageDialogFragment

class ChestClaimHandler(
    private val fragment: ChestsFragment
) : Function1<ChestList?, Unit> {

    override fun invoke(chest: ChestList?) {
        fragment.progressDialog?.dismiss()
        if (chest == null) return
        if (chest.canPlayGame) {
            // The chest is stored in the shared view model before navigation so the claim screen
            // can read it from there.
            fragment.chestsViewModel.selectedChest = chest
            (fragment.requireActivity() as ChestsActivity).replaceFragment(
                R.id.content,
                ChestClaimFragment(),
                ChestClaimFragment::class.java.simpleName
            )
        } else {
            // Only the first price's currency is checked. If there is no price, or the cached data
            // has no matching error entry, the method returns without showing a dialog.
            val code = chest.price.firstOrNull()?.currencyCode ?: return
            val msg = CurrencyCache.currencyData?.chestErrors?.find { it.currencyCode == code } ?: return
            MessageDialogFragment.newInstance(
                title = msg.title,
                message = msg.description,
                positiveText = fragment.getString(R.string.ok_fine_got_it),
                imageUrl = fragment.walletViewModel.translate(code),
                size = 80
            ).show(fragment.childFragmentManager, null)
        }
    }
}
