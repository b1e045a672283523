/*
 * Offers contact options in a bottom sheet. The title and value rows get a ContactClickListener
 * with actions 0 and 1, and the subtitle row goes to a ClickDispatcher built around this fragment.
 * The subtitle row is shown only when the is_user_logged_in argument is true, so missing arguments
 * or a missing key hide it.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TripleTextBinding
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R

class ChatDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {
    private lateinit var mBinding: TripleTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TripleTextBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override val layoutRes = R.layout.triple_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With action 0, ContactClickListener dismisses the sheet and dials. Any other action, as
        // on the value row, dismisses it and opens a mail chooser.
        mBinding.titleView.setOnClickListener(ContactClickListener(this, 0))
        // Chat is only offered to logged-in users
        mBinding.subtitleView.visibility =
            if (arguments?.getBoolean("is_user_logged_in") == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mBinding.subtitleView.setOnClickListener(ClickDispatcher(this))
        mBinding.valueView.setOnClickListener(ContactClickListener(this, 1))
    }
}
