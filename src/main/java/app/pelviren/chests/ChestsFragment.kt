/*
 * Shows the chest list in a RecyclerView and connects it to two view models that are looked up
 * from the host activity. onViewCreated sets up the toolbar and list, then observes landing data
 * and chest data with observers that receive this fragment. The adapter's callbacks and the
 * handlers read this fragment's progressDialog and view models, so those members act as shared
 * state.
 */
package app.pelviren.chests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelviren.ui.PelviRenLandingViewModel
import app.dashboard3.DispatchingObserver
import app.observers.ScreenObserver
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.tour.chest.ChestListAdapter
import com.app.dravano.R
import app.databinding.AbstractRecyclerBinding
import j8.TourChestViewModel
import app.pelviren.tour5.TourDialogFragment
import viewmodels.ViewModelLookup

class ChestsFragment : BaseFragment() {

    lateinit var mBinding: AbstractRecyclerBinding
    /**
     * Resolved lazily on first access using the host activity. It throws if read before attach,
     * and later reads return the first instance.
     */
    val chestsViewModel: TourChestViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelLookup.get(ViewModelFactory.getInstance(), activity, TourChestViewModel::class.java)
    }
    val walletViewModel: PelviRenLandingViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelLookup.get(ViewModelFactory.getInstance(), activity, PelviRenLandingViewModel::class.java)
    }

    /**
     * Responsible for inflating the UI for the fragment
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // mBinding must be assigned here, because onViewCreated reads it and lateinit throws if it
        // is unset.
        mBinding = AbstractRecyclerBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    /**
     * Lazy because viewLifecycleOwner throws before the view exists; the first access is in
     * onViewCreated.
     */
    val chestsAdapter by lazy {
        ChestListAdapter(
            onChestClaimed = ChestClaimHandler(this),
            shouldShowTour = TourPointerCondition(
                this
            ),
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * The claim and currency handlers dismiss this dialog. When it is null, their safe call does
     * nothing.
     */
    var progressDialog: TourDialogFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(mBinding.toolbarContent)
        // When toolbarBinding or footerText is null, recoloring is skipped.
        toolbarBinding?.footerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        tintNavigationIcon(R.color.black)
        mBinding.firstRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chestsAdapter
        }
        walletViewModel.run {
            // Both observers are bound to viewLifecycleOwner, so they stop receiving updates when
            // the view is destroyed.
            landingData.observe(
                viewLifecycleOwner,
                ScreenObserver(
                    this@ChestsFragment
                )
            )
        }
        chestsViewModel.run {
            chestsLiveData.observe(
                viewLifecycleOwner,
                DispatchingObserver(
                    this@ChestsFragment
                )
            )
        }
    }

    override fun onDetach() {
        // The view model is notified before super.onDetach, while the fragment is still attached.
        chestsViewModel.onDetach()
        super.onDetach()
    }

    companion object {

        const val defaultTab = 0
    }
}
