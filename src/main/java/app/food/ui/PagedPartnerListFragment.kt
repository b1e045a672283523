/*
 * Shows a paged list of partners, loading pages through a data source factory chosen by food type
 * and rendering them with FoodListAdapter. The share and favourite handlers, the adapter and the
 * initial search request are all built in init, before any arguments are read, using the area and
 * city stored in UserRepository. onViewCreated then reads the arguments, binds the screen info to
 * configLiveData, builds a LivePagedListBuilder pipeline and observes it through
 * ObserverDispatcher. Favourite toggles are applied to the item at once and reverted if the
 * request fails. refreshClickedItem uses the position saved by onItemClick and then invalidates
 * the data source so the pages reload.
 */
package app.food.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventsManager
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import app.dravano.extensions.shareRestaurant
import app.dashboard2.FoodListAdapter
import app.databinding.FilterBarBinding
import app.dispatch.ObserverDispatcher
import app.home.HomeViewModel
import app.paging.FavouriteRestaurantsFactory
import app.paging.PagingDataSourceFactory
import app.paging.SearchRestaurantsFactory
import app.promotions.PartnerTagDecoration
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.models.food.getEmptyText
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import com.app.dravano.v2.widget.ScreenInfo
import intents.putPartnerGroupExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ItemActionHandler
import listeners.ItemClickHandler
import app.viewmodel.ViewModelProviderHelper

class PagedPartnerListFragment : BaseFragment(), ItemClickHandler<BasePartner> {

    lateinit var mBinding: FilterBarBinding
    /**
     * Set in onItemClick and cleared by refreshClickedItem, so each click is refreshed at most
     * once.
     */
    var clickedIndex: Int? = null
    private val viewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(),
                activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"), HomeViewModel::class.java)
    }
    private var foodType: FoodType = FoodType.DEALS_RESTAURANT
    private var tileType: String = ""
    var title: String = ""
    /**
     * Created in init, so it outlives view recreation together with the fragment instance.
     */
    val partnerAdapter: FoodListAdapter
    /**
     * Seeded once from UserRepository and handed to SearchRestaurantsFactory.
     */
    private val searchRequest: MutableLiveData<SearchRestaurantRequest>
    val pagedListLiveData: MutableLiveData<PagingDataSourceFactory>
    lateinit var pagedList: LiveData<PagedList<BasePartner>>
    /**
     * Shared by the screen info binding and the data source factory built in onViewCreated.
     */
    val configLiveData = MutableLiveData<Constants.LoadingState>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        val onShare = object : ItemActionHandler<BasePartner> {
            override fun onItemAction(view: View, item: BasePartner, position: Int) {
                // Does nothing when the fragment is not attached. The UserRepository singleton is
                // created and stored if it is absent.
                activity?.let {
                    val userRepository = UserRepository.instance
                        ?: UserRepository().also { repository -> UserRepository.instance = repository }
                    it.shareRestaurant(
                        userRepository.cityName,
                        item.partnerCode(), item.getPartnerCategoryHandle()
                    )
                }
            }
        }

        val updateFavourite = object : ItemActionHandler<BasePartner> {
            override fun onItemAction(view: View, item: BasePartner, position: Int) {
                // Captures the old state before the toggle. That value is sent with the request
                // and restored on failure. For example, false becomes true in the UI at once, and
                // the request carries false.
                val isFavourite = item.partnerIsFavourite()
                item.setPartnerFavourite(!item.partnerIsFavourite())
                val partnerRepository = PartnerRepository.instance
                    ?: PartnerRepository().also { PartnerRepository.instance = it }
                partnerRepository.basePartner = item
                RxBus.onPartnerFavouriteChanged()

                isUserLoggedIn()
                // Runs in the fragment's lifecycleScope, so the work is cancelled on destroy. The
                // network call runs on IO, and the adapter update resumes on the main thread.
                lifecycleScope.launch {
                    val userRepository = UserRepository.instance
                        ?: UserRepository().also { UserRepository.instance = it }
                    val result = withContext(Dispatchers.IO) {
                        userRepository.changePartnerFavourite(item, isFavourite)
                    }

                    if (result.isSuccess) {
                        EventsManager.instance?.trackVendorFavorited(item, getScreenTitle())
                    } else if (item.partnerIsFavourite() != isFavourite) {
                        // Revert the optimistic toggle when the request fails
                        item.setPartnerFavourite(isFavourite)
                        // The repository and the bus receive the reverted item so their listeners
                        // see the restored state, and only that row is redrawn.
                        partnerRepository.basePartner = item
                        RxBus.onPartnerFavouriteChanged()
                        partnerAdapter.notifyItemChanged(position)
                    }
                }
            }
        }

        // isUserLoggedIn is passed as a reference and evaluated later. It goes through the lazy
        // viewModel, so it needs an attached activity at call time.
        partnerAdapter = FoodListAdapter(
            this,
            onShare,
            updateFavourite,
            ::isUserLoggedIn)

        // Each field rechecks UserRepository.instance. Only the first lookup can create the
        // singleton, and the later ones reuse it.
        searchRequest = MutableLiveData(
            SearchRestaurantRequest(
                areaId = (UserRepository.instance
                    ?: UserRepository().also { UserRepository.instance = it }).areaId,
                cityId = (UserRepository.instance
                    ?: UserRepository().also { UserRepository.instance = it }).cityId,
                areaName = (UserRepository.instance
                    ?: UserRepository().also { UserRepository.instance = it }).areaName
            )
        )
        pagedListLiveData = MutableLiveData()
    }

    private fun isUserLoggedIn(): Boolean = viewModel.isUserLoggedIn()

    override fun onItemClick(view: View, item: BasePartner, position: Int) {
        // Fails fast if EventsManager was not initialized, instead of silently skipping the event.
        val eventsManager = EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        eventsManager.trackVendorSelected(
            item.id().toString(),
            item.partnerName(),
            item.getPartnerCategory(),
            title.replace(" ", ""),
            item.partnerDealTag(),
            area = item.partnerArea(),
            slug = item.partnerCode())
        // Saved so that refreshClickedItem can update this row later.
        clickedIndex = position
        val intent = Intent(context, RestaurantPageActivity::class.java)
        intent.putExtra("key_slug", item.partnerCode())
        intent.putExtra("should_override_branch", true)
        intent.putPartnerGroupExtras(item.getPartnerCategory())
        // Started from the activity with request code 1, so the result reaches the activity's
        // onActivityResult, not this fragment.
        activity?.startActivityForResult(intent, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FilterBarBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden by default and shown only when the arguments carry a non-empty title.
        mBinding.title.visibility = View.GONE
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PagedPartnerListFragment.context)
            addItemDecoration(PartnerTagDecoration(context))
            adapter = partnerAdapter
            setHasFixedSize(true)
        }
        // Arguments are read here rather than in onCreate. The title stored here is also used by
        // onItemClick tracking.
        arguments?.let { args ->
            title = args.getString("TITLE").orEmpty()
            mBinding.title.text = title
            mBinding.title.visibility = if (args.getString("TITLE").isNullOrEmpty()) View.GONE else View.VISIBLE
            foodType = args.getSerializable("ITEM") as FoodType
            tileType = args.getString("TYPE").orEmpty()
        }

        mBinding.screenInfo.let { screenInfo: ScreenInfo ->
            screenInfo.bind(this, configLiveData, ClickDispatcher(this))
        }
        mBinding.screenInfo.setEmptyText(foodType.getEmptyText())

        val pagingConfig = Constants.paginationConfig.build()
        // Favourites load without a search request. Every other type searches with the tile type,
        // the request built in init and the title.
        val dataSourceFactory = when (foodType) {
            FoodType.FAVOURITES_RESTAURANTS -> FavouriteRestaurantsFactory(
                foodType,
                configLiveData
            )
            else -> SearchRestaurantsFactory(foodType, tileType, searchRequest, configLiveData, title)
        }
        pagedListLiveData.value = dataSourceFactory

        // The resulting LiveData creates a new data source from the factory each time the previous
        // one is invalidated.
        pagedList = LivePagedListBuilder(dataSourceFactory, pagingConfig).build()

        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed.
        pagedList.observe(viewLifecycleOwner, ObserverDispatcher(this))
        RxBus.eventStateLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))

    }

    fun refreshClickedItem() {
        clickedIndex?.let {
            // getOrNull skips the toggle when the list has shrunk; for example, index 4 in a list
            // of 3 toggles nothing. The index is still cleared.
            partnerAdapter.currentList?.getOrNull(it)?.apply {
                togglePartnerFavourite()
                partnerAdapter.notifyItemChanged(it)
            }
            clickedIndex = null
        }
        // Runs even when no item was clicked, so every call triggers a reload.
        invalidateDataSource()
    }

    fun invalidateDataSource() {
        // Does nothing before the first page list exists. Otherwise the builder replaces the
        // source and reloads from the start.
        partnerAdapter.currentList?.dataSource?.invalidate()
    }
}
