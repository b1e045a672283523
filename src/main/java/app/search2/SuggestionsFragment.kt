/*
 * Shows search suggestions from SearchViewModel in a list with dividers and acts on the one the
 * user picks. The suggestions observer keeps only the items that match the screen's partner
 * category and hands them to the generic adapter. Picking an item with a blank slug opens a
 * paginated search results screen. Picking an item with a slug records a vendor selection and then
 * opens that partner's screen.
 */
package app.search2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.GenericArrayAdapter
import app.analytics.EventsManager
import app.dravano.extensions.openPartnerActivity
import app.dravano.extensions.partnerCategoryLazy
import app.databinding.RecyclerBinding4
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.models.search.SuggestionItem
import com.app.dravano.v2.ui.paging.FoodItemsPaginatedActivity
import app.viewmodel.ViewModelProviderHelper
import listeners.ItemActionHandler

class SuggestionsFragment : BaseFragment(), ItemActionHandler<SuggestionItem> {

    lateinit var mBinding: RecyclerBinding4
    lateinit var adapter: GenericArrayAdapter<SuggestionItem>
    /**
     * Read in the suggestions observer to choose which filter applies.
     */
    private val partnerCategory by partnerCategoryLazy()
    /**
     * Resolved with the activity, and reading it before the fragment is attached throws
     * IllegalStateException.
     */
    private val viewModel: SearchViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(
                ViewModelFactory.getInstance(),
                it,
                SearchViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = RecyclerBinding4.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts empty; the suggestions observer replaces its objects on each update.
        adapter = GenericArrayAdapter(
            R.layout.item_search_suggestion,
            emptyList()
        )

        // Registers this fragment as the row action handler, so onItemAction receives the picked
        // item.
        adapter.onItemClick = this

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextColors.getDrawable(requireContext(), R.drawable.divider)
        // The divider drawable must resolve, because the !! throws NullPointerException if
        // getDrawable returns null.
        dividerItemDecoration.setDrawable(dividerDrawable!!)

        mBinding.itemList.apply {
            layoutManager = LinearLayoutManager(this@SuggestionsFragment.context)
            addItemDecoration(dividerItemDecoration)
            adapter = this@SuggestionsFragment.adapter
        }

        viewModel.suggestions.observe(viewLifecycleOwner) { list ->
            // Partner categories show suggestions with a slug, everything else shows those without one
            val formattedList = when (partnerCategory) {
                PartnerCategory.FOOD -> list.filter { !it.slug.isBlank() }
                PartnerCategory.PHARMA -> list.filter { !it.slug.isBlank() }
                PartnerCategory.STORE -> list.filter { !it.slug.isBlank() }
                PartnerCategory.PANTRY -> list.filter { !it.slug.isBlank() }
                else -> list.filter { it.slug.isBlank() }
            }
            // The whole list is replaced and every row is bound again, with no diffing.
            adapter.objects = formattedList
            adapter.notifyDataSetChanged()
        }
    }

    override fun onItemAction(view: View, item: SuggestionItem, position: Int) {
        val suggestion = item
        // Blank-slug items open the paginated results screen, with a search type chosen from the
        // item's category.
        if (suggestion.slug.isBlank()) {
            val intent = Intent(context, FoodItemsPaginatedActivity::class.java)
            val category = PartnerCategory.findByCategory(suggestion.category)
            // FOOD, PHARMA and PANTRY map to their own search types. STORE, and any other or
            // unmatched category, returns without starting anything, so a STORE suggestion with a
            // blank slug does nothing.
            val foodType = when (category) {
                PartnerCategory.FOOD -> FoodType.SEARCH_RESTAURANTS
                PartnerCategory.STORE -> return
                PartnerCategory.PHARMA -> FoodType.SEARCH_PHARMAS
                PartnerCategory.PANTRY -> FoodType.SEARCH_PANTRIES
                else -> return
            }
            intent.putExtra("ITEM", foodType)
            intent.putExtra("TITLE", suggestion.name)
            // Started from the host activity with request code 1, so the result goes to the
            // activity and not to this fragment.
            activity?.startActivityForResult(intent, 1)
        } else {
            // Tracking needs EventsManager to exist; if the instance is null, this throws before
            // the partner screen can open.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackVendorSelected(
                logicalVendorName = suggestion.name,
                slug = suggestion.slug
            )
            // Opens the partner screen for the item's category, passing 1 and the slug under
            // key_slug. If the fragment is detached, nothing opens, but the vendor has already
            // been tracked.
            activity?.let {
                it.openPartnerActivity(
                    PartnerCategory.findByCategory(suggestion.category),
                    1,
                    "key_slug" to suggestion.slug
                )
            }
        }
    }
}
