/*
 * Binds a screen with two Lottie animations, a list, a button, an image, text views and a plain
 * view. The constructor maps ten slots, passes the nine matched views to OrderListBinding in the
 * superclass's argument order and marks the binding dirty. No variables or observable fields drive
 * any view, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LottieRecyclerBinding extends OrderListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine entries fill slots 1 to 9, and slot 0 is kept for the root ConstraintLayout; this
        // is why mapBindings is given a size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363050, 1);
        sViewsWithIds.put(2131363104, 2);
        sViewsWithIds.put(2131364265, 3);
        sViewsWithIds.put(2131364444, 4);
        sViewsWithIds.put(2131363830, 5);
        sViewsWithIds.put(2131362106, 6);
        sViewsWithIds.put(2131362056, 7);
        sViewsWithIds.put(2131364766, 8);
        sViewsWithIds.put(2131363284, 9);
    }

    public LottieRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LottieRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the Button comes from slot 7, the first
        // LottieAnimationView from slot 1, the second from slot 9 and the RecyclerView from slot
        // 5, so editing sViewsWithIds means checking each cast here.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // At this point mDirtyFlags still holds all ones from its initializer; this call sets it
        // to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
