package app.bracket2

import app.dialog2.ResultCallback
import app.ui.PresenterDialogFragment

/**
 * Dialog base whose layout is given by getLayoutId(); subclasses inflate their binding from it.
 */
abstract class BaseBindingDialogFragment<C : ResultCallback> : PresenterDialogFragment<C>() {

    abstract fun getLayoutId(): Int

    override val layoutRes: Int
        get() = getLayoutId()
}
