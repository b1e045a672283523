/*
 * Binds a card layout whose root ConstraintLayout holds eight id-tagged views, with no variables,
 * observed fields or included layouts. Construction maps the views into a nine-slot array, passes
 * them to the superclass and registers this object on the root view. After that, the dirty flag
 * only records whether a rebind is pending, and executing bindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.R;

public class CardGridBinding extends CardBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
     * eight ids fill slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's closing invalidateAll replaces this with the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmlImage, 1);
        sViewsWithIds.put(R.id.cartRoot, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtPrice, 4);
        sViewsWithIds.put(R.id.imgCart, 5);
        sViewsWithIds.put(R.id.imgFavourite, 6);
        sViewsWithIds.put(R.id.imgDelete, 7);
        sViewsWithIds.put(R.id.fragmentCategoryWithIcon, 8);
    }

    public CardGridBinding(DataBindingComponent root, View root_) {
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 9
                , null, sViewsWithIds));
    }

    private CardGridBinding(DataBindingComponent root, View root_, Object[] bindings) {
        // The 0 is the observed-field count, which is why onFieldChange always returns false. The
        // views are passed in the superclass's order, not in slot order.
        super(root, root_ , 0
              , (Button) bindings[8]
              , (CardView) bindings[2]
              , (ImageView) bindings[6]
              , (ImageView) bindings[7]
              , (ImageView) bindings[5]
              , (FragmentContainerView) bindings[1]
              , (TextView) bindings[3]
              , (TextView) bindings[4]
              );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets the binding be looked up again from the view.
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

}
