package app.navigation

import androidx.fragment.app.FragmentManager

object CoroutineUtils {

    /**
     * Pops the back stack down to the entry named [name], that entry included; a null name pops
     * every entry, leaving the first fragment shown.
     */
    @JvmStatic
    fun popAllBackStack(fragmentManager: FragmentManager, name: String?) {
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
