/*
 * Binds a toolbar layout with an included tokens-count header to two variables, an enabled flag
 * and a title. Each setter stores its value, sets a dirty bit and schedules a rebind.
 * executeBindings then shows the end icon only when the flag is true, copies the title into the
 * footer text, and shows that footer only when a title exists and the flag is false.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the included header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.binding.view.BindingAdaptersKt;

import adapters.TextBindingAdapter;

public class TokensToolbarBinding extends ToolbarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the header include changed, 2 the enabled flag was set, 4 the title was set,
     * and 8 a full rebind was requested.
     */
    public long mDirtyFlags;

    public TokensToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TokensToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the header include, observed as id 0; slot 0 is the Toolbar
        // root and slot 3 is the include.
        super(bindingComponent, root, 1, (TextView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[2], (ImageTextBinding4) bindings[3], (Toolbar) bindings[0], (AppCompatTextView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.endIcon.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarHeader;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.toolbar.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The include named view_tokens_count sits inside slot 0 and receives binding slot 3.
        includedLayouts.setIncludes(0, new String[]{"view_tokens_count"}, new int[]{3}, new int[]{2131559257});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363001, 4);
        sViewsWithIds.put(2131364298, 5);
        sViewsWithIds.put(2131363000, 6);
    }

    @Override
    public void setEnabledFlag(Boolean enabled) {
        this.enabledFlag = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.toolbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 63 and 69 map to the two setters. The value is cast, so a wrong type throws
        // ClassCastException, and any other id returns false.
        if (63 == variableId) {
            setEnabledFlag((Boolean) value);
        } else if (69 != variableId) {
            return false;
        } else {
            setTitle((String) value);
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarHeader.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        boolean footerTextViewVisiblity;
        boolean enabledFlag2;
        boolean canShowTextViewVisiblity;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.enabledFlag;
        String str = this.title;
        // Mask 14 covers bits 2, 4 and 8: the footer's visibility depends on both the flag and the
        // title, so either change or a full rebind recomputes it.
        long flagOrTitleDirty = dirtyFlags & 14;
        if (flagOrTitleDirty != 0) {
            // safeUnbox turns a null flag into false.
            enabledFlag2 = ViewDataBinding.safeUnbox(bool);
            if (str != null) {
                canShowTextViewVisiblity = true;
            } else {
                canShowTextViewVisiblity = false;
            }
            // Example: a title of "Hi" with the flag false gives a visible footer; setting the
            // flag to true hides the footer and shows the end icon instead.
            footerTextViewVisiblity = canShowTextViewVisiblity & (!enabledFlag2);
        } else {
            enabledFlag2 = false;
            footerTextViewVisiblity = false;
        }
        // Mask 10 (bits 2 and 8) is used because the end icon depends only on the flag.
        if ((dirtyFlags & 10) != 0) {
            BindingAdaptersKt.setViewVisible(this.endIcon, enabledFlag2);
        }
        // Mask 12 (bits 4 and 8) is used because the footer text depends only on the title; a null
        // title is passed through to the adapter.
        if ((dirtyFlags & 12) != 0) {
            TextBindingAdapter.setText(this.footerText, str);
        }
        if (flagOrTitleDirty != 0) {
            BindingAdaptersKt.setViewVisible(this.footerText, footerTextViewVisiblity);
        }
        // The header include runs after this binding's own views, whether or not any bit was set.
        executeBindingsOn(this.toolbarHeader);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarHeader((ImageTextBinding4) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarHeader(ImageTextBinding4 toolbarHeader2, int fieldId) {
        // A header change only sets bit 1, which no mask in executeBindings tests, so the pass it
        // triggers only reruns the include.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
