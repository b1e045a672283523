/*
 * Binds two Strings, a title and a subtitle, to two MaterialTextViews. Each setter stores its
 * text, sets its own bit in dirtyFlags (1 for the title, 2 for the subtitle), notifies its
 * property id and schedules a rebind, while invalidateAll sets 4. executeBindings takes and clears
 * the flags under the lock, then applies only the texts whose own bit or the full-rebind bit is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;

import adapters.TextBindingAdapter;

public class TitleSubtitleBinding2 extends DualTextBinding {

    public long dirtyFlags = -1;

    public TitleSubtitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so the three slots are found through the views' tags, which the
        // constructor clears afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 69 goes to setTitleText and id 14 goes to setSubtitleText. Any other id returns false
        // without storing anything.
        if (69 == variableId) {
            setTitleText((String) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            setSubtitleText((String) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;
        // Mask 5 is the title bit plus the full bit, and mask 6 is the subtitle bit plus the full
        // bit. Example: flags 3 after both setters run give 3 & 5 = 1 and 3 & 6 = 2, so both texts
        // are set, while flags 2 set only the subtitle.
        long titleDirty = 5 & dirtyFlags;
        if ((6 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if (titleDirty != 0) {
            TextBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
