/*
 * Binds one image view to a url string. setUrl, or setVariable with id 21, stores the url, marks
 * bit 0x1 and schedules a rebind, and executeBindings then passes the url to setImageUrlOrClear.
 * invalidateAll marks bit 0x2, so a full rebind reapplies the current url even when it has not
 * changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.binding.view.BindingAdaptersKt;

public class ImageTextBinding6 extends ImageUrlBinding {

    /**
     * Bit 0x1 means the url changed and bit 0x2 means everything is invalid.
     */
    public long mDirtyFlags;

    @Override
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while binding marks a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = this.mUrl;

        // 0x3 covers both bits: after setUrl the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // image updates; a null url is passed through as well.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrlOrClear(this.imageView, url);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (21 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageTextBinding6(DataBindingComponent bindingComponent, View root) {
        // The layout root is the image view itself, so slot 0 of a one-slot array is used, with no
        // id map.
        super(bindingComponent, root, 0
            , (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // invalidateAll below replaces this with 0x2.
        this.mDirtyFlags = -1;

        this.imageView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
