/*
 * Shows a paged list of notifications, marks them all as seen, and routes a tapped notification
 * through its deep link. onCreateView inflates and keeps the binding, which onViewCreated then
 * needs for the RecyclerView and the state view. One paginationState LiveData is shared by the
 * data source factory and the screen-info view, so loading progress feeds the state display.
 * Tapping a row calls back into onItemClick through the adapter.
 */
package app.notifications2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.databinding.RecyclerScreenBinding
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Constants
import com.app.dravano.utils.AppDeepLink.DEEP_LINKS
import com.app.dravano.v2.models.notification.Notification
import com.app.dravano.v2.utils.DeepLinkHandler
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import referral.ObserverDispatcher
import app.cardinput.ClickDispatcher
import listeners.ItemClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsFragment : BaseFragment(), ItemClickHandler<Notification> {
    /**
     * Built lazily on first access, which is the mark-as-seen launch in onViewCreated.
     */
    private val viewModel: NotificationsViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, NotificationsViewModel::class.java)
    }
    /**
     * Passing this as the click handler sends row taps back to onItemClick.
     */
    var adapter = NotificationAdapter(this)
    val notificationsLiveData = MutableLiveData<NotificationDataSourceFactory>()
    val paginationState = MutableLiveData<Constants.LoadingState>()
    lateinit var binding: RecyclerScreenBinding
    override fun onItemClick(view: View, item: Notification, clickType: Int) {
        val notification = item as Notification
        val launchUrl = notification.launchUrl
        // A null or blank launch URL makes the tap do nothing.
        if (!launchUrl.isNullOrBlank()) {
            // This call must run first, because the next step reads the link type from
            // DeepLinkHandler.deepLinkState.
            DeepLinkHandler.handleDeepLink(Uri.parse(launchUrl), false)
            val baseActivity = activity as? BaseActivity
            when (DeepLinkHandler.deepLinkState.deepLinkType) {
                DEEP_LINKS.MY_ORDER,
                DEEP_LINKS.DEALS, DEEP_LINKS.BASKET,
                DEEP_LINKS.SAVED_BASKET,
                DEEP_LINKS.PHARMA, DEEP_LINKS.FOOD, DEEP_LINKS.GIFT,
                DEEP_LINKS.PANTRY, DEEP_LINKS.FESTIVALS,
                DEEP_LINKS.TIFFIN -> {
                    // For these link types, DashboardActivity is started with NEW_TASK and
                    // CLEAR_TOP and the current activity finishes. Nothing happens if the host is
                    // not a BaseActivity.
                    if (baseActivity != null) {
                        val intent = Intent(baseActivity, DashboardActivity::class.java)
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        baseActivity.startActivity(intent)
                        baseActivity.finish()
                    }
                }
                else -> DeepLinkHandler.navigate(baseActivity)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notifications, menu)
    }

    /**
     * The binding must be assigned here before onViewCreated uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        RecyclerScreenBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The bottom sheet opens, but the super result is still returned, so the menu item is not
        // reported as consumed here.
        if (item.itemId == R.id.action_bottom_sheet) {
            NotificationsBottomSheet().show(childFragmentManager, null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@NotificationsFragment.context)
            adapter = this@NotificationsFragment.adapter
            setHasFixedSize(true)
        }
        binding.screenInfo.bindState(this, paginationState, ClickDispatcher(this))
        setupPagedList()
        // The network call runs on the IO dispatcher off the main thread. Because it is launched
        // in the view model's scope, it is bound to the view model rather than the view.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val networkManager = viewModel.networkManager
                networkManager.execute(networkManager.markAllNotificationsAsSeen())
            }
        }
        // This registers the menu so that onCreateOptionsMenu inflates menu_notifications.
        setHasOptionsMenu(true)
    }

    fun setupPagedList() {
        val config = Constants.paginationConfig.build()
        val factory1 = NotificationDataSourceFactory(paginationState)
        // LiveData setValue needs the main thread, and that holds here because this runs from
        // onViewCreated.
        notificationsLiveData.setValue(
            factory1
        )
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each new
        // PagedList goes to an ObserverDispatcher built around this fragment.
        LivePagedListBuilder(factory1, config).build()
            .observe(viewLifecycleOwner, ObserverDispatcher(this))

    }
}
