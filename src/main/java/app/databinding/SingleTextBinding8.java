/*
 * Binds one String to the layout's root TextView. setLabelText stores the text, sets bit 1 and
 * schedules a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock, then applies the text through TextBindingAdapter.setText when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;

public class SingleTextBinding8 extends TitleTextBinding {
    public long dirtyFlags = -1;

    public SingleTextBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot with no id map, so slot 0 is the root itself, which
        // must be a TextView.
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 48 is handled, the same id setLabelText notifies. A value that is not a
        // String fails the cast.
        if (48 != variableId) {
            return false;
        }
        setLabelText((String) variable);
        return true;
    }

    @Override
    public void setLabelText(@Nullable String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelText = this.labelText;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 is 2, so the
        // text is applied even if no label was ever set.
        if ((3 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.labelView, labelText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
