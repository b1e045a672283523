package app.dairy.nutrition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScreenListBinding
import app.velrodex.adapter.VelroDexReportAdapter as NutrientReportAdapter
import app.dairy.adapter.DairyReportsDiffCallback
import app.dairy.adapter.NestedGroupAdapter
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import app.viewmodel2.EventObserver
import app.utils.showToast
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport

class VelroDexFragment : BaseFragment() {

    lateinit var mBinding: ScreenListBinding

    var isFromNavigation = false

    /**
     * Created lazily, on first access in onCreateView, so the fragment is attached to its host
     * before the provider is asked for the view model.
     */
    val viewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            NutrientReportsViewModel::class.java
        )
    }

    val adapter =
        NestedGroupAdapter<VelroDexReport, NutrientReportAdapter>(
            diffUtil = DairyReportsDiffCallback(),
            innerItemAdapter = NutrientReportAdapter::class
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ScreenListBinding.inflate(inflater, container, false)
        // Binds LiveData-backed views to the view lifecycle, so updates stop when the view is
        // destroyed while the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retry callback reads isFromNavigation when it runs, so it reuses whatever value
        // onViewCreated set.
        mBinding.screenInfo.bind(viewLifecycleOwner, viewModel.loadState) {
            viewModel.loadReportData(isFromNavigation)
        }
        mBinding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Observers use viewLifecycleOwner so a recreated view does not stack duplicate observers.
        viewModel.reports.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showToast(context, it.message)
        })
        // The screen was opened with a navigation type passed in the activity extras
        val extras = activity?.intent?.extras
        // Only the key's presence counts, not its value; the flag is never set back to false here.
        if (extras != null && extras.containsKey("argNavigationType")) {
            isFromNavigation = true
        }
        // Must run after the extras check so the first load sees the right flag.
        viewModel.loadReportData(isFromNavigation)
    }
}
