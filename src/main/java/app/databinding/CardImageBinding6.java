/*
 * Binds a card layout with one image, one frame and one text view. The constructor maps four
 * slots, passes three of them to BannerBinding2 and marks the binding dirty. Rebinding only resets
 * mDirtyFlags, and every variable id is accepted while nothing is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardImageBinding6 extends BannerBinding2 {

    /**
     * mapBindings uses each key to find a view and puts it in the slot named by the value; slot 0
     * is always the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364250, 1);
        sViewsWithIds.put(2131362975, 2);
        sViewsWithIds.put(2131363460, 3);
    }

    public CardImageBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardImageBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (ImageView), slot 3 (FrameLayout) and slot 1 (TextView) go to the superclass in
        // that order, which is not the slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Returns true for any id without storing the value, so callers never learn that a
        // variable went unused.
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
