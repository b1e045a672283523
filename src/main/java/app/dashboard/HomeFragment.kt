package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.adapters2.BannerAdapter
import app.databinding.HomeScreenBinding2
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.setPriceWithCurrency
import app.pelviren.tour3.CurrencyMetaInfo
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour5.TourDialogFragment
import app.promotions.PromotionSection
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.RxBus
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.ui.jackpot.JackpotDetailActivity
import com.app.dravano.v2.enums.AppBannerType
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.AppBanner
import com.app.dravano.v2.models.Promotion
import com.app.dravano.v2.models.Wallet
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.app.dravano.v2.ui.dashBoard.homeScreen.model.InAppMessagesResponse
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

/**
 * The dashboard's Home tab: service tiles, banners (sign-up, in-app messages, active orders),
 * promotions, the wallet widget, the jackpot tile, the daily gift box and the timed hunt. The
 * observers and click handlers of app.dashboard (DashboardObserver, BannerObserver,
 * BindingObserver, AppBannerClickHandler, …) do the binding; this fragment wires them to the view
 * models.
 */
class HomeFragment : app.ui.BaseFragment() {

    lateinit var binding: HomeScreenBinding2

    lateinit var bannerAdapter: BannerAdapter

    /** The dashboard's view model, shared with DashboardActivity and the other tabs. */
    @get:JvmName("dashboardViewModelValue")
    val dashboardViewModel: app.home.HomeViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(), requireActivity(), app.home.HomeViewModel::class.java
        )
    }

    fun getDashboardViewModel(): app.home.HomeViewModel = dashboardViewModel

    /** Same instance as dashboardViewModel, under the name the tile and wallet binders use. */
    val viewModel: app.home.HomeViewModel
        get() = dashboardViewModel

    /** This tab's own view model: jackpot, in-app messages, active orders. */
    @get:JvmName("homeViewModelValue")
    val homeViewModel: HomeViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, HomeViewModel::class.java)
    }

    fun getHomeViewModel(): HomeViewModel = homeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_screen, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bannerAdapter = BannerAdapter(AppBannerClickHandler(this), PagerAndTabVisibilityUpdater(this))
        bannerAdapter.pager = binding.bannerPager
        binding.bannerPager.adapter = bannerAdapter
        TabLayoutMediator(binding.bannerIndicator, binding.bannerPager) { _, _ -> }.attach()

        binding.promotions.setContent {
            val promotion by dashboardViewModel.promotion.observeAsState()
            showPromotions(promotion)
        }

        val owner = viewLifecycleOwner
        // Service tiles; the first list also starts the home tour.
        dashboardViewModel.serviceVerticals.observe(owner, DashboardObserver(this, KIND_SERVICE_VERTICALS))
        val tourListener = ServiceListListener(this)
        dashboardViewModel.serviceVerticals.observe(owner, Observer { tourListener(it) })
        dashboardViewModel.dailyGiftBox.observe(owner, DashboardObserver(this, 0))
        dashboardViewModel.cheetahTimer.observe(owner, DashboardObserver(this, 2))
        dashboardViewModel.collectableClaimInfo.observe(owner, DashboardObserver(this, 4))
        WalletRepository.getInstance().walletData.observe(owner, DashboardObserver(this, 3))
        homeViewModel.jackpot.observe(owner, DashboardObserver(this, 5))
        homeViewModel.inAppMessages.observe(owner, BannerObserver(this, 3))
        homeViewModel.activeOrders.observe(owner, BannerObserver(this, KIND_ACTIVE_ORDERS))
        // A tapped tile (VerticalClickHandler) goes to the dashboard's category navigation, as category links do; a
        // vertical with no Category of its own (Xoom: getType gives NONE) opens its partner screen.
        homeViewModel.verticalSelected.observe(owner, Observer { category ->
            val vertical = dashboardViewModel.serviceVerticals.value?.firstOrNull { Category.getType(it.category) == category }
            if (category == Category.NONE && vertical != null) (requireActivity() as DashboardActivity).openPartnerCategory(vertical.category)
            else dashboardViewModel.selectCategory(category)
        })

        // Guests see the sign-up banner, with the inviter's name once a referral is known.
        if (!dashboardViewModel.isUserLoggedIn()) {
            val signUpObserver = BannerObserver(this, 0)
            if (dashboardViewModel.invitedByInfo.value == null) {
                signUpObserver.onChanged(null)
            }
            dashboardViewModel.invitedByInfo.observe(owner, signUpObserver)
        }

        dashboardViewModel.fetchServiceVerticals()
        dashboardViewModel.viewModelScope.launch { dashboardViewModel.fetchPromotions() }
        dashboardViewModel.fetchCheetahTimer()
        if (dashboardViewModel.isUserLoggedIn()) {
            dashboardViewModel.fetchDailyGiftBox()
            // The wallet widget's balance and points (WalletRepository.walletData, observed above).
            (requireActivity() as DashboardActivity).walletViewModel.fetchWallet()
        }
        homeViewModel.startOrdersPolling()
    }

    fun hideShimmer(shimmer: ShimmerFrameLayout) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }

    fun showLoginPrompt() {
        val intent = Intent(requireContext(), SignupOptionsActivity::class.java)
        intent.putExtra("In_app_login", true)
        startActivity(intent)
    }

    /** Opened for result: DashboardActivity refreshes the Pelviren data on request code 12. */
    fun openJackpot() {
        val activity = requireActivity()
        activity.startActivityForResult(Intent(activity, JackpotDetailActivity::class.java), 12)
    }

    /** Hands the link to DashboardActivity, which routes it through DeepLinkHandler. */
    fun openDeepLink(deepLink: String) {
        RxBus.doDeepLinkFromDashboard(deepLink)
    }

    fun showHomeTour() {
        val tour = PelviRenTourManager.findIncompleteTour(PelviRenTourType.HOME_PAGE) ?: return
        if (childFragmentManager.findFragmentByTag(TAG_HOME_TOUR) != null) return
        TourDialogFragment.newInstance(tour, false, false, null).show(childFragmentManager, TAG_HOME_TOUR)
    }

    /** Adds an in-app message as a banner of the given type, replacing an older one of that type. */
    fun showInAppBanner(message: InAppMessagesResponse, type: AppBannerType) {
        val banner = AppBanner(
            id = message.id,
            image = R.drawable.notification_card_default_icon,
            title = message.heading,
            message = message.text,
            buttonTitle = null,
            type = type,
            imageLink = message.image,
            msgType = message.msgType,
            deepLink = message.deeplink
        )
        bannerAdapter.addBanner(banner) { it?.type == type }
    }

    /** Paw points on the left, wallet credit on the right; a tap opens the wallet. */
    fun setupWalletWidget(wallet: Wallet?) {
        val widget = binding.walletWidget
        widget.startView.imageView.loadImageDefaults(CurrencyMetaInfo.getImageValue("paw_points"))
        widget.startView.textView.text = (wallet?.pawPoints ?: 0L).toString()
        widget.endView.textView.setPriceWithCurrency(wallet?.balance ?: 0f)
        widget.root.setOnClickListener(DashboardTileClickListener(this, DashboardTileClickListener.TYPE_WALLET))
    }

    @Composable
    fun showPromotions(promotion: Promotion?) {
        if (promotion == null || promotion.banners.isNullOrEmpty()) return
        PromotionSection(data = promotion, onItemClick = DeepLinkOpener(this))
    }

    companion object {
        private const val TAG_HOME_TOUR = "home_tour"
        /** DashboardObserver's branch for the service vertical list. */
        private const val KIND_SERVICE_VERTICALS = 6
        /** BannerObserver's branch for the active orders list. */
        private const val KIND_ACTIVE_ORDERS = 5
    }
}
