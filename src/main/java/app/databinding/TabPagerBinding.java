/*
 * Binds a ConstraintLayout root holding a TabLayout and a ViewPager2, with no variables or
 * observed fields. Two ids fill slots 1 and 2 of a three-slot array and go to the superclass pager
 * first; the only state, dirtyFlags, is 1 after invalidateAll and 0 once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabPagerBinding7 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slot 1 is the TabLayout and slot 2 the ViewPager2, as the casts below require.
        viewIdIndexes.put((int)2131364184, (int)1);
        viewIdIndexes.put((int)2131362603, (int)2);
    }
    
    public long dirtyFlags = -1L;
    
    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }
    
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pager from slot 2 comes before tabs from slot 1, following the superclass parameter
        // order.
        super(bindingComponent, root, 0, (ViewPager2)bindings[2], (TabLayout)bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the views are set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_fantasy_how_to_play through the default component and returns the
        // binding mapped to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_fantasy_how_to_play, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
