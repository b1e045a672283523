/*
 * Builds one StoreProductsFragment page per entry of data for a ViewPager2, each page getting the
 * shared partner category and its own ProductCategory in its argument bundle.
 */
package app.store.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dravano.extensions.putPartnerCategory
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.store.ProductCategory

class CategoryPagerAdapter(
    fragment: Fragment,
    var data: ArrayList<ProductCategory>,
    var partnerCategory: PartnerCategory

) :

    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val selectedCategory: ProductCategory = data[position]
        val storeFragment: Fragment = StoreProductsFragment()
        val bundle = Bundle()
        bundle.putPartnerCategory(partnerCategory)
        storeFragment.arguments = bundle
        // The category goes under the "SELECTED_CATEGORY" key next to the partner category;
        // data[position] throws if position is not below data.size.
        bundle.putParcelable("SELECTED_CATEGORY", selectedCategory)
        return storeFragment
    }

    override fun getItemCount(): Int = data.size
}
