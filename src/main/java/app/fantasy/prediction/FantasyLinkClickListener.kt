/*
 * Packs two unrelated click behaviours into one View.OnClickListener: each constructor stores a
 * type tag plus four arguments in untyped fields, and onClick casts them back according to that
 * tag. Tag 0 navigates from the leaderboard fragment to the rewards destination with three links.
 * Tag 1 removes a chip from its ChipGroup and asks the dairy detail fragment to add quantity chips
 * again.
 */
package app.fantasy.prediction

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dravora.DairyDetailFragment

class FantasyLinkClickListener : View.OnClickListener {
  // 0: open the rewards screen from the leaderboard, 1: remove a dairy quantity chip
  private val clickType: Int

  /**
   * Holds the fragment or ChipGroup the action runs on; primary, secondary and tertiary hold the
   * remaining constructor arguments in declaration order.
   */
  private val target: Any

  private val primary: Any

  private val secondary: Any

  private val tertiary: Any

  constructor(
    target: FantasyLeaderBoardFragment,
    powerPlayRewardsLink: String,
    openPlayRewardsLink: String,
    matchRewardsLink: String
  ) : super() {
    this.clickType = 0
    this.target = target
    this.primary = powerPlayRewardsLink
    this.secondary = openPlayRewardsLink
    this.tertiary = matchRewardsLink
  }

  constructor(
    target: ChipGroup,
    chip: Chip,
    fragment: DairyDetailFragment,
    selectedProduct: DairyProduct
  ) : super() {
    this.clickType = 1
    this.target = target
    this.primary = chip
    this.secondary = fragment
    this.tertiary = selectedProduct
  }

  override fun onClick(v: View) {
    // Only the two constructors set the tag, so the stored fields always have the types that their
    // branch casts to.
    when (this.clickType) {
      0 -> {
        val powerPlayRewardsLink: String = this.primary as String
        val openPlayRewardsLink: String = this.secondary as String
        val matchRewardsLink: String = this.tertiary as String
        val target: FantasyLeaderBoardFragment = this.target as FantasyLeaderBoardFragment
        target.findNavController().navigate(ActionLeaderBoardToRewards(powerPlayRewardsLink, openPlayRewardsLink, matchRewardsLink, false))
      }
      else -> {
        val chip: Chip = this.primary as Chip
        val fragment: DairyDetailFragment = this.secondary as DairyDetailFragment
        val selectedProduct: DairyProduct = this.tertiary as DairyProduct
        val target: ChipGroup = this.target as ChipGroup
        // The chip is removed before addQuantityChips runs on the same group, which receives true
        // as its second argument.
        target.removeView(chip)
        with(fragment) { target.addQuantityChips(selectedProduct, true) }
      }
    }
  }
}
