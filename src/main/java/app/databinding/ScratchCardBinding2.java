/*
 * Concrete ScratchCardBinding for a card rooted in a frame layout, holding a scratchable area, an
 * animation view, an image and two texts. It finds the six child views by id, passes them and the
 * root to the superclass, and tracks one dirty bit. Unlike bindings that cast slot 0 to a local,
 * it passes the root FrameLayout into the superclass constructor, then clears the tag of the
 * superclass's container field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.loyalty.scratchview.ScratchRelativeLayoutView;

public class ScratchCardBinding2 extends ScratchCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362149, 1);
        sViewsWithIds.put(2131363319, 2);
        sViewsWithIds.put(2131363088, 3);
        sViewsWithIds.put(2131364371, 4);
        sViewsWithIds.put(2131363191, 5);
        sViewsWithIds.put(2131363284, 6);
    }

    public ScratchCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the FrameLayout root at 0 and ids 1 to 6. Slot 0 goes to the superclass as
        // a constructor argument instead of being read into a local.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScratchCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5],
                (LottieAnimationView) bindings[6], (ScratchRelativeLayoutView) bindings[2],
                (FrameLayout) bindings[0], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the plain view tag of container. The binding is stored next under a separate
        // keyed tag on root, so the two tags do not collide.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
}
