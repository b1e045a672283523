/*
 * Reacts to a network error on the brand detail screen according to its type string. A
 * basket-partner conflict opens a non-cancelable alert offering to create new or go to the cart,
 * and the choice is routed to BrandsDetailResultListener2. A basket validation error opens a
 * non-cancelable message dialog with a processing icon and a single button. Any other type is
 * ignored.
 */
package app.store.brands

import android.os.Bundle
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

class NetworkErrorHandler(private val fragment: BrandsDetailFragment) :
    Function1<NetworkErrorResponse, Unit> {

    override fun invoke(error: NetworkErrorResponse) {
        when (error.type) {
            "BASKET_PARTNER" -> {
                // A missing message becomes empty text, so the alert still opens.
                val message = error.message.orEmpty()
                SheetContract.showAndSetPresenter(
                    AlertDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("ARG_TITLE", null)
                            putString("ARG_MESSAGE", message)
                            putString("ARG_POSITIVE_BUTTON", fragment.getSafeContext().getString(R.string.create_new))
                            putString("ARG_NEGATIVE_BUTTON", fragment.getSafeContext().getString(R.string.go_to_cart))
                            putString("ARG_NEUTRAL_BUTTON", null)
                            putBoolean("ARG_CANCELABLE", false)
                            putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        }
                    },
                    fragment.childFragmentManager,
                    BrandsDetailResultListener2(fragment)
                )
            }

            "BASKET_VALIDATION" -> {
                // Unlike the partner case, a null message here shows no dialog at all.
                error.message?.let {
                    MessageDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("ARG_MESSAGE", it)
                            putInt("ARG_DRAWABLE_RESOURCE", R.drawable.ic_processing)
                            putString("ARG_BUTTON_TEXT", fragment.getString(R.string.got_it))
                            putBoolean("ARG_CANCELABLE", false)
                        }

                    }.show(fragment.childFragmentManager, null)
                }
            }
        }
    }
}
