/*
 * Binds a layout with several root views, holding an end image, an icon, a progress bar and a
 * text, with no variables. mapBindings gets the whole roots array so it searches every root.
 * bindings[0] is the tagged progress container. invalidateAll schedules a single pass whose
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProgressImageBinding3 extends ProgressListBinding3 {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.end_image_view, 1);
        VIEWS_WITH_IDS.put(2131364122, 2);
        VIEWS_WITH_IDS.put(com.app.dravano.R.id.icon_image_view, 3);
        VIEWS_WITH_IDS.put(2131363656, 4);
    }
    // Structure To Avoid Checks If Data Vars And Observables Are Set
    public long mDirtyFlags = -1L;

    public ProgressImageBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, VIEWS_WITH_IDS));
    }
    private ProgressImageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root for the base class, while setRootTag below tags every
        // root so each one leads back to this binding.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.progressContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With flag 0x1 cleared, hasPendingBindings returns false until invalidateAll sets it
            // again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
