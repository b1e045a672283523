/*
 * Shows a bottom sheet listing basket missions from a CartViewModel owned by a fragment four
 * levels up. On view creation it reads the current mission state once. It sizes the sheet by the
 * mission count and fills in the heading, description and icon. When there are missions, it
 * attaches a MissionAdapter whose card taps go to the view model's analytics and sends a
 * listing-viewed event. The state is not observed, so later changes do not reach an open sheet.
 */
package app.rewards.dialog

import com.app.dravano.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.observers.BundleFactory
import app.binding.view.SpacingItemDecoration
import cart.CartViewModel
import app.dravano.clickhandler.ClickDispatcher
import app.pelviren.adapter.MissionAdapter
import app.databinding.GuidedListBinding
import app.dialog2.ResultCallback
import app.dravano.extensions.loadImageDefaults
import helpers.FragmentHelper
import app.viewmodel.ViewModelProviderHelper
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.ViewModelFactory

class MissionsBottomSheet : PresenterBottomSheetFragment<ResultCallback>() {

    private lateinit var mBinding: GuidedListBinding

    /**
     * requireParentFragment throws IllegalStateException if any of the four levels has no parent.
     * The inner lazy is read at once, so the view model is fetched on the first access of this
     * property.
     */
    private val viewModel by lazy {
        val fragment = this.requireParentFragment().requireParentFragment().requireParentFragment()
            .requireParentFragment()
        lazy {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragment, CartViewModel::class.java)
        }.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogPrestigeShadow
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        FragmentHelper.setup(this)
        mBinding = GuidedListBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.guided_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenHeight = resources.displayMetrics.heightPixels
        // Three missions give 0.75 of the screen height, four give 0.85, and any other count,
        // including a null state, gives 0.9; a 2000 px screen with four missions gets a 1700 px
        // minimum.
        val heightRatio = when (viewModel.basketMissionState.value?.missions?.size) {
            3 -> 0.75
            4 -> 0.85
            else -> 0.9
        }
        mBinding.rootLayout.setMinHeight((screenHeight * heightRatio).toInt())

        viewModel.basketMissionState.value?.let {
            // A blank or missing heading keeps the layout's own title, unlike the subtitle, which
            // is set even when null.
            it.statusInfo?.heading?.takeIf { it.isNotBlank() }?.let {
                mBinding.titleText.text = it
            }
            mBinding.subtitleText.text = it.statusInfo?.description
            it.statusInfo?.icon?.let { icon ->
                mBinding.ivMissions.loadImageDefaults(icon, R.drawable.ic_stub)
            }

            if (!it.missions.isNullOrEmpty()) {
                val adapter = MissionAdapter(
                    it.missions,
                    onItemAction = { missions ->
                        val id = missions.missionId
                        val completeStatus = missions.missionIsComplete

                        if (id != null && completeStatus != null) {
                            // Skipped when the card lacks an id or a completion status, or when
                            // the view model has no analytics.
                            viewModel.analytics?.trackMissionCardTapped(
                                getString(R.string.missions_label),
                                id,
                                completeStatus
                            )
                        }
                    },
                    hideClaimButton = true
                )
                mBinding.itemList.addItemDecoration(SpacingItemDecoration(0, 12))
                mBinding.itemList.adapter = adapter
                // Sent once per view creation, and only when there is at least one mission.
                viewModel.analytics?.sendEvent(
                    "Mission_Listing_Viewed",
                    BundleFactory.create(
                        "Source",
                        getString(R.string.missions_label)
                    )
                )
            }
        }

        mBinding.iconStart.setOnClickListener(ClickDispatcher(this))
    }
}
