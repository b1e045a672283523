/*
 * Binds a status panel's title, subtitle and action views to three variables: a title string, a
 * subtitle string and a boolean flag. setVariable stores a value, sets its dirty bit and asks for
 * a rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bit, or the full-refresh bit 8, is set. The title and subtitle views show only when
 * their text is non-empty, and the action view hides only when the flag is true.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;

public class StatusTextBinding extends StatusTextBaseBinding {
    public long mDirtyFlags = -1L;

    public StatusTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all four slots come from the binding tags on the layout's views,
        // with slot 0 the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id stores the value, sets its own bit (1 for the title, 2 for the flag, 4 for
        // the subtitle), notifies listeners of that id and requests a rebind. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (35 == variableId) {
            this.titleText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            this.requestRebind();
        } else if (27 == variableId) {
            this.enabledFlag = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(27);
            this.requestRebind();
        } else if (59 == variableId) {
            this.subtitleText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(59);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit. It satisfies every mask in executeBindings, so all three
            // views are updated on the next pass.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long profiledDirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a setVariable arriving during the
            // pass sets a fresh bit and triggers another pass, and that change is not lost.
            profiledDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean titleLabelIsEmptyTitleTextEmpty = false;
        String titleText = this.titleText;
        Boolean enabledFlag = this.enabledFlag;
        String subtitleText = this.subtitleText;
        // Mask 9 is the title bit 1 plus the full refresh 8; 0xa is the flag bit 2 plus 8, and 0xc
        // is the subtitle bit 4 plus 8. For example, after setting only the subtitle the flags are
        // 4, so only the subtitle block runs.
        long dynamicProfilingOnOrOff1 = profiledDirtyFlags & 9L;
        if (dynamicProfilingOnOrOff1 != 0) {
            // A null title counts as not empty, so the title view stays visible; only an empty
            // string hides it.
            boolean titleTextEmpty = (titleText != null) ? titleText.isEmpty() : false;
            titleLabelIsEmptyTitleTextEmpty = !titleTextEmpty;
        }
        boolean infoPanelTitleTextIsEmptyTitleTextEmpty2 = false;
        boolean enabledFlagIs = false;
        if ((0xaL & profiledDirtyFlags) != 0) {
            // a null flag counts as false, so the button shows
            if (enabledFlag != null) {
                enabledFlagIs = enabledFlag;
            }
            // The negation makes the action view visible when the flag is false or null and hidden
            // when it is true.
            enabledFlagIs = !enabledFlagIs;
        }
        long subtitleDirtyFlags = 0xcL & profiledDirtyFlags;
        if (subtitleDirtyFlags != 0) {
            // Same rule as the title: a null subtitle leaves the view visible, and only an empty
            // string hides it.
            if (subtitleText != null) {
                infoPanelTitleTextIsEmptyTitleTextEmpty2 = subtitleText.isEmpty();
            }
            infoPanelTitleTextIsEmptyTitleTextEmpty2 = !infoPanelTitleTextIsEmptyTitleTextEmpty2;
        }
        if ((0xaL & profiledDirtyFlags) != 0) {
            BindingAdaptersKt.setViewVisible((View) actionButton, enabledFlagIs);
        }
        if (dynamicProfilingOnOrOff1 != 0) {
            // Text is set before visibility in each block. The adapters run only when that view's
            // bits changed, so views whose inputs did not change are left untouched.
            TextBindingAdapter.setText(this.titleView, titleText);
            BindingAdaptersKt.setViewVisible(this.titleView, titleLabelIsEmptyTitleTextEmpty);
        }

        if (subtitleDirtyFlags != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitleText);
            BindingAdaptersKt.setViewVisible(this.subtitleView, infoPanelTitleTextIsEmptyTitleTextEmpty2);
        }
    }
}
