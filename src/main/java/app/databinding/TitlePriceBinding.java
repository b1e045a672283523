/*
 * Binds a header of three text views, a divider and a RecyclerView from four variables: a Boolean
 * flag and three strings. Each setter stores one field, ORs in its own dirty bit, notifies its id
 * and requests a rebind. executeBindings then pushes only the values whose bits are set, through
 * TextBindingAdapter.setText and BindingAdaptersKt.setViewVisible. invalidateAll sets only bit 16,
 * which every mask in executeBindings includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;

public class TitlePriceBinding extends FragmentSearchResultsBinding {
    /**
     * Only the RecyclerView is mapped by id, into slot 5; the other bound views are the ones whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = mShowEmpty, 2 = mSubtitle, 4 = mTitle, 8 = mButtonLabel, 16 = full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.app.dravano.R.id.titlePriceRv, 5);
    }

    public TitlePriceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private TitlePriceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textField.setTag(null);
        this.title.setTag(null);
        this.label.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean emptyVisible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showEmpty = this.mShowEmpty;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        String buttonLabel = this.mButtonLabel;
        long showEmptyDirty = dirtyFlags & 17;
        if (showEmptyDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null or false showEmpty gives
            // emptyVisible true, and true gives false.
            emptyVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(showEmpty));
        } else {
            emptyVisible = false;
        }
        // Each mask pairs one property bit with 16, so invalidateAll refreshes every view while a
        // single setter refreshes only its own.
        long subtitleDirty = 18 & dirtyFlags;
        long titleDirty = 20 & dirtyFlags;
        long buttonLabelDirty = dirtyFlags & 24;
        if (showEmptyDirty != 0) {
            // emptyVisible is passed to setViewVisible for the divider.
            BindingAdaptersKt.setViewVisible(this.divider, emptyVisible);
        }
        if (titleDirty != 0) {
            TextBindingAdapter.setText(this.textField, title);
        }
        if (subtitleDirty != 0) {
            TextBindingAdapter.setText(this.title, subtitle);
        }
        if (buttonLabelDirty != 0) {
            TextBindingAdapter.setText(this.label, buttonLabel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setButtonLabel(String value) {
        // The value is kept in mTitle under bit 4, so executeBindings applies it to textField.
        this.mTitle = value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean value) {
        // Kept under bit 1, so it drives the divider's visibility.
        this.mShowEmpty = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setSubtitle(String value) {
        // Kept in mButtonLabel under bit 8, so it reaches label.
        this.mButtonLabel = value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setTitle(String value) {
        // Kept in mSubtitle under bit 2, so it reaches the title view.
        this.mSubtitle = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        // Each accepted id routes to the setter that notifies with that same id; unknown ids
        // return false and change nothing, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (27 == variableId) {
            setShowEmpty((Boolean) object);
        } else if (20 == variableId) {
            setTitle((String) object);
        } else if (69 == variableId) {
            setButtonLabel((String) object);
        } else if (57 != variableId) {
            return false;
        } else {
            setSubtitle((String) object);
        }
        return true;
    }
}
