package app.bracket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.ActionButtonsBinding
import app.dialog2.ResultCallback
import app.games.ui2.ClickListener
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R

/**
 * Sheet about fireballs, the bracket prediction currency. With NOT_ENOUGH_FIREBALLS it tells the
 * user there are not enough fireballs, using the given message when there is one; its button
 * closes it. DIALOG_TYPE asks for the celebration variant, which adds nothing to the text.
 */
class FireballsInfoDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {

    private lateinit var binding: ActionButtonsBinding

    override val layoutRes: Int
        get() = R.layout.action_buttons

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notEnough = arguments?.getBoolean("NOT_ENOUGH_FIREBALLS") ?: false
        val message = arguments?.getString("NOT_ENOUGH_PEPSI_FIREBALLS")
        binding.titleText.text = if (notEnough) getString(R.string.not_enough_fireballs_for_prediction) else ""
        binding.titleText.isVisible = notEnough
        binding.messageText.text = message ?: ""
        binding.messageText.isVisible = !message.isNullOrBlank()
        binding.doneButton.setOnClickListener(ClickListener(this))
    }
}
