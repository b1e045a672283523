/*
 * Shows the enable-location screen and reacts to the outcome of the location permission request.
 * The view model is keyed on the hosting activity. When ARG_SHOW_WHOOPS is true, the screen
 * switches to a go-to-settings variant. After permissions are granted, the host
 * ActivityUserAddress either retries the location fetch or checks location settings. If both
 * location permissions are denied, a dialog opens that leads to the app settings.
 */
package app.address.picker

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.address.AddressViewModel
import app.binding.view.AppNavigator
import app.bottomsheet.options.MessageDialogFragment
import app.databinding.FragmentLoadingBinding
import app.dairy.nutrition.ViewClickHandler
import app.dialog2.ResultCallback
import app.dravano.requests.LocationHelper
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.address.ActivityUserAddress
import app.viewmodel.ViewModelProviderHelper

class LocationPermissionFragment : BaseFragment() {

    /**
     * Resolved when the fragment is constructed, so LocationHelper.instance must already be set or
     * creating the fragment throws.
     */
    val locationRepository: LocationHelper = LocationHelper.instance ?: throw IllegalStateException("Location repository must be initialized on app start")


    companion object {
        private const val ARG_SHOW_WHOOPS = "ARG_SHOW_WHOOPS"
    }

    val viewModel by lazy {
        val viewModelFactory = ViewModelFactory.getInstance()
        // Keyed on the hosting activity rather than the fragment; reading it while detached
        // throws, and lazy keeps the first result.
        val activity = this.activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(
            viewModelFactory,
            activity,
            AddressViewModel::class.java
        )
    }

    lateinit var mBinding: FragmentLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Clears the busy flag synchronously, before the view exists, unlike the postValue in
        // onViewCreated, which is applied later.
        viewModel.isBusy.setValue(false)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_enable_location, container, false)
        return mBinding.root
    }

    /**
     * False when there are no arguments or the key is absent.
     */
    val shouldShowWhoops by lazy { arguments?.getBoolean(ARG_SHOW_WHOOPS) ?: false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.saveState.postValue(Constants.LoadingState.SUCCESS)

        if (shouldShowWhoops) {
            mBinding.footerView.text = getString(R.string.requesting_permissions)
            mBinding.titleView.text = getString(R.string.oops_something_went_wrong)
            // The whoops variant hides the dismiss option and leaves only the settings action.
            mBinding.notNow.visibility = View.GONE
            mBinding.actionButton.text = getString(R.string.goto_settings)
        }

        mBinding.actionButton.setOnClickListener(ViewClickHandler(this))
        mBinding.notNow.setOnClickListener(ClickHandler(this))
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Returns early unless both coarse and fine location are among the denied permissions, so
        // a denial of only one shows nothing.
        if(!perms.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || !perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) return
        SheetContract.showAndSetPresenter(
            MessageDialogFragment.newInstance(
                title = getString(R.string.settings_permission_wait),
                message = getString(R.string.permission_required),
                isCancelable = true,
                drawableId = R.drawable.screen,
                positiveText = getString(R.string.settings_button_open)
            ),
            childFragmentManager,
            object : ResultCallback {
                override fun onResult(i: Int, result: Array<out Any?>) {
                    // Creates and registers the shared AppNavigator on first use, then opens app
                    // settings whatever result code the dialog returns.
                    var navigator = AppNavigator.instance
                    if (navigator == null) {
                        navigator = AppNavigator()
                        AppNavigator.instance = navigator
                    }
                    navigator.openAppSettings(requireContext())
                }
            }
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // The casts below throw if the host activity is not ActivityUserAddress.
        if (locationRepository.isGpsEnabled()) {
            (activity as ActivityUserAddress).retryLocationFetch()
        } else {
            (activity as ActivityUserAddress).checkLocationSettings()
        }
    }
}
