/*
 * Binding for a constraint layout that holds a content frame and a ScreenInfo widget. It maps
 * three slots, passes the frame and the widget to the superclass, tags the root and then keeps
 * only one dirty bit, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ScreenInfoBinding11 extends ScreenInfoBinding10 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The content frame is found by its R.id constant and the ScreenInfo widget by a numeric
        // id; they fill slots 1 and 2.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(2131363902, 2);
    }

    public ScreenInfoBinding11(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ScreenInfoBinding11(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 must be a FrameLayout and slot 2 a ScreenInfo, or the casts throw
        // ClassCastException.
        super(bindingComponent, view, 0, (FrameLayout) objArr[1], (ScreenInfo) objArr[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
            // With no expressions, clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
