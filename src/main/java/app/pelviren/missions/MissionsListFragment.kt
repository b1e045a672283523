/*
 * Shows one tab of missions in a RecyclerView, as a two-column grid for "daily" and a single
 * column otherwise. hostViewModel, obtained with this fragment as owner, loads missions and feeds
 * MissionsListObserver, while missionsViewModel, obtained from the activity, drives loading state,
 * toast events and tour steps. The tap, claim and dismiss helpers in this package receive the
 * fragment itself and reach both view models and progressDialog through its public members.
 */
package app.pelviren.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventsManager
import app.binding.view.SpacingItemDecoration
import app.pelviren.missions2.MissionsViewModel
import app.pelviren.missions2.MissionsLandingViewModel
import app.pelviren.tour5.TourDialogFragment
import app.dashboard3.DispatchingObserver
import app.databinding.ConstraintRecyclerBinding
import app.promotions.LayoutOffsetDecoration
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.response.PelviRenTourType

class MissionsListFragment : Fragment() {

    lateinit var mBinding: ConstraintRecyclerBinding

    // MissionsListObserver reads the mission view model and the tab type under these names.
    val viewModel: MissionsLandingViewModel get() = missionsViewModel
    val missionsType: String? get() = missionType

    /**
     * The three tour types are fixed on first read from missionsViewModel.isDaily, so they need
     * the fragment attached and keep their value if that flag later changes.
     */
    val tourType: PelviRenTourType by lazy {
        if (missionsViewModel.isDaily) {
            PelviRenTourType.DAILY_WINS
        } else {
            PelviRenTourType.MISSION
        }
    }

    val claimType: PelviRenTourType by lazy {
        if (missionsViewModel.isDaily) {
            PelviRenTourType.DAILY_WINS_CLAIM
        } else {
            PelviRenTourType.MISSIONS_CLAIM
        }
    }

    val claimDoneType: PelviRenTourType by lazy {
        if (missionsViewModel.isDaily) {
            PelviRenTourType.DAILY_WINS_CLAIM_DONE
        } else {
            PelviRenTourType.MISSIONS_CLAIM_DONE
        }
    }

    val hostViewModel: MissionsViewModel by lazy {
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            this,
            MissionsViewModel::class.java
        )
    }

    // Shared with the host activity
    val missionsViewModel: MissionsLandingViewModel by lazy {
        // Throws when read with no activity, and so does any lazy property that first reads it
        // then.
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            activity,
            MissionsLandingViewModel::class.java
        )
    }


    /**
     * Read from the arguments set by newInstance; null when the fragment was created without them.
     */
    val missionType: String? by lazy {
        arguments?.getString("MISSIONS_TYPE")
    }

    /**
     * The tap, claim and toast helpers dismiss it; their null-safe calls do nothing when no dialog
     * is held.
     */
    var progressDialog: TourDialogFragment? = null

    companion object {
        fun newInstance(missionType: String): MissionsListFragment {
            val fragment = MissionsListFragment()
            val args = Bundle()
            args.putString("MISSIONS_TYPE", missionType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding must be set here because onViewCreated reads it straight away.
        mBinding = ConstraintRecyclerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDetach() {
        val viewModel = hostViewModel
        val type = tourType
        // Report the tour when it was started but the onboarding mission was not claimed
        if (viewModel.isTourStarted && !viewModel.isInitialized) {
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackTourEvent(type.name, type.name)
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.itemList.apply {
            when (missionType) {
                "daily" -> {
                    layoutManager = GridLayoutManager(requireContext(), 2)
                    addItemDecoration(SpacingItemDecoration(12, 12))
                }
                else -> {
                    layoutManager = LinearLayoutManager(requireContext())
                    addItemDecoration(
                        LayoutOffsetDecoration(mBinding.itemList.layoutManager, 6 * 4)
                    )
                }
            }
        }

        // A fetch is started only for a non-empty type.
        missionType?.let { type ->
            if (type.isNotEmpty()) {
                hostViewModel.fetchMissions(type)
            }
        }
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        hostViewModel.missionsLiveData.observe(viewLifecycleOwner, MissionsListObserver(this, 1))
        missionsViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )
        hostViewModel.dataLoaded.observe(viewLifecycleOwner, MissionsListObserver(this, 0))
        // A toast event only closes the progress dialog; DismissDialogFunction ignores the message
        // text.
        missionsViewModel.toastEvent.observe(
            viewLifecycleOwner,
            EventObserver(DismissDialogFunction(this))
        )
    }
}
