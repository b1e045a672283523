/*
 * Binds a constraint layout of four images, a space and three text views, all found by id, with no
 * variables and no observed fields. mapBindings fills a nine-slot array from the id table, and the
 * private constructor passes those views to the superclass in the superclass's parameter order. A
 * first rebind is then scheduled, and it only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@Keep
public class ImageRowBinding extends FourImageSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 8 follow this table and slot 0 is the root, which gives the nine slots asked
        // of mapBindings.
        viewIds.put(2131363131, 1);
        viewIds.put(2131363983, 2);
        viewIds.put(2131363142, 3);
        viewIds.put(2131363144, 4);
        viewIds.put(2131363143, 5);
        viewIds.put(2131364608, 6);
        viewIds.put(2131364607, 7);
        viewIds.put(2131364606, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;

    public ImageRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includeBindings, viewIds));
    }
    @Keep
    private ImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are not passed in slot order: the superclass expects images from slots 1, 3, 5 and
        // 4, then the space from slot 2, then texts from slots 8, 7 and 6, so reordering the table
        // means reordering these arguments.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (Space) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root, now that the reference is held.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit records the pending rebind, and executeBindings clears it without doing
            // anything else.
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
        // No observed fields exist, so every call reports no change.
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
