package search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.search2.RecentSearchesFragment
import app.search2.SuggestionsFragment
import app.dravano.extensions.withPartnerCategory
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.R
import com.app.dravano.v2.ui.search.SearchActivity

/**
 * Switches the search screen's content with the result count: no results show the recent searches,
 * any result shows the suggestions of the search's category. A page already shown is kept.
 */
class ResultCountObserver(private val activity: SearchActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        val manager = activity.supportFragmentManager
        val current = manager.findFragmentById(R.id.frame_layout)
        val fragment: Fragment = if (value > 0) {
            if (current is SuggestionsFragment) return
            SuggestionsFragment().withPartnerCategory(activity.getPresenter().category.value ?: PartnerCategory.STORE)
        } else {
            if (current is RecentSearchesFragment) return
            RecentSearchesFragment()
        }
        manager.beginTransaction()
            .replace(R.id.frame_layout, fragment)
            .commit()
    }
}
