package app.ramadan.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.picker.ClickHandler
import app.databinding.FiqaBinding
import com.app.dravano.R
import com.app.dravano.v2.models.ramadan.response.Fiqa
import app.fragments.setUpBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FiqaBottomSheetFragment : BottomSheetDialogFragment() {
	/**
	 * Set this before the view is created; it is read once, in onCreateView.
	 */
	var selectedFiqa: Fiqa? = null

	/**
	 * Receives the new Fiqa before the sheet dismisses; when null, changes go unreported.
	 */
	var onFiqaChanged: ((Fiqa) -> Unit)? = null

	private lateinit var binding: FiqaBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		setUpBottomSheet()
		binding = FiqaBinding.inflate(inflater, container, false)
		binding.setFiqa(selectedFiqa)
		// Applies the binding now so the current selection shows on first layout.
		binding.executePendingBindings()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.fiqaImage.setOnClickListener(FiqaOptionClickListener(this, DEFAULT_ACTION))
		binding.firstPanel.submitButton.setOnClickListener(ClickHandler(this))
		// Action 1 is not DEFAULT_ACTION, so this button requests the switch to JAFARI.
		binding.secondPanel.submitButton.setOnClickListener(
			FiqaOptionClickListener(
				this,
				1
			)
		)
	}

	companion object {
		const val DEFAULT_ACTION = 0
	}
}
