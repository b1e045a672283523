/*
 * Binds a card of nine views (three Guidelines, two ImageViews, three TextViews and the
 * MaterialCardView root) to the GuidedCardBinding fields, with no data expressions. mapBindings
 * fills a nine-slot array using the id table, and the constructor passes the slots to the base in
 * its parameter order, not in slot order. invalidateAll then sets one flag and requests a rebind.
 * executeBindings only clears the flag, so afterwards hasPendingBindings returns false until
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class CardGuidelinesBindingImpl extends GuidedCardBinding {

    /**
     * Ids map to slots 1 to 8. For example, 2131362686 goes to slot 6, which is the first
     * Guideline passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364467, 1);
        sViewsWithIds.put(2131362814, 2);
        sViewsWithIds.put(2131364468, 3);
        sViewsWithIds.put(2131364466, 4);
        sViewsWithIds.put(2131362803, 5);
        sViewsWithIds.put(2131362686, 6);
        sViewsWithIds.put(2131362689, 7);
        sViewsWithIds.put(2131362687, 8);
    }

    public long mDirtyFlags = -1L;

    public CardGuidelinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CardGuidelinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[6]
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the tag on cardView, a field of GuidedCardBinding, once mapBindings has used it
        // to find the view.
        cardView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, so no variable set on this binding
     * changes a view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
