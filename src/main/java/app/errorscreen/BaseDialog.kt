package app.errorscreen

import app.dialog2.ResultCallback
import app.ui.PresenterDialogFragment

/**
 * Dialog base whose layout is given by layoutId; results go to the presenter.
 */
abstract class BaseDialog<C : ResultCallback> : PresenterDialogFragment<C>() {

    abstract val layoutId: Int

    override val layoutRes: Int
        get() = layoutId
}
