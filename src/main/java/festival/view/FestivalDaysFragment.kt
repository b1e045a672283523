/*
 * Bottom sheet fragment that shows a vertical list in a data-bound layout and sends clicks on the
 * image view to a dialog action dispatcher built on this fragment. The binding is created in
 * onCreateView and wired in onViewCreated, so it exists only once the view has been created.
 */
package festival.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bracket2.DialogActionDispatcher
import app.databinding.RecyclerBinding7
import app.dialog2.ResultCallback
import app.ui.BottomSheetHostFragment
import dairy.benefit.ui.DairyBenefitAdapter

class FestivalDaysFragment : BottomSheetHostFragment<ResultCallback>() {

    private lateinit var mBinding: RecyclerBinding7
    /**
     * Public and created with the fragment, so it exists before the view does and can be attached
     * in onViewCreated.
     */
    val adapter = DairyBenefitAdapter()

    companion object {
        // Simple class name, usable as this fragment's tag.
        val TAG: String = FestivalDaysFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.bottom_sheet_subscriotion_detail_listing, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.imageView.setOnClickListener(DialogActionDispatcher(this))
    }
}
