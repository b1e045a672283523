/*
 * Reacts to back stack changes in six activities by tagging each instance with an integer type
 * picked by the public constructor overload. onBackStackChanged branches on that tag, casts target
 * back to its activity, and restyles it for the top fragment: status bar, toolbar header and
 * title, or a title from a BaseFragment.
 */
package app.contest.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import app.dravano.extensions.findFragmentById
import app.dravano.extensions.setLightStatusBar
import app.dravano.extensions.setStatusBarColorFromResource
import com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment as GameDetailsFragment
import app.games.ui2.BaseFragment as GamePlayFragment
import app.referral.AnnualContestFragment
import app.ui.BaseActivity
import app.ui.BaseFragment
import com.app.dravano.pelviren.ui.annualcontest.activity.AnnualContestActivity
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import com.app.dravano.pelviren.ui.games.activity.ScratchAndWinActivity
import com.app.dravano.milkVertical.ui.DairyMainActivity
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.xoom.XoomActivity
import com.app.dravano.R

/**
 * The constructor is private, so type and target are always set as a pair by an overload below,
 * and each tag from 0 to 5 fixes the class of target that the casts rely on.
 */
class BackStackListener private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any
) : FragmentManager.OnBackStackChangedListener {

    constructor(activity: AnnualContestActivity) : this(0, activity)

    constructor(activity: GamesListActivity) : this(1, activity)

    constructor(activity: ScratchAndWinActivity) : this(2, activity)

    constructor(activity: DairyMainActivity) : this(3, activity)

    constructor(activity: ActivityUserAddress) : this(4, activity)

    constructor(activity: XoomActivity) : this(5, activity)

    // Updates the hosting activity for the fragment now on top
    override fun onBackStackChanged() {
        when (type) {
            0 -> {
                val act = target as AnnualContestActivity
                // fragments.last() needs at least one attached fragment and throws
                // NoSuchElementException on an empty list; the status bar is light for every top
                // fragment except AnnualContestFragment.
                act.supportFragmentManager.fragments.last().let { currentFragment ->
                    act.setLightStatusBar(currentFragment !is AnnualContestFragment)
                }
            }
            1 -> {
                val activity = target as GamesListActivity
                // Picks one of two color resources depending on whether the top fragment is a
                // GameDetailsFragment.
                activity.setStatusBarColorFromResource(
                    if (activity.supportFragmentManager.fragments.last() is GameDetailsFragment) 2131100418 else 2131100460
                )
            }
            2 -> {
                val activity = target as ScratchAndWinActivity
                val showingGame = activity.supportFragmentManager.fragments.last() is GamePlayFragment
                val tokensCount: View = activity.mBinding.toolbarGamesActivity.toolbarHeader.root
                // While a game is shown, the tokens header is hidden and the title becomes the
                // selected game's name; with no game or name, the previous title stays.
                if (showingGame) {
                    tokensCount.visibility = View.GONE
                    val name = activity.viewModel.selectedGame?.name
                    if (name != null) {
                        activity.postTitle(name)
                    }
                } else {
                    tokensCount.visibility = View.VISIBLE
                    activity.postTitle(activity.getString(2131952092))
                }
            }
            3 -> {
                val activity = target as DairyMainActivity
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.content)
                // as? turns a missing fragment, or one not extending BaseFragment, into null, and
                // setTitleFrom receives that null.
                activity.setTitleFrom(fragment as? BaseFragment)
            }
            4 -> {
                val activity = target as ActivityUserAddress
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.content)
                activity.setTitleFrom(fragment as? BaseFragment)
            }
            else -> {
                val activity: BaseActivity = target as XoomActivity
                val fragment = activity.findFragmentById(R.id.content)
                activity.setTitleFrom(fragment as? BaseFragment)
            }
        }
    }
}
