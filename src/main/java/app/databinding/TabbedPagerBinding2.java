/*
 * Binds a tabbed pager layout (header image, tab and pager views, two guidelines, a list and text
 * views) to TabPagerBinding5 and binds no data. Construction maps ten slots, clears the root
 * ConstraintLayout's binding tag, registers the binding on the root and invalidates it. dirtyFlags
 * is the only state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.R;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBinding2 extends TabPagerBinding5 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine tagged views plus the root in slot 0 give the 10 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.start_barrier, 3);
        sViewsWithIds.put(R.id.end_barrier, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.iv_no_image, 9);
    }

    public long dirtyFlags = -1L;

    public TabbedPagerBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TabbedPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of id order, for example slot 6 first and slot 5 second;
        // a view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0, (TabLayout) bindings[6], (ViewPager2) bindings[5], (ImageView) bindings[1], (Guideline) bindings[4], (Guideline) bindings[3], (TextView) bindings[8], (RecyclerView) bindings[7], (TextView) bindings[2], (ImageView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared; no view property is written during a pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
