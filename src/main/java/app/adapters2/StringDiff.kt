/*
 * A string is its own identity, so both checks use plain equality. An edited string therefore
 * shows up as a removal plus an insertion, not as an update of the same row.
 */
package app.adapters2

import androidx.recyclerview.widget.DiffUtil

object StringDiff {

    val diffCallback = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }
}
