package extensions

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

/**
 * Adds fragment on top of the container under tag, so it can later be found by that tag.
 */
fun AppCompatActivity.addFragmentWithTag(fragment: Fragment, @IdRes containerId: Int, tag: String?) {
    supportFragmentManager.commit {
        add(containerId, fragment, tag)
    }
}
