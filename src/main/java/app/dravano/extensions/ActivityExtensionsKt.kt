/*
 * Extension functions for activities and intents: they draw the layout under a transparent status
 * bar, swap fragments into container views, set up the support toolbar, build share-text intents
 * and open the activity for a partner category. The fragment helpers all work through
 * supportFragmentManager. Most of them then let a BaseActivity host take its title from a
 * BaseFragment; other hosts or fragments skip that step. showOrReloadFragment is built on
 * findFragmentById and addFragmentNow.
 */
package app.dravano.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import app.ui.BaseActivity
import app.ui.BaseFragment
import com.app.dravano.application.Config
import com.app.dravano.communication.ReloadFragmentCallback
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.festival.ui.FestivalVerticalActivity
import com.app.dravano.gift.presentation.GiftActivity
import com.app.dravano.milkVertical.ui.DairyMainActivity
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.v2.ui.ramadan.RamadanActivity
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import com.app.dravano.v2.ui.store.StorePageActivity
import com.app.dravano.v2.ui.xoom.XoomActivity
import com.app.dravano.R
import intents.getPartnerCategory
import app.dravano.extensions.putPartnerCategory
import androidx.core.view.ViewCompat

/**
 * True once the activity is finishing or already destroyed, so callers can skip UI work on it.
 */
fun Activity.isActivityGone() = isFinishing || isDestroyed

/**
 * Lets the layout draw under a transparent status bar: clears the translucent flag, lets the
 * window paint bar backgrounds, hides the action bar and sets layout-fullscreen. When
 * isApplyingInsets is true, rootOfLayout gets INSETS_LISTENER, which consumes the system window
 * insets so its children receive none.
 */
fun AppCompatActivity.makeStatusBarTransparent(
    rootOfLayout: View,
    isApplyingInsets: Boolean = false,
    isLightStatusBar: Boolean = false
) {
    val w = window
    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    supportActionBar?.hide()
    // From API 23 the light status bar flag is part of the base visibility value; below that only
    // layout-fullscreen is set, because the light flag needs API 23.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (isLightStatusBar) {
            w.decorView.systemUiVisibility = w.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
    } else {
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    // The transparent color takes effect only because the steps above cleared translucency and
    // enabled drawing of system bar backgrounds.
    w.statusBarColor = Color.TRANSPARENT
    if (isApplyingInsets)
        ViewCompat.setOnApplyWindowInsetsListener(rootOfLayout, InsetsAndFilterHolder.INSETS_LISTENER)
}

/**
 * Resolves the color resource against this activity through ContextCompat; the added flag is what
 * makes the window paint statusBarColor at all.
 */
fun AppCompatActivity.setStatusBarColorFromResource(@ColorRes color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, color)
}

/**
 * @param isLight Whether or not the status bar (usually at the top of the screen) should render black or white.
 */
fun AppCompatActivity.setLightStatusBar(isLight: Boolean) {
    // Light status bar flag is only available on API 23 and above
    if (isLight)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    else {
        // Without SYSTEM_UI_FLAG_LIGHT_STATUS_BAR the system draws light icons on the bar.
        window.decorView.systemUiVisibility = 0
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    // Clears only the translucent-status bit and keeps every other window flag; reassigning
    // attributes makes the window apply the change.
    window.attributes = window.attributes.apply { flags = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv() }
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Returns null when no fragment is attached to that container.
 */
inline fun AppCompatActivity.findFragmentById(
    @IdRes id: Int
) = supportFragmentManager.findFragmentById(id)

/**
 * animate defaults to true only for a non-blank tag. Animation and the back stack entry go
 * together and happen only if the container already holds a fragment. For example, tag "x" on an
 * empty container gives a plain replace with no back stack entry.
 */
inline fun AppCompatActivity.replaceFragment(
    @IdRes containerViewId: Int = R.id.content,
    fragment: Fragment,
    tag: String? = null,
    animate: Boolean = !tag.isNullOrBlank()
) {
    val alreadyExists = findFragmentById(containerViewId) != null
    val shouldAnimate = animate && alreadyExists

    supportFragmentManager.commit {
        // enter, exit, pop enter and pop exit animations
        if (shouldAnimate)
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        replace(containerViewId, fragment)
        if (shouldAnimate)
            addToBackStack(tag)
        (this@replaceFragment as? BaseActivity)?.setTitleFrom(fragment as? BaseFragment)
    }
}

/**
 * The commit is asynchronous, so the title is set while the replace is still pending.
 */
inline fun AppCompatActivity.addFragmentToBackStack(
    fragment: Fragment,
    @IdRes id: Int
) {
    supportFragmentManager.commit {
        replace(id, fragment)
    }
    (this as? BaseActivity)?.setTitleFrom(fragment as? BaseFragment)
}

inline fun AppCompatActivity.addFragmentToBackStack(
    @IdRes id: Int,
    fragment: Fragment,
    tag: String?
) {
    // The tag serves both as the fragment's lookup tag and as the back stack entry name; null is
    // allowed for both.
    supportFragmentManager.commit {
        replace(id, fragment, tag)
        addToBackStack(tag)
    }
    (this as? BaseActivity)?.setTitleFrom(fragment as? BaseFragment)
}

/**
 * When abortOnFailToPop is true, a null name with POP_BACK_STACK_INCLUSIVE pops every back stack
 * entry first, so the new fragment becomes the only entry. Otherwise it is pushed on top of the
 * existing stack.
 */
inline fun AppCompatActivity.popAndReplaceFragment(
    fragment: Fragment,
    @IdRes id: Int,
    tag: String?,
    abortOnFailToPop: Boolean = false
) {
    if (abortOnFailToPop) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    supportFragmentManager.commit {
        replace(id, fragment)
        addToBackStack(tag)
    }
    supportFragmentManager.apply {
        // Runs the queued pop and replace at once, so the fragment manager is settled before
        // setTitleFrom runs and before the caller continues.
        executePendingTransactions()
    }
    (this as? BaseActivity)?.setTitleFrom(fragment as? BaseFragment)
}

/**
 * commitNow runs synchronously and may not add to the back stack, so the fragment is in place when
 * this returns.
 */
inline fun AppCompatActivity.addFragmentNow(
    fragment: Fragment,
    @IdRes id: Int
) {
    supportFragmentManager.commitNow {
        replace(id, fragment)
    }
}

/**
 * Swaps in the fragment only if isSameFragmentClass reports a different fragment at the container,
 * or if replaceAlways is set. Otherwise the existing fragment stays and is asked to reload if it
 * implements ReloadFragmentCallback; the passed instance is then never attached.
 */
inline fun AppCompatActivity.showOrReloadFragment(
    fragment: BaseFragment,
    @IdRes contentLayoutId: Int,
    replaceAlways: Boolean = false
) {
    val fragmentAtId = findFragmentById(contentLayoutId)

    if (!fragment.isSameFragmentClass(fragmentAtId) || replaceAlways)
        addFragmentNow(
            fragment = fragment,
            id = contentLayoutId
        )
    else (fragmentAtId as? ReloadFragmentCallback)?.reloadFragment()
}

/**
 * NEW_TASK with CLEAR_TASK makes the started activity the root of a fresh task and finishes any
 * activities already in it. setFlags overwrites any flags already on the intent.
 */
inline fun Intent.setNewTaskClearTaskFlags() {
    this.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    )
}

/**
 * action runs only if an action bar exists after the toolbar is set.
 */
inline fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar?,
    action: ActionBar.() -> Unit
) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply(action)
}

/**
 * If no view has that id, findViewById returns null and the overload above receives a null
 * toolbar.
 */
inline fun AppCompatActivity.setupToolbar(
    @IdRes toolbarId: Int = 2131364195,
    action: ActionBar.() -> Unit
) = setupToolbar(
    toolbar = findViewById<Toolbar>(toolbarId),
    action = action
)

/**
 * Prefers the category from the launching intent, then fallback; if both are null it throws
 * IllegalArgumentException, so the result is never null.
 */
inline fun AppCompatActivity.getPartnerCategoryExtra(
    fallback: PartnerCategory?
): PartnerCategory {
    return intent?.getPartnerCategory() ?: fallback
    ?: throw IllegalArgumentException("Partner category must be added to extras using putPartnerCategoryExtra")
}

/**
 * Appends city and code to Config.BASE_URL as path segments and adds the category as a query
 * parameter, then opens the system chooser. For example, city "a", code "b" and category "c" give
 * a link ending in a/b?category=c.
 */
fun Activity.shareStore(city:String,code:String,partnerCategory:String) {
    val text = "Check Your Favourite Store on Speedmart ${Config.BASE_URL}$city/$code"+"?category=$partnerCategory"
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)

    }

    val shareIntent = Intent.createChooser(sendIntent, "Share")
    startActivity(shareIntent)

}

/**
 * Same link format as shareStore, with different wording.
 */
fun Activity.shareRestaurant(city:String,code:String,partnerCategory:String){
    val text = "Check Your Favourite Restaurant on Speedmart ${Config.BASE_URL}$city/$code"+"?category=$partnerCategory"
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)

    }

    val shareIntent = Intent.createChooser(sendIntent, "Share")
    startActivity(shareIntent)

}

/**
 * Returns without sharing if partnerCategory or its category is null. The link uses category,
 * partnerId and productSlug as path segments and is passed as the argument of a formatted string
 * resource.
 */
fun Activity.shareProductLink(partnerId: Int, productSlug: String, partnerCategory: PartnerCategory?){
    val category = partnerCategory?.category ?: return
    val text = getString(2131953112, "${Config.BASE_URL}$category/$partnerId/$productSlug")
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val shareIntent = Intent.createChooser(sendIntent, "Share")
    startActivity(shareIntent)
}

/**
 * Maps the category to its screen; PANTRY and PHARMA share one screen. Null or any unlisted
 * category returns without starting anything. bundleOf throws IllegalArgumentException for a value
 * type a Bundle cannot hold. A non-null requestCode selects startActivityForResult.
 */
fun Activity.openPartnerActivity(category: PartnerCategory?, requestCode: Int? = null, vararg extras: Pair<String, Any>) {
    val intent = when (category) {
        PartnerCategory.FOOD -> Intent(applicationContext, RestaurantPageActivity::class.java)
        PartnerCategory.PANTRY, PartnerCategory.PHARMA -> Intent(applicationContext, StorePageActivity::class.java)
        PartnerCategory.XOOM -> Intent(applicationContext, XoomActivity::class.java)
        PartnerCategory.FESTIVAL -> Intent(applicationContext, FestivalVerticalActivity::class.java)
        PartnerCategory.RAMADAN -> Intent(applicationContext, RamadanActivity::class.java)
        PartnerCategory.GIFT -> Intent(applicationContext, GiftActivity::class.java)
        PartnerCategory.PARCEL -> Intent(applicationContext, LanberixActivity::class.java)
        PartnerCategory.DAIRY -> Intent(applicationContext, DairyMainActivity::class.java)
        else -> return
    }
    intents.PartnerCategoryIntents.putPartnerCategory(intent, category)
    intent.putExtras(bundleOf(*extras))
    requestCode?.let {
        startActivityForResult(intent, it)
    } ?: startActivity(intent)
}
