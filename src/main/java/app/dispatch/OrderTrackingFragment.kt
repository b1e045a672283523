/*
 * Order tracking screen that inflates its views, wires the click listeners and subscribes to the
 * activity-scoped OrderTrackingViewModel through TrackingObserver and DispatchingObserver. It also
 * hosts a GoogleMap that is configured once ready, and addMarker places markers on it and moves
 * the camera to fit them. Helper classes read and write its public state: the views wrapper, the
 * map, the marker list and the current snackbar. onCreateView has to run before onViewCreated or
 * any helper touches orderTrackingBinding, because that lateinit field and binding are first set
 * there.
 */
package app.dispatch

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DividerItemDecoration
import app.address.picker.ClickHandler
import androidx.viewbinding.ViewBinding as BindingBase
import app.binding.view.LocationPermissions
import app.cardinput.DispatchingObserver
import compat.ContextColors
import app.databinding.OrderTrackingBinding2
import app.dravano.extensions.setupToolbar
import app.viewmodel.ViewModelProviderHelper
import app.order.OrderTrackingViewModel
import androidx.core.graphics.drawable.toBitmap
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import pub.devrel.easypermissions.EasyPermissions

open class OrderTrackingFragment<V : BindingBase> : BaseFragment(),
    OnMapReadyCallback {
    lateinit var binding: V
    
    /**
     * Reads the lateinit binding, so asking for the view before onCreateView throws.
     */
    override fun getView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Always inflates OrderTrackingBinding2, whatever type V is.
        binding = OrderTrackingBinding2.inflate(inflater, container, false) as V
        orderTrackingBinding = OrderTrackingViews(binding)
        // The lazy is rebuilt here so it resolves against this view's wrapper rather than keep a
        // layout cached from an earlier view.
        bindingLazy = lazy { orderTrackingBinding.praLayout }
        // Markers from an earlier view are forgotten, so the duplicate-title check and the bounds
        // fitting in addMarker start empty.
        riderMarkers.clear()
        return binding.root
    }
    
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The map is kept even when detached, but its setup below is skipped.
        if (!isAdded) {
            return
        }
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Set the map settings.
        if (EasyPermissions.hasPermissions(requireContext(), *LocationPermissions.PERMISSIONS)) {
            map?.isMyLocationEnabled = true
        }
        map?.uiSettings?.isZoomGesturesEnabled = true
        map?.uiSettings?.isMyLocationButtonEnabled = false
        // Uses the absolute pixel size of the dimension and falls back to 0 without a context; the
        // same value for top and bottom keeps the camera's vertical centre unchanged.
        val padding = context?.run {
            Math.abs(resources.getDimensionPixelSize(R.dimen.map_top_padding))
        } ?: 0
        map?.setPadding(0, padding, 0, padding)
    }
    
    /**
     * The home button is sent through the back dispatcher, so it follows the same path as a system
     * back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressedDispatcher?.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
    
    
    lateinit var orderTrackingBinding: OrderTrackingViews
    var map: GoogleMap? = null
    
    var bindingLazy = lazy { orderTrackingBinding.praLayout }
    
    /**
     * Scoped to the activity, so every fragment in the same activity shares one view model;
     * reading it before attach throws IllegalStateException.
     */
    val viewModelLazy = lazy {
        val activity = getActivity()
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderTrackingViewModel::class.java)
    }
    val viewModel: OrderTrackingViewModel
        get() = viewModelLazy.value
    val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds every marker added by addMarker, rider or not, and drives both the duplicate check and
     * the camera fit.
     */
    val riderMarkers = arrayListOf<Marker>()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DividerItemDecoration(
            requireContext(), DividerItemDecoration.VERTICAL
        ).apply {
            ContextColors.getDrawable(requireContext(), R.drawable.divider_list)?.let {
                setDrawable(it)
            }
        }
        // Both buttons dial the number stored in their tag; only the partner view falls back to
        // default text.
        orderTrackingBinding.contactRiderButton.setOnClickListener(CopyTagClickListener)
        orderTrackingBinding.partnerPhoneView.setOnClickListener(CopyOrDefaultClickListener)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as? AppCompatActivity)?.setupToolbar(toolbar, ActionBarSetupLambda)
        toolbar?.setNavigationOnClickListener(ClickHandler(this))
        
        view.findViewById<AppBarLayout>(R.id.appBar)?.apply {
            (layoutParams as CoordinatorLayout.LayoutParams).let {
                // A default behavior is put in place first so the cast below does not fail on a
                // null behavior; the layout params cast requires the app bar to sit in a
                // CoordinatorLayout.
                if (it.behavior == null) {
                    it.behavior = AppBarLayout.Behavior()
                }
                (it.behavior as AppBarLayout.Behavior).apply {
                    setDragCallback(NoDragCallback())
                }
            }
            orderTrackingBinding.container.bringToFront()
        }
        // Mode 0 copies the order number to the clipboard.
        orderTrackingBinding.orderNumberView.setOnClickListener(TrackingClickListener(this, 0))
        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with the next view.
        viewModel.messageEventsLiveData.observe(
            viewLifecycleOwner, EventObserver(
                OrderMessageDialogLambda(this@OrderTrackingFragment)
            )
        )
        // Type 0 handles order updates and type 1 the loading flag.
        viewModel.orderLiveData.observe(viewLifecycleOwner, TrackingObserver(this, 0))
        viewModel.trackingDataLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, TrackingObserver(this, 1))
    }
    
    /**
     * Clears the snackbar field only if the dismissed bar is the current one, so an older bar's
     * dismissal cannot wipe a newer reference; a null field lets the next busy event create a new
     * bar.
     */
    val snackbarCallback: BaseTransientBottomBar.BaseCallback<Snackbar> =
        object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (snackbar == transientBottomBar) {
                    snackbar = null
                }
                super.onDismissed(transientBottomBar, event)
            }
        }
    
    var snackbar: Snackbar? = null
    
    /**
     * Returns without a change when the position is null, the label is already used, the icon
     * cannot be loaded or the map is not ready.
     */
    fun addMarker(label: String?, latLng: LatLng?, iconRes: Int, isRider: Boolean) {
        latLng ?: return
        riderMarkers.run {
            // Compares titles ignoring case; a null label matches a marker with a null title, so
            // only one unlabeled marker is kept.
            if (find { it.title.equals(label, ignoreCase = true) } != null) {
                return
            }
        }
        val drawable = ContextColors.getDrawable(requireContext(), iconRes) ?: return
        
        map?.run {
            val marker = addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(label)
                    .icon(BitmapDescriptorFactory.fromBitmap(drawable.toBitmap()))
            ) ?: return
            // Non-rider markers are counted too, so they take part in the rider bounds fit.
            riderMarkers.add(marker)
            if (isRider) {
                marker.tag = "Rider"
                if (riderMarkers.isNotEmpty()) {
                    // One marker zooms to it alone; two or more are fitted into a bounds box.
                    if (riderMarkers.size == 1) {
                        // animate to 1 marker only
                        animateToMarker(riderMarkers[0])
                    } else if (riderMarkers.size > 1) {
                        // bounds for markers
                        val builder = LatLngBounds.Builder()
                        for (mark in riderMarkers) {
                            builder.include(mark.position)
                        }
                        val bounds = builder.build()
                        // size of screen
                        val width = resources.displayMetrics.widthPixels
                        val height = resources.displayMetrics.heightPixels
                        // Example: width 1080 with 3 markers gives 270 px of padding, and any
                        // other count gives 324.
                        val padding = (width * if (riderMarkers.size == 3) .25 else .3).toInt()
                        // Passing the screen size lets the bounds update work without waiting for
                        // the map's layout.
                        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
                    }
                }
            } else {
                // A non-rider marker moves the camera to itself alone.
                animateToMarker(marker)
            }
        }
    }
    
    /**
     * Centres on the marker at zoom 15, and does nothing when the marker or the map is null.
     */
    fun animateToMarker(marker: Marker?) {
        marker ?: return
        map?.let {
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 15f))
        }
    }
}
