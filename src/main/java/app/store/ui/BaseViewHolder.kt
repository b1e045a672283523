/*
 * Open RecyclerView view holder base that adds no behaviour of its own.
 */
package app.store.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
