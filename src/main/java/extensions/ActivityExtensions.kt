package extensions

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dravano.extensions.openPartnerActivity
import com.app.dravano.data.enums.PartnerCategory

/**
 * The fragment currently shown in the given container, or null.
 */
fun FragmentActivity.getCurrentFragment(@IdRes containerId: Int): Fragment? =
    supportFragmentManager.findFragmentById(containerId)

/**
 * Opens the screen of a partner category for a result.
 */
fun Activity.startCategoryActivity(category: PartnerCategory?, requestCode: Int) {
    openPartnerActivity(category, requestCode)
}

/**
 * Opens the screen of a partner category for a result, with extras.
 */
fun Activity.startCategoryActivityWithExtras(
    category: PartnerCategory?,
    requestCode: Int,
    vararg extras: Pair<String, Any>
) {
    openPartnerActivity(category, requestCode, *extras)
}
