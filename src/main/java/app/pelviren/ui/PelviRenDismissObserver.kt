/*
 * Reacts to LiveData emissions for a PelviRenFragment, with kind choosing the handler. A non-empty
 * list puts a CurrencyTabsFragment in the first container. Any emission on kind 1 scrolls to the
 * top. A non-null invite result or a non-empty string dismisses the tour dialog.
 */
package app.pelviren.ui

import androidx.lifecycle.Observer
import app.dravano.extensions.replaceFragment
import app.pelviren.currency.CurrencyTabsFragment
import com.app.dravano.v2.models.refer.InvitedByResult

// LiveData observer for PelviRenFragment; `kind` selects which source this instance handles.
class PelviRenDismissObserver(
    val fragment: PelviRenFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // The value must be a non-null list, or the cast throws. An empty list leaves
                    // the first container unchanged.
                    val currencyBalances = it as List<*>
                    if (currencyBalances.isNotEmpty())
                        replaceFragment(
                            CurrencyTabsFragment(),
                            mBinding.firstContainer.id,
                            useParentManager = false
                        )
                }
                1 -> {
                    // The emitted value is ignored here. Posting runs the scroll on a later turn
                    // of the main thread, after the current update is handled.
                    mBinding.nestedScrollView.post {
                        mBinding.nestedScrollView.scrollTo(0, 0)
                    }
                }
                2 -> {
                    (it as InvitedByResult?)?.let {
                        if (tourDialog != null) tourDialog?.dismiss()
                    }
                }
                else -> {
                    (it as String?)?.let {
                        if (it.isNotEmpty()) {
                            if (tourDialog != null) tourDialog?.dismiss()
                        }
                    }
                }
            }
        }
    }
}
