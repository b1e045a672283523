/*
 * Shows a partner's branches on a map above a vertical list and lets the user pick one and apply
 * it. The map is requested in onViewCreated and set up in onMapReady, which also starts loading
 * partner info and subscribes to the view model's state and update events; markers need the map,
 * so they can only be placed after that callback. Pins are two bitmaps drawn from drawables, one
 * for the selected branch and one for the rest. selectedBranchCode is shared by the list adapter,
 * the markers and the apply button, and a list tap rebuilds every marker so the pin styles follow
 * the new selection.
 */
package app.menu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.RestaurantBranchAdapter
import app.cardinput.DispatchingObserver
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.setLightStatusBar
import compat.ContextColors
import app.databinding.ScreenActionBinding
import app.dispatch.ObserverDispatcher
import scopes.ViewModelScopes
import listeners.ItemClickHandler
import app.partner.LoadPartnerInfoJob
import app.partner.PartnerViewModel
import app.ramadan.widgets.BackClickListener
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.models.restaurant.RestaurantBranch
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch

class RestaurantMapFragment : BaseFragment(), OnMapReadyCallback, ItemClickHandler<RestaurantBranch> {
  /**
   * Both pins are built in onMapReady only when a context is available; while either is null,
   * addBranchMarker places no marker with it.
   */
  private var normalPin: BitmapDescriptor? = null
  private var selectedPin: BitmapDescriptor? = null
  lateinit var binding: ScreenActionBinding
  /**
   * Set to true by the apply button just before it navigates to a different branch.
   */
  var applyRequested = false
  private lateinit var mGoogleMap: GoogleMap
  /**
   * Markers now on the map; their titles are branch codes and serve as the lookup key when adding.
   */
  private lateinit var mMarkersList: ArrayList<Marker>
  val branchAdapter = RestaurantBranchAdapter(this)
  /**
   * Starts as the view model's vendor code in onViewCreated and is always compared ignoring case.
   */
  var selectedBranchCode: String? = ""
  private val partnerCategory by partnerCategoryLazy()
  /**
   * Resolved on first access and throws if the fragment has no activity, so it must not be read
   * before attachment.
   */
  val viewModel by lazy {
    val fragmentActivity = activity
      ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    ViewModelProviderHelper.obtain(
      PartnerViewModelFactory.getInstance(
        partnerCategory
      ), fragmentActivity, PartnerViewModel::class.java
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Initialising the maps library here lets BitmapDescriptorFactory be used later in onMapReady.
    activity?.applicationContext?.let {
      MapsInitializer.initialize(it)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_branches, container, false)
    return binding.root
  }

  /**
   * Always reports the item as handled; only the home item closes the activity.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      activity?.finish()
    }
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as? RestaurantPageActivity)?.let {
      it.setLightStatusBar(true)
    }
    // Mode 0 makes ViewClickListener act as back; any other mode applies the selection.
    binding.btnBack.setOnClickListener(ViewClickListener(this, 0))
    mMarkersList = arrayListOf()
    selectedBranchCode = viewModel.vendorCode
    (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
    val layoutManager = LinearLayoutManager(activity)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    binding.itemList.layoutManager = layoutManager
    binding.itemList.adapter = branchAdapter
    // The adapter highlights rows by code, so a null selection becomes an empty string.
    branchAdapter.selectedCode = selectedBranchCode ?: ""
    // Branch rows start empty, clearing any left from a previous view.
    branchAdapter.branches.clear()
    branchAdapter.branches.addAll(ArrayList())
    branchAdapter.notifyDataSetChanged()
    with(binding.btnApply) {
      this.setOnClickListener(ViewClickListener(this@RestaurantMapFragment, 1))
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    this.mGoogleMap = googleMap
    activity?.let {
      with(this.mGoogleMap) {
        mapType = GoogleMap.MAP_TYPE_NORMAL
        uiSettings.apply {
          isZoomGesturesEnabled = true
          isCompassEnabled = false
          isMapToolbarEnabled = false
        }
      }
      // Partner info loads only while attached to an activity; its progress reaches the screen
      // through partnerInfoState below.
      ViewModelScopes.scopeOf(viewModel).launch { LoadPartnerInfoJob(viewModel).run() }
    }
    binding.screenInfo.bindState(this, viewModel.partnerInfoState, BackClickListener(this))
    viewModel.partnerInfoState.observe(viewLifecycleOwner, DispatchingObserver(this))
    viewModel.updateEvent.observe(viewLifecycleOwner, ObserverDispatcher(this))
    context?.let {
      // If no context is available the pins stay null and no branch markers can be added.
      normalPin = createMarkerIcon(it, R.drawable.ic_map_marker_store_normal)
      selectedPin = createMarkerIcon(it, R.drawable.ic_map_marker_store_selected)
    }
  }

  /**
   * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it as a marker
   * icon; returns null when the drawable cannot be loaded.
   */
  private fun createMarkerIcon(context: Context, @DrawableRes resourceId: Int): BitmapDescriptor? {
    ContextColors.getDrawable(context, resourceId)?.let { drawable ->
      with(drawable) {
        // Bounds must be set before draw, since a drawable draws into its bounds and would
        // otherwise paint nothing.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
      }
    }
    return null
  }

  fun showBackMode() {
    binding.btnBack.visibility = View.VISIBLE
    binding.map.visibility = View.GONE
    binding.btnApply.visibility = View.GONE
  }

  /**
   * Adds a marker for each branch with a location, using the selected pin for the code matching
   * selectedBranchCode, then moves the camera. Does nothing until branches have loaded.
   */
  fun fitMapToBranches() {
    viewModel.branchesLiveData.value?.let { branches ->
      branches.forEach {
        if (it.code.equals(selectedBranchCode, true)) {
          addBranchMarker(it.code, it.latLong, selectedPin)
        } else {
          addBranchMarker(it.code, it.latLong, normalPin)
        }
      }
      when {
        // Counts every tracked marker, including ones kept from earlier calls; onItemClick clears
        // them before calling this again.
        mMarkersList.size == 1 -> {
          mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMarkersList[0].position, 15.0f))
        }
        mMarkersList.size > 1 -> {
          val latLngBoundsBuilder = LatLngBounds.Builder()
          mMarkersList.forEach { marker -> latLngBoundsBuilder.include(marker.position) }
          val displayWidth = resources.displayMetrics.widthPixels
          val displayHeight = resources.displayMetrics.heightPixels
          // Example: a 1080-pixel-wide display gives 1080 * 0.16 = 172.8, truncated to 172 pixels.
          val padding = (displayWidth * 0.16).toInt()
          // Two markers use the padding-only update; three or more fit the bounds to the full
          // display size.
          when (mMarkersList.size) {
            2 -> animateCameraToBounds(latLngBoundsBuilder.build(), null, null, padding)
            else -> animateCameraToBounds(latLngBoundsBuilder.build(), displayWidth, displayHeight, padding)
          }
        }
      }
    }
  }

  /**
   * Null width or height selects the padding-only bounds update, which sizes itself from the map
   * view.
   */
  private fun animateCameraToBounds(bounds: LatLngBounds, width: Int?, height: Int?, padding: Int) {
    mGoogleMap.animateCamera(
      if (width != null && height != null) {
        CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
      } else {
        CameraUpdateFactory.newLatLngBounds(bounds, padding)
      }
    )
  }

  /**
   * Adds at most one marker per code: a marker whose title matches ignoring case is kept with its
   * current pin, and a null position or pin adds nothing.
   */
  private fun addBranchMarker(code: String?, position: LatLng?, pin: BitmapDescriptor?) {
    position?.let {
      var marker = mMarkersList.firstOrNull { it.title.equals(code, true) }
      if (marker == null && pin != null) {
        marker = mGoogleMap.addMarker(
          MarkerOptions()
            .position(position)
            .title(code)
            .icon(pin)
        )
        // Only a marker the map actually returns is tracked.
        marker?.let {
          mMarkersList.add(it)
        }
      }
    }
  }

  /**
   * Tapping the branch already selected does nothing; otherwise the list highlight moves and the
   * markers are rebuilt.
   */
  override fun onItemClick(view: View, item: RestaurantBranch, position: Int) {
    with(item) {
      if (!selectedBranchCode.equals(code, true)) {
        selectedBranchCode = code
        branchAdapter.selectedCode = code
        // Old markers must be removed from the map and dropped from the list; otherwise
        // addBranchMarker finds them by title and keeps their old pins.
        mMarkersList.forEach { it.remove() }
        mMarkersList.clear()
        fitMapToBranches()
        branchAdapter.notifyDataSetChanged()
      }
    }
  }
}
