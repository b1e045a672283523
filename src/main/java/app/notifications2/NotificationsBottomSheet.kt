/*
 * Non-cancelable bottom sheet for editing notification settings. It lazily gets a
 * NotificationSettingsViewModel scoped to itself and loads the settings once its view is created.
 * It then wires two state streams: loadingState drives the screen info view and the save button,
 * and updateState reports how a save turned out. The screen info view and the save button both get
 * an ActionClickListener, and save results come back through a StateObserver of kind 1.
 */
package app.notifications2

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.picker.ClickHandler
import app.cardinput.DispatchingObserver
import app.databinding.ActionListBinding
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationsBottomSheet: BottomSheetDialogFragment() {
    companion object {
        const val STATE_NONE = 0
    }
    lateinit var binding: ActionListBinding
    /**
     * The view model is created on the first read of viewModel, which happens in onViewCreated.
     */
    private val viewModelLazy = lazy { ViewModelProviderHelper.provide(ViewModelFactory.getInstance(), this, NotificationSettingsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyleRounded)
        isCancelable = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setOnShowListener(ExpandBottomSheetListener)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        binding.listView.layoutManager = llm
        binding.listView.adapter = adapter
        // Settings are requested before the observers are added, and LiveData still hands the
        // latest value to each observer once it starts observing.
        viewModel.loadSettings()
        binding.screenInfo.bindState(this, viewModel.loadingState, ActionClickListener(this, STATE_NONE))
        viewModel.loadingState.observe(this, StateObserver(STATE_NONE, this))
        viewModel.settings.observe(viewLifecycleOwner, DispatchingObserver(this))
        // Kind 1 tells StateObserver to react to save results instead of toggling the save button.
        viewModel.updateState.observe(this, StateObserver(1, this))
        binding.btnSave.setOnClickListener(ActionClickListener(this, 1))
        binding.imageView.setOnClickListener(ClickHandler(this))
    }

    val viewModel: NotificationSettingsViewModel
        get() = viewModelLazy.value

    var adapter: NotificationSettingsAdapter = NotificationSettingsAdapter()


}
