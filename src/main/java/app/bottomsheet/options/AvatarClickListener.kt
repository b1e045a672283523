/*
 * Reports a picked avatar to the picker's presenter as an OK result holding a one-element array,
 * then closes the picker, ignoring the index.
 */
package app.bottomsheet.options

import android.app.Activity
import com.app.dravano.profile.data.model.ProfileAvatar

class AvatarClickListener(
    private val receiver: AvatarPickerFragment,
) : Function2<ProfileAvatar, @ParameterName(name = "index") Int, Unit> {
    override fun invoke(avatar: ProfileAvatar, index: Int) {
        receiver.presenter?.onResult(Activity.RESULT_OK, arrayOf(avatar))
        receiver.dismiss()
    }
}
