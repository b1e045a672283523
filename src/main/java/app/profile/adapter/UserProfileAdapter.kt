/*
 * Binds a list of UserProfile rows into a RecyclerView, using each row's type field to pick one of
 * five holder kinds and layouts. getItemViewType passes the type through, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills that holder from the row at the same
 * position. isEditable is fixed at construction, so every row of one adapter instance is drawn in
 * the same mode. Editable text rows get watchers built from the adapter and the holder; the holder
 * keeps a reference to each watcher so the next bind can detach it first. Clicks go to
 * eventListener or to the click listener classes.
 */
package app.profile.adapter

import app.checkout.tip.ActionClickListener
import android.annotation.SuppressLint
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.dravano.extensions.setStartDrawableRes
import app.databinding.CardProgressBinding
import app.databinding.FormBinding
import app.databinding.FormFieldsBinding
import app.databinding.ProgressImageBinding
import app.databinding.SearchFieldBinding
import app.leaderboard.StringResUtil
import app.dashboard3.ImageViewBinder
import app.profile.survey.ProfileCallbacks
import app.store.ui.BaseViewHolder
import compat.ContextColors
import com.app.dravano.v2.models.ProfileFieldType
import com.app.dravano.v2.models.UserProfile
import resources.DrawableLoader
import milk.calendar.ColorResUtil
import java.util.regex.Pattern

/**
 * Adapter for the profile rows. isEditable switches every row between edit and display layouts.
 * eventListener receives the survey, date dialog and CNIC help requests.
 */
class UserProfileAdapter(
    val userProfileData: ArrayList<UserProfile>,
    val isEditable: Boolean,
    val eventListener: ProfileCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count reads the backing list directly, so adding or removing rows in userProfileData
     * shows only after the matching notify call.
     */
    override fun getItemCount(): Int = userProfileData.size

    /**
     * The row's type is returned unchanged as the view type, so it must use the same numbering as
     * onCreateViewHolder; a row of type 3 and a row of type 7 both end up in the generic form row.
     */
    override fun getItemViewType(position: Int): Int {
        val userProfile = userProfileData[position]
        return userProfile.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The mapping is 1 avatar, 2 name pair, 4 search-style input, 5 progress card; 3 and any
        // unknown type fall back to the generic form row. Each row inflates the layout its
        // binding class is generated for.
        val holder: BaseViewHolder = when (viewType) {
            1 -> {
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself once the holder is returned.
                val mBinding: ProgressImageBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_item_profile_avatar,
                        parent,
                        false
                    )
                AvatarViewHolder(mBinding)
            }
            2 -> {
                val mBinding: FormFieldsBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_item_profile_user_name,
                        parent,
                        false
                    )
                NameViewHolder(mBinding)
            }

            5 -> {
                val mBinding: CardProgressBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.lyt_profile_tell_more_banner,
                        parent,
                        false
                    )
                ProgressViewHolder(mBinding)

            }

            4 -> {
                val mBinding: SearchFieldBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_item_profile_dropdown,
                        parent,
                        false
                    )
                TextInputViewHolder(mBinding)
            }

            else -> {
                val mBinding: FormBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_item_profile,
                        parent,
                        false
                    )
                InputViewHolder(mBinding)
            }
        }
        // The holder is typed as BaseViewHolder here, and onBindViewHolder casts back to that type
        // and dispatches on the concrete subclass.
        return holder
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val userProfile = userProfileData[position]
        // Every holder made by onCreateViewHolder is a BaseViewHolder subclass, so the cast holds.
        // Which branch runs depends on the holder class, not on fieldType; a type 3 row binds
        // through the InputViewHolder branch.
        when (val viewHolder = holder as BaseViewHolder) {
            is ProgressViewHolder -> {
                // A null profileCompletion skips both updates, so a recycled card keeps the text
                // and progress it showed before. A value of 40 shows as "40 %" and sets the bar's
                // progress to 40.
                userProfile.profileCompletion?.let {
                    viewHolder.binding.atvProgresstxt.text = "$it %"
                    viewHolder.binding.pbProgress.progress = it
                }

                // A tap anywhere on the card asks eventListener to open the profile survey.
                viewHolder.binding.root.setOnClickListener() {
                    eventListener.openProfileSurvey()
                }
            }

            is NameViewHolder -> {
                // A null icon leaves whatever image the recycled holder last showed.
                userProfile.icon?.let { viewHolder.binding.atTitleIcon.setImageResource(it) }

//        Set value
                val values: List<String>? = userProfile.value?.split(",")
                if (!userProfile.value.isNullOrEmpty() && !values.isNullOrEmpty()) {
                    // value holds the first name and lastname holds the last name, and both are
                    // passed as format arguments to user_full_name. When value is null or empty,
                    // the read-only name and both edit fields keep their earlier text.
                    viewHolder.binding.tvFirstName.text =
                        viewHolder.binding.tvFirstName.context.getString(
                            com.app.dravano.R.string.user_full_name,
                            userProfile.value, userProfile.lastname
                        )
                    viewHolder.binding.etFirstName.setText(userProfile.value)
                    viewHolder.binding.etLastName.setText(userProfile.lastname)
                }

//      Set data
                with(viewHolder) {
                    // Edit mode hides the combined read-only name and shows a separate field and
                    // label for each name part.
                    if (isEditable) {
                        StringResUtil.setText(binding.root, com.app.dravano.R.string.my_name, binding.tvMyNameLabel)
                        binding.tvFirstName.visibility = View.GONE
                        binding.tvTitleLastName.visibility = View.VISIBLE
                        binding.etFirstName.visibility = View.VISIBLE
                        binding.etLastName.visibility = View.VISIBLE
                        binding.tvLastname.visibility = View.VISIBLE

                        // Validation runs only when isErrorEnabled is exactly true. Each name is
                        // checked on its own with Pattern.matches, which needs the whole string to
                        // match the regex held in the string resource. Either failure writes the
                        // same errorText to tvIsInvalid, so one message covers both fields.
                        if (userProfile.isErrorEnabled == true) {
                            if (userProfile.value.isNullOrBlank() || !Pattern.matches(
                                    binding.root.context.getString(com.app.dravano.R.string.validation_state_name_regex),
                                    userProfile.value
                                )
                            ) {
                                binding.tvIsInvalid.visibility = View.VISIBLE
                                binding.tvIsInvalid.text = userProfile.errorText
                                binding.etFirstName.background = DrawableLoader.loadDrawable(
                                    binding.root.context,
                                    R.drawable.field_error_bg
                                )
                            }
                            if (userProfile.lastname.isNullOrBlank() || !Pattern.matches(
                                    binding.root.context.getString(com.app.dravano.R.string.validation_state_name_regex),
                                    userProfile.lastname
                                )
                            ) {
                                binding.tvIsInvalid.visibility = View.VISIBLE
                                binding.tvIsInvalid.text = userProfile.errorText
                                binding.etLastName.background = DrawableLoader.loadDrawable(
                                    binding.root.context,
                                    R.drawable.field_error_bg
                                )
                            }

                        } else {
                            // With errors off, the message is hidden and emptied and both fields
                            // get the normal background again, which removes error styling left
                            // from an earlier bind of this holder.
                            binding.tvIsInvalid.visibility = View.GONE
                            binding.tvIsInvalid.text = ""
                            binding.etFirstName.background = DrawableLoader.loadDrawable(
                                binding.root.context,
                                R.drawable.field_bg
                            )
                            binding.etLastName.background = DrawableLoader.loadDrawable(
                                binding.root.context,
                                R.drawable.field_bg
                            )
                        }
                    } else {
                        // Display mode shows only the combined name, hides both edit fields and
                        // the last-name labels, and switches the label to the plain name string.
                        binding.tvTitleLastName.visibility = View.GONE
                        binding.tvFirstName.visibility = View.VISIBLE
                        binding.etFirstName.visibility = View.GONE
                        binding.etLastName.visibility = View.GONE
                        StringResUtil.setText(binding.root, com.app.dravano.R.string.name, binding.tvMyNameLabel)
                        binding.tvLastname.visibility = View.GONE
                    }

                    //Remove existing watchers before assigning
                    viewHolder.binding.etFirstName.removeTextChangedListener(viewHolder.firstNameWatcher)
                    viewHolder.binding.etLastName.removeTextChangedListener(viewHolder.lastNameWatcher)

                    // A fresh watcher is built on each bind from the adapter and this holder.
                    // Storing it on the holder is what lets the removal above find it on the next
                    // bind; without that, a recycled holder would collect one more watcher per
                    // bind, and edits would also reach watchers made for rows it showed earlier.
                    FirstNameWatcher(
                        this@UserProfileAdapter,
                        viewHolder
                    ).also {
                        viewHolder.binding.etFirstName.addTextChangedListener(it)
                        viewHolder.firstNameWatcher = it
                    }

                    LastNameWatcher(
                        this@UserProfileAdapter,
                        viewHolder
                    ).also {
                        viewHolder.binding.etLastName.addTextChangedListener(it)
                        viewHolder.lastNameWatcher = it
                    }
                }
            }

            is InputViewHolder -> {
                userProfile.icon?.let { viewHolder.binding.atTitleIcon.setImageResource(it) }
                // Only canUserType == true makes the field focusable. A null or false value stops
                // typing, so a tap only triggers the click listener set below, for example the
                // date dialog for DOB.
                viewHolder.binding.etInput.isFocusable = userProfile.canUserType == true
                viewHolder.binding.ivPlaceHolder.visibility = View.GONE
                viewHolder.binding.atTitle.text = userProfile.title

                //Email verification
                var isEmailVerified = false
                // isVerified counts only on EMAIL rows. Every other field type, or an email row
                // with null isVerified, keeps isEmailVerified false.
                if (userProfile.fieldType == ProfileFieldType.EMAIL && userProfile.isVerified != null) {
                    isEmailVerified = userProfile.isVerified
                }

                //Set profile data
                if (isEditable) {
                    viewHolder.binding.tvEmailVerify.visibility = View.GONE
                    viewHolder.binding.etInput.hint = userProfile.hintText
                    viewHolder.binding.etInput.visibility = View.VISIBLE
                    // A null value leaves both text views as the recycled holder had them.
                    userProfile.value?.let {
                        viewHolder.binding.etInput.setText(it)
                        viewHolder.binding.tvValue.setText(it)
                    }
                    viewHolder.binding.tvValue.visibility = View.GONE
                    // DOB rows show the placeholder icon and open the date dialog on tap, and CNIC
                    // rows open the CNIC help. All other types clear the click listener, so a
                    // recycled holder does not keep a DOB or CNIC action.
                    if (userProfile.fieldType == ProfileFieldType.DOB) {
                        viewHolder.binding.ivPlaceHolder.visibility = View.VISIBLE
                        userProfile.inputPlaceHolder?.let {
                            viewHolder.binding.ivPlaceHolder.setImageResource(it)
                        }
                        viewHolder.binding.etInput.setOnClickListener { eventListener.openDateDialog() }
                    } else if (userProfile.fieldType == ProfileFieldType.CNIC) {
                        viewHolder.binding.etInput.setOnClickListener{eventListener.openCNICHelp()}
                    } else viewHolder.binding.etInput.setOnClickListener(null)

                    // Some filled rows turn read-only in edit mode. A PHONE row with value "123"
                    // shows tvValue, while a PHONE row with an empty value keeps the edit field
                    // shown at the start of this block. EMAIL turns read-only only once verified,
                    // and all other types stay editable.
                    when (userProfile.fieldType) {
                        ProfileFieldType.USERNAME, ProfileFieldType.PHONE -> {
                            if (!userProfile.value.isNullOrEmpty()) {
                                viewHolder.binding.etInput.visibility = View.GONE
                                viewHolder.binding.tvValue.visibility = View.VISIBLE
                            }
                        }

                        ProfileFieldType.EMAIL -> {
                            if (isEmailVerified) {
                                viewHolder.binding.etInput.visibility = View.GONE
                                viewHolder.binding.tvValue.visibility = View.VISIBLE
                            }
                        }

                        else -> {
                            viewHolder.binding.etInput.visibility = View.VISIBLE
                            viewHolder.binding.tvValue.visibility = View.GONE
                        }
                    }

                } else {
                    // Display mode always shows tvValue. It shows a non-empty value and is cleared otherwise.
                    viewHolder.binding.etInput.visibility = View.GONE
                    viewHolder.binding.tvValue.visibility = View.VISIBLE
                    if (!userProfile.value.isNullOrEmpty()) {
                        viewHolder.binding.tvValue.text = userProfile.value
                    } else viewHolder.binding.tvValue.text = ""
                    viewHolder.binding.ivPlaceHolder.visibility = View.GONE
                    // The verify badge appears only on email rows whose isVerified is not null,
                    // and only when the address is non-empty. Every other row hides it, which
                    // clears a badge left on a recycled holder.
                    if (userProfile.fieldType == ProfileFieldType.EMAIL && userProfile.isVerified != null) {
                        with(viewHolder) {
                            binding.tvEmailVerify.visibility =
                                if (userProfile.value.isNullOrEmpty()) {
                                    View.GONE
                                } else View.VISIBLE
                            if (isEmailVerified) {
                                StringResUtil.setText(binding.root, R.string.verified, binding.tvEmailVerify)
                                binding.tvEmailVerify.setStartDrawableRes(R.drawable.check)
                                ColorResUtil.setTextColor(binding.root, R.color.colorGreen, binding.tvEmailVerify)
                                // compoundDrawablesRelative lists the start, top, end and bottom
                                // drawables, so index 0 is the start icon just set by
                                // setStartDrawableRes. Tinting it green makes the icon match the
                                // text colour.
                                binding.tvEmailVerify.compoundDrawablesRelative?.let { if (it.isNotEmpty()) binding.tvEmailVerify.compoundDrawablesRelative[0].setTint(
                                    ContextColors.getColor(binding.root.context,R.color.colorGreen)
                                ) }

                                binding.tvEmailVerify.setBackgroundResource(R.drawable.state_refer)
                            } else {
                                StringResUtil.setText(binding.root, R.string.verify, binding.tvEmailVerify)
                                binding.tvEmailVerify.setStartDrawableRes(R.drawable.exclamation)
                                // The unverified state uses the exclamation icon, red text, a red
                                // start icon and the invalid background, in the same way the
                                // verified branch uses green.
                                binding.tvEmailVerify.compoundDrawablesRelative?.let { if (it.isNotEmpty()) binding.tvEmailVerify.compoundDrawablesRelative[0].setTint(ContextColors.getColor(binding.root.context,R.color.colorRed)) }
                                ColorResUtil.setTextColor(binding.root, R.color.colorRed, binding.tvEmailVerify)
                                binding.tvEmailVerify.setBackgroundResource(R.drawable.state_invalid)
                            }
                        }
                    } else viewHolder.binding.tvEmailVerify.visibility = View.GONE
                }

//                 Validation
                when (userProfile.fieldType) {
                    ProfileFieldType.PHONE -> {
                        // The keyboard type is set in both modes: a phone pad for PHONE, an
                        // email-address text variant for EMAIL, and plain text for everything
                        // else.
                        viewHolder.binding.etInput.inputType = InputType.TYPE_CLASS_PHONE
                    }

                    ProfileFieldType.EMAIL -> viewHolder.binding.etInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                    else -> viewHolder.binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
                }
                // This uses the same remove-then-replace step as the name row, so each generic row
                // has exactly one InputTextWatcher from this adapter.
                viewHolder.binding.etInput.removeTextChangedListener(viewHolder.inputWatcher)
                InputTextWatcher(
                    this@UserProfileAdapter,
                    viewHolder
                ).also {
                    viewHolder.binding.etInput.addTextChangedListener(it)
                    viewHolder.inputWatcher = it
                }

                // The badge click goes to a UserProfileClickListener built from the row and the
                // adapter. It is attached in both modes, even when the badge is hidden.
                viewHolder.binding.tvEmailVerify.setOnClickListener(
                    UserProfileClickListener(
                        userProfile,
                        this@UserProfileAdapter
                    )
                )

                //Error Handling
                if (userProfile.isErrorEnabled == true) {
                    // With isErrorEnabled true, the row shows errorText and the error background.
                    // Otherwise the message is hidden and emptied and the normal background comes
                    // back, so a recycled holder loses any earlier error.
                    viewHolder.binding.tvIsInvalid.visibility = View.VISIBLE
                    viewHolder.binding.tvIsInvalid.text = userProfile.errorText
                    viewHolder.binding.etInput.background = DrawableLoader.loadDrawable(
                        viewHolder.binding.root.context,
                        R.drawable.field_error_bg
                    )
                } else {
                    viewHolder.binding.tvIsInvalid.visibility = View.GONE
                    viewHolder.binding.tvIsInvalid.text = ""
                    viewHolder.binding.etInput.background = DrawableLoader.loadDrawable(
                        viewHolder.binding.root.context,
                        R.drawable.field_bg
                    )
                }
            }

            is TextInputViewHolder -> {
                userProfile.icon?.let { viewHolder.binding.atTitleIcon.setImageResource(it) }
                viewHolder.binding.atTitle.text = userProfile.title

                // In edit mode the field always gets value and hintText. In display mode, a null
                // or empty value leaves tvValue with its earlier text.
                if (isEditable) {
                    viewHolder.binding.tvValue.visibility = View.GONE
                    viewHolder.binding.etInput.visibility = View.VISIBLE
                    viewHolder.binding.etInput.setText(userProfile.value)
                    viewHolder.binding.etInput.hint = userProfile.hintText
                } else {
                    viewHolder.binding.tvValue.visibility = View.VISIBLE
                    viewHolder.binding.etInput.visibility = View.GONE
                    userProfile.value?.let {
                        if (it.isNotEmpty()) {
                            viewHolder.binding.tvValue.text = it
                        }
                    }
                }

                // Taps on the search-style field go to an ActionClickListener built from the
                // adapter and this holder, in both modes.
                viewHolder.binding.etInput.setOnClickListener(
                    ActionClickListener(
                        this,
                        viewHolder
                    )
                )

            }

            is AvatarViewHolder -> {
                // value is used as the image source for the avatar, with ccp as the fallback
                // drawable. A null value sets ccp directly, so a recycled avatar never keeps
                // another row's image.
                userProfile.value?.let { imageSource ->
                    ImageViewBinder.loadImage(
                        viewHolder.binding.ivAvatar,
                        "binding.ivAvatar",
                        R.drawable.ccp,
                        viewHolder.binding.ivAvatar,
                        imageSource,
                        false,
                        4
                    )
                } ?: viewHolder.binding.ivAvatar.setImageResource(R.drawable.ccp)

                // This works the same way as the progress card: 40 gives "40 %" and a progress of
                // 40. A null value keeps the previous numbers.
                userProfile.profileCompletion?.let {
                    viewHolder.binding.tvPercentageValue.text = "$it %"
                    viewHolder.binding.progressBar.progress = it

                }

                // Edit mode hides the completion figures and shows the edit icon. The edit icon
                // and the avatar each get a UserProfileClickListener built from the adapter and
                // the row; they differ only in the integer passed, 1 for the edit icon and 2 for
                // the avatar. Display mode does not clear these listeners, but because isEditable
                // is fixed, a holder from this adapter never has them set in display mode.
                if (isEditable) {
                    viewHolder.binding.progressBar.visibility = View.GONE
                    viewHolder.binding.tvPercentageValue.visibility = View.GONE
                    viewHolder.binding.ivEditAvatar.visibility = View.VISIBLE
                    viewHolder.binding.ivEditAvatar.setOnClickListener(
                        UserProfileClickListener(
                            this,
                            userProfile,
                            1
                        )
                    )
                    viewHolder.binding.ivAvatar.setOnClickListener(
                        UserProfileClickListener(
                            this,
                            userProfile,
                            2
                        )
                    )
                } else {
                    viewHolder.binding.progressBar.visibility = View.VISIBLE
                    viewHolder.binding.tvPercentageValue.visibility = View.VISIBLE
                    viewHolder.binding.ivEditAvatar.visibility = View.GONE
                }

            }

        }

    }

    /**
     * Holds the watchers currently attached to the first and last name fields. Both are null until
     * the first bind and are then replaced on every bind.
     */
    inner class NameViewHolder(val binding: FormFieldsBinding) : BaseViewHolder(binding.root) {
        var firstNameWatcher: TextWatcher? = null
        var lastNameWatcher: TextWatcher? = null
    }

    /**
     * Holds the InputTextWatcher currently attached to etInput, so the next bind can detach it
     * before adding a new one.
     */
    inner class InputViewHolder(val binding: FormBinding) : BaseViewHolder(binding.root) {
        var inputWatcher: TextWatcher? = null
    }
    /**
     * Avatar rows keep no watcher state; all their listeners are set again on each bind.
     */
    inner class AvatarViewHolder(val binding: ProgressImageBinding) : BaseViewHolder(binding.root)
    inner class TextInputViewHolder(val binding: SearchFieldBinding) : BaseViewHolder(binding.root)
    inner class ProgressViewHolder(val binding: CardProgressBinding) : BaseViewHolder(binding.root)

}
