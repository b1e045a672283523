/*
 * Bottom sheet that lists avatars taken from a profile view model shared with the hosting
 * activity. When the view is created, it sizes the sheet to 90% of the screen height and starts an
 * avatar refresh on the view model's own scope. It then sets edge snapping on the list and routes
 * logo clicks and avatar updates to handlers that receive this fragment. The view model is fetched
 * lazily from the activity, so it has to be read only after the fragment is attached, which
 * onViewCreated guarantees.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.auth.ProfileViewModel
import app.auth.notifyAvatars
import kotlinx.coroutines.launch
import app.dairy.nutrition.ViewClickHandler
import app.databinding.ConstraintCardBinding
import app.dialog2.ResultCallback
import app.donation.RecyclerViewUtils
import referral.ObserverDispatcher
import app.ui.PresenterBottomSheetFragment
import app.viewmodel.ViewModelLoader
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class AvatarPickerFragment : PresenterBottomSheetFragment<ResultCallback>() {

    lateinit var binding: ConstraintCardBinding

    override val layoutRes: Int
        get() = R.layout.constraint_card

    // Shared with the hosting activity
    private val viewModel: ProfileViewModel by lazy {
        // Reading this before attach throws; because the owner is the activity, every fragment of
        // that activity gets the same instance.
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelLoader.load(ViewModelFactory.getInstance(), fragmentActivity, ProfileViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme before any dialog is built; it has to run in onCreate, ahead of
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.ProductImageSheet)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConstraintCardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val height = resources.displayMetrics.heightPixels
        // A 2000 px tall screen gives 1800 px here, which is applied as a minimum height so the
        // sheet opens almost full screen.
        val maxHeight = (height * 0.9).toInt()

        binding.apply {
            rootLayout.minHeight = maxHeight
            // Runs on the view model's scope, not the view's, so the refresh keeps going if the
            // view is destroyed first.
            viewModel.viewModelScope.launch { viewModel.notifyAvatars() }
            // The two values are in dp, one for the start edge and one for the end edge.
            RecyclerViewUtils.onStartAndEndSnappyScrollDp(16, 16, resultList)
            logoImage.setOnClickListener(ViewClickHandler(this@AvatarPickerFragment))

            // Bound to the view lifecycle so updates stop when the view is destroyed, even though
            // the view model lives on.
            viewModel.avatars.observe(viewLifecycleOwner, ObserverDispatcher(this@AvatarPickerFragment))
        }

    }

    companion object {

        const val TAG_NONE = 0

    }
}
