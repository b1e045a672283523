/*
 * Concrete binding for a product card laid out as a card container with an image, a name and a
 * price. The constructor maps the inflated tree into five slots, passes the typed views to the
 * abstract parent and marks the binding dirty. None of the overrides here updates a view.
 * executeBindings only clears the dirty flags, and no variable or observed field changes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.card.MaterialCardView;

public class FestivalCardBindingImpl extends ProductCardBinding {

    /**
     * Maps view ids to bindings-array slots 1 to 4. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomContainer, 1);
        sViewsWithIds.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.price, 4);
    }
    /**
     * After the super constructor returns, the field initializer sets this to -1, and
     * invalidateAll in the constructor then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FestivalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size. Null for includes means this layout embeds no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FestivalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the price, is passed as a plain View, so the parent sees it only as a View.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // rootLayout is slot 0, the same view as root, so the data-binding tag set on the next
        // line is the only tag it keeps.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This only resets the flags. After it runs, hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any call from outside makes hasPendingBindings true again and queues a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // The local field count is 0, so there are no observed fields and every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId  , @Nullable Object variable) {
        return true;
    }
}
