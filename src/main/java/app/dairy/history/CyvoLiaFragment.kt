/*
 * Shows month-grouped delivery history reports in a vertical list, driven by CyvoLiaViewModel.
 * onCreateView inflates the binding and hands the view model to the layout. onViewCreated then
 * wires the load-state display, the adapter and two LiveData observers, so it relies on binding
 * already being set. Report lists pass from the view model to the adapter, and a one-time error
 * event rewrites the toolbar titles.
 */
package app.dairy.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.bracket2.DialogActionDispatcher
import app.dairy.adapter.DairyReportsDiffCallback
import app.dairy.adapter.NestedGroupAdapter
import app.cyvolia.CyvoLiaAdapter
import app.databinding.ListScreenBinding3
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport

class CyvoLiaFragment : BaseFragment(){

    /**
     * Created on first access, which happens inside onCreateView, through the shared factory.
     */
    private val viewModel: CyvoLiaViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, CyvoLiaViewModel::class.java)
    }
    internal lateinit var binding: ListScreenBinding3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding3.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListItem(viewModel)
        return binding.root
    }


    /**
     * Built once per fragment instance, before any view exists, and attached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = NestedGroupAdapter<CyvoLiaReport, CyvoLiaAdapter>(
        DairyReportsDiffCallback(),
        CyvoLiaAdapter::class
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.screenInfo.showState(viewLifecycleOwner, viewModel.loadState, DialogActionDispatcher(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = adapter

        // Each emitted month-group list replaces the adapter's contents.
        viewModel.deliveryHistoryReports.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })


        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            // getContentIfNotHandled lets one error set the toolbar at most once; a null message
            // leaves both titles unchanged.
            it.getContentIfNotHandled()?.let { error ->
                error.message?.let { message ->

                    binding.toolbarInclude.subtitleText.text = resources.getString(R.string.order_id_with_variable)
                    binding.toolbarInclude.titleText.text = message
                }
            }
        })

    }
}
