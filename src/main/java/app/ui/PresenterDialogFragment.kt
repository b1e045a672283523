/*
 * Dialog counterpart of PresenterBottomSheetFragment: it follows the same SheetContract show path,
 * gives its window a dark rounded background, and inflates the layout from the subclass's
 * layoutRes.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback
import com.app.dravano.R

abstract class PresenterDialogFragment<C : ResultCallback> : DialogFragment(),
    SheetContract<C> {
    @JvmField
    var presenter: C? = null

    override fun showSheet(fragmentManager: FragmentManager, tag: String) {
        super.show(fragmentManager, tag)
    }

    override fun setPresenter(presenter: C?) {
        this.presenter = presenter
    }

    override fun showWithPresenter(fragmentManager: FragmentManager, presenter: C?) {
        SheetContract.Helpers.showAndSetPresenter(this, fragmentManager, presenter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        // The background is applied to the dialog's window, behind the inflated layout.
        createdDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_dark_corner)
        return createdDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // layoutRes is not defined here, so each concrete subclass must provide it.
        return inflater.inflate(layoutRes, container, false)
    }
}
