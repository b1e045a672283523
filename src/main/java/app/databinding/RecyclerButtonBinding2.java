/*
 * Binds a constraint layout with a material button, an image, a Lottie animation, a recycler view
 * and two text views, all located by id. The id table directs mapBindings into a seven-slot array,
 * and the private constructor passes those views to the superclass in the superclass's own
 * parameter order, then schedules the first rebind. There are no variables or observed fields, so
 * a single dirty bit only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

@Keep
public class RecyclerButtonBinding2 extends MaterialButtonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 6 follow this table and slot 0 is the root, hence seven slots.
        viewIds.put(2131363152, 1);
        viewIds.put(2131364705, 2);
        viewIds.put(2131364693, 3);
        viewIds.put(2131363830, 4);
        viewIds.put(2131362093, 5);
        viewIds.put(2131363279, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;

    public RecyclerButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBindings, viewIds));
    }
    @Keep
    private RecyclerButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 5 comes first, and the two texts go in as slot 3 and then slot 2,
        // so the table and this argument list must be edited together.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings does nothing with this bit except clear it.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every id falls through to false.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }

}
