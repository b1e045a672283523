/*
 * Bottom sheet base class that inflates a layout chosen by subclasses and reports a result to its
 * presenter before closing. Showing goes through SheetContract.Helpers, which shows the sheet
 * under its class name and then sets the presenter.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class PresenterBottomSheetFragment<C : ResultCallback> : BottomSheetDialogFragment(),
    SheetContract<C> {
    @JvmField
    var presenter: C? = null

    /** Layout inflated by onCreateView; sheets name it through getLayoutId or getLayoutResId. */
    open fun getLayoutId(): Int = getLayoutResId()

    /**
     * With neither method overridden, inflating resource 0 throws Resources.NotFoundException.
     */
    open fun getLayoutResId(): Int = 0

    /**
     * Resolves through getLayoutId and, by default, getLayoutResId.
     */
    override val layoutRes: Int
        get() = getLayoutId()

    override fun showSheet(fragmentManager: FragmentManager, tag: String) {
        super.show(fragmentManager, tag)
    }

    override fun setPresenter(presenter: C?) {
        this.presenter = presenter
    }

    override fun showWithPresenter(fragmentManager: FragmentManager, presenter: C?) {
        SheetContract.Helpers.showAndSetPresenter(this, fragmentManager, presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    /**
     * The presenter receives the vararg array as one value before the sheet closes; without a
     * presenter the sheet only closes.
     */
    fun finishWithResult(code: Int, vararg result: Any?) {
        presenter?.onResult(code, result)
        dismiss()
    }
}
