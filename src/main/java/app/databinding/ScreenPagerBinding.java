/*
 * Binds a screen made of a title, a tab layout, a ViewPager2 and a content FrameLayout inside a
 * ConstraintLayout root. It has no variables or observed fields, so each pass only clears the
 * dirty flag. Construction maps five slots, passes four views to the superclass, tags the root and
 * schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ScreenPagerBinding extends FramedTabPagerBinding {

    /**
     * Maps four view ids, two given as R.id constants and two as raw ids, to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One bit, set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R in this file is the app's resource class, so title and content resolve to the app's
        // own ids.
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(2131364060, 2);
        sparseIntArray.put(2131364820, 3);
        sparseIntArray.put(R.id.content, 4);
    }

    public ScreenPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ScreenPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: the content frame from slot 4, the
        // tabs from 2, the title from 1 and the pager from 3.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Fully qualified because R in this file is the app's class, while the dataBinding tag id
        // lives in the data binding library's R.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Guarantees one binding pass after inflation.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object observable, int fieldId ) {
        // There are no observed fields, so no notification can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable )  {
        // No variables are held; every id reports true and the value is discarded.
        return true;
    }

}
