/*
 * Shows an order-tracking map above a bottom sheet that hosts the order summary. onViewCreated
 * requests the map asynchronously, registers SheetStateCallback and starts observing the view
 * model's tracking and order data. Markers are kept in a list with one per title, compared
 * ignoring case, and the camera is framed on all of them. addMarker stores nothing until
 * onMapReady has set map. onMapReady then half-expands the sheet, which makes the callback resize
 * the map container and reframe the camera.
 */
package app.dispatch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.address.picker.ClickHandler
import app.binding.view.LocationPermissions
import app.cardinput.DispatchingObserver
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.setLightStatusBar
import app.databinding.FragmentMapBinding
import app.order.OrderTrackingViewModel
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pub.devrel.easypermissions.EasyPermissions

class TrackingMapFragment : BaseFragment(), OnMapReadyCallback {

    companion object {
        val INITIAL_VALUE = 0
    }

    lateinit var binding: FragmentMapBinding
    var map: GoogleMap? = null
    /**
     * This is written by SheetStateCallback.onSlide and read when the sheet settles half-expanded.
     */
    var sheetScreenY = INITIAL_VALUE
    val markers: ArrayList<Marker> = arrayListOf()

    /**
     * The view model is resolved once, on first access, and then kept across view recreation.
     * Access before attach throws.
     */
    val viewModel: OrderTrackingViewModel by lazy {
        val activity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderTrackingViewModel::class.java)
    }

    /**
     * The behavior is looked up again on each access from the sheet root's layout params. That
     * root must use a BottomSheetBehavior, or from() throws.
     */
    val bottomSheetBehavior
        get() = BottomSheetBehavior.from(binding.include.root)

    private val mapFragment by lazy {
        // The map is the fragment in the binding's map container (its layout id), not an R.id.map view.
        childFragmentManager.findFragmentById(binding.container.id) as SupportMapFragment
    }

    /**
     * The callback is held in one instance, so the same object is registered with the sheet.
     */
    private val sheetCallback by lazy { SheetStateCallback(this) }

    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? OrderTrackingActivity)?.setLightStatusBar(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A new view gets a new map: the old one's markers are not on it.
        map = null
        markers.clear()
        return FragmentMapBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.map.setOnClickListener(ClickHandler(this))
        // onMapReady arrives later. Until then, map is null.
        mapFragment.getMapAsync(this)
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        replaceFragment(OrderSummaryFragment(), binding.include.fragmentContainer.id)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.trackingDataLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.orderLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))

        viewModel.startTrackingIfNeeded()
    }

    /**
     * The method returns without adding anything when the position is null, when a marker with the
     * same title already exists, or when the pin drawable cannot be loaded. The pin is drawn to a
     * bitmap for the icon.
     */
    fun addMarker(title: String, position: LatLng?, pin: Int, visible: Boolean) {
        val pos = position ?: return

        // Titles are compared ignoring case. A marker with a null title never matches.
        if (markers.find { it.title?.equals(title, true) == true } != null) return

        val drawable = ContextCompat.getDrawable(requireContext(), pin) ?: return
        // When map is not ready yet, this gives null and nothing is recorded, so a later call with
        // the same title can still add the marker.
        val bitmapDescriptor = map?.addMarker(
                MarkerOptions()
                        .position(pos)
                        .title(title)
                        .icon(BitmapDescriptorFactory.fromBitmap(drawable.toBitmap()))
        )
        bitmapDescriptor?.run {
            markers.add(this)
            // Only visible markers get the "Rider" tag and trigger a reframe. Other markers are
            // still framed on the next fit.
            if (visible) {
                tag = "Rider"
                fitAllMarkers()
            }
        }
    }

    /**
     * With one marker, the camera zooms onto it. With two or more, it animates to bounds that
     * cover every marker position.
     */
    fun fitAllMarkers() {
        if (markers.isEmpty()) return
        if (markers.size == 1)      // Single marker
            zoomToMarker(markers[0])
        else if (markers.size > 1)  // Multiple markers
        {
            val builder = LatLngBounds.Builder()
            markers.forEach { marker ->
                builder.include(marker.position)
            }

            // The animation is posted to the container so that it runs after the pending layout
            // pass. The bounds then fit the container at its newly set height.
            binding.container.post {
                // Each edge keeps 120 px of padding.
                map?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 120))
            }
        }
    }

    fun zoomToMarker(marker: Marker?) {
        marker?.let {
            // The camera centres on the marker at a fixed zoom of 15.
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it.position, 15f))
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {

        map = googleMap
        // map is set before this check. When the fragment is detached, setup stops here, since
        // requireContext would throw.
        if (!isAdded) return

        with(map) {
            this?.mapType = GoogleMap.MAP_TYPE_NORMAL

            // The my-location layer is enabled only when fine location is granted, which is why
            // the MissingPermission lint warning is suppressed.
            if (EasyPermissions.hasPermissions(requireContext(), *LocationPermissions.FINE_LOCATION))
                this?.isMyLocationEnabled = true
        }

        map?.uiSettings?.isZoomGesturesEnabled          = true
        map?.uiSettings?.isMyLocationButtonEnabled      = false

        // This makes SheetStateCallback size the container to the half-expanded gap and fit the
        // markers.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}
