/*
 * Inflates a data-binding layout for a RecyclerView row, taking the LayoutInflater from the
 * parent's context.
 */
package dairy.benefit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object ItemBindingInflater {
    inline fun <T : ViewDataBinding> inflate(
        parent: ViewGroup,
        name: String,
        @LayoutRes layoutId: Int,
        attachTo: ViewGroup?,
        attachToParent: Boolean
    ): T {
        // The caller's expected type fixes T, for example DualTextBinding, so layoutId must be the
        // layout that generates that binding class, and !! turns a null result into an exception.
        return DataBindingUtil.inflate<T>(
            LayoutInflater.from(parent.context),
            layoutId,
            attachTo,
            attachToParent
        )!!
    }
}
