/*
 * Binds a frame-rooted screen with a barrier, a button, a slide-to-act control, an item indicator,
 * two recycler views, a screen info view and two text views. It declares no variables, so the
 * constructor does all the work by resolving each view and passing it to the superclass. After
 * that, the class keeps only a single dirty bit so the binding framework can tell whether a pass
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class SlideToActBinding2 extends SlideActionBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine keyed views fill slots 1 to 9; the barrier's key is written as R.id.barrier, while
        // the rest are numeric.
        sViewsWithIds.put(2131364693, 1);
        sViewsWithIds.put(2131363869, 2);
        sViewsWithIds.put(2131363612, 3);
        sViewsWithIds.put(2131363856, 4);
        sViewsWithIds.put(2131364731, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(2131362081, 7);
        sViewsWithIds.put(2131362076, 8);
        sViewsWithIds.put(2131363903, 9);
    }

    public SlideToActBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root frame at slot 0 plus the nine keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SlideToActBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 6, the barrier, comes first,
        // and slots 1 and 5 supply the two trailing text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.app.dravano.v2.widget.slideToActView.SlideToActView) bindings[8]
            , (com.app.dravano.v2.widget.HorizontalItemIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.app.dravano.v2.widget.ScreenInfo) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
