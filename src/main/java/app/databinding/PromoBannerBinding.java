/*
 * Binding for a promo banner layout that resolves eleven view slots, including a Lottie animation
 * view and a group, and passes them to the base class without binding any variables. Its dirty
 * tracking is a single bit set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class PromoBannerBinding extends PromoBannerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PromoBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout; slots 1 to 10 are filled from the id table below, with no
        // include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PromoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base-class parameters: slot 1, the Lottie animation view, is passed
        // fifth, and slot 10, the group, is passed sixth.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[9], (LottieAnimationView) bindings[1], (Group) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);
        // The value -1 marks every bit dirty until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363281, 1);
        sViewsWithIds.put(2131361998, 2);
        sViewsWithIds.put(2131362001, 3);
        sViewsWithIds.put(2131364410, 4);
        sViewsWithIds.put(2131364289, 5);
        sViewsWithIds.put(2131362998, 6);
        sViewsWithIds.put(2131364304, 7);
        sViewsWithIds.put(2131364258, 8);
        sViewsWithIds.put(2131363051, 9);
        sViewsWithIds.put(2131363684, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
