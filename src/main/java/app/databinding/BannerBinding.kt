/*
 * Binds a Banner to a card that holds one image view. setVariable stores the banner in second and
 * sets dirty bit 1, invalidateAll sets bit 2, and requestRebind schedules executeBindings.
 * executeBindings reads the banner's mobile image url and loads it with Glide. mDirtyFlags is read
 * and written only inside synchronized(this).
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.binding.view.DrawableImageTarget
import app.glide.ImageCacheStrategy
import app.glide.ImageUrlSignature
import com.app.dravano.v2.models.Banner
import com.bumptech.glide.Glide

class BannerBinding private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>) : BaseLayoutBinding(bindingComponent, root, 0, objects[1] as ImageView?) {
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 2, so the
     * first pass binds everything.
     */
    var mDirtyFlags: Long = -1

    init {
        (first as ImageView).setTag(null)
        (objects[0] as CardView).setTag(null)
        // Registers this binding on the root view so the data binding library can look it up from
        // the view later.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so bits set by setVariable during
            // this pass carry over to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val banner = second as Banner?
        var mobileImage: String? = null
        // Mask 3 covers both the banner-changed bit and the full-rebind bit. With a null banner
        // the url stays null, and the image is cleared below.
        if (dirtyFlags and 3L != 0L && banner != null) {
            mobileImage = banner.mobileImage
        }
        if (dirtyFlags and 3L != 0L) {
            val view = first as ImageView
            if (mobileImage != null) {
                // Reload only when the url differs from the one stored under tag key 2131362833
                if (view.getTag(2131362833) == null || view.getTag(2131362833) != mobileImage) {
                    // The old image is removed before the new request starts, so the view does not
                    // keep showing the previous banner while Glide loads.
                    view.setImageBitmap(null)
                    view.setTag(2131362833, mobileImage)
                    Glide.with(view.context)
                        .load(mobileImage)
                        .placeholder(2131230932)
                        .error(2131230932)
                        .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                        .signature(ImageUrlSignature(mobileImage))
                        .into(DrawableImageTarget(view))
                }
            } else {
                // Clearing the stored url means a later non-null url always differs from the tag
                // and triggers a fresh load.
                view.setTag(2131362833, null)
                view.setImageBitmap(null)
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 4 is the id of the banner variable
        if (4 == variableId) {
            second = variable as Banner?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing them, since bit 2 alone makes executeBindings
            // refresh the image.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Maps the layout's two views into objects: index 0 is the root CardView and index 1 is the
     * ImageView handed to the base class as first.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))
}
