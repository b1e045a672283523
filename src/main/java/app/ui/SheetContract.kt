/*
 * Contract shared by PresenterBottomSheetFragment and PresenterDialogFragment for showing a sheet
 * and giving it a presenter. Both implementations route showWithPresenter to
 * Helpers.showAndSetPresenter, which calls showSheet and then setPresenter. The companion aliases
 * and showWithoutPresenter all end in that same path, the latter with a null presenter.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialog2.ResultCallback

interface SheetContract<C : ResultCallback> {
    /**
     * Layout resource the implementations inflate in onCreateView.
     */
    val layoutRes: Int
    fun showSheet(fragmentManager: FragmentManager, tag: String)
    fun setPresenter(presenter: C?)
    fun showWithPresenter(fragmentManager: FragmentManager, presenter: C?)

    /** Shows the sheet with no presenter. */
    fun showWithoutPresenter(fragmentManager: FragmentManager) = showWithPresenter(fragmentManager, null)

    /** Shows the sheet and sets its presenter (Helpers.showAndSetPresenter). */
    fun showAndSetPresenter(fragmentManager: FragmentManager, presenter: C?) =
        Helpers.showAndSetPresenter(this, fragmentManager, presenter)

    // Callers also reach the helpers on the interface name: show, showWithListener, showDialog and
    // showAndSetPresenter show a sheet with its presenter; showSheet takes the context as presenter.
    companion object {
        fun <C : ResultCallback> showAndSetPresenter(sheet: SheetContract<C>, fragmentManager: FragmentManager, presenter: C?) =
            Helpers.showAndSetPresenter(sheet, fragmentManager, presenter)

        fun <C : ResultCallback> show(sheet: SheetContract<C>, fragmentManager: FragmentManager, presenter: C?) =
            Helpers.showAndSetPresenter(sheet, fragmentManager, presenter)

        fun <C : ResultCallback> showWithListener(sheet: SheetContract<C>, fragmentManager: FragmentManager, presenter: C?) =
            Helpers.showAndSetPresenter(sheet, fragmentManager, presenter)

        fun <C : ResultCallback> showDialog(sheet: SheetContract<C>, fragmentManager: FragmentManager, presenter: C?) =
            Helpers.showAndSetPresenter(sheet, fragmentManager, presenter)

        fun <C : ResultCallback> showSheet(sheet: SheetContract<C>, fragmentManager: FragmentManager, context: Context) =
            Helpers.showForContext(sheet, fragmentManager, context)

        // Delegates to the instance method, which shows with a null presenter.
        fun showWithoutPresenter(sheet: SheetContract<*>, fragmentManager: FragmentManager) =
            sheet.showWithoutPresenter(fragmentManager)
    }

    // Static helpers shared by the implementations
    object Helpers {
        /**
         * The unchecked cast lets any sheet accept a ResultCallback; a context that is not a
         * ResultCallback becomes a null presenter, and the presenter is checked only against
         * ResultCallback, not C.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <C : ResultCallback> showForContext(
            sheet: SheetContract<C>,
            fragmentManager: FragmentManager,
            context: Context
        ) {
            (sheet as SheetContract<ResultCallback>).showWithPresenter(
                fragmentManager,
                context as? ResultCallback
            )
        }

        @JvmStatic
        fun <C : ResultCallback> showAndSetPresenter(
            sheet: SheetContract<C>,
            fragmentManager: FragmentManager,
            presenter: C?
        ) {
            // The fragment tag is the sheet's simple class name, so a class named X is shown under
            // the tag "X".
            sheet.showSheet(fragmentManager, sheet::class.java.simpleName)
            // Set after showSheet; the show transaction commits asynchronously, so the presenter
            // normally arrives before the sheet's views exist.
            sheet.setPresenter(presenter)
        }

        @JvmStatic
        @Suppress("unused")
        fun showWithoutPresenter(
            sheet: SheetContract<*>,
            fragmentManager: FragmentManager,
            presenter: ResultCallback?,
            flags: Int,
            unused: Any?
        ) {
            // Always shows with a null presenter, whatever presenter is passed in.
            sheet.showWithPresenter(fragmentManager, null)
        }
    }
}
