/*
 * Feeds a ViewPager2 one PartnerListFragment per page, all with the same title and tileType, and
 * the position only picks the food type.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.food.ui.PartnerListFragment
import com.app.dravano.v2.models.food.FoodType

class DashboardPagerAdapter(
    fragment: Fragment,
    var title: String,
    var type: FoodType,
    var tileType: String,
    var pageCount: Int,
    var hasPantryTab: Boolean,
    var hasPharmaTab: Boolean,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = pageCount

    override fun createFragment(position: Int) =
        when {
            // This case is tested before the pharma case. With pageCount 3 and both flags set, the
            // pages are type, DEALS_PANTRY and DEALS_PHARMA. With pageCount 2, position 1 is the
            // pantry list.
            position == 1 && hasPantryTab -> {
                PartnerListFragment.newInstance(title, FoodType.DEALS_PANTRY, tileType)
            }

            position == (this.pageCount - 1) && hasPharmaTab -> {
                PartnerListFragment.newInstance(title, FoodType.DEALS_PHARMA, tileType)
            }

            else -> {
                PartnerListFragment.newInstance(title, type, tileType)
            }
        }
}
