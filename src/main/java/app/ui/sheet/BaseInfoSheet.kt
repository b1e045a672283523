package app.ui.sheet

import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment

/**
 * Bottom sheet base whose layout is given by getLayoutId; results go to the presenter.
 */
abstract class BaseInfoSheet<C : ResultCallback> : PresenterBottomSheetFragment<C>() {

    abstract override fun getLayoutId(): Int
}
