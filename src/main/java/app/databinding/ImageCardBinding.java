/*
 * Binds a root ConstraintLayout that holds a ShapeableImageView and a FragmentContainerView, with
 * no variables or observed fields. The dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ImageCardBinding extends FragmentContainerBinding3 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        // Slot 0 of the three-slot binding array is the root, so the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }

    public ImageCardBinding(DataBindingComponent root, View root_) {
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 3
                , null, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent root, View root_, Object[] bindings) {
        // The root from slot 0 is passed to the superclass along with the two views. The 0 means
        // there are no observed fields to route through onFieldChange.
        super(root, root_ , 0
              , (ConstraintLayout) bindings[0]
              , (FragmentContainerView) bindings[2]
              , (ShapeableImageView) bindings[1]
              );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit makes hasPendingBindings report true until executeBindings
                // resets the flag to 0. executeBindings updates no views.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

}
