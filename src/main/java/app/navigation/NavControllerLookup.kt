package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import navcontroller.NavigationController

/**
 * The NavController of the nav host this fragment belongs to; throws when there is none.
 */
fun findNavController(fragment: Fragment): NavigationController =
    NavigationController(NavHostFragment.findNavController(fragment))
