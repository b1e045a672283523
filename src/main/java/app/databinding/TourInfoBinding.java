/*
 * Binds a layout rooted at a ConstraintLayout that includes layout_tour_info once, with six other
 * views found by id and no variables. The include is this binding's one tracked local field: a
 * whole-object change from it sets dirty bit 0x1. invalidateAll sets 0x2 and passes the call down
 * to the include. hasPendingBindings and executeBindings both reach into the included binding as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked","deprecation"})
public class TourInfoBinding extends LottieAnimationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1 and the ids at 2 to 7; setIncludes(0, ...)
        // places the include under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tour_info"},
            new int[] {1},
            new int[] {2131559025});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361985, 2);
        sViewsWithIds.put(2131364220, 3);
        sViewsWithIds.put(2131362016, 4);
        sViewsWithIds.put(2131363137, 5);
        sViewsWithIds.put(2131363290, 6);
        sViewsWithIds.put(2131363120, 7);
    }

    public TourInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TourInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the one include, which is passed as the
        // TitleSubtitleBinding argument.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (TitleSubtitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the include to this binding before invalidateAll, so its rebind requests go to
        // this parent.
        setContainedBinding(this.cardBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        switch (localFieldId) {
            case 0 :
                // Example: onFieldChange(0, obj, 0) ORs in 0x1 and returns true; any other fieldId
                // or localFieldId returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without a test, so each pass asks the include to run its pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cardBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
