/*
 * Concrete data binding that loads an image into a single ImageView from a subtitle string.
 * setSubtitle and setVariable store the string, set bit 0 and request a rebind. invalidateAll sets
 * bit 1, and executeBindings takes and clears the flags, then passes the string to
 * BindingAdaptersKt.setImageUrlSimple when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.view.BindingAdaptersKt;

public class SubtitleBinding extends ImageBaseBinding  {

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Writes the superclass's subtitle field before the flag is raised, so the next pass reads
        // the new value.
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 21, the same id that setVariable routes here.
        notifyPropertyChanged(21);
        requestRebind();
    }

    // bit 0: subtitle changed, bit 1: invalidate all
    public long dirtyFlags = -1L;

    public SubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        // Two slots, the root FrameLayout and the image, are mapped with neither includes nor an
        // ID map.
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 2, null, null));
    }

    private SubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                );

        // Both mapped views have their tags cleared; the image is the one the bound expression
        // writes to.
        this.image.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // take and clear the pending flags
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a setSubtitle racing
            // with this pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        // The value is read after the flags are taken, so a later change raises a fresh bit for
        // the next pass.
        String subtitle = this.subtitle;

        String subtitleSubtitle = null;

        // The mask covers both bits: after invalidateAll the flags are 2 and 2 & 3 = 2, so the
        // image loads; after only setSubtitle the flags are 1 and it loads as well.
        if ((dirtyFlags & 0x3L) != 0) {

            subtitleSubtitle = subtitle;
            // A null subtitle is passed through unchanged.
            BindingAdaptersKt.setImageUrlSimple(this.image, subtitleSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 0, but the mask in executeBindings still loads
            // the image.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 21 casts the value to String, so a non-String value throws ClassCastException; any
        // other id returns false.
        switch (variableId) {
        case 21 :
            this.setSubtitle((String) value);
            return true;
        }

        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }
}
