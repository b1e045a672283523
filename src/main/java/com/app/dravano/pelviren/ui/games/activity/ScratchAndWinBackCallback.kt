/*
 * Decides what the system back action does on the scratch-and-win screen. The choice depends on
 * which fragment sits in the games container and whether the view model's closeEvent is true. A
 * game without a close event gets a confirmation sheet, and the answer goes to
 * ScratchAndWinResultListener. The game list after a close event ends the activity with an OK
 * result, and any other screen after a close event returns to the previous entry and reloads
 * games. Everything else simply finishes.
 */
package com.app.dravano.pelviren.ui.games.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.ui.SheetContract
import app.games.ui.ScratchAndWinResultListener
import com.app.dravano.R
import com.app.dravano.application.RxBus
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.extensions.findFragmentById
import app.games.ui2.GamesListFragment
import app.games.ui2.BaseFragment as ScratchAndWinGameFragment

/**
 * Created enabled, so it takes every back press while it is registered.
 */
class ScratchAndWinBackCallback(val activity: ScratchAndWinActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val scratchAndWinActivity = activity
        // The token price is the amount of the first price entry whose currency code is "tokens",
        // or 0. If no game is selected, this branch shows nothing and the press is still consumed.
        if (scratchAndWinActivity.findFragmentById(2131362675 /* the games container (activity_scratch_and_win) */) is ScratchAndWinGameFragment && scratchAndWinActivity.viewModel.closeEvent.value != true) {
            // Leaving a game screen first asks the user, showing the game's token price
            scratchAndWinActivity.viewModel.selectedGame?.let { gameData ->
                val messageDialogFragment = MessageDialogFragment.newInstance(
                    scratchAndWinActivity.getString(R.string.scratch_and_win_game), scratchAndWinActivity.getString(
                        R.string.play_now_with_game_price_tokens_to_get_chance_to_win_fashion_vouchers_shoes_and_many_more,
                        scratchAndWinActivity.viewModel.selectedGame?.price?.find { it.currencyCode == "tokens" }?.amount ?: 0,
                        gameData.name
                    ), false,
                    positiveText = scratchAndWinActivity.getString(R.string.coins_will_be_forfeited),
                    negativeText = scratchAndWinActivity.getString(R.string.cancel)
                )
                val supportFragmentManager = scratchAndWinActivity.supportFragmentManager
                SheetContract.Helpers.showAndSetPresenter(
                    messageDialogFragment,
                    supportFragmentManager,
                    ScratchAndWinResultListener(scratchAndWinActivity)
                )
            }
        } else if (scratchAndWinActivity.findFragmentById(2131362675 /* the games container (activity_scratch_and_win) */) is GamesListFragment && scratchAndWinActivity.viewModel.closeEvent.value == true) {
            // The extra is always true here, because this branch requires closeEvent to be true.
            scratchAndWinActivity.setResult(Activity.RESULT_OK, Intent().putExtra("REFRESH_PELVIREN_DATA", scratchAndWinActivity.viewModel.closeEvent.value))
            RxBus.refreshPelvirenNotifications()
            scratchAndWinActivity.finish()
        } else if (scratchAndWinActivity.viewModel.closeEvent.value == true) {
            // Pops one back-stack entry, then asks the view model to load the games again.
            scratchAndWinActivity.supportFragmentManager.popBackStack()
            scratchAndWinActivity.viewModel.loadGames()
        } else {
            scratchAndWinActivity.finish()
        }
    }
}
