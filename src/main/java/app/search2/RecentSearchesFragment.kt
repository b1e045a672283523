/*
 * Lists past search queries read from the recent-suggestions content provider and reloads them
 * whenever the search view model's query changes. The fragment and its adapter hold the same
 * ArrayList, so refreshRecentSearches refills that list in place and then notifies the adapter.
 * Delete-icon taps reach onItemClick, which hands the row text to the view model.
 */
package app.search2

import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ramadan.widgets.BackClickListener
import app.databinding.TitleListBinding
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.v2.providers.RecentSearchSuggestionProvider
import app.viewmodel.ViewModelProviderHelper
import listeners.ItemClickHandler
import util.StringUtils

class RecentSearchesFragment : BaseFragment(), ItemClickHandler<String> {

    private lateinit var mBinding: TitleListBinding

    var recentSearches: ArrayList<String> = arrayListOf()
    /**
     * Receives the same list object as recentSearches; assigning a new list to recentSearches
     * instead of clearing it would leave the adapter showing the old one.
     */
    val adapter = RecentSearchesAdapter(recentSearches, callback = this)

    /**
     * Resolved with the activity rather than the fragment, and reading it before the fragment is
     * attached throws IllegalStateException.
     */
    val viewModel by lazy {
        activity?.let { ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, SearchViewModel::class.java)}
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onItemClick(view: View, item: String, position: Int) {
        viewModel.selectedArea.postValue(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = TitleListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.itemList.layoutManager = LinearLayoutManager(context)
        mBinding.itemList.adapter = adapter

        refreshRecentSearches()
        // Every change to queryLiveData reloads the list from the provider.
        viewModel.queryLiveData.observe(viewLifecycleOwner) {
            refreshRecentSearches()
        }

        mBinding.titleText.setOnClickListener(BackClickListener(this@RecentSearchesFragment))
    }

    private fun refreshRecentSearches() {
        val cursor = context?.contentResolver?.let {
            // The sort clause is the projection's second column, the date in this one-line
            // projection, followed by DESC, so the newest query comes first.
            val projection = SearchRecentSuggestions.QUERIES_PROJECTION_1LINE
            it.query(
                RecentSearchSuggestionProvider.SUGGESTIONS_URI,
                projection,
                null,
                null,
                StringUtils.concat(projection[1], " DESC")
            )
        }
        // If the context or resolver is missing, or the query returns null, the list is still
        // cleared and the adapter shows no rows.
        recentSearches.clear()
        if (cursor != null) {
            // The sequence yields the cursor itself after each successful moveToNext and ends at
            // the first false, reading one display string per row.
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .map { it.getString(SearchRecentSuggestions.QUERIES_PROJECTION_DISPLAY1_INDEX) }
                .forEach { recentSearches.add(it) }
            cursor.close()
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
