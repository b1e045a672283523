package app.ramadan.widgets

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ramadan.ui.RamadanCategoryAdapter
import com.app.dravano.communication.models.Address
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.ramadan.response.RamadanCategoriesResponse
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment

/**
 * kind 0 binds the categories response, 1 sets the address label, and any other kind forwards a
 * Boolean flag to the fragment.
 */
class RamadanStateObserver(private val fragment: RamadanCategoriesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val categoriesModel = value as RamadanCategoriesResponse
                categoriesModel.apply {
                    fragment.mBinding.banner.root.visibility = View.VISIBLE
                    // The calendar icon is hidden only when ramadanStatus is exactly 4; null
                    // counts as shown.
                    fragment.mBinding.toolbar.thumbnail.visibility = if (this.ramadanStatus == null || this.ramadanStatus != 4) View.VISIBLE else View.GONE
                    fragment.mBinding.banner.contentGroup.visibility = if (this.isRamadan) View.VISIBLE else View.GONE
                    // A new adapter is built only when categories are present, but bindCategories
                    // still runs with the whole response.
                    this.categories?.let {
                        fragment.ramadanListingAdapter = RamadanCategoryAdapter(it, fragment.viewModel.categoryClickListener)
                        fragment.mBinding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        fragment.mBinding.recyclerView.adapter = fragment.ramadanListingAdapter
                    }
                    fragment.bindCategories(this, false)
                    // On a response whose status isn't 4, the settings sheet opens once by
                    // simulating the button click. The shown flag is then persisted, so it never
                    // opens by itself again.
                    if (ramadanStatus == null || ramadanStatus != 4) {
                        if (!PreferenceUtils.isRamadanNotificationSettingsShown()) {
                            fragment.mBinding.banner.leftIcon.performClick()
                            PreferenceUtils.persistRamadanNotificationSettingsShown(true)
                        }
                    }
                }
            }
            1 -> {
                val address = value as Address?
                fragment.mBinding.toolbar.searchLayout.titleText.text = address?.label
            }
            else -> {
                fragment.onFlagChanged(value as Boolean?)
            }
        }
    }
}
