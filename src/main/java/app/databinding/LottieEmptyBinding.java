/*
 * Binds a layout of two image views, a Lottie animation view and three text views, each found by
 * id and handed to the superclass. No variables or observables are involved, so the single dirty
 * bit only marks a pending rebind. executeBindings just clears that bit, and onFieldChange always
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieEmptyBinding extends LottieBinding4 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Six ids map to slots 1 to 6; slot 0 is the ConstraintLayout root.
        sparseIntArray.put(2131363070, 1);
        sViewsWithIds.put(2131363174, 2);
        sViewsWithIds.put(2131364735, 3);
        sViewsWithIds.put(2131364506, 4);
        sViewsWithIds.put(2131364721, 5);
        sViewsWithIds.put(2131363284, 6);
    }

    public LottieEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LottieEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 1, 2, 6, 4, 5, 3, matching its parameter types:
        // two image views, the animation view, then three text views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (LottieAnimationView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // All bits are set until invalidateAll below leaves only bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any id without storing the value.
        return true;
    }
}
