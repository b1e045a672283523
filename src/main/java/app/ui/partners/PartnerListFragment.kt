/*
 * Shows a category's favourite stores and products in two recycler lists and handles the actions
 * raised from their rows. The category comes from the "position" argument and also selects the
 * view model factory, which is resolved with the host activity. onViewCreated asks that model for
 * the user's favourites, then sets up the lists, the loading-state panel and the observers. Row
 * taps open StorePageActivity and menu actions share a store or product link. Favourite toggles
 * flip the partner locally, notify RxBus, then call the repository, reloading the list when a
 * favourite was removed.
 */
package app.ui.partners

import app.binding.view.XoomPartnerCallback
import app.analytics.EventsManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.ui.store.StorePageActivity
import app.dashboard2.DashboardListCallback
import app.databinding.DualRecyclerScreenBinding
import decorations.GridSpacingDecoration
import app.promotions.PartnerTagDecoration
import app.bottomsheet.options.AlertDialogFragment
import app.dispatch.ObserverDispatcher
import app.dravano.extensions.castLazy
import app.dravano.extensions.shareProductLink
import app.dravano.extensions.shareStore
import app.dravano.extensions.toEnglishLowerCase
import app.viewmodel2.PartnerViewModelFactory
import app.address.picker.ClickHandler
import app.dravano.extensions.putPartnerCategory
import intents.PartnerCategoryIntents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ItemActionHandler
import listeners.ItemClickHandler
import app.pelviren.tour.DispatchingObserver
import app.partner.PartnerViewModel
import app.dravano.requests.SessionManager
import app.store.ui.StoreItemAdapter
import app.store.ui.StorePartnerViewModel
import app.viewmodel.ViewModelProviderHelper

class PartnerListFragment : BaseFragment() {

    companion object {

        private const val DEFAULT_POSITION = 0
    }

    lateinit var binding: DualRecyclerScreenBinding
    lateinit var adapter: StoreItemAdapter

    // Tab position 1 shows pantry, 2 pharma, anything else the store.
    val category: PartnerCategory by lazy {

        // A missing "position" key falls back to 1 (pantry), while null arguments give null and
        // fall through to the store branch.
        when (arguments?.getInt("position", 1)) {
            1 -> PartnerCategory.PANTRY
            2 -> PartnerCategory.PHARMA
            else -> PartnerCategory.STORE
        }
    }

    /**
     * Assumes every item routed here is a StoreItem, since any other type throws
     * ClassCastException; sharing is skipped while the fragment is detached.
     */
    val storeNavListener = ItemActionHandler<Any> { view, data, _ ->

        val storeItem = data as StoreItem
        activity?.let {
            it.shareProductLink(
                storeItem.partnerId(),
                storeItem.slug(),
                storeItem.partnerCategory,
            )
        }
    }

    val storeFavouriteListener = ItemActionHandler<Any> { _, data, _ ->

        val item = data as StoreItem
        val sessionManager = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        sessionManager.isLoggedIn

        lifecycleScope.launch(Dispatchers.Main) {
            val eventMap = HashMap<String?, Any?>().apply {
                put("product_id", item.id())
                put("stockrecord_id", item.stockRecordId)
                put("status", item.isFavorite)
            }
        }

        viewModel.addToFavorites(
            item.id(),
            item.itemName(),
            item.stockRecordId,
            item.isFavorite
        )
    }

    private val partnerMenuListener = ItemActionHandler<Any> { view, data, _ ->

        val item = data as BasePartner
        activity?.let {
            // Creates and stores a UserRepository singleton when none exists yet; with no known
            // address the city name passed on is empty.
            val userRepository = UserRepository.instance
                ?: UserRepository().also { repository -> UserRepository.instance = repository }
            it.shareStore(
                userRepository.addressLiveData.value?.cityName ?: "",
                item.partnerCode(),
                item.partnerCategoryHandle
            )
        }
    }

    private val partnerFavouriteListener = ItemActionHandler<Any> { _, data, _ ->

        val basePartner = data as BasePartner

        // The state before the flip is kept because the reload after the server call depends on
        // whether the partner was a favourite, not on its new state.
        val isFavourite = basePartner.partnerIsFavourite()
        // The flip is applied locally and published through the repository and RxBus before the
        // server call is made.
        basePartner.setPartnerFavourite(!basePartner.partnerIsFavourite())
        val partnerRepository = PartnerRepository.instance
            ?: PartnerRepository().also { PartnerRepository.instance = it }
        partnerRepository.basePartner = basePartner
        RxBus.onPartnerFavouriteChanged()

        val sessionManager = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        sessionManager.isLoggedIn

        // Tracking and the server toggle run in the fragment's lifecycle scope, so they are
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {

            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackVendorFavorited(
                vendorId = basePartner.id().toString(),
                vendorName = basePartner.partnerName(),
                category = Category.getType(basePartner.partnerCategory),
                source = "Favorites"
            )

            val repository = PartnerRepository.instance
                ?: PartnerRepository().also { PartnerRepository.instance = it }
            val session = SessionManager.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            // A missing user or user id sends 0 as the user id.
            val userId = session.user?.userId?.toInt() ?: 0
            val partnerId = basePartner.id()
            val response = repository.toggleFavourite(userId, partnerId)
            // Removing a favourite reloads the list so the partner disappears from it.
            if (response.success && isFavourite) {
                // Example: a partner shown as favourite is tapped, isFavourite is true and the
                // local flag becomes false; on a successful toggle the list is emptied and
                // refetched for this category. Adding a favourite skips this branch.
                adapter.submitList(null)
                viewModel.loadUserFavorites(category.name.toEnglishLowerCase())
            }
        }
    }

    val locationDialogListener = ItemActionHandler<Any> { _, _, _ ->
        context?.let {

            // The dialog cannot be dismissed by tapping outside it, and XoomPartnerCallback built
            // from the context is passed as its presenter; nothing happens while detached.
            SheetContract.showAndSetPresenter(
                AlertDialogFragment.newInstance(
                    message = it.getString(R.string.unsupported_address),
                    positiveButton = it.getString(R.string.change_address),
                    negativeButton = it.getString(R.string.cancel_copy),
                    cancelable = false
                ),
                childFragmentManager,
                XoomPartnerCallback(it)
            )
        }
    }

    /**
     * Adapter-facing callback: banner and dashboard item clicks are ignored. Partner clicks,
     * favourite taps and menu taps are forwarded to the private handlers. partnerClickListener is
     * read only when a method runs, so declaring it later in the class is fine.
     */
    val itemClickCallback = object : DashboardListCallback {
        override fun onBannerClick(view: View, data: Banner, position: Int) {
        }

        override fun onDashboardItemClick(view: View, data: DashboardItem, position: Int) {
        }

        override fun onPartnerClick(view: View, data: BasePartner, position: Int) {
            partnerClickListener.onItemClick(view, data, position)
        }

        override fun onPartnerFavouriteClick(view: View, data: BasePartner, position: Int) {
            partnerFavouriteListener.onAction(view, data, position)
        }

        override fun onPartnerMenuClick(partnerView: View, data: BasePartner, position: Int) {
            partnerMenuListener.onAction(partnerView, data, position)
        }
    }

    private val partnerClickListener = ItemClickHandler<Any> { partnerView, data, position ->

        with(data as BasePartner) {

            val intent = Intent(context, StorePageActivity::class.java).apply {
                putExtra("key_slug", partnerCode())
                putExtra("should_override_branch", true)
                PartnerCategoryIntents.putPartnerCategory(this, partnerCategory)
            }
            // The tapped position is stored on the view model before the store page opens.
            viewModel.selectedIndex = position
            // Started from the activity, so the request-code-1 result goes to the activity rather
            // than this fragment; productClickListener starts from the fragment instead.
            activity?.startActivityForResult(intent, 1)
        }
    }

    val productClickListener = ItemClickHandler<Any> { view, item, _ ->

        val storeItem = item as StoreItem
        val intent = Intent(context, StorePageActivity::class.java).apply {
            putExtra("product_slug", storeItem.slug())
            putExtra("should_override_branch", true)
            // The product id is widened to Long for the variant extra.
            putExtra("product_variant_id", storeItem.id().toLong())
            putExtra("partner_id", storeItem.partnerId())
            PartnerCategoryIntents.putPartnerCategory(this, storeItem.partnerCategory)
        }
        startActivityForResult(intent, 1)
    }

    /**
     * Built as PartnerViewModel from a factory for this fragment's category and exposed through
     * castLazy as StorePartnerViewModel; accessing it while detached throws IllegalStateException.
     */
    val viewModel: StorePartnerViewModel by castLazy {
        lazy {

            activity?.let {

                val factory = PartnerViewModelFactory.getInstance(category)
                ViewModelProviderHelper.getViewModel(factory, it, PartnerViewModel::class.java)

            } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DualRecyclerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Favourites are requested before the lists and observers are set up, using the category's
        // enum name passed through toEnglishLowerCase.
        viewModel.loadUserFavorites(category.name.toEnglishLowerCase())


        createRecyclers()
        setupScreenInfo()
        setupObserver()
    }

    private fun createRecyclers() {

        // Only the second list gets partner tag decorations.
        binding.secondList.addItemDecoration(PartnerTagDecoration(requireContext()))

        with(binding.firstList) {

            // Two-column grid; the spacing decoration reads its span count back from the layout
            // manager, falling back to 2.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridSpacingDecoration(
                    spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 2,
                    spacingTop = resources.getDimensionPixelSize(R.dimen.favourite_spacing_top),
                    spacingBottom = resources.getDimensionPixelSize(R.dimen.favourite_spacing_bottom),
                    spacingStart = resources.getDimensionPixelSize(R.dimen.favourite_spacing_start),
                    spacingEnd = resources.getDimensionPixelSize(R.dimen.favourite_spacing_left)
                )
            )
        }
    }

    private fun setupScreenInfo() {

        // The panel follows the view model's loading state, with a ClickHandler built from this
        // fragment.
        binding.screenInfo.bind(
            owner = this,
            loadingState = viewModel.loadingState,
            clickHandler = ClickHandler(this)
        )
    }

    private fun setupObserver() {

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on each view creation.
        viewModel.favoritesLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))

        RxBus.eventStateLiveData.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this)
        )
    }
}
