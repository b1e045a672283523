/*
 * Shows banners fetched through StoreViewModel and rotates them on a timer. onCreateView inflates
 * the binding. onViewCreated then wires the loading-state skeleton, a BannerScrollListener, and
 * observers for the banner list, loading state and current address, and only then calls
 * loadBanners. BannerObserver fills bannerAdapter and posts the first autoScrollTask on handler.
 * Each scroll, including the one the task itself starts, makes the listener repost it, which keeps
 * the rotation going until onDetach removes it. The binding, adapter, handler and task are public
 * because those helper classes read and change them directly.
 */
package app.store.brands

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.adapters2.ImageBannerAdapter
import app.analytics.AnalyticsTracker
import app.cardinput.DispatchingObserver
import app.databinding.ScreenListBinding
import app.store.ui.StoreViewModel
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.utils.DeepLinkHandler

/**
 * Shows an auto-scrolling list of banners for a partner category.
 */
class BannerFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. autoScrollTask and BannerObserver read it, so neither may run
     * before the view is inflated.
     */
    lateinit var binding: ScreenListBinding

    val bannerAdapter = ImageBannerAdapter(::onBannerClick)

    /**
     * Null when arguments are missing or the entry is not a PartnerCategory. Then clicks do
     * nothing and fetchBanners gets a null banner type.
     */
    val partnerCategory by lazy { arguments?.getSerializable("PARTNER_CATEGORY") as? PartnerCategory }

    /**
     * Bound to the main looper so the task touches views on the UI thread. It is one shared
     * instance, so removeCallbacks here or in BannerScrollListener cancels the same pending run.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Advances to the next banner, wrapping to the first after the last. It never reposts itself; the next run is scheduled by
     * BannerScrollListener on each scroll.
     */
    var autoScrollTask = Runnable {
        val recyclerView = binding.recyclerView
        val firstChild = recyclerView.getChildAt(0)
        // -1 when no child is laid out yet.
        val currentPosition = if (firstChild != null) recyclerView.getChildAdapterPosition(firstChild) else -1
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // With 3 items and position 2 showing, (2 + 1) % 3 = 0 scrolls back to the first. With no
        // items or no laid-out child it targets 0.
        val scrollPosition = if (itemCount > 0 && currentPosition >= 0) (currentPosition + 1) % itemCount else 0

        recyclerView.smoothScrollToPosition(scrollPosition)
    }

    val viewModel by lazy { ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, StoreViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScreenListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDetach() {
        // Drops any pending run so the task cannot fire and read binding after the fragment
        // detaches.
        handler.removeCallbacks(autoScrollTask)

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.screenInfo.observe(
            viewLifecycleOwner,
            viewModel.loadingStateLiveData as LiveData<Constants.LoadingState?>,
            skeletons = mapOf(binding.recyclerView to R.layout.layout_similar_brand_shimmer)
        )
        // smoothScrollToPosition triggers onScrolled, so this listener is what re-arms the timer
        // after every automatic step.
        binding.recyclerView.addOnScrollListener(
            BannerScrollListener(this)
        )

        // Kind 0 handles the banner list and kind 1 the loading state.
        viewModel.banners.observe(viewLifecycleOwner, BannerObserver(this, 0))
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner, BannerObserver(this, 1))
        viewModel.currentAddress.observe(viewLifecycleOwner, DispatchingObserver(this))

        // Runs after the observers are registered, so the fetched banners and loading state reach
        // them.
        loadBanners()
    }

    private fun onBannerClick(banner: Banner) {
        // A click acts only when IS_CLICKABLE is true, a partner category is set and the banner
        // has a link URL.
        if (arguments?.getBoolean("IS_CLICKABLE") == true) {
            val partnerCategory = partnerCategory

            if (partnerCategory != null) {
                val viewModel = viewModel
                val context = requireContext()
                val linkUrl = banner.linkUrl

                if (linkUrl != null) {
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    // A missing address or id is tracked as 0.
                    val cityId = viewModel.currentAddress.value?.cityId ?: 0
                    val areaId = viewModel.currentAddress.value?.areaId ?: 0

                    tracker.trackBannerClick(banner, cityId, areaId, Category.getType(partnerCategory))
                    DeepLinkHandler.handleDeepLink(Uri.parse(linkUrl), true)
                    DeepLinkHandler.navigate(context)
                }
            }
        }
    }

    fun loadBanners() {
        // A missing bundle or key gives -1. Any id that is not greater than 0 is sent as null, so
        // 0 and -1 both mean no partner filter.
        val partnerId = arguments?.getInt("PARTNER_ID", -1) ?: -1
        val partnerCategory = partnerCategory

        viewModel.fetchBanners(partnerCategory?.bannerType, if (partnerId > 0) partnerId else null)
    }
}
