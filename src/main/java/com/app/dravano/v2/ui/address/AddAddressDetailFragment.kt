/*
 * Runs the add-or-edit address screen: a street field, delivery instructions, a label picked from
 * Home, Work or a custom text, and a static map preview with a pin. The save button is enabled
 * only while both streetFilled and customFilled are true, and every assignment to either flag
 * re-evaluates it. onViewCreated fills the form from viewModel.selectedAddress and presets which
 * label options are enabled from the counts of saved Home and Work addresses. The custom-label
 * watcher compares the typed text against viewModel.userAddresses and feeds hasError into
 * customFilled. onMapReady runs later, once the map fragment has loaded, and drops the pin at the
 * selected address.
 */
package com.app.dravano.v2.ui.address

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import app.address.AddressViewModel
import app.address.picker.AddressActionClickListener
import app.address.picker.AddressFormClickListener
import app.address.picker.AddressObserver
import app.address.picker.AddressStateObserver
import app.address.picker.StreetTextWatcher
import app.databinding.RadioFormBinding
import app.utils.showToast
import app.ui.BaseFragment
import compat.ContextColors
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.communication.models.Address
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.properties.Delegates
import dravora.CheckedChangeHandler

class AddAddressDetailFragment : BaseFragment(), OnMapReadyCallback {
    lateinit var binding: RadioFormBinding
    private var marker: Marker? = null
    var hasError = false
    /**
     * Assigning either flag calls updateSaveButton, which reads binding, so neither may be set
     * before onCreateView inflates it; the initial values do not fire the observer.
     */
    var streetFilled: Boolean by Delegates.observable(false) { _, _, _ -> updateSaveButton() }
    private var customFilled: Boolean by Delegates.observable(true) { _, _, _ -> updateSaveButton() }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every keystroke clears the error first, so afterTextChanged, which runs next,
            // decides hasError afresh from the new text alone.
            binding.ciCustomLabel.setError(null)
            hasError = false
        }

        override fun afterTextChanged(s: Editable?) {
            val typedLabel = s.toString().trim()
            // A label already used by a saved address is rejected, unless it is this address's own label
            // and no other saved address shares it
            val userAddresses = viewModel.userAddresses.value
            // The match ignores case and surrounding spaces, so typing "home " conflicts with a
            // saved "Home"; a null address list means no conflict.
            val hasNameConflict = userAddresses?.any { it.label?.trim()?.equals(typedLabel, true) == true } == true
            if (hasNameConflict) {
                if (address.label != null) {
                    val sameLabelCount = viewModel.userAddresses.value?.count { it.label?.trim().equals(typedLabel, true) }
                    // Editing an address labelled "Gym" and typing "gym": if only this address has
                    // it the count is 1 and no error is shown; if a second saved address is also
                    // "Gym" the count is 2 and the field is flagged.
                    if (sameLabelCount != null && address.label?.trim().equals(typedLabel, true) && sameLabelCount > 1) {
                        showStreetError()
                    } else if (!address.label?.trim().equals(typedLabel, true)) {
                        showStreetError()
                    }
                } else {
                    // A new address has no label of its own, so any match is a conflict.
                    showStreetError()
                }
            }
            // Runs after the check so customFilled sees the hasError value just decided.
            updateCustomFilled()
        }
    }

    /**
     * Flags the custom-label field, not the street field, and sets hasError, which
     * updateCustomFilled reads.
     */
    private fun showStreetError() {
        hasError = true
        binding.ciCustomLabel.setError(getString(R.string.str_error_less_char))
        binding.ciCustomLabel.setErrorBackground(R.drawable.input_field_error)
    }

    fun selectCustomLabel() {
        binding.supportRadio.isChecked = true
        binding.ciCustomLabel.visibility = View.VISIBLE
        updateCustomFilled()
    }

    fun updateCustomFilled() {
        // A hidden custom field always counts as filled; a visible one needs non-blank text and no
        // error, so "   " trims to empty and gives false.
        customFilled = if (binding.ciCustomLabel.visibility == View.VISIBLE) {
            binding.ciCustomLabel.getText().toString().trim().isNotEmpty() && !hasError
        } else true
    }

    /**
     * Resolved on first read and then cached; reading it before the fragment is attached throws.
     */
    val viewModel: AddressViewModel by lazy {
        val activity = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), activity, AddressViewModel::class.java)
    }

    var selectedLabel = LABEL_HOME
    var address: Address = Address()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.setBusy()
        binding = RadioFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun updateSaveButton() {
        binding.submitButton.isEnabled = streetFilled && customFilled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewModel.isNewAddress) {
            binding.submitButton.text = getString(R.string.str_update_address)
        }

        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeHandler(this))
        binding.supportRadio.setOnClickListener(AddressActionClickListener(this, 0))
        binding.submitButton.setOnClickListener(AddressFormClickListener(this, 0))

        // Posted so clearFocus runs on a later main-thread pass, after this setup has finished.
        binding.inputField.post {
            binding.inputField.clearFocus()
        }
        binding.ciStreetAddress.inputField.addTextChangedListener(StreetTextWatcher(this))
        binding.ciCustomLabel.inputField.addTextChangedListener(textWatcher)

        binding.firstCard.setOnClickListener(AddressFormClickListener(this, 1))

        // The cast throws if the layout has no SupportMapFragment under R.id.map; getMapAsync
        // calls onMapReady once the map is loaded.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // With no selected address the form keeps its layout defaults.
        viewModel.selectedAddress.value?.let {
            address = it
            // An address with id 0 and no area is treated as blank: the label presets are skipped,
            // but the street text below is still set.
            if (it.id != 0 || it.area != null) {
                binding.inputField.setText(address.instructions)
                val existingLabel = address.label
                if (existingLabel == null) {
                    // No label set yet (NEW) -> select first available option: HOME if missing, else WORK if missing
                    when {
                        // Example: with 1 Home and 0 Work saved, this case fails, the next one
                        // checks Work, and Home is disabled and dimmed.
                        viewModel.countHomeAddresses() == 0 -> {
                            binding.firstRadio.isChecked = true
                            // HOME selected by default; disable second only if WORK exists
                            binding.secondRadio.isEnabled = viewModel.countWorkAddresses() == 0
                            dimDisabledChips()
                        }
                        viewModel.countWorkAddresses() == 0 -> {
                            binding.secondRadio.isChecked = true
                            // WORK selected by default; disable first only if HOME exists
                            binding.firstRadio.isEnabled = viewModel.countHomeAddresses() == 0
                            dimDisabledChips()
                        }
                        else -> {
                            // Both Home and Work exist -> disable both and select "Other"
                            binding.supportRadio.isChecked = true
                            binding.firstRadio.isEnabled = false
                            binding.secondRadio.isEnabled = false
                            // Also reveals the custom-label field and recomputes customFilled, so
                            // an empty label keeps save disabled.
                            selectCustomLabel()
                            // Make disabled chips more transparent
                            dimDisabledChips()
                        }
                    }
                } else if (existingLabel.equals(LABEL_HOME, true)) {
                    // Editing an existing HOME address
                    if (viewModel.countHomeAddresses() > 1) {
                        // Multiple HOME addresses -> disable Home and switch to Others
                        binding.firstRadio.isEnabled = false
                        binding.secondRadio.isEnabled = viewModel.countWorkAddresses() == 0 // disable Work if it exists
                        // The label watcher is already attached, so setting "Home" here runs the
                        // duplicate check: with more than one Home address the count exceeds 1,
                        // the field starts flagged, and save stays disabled until the label
                        // changes.
                        address.label?.let {
                            if (!it.equals(LABEL_OTHER, true)) {
                                binding.ciCustomLabel.setText(it)
                            }
                        }
                        selectCustomLabel()
                    } else {
                        binding.firstRadio.isChecked = true
                        // For single HOME: disable Work if it exists
                        binding.secondRadio.isEnabled = viewModel.countWorkAddresses() == 0
                    }
                    dimDisabledChips()
                } else if (existingLabel.equals(LABEL_WORK, true)) {
                    // Editing an existing WORK address
                    if (viewModel.countWorkAddresses() > 1) {
                        // Multiple WORK addresses -> disable Work and switch to Others
                        binding.secondRadio.isEnabled = false
                        binding.firstRadio.isEnabled = viewModel.countHomeAddresses() == 0 // disable Home if it exists
                        address.label?.let {
                            if (!it.equals(LABEL_OTHER, true)) {
                                binding.ciCustomLabel.setText(it)
                            }
                        }
                        selectCustomLabel()
                    } else {
                        binding.secondRadio.isChecked = true
                        // For single WORK: disable Home if it exists
                        binding.firstRadio.isEnabled = viewModel.countHomeAddresses() == 0
                    }
                    dimDisabledChips()
                } else {
                    // Custom/OTHER existing address -> disable chips based on existing Home/Work
                    binding.firstRadio.isEnabled = viewModel.countHomeAddresses() == 0
                    binding.secondRadio.isEnabled = viewModel.countWorkAddresses() == 0
                    binding.supportRadio.isChecked = true
                    // Shown directly because the custom option is already checked;
                    // updateCustomFilled then accounts for the text set below.
                    binding.ciCustomLabel.visibility = View.VISIBLE
                    address.label?.let {
                        if (!it.equals(LABEL_OTHER, true)) {
                            binding.ciCustomLabel.setText(it)
                        }
                    }
                    updateCustomFilled()
                    // Make disabled chips more transparent
                    dimDisabledChips()
                }
            }
            // Set for any selected address, blank or not; the cursor goes to the start so a long
            // street shows its beginning.
            binding.ciStreetAddress.setText(address.location)
            binding.ciStreetAddress.setSelection(0)
        }

        // Bound to the view lifecycle, so these observers stop when the view is destroyed and are
        // added again on recreation.
        viewModel.addressLabel.observe(viewLifecycleOwner, AddressObserver(this))
        viewModel.addressRequestState.observe(viewLifecycleOwner, AddressStateObserver(this))
    }

    /**
     * Only lowers alpha and never restores it, so a chip dimmed here stays faded even if it is
     * enabled later.
     */
    fun dimDisabledChips() {
        if (!binding.firstRadio.isEnabled) {
            binding.firstRadio.alpha = LABELS_DISABLED_ALPHA
        }
        if (!binding.secondRadio.isEnabled) {
            binding.secondRadio.alpha = LABELS_DISABLED_ALPHA
        }
    }

    fun showToast() {
        requireContext().showToast(getString(R.string.msg_home_exist))
    }

    override fun onResume() {
        super.onResume()
        // Requests the options menu on each resume, which leads to onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap) {
            // Gestures and the toolbar are off, so the map acts as a fixed preview.
            uiSettings.setAllGesturesEnabled(false)
            uiSettings.isMapToolbarEnabled = false

            val location = viewModel.selectedAddress.value
            location?.let {
                binding.cvMap.visibility = View.VISIBLE
                val position = LatLng(it.latitude, it.longitude)
                // Any earlier pin is removed first, so repeated map callbacks never stack markers.
                marker?.remove()
                marker = addMarker(MarkerOptions()
                        .position(position)
                        .icon(ContextColors.getDrawable(requireContext(), R.drawable.ic_map_pin)?.let {
                            with(it) {
                                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                                it.draw(Canvas(bitmap))
                                BitmapDescriptorFactory.fromBitmap(bitmap)
                            }
                        }))
                // Centres on the pin at zoom 16 with an animated move.
                animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                        .target(position)
                        .zoom(ZOOM_LEVEL)
                        .build()))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Delete is offered only with an active session and an already saved address; a missing
        // address counts as id 0, so no menu is shown.
        if (viewModel.hasActiveSession() && (viewModel.selectedAddress.value?.id ?: 0) != 0) {
            inflater.inflate(R.menu.menu_address, menu)
            val deleteMenu: MenuItem? = menu.findItem(R.id.menu_delete)
            // The click listener goes on the item's action view, so nothing is attached if the
            // menu item has none.
            deleteMenu?.actionView?.setOnClickListener(AddressActionClickListener(this, 1))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private companion object {
        @Keep private const val ZOOM_LEVEL = 16f
        @Keep private const val LABELS_DISABLED_ALPHA = 0.4f
        /**
         * Label comparisons throughout use equals with ignoreCase, so "home" and "HOME" match this
         * value.
         */
        @Keep private const val LABEL_HOME = "Home"
        @Keep private const val LABEL_WORK = "Work"
        @Keep private const val LABEL_OTHER = "Other"
    }

    override fun getTitleString(): String {
        // Picks the add or edit title from the same flag that sets the submit button text.
        return getString(if (viewModel.isNewAddress) R.string.str_add_address else R.string.str_edit_address)
    }
}
