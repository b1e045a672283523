/*
 * Binds a row with an image and two text views to three variables: subtitleText, iconDrawable and
 * titleText. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then writes only the views whose bit, or the full-invalidation bit 0x8, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.view.BindingAdaptersKt;

public class TextDrawableBinding extends ImageTextDataBinding  {

    public TextDrawableBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the four views are located by tag, and the constructor clears
        // those tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TextDrawableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 is a full invalidation; it is part of all three masks in executeBindings, so
            // every view is written.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 40, 56 and 39 route to the subtitle, icon and title setters; a value of the wrong
        // type fails its cast.
        if (40 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (39 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleText(String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            // The OR preserves bits set by the other setters since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
    @Override
    public void setIconDrawable(Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
    @Override
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock the setters use, so a change made
            // during the pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = this.mSubtitleText;
        android.graphics.drawable.Drawable iconDrawable = this.mIconDrawable;
        java.lang.String titleText = this.mTitleText;

        // Each mask pairs one variable's bit with 0x8: 0x9 for the subtitle, 0xa for the icon and
        // 0xc for the title. Example: setTitleText("A") alone leaves 0x4, which matches only 0xc,
        // so only the title is rewritten.
        long dirtyFlags3 = (dirtyFlags & 0x9L);
        long dirtyFlags2 = (dirtyFlags & 0xcL);
        if ((dirtyFlags & 0xaL) != 0) {

            // A full invalidation pushes the current values even for variables that were never
            // set, so those views receive null.
            BindingAdaptersKt.setImageDrawable(this.imageView, iconDrawable);
        }
        if ((dirtyFlags2) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleText
        flag 1 (0x2L): iconDrawable
        flag 2 (0x4L): titleText
        flag 3 (0x8L): null
    flag mapping end*/
}
