/*
 * Shows a map for placing a delivery point inside a circle around an area's centre, and turns the
 * chosen point into an address. onViewCreated reads the selected address, or failing that the
 * selected area, from the view model to set the circle centre, radius and starting pin, then
 * requests the map. onMapReady draws the circle, places and zooms the camera, and installs the
 * camera listeners. Once per fragment instance, it also warns the user when their location lies
 * outside the area. The camera handlers, refreshMapCamera and saveAddress share the picked
 * coordinates and addressText, and all distances are metres compared against radius.
 */
package app.address.picker

import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.address.AddressViewModel
import app.bottomsheet.options.MessageDialogFragment
import app.dairy.nutrition.ViewClickHandler
import app.databinding.CardBinding
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.communication.models.Address
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import kotlin.math.log

class DeliveryAreaMapFragment : BaseFragment(), OnMapReadyCallback {

  companion object {
    const val DEFAULT_FLAG = 0

    /**
     * Applies the picked location to the selected address, or builds a new address
     * from the selected area and city, and hands it to the view model.
     */
    @JvmStatic
    fun saveAddress(fragment: DeliveryAreaMapFragment) {
      // If the selected address already has an area, apply changes that same object in place and
      // passes it on, so every holder of it sees the new coordinates. Otherwise a fresh Address is
      // built.
      val viewModel = fragment.viewModel
      val lat = fragment.pickedLatitude
      val lng = fragment.pickedLongitude
      val strAddress = fragment.addressText

      if (viewModel.selectedAddress.value != null && viewModel.selectedAddress.value?.area != null) {
        viewModel.onAddressSelected(viewModel.selectedAddress.value?.apply {
          latitude = lat
          longitude = lng
          location = strAddress
        })
        return
      }

      val address = Address()
      address.latitude = lat
      address.longitude = lng
      address.location = strAddress
      viewModel.selectedArea.value?.let {
        address.areaId = it.id
        address.areaName = it.name
        // The area's distanceThreshold is copied into threshold, which onViewCreated later reads
        // as the radius for an existing address.
        address.area = it.copy(threshold = it.distanceThreshold)
      }
      viewModel.getSelectedCity()?.let {
        address.cityId = it.id
        address.cityName = it.name
      }
      viewModel.onAddressSelected(address)
    }
  }

  /**
   * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: CardBinding

  /**
   * Assigned only in onMapReady, so drawCurvedPath and refreshMapCamera throw if called before the
   * map is ready.
   */
  lateinit var map: GoogleMap

  /**
   * Kept so that a repeated onMapReady removes the old circle before adding a new one.
   */
  var radiusCircle: Circle? = null

  /**
   * Metres. It stays 1500 until an address area or selected area replaces it, and it drives both
   * the drawn circle and every inside/outside check.
   */
  var radius = 1500.0
  /**
   * Centre of the circle, taken from the area. Both stay 0.0 if neither an address area nor a
   * selected area is present.
   */
  var latitude: Double = 0.0
  var longitude: Double = 0.0
  /**
   * A 0.0 pair means no pin, and onMapReady then centres on the circle instead.
   */
  var pickedLatitude: Double = 0.0
  var pickedLongitude: Double = 0.0
  var addressText: String = ""

  /**
   * Keeps the outside-area prompt to at most one showing per fragment instance, even if onMapReady
   * runs again.
   */
  var locationPromptShown = false
  /**
   * True when the device location is inside the circle. It is reset at the start of each
   * onMapReady.
   */
  var withinThreshold = false

  val centerLatLng: LatLng
    get() = LatLng(latitude, longitude)

  /**
   * Resolved on first access through the host activity and then cached, so touching it before the
   * fragment is attached throws.
   */
  val viewModel by lazy {
    val hostActivity = activity
      ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), hostActivity, AddressViewModel::class.java)
  }

  var routePolyline: Polyline? = null

  /**
   * Draws a dashed black arc from start towards end that bulges to one side, and keeps the added
   * polyline in routePolyline.
   */
  fun drawCurvedPath(start: LatLng, end: LatLng) {
    val distance = SphericalUtil.computeDistanceBetween(start, end)
    val heading = SphericalUtil.computeHeading(start, end)

    val midPoint = SphericalUtil.computeOffset(start, distance / 2, heading)

    val curvature = 0.5
    val halfDistance = distance * 0.5
    // With curvature 0.5, curveRadius is 1.25 and controlOffset 0.75 times half the distance. For
    // points 1000 m apart that gives 625 m and 375 m, and since 375² + 500² = 625², the control
    // point lies exactly curveRadius from both ends, so the arc around it meets start and end.
    val curveRadius = (1 + curvature * curvature) * halfDistance / (2 * curvature)
    val controlOffset = (1 - curvature * curvature) * halfDistance / (2 * curvature)

    // Headings above 40 degrees put the arc's centre 90 degrees clockwise of the heading, and all
    // others put it 90 degrees counter-clockwise.
    val perpendicularDirection = if (heading > 40) heading + 90 else heading - 90

    val controlPoint = SphericalUtil.computeOffset(midPoint, controlOffset, perpendicularDirection)

    val polylinePath = PolylineOptions()
    val pattern: List<PatternItem> = listOf(Dash(20f), Gap(15f))

    // Generate points for a smooth curve
    val numPoints = 500
    // The arc sweeps from start's bearing to end's bearing as seen from the control point, in 500
    // equal steps. Because i runs from 0 to 499, the last point sits one step short of end's
    // bearing.
    val startAngle = SphericalUtil.computeHeading(controlPoint, start)
    val endAngle = SphericalUtil.computeHeading(controlPoint, end)
    val angleStep = (endAngle - startAngle) / numPoints

    for (i in 0 until numPoints) {
      val point = SphericalUtil.computeOffset(
        controlPoint,
        curveRadius,
        startAngle + angleStep * i
      )
      polylinePath.add(point)
    }

    polylinePath
      .width(4f)
      .color(Color.BLACK)
      .geodesic(false)
      .pattern(pattern)

    routePolyline = map.addPolyline(polylinePath)
  }

  override fun getTitleString(): String = getString(2131953246)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = CardBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // An existing address takes its circle from its own area and its pin from its own coordinates.
    val address = viewModel.selectedAddress.value
    if (address != null) {
      with(binding) {
        address.area?.let {
          radius = it.threshold
          latitude = it.latitude
          longitude = it.longitude
        }

        cvArea.visibility = View.VISIBLE

        this.titleText.text = address.areaName
        this.descriptionText.text = address.cityName

        ivEdit.visibility = if (viewModel.isNewAddress) View.VISIBLE else View.GONE

        val pickerLocation = LatLng(address.latitude, address.longitude)

        val center = centerLatLng
        val diff = FloatArray(1)
        Location.distanceBetween(center.latitude, center.longitude, pickerLocation.latitude, pickerLocation.longitude, diff)

        // The saved coordinates become the pin only inside the radius. With radius 1500 and the
        // address 2000 m from the centre, the picked values keep 0.0 on a fresh fragment, and
        // onMapReady centres on the circle.
        if (radius > diff[0]) {
          pickedLatitude = pickerLocation.latitude
          pickedLongitude = pickerLocation.longitude
        }
      }
    } else {
      // Without an address, the circle and the starting pin both come from the selected area's
      // centre. If no area is set either, nothing here changes and every coordinate stays 0.0.
      viewModel.selectedArea.value?.let {
        radius = it.distanceThreshold
        latitude = it.latitude
        longitude = it.longitude
        with(binding) {
          cvArea.visibility = View.VISIBLE
          this.titleText.text = it.name
          this.descriptionText.text = it.cityName

          pickedLatitude = it.latitude
          pickedLongitude = it.longitude

          ivEdit.visibility = View.VISIBLE
        }
      }
    }


    (childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync(this)
    binding.button.setOnClickListener(ClickHandler(this))
    binding.ivEdit.setOnClickListener(ViewClickHandler(this))
  }

  override fun onMapReady(googleMap: GoogleMap) {
    map = googleMap
    withinThreshold = false

    val uiSettings = map.uiSettings
    uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(false)
    uiSettings.isTiltGesturesEnabled = false

    // Device coordinates that are missing default to 0.0 and are measured from that point.
    if (viewModel.isLocationEnabled()) {
      map.isMyLocationEnabled = true
      val locationPicked = LatLng(latitude, longitude)
      val userLocation = LatLng(
        viewModel.locationRepository.getLatitude() ?: 0.0,
        viewModel.locationRepository.getLongitude() ?: 0.0
      )
      val diff = FloatArray(1)
      Location.distanceBetween(locationPicked.latitude, locationPicked.longitude, userLocation.latitude, userLocation.longitude, diff)

      withinThreshold = radius > diff[0]

      uiSettings.isMyLocationButtonEnabled = withinThreshold

      // The built-in button is moved only when it is enabled. The lookups use fixed numeric view
      // ids, and the layout params are cast to RelativeLayout.LayoutParams, so a different parent
      // layout throws.
      if (withinThreshold) {
        // Repositions the map's built-in location control
        with(binding) {
          (fragmentContainer.findViewById<View>(Integer.parseInt("1")).parent as View)
            .findViewById<View>(Integer.parseInt("2"))
            .also {
              with(it.layoutParams as RelativeLayout.LayoutParams) {
                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, DEFAULT_FLAG)
                setMarginEnd(35)
                topMargin = 240
              }
            }
        }
      }
    }

    radiusCircle?.remove()

    val circleOptions = CircleOptions()
      .center(LatLng(latitude, longitude))
      .radius(radius) // Radius in meters
      .strokeColor(Color.TRANSPARENT)
      .fillColor(0x20000000) // Semi-transparent fill



    radiusCircle = map.addCircle(circleOptions)

    // For a fresh area with the user inside the circle, the camera centres on the user. An address
    // inside the radius centres on its pin, and an address outside it falls back to the circle
    // centre.
    val target = when {
      withinThreshold && viewModel.selectedAddress.value == null -> viewModel.locationLatLng
      pickedLatitude != 0.0 && pickedLongitude != 0.0 -> LatLng(pickedLatitude, pickedLongitude)
      else -> radiusCircle!!.center
    }

    map.moveCamera(CameraUpdateFactory.newLatLng(target))

    val zoomLevel = radiusCircle?.let {
      // For radius 1500, 1.5 × 1500 / 500 = 4.5 and log2 4.5 ≈ 2.17, so the level is 15.83
      // truncated to 15. For radius 1000 the level is about 16.4, which gives 16.
      val lon = 18 - log(((it.radius + (it.radius / 2)) / 500), 2.0)
      lon.toInt()

    } ?: 15
    map.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel.toFloat()), 1000, null)

    map.setOnCameraMoveListener(CameraMoveHandler(this, 0))

    map.setOnCameraIdleListener(CameraIdleListener(this))

    map.setOnCameraMoveListener(CameraMoveHandler(this, 1))

    // Everything below runs once per fragment instance. The flag is set before checking, so a
    // skipped or dismissed prompt is not offered again.
    if (locationPromptShown) return

    locationPromptShown = true

    // Prompts only while location is on and not yet confirmed, and only when the user is at least
    // radius metres from the area centre.
    if (viewModel.isLocationEnabled() && viewModel.locationConfirmed.not()) {
      viewModel.selectedArea.value?.also { area ->
        val pickedLocation = LatLng(area.latitude, area.longitude)
        val userLocation = viewModel.locationLatLng
        val diff = FloatArray(1)
        Location.distanceBetween(pickedLocation.latitude, pickedLocation.longitude, userLocation.latitude, userLocation.longitude, diff)

        val isWithinRadius = radius > diff[0]
        val areaName = area.name

        if (isWithinRadius.not()) {
          val areaBinding = getString(R.string.msg_update_area_pre)
          val prefix = SpannableStringBuilder().append(areaBinding)

          val colorSpan = ForegroundColorSpan(Color.BLACK)
          val s = prefix.length
          val boldSpan = StyleSpan(Typeface.BOLD)
          // boldStart equals s, so both spans cover exactly the space and the area name.
          // SPAN_INCLUSIVE_EXCLUSIVE keeps the spans from growing over the text appended after
          // them.
          val boldStart = prefix.length
          prefix.append(" $areaName")
          prefix.setSpan(boldSpan, boldStart, prefix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          prefix.setSpan(colorSpan, s, prefix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

          prefix.append(getString(2131952683))
          val title = getString(2131953263)
          val positiveLabel = getString(2131953398)
          MessageDialogFragment.newInstance(
            title = title,
            negativeText = getString(2131952746),
            positiveText = positiveLabel,
            isCancelable = true,
          ).apply {
            message = prefix
          }.also {
            SheetContract.showAndSetPresenter(it, childFragmentManager, ViewModelClearCallback(this@DeliveryAreaMapFragment))
          }
        }
      }
    }
  }

  /**
   * Moves the camera to the pin. When isConfirmed is true, the view model's device location first
   * replaces the pin, so the map must already be ready.
   */
  fun refreshMapCamera(isConfirmed: Boolean) {
    if (isConfirmed) {
      // Inside apply, latitude and longitude resolve to the LatLng's own fields, not the
      // fragment's circle centre, so only the picked values change.
      viewModel.locationLatLng.apply {
        pickedLatitude = latitude
        pickedLongitude = longitude
      }
    }
    val addressSelectLatLng = LatLng(pickedLatitude, pickedLongitude)
    map.animateCamera(CameraUpdateFactory.newLatLng(addressSelectLatLng), 1000, null)
  }
}
