/*
 * Keeps a name row's first-name field and the adapter's userProfileData entry in step: after each
 * edit, the text (or null) is stored as that entry's value.
 */
package app.profile.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView

/**
 * Writes the row's first name back into the adapter's profile list as it is typed.
 */
class FirstNameWatcher(
    private val adapter: UserProfileAdapter,
    private val holder: UserProfileAdapter.NameViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val position = holder.absoluteAdapterPosition
        // The holder may be detached (NO_POSITION) or point past a list that has shrunk; in both
        // cases the edit is dropped.
        if (position != RecyclerView.NO_POSITION && position < adapter.userProfileData.size) {
            adapter.userProfileData[position].value = s?.toString()
        }
    }
}
