/*
 * Lists prescriptions from a PrescriptionViewModel, opens a detail screen to edit one, and toggles
 * an uploaded mode from the options menu. onViewCreated hands the view model and the adapter to
 * the binding, attaches all LiveData observers and only then starts loading. Selection changes
 * reach this fragment from the adapter through PrescriptionListCallbacks and are written back into
 * uploadedPrescriptions. The hasUploaded flag is shared by the adapter, the menu title and the
 * menu toggle.
 */
package app.prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import app.address.picker.ClickHandler
import app.cardinput.ClickDispatcher
import app.dravano.extensions.replaceFragment
import app.databinding.ActionsBinding
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.v2.models.Prescription
import app.viewmodel.ViewModelProviderHelper

class PrescriptionListFragment : BaseFragment(), PrescriptionListCallbacks {

    lateinit var binding: ActionsBinding

    /**
     * Obtained through ViewModelProviderHelper with the activity as owner and cached by lazy.
     * Reading it before the fragment is attached throws IllegalStateException.
     */
    val viewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, PrescriptionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ActionsBinding>(inflater, R.layout.actions, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setHandler(viewModel)
        binding.setViewModel(callbacks)
        binding.screenInfo.observe(this, viewModel.pageLoadStatus, ClickDispatcher(this))
        binding.button.setOnClickListener(ClickHandler(this))
        // Clears any value left in refreshEvent before the observer below is attached. LiveData
        // hands its current value to a new observer, so a new view does not start from an earlier
        // event.
        viewModel.refreshEvent.value = null
        viewModel.uploadedPrescriptions.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 0))
        viewModel.hasUploaded.observe(viewLifecycleOwner, PrescriptionFragmentObserver(this, 0))
        viewModel.pageLoadStatus.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 1))
        // On a true event, every observer this view owner holds on the paged list is removed
        // before one is added. Each refresh therefore leaves exactly one observer from this
        // fragment.
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                viewModel.prescriptionPagedList.removeObservers(viewLifecycleOwner)
                viewModel.prescriptionPagedList.observe(viewLifecycleOwner, PrescriptionFragmentObserver(this, 1))
            }
        })
        // Called last, so every observer above is already attached when results arrive.
        viewModel.loadPrescriptions(false, true, viewModel.pageLoadStatus)
    }

    override fun onResume() {
        super.onResume()
        hostListener?.onListResumed()
    }


    /**
     * Built with the same hasUploaded LiveData that the menu toggles, so the adapter and the menu
     * read one flag.
     */
    val callbacks: PrescriptionAdapter by lazy {
        PrescriptionAdapter(this, viewModel.hasUploaded)
    }
    /**
     * Resolved once. It stays null when the context does not implement PrescriptionView, and
     * onListResumed is then skipped.
     */
    private val hostListener: PrescriptionView? by lazy {
        context as? PrescriptionView
    }

    companion object {}


    /**
     * The tapped item is stored on the view model before the detail fragment replaces
     * R.id.fragment_container. This path passes false for ARG_NAVIGATE_TO_EDIT_DIALOG.
     */
    override fun onItemEdit(view: View, item: Prescription, position: Int) {
        viewModel.draftPrescription = item
        val fragment = PrescriptionDetailFragment()
        val bundle = Bundle()
        bundle.putBoolean("ARG_NAVIGATE_TO_EDIT_DIALOG", false)
        fragment.arguments = bundle
        replaceFragment(fragment, R.id.fragment_container, fragment.javaClass.simpleName, true)
    }

    /**
     * Starts from the current list, or a new empty one when the value is null. A selected item is
     * appended; a deselected one removes every entry with its id. For example, [A(1)] plus a
     * selected B(2) gives [A, B]; deselecting A then gives [B]. Reassigning the value notifies
     * observers even when the list instance is the same.
     */
    override fun onItemSelectionChanged(view: View, item: Prescription, position: Int) {
        var list: ArrayList<Prescription> = viewModel.uploadedPrescriptions.value ?: arrayListOf()
        if (item.isSelected) {
            list.add(item)
        } else {
            list.removeAll { it.id == item.id }
        }
        viewModel.uploadedPrescriptions.value = list
    }

    /**
     * True selects action_uploaded_prescription. False or null select action_select_prescription.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).title =
            getString(
                if (viewModel.hasUploaded.value == true)
                    R.string.action_uploaded_prescription
                else R.string.action_select_prescription
            )
        super.onPrepareOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSearch) {
            // A null flag counts as false, so the first tap sets it to true.
            viewModel.hasUploaded.value = !(viewModel.hasUploaded.value ?: false)
        }
        return super.onOptionsItemSelected(item)
    }
}
