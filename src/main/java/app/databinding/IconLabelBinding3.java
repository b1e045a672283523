/*
 * Binds three values onto the ImageView and TextView fields of IconTitleBinding2: an enabled flag,
 * a drawable and a title string. Each setter stores its value, sets one bit in dirtyFlags under
 * the lock, notifies observers with a property id and requests a rebind. setVariable routes those
 * same ids to the setters. executeBindings then takes and clears the bits, and updates only the
 * views whose bit, or the invalidate-all bit 8, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.view.BindingAdaptersKt;
import adapters.TextBindingAdapter;

public class IconLabelBinding3 extends IconTitleBinding2 {
    public long dirtyFlags = -1L;

    public IconLabelBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // There is no VIEW_IDS table here: the four slots are found by their layout tags, with the
        // root at 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private IconLabelBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags that marked the bound views during mapping.
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean isEnabled) {
        this.enabled = isEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        boolean viewVisible;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabledValue = this.enabled;
        Drawable drawable = this.icon;
        String titleValue = this.title;
        // Dirty bits: 1 = enabled, 2 = icon, 4 = title, 8 = invalidate all.
        long enabledChanged = currentDirtyFlags & 9L;
        if (enabledChanged != 0L) {
            // safeUnbox turns a null Boolean into false, so a null enabled value reaches
            // setViewVisible as false.
            viewVisible = ViewDataBinding.safeUnbox(enabledValue);
        } else {
            viewVisible = false;
        }
        // Masks 10 (2|8) and 12 (4|8) pair each view's own bit with the invalidate-all bit. For
        // example, flags 2 update only arrowView, while flags 8 update all three views.
        long iconChanged = currentDirtyFlags & 10L;
        long titleChanged = 12L & currentDirtyFlags;
        if (enabledChanged != 0L) {
            BindingAdaptersKt.setViewVisible(this.iconView, viewVisible);
        }
        if (iconChanged != 0L) {
            BindingAdaptersKt.setImageDrawable(this.arrowView, drawable);
        }
        if (titleChanged != 0L) {
            TextBindingAdapter.setText(this.labelView, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type for a known id fails the cast.
        if (62 == i) {
            setEnabled((Boolean) obj);
        } else if (56 == i) {
            setIcon((Drawable) obj);
        } else if (65 != i) {
            return false;
        } else {
            setTitle((String) obj);
        }
        return true;
    }
}
