/*
 * Opens UserProfileActivity in view mode and finds its EditProfileFragment once the user is
 * loaded. It then turns on editing and changes the profile rows directly before tapping the
 * toolbar's save action. Each test checks the outcome through the view model's fetchUser against
 * the backend rather than through the rows alone. The tests cover a saved name, and a rejected
 * name and email that send nothing. They also cover a changed email that turns unverified and gets
 * a verification mail, and an avatar picked from the picker.
 */
package app.profile.survey

import android.content.Intent
import android.os.Looper
import android.view.View
import app.adapters2.AvatarAdapter
import app.bottomsheet.options.AvatarPickerFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.profile.ui.activity.UserProfileActivity
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.models.ProfileFieldType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "My details" (as the Account tab opens it) shows, edits and verifies the signed-in user's profile. */
class EditProfileTest : BackendTest() {

    /**
     * JUnit runs this before every test in the class, so each test starts signed in.
     */
    @Before
    fun signInFirst() = signIn()

    /** Opens the profile as the account menu does (view mode), waits for its rows and turns on editing. */
    private fun openProfileForEditing(): EditProfileFragment {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java,
            Intent(app, UserProfileActivity::class.java).putExtra("ARG_EDIT_MODE", false)).setup().get()
        // The fragment is taken only once its user is non-null, so the edit icon is tapped when
        // there is data to build the rows from.
        val screen = await("the profile") {
            activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull()
                ?.takeIf { it.viewModel.user.value != null }
        }
        screen.mBinding.toolbar.ivEditProfile.performClick()
        // The rows are awaited after the edit icon's tap because the tests use them as the edit
        // form.
        awaitTrue("the profile rows") { screen.profileItems.isNotEmpty() }
        return screen
    }

    /**
     * Returns the first row of the given field type. Kotlin's first throws NoSuchElementException
     * if the profile has no such row.
     */
    private fun EditProfileFragment.row(type: ProfileFieldType) = profileItems.first { it.fieldType == type }

    @Test
    fun theProfileShowsTheUserAndSavesAnEditedName() {
        val screen = openProfileForEditing()
        // The name row holds the first name in value and the last name in lastname.
        assertEquals("Sana", screen.row(ProfileFieldType.NAME).value)
        assertEquals("Malik", screen.row(ProfileFieldType.NAME).lastname)
        assertEquals(SignedInSession.PHONE, screen.row(ProfileFieldType.PHONE).value)

        screen.row(ProfileFieldType.NAME).value = "Sanaa"
        screen.row(ProfileFieldType.NAME).lastname = "Qureshi"
        // In edit mode tvEnd is the toolbar's save action.
        screen.mBinding.toolbar.tvEnd.performClick()
        awaitTrue("the save") { screen.viewModel.editProfileResult.value != null }
        assertEquals(LoadingState.SUCCESS, screen.viewModel.loadState.value)
        // fetchUser suspends, so runBlocking waits for the backend's copy of the user and checks
        // what was stored, not what the rows hold.
        val stored = runBlocking { screen.viewModel.fetchUser() }!!
        assertEquals("Sanaa", stored.firstName)
        assertEquals("Qureshi", stored.lastName)

        // Back leaves editing; the rows show the saved name
        screen.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The edit icon shown again means back left edit mode and kept the screen open.
        assertEquals(View.VISIBLE, screen.mBinding.toolbar.ivEditProfile.visibility)
        assertEquals(listOf("Sanaa", "Qureshi"), screen.row(ProfileFieldType.NAME).let { listOf(it.value, it.lastname) })
    }

    @Test
    fun fieldsThatBreakTheRulesAreMarkedAndNothingIsSent() {
        val screen = openProfileForEditing()
        val email = screen.row(ProfileFieldType.EMAIL).value
        // A digit and a symbol in the name break the name rule, so the row gets the missing_info
        // error text.
        screen.row(ProfileFieldType.NAME).value = "Sana2!"
        screen.mBinding.toolbar.tvEnd.performClick()
        assertTrue(screen.row(ProfileFieldType.NAME).isErrorEnabled == true)
        assertEquals(screen.getString(R.string.missing_info), screen.row(ProfileFieldType.NAME).errorText)

        screen.row(ProfileFieldType.NAME).value = "Sana"
        // With the name corrected, an address with no domain is the only failing field left.
        screen.row(ProfileFieldType.EMAIL).value = "sana@"
        screen.mBinding.toolbar.tvEnd.performClick()
        assertTrue(screen.row(ProfileFieldType.EMAIL).isErrorEnabled == true)
        // Running the main looper lets any posted save work finish before the result is checked
        // for null.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.viewModel.editProfileResult.value)
        // The backend still holding the old email shows the save sent nothing.
        assertEquals(email, runBlocking { screen.viewModel.fetchUser() }!!.email)
    }

    @Test
    fun aChangedAddressIsUnverifiedAndGetsTheVerificationEmail() {
        val screen = openProfileForEditing()
        screen.row(ProfileFieldType.EMAIL).value = "sana.q@example.com"
        screen.mBinding.toolbar.tvEnd.performClick()
        awaitTrue("the save") { screen.viewModel.editProfileResult.value != null }
        // loadUser reloads the user, so the email row's verified flag comes from the backend's
        // answer after the change.
        screen.viewModel.loadUser()
        awaitTrue("the new address") { screen.viewModel.user.value?.email == "sana.q@example.com" }
        val emailRow = screen.row(ProfileFieldType.EMAIL)
        assertEquals(false, emailRow.isVerified)

        // The row's verify action, as the profile list binds it.
        screen.onVerifyClick(emailRow.isVerified == true)
        awaitTrue("the verification mail") { screen.viewModel.verificationEmailResult.value != null }
        assertTrue(screen.viewModel.verificationEmailResult.value!!.emailSent)
        // The backend logs one line per verification mail. Two lines for the new address are
        // expected after the save and the verify action.
        assertEquals(2, backend.logLines().count { it.startsWith("Verification e-mail for sana.q@example.com") })
    }


    /** The avatar picker (opened from the avatar row) lists the backend's avatars; the picked one is saved. */
    @Test
    fun anAvatarPickedInThePickerIsSavedWithTheProfile() {
        val screen = openProfileForEditing()
        // Clicking the avatar row's current value opens the AvatarPickerFragment as a child of the
        // profile screen.
        screen.onValueClick(screen.row(ProfileFieldType.AVATAR).value.orEmpty())
        val picker = await("the avatar picker") {
            screen.childFragmentManager.fragments.filterIsInstance<AvatarPickerFragment>().firstOrNull { it.view != null }
        }
        // as? gives null until an AvatarAdapter is attached, so await keeps waiting until the
        // backend's avatars are listed.
        val avatars = await("the avatars") { picker.binding.resultList.adapter as? AvatarAdapter }
        assertEquals(3, avatars.itemCount)
        // the second avatar's row as the list binds it, tapped
        val row = avatars.onCreateViewHolder(picker.binding.resultList, 0)
        // Position 1 is the second avatar. Tapping it writes its image address into the avatar
        // row, which the save then sends.
        avatars.onBindViewHolder(row, 1)
        row.itemView.performClick()
        assertEquals("https://cdn.example/avatars/fox.png", screen.row(ProfileFieldType.AVATAR).value)

        screen.mBinding.toolbar.tvEnd.performClick()
        awaitTrue("the save") { screen.viewModel.editProfileResult.value != null }
        assertEquals("https://cdn.example/avatars/fox.png", runBlocking { screen.viewModel.fetchUser() }!!.avatarImg)
    }
}
