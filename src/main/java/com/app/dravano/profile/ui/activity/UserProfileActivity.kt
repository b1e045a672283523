/*
 * Shows the profile-editing fragment in a plain frame layout and passes it the edit flag the
 * activity was launched with.
 */
package com.app.dravano.profile.ui.activity

import android.os.Bundle
import app.databinding.FrameLayoutBinding
import app.dravano.extensions.replaceFragment as replaceFragmentWithDefaults
import app.profile.survey.EditProfileFragment as ProfileFragment
import app.ui.BaseActivity

class UserProfileActivity : BaseActivity() {

    /**
     * Read once on first access, and false when the launching Intent has no ARG_EDIT_MODE extra.
     */
    val editMode: Boolean by lazy {
        intent.getBooleanExtra("ARG_EDIT_MODE", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FrameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editMode.let {
            val args = Bundle()
            // The fragment's argument key is EDIT_MODE, which is not the same as the Intent's
            // ARG_EDIT_MODE key.
            args.putBoolean("EDIT_MODE", it)
            val fragment = ProfileFragment()
            fragment.arguments = args
            // Runs on every onCreate, including after recreation, and puts a new fragment in the
            // content container each time.
            replaceFragmentWithDefaults(com.app.dravano.R.id.content, fragment)
        }
    }
}
