package app.cart.options

import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment

/**
 * The active cart's options sheet, which CartCheckoutClickListener opens for any action but 0. No
 * caller passes another action and the app names no options for it, so it is the plain bottom
 * sheet with nothing of its own.
 */
class CartOptionsSheet : PresenterBottomSheetFragment<ResultCallback>()
