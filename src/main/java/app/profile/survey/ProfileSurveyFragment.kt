/*
 * Shows the user's profile survey answers in a list that can be edited and saved. Surveys loaded
 * through the activity-scoped ProfileViewModel fill surveyList, and setupRecyclerView builds a
 * fresh adapter from that list whose behaviour follows the editing flag. Tapping an item calls
 * editCategory, which opens a CategorySelectionSheet. submitSurvey sends every answered item to
 * the view model, and a save result switches the screen back to the read-only details.
 */
package app.profile.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.observers.BundleFactory
import app.dravano.extensions.clearItemDecorations
import app.dravano.extensions.hideKeyboard
import app.donation.RecyclerViewUtils
import app.dialog2.CategorySelectionSheet
import app.profile.ProfileViewModel
import app.profile.adapter.ProfileSurveyAdapter
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.profile.data.model.ProfileSurveyList
import com.app.dravano.profile.data.model.SaveProfileSurveyList
import com.app.dravano.profile.data.model.SaveSurveyData
import app.databinding.AppBarListBinding7
import java.util.ArrayList
import app.viewmodel.ViewModelProviderHelper

class ProfileSurveyFragment : BaseFragment() {

    lateinit var mBinding: AppBarListBinding7
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance;
     * reading it before the fragment is attached throws IllegalStateException.
     */
    val viewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            ProfileViewModel::class.java
        )
    }
    /**
     * Passed to each new adapter; showMyDetails and the save paths in this fragment reset it to
     * false.
     */
    var editing = false
    val surveyList = ArrayList<ProfileSurveyList>()
    /**
     * Reused buffer that is rebuilt on each submit; only a copy of it is handed to the view model.
     */
    private val selectedList by lazy {  ArrayList<SaveProfileSurveyList>() }

    fun handleBackPressed() {
        mBinding.root.hideKeyboard()
        // While editing, back only returns to the read-only view; otherwise the fragment is popped
        // off the back stack.
        if (editing)
            showMyDetails()
        else {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { isEnabled = false }
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        mBinding = AppBarListBinding7.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadSurveys()
        viewModel.surveys.observe(viewLifecycleOwner) { surveys ->
            surveyList.clear()
            surveyList.addAll(surveys)
            setupRecyclerView()
        }
        viewModel.saveSurveyResult.observe(viewLifecycleOwner) {
            showMyDetails()
        }
        // The lambda given here clears editing and submits the answers again.
        mBinding.screenInfo.bind(this, viewModel.loadState, {
            editing = false
            submitSurvey()
        })

        setupToolbarDefault(mBinding.toolbar)
        mBinding.toolbar.tvEnd.text = getString(R.string.edit)
        mBinding.toolbar.ivEditProfile.visibility = View.VISIBLE
        // The edit icon turns the answers editable; the toolbar's end text then saves them.
        mBinding.toolbar.ivEditProfile.setOnClickListener(EditToggleClickListener(this, 1))
        mBinding.toolbar.tvEnd.setOnClickListener(EditToggleClickListener(this, 0))
        mBinding.toolbar.toolbar.setNavigationOnClickListener {
            // Saves before leaving, so answers are sent even when the user backs out without
            // tapping the end text.
            editing = false
            submitSurvey()
            handleBackPressed()
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback(this))
    }

    fun showMyDetails() {
        editing = false
        mBinding.toolbar.ivEditProfile.visibility = View.VISIBLE
        mBinding.toolbar.tvEnd.visibility = View.GONE
        postTitle(getString(R.string.text_my_details))
        setupRecyclerView()
    }

    fun submitSurvey(){
        this.selectedList.clear()
        for(list in surveyList){
            // Unanswered items are skipped: with three surveys, one of them having a null
            // selection, two entries are saved.
            if(list.selected != null){
                this.selectedList.add(SaveProfileSurveyList(list.code, list.selected))
            }
        }
        viewModel.saveSurvey(SaveSurveyData(ArrayList(this.selectedList)))
    }

    private fun editCategory(optionList: ProfileSurveyList) {
        // Index of this item in surveyList, or -1 if it is absent, passed to the callback along
        // with the item.
        val position = surveyList.indexOf(optionList)
        val options = optionList.options
        val selected = optionList.selected
        val bundle = BundleFactory.create("ARG_TITLE", optionList.title)
        if (options != null) {
            bundle.putStringArrayList("ARG_CATEGORY_LIST", options)
        }
        if (selected != null) {
            bundle.putStringArrayList("ARG_SELECTED_LIST", selected)
        }
        // Only the type string "multiple" enables multi-selection; any other value, including
        // null, gives single choice.
        bundle.putBoolean("ARG_MULTI_SELCTION", optionList.type == "multiple")
        val sheet = CategorySelectionSheet()
        sheet.arguments = bundle
        sheet.showWithPresenter(childFragmentManager, null, SurveyCategoryCallback(optionList, this, position))
    }

    private fun setupRecyclerView() {
        // A new adapter is built on every call so that the current editing flag takes effect.
        val adapter = ProfileSurveyAdapter(surveyList, editing, ::editCategory, viewModel.sessionRepository.getUser())
        mBinding.rvProfile.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvProfile.adapter = adapter
        // Existing decorations are removed first so that repeated calls don't stack extra spacing.
        mBinding.rvProfile.clearItemDecorations()
        RecyclerViewUtils.addItemSpacing(16, 4, mBinding.rvProfile)
        mBinding.rvProfile.setItemViewCacheSize(0)
    }

    companion object {
        const val initialIndex = 0
    }


}
