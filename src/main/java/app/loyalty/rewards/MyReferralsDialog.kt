/*
 * Shows a cancelable bottom sheet with referral details: a title, a note and three numbered steps.
 * The content is read once, when the view is created, from the referral view model's milestones,
 * and the action button closes the sheet.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DetailBinding
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.viewmodel2.ViewModelFactory
import app.loyalty.referral2.ReferralViewModel
import textformat.setFormattedText
import utils.configureDialog
import app.viewmodel.ViewModelProviderHelper

class MyReferralsDialog : BottomSheetDialogFragment() {
    lateinit var binding: DetailBinding
    /**
     * Lazily taken from the hosting activity, so the sheet shares that activity's referral view
     * model. Touching it before the fragment is attached throws IllegalStateException.
     */
    private val viewModel: ReferralViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            activity,
            ReferralViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureDialog()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View {
        binding = DetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads only the current value, so later emissions do not update an open sheet.
        val referralInfo = viewModel.milestonesFlow.value?.referralInfo
        binding.tvTitle.setFormattedText(referralInfo?.title.toString())
        binding.tvNote.text = referralInfo?.note.toString()

        // Expects at least three entries: desc[1] or desc[2] throws on a shorter list. Each number
        // is the first index of that text plus one, so ["a", "a", "b"] shows 1, 1, 3.
        referralInfo?.desc?.let { desc ->
            binding.tvFirstIndex.text = (desc.indexOf(desc.first().toString()) + 1).toString()
            binding.tvFirstDesc.text = desc.first()
            binding.tvSecondIndex.text = (desc.indexOf(desc[1]) + 1).toString()
            binding.tvSecondDesc.text = desc[1]
            binding.tvThirdIndex.text = (desc.indexOf(desc[2]) + 1).toString()
            binding.tvThirdDesc.text = desc[2]

        }
        binding.actionButton.setOnClickListener { dismiss() }
    }
}
