/*
 * Binds the products recommendation layout's root view and its RecyclerView, and tracks pending
 * work in one dirty-flag word. The constructor maps the views, tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind. The later executeBindings resets the
 * flag, and hasPendingBindings then reports false.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import androidx.databinding.library.R;

import app.databinding.ProductsRecommendationBinding;

/**
 * fragment_products_recommendation has no expressions, so executeBindings only clears the dirty
 * flag.
 */
public class FragmentProductsRecommendationBindingImpl extends ProductsRecommendationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is placed at index 1 of the mapped bindings array, and the root view at
        // index 0.
        sViewsWithIds.put(com.app.dravano.R.id.recycler_view, 1);
    }
    /**
     * The flag starts at -1, so hasPendingBindings is already true before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentProductsRecommendationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentProductsRecommendationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed here is the number of observed fields, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
