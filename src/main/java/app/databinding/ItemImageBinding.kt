/*
 * Binds a restaurant Item into a row with a rounded image and a title text. setVariable stores the
 * item and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings reads the item's title
 * and original image url when either bit is set. The image view is hidden when there is no url.
 * Otherwise it is shown, and Glide reloads it only when the url differs from the one remembered in
 * the view's tag. mDirtyFlags is read and written only under synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import adapters.TextBindingAdapter
import app.glide.ImageCacheStrategy
import app.glide.ImageUrlSignature
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.app.dravano.v2.models.restaurant.Item
import com.bumptech.glide.Glide

class ItemImageBinding private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>) : RestaurantItemBinding3(bindingComponent, root, 0, objects[3] as TextView?, objects[4] as TextView?, objects[1] as ImageView?, objects[2] as TextView?) {
    /**
     * -1 is replaced by 2 via invalidateAll in init, so the first pass binds everything.
     */
    var mDirtyFlags: Long = -1

    init {
        imageView.setTag(null)
        quantityText.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: Item? = this.item
        var title: String? = null
        var original: String? = null
        if (dirtyFlags and 3L != 0L) {
            title = item?.title
            // A null item or a null image leaves original null, which hides the image below.
            val image = item?.image
            original = image?.original
        }
        if (dirtyFlags and 3L != 0L) {
            val view = imageView
            if (original != null) {
                // 2131362833 is the tag key holding the url already loaded into the view
                if (view.getTag(2131362833) != null && view.getTag(2131362833) == original) {
                    // The same url is already loaded, so only visibility is restored and no new
                    // request is made.
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.VISIBLE
                    // The bitmap is cleared and the new url stored before loading. A reused row
                    // therefore does not show the previous item's picture, and the next pass can
                    // tell this url is current.
                    view.setImageBitmap(null)
                    view.setTag(2131362833, original)
                    // RoundedCorners(20) rounds the corners with a 20 pixel radius, and the same
                    // resource serves as placeholder and error image.
                    Glide.with(view.context)
                        .load(original)
                        .placeholder(2131099852)
                        .error(2131099852)
                        .transform(RoundedCorners(20))
                        .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                        .signature(ImageUrlSignature(original))
                        .into(view)
                }
            } else {
                // GONE also removes the view from layout. The tag is cleared so that a later url
                // always loads.
                view.visibility = View.GONE
                view.setTag(2131362833, null)
                view.setImageBitmap(null)
            }
            // The title goes to quantityText on every pass that sees bit 1 or 2, including when
            // the image is unchanged.
            TextBindingAdapter.setText(quantityText, title)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 33 is the id of the item variable
        if (33 == variableId) {
            this.item = variable as Item?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(33)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun invalidateAll() {
        synchronized(this) {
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
     * Five slots: 0 is the root ConstraintLayout, 1 the image view, 2 the title text, and 3 and 4
     * the views listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These two views have no binding expressions. They are only located and passed to the
            // base class, and init leaves their tags alone.
            sViewsWithIds.put(2131362944, 3)
            sViewsWithIds.put(2131362951, 4)
        }
    }
}
