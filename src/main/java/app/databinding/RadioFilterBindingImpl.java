/*
 * Concrete binding for a filter screen. It has a title, a horizontal scroll of radio buttons in a
 * RadioGroup, a content frame, a list and a screen info widget. The constructor maps the tree into
 * ten slots, casts each one to its widget type for the abstract parent and marks the binding
 * dirty. The binding overrides only clear or check the dirty flags, so no view is updated from
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.R;
import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.ScreenInfo;

public class RadioFilterBindingImpl extends FilterBarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow this map and slot 0 is the root. The constructor casts each slot to
        // the type it expects at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.filtersScroll, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.discountApplied, 4);
        sViewsWithIds.put(R.id.itemsInCart, 5);
        sViewsWithIds.put(R.id.totalItems, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(2131363551, 8);
        sViewsWithIds.put(R.id.screenInfo, 9);
    }
    /**
     * The constructor's invalidateAll call replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public RadioFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the bindings array size, one slot for the root and nine for the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RadioFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 are cast to the app's radio button type. A layout that puts another
        // view type there would make the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (AppSupportRadioButton) bindings[4]
            , (AppSupportRadioButton) bindings[5]
            , (AppSupportRadioButton) bindings[6]
            , (RadioGroup) bindings[3]
            , (HorizontalScrollView) bindings[2]
            , (RecyclerView) bindings[8]
            , (ScreenInfo) bindings[9]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Setting this tag lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flags are reset. Nothing is written to the views.
        synchronized(this) {
                mDirtyFlags = 0;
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
            // Marks the binding dirty, which makes hasPendingBindings return true until the queued
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // Without any observed fields, every change notification returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId  , @Nullable Object variable) {
        return true;
    }
}
