package app.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The fragment currently in the container with this id, or null.
 */
fun FragmentActivity.findFragment(@IdRes id: Int): Fragment? =
    supportFragmentManager.findFragmentById(id)
