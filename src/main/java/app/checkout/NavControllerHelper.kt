/*
 * Gives Java code a static way to get the NavController that NavHostFragment finds for a fragment.
 */
package app.checkout

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Java-callable lookup of a fragment's NavController.
 */
object NavControllerHelper {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
