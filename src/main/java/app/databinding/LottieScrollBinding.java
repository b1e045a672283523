/*
 * Binds a loading screen layout: a ScrollView root holding a LottieAnimationView, a Button and
 * three TextViews, all found by id. No variables or observable fields exist, so invalidateAll sets
 * a single dirty bit and schedules a pass, and executeBindings only clears that bit. The binding's
 * work is handing the typed views to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.R;

public class LottieScrollBinding extends FragmentLoadingBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No local fields are passed to the superclass, so there are no field changes to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Five ids map to slots 1 to 5; R.id.title refers to the app's resource class, and slot 0,
        // the root ScrollView, is found by its binding tag.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362794, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362893, 3);
        sViewsWithIds.put(2131362521, 4);
        sViewsWithIds.put(2131363483, 5);
    }

    public LottieScrollBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LottieScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the Button, slot 1 the animation view, slots 3, 5 and 2 the TextViews; a type
        // mismatch in the layout makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[4], (LottieAnimationView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // Fully qualified because R in this file is the app's resource class; this lets
        // DataBindingUtil.getBinding(root) find the binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound by expression, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices, since executeBindings only clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
