/*
 * Opens the card top-up transactions screen: called with HTML, it puts a CardTransactionsFragment
 * for that HTML into the wallet activity's content container.
 */
package app.viewmodel

import app.dravano.extensions.replaceFragment
import app.dravano.verification.CardTransactionsFragment
import com.app.dravano.v2.ui.wallet.WalletActivity
import com.app.dravano.R

class CardHtmlLauncher(private val activity: WalletActivity) : (String) -> Unit {
    override fun invoke(html: String) {
        // The fragment is tagged with its simple class name, and its transaction type is fixed to
        // top-up from card.
        activity.replaceFragment(
            R.id.content,
            CardTransactionsFragment.newInstance(
                "TRANSACTION_TYPE_TOP_UP_FROM_CARD",
                html
            ),
            CardTransactionsFragment::class.java.simpleName
        )
    }
}
