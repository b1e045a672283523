/*
 * Binds a card layout that holds an image view and a text view. It has no layout variables and no
 * observed fields, so each binding pass only clears the dirty flag. The public constructor maps
 * the inflated view tree into a three-slot array. The private one hands the image and text views
 * to the superclass, registers this binding on the root and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardImageTextBinding extends AbstractImageTextBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills: the two id-mapped views
     * go to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a binding pass is pending; invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363024, 1);
        sparseIntArray.put(2131364359, 2);
    }

    public CardImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, the root plus the two id-mapped views; there are no included layouts, so
        // the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root card, whose binding tag is cleared once located; slots 1 and 2 go to the
     * superclass with local field count 0.
     */
    private CardImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object observable, int fieldId ) {
        // There are no observable local fields, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable )  {
        // No layout variables are held; any id reports true and the value is discarded.
        return true;
    }

}
