/*
 * Serves as one click handler for many list rows and one cart button. Each constructor stores
 * three objects in the untyped slots item1 to item3 along with a type code from 0 to 24. onClick
 * switches on that code, casts the slots back to the types that constructor took, and runs that
 * row's behaviour. Most branches pass the bound item and the holder's adapter position to a
 * callback held by the adapter, after closing any tour pointer. The game, day, time and referral
 * branches also move a single-selection highlight by updating index fields on the adapter and
 * notifying the changed rows. Slot order differs between constructors, so each constructor and its
 * branch must be edited together.
 */
package app.cart

import app.analytics.AnalyticsTracker
import android.view.View
import app.ui.adapters.BrandPositionAdapter
import app.ui.adapters.ProductCategoryAdapter
import app.ui.adapters.ProductCategoryListAdapter
import app.charities.CharitiesAdapter
import app.pelviren.adapter.CurrencyListAdapter
import app.pelviren.adapter.GamesWinningsAdapter as GamesClaimableWinningsAdapter
import app.pelviren.adapter.GemsAdapter
import app.pelviren.adapter.MissionAdapter
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.common.Charities
import com.app.dravano.pelviren.data.model.common.PelvirenLanding
import com.app.dravano.pelviren.data.model.common.GameData as PelviRenGameData
import com.app.dravano.pelviren.data.model.common.Games
import com.app.dravano.pelviren.data.model.common.GamesClaimableWinnings
import com.app.dravano.pelviren.data.model.common.Missions
import com.app.dravano.pelviren.data.model.response.ExchangeCenterList
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.festival.model.FestivalDaysModel
import com.app.dravano.festival.model.FestivalTimeModel
import com.app.dravano.loyalty.model.ReferralMessage
import com.app.dravano.loyalty.model.Streak
import com.app.dravano.profile.data.model.ProfileAvatar
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.RedeemPoints
import com.app.dravano.v2.models.RewardsBazaar
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.models.ramadan.response.Charity
import com.app.dravano.v2.models.ramadan.response.RamadanCategory
import com.app.dravano.v2.models.restaurant.FoodCategory
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.skydoves.balloon.Balloon
import app.dravano.extensions.openPartnerActivity
import app.festival.adapter.DaysAdapter
import app.festival.adapter.TimeAdapter
import listeners.ItemClickHandler
import app.leaderboard.GameSelectAdapter
import app.leaderboard.GamesAdapter
import app.loyalty.adapters.OrderStreakAdapter
import app.loyalty.adapters.RedeemPointsAdapter
import app.loyalty.adapters.ReferralMessageAdapter
import app.loyalty.adapters.RewardsBazaarAdapter
import app.menu.FoodCategoryAdapter
import app.adapters2.AvatarAdapter
import app.ramadan.ui.CharityAdapter
import app.ramadan.ui.RamadanCategoryAdapter
import pelviren.ui.adapter.PelviRenSectionAdapter
import app.store.ui.CategoryFacetAdapter

/**
 * Has no logic outside onClick. The captured item and holder are fixed at construction, so each
 * bound row needs its own instance or a tap would report another row's item.
 */
internal class ItemClickListener : View.OnClickListener {
  /**
   * Selects the branch in onClick and is set once by a constructor to a value from 0 to 24. Value
   * 24 is handled by the else branch.
   */
  val type: Int
  /**
   * First captured object, whose type depends on the constructor. The cast in onClick must match
   * the slot order that constructor used.
   */
  val item1: Any
  /**
   * Nullable only because the currency-popup constructor may store a null callback here; every
   * other constructor stores a non-null value.
   */
  val item2: Any?
  val item3: Any

  /**
   * Cart case. The fragment gives access to the cart basket and the host activity, and the
   * category chooses which partner screen opens. The slug is sent as key_slug and also logged as
   * the analytics code.
   */
  constructor(
    itemClickHandler: ActiveCartFragment, partnerCategory: PartnerCategory, clearBottomSlug: String
) {
    type = 0
    item1 = itemClickHandler
    item2 = partnerCategory
    item3 = clearBottomSlug
  }

  constructor(charitiesAdapter: CharitiesAdapter, item: Charities, charityViewHolder: CharitiesAdapter.CharityViewHolder
) {
    type = 1
    item1 = charitiesAdapter
    item2 = item
    item3 = charityViewHolder
  }

  /**
   * Here the data item comes first and the adapter last, so branch 2 casts item1 as the game and
   * item3 as the adapter.
   */
  constructor(gameData: PelviRenGameData, gameViewHolder: GameSelectAdapter.GameViewHolder, pelviRenGameSelectAdapter: GameSelectAdapter
) {
    type = 2
    item1 = gameData
    item2 = gameViewHolder
    item3 = pelviRenGameSelectAdapter
  }

  constructor(gamesAdapter: GamesAdapter, gamesPelviRen: Games, gamesViewHolder: GamesAdapter.GamesViewHolder) {
    type = 3
    item1 = gamesAdapter
    item2 = gamesPelviRen
    item3 = gamesViewHolder
  }

  constructor(currencyListAdapter: CurrencyListAdapter, currencyViewHolder: CurrencyListAdapter.CurrencyViewHolder, pelviRenCurrency: PelviRenCurrency
) {
    type = 4
    item1 = currencyListAdapter
    item2 = currencyViewHolder
    item3 = pelviRenCurrency
  }

  /**
   * The holder comes first here, so item1 is the holder and item2 the adapter.
   */
  constructor(gemViewHolder: GemsAdapter.GemViewHolder, gemsAdapter: GemsAdapter, data: ExchangeCenterList) {
    type = 5
    item1 = gemViewHolder
    item2 = gemsAdapter
    item3 = data
  }

  constructor(
    listClaimableWinningsAdapter: GamesClaimableWinningsAdapter,
    gamesClaimableWinning: GamesClaimableWinnings,
    winningViewHolder: GamesClaimableWinningsAdapter.WinningViewHolder
) {
    type = 6
    item1 = listClaimableWinningsAdapter
    item2 = gamesClaimableWinning
    item3 = winningViewHolder
  }

  constructor(claimMissionViewHolder: MissionAdapter.ClaimMissionViewHolder,missionAdapter: MissionAdapter, missions: Missions) {
    type = 7
    item1 = claimMissionViewHolder
    item2 = missionAdapter
    item3 = missions
  }

  /**
   * Takes the same arguments as the claim-mission constructor but a different holder type, which
   * gives it its own code 8.
   */
  constructor(progressMissionViewHolder: MissionAdapter.ProgressMissionViewHolder,missionAdapter: MissionAdapter, missions: Missions) {
    type = 8
    item1 = progressMissionViewHolder
    item2 = missionAdapter
    item3 = missions
  }

  constructor(pelviRenSectionAdapter: PelviRenSectionAdapter, pelviRenSectionListing: PelvirenLanding.PelviRenSectionListing, sectionViewHolder: PelviRenSectionAdapter.SectionViewHolder
) {
    type = 9
    item1 = pelviRenSectionAdapter
    item2 = pelviRenSectionListing
    item3 = sectionViewHolder
  }

  /**
   * Used for a popup row rather than a list adapter. The optional callback receives the currency
   * code, and the balloon is closed after it.
   */
  constructor(pelvirenCurrency: PelviRenCurrency, function: ((String) -> Unit)?, balloon: Balloon) {
    type = 10
    item1 = pelvirenCurrency
    item2 = function
    item3 = balloon
  }

  constructor(festivalDaysModel: FestivalDaysModel, dayViewHolder: DaysAdapter.DayViewHolder, daysAdapter: DaysAdapter) {
    type = 11
    item1 = festivalDaysModel
    item2 = dayViewHolder
    item3 = daysAdapter
  }

  constructor(festivalTimeModel: FestivalTimeModel, timeAdapter: TimeAdapter,timeViewHolder: TimeAdapter.TimeViewHolder
) {
    type = 12
    item1 = festivalTimeModel
    item2 = timeAdapter
    item3 = timeViewHolder
  }

  constructor(redeemViewHolder: RedeemPointsAdapter.RedeemViewHolder, redeemPointsAdapter: RedeemPointsAdapter, redeemPoints: RedeemPoints
) {
    type = 13
    item1 = redeemViewHolder
    item2 = redeemPointsAdapter
    item3 = redeemPoints
  }

  constructor(referralMessage: ReferralMessage, messageViewHolder: ReferralMessageAdapter.MessageViewHolder, referralMessageAdapter: ReferralMessageAdapter
) {
    type = 14
    item1 = referralMessage
    item2 = messageViewHolder
    item3 = referralMessageAdapter
  }

  constructor(orderStreakViewHolder: OrderStreakAdapter.OrderStreakViewHolder, orderStreakAdapter: OrderStreakAdapter, streak: Streak) {
    type = 15
    item1 = orderStreakViewHolder
    item2 = orderStreakAdapter
    item3 = streak
  }

  constructor(rewardViewHolder: RewardsBazaarAdapter.RewardViewHolder, rewardsBazaarAdapter: RewardsBazaarAdapter, rewardsBazaar: RewardsBazaar
) {
    type = 16
    item1 = rewardViewHolder
    item2 = rewardsBazaarAdapter
    item3 = rewardsBazaar
  }

  constructor(avatarAdapter: AvatarAdapter, profileAvatar: ProfileAvatar, avatarViewHolder: AvatarAdapter.AvatarViewHolder
) {
    type = 17
    item1 = avatarAdapter
    item2 = profileAvatar
    item3 = avatarViewHolder
  }

  constructor(charityAdapter: CharityAdapter, charityViewHolder: CharityAdapter.CharityViewHolder, charity: Charity) {
    type = 18
    item1 = charityAdapter
    item2 = charityViewHolder
    item3 = charity
  }

  constructor(
    ramadanCategoryAdapter: RamadanCategoryAdapter,
    ramadanCategoryViewHolder: RamadanCategoryAdapter.RamadanCategoryViewHolder,
    ramadanCategory: RamadanCategory
) {
    type = 19
    item1 = ramadanCategoryAdapter
    item2 = ramadanCategoryViewHolder
    item3 = ramadanCategory
  }

  constructor(
    foodCategoryAdapter: FoodCategoryAdapter,
    foodCategory: FoodCategory,
    foodCategoryViewHolder: FoodCategoryAdapter.FoodCategoryViewHolder
) {
    type = 20
    item1 = foodCategoryAdapter
    item2 = foodCategory
    item3 = foodCategoryViewHolder
  }

  constructor(
    categoryFacetAdapter: CategoryFacetAdapter,
    categoryFacet: CategoryFacet,
    categoryFacetViewHolder: CategoryFacetAdapter.CategoryFacetViewHolder
) {
    type = 21
    item1 = categoryFacetAdapter
    item2 = categoryFacet
    item3 = categoryFacetViewHolder
  }

  constructor(
    productCategoryAdapter: ProductCategoryAdapter,
    productCategory: ProductCategory,
    productCategoryViewHolder: ProductCategoryAdapter.ProductCategoryViewHolder
) {
    type = 22
    item1 = productCategoryAdapter
    item2 = productCategory
    item3 = productCategoryViewHolder
  }

  /**
   * Shares ProductCategory with code 22 but uses a different adapter and holder. The two codes
   * must stay distinct for the casts in onClick to succeed.
   */
  constructor(
    productCategoryListAdapter: ProductCategoryListAdapter,
    productCategory: ProductCategory,
    productCategoryViewHolder: ProductCategoryListAdapter.ProductCategoryListViewHolder
) {
    type = 23
    item1 = productCategoryListAdapter
    item2 = productCategory
    item3 = productCategoryViewHolder
  }

  /**
   * Highest code. onClick reaches it through the else branch rather than a numbered case.
   */
  constructor(
    brandPositionAdapter: BrandPositionAdapter,
    brandInfo: BrandInfo,
    brandPositionViewHolder: BrandPositionAdapter.BrandPositionViewHolder
) {
    type = 24
    item1 = brandPositionAdapter
    item2 = brandInfo
    item3 = brandPositionViewHolder
  }

  /**
   * Ignores v and works only from the captured slots. It reads the row position from the holder at
   * click time, and every branch returns after running.
   */
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val activeCartFragment = item1 as ActiveCartFragment
        val activeCategory = item2 as PartnerCategory
        val code = item3 as String
        // Reads the current basket value. A null basket skips both the tiffin path and the
        // analytics event, but the partner screen still opens.
        val basket = activeCartFragment.cartViewModel.cartRepository.basket.value
        // A tiffin basket sends the user back to the tiffin section of the dashboard
        if (basket != null && basket.tiffinBasket && activeCartFragment.activity is DashboardActivity) {
          val dashboardActivity = activeCartFragment.activity as DashboardActivity
          dashboardActivity.binding.bottomNavigation.selectedItemId = R.id.pelviren
          dashboardActivity.dashboardViewModel.selectCategory(Category.TIFFIN)
        } else {
          // Re-reads the basket for the analytics event. The event is sent only when both the
          // basket and its partner are present.
          val cartBasket = activeCartFragment.cartViewModel.cartRepository.basket.value
          if (cartBasket != null) {
            val partner = cartBasket.partner
            if (partner != null) {
              // Throws if the tracker singleton was never set, so this click fails rather than
              // skipping the event.
              val eventsManager: AnalyticsTracker = AnalyticsTracker.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
              val vendorId = partner.id.toString()
              val vendorName = partner.name
              val vendorTag = partner.partnerDealTag()
              val vendorCity = partner.partnerArea()
              // The event source is fixed as Cart_Screen, and the slug captured at construction is
              // sent as the code.
              eventsManager.trackVendorSelected(
                vendorId, vendorName, partner.partnerCategory, "Cart_Screen", vendorTag,
                vendorCity = vendorCity, code = code
              )
            }
          }
          // activity is null when the fragment has no host. In that case nothing opens, though the
          // event above may already have been sent.
          val activity = activeCartFragment.activity
          if (activity != null) {
            // Opens the partner screen for the captured category, passing the slug and three
            // boolean flags as key/value pairs.
            activity.openPartnerActivity(activeCategory, 1,
              Pair("key_slug", code),
              Pair("should_override_branch", true),
              Pair("navigate_to_xoom_plans", true),
              Pair("IS_FROM_CHECKOUT", true)
            )
          }
        }
        return
      }

      1 -> {
        val charitiesAdapter = item1 as CharitiesAdapter
        val charityPelviRen = item2 as Charities
        val charityViewHolder = item3 as CharitiesAdapter.CharityViewHolder
        // A null callback makes the tap do nothing. The position is read from the holder at click
        // time, so it reflects where the row is now.
        val onItemClick: ((Charities, Int) -> Unit)? = charitiesAdapter.onItemClick
        if (onItemClick != null) {
          onItemClick.invoke(charityPelviRen, charityViewHolder.absoluteAdapterPosition)
        }
        return
      }

      2 -> {
        val gameData = item1 as PelviRenGameData
        val gameViewHolder = item2 as GameSelectAdapter.GameViewHolder
        val pelvirenGameSelectAdapter = item3 as GameSelectAdapter
        // Marks the tapped game before the index update. This flag is not cleared here, even when
        // the same row is tapped again.
        gameData.isSelected = true
        // Moves the old current index into selectedPosition and stores the tapped row as current.
        // Example: with current 1, tapping row 3 gives selected 1 and last 3, so row 1 is cleared
        // and rows 1 and 3 redraw. Tapping row 3 again gives 3 and 3 and redraws nothing.
        pelvirenGameSelectAdapter.selectedPosition = pelvirenGameSelectAdapter.lastSelectedPosition
        pelvirenGameSelectAdapter.lastSelectedPosition = gameViewHolder.absoluteAdapterPosition
        if (pelvirenGameSelectAdapter.lastSelectedPosition != pelvirenGameSelectAdapter.selectedPosition) {
          // -1 marks no earlier selection, so there is no row to clear and only the new row
          // redraws.
          if (pelvirenGameSelectAdapter.selectedPosition != -1) {
            pelvirenGameSelectAdapter.games.get(pelvirenGameSelectAdapter.selectedPosition).isSelected = false
            pelvirenGameSelectAdapter.notifyItemChanged(pelvirenGameSelectAdapter.selectedPosition)
          }
          pelvirenGameSelectAdapter.notifyItemChanged(pelvirenGameSelectAdapter.lastSelectedPosition)
        }

        // The callback runs on every tap, including a repeat tap on the game that is already
        // selected.
        val onGameClick: ((PelviRenGameData, Int) -> Unit)? = pelvirenGameSelectAdapter.onGameClick
        if (onGameClick != null) {
          onGameClick.invoke(gameData, gameViewHolder.absoluteAdapterPosition)
        }
        return
      }

      3 -> {
        val pelviRenGamesAdapter = item1 as GamesAdapter
        val gamesPelviRen = item2 as Games
        val gamesPelviRenViewHolder = item3 as GamesAdapter.GamesViewHolder
        // Passes the game and its position on; this list keeps no selection state.
        val onGameClick: ((Games, Int) -> Unit)? = pelviRenGamesAdapter.onGameClick
        if (onGameClick != null) {
          onGameClick.invoke(gamesPelviRen, gamesPelviRenViewHolder.absoluteAdapterPosition)
        }
        return
      }

      4 -> {
        val currencyListAdapter = item1 as CurrencyListAdapter
        val currencyViewHolder = item2 as CurrencyListAdapter.CurrencyViewHolder
        val pelviRenCurrency = item3 as PelviRenCurrency
        // Passes the holder's itemView, not the clicked view v, along with the currency.
        val onItemClick: ((View, PelviRenCurrency) -> Unit)? = currencyListAdapter.onItemClick
        if (onItemClick != null) {
          onItemClick.invoke(currencyViewHolder.itemView, pelviRenCurrency)
        }
        return
      }

      5 -> {
        val gemViewHolder = item1 as GemsAdapter.GemViewHolder
        val gemsAdapter = item2 as GemsAdapter
        val data = item3 as ExchangeCenterList
        // Closes a shown tour pointer before the claim. The field itself is left holding the
        // pointer.
        if (gemViewHolder.tourPointer != null) {
          gemViewHolder.tourPointer!!.dismiss()
        }
        // onGemClaimed is non-nullable and runs on every tap, so each tap calls it again with the
        // same item.
        gemsAdapter.onGemClaimed.invoke(data)
        return
      }

      6 -> {
        val listClaimableWinningsAdapter = item1 as GamesClaimableWinningsAdapter
        val claimableWinning = item2 as GamesClaimableWinnings
        val winningViewHolder = item3 as GamesClaimableWinningsAdapter.WinningViewHolder
        // A null callback means the tap is ignored.
        val onWinningClick: ((GamesClaimableWinnings, Int) -> Unit)? = listClaimableWinningsAdapter.onWinningClick
        if (onWinningClick != null) {
          onWinningClick.invoke(claimableWinning, winningViewHolder.absoluteAdapterPosition)
        }
        return
      }

      7 -> {
        val claimMissionViewHolder = item1 as MissionAdapter.ClaimMissionViewHolder
        val listMissionAdapter = item2 as MissionAdapter
        val missionPelviRen = item3 as Missions
        if (claimMissionViewHolder.tourPointer != null) {
          claimMissionViewHolder.tourPointer!!.dismiss()
        }
        // Clearing the field after dismiss means a later tap finds no pointer to close.
        claimMissionViewHolder.tourPointer = null
        val onItemAction: ((Missions) -> Unit)? = listMissionAdapter.onItemAction
        if (onItemAction != null) {
          onItemAction.invoke(missionPelviRen)
        }
        return
      }

      8 -> {
        val progressMissionViewHolder = item1 as MissionAdapter.ProgressMissionViewHolder
        val listMissionAdapter = item2 as MissionAdapter
        val missionPelviRen = item3 as Missions
        // The pointer is dismissed but the field keeps the reference, so a later tap calls dismiss
        // on it again.
        if (progressMissionViewHolder.tourPointer != null) {
          progressMissionViewHolder.tourPointer!!.dismiss()
        }
        val onItemAction: ((Missions) -> Unit)? = listMissionAdapter.onItemAction
        if (onItemAction != null) {
          onItemAction.invoke(missionPelviRen)
        }
        return
      }

      9 -> {
        val pelviRenSectionAdapter1 = item1 as PelviRenSectionAdapter
        val pelviRenSectionListing = item2 as PelvirenLanding.PelviRenSectionListing
        val sectionViewHolder = item3 as PelviRenSectionAdapter.SectionViewHolder
        // This tour pointer belongs to the adapter, not the holder, so a tap on any section closes
        // it.
        if (pelviRenSectionAdapter1.tourPointer != null) {
          pelviRenSectionAdapter1.tourPointer!!.dismiss()
        }
        val onItemClick: ((PelvirenLanding.PelviRenSectionListing, Int) -> Unit)? = pelviRenSectionAdapter1.onItemClick
        if (onItemClick != null) {
          onItemClick.invoke(pelviRenSectionListing, sectionViewHolder.absoluteAdapterPosition)
        }
        return
      }

      10 -> {
        val pelvirenCurrency = item1 as PelviRenCurrency
        val function = item2 as ((String) -> Unit)?
        val balloon = item3 as Balloon
        // With no currency code the tap does nothing and the balloon stays open. With a code, the
        // callback runs first if present, then the balloon closes.
        if (pelvirenCurrency.currencyCode != null) {
          if (function != null) {
            function.invoke(pelvirenCurrency.currencyCode)
          }
          balloon.dismiss()
        }
        return
      }

      11 -> {
        val daysModel = item1 as FestivalDaysModel
        val dayViewHolder = item2 as DaysAdapter.DayViewHolder
        val daysAdapter = item3 as DaysAdapter
        // Taps on disabled days, and taps on the day that is already current, are ignored
        // entirely, including the callback.
        if (daysModel.isDayEnabled
          && daysAdapter.previousIndex != dayViewHolder.absoluteAdapterPosition
        ) {
          daysAdapter.onDaySelected.invoke(dayViewHolder.absoluteAdapterPosition, daysModel.dayTitle)
          daysModel.isDaySelected = true
          // anchorIndex counts accepted picks, so 0 means this is the first one. The tapped row
          // becomes current, and a preset selectedIndex other than -1 is cleared. Example: a first
          // tap on row 2 sets previousIndex to 2 and anchorIndex to 1.
          if (daysAdapter.anchorIndex == 0) {
            daysAdapter.previousIndex = dayViewHolder.absoluteAdapterPosition
            if (daysAdapter.selectedIndex != -1) {
              daysAdapter.daysList.get(daysAdapter.selectedIndex).isDaySelected = false
              daysAdapter.notifyItemChanged(daysAdapter.selectedIndex)
            }
            daysAdapter.notifyItemChanged(daysAdapter.previousIndex)
          } else {
            // Later picks move the old current index into selectedIndex and clear that row.
            // Example: with current 2, tapping row 4 gives selectedIndex 2 and previousIndex 4,
            // clears row 2 and redraws rows 4 and 2.
            daysAdapter.selectedIndex = daysAdapter.previousIndex
            daysAdapter.previousIndex = dayViewHolder.absoluteAdapterPosition
            daysAdapter.daysList.get(daysAdapter.selectedIndex).isDaySelected = false
            daysAdapter.notifyItemChanged(daysAdapter.previousIndex)
            daysAdapter.notifyItemChanged(daysAdapter.selectedIndex)
          }
          // Grows on every accepted tap; the code here only checks whether it is zero.
          daysAdapter.anchorIndex++
        }
        return
      }

      12 -> {
        val timeModel = item1 as FestivalTimeModel
        val timeAdapter = item2 as TimeAdapter
        val timeViewHolder = item3 as TimeAdapter.TimeViewHolder
        // Only enabled slots react. There is no up-front check for the current row, so the
        // callback fires even on a repeat tap.
        if (timeModel.isTimeEnabled) {
          timeAdapter.onTimeSelected.invoke(timeModel.slot)
          timeModel.isTimeSelected = true
          // On the first pick the tapped row becomes current, and a preset selectedIndex other
          // than -1 is cleared. This path has no same-row check.
          if (timeAdapter.anchorIndex == 0) {
            timeAdapter.previousIndex = timeViewHolder.absoluteAdapterPosition
            if (timeAdapter.selectedIndex != -1) {
              timeAdapter.timeList.get(timeAdapter.selectedIndex).isTimeSelected = false
              timeAdapter.notifyItemChanged(timeAdapter.selectedIndex)
            }
            timeAdapter.notifyItemChanged(timeAdapter.previousIndex)
          } else {
            timeAdapter.selectedIndex = timeAdapter.previousIndex
            timeAdapter.previousIndex = timeViewHolder.absoluteAdapterPosition
            // A repeat tap on the current slot returns before anchorIndex++. By then the callback
            // has already run and selectedIndex equals previousIndex.
            if (timeAdapter.previousIndex != timeAdapter.selectedIndex) {
              timeAdapter.timeList.get(timeAdapter.selectedIndex).isTimeSelected = false
              timeAdapter.notifyItemChanged(timeAdapter.previousIndex)
              timeAdapter.notifyItemChanged(timeAdapter.selectedIndex)
            } else {
              return
            }
          }
          timeAdapter.anchorIndex++
        }
        return
      }

      13 -> {
        val redeemViewHolder = item1 as RedeemPointsAdapter.RedeemViewHolder
        val redeemPointsAdapter = item2 as RedeemPointsAdapter
        val redeemPoints = item3 as RedeemPoints
        // Closes and drops the holder's tour pointer, then hands the item to the non-null
        // onRedeemPoints callback.
        if (redeemViewHolder.tourPointer != null) {
          redeemViewHolder.tourPointer!!.dismiss()
        }
        redeemViewHolder.tourPointer = null
        redeemPointsAdapter.onRedeemPoints.invoke(redeemPoints)
        return
      }

      14 -> {
        val referralMessage = item1 as ReferralMessage
        val messageViewHolder = item2 as ReferralMessageAdapter.MessageViewHolder
        val referralMessageAdapter = item3 as ReferralMessageAdapter
        // The tapped message is always marked, and the callback below runs on every tap. Only the
        // highlight bookkeeping depends on the counter.
        referralMessage.isMessageSelected = true
        // highlightedPosition counts highlight moves, so 0 means the first pick. The tapped row
        // becomes previousSelectedPosition, and a preset selectedPosition other than -1 is
        // cleared.
        if (referralMessageAdapter.highlightedPosition == 0) {
          referralMessageAdapter.previousSelectedPosition = messageViewHolder.absoluteAdapterPosition
          if (referralMessageAdapter.selectedPosition != -1) {
            referralMessageAdapter.referralMessages.get(referralMessageAdapter.selectedPosition)
              .isMessageSelected = false
            referralMessageAdapter.notifyItemChanged(referralMessageAdapter.selectedPosition)
          }
          referralMessageAdapter.notifyItemChanged(referralMessageAdapter.previousSelectedPosition)
          referralMessageAdapter.highlightedPosition++
        } else {
          // Later picks move the old current row into selectedPosition. If it differs from the
          // tapped row, it is cleared and both rows redraw. Example: with current 0, tapping 2
          // clears row 0 and redraws rows 2 and 0; tapping 2 again changes only the flag and runs
          // the callback.
          referralMessageAdapter.selectedPosition = referralMessageAdapter.previousSelectedPosition
          referralMessageAdapter.previousSelectedPosition = messageViewHolder.absoluteAdapterPosition
          if (referralMessageAdapter.previousSelectedPosition != referralMessageAdapter.selectedPosition) {
            referralMessageAdapter.referralMessages.get(referralMessageAdapter.selectedPosition)
              .isMessageSelected = false
            referralMessageAdapter.notifyItemChanged(referralMessageAdapter.previousSelectedPosition)
            referralMessageAdapter.notifyItemChanged(referralMessageAdapter.selectedPosition)
            referralMessageAdapter.highlightedPosition++
          }
        }
        referralMessageAdapter.onMessageClicked.invoke(referralMessage)
        return
      }

      15 -> {
        val streakViewHolder = item1 as OrderStreakAdapter.OrderStreakViewHolder
        val orderStreakAdapter = item2 as OrderStreakAdapter
        val streak = item3 as Streak
        // Hides the pointer through the holder's own method. The claim callback then runs on every
        // tap.
        streakViewHolder.hideTourPointer()
        orderStreakAdapter.onOrderItemClaimed.invoke(streak)
        return
      }

      16 -> {
        val rewardViewHolder = item1 as RewardsBazaarAdapter.RewardViewHolder
        val rewardsBazaarAdapter = item2 as RewardsBazaarAdapter
        val rewardsBazaar = item3 as RewardsBazaar
        // Handles the pointer as the redeem branch does: dismiss it, drop the reference, then hand
        // the reward to the non-null onRewardClaimed.
        if (rewardViewHolder.tourPointer != null) {
          rewardViewHolder.tourPointer!!.dismiss()
        }
        rewardViewHolder.tourPointer = null
        rewardsBazaarAdapter.onRewardClaimed.invoke(rewardsBazaar)
        return
      }

      17 -> {
        val avatarAdapter = item1 as AvatarAdapter
        val profileAvatar = item2 as ProfileAvatar
        val avatarViewHolder = item3 as AvatarAdapter.AvatarViewHolder
        // A null callback ignores the tap; otherwise it receives the avatar and its position.
        val onAvatarClick: ((ProfileAvatar, Int) -> Unit)? = avatarAdapter.onAvatarClick
        if (onAvatarClick != null) {
          onAvatarClick.invoke(profileAvatar, avatarViewHolder.absoluteAdapterPosition)
        }
        return
      }

      18 -> {
        val charityAdapter = item1 as CharityAdapter
        val charityViewHolder1 = item2 as CharityAdapter.CharityViewHolder
        val charityRamadan = item3 as Charity
        // The handler is non-null, so it always runs. It receives the row's binding root rather
        // than v.
        val onItemSelected: ItemClickHandler<Charity> = charityAdapter.onItemSelected
        val root: View = charityViewHolder1.binding.root
        onItemSelected.onItemClick(root, charityRamadan, charityViewHolder1.absoluteAdapterPosition)
        return
      }

      19 -> {
        val ramadanCategoryAdapter = item1 as RamadanCategoryAdapter
        val ramadanCategoryViewHolder = item2 as RamadanCategoryAdapter.RamadanCategoryViewHolder
        val ramadanCategory = item3 as RamadanCategory
        // Works like the charity branch: the binding root, the item and the position go to a
        // non-null handler.
        val onItemSelected: ItemClickHandler<RamadanCategory> = ramadanCategoryAdapter.onItemSelected
        val root: View = ramadanCategoryViewHolder.binding.root
        onItemSelected.onItemClick(root, ramadanCategory, ramadanCategoryViewHolder.absoluteAdapterPosition)
        return
      }

      20 -> {
        val foodCategoryAdapter = item1 as FoodCategoryAdapter
        val foodCategory = item2 as FoodCategory
        val foodCategoryViewHolder = item3 as FoodCategoryAdapter.FoodCategoryViewHolder
        // The adapter's selection is updated before the callback runs. notifyDataSetChanged then
        // redraws every row, so no previous index needs tracking.
        foodCategoryAdapter.selectedCategory = foodCategory
        val onCategoryClick: ((Int, FoodCategory) -> Unit)? = foodCategoryAdapter.onCategoryClick
        if (onCategoryClick != null) {
          // Passes bindingAdapterPosition, the position within this adapter, whereas most other
          // branches pass absoluteAdapterPosition.
          onCategoryClick.invoke(
            foodCategoryViewHolder.bindingAdapterPosition,
            foodCategory
          )
        }
        foodCategoryAdapter.notifyDataSetChanged()
        return
      }

      21 -> {
        val categoryFacetAdapter = item1 as CategoryFacetAdapter
        val categoryFacet = item2 as CategoryFacet
        val categoryFacetViewHolder = item3 as CategoryFacetAdapter.CategoryFacetViewHolder
        // Follows the food category pattern, but the callback takes only the position.
        categoryFacetAdapter.selectedFacet = categoryFacet
        val onCategoryClick: ((Int) -> Unit)? = categoryFacetAdapter.onCategoryChecked
        if (onCategoryClick != null) {
          onCategoryClick.invoke(
            categoryFacetViewHolder.bindingAdapterPosition
          )
        }
        categoryFacetAdapter.notifyDataSetChanged()
        return
      }

      22 -> {
        val productCategoryAdapter = item1 as ProductCategoryAdapter
        val productCategory = item2 as ProductCategory
        val productCategoryViewHolder = item3 as ProductCategoryAdapter.ProductCategoryViewHolder
        // A null callback ignores the tap.
        val onCategoryClick: ((ProductCategory, Int) -> Unit)? = productCategoryAdapter.onCategoryClick
        if (onCategoryClick != null) {
          onCategoryClick.invoke(productCategory, productCategoryViewHolder.absoluteAdapterPosition)
        }
        return
      }

      23 -> {
        val productCategoryListAdapter = item1 as ProductCategoryListAdapter
        val productCategory = item2 as ProductCategory
        val productCategoryViewHolder = item3 as ProductCategoryListAdapter.ProductCategoryListViewHolder
        // Matches code 22 except for the adapter and holder types.
        val onCategoryClick: ((ProductCategory, Int) -> Unit)? = productCategoryListAdapter.onCategoryClick
        if (onCategoryClick != null) {
          onCategoryClick.invoke(productCategory, productCategoryViewHolder.absoluteAdapterPosition)
        }
        return
      }

      else -> {
        // Reached only for code 24, since every constructor sets a code from 0 to 24 and codes 0
        // to 23 are matched above.
        val brandPositionAdapter = item1 as BrandPositionAdapter
        val brandInfo = item2 as BrandInfo
        val brandPositionViewHolder = item3 as BrandPositionAdapter.BrandPositionViewHolder
        val onBrandClick: ((BrandInfo, Int) -> Unit)? = brandPositionAdapter.onBrandClick
        if (onBrandClick != null) {
          onBrandClick.invoke(brandInfo, brandPositionViewHolder.absoluteAdapterPosition)
        }
        return
      }
    }
  }
}
