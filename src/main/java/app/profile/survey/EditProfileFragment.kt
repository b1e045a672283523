/*
 * Shows the user's profile as a list of rows that can switch between a read view and an edit view,
 * and sends the edited values back through the profile view model. populateProfileItems turns the
 * view model's current user into UserProfile rows in profileItems. Each picker, dialog and
 * callback then writes into those rows, found by field type or, for the avatar, by position, and
 * tells the adapter to redraw only that row. Saving reads the rows back, checks the name and
 * email, turns the date of birth into epoch seconds and passes a ProfileRequestData to the view
 * model. Edit mode starts from the EDIT_MODE argument or setEditMode, and exitEditMode rebuilds
 * the rows in read mode.
 */
package app.profile.survey

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.bottomsheet.options.AvatarPickerFragment
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.clearItemDecorations
import app.dravano.extensions.hideKeyboard
import app.databinding.AppBarRecyclerBinding2
import app.dialog2.CategorySelectionSheet
import app.dialog2.CnicDialogFragment
import app.dialog2.CnicListener
import app.dialog2.ResultCallback
import app.donation.RecyclerViewUtils
import app.profile.ProfileViewModel
import app.profile.adapter.UserProfileAdapter
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.profile.data.model.ProfileAvatar
import com.app.dravano.profile.data.model.ProfileRequestData
import com.app.dravano.profile.data.model.VerificationEmailData
import com.app.dravano.profile.ui.activity.UserProfileActivity
import com.app.dravano.v2.models.CategoryItem
import com.app.dravano.v2.models.Gender
import com.app.dravano.v2.models.ProfileFieldType
import com.app.dravano.v2.models.UserProfile
import com.app.dravano.v2.models.genderList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

class EditProfileFragment : BaseFragment(), CnicListener, ProfileCallbacks {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    lateinit var mBinding: AppBarRecyclerBinding2
    /**
     * Scoped to the hosting activity through ViewModelProvider, so fragments of the same activity
     * share this instance; reading it before attachment throws instead of returning null.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
            ViewModelFactory.getInstance()
        ).get(ProfileViewModel::class.java)
    }
    /**
     * Rows shown by the list, rebuilt from scratch by populateProfileItems; every later edit
     * mutates an entry here and then calls notifyItem for its position.
     */
    val profileItems = arrayListOf<UserProfile>()

    /**
     * Start date for the birth-date picker; onViewCreated moves it ten years back so the picker
     * opens on a date the maximum-date limit allows.
     */
    val myCalendar by lazy {
        Calendar.getInstance()
    }

    private val eventsManager: AnalyticsTracker by lazy {
        // Fails fast with IllegalStateException if the tracker singleton was not created at app
        // start, rather than silently dropping events.
        AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }

    /**
     * Read when the adapter is built, so a change only reaches the list after populateProfileItems
     * runs again.
     */
    var editMode = false

    // --- Profile item helpers ---
    private fun itemOf(type: ProfileFieldType): UserProfile? = profileItems.find { it.fieldType == type }
    /**
     * Returns -1 when no row has the type; callers must check before indexing.
     */
    private fun indexOfType(type: ProfileFieldType): Int = profileItems.indexOfFirst { it.fieldType == type }
    private fun notifyItem(index: Int) { mBinding.rvProfile.adapter?.notifyItemChanged(index) }
    /**
     * Expects a valid index; the error flag and text live on the row itself, so they are lost when
     * populateProfileItems rebuilds the list.
     */
    private fun showError(index: Int, text: String) { profileItems[index].isErrorEnabled = true; profileItems[index].errorText = text; notifyItem(index) }
    /**
     * Does nothing when the row is absent, so it can be called without knowing whether the user
     * data produced that row.
     */
    private fun clearError(type: ProfileFieldType) { val idx = indexOfType(type); if (idx >= 0) { profileItems[idx].isErrorEnabled = false; profileItems[idx].errorText = ""; notifyItem(idx) } }

    /** Takes the screen's loader down once the save result has arrived. */
    fun hideLoading() {
        mBinding.screenInfo.setState(com.app.dravano.application.Constants.LoadingState.SUCCESS)
    }

    fun showNameError() {
        val idx = indexOfType(ProfileFieldType.NAME)
        if (idx >= 0) showError(idx, getString(R.string.missing_info))
    }

    fun handleClose() {
        mBinding.root.hideKeyboard()
        // While editing, closing only drops back to the read view; otherwise the activity
        // finishes, reporting RESULT_OK only when the view model says surveys were loaded.
        if (editMode) { exitEditMode() } else {
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner, onBackPressed = BackCallbackDisabler
            )
            if (viewModel.surveysLoaded) requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Both names must be non-blank and fully match the regex from resources; either failure flags
     * the single NAME row and stops before anything is sent.
     */
    fun saveProfile() {
        // If there is no NAME row, this returns silently with no error shown.
        val firstName = itemOf(ProfileFieldType.NAME)?.value ?: return
        // A missing last name becomes an empty string, which then fails the check below, so a last
        // name is required.
        val lastName = itemOf(ProfileFieldType.NAME)?.lastname.orEmpty()
        val namePattern = requireContext().getString(R.string.name_regex_pattern)
        val validFirst = firstName.isNotEmpty() && firstName.isNotBlank() && Pattern.matches(namePattern, firstName)
        if (!validFirst) { showNameError(); return }
        val validLast = lastName.isNotEmpty() && lastName.isNotBlank() && Pattern.matches(namePattern, lastName)
        if (!validLast) { showNameError(); return }
        submitProfile(firstName, lastName)
    }

    /**
     * Collects every field by type, so the order of rows does not matter here; absent rows simply
     * give null values.
     */
    private fun submitProfile(firstName: String, lastName: String) {
        // Collect values from UserProfile entities
        val cnic = itemOf(ProfileFieldType.CNIC)?.value
        val userName = itemOf(ProfileFieldType.USERNAME)?.value
        val email = itemOf(ProfileFieldType.EMAIL)?.value
        // Email validation
        if (!email.isNullOrEmpty() && !(email.isNotBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
            val idx = indexOfType(ProfileFieldType.EMAIL)
            if (idx >= 0) showError(idx, getString(R.string.invalid_email))
            return
        }
        val userImg = itemOf(ProfileFieldType.AVATAR)?.value
        val gender = itemOf(ProfileFieldType.GENDER)?.value
        val dobValue = itemOf(ProfileFieldType.DOB)?.value
        var epochSeconds: Long? = null
        if (!dobValue.isNullOrBlank()) {
            // Parses the displayed "dd MMM yyyy" text as UTC midnight, then divides milliseconds
            // by 1000; for example "01 Jan 1971" becomes 31536000. The text must match this
            // pattern, otherwise parse throws.
            val format = SimpleDateFormat("dd MMM yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
            epochSeconds = format.parse(dobValue).time / 1000
        }
        // The stored gender string must be the exact name of a Gender constant, because valueOf
        // throws for any other text; the API value sent is that constant's gender property.
        val genderApi = if (!gender.isNullOrEmpty()) Gender.valueOf(gender).gender else null
        // Blank optional strings are turned into null so that empty rows are sent as absent
        // fields.
        val request = ProfileRequestData(
            firstName = firstName,
            lastName = lastName,
            cnic = cnic?.takeIf { it.isNotBlank() },
            username = userName?.takeIf { it.isNotBlank() },
            gender = genderApi,
            email = email?.takeIf { it.isNotBlank() },
            image = userImg?.takeIf { it.isNotBlank() },
            dob = epochSeconds?.toString()
        )
        viewModel.saveProfile(request)
        // Errors are cleared only after validation passed and the request was handed over, so a
        // failed check leaves its message visible.
        clearError(ProfileFieldType.EMAIL)
        clearError(ProfileFieldType.NAME)
    }

    /**
     * The var editMode already produces a JVM setter with this signature; the explicit JVM name
     * keeps the two from clashing.
     */
    @JvmName("setEditModeFunction")
    fun setEditMode(isEditMode: Boolean) {
        // The edit icon and the end text (Save) swap visibility so only one is shown for the
        // current mode.
        mBinding.toolbar.ivEditProfile.visibility = if (isEditMode) View.GONE else View.VISIBLE
        mBinding.toolbar.tvEnd.visibility = if (isEditMode) View.VISIBLE else View.GONE
        editMode = isEditMode
        populateProfileItems()
        postTitle(getString(R.string.text_edit_my_details))
    }

    /**
     * With no loaded user the list ends up empty. Otherwise there are nine rows in fixed order:
     * avatar, name, phone, email, username, birth date, gender, CNIC and survey completion.
     * openAvatarPicker relies on the avatar being at position 0.
     */
    fun populateProfileItems() {
        profileItems.clear()
        val items = arrayListOf<UserProfile>()
        viewModel.user.value?.run {

            items.add(
                UserProfile(
                    type = 1,
                    avatar = avatarImg,
                    value = avatarImg.orEmpty(),
                    fieldType = ProfileFieldType.AVATAR,
                    profileCompletion = userProfilePercentage
                )
            )

            items.add(
                UserProfile(
                    type = 2,
                    icon = R.drawable.ic_person_emoji,
                    value = firstName,
                    lastname = lastName,
                    fieldType = ProfileFieldType.NAME
                )
            )

            items.add(
                UserProfile(
                    type = 3,
                    icon = R.drawable.ic_phone_emoji,
                    title = viewModel.resources.context.getString(R.string.enter_phone),
                    value = userPhone.firstOrNull()?.phoneNumber,
                    fieldType = ProfileFieldType.PHONE
                )
            )

            items.add(
                UserProfile(
                    type = 3,
                    icon = R.drawable.ic_email_emoji,
                    title = viewModel.resources.context.getString(R.string.email_address),
                    hintText = viewModel.resources.context.getString(R.string.edit_email_address),
                    value = email,
                    fieldType = ProfileFieldType.EMAIL,
                    isVerified = isEmailVerified
                )
            )

            items.add(
                UserProfile(
                    type = 3,
                    icon = R.drawable.ic_person_emoji,
                    title = viewModel.resources.context.getString(R.string.username),
                    hintText = viewModel.resources.context.getString(R.string.edit_username),
                    value = userName,
                    fieldType = ProfileFieldType.USERNAME
                )
            )

            items.add(
                UserProfile(
                    type = 3,
                    icon = R.drawable.ic_calendar,
                    title = viewModel.resources.context.getString(R.string.dob),
                    hintText = viewModel.resources.context.getString(R.string.hint_dob),
                    inputPlaceHolder = R.drawable.ic_calendar,
                    canUserType = false,
                    value = dob?.let {
                        val snapDateFormat = SimpleDateFormat("dd MMM yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
                        // The stored dob is read as epoch milliseconds and shown in UTC, while
                        // submitProfile sends seconds.
                        val tmpCalendar = Calendar.getInstance().apply { timeInMillis = it.toLong() }
                        // For example a stored value of 0 is shown as "01 Jan 1970".
                        snapDateFormat.format(tmpCalendar.time)
                    }.orEmpty(),
                    fieldType = ProfileFieldType.DOB
                )
            )

            items.add(
                UserProfile(
                    type = 4,
                    icon = R.drawable.ic_person_emoji,
                    title = viewModel.resources.context.getString(R.string.gender),
                    hintText = viewModel.resources.context.getString(R.string.select_gender),
                    value = this.gender.orEmpty(),
                    fieldType = ProfileFieldType.GENDER,
                    spinnerOptions = genderList as ArrayList<String>
                )
            )

            items.add(
                UserProfile(
                    type = 3,
                    icon = R.drawable.ic_card_emoji,
                    title = viewModel.resources.context.getString(R.string.cnic),
                    hintText = viewModel.resources.context.getString(R.string.cnic_description),
                    canUserType = false,
                    value = cnic.orEmpty(),
                    fieldType = ProfileFieldType.CNIC
                )
            )

            items.add(
                UserProfile(
                    type = 5,
                    profileCompletion = userSurveyPercentage
                )
            )

        }
        profileItems.addAll(items)
        // A new adapter is created on every call so it picks up the current editMode.
        mBinding.rvProfile.adapter = UserProfileAdapter(profileItems, editMode, this)
        mBinding.rvProfile.layoutManager = LinearLayoutManager(requireContext())
        // Decorations are removed before spacing is applied, because this method runs on every
        // mode change and would otherwise stack spacing each time.
        mBinding.rvProfile.clearItemDecorations()
        RecyclerViewUtils.applySpacing(16, 4, mBinding.rvProfile)
        mBinding.rvProfile.setItemViewCacheSize(0)
    }

    override fun openAvatarPicker(imgUrl: String) {
    val fragment = AvatarPickerFragment().apply {
        arguments = Bundle().apply {
            putString("SELECTED_AVATAR_URL", imgUrl)
        }
    }

    // The picker's result arrives through the ResultCallback and is written straight into the
    // avatar row.
    SheetContract.Helpers.showAndSetPresenter(
        fragment,
        childFragmentManager,
        object : ResultCallback {
            override fun onResult(requestCode: Int, result: Array<Any?>) {
                // The first result element must be a ProfileAvatar; any other type throws
                // ClassCastException.
                val selectedAvt = result[0] as ProfileAvatar

                profileItems[0].value = selectedAvt.image
                notifyItem(0)
            }
        })
}

    /**
     * Shows a single close button only; it is shown in the child fragment manager, so its lifetime
     * is tied to this fragment.
     */
    fun showMessageDialog(title: String, message: String) =
        MessageDialogFragment.newInstance(
            title = title,
            message = message,
            drawableId = R.drawable.ic_close,
            positiveText = getString(R.string.close),
        ).show(childFragmentManager, null)

    override fun showConfirmDialog() {
        val cnicDialogFragment = CnicDialogFragment()
        // autoEdit is set before show so the dialog opens ready for input.
        cnicDialogFragment.autoEdit = true
        cnicDialogFragment.show(childFragmentManager, null)
    }

    override fun onCnicUpdated(cnic: String) {
        val idx = indexOfType(ProfileFieldType.CNIC)
        // Dashes are stripped before storing, so "12345-1234567-1" is kept as "1234512345671". A
        // CNIC row must exist, because index -1 would throw here.
        profileItems[idx].value = cnic.replace("-", "")
        notifyItem(idx)
    }

    override fun onCnicValidated(cnic: String, success: Boolean) {}

    /**
     * Sends a verification email only when confirmation is false, and only if a user with a
     * non-null email is loaded; otherwise nothing happens.
     */
    override fun onEmailVerificationRequested(confirmation: Boolean) {
        if (!confirmation) {
            viewModel.user.value?.run {
                email?.let {
                    viewModel.sendVerificationEmail(VerificationEmailData(it))
                }
            }
        }
    }

    override fun openSurvey() {
        (activity as? UserProfileActivity)?.run {
            // Inside run, editMode refers to the activity's property, not this fragment's, so the
            // survey receives the activity's mode.
            val isEditMode = this.editMode
            val bundle = Bundle().apply {
                putBoolean("EDIT_MODE", isEditMode)
            }
            val surveyFragment = ProfileSurveyFragment().apply { arguments = bundle }
            addFragmentToBackStack(R.id.content, surveyFragment, ProfileSurveyFragment::class.simpleName)
        }
        // The analytics event is sent even when the host is not a UserProfileActivity and no
        // survey screen is opened.
        eventsManager.sendEvent("Views_Survey_Screen", Bundle())
    }

    override fun showDobPicker() {
        val dateSetListener = DobDateSetListener(this)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            dateSetListener,
            // open the picker on the date held by myCalendar
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The picker cannot go past today minus ten years, which enforces a minimum age of
            // ten.
            val maxDateCalendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -10) // user should be at least 10 years and above.
            }
            datePicker.maxDate = maxDateCalendar.timeInMillis
        }
        datePickerDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // With no arguments editMode keeps its default of false.
            editMode = it.getBoolean("EDIT_MODE", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and read by most methods, so none of them may run before
        // onCreateView.
        mBinding = AppBarRecyclerBinding2.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered on viewLifecycleOwner so they detach when the view is
        // destroyed, and they are in place before the user data is requested.
        viewModel.verificationEmailResult.observe(viewLifecycleOwner, VerificationErrorObserver(this, 0))
        viewModel.editProfileResult.observe(viewLifecycleOwner, ProfileObserver(this, 1))
        viewModel.loadUser()
        viewModel.notAcceptableResult.observe(viewLifecycleOwner, VerificationErrorObserver(this, 1))
        viewModel.user.observe(viewLifecycleOwner, ProfileObserver(this, 0))
        mBinding.screenInfo.bindState(this, viewModel.loadState, ToggleClickListener(this, 1))

        mBinding.run {
            setupToolbarDefault(toolbar)
            toolbar.tvEnd.text = getString(R.string.save)
            toolbar.ivEditProfile.visibility = View.VISIBLE
        }

        viewModel.loadUser()

        mBinding.toolbar.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))
        mBinding.toolbar.ivEditProfile.setOnClickListener(ToggleClickListener(this, 0))
        mBinding.toolbar.tvEnd.setOnClickListener(ActionClickListener(this, 1))

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressedCallback(this))
        // Shifts the picker's start date back ten years, matching the maximum date set in
        // showDobPicker.
        myCalendar.add(Calendar.YEAR, -10)

        // Edit mode from the arguments is applied last, after the toolbar and observers are set
        // up, because setEditMode changes toolbar views and rebuilds the rows.
        if (editMode) {
            setEditMode(editMode)
        }
    }

        /**
         * Opens a single-choice sheet listing the row's spinner options, with the row's current
         * value pre-selected; the first chosen item's title becomes the new value of the row at
         * that index.
         */
        override fun openCategoryPicker(index: Int) {
            val title = profileItems[index].title ?: ""
            val sheet = CategorySelectionSheet()
            val options = profileItems[index].spinnerOptions
            val selected = arrayListOf(profileItems[index].value ?: "")
            val args = Bundle().apply {
                putString("ARG_TITLE", title)
                if (options != null) putStringArrayList("ARG_CATEGORY_LIST", options)
                putStringArrayList("ARG_SELECTED_LIST", selected)
                putBoolean("ARG_MULTI_SELCTION", false)
            }
            sheet.arguments = args
            sheet.showWithPresenter(childFragmentManager, null, object : ResultCallback {
                override fun onResult(requestCode: Int, result: Array<Any?>) {
                    val selectedList = arrayListOf<String?>()
                    // The result must hold a non-empty list of CategoryItem; an empty list makes
                    // first() throw.
                    val list = result.first() as ArrayList<CategoryItem>
                    list.forEach { selectedList.add(it.title) }
                    profileItems[index].value = selectedList.first()
                    notifyItem(index)
                }
            })
        }

        // --- Edit mode exit ---
        fun exitEditMode() {
            editMode = false
            populateProfileItems()
            mBinding.toolbar.ivEditProfile.visibility = View.VISIBLE
            mBinding.toolbar.tvEnd.visibility = View.GONE
            postTitle(getString(R.string.title_my_profile))
        }
}
